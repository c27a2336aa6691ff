package com.jalvabex.client.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity type a presenter is attached to (IPresenter.onUIReady).
 */
public abstract class BaseCoreActivity extends AppCompatActivity {
}
