/*
 * Screen for creating a sub-account: the user enters name, phone, SMS code and password, requests
 * a code, then submits. onViewClicked dispatches the bound clicks. sendSmsCode requests the code
 * and, on success, starts a countdown on the get-code view, kept in timeCount so onDestroy can
 * stop it. toSubmit checks each field for emptiness in a fixed order, encrypts the password with a
 * public key and posts the form, closing the screen when the server answers SYS000000.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.CheckStringUtils;
import com.jalvabex.client.utils.TimeCount;
import com.jalvabex.client.utils.ToastUtils;

public class AddSubAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Assigned by the view binder, which nulls them again on unbind.
     */
    ImageView tvBack;
    EditText etName;
    EditText etPhone;
    EditText etYzm;
    TextView tvGetYanzhengma;
    EditText etPwd;
    TextView tvSubmit;
    private TimeCount timeCount ;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_sub_account;
    }


    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_get_yanzhengma:
                // An empty phone stops here with a toast, so no code request is sent.
                if (TextUtils.isEmpty(etPhone.getText().toString())){
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                sendSmsCode(2,etPhone.getText().toString());
                break;
            case R.id.tv_submit:
                toSubmit();
                break;
        }
    }

    public void sendSmsCode(int smsType, String phone) {
        StringHttp.getInstance().sendSmsCode(smsType,phone)
                .subscribe(new HttpSubscriber<BaseBean<String>>() {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean != null ) {
                            // Only SYS000000 starts the countdown; any other code shows the
                            // server's message and leaves the get-code view as it was.
                            switch (bean.getCode()) {
                                case "SYS000000":
                                    // 60000 ms in total with 1000 ms ticks, that is sixty
                                    // one-second steps shown on tvGetYanzhengma.
                                    timeCount = new TimeCount(60000, 1000, tvGetYanzhengma);
                                    timeCount.start();
                                    break;
                                default:
                                    ToastUtils.showToast(bean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Validation stops at the first empty field in the order name, phone, code, password, so one
     * tap shows at most one prompt.
     */
    private void toSubmit() {
        if (TextUtils.isEmpty(etName.getText().toString())){
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())){
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etYzm.getText().toString())){
            ToastUtils.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString())){
            ToastUtils.showToast("请输入密码");
            return;
        }
        String newPass = null;
        try {
            // The password is encrypted with a public key using this context, and only the
            // encrypted value is passed to the request.
            newPass = CheckStringUtils.encryptByPublicKey(this,etPwd.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Arguments go in the order code, phone, encrypted password, name.
        StringHttp.getInstance().toSubmitChildAccount(etYzm.getText().toString(),etPhone.getText().toString(),newPass,etName.getText().toString())
                .subscribe(new HttpSubscriber<BaseBean<String>>() {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean != null) {
                            switch (bean.getCode()) {
                                case "SYS000000":
                                    ToastUtils.showToast("设置成功");
                                    // The qualified this is needed because a plain this here would
                                    // be the anonymous subscriber.
                                    AddSubAccountActivity.this.finish();
                                    break;
                                default:
                                    ToastUtils.showToast(bean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks and onFinish is then called directly; dropping the reference
        // means a later pass through here skips the block.
        if ( timeCount != null ){
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }
}
