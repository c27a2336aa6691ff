/*
 * Declares FeedbackPresenter and FeedbackUI, an interface that adds nothing beyond AppUI.
 */
package com.jalvabex.client.ui.settings.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BasePresenter;

public class FeedbackPresenter extends BasePresenter<FeedbackPresenter.FeedbackUI>{
    public interface FeedbackUI extends AppUI {

    }
}
