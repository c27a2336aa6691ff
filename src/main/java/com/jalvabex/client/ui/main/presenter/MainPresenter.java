/*
 * Presenter for screens whose view contract, MainUI, adds nothing to AppUI.
 */
package com.jalvabex.client.ui.main.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BasePresenter;

/**
 * 首页的Presenter
 *
 */
public class MainPresenter extends BasePresenter<MainPresenter.MainUI> {

    public interface MainUI extends AppUI {

    }
}
