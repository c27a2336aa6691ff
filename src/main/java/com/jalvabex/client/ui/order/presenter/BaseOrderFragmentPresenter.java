/*
 * Presenter with no requests of its own, tying fragments to the empty OrderUI contract.
 */
package com.jalvabex.client.ui.order.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.mvp.BaseFragmentPresenter;

public class BaseOrderFragmentPresenter extends BaseFragmentPresenter<BaseOrderFragmentPresenter.OrderUI> {


    public interface OrderUI extends AppUI {
    }
}
