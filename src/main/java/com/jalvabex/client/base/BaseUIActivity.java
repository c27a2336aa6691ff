package com.jalvabex.client.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the plain screens that need no presenter: shows getContentView(), binds its views and
 * then runs initView().
 */
public abstract class BaseUIActivity extends AppCompatActivity {

    private Unbinder unbinder;

    protected abstract int getContentView();

    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
