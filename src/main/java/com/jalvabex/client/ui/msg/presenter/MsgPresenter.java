/*
 * Presenter for a message fragment whose UI contract receives unread-count results; once the UI is
 * attached, onUIReady runs the base setup and then calls getUnReadNum.
 */
package com.jalvabex.client.ui.msg.presenter;

import com.jalvabex.client.base.AppUI;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.mvp.BaseCoreActivity;
import com.jalvabex.client.mvp.BaseFragmentPresenter;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;

public class MsgPresenter extends BaseFragmentPresenter<MsgPresenter.MsgUI> {

    public interface MsgUI extends AppUI {
        /**
         * Hands over the whole BaseBean envelope, not just the UnReadResultBean inside it.
         */
        void showUnReadNum(BaseBean<UnReadResultBean> unReadNumBean);
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, MsgUI ui) {
        super.onUIReady(activity, ui);
        getUnReadNum();
    }

    public void getUnReadNum() {

    }
}
