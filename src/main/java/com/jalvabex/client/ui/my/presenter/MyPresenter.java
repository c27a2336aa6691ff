/*
 * Presenter for a fragment whose view contract adds no callbacks beyond AppUI.
 */
package com.jalvabex.client.ui.my.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BaseFragmentPresenter;

public class MyPresenter extends BaseFragmentPresenter<MyPresenter.MyUI> {

    public interface MyUI extends AppUI {
    }

}
