/*
 * Declares AboutMePresenter and AboutMeUI, whose interface adds nothing to AppUI.
 */
package com.jalvabex.client.ui.settings.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BasePresenter;

public class AboutMePresenter extends BasePresenter<AboutMePresenter.AboutMeUI>{
    public interface AboutMeUI extends AppUI {

    }
}
