/*
 * Declares SettingPresenter and SettingUI, which SettingActivity implements; it adds nothing to
 * AppUI.
 */
package com.jalvabex.client.ui.settings.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingPresenter.SettingUI>{
    public interface SettingUI extends AppUI {

    }
}
