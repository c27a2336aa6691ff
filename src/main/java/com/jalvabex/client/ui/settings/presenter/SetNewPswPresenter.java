/*
 * Declares SetNewPswPresenter and SetNewPswUI, an interface that adds nothing beyond AppUI.
 */
package com.jalvabex.client.ui.settings.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BasePresenter;

public class SetNewPswPresenter  extends BasePresenter<SetNewPswPresenter.SetNewPswUI>{
    public interface SetNewPswUI extends AppUI {

    }
}
