package com.jalvabex.client.ui.order.activity;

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
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.ToastUtils;

/**
 * 预估装机容量：显示订单已填的预估装机容量（"surveyInstalled"，单位瓦），可修改后提交。
 * The survey and design hosts reload their order on resume, so closing after a successful
 * submit is enough for them to show the new value.
 */
public class PredictInstalledCapacityActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * The same bounds as the pre-sign screen: at least 1000 and at most 100000 watts.
     */
    private static final int MIN_CAPACITY = 1000;
    private static final int MAX_CAPACITY = 100000;

    private EditText etInstallCapacity;

    private String orderId;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_predict_installed_capacity;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCommit = findViewById(R.id.tv_commit);
        etInstallCapacity = findViewById(R.id.et_install_capacity);
        ivBack.setOnClickListener(this::onclick);
        tvCommit.setOnClickListener(this::onclick);
        tvTitle.setText("预估装机容量");

        orderId = getIntent().getStringExtra("orderId");
        int surveyInstalled = getIntent().getIntExtra("surveyInstalled", 0);
        // 0 means no capacity yet, and the field stays empty.
        if (surveyInstalled > 0) {
            etInstallCapacity.setText(String.valueOf(surveyInstalled));
            etInstallCapacity.setSelection(etInstallCapacity.getText().length());
        }
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                if (ToastUtils.isFastClick()) {
                    return;
                }
                String str = etInstallCapacity.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast("请输入要预估的装机容量");
                    return;
                }
                // The field takes at most 6 digits, so the value always fits an int.
                int capacity = Integer.parseInt(str);
                if (capacity < MIN_CAPACITY) {
                    ToastUtils.showToast("预估容量过小，请重新评估");
                    return;
                }
                if (capacity > MAX_CAPACITY) {
                    ToastUtils.showToast("预估装机容量最大输入为100000");
                    return;
                }
                submitSurveyInstalled(capacity);
                break;
        }
    }

    private void submitSurveyInstalled(int capacity) {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast("订单id不能为空");
            return;
        }
        StringHttp.getInstance().submitSurveyInstalled(orderId, capacity)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        // A failed result keeps the screen open with the input; getResult has
                        // already shown the server message.
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
