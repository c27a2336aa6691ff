/*
 * Screen for editing a sub-account, either its name or its password, depending on the type extra.
 * initView shows the name section when type is "1" and the password section otherwise, then fills
 * the phone and name from a JSON model extra parsed with Gson. Submit sends either the new name,
 * or the SMS code, phone and encrypted password, through StringHttp. A SYS000000 response shows a
 * toast and closes the screen, and any other code shows its message. The code button requests an
 * SMS and, on SYS000000, starts a 60-second TimeCount on that button, which onDestroy cancels.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.AddSubAccountBean;
import com.jalvabex.client.utils.CheckStringUtils;
import com.jalvabex.client.utils.TimeCount;
import com.jalvabex.client.utils.ToastUtils;
import com.google.gson.Gson;

public class EditAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    ImageView ivBack;
    TextView tvTitle;
    EditText etName;
    LinearLayout llUpdateName;
    TextView etPhone;
    EditText etYzm;
    TextView tvGetYanzhengma;
    EditText etPwd;
    LinearLayout llUpdatePwd;
    TextView tvSubmit;

    /**
     * "1" selects name editing; any other value, including null, selects password editing.
     */
    private String type;
    /**
     * Parsed from the model extra. Its id goes with both update requests.
     */
    private AddSubAccountBean.DataBeanX.DataBean dataBean;
    /**
     * The countdown started by the latest successful SMS request; it is kept so that onDestroy can
     * cancel it.
     */
    private TimeCount timeCount;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_edit_account;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        // A null or empty type falls through to the password section, the same as any value other
        // than "1".
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            //修改姓名
            llUpdateName.setVisibility(View.VISIBLE);
        } else {
            //修改密码
            llUpdatePwd.setVisibility(View.VISIBLE);
        }
        tvTitle.setText("修改子账号");

        String model = getIntent().getStringExtra("model");
        if (!TextUtils.isEmpty(model)) {
            // The model extra is a JSON string of the sub-account, parsed back into a DataBean.
            dataBean = new Gson().fromJson(model,
                    AddSubAccountBean.DataBeanX.DataBean.class);
            if (!TextUtils.isEmpty(dataBean.getPhone())) {
                etPhone.setText(dataBean.getPhone());
            }
            if (!TextUtils.isEmpty(dataBean.getName())) {
                etName.setText(dataBean.getName());
                // Places the cursor after the prefilled name, so typing continues from its end.
                etName.setSelection(etName.getText().toString().length());
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_yanzhengma:
                // The code is requested for the phone shown in etPhone, which comes from the model
                // and is not edited here.
                sendSmsCode(3, etPhone.getText().toString());
                break;
            case R.id.tv_submit:
                // Comparing from the literal side also works when type is null, which then takes
                // the password branch.
                if ("1".equals(type)) {
                    //修改姓名
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtils.showToast("请输入姓名");
                        return;
                    }
                    toUpdateAccount(etName.getText().toString());
                } else {
                    //修改密码
                    toUpdateAccountPwd();
                }
                break;
        }
    }

    private void toUpdateAccount(String name) {
        // The id is turned into a string by appending it to an empty string. The two trailing 1
        // values are passed as they stand.
        StringHttp.getInstance()
                .toUpdateAccount(name, dataBean.getId() + "", 1, 1)
                .subscribe(new HttpSubscriber<BaseBean<String>>(this) {
                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        // A null response is ignored, so the screen stays open without a toast.
                        if (stringBaseBean != null) {
                            switch (stringBaseBean.getCode()) {
                                case "SYS000000":
                                    ToastUtils.showToast("设置成功");
                                    finish();
                                    break;
                                default:
                                    ToastUtils.showToast(stringBaseBean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    private void toUpdateAccountPwd() {
        // The code is checked before the password; the first empty one shows a toast and stops the
        // request.
        if (TextUtils.isEmpty(etYzm.getText().toString())) {
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())) {
            ToastUtils.showToast("请输入密码");
            return;
        }
        String pwd = null;
        try {
            // The password is encrypted with a public key through CheckStringUtils before it is
            // added to the request.
            pwd = CheckStringUtils.encryptByPublicKey(this, etPwd.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringHttp.getInstance()
                .toUpdateAccountPwd(etYzm.getText().toString(), dataBean.getId() + "",
                        etPhone.getText().toString(), pwd)
                .subscribe(new HttpSubscriber<BaseBean<String>>(this) {
                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean != null) {
                            switch (stringBaseBean.getCode()) {
                                case "SYS000000":
                                    ToastUtils.showToast("设置成功");
                                    finish();
                                    break;
                                default:
                                    ToastUtils.showToast(stringBaseBean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    /*发送短信验证码*/
    public void sendSmsCode(int type, String phone) {
        // Unlike the two update requests, this subscriber is built without the activity.
        StringHttp.getInstance()
                .sendSmsCode(type, phone)
                .subscribe(new HttpSubscriber<BaseBean<String>>() {
                    @Override
                    public void onNext(BaseBean<String> data) {
                        if (data != null) {
                            switch (data.getCode()) {
                                case "SYS000000":
                                    // 60 * 1000L is 60000 ms in total, with ticks every 1000 ms,
                                    // so the countdown on the button runs for 60 one-second steps.
                                    timeCount = new TimeCount(60 * 1000L, 1000L, tvGetYanzhengma);
                                    timeCount.start();
                                    break;
                                default:
                                    ToastUtils.showToast(data.getMsg());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to HttpSubscriber's own handling.
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, runs its finish step and drops the reference when the screen is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }
}
