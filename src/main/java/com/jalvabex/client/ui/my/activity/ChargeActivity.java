/*
 * Shows the bank account for topping up and offers a way to contact the platform. initView sets
 * the title and requests the transaction account, then fills the name, bank and number labels with
 * their prefixes in bold. Tapping call-me fetches the platform contact, caches its phone number,
 * and shows a call popup. That popup is created once and reused on later taps, and onDestroy
 * dismisses it and drops the reference.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.ContactBean;
import com.jalvabex.client.bean.TransactionAccountResponseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.StringUtils;
import com.jalvabex.client.view.popup.CallCustomPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class ChargeActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    ImageView ivBack;
    TextView tvLogout;
    RelativeLayout rlTitle;
    TextView tvDesc;
    TextView tvAccountName;
    TextView tvAccountBank;
    TextView tvAccountNo;
    LinearLayout llContent;
    TextView tvCallMe;
    /**
     * Created on the first successful contact lookup and kept for later taps. onDestroy dismisses
     * it and sets it back to null.
     */
    private BasePopupView basePopupView;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_charge;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("我要充值");
        getTransactionAccount();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call_me:
                // The value 4 is passed through unchanged as the contact lookup argument.
                getContact(4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed only if it exists and is showing, so closing the screen before
        // any lookup skips this step.
        if (basePopupView != null) {
            if (basePopupView.isShow()) {
                basePopupView.dismiss();
            }
        }
        basePopupView = null;
    }

    /**
     * 获取平台联系方式
     */
    private void getContact(int i) {
        StringHttp.getInstance().getContact(i).subscribe(new HttpSubscriber<ContactBean>(this) {
            @Override
            public void onNext(ContactBean contactBean) {
                if (contactBean.getCode().equals("SYS000000")) {
                    // The contact phone number is cached under "platform_contact" before the popup
                    // is built and shown.
                    BaseApplication.getACache().put("platform_contact", contactBean.getData().getContactTel());
                    CallCustomPopup callCustomPopup = new CallCustomPopup(ChargeActivity.this);
                    // A new CallCustomPopup is built on every success, but the popup view is
                    // created only the first time. Later taps show the original view again.
                    if (basePopupView == null) {
                        basePopupView = new XPopup.Builder(ChargeActivity.this).asCustom(callCustomPopup);
                    }
                    basePopupView.show();
                }

            }
        });
    }

    public void getTransactionAccount() {
        StringHttp.getInstance().getTransactionAccount(2).subscribe(new HttpSubscriber<BaseBean<TransactionAccountResponseBean>>() {
            @Override
            public void onNext(BaseBean<TransactionAccountResponseBean> responseBean) {
                // JsonUtils.getResult decides success. On failure, or when data is null, the
                // labels are left untouched.
                if (JsonUtils.getResult(responseBean)) {
                    TransactionAccountResponseBean bean = responseBean.getData();
                    if (bean == null) return;
                    // Each missing value falls back to an empty string, so the label prefix is
                    // always shown.
                    tvAccountName.setText("户名：" + (TextUtils.isEmpty(bean.accountName) ? "" : bean.accountName));
                    tvAccountBank.setText("开户行：" + (TextUtils.isEmpty(bean.depositBank) ? "" : bean.depositBank));
                    tvAccountNo.setText("账号：" + (TextUtils.isEmpty(bean.bankAccount) ? "" : bean.bankAccount));

                    // The bold span covers exactly the prefix. "户名：" and "账号：" are 3 characters
                    // and "开户行：" is 4, so for an empty account name the span (0, 3) covers the
                    // whole trimmed text.
                    StringUtils.setTextContentStyleOfBold(tvAccountName, tvAccountName.getText().toString().trim(), 0, 3);
                    StringUtils.setTextContentStyleOfBold(tvAccountBank, tvAccountBank.getText().toString().trim(), 0, 4);
                    StringUtils.setTextContentStyleOfBold(tvAccountNo, tvAccountNo.getText().toString().trim(), 0, 3);

                }

            }

        });
    }
}
