package com.jalvabex.client.ui.order.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;

/**
 * 预估装机容量 (written from its callers, the survey and design tabs): shows the order's estimated
 * capacity that the caller hands it ("surveyInstalled", in watts). Callers open it once the lessee
 * has signed (isSignUp 1); a capacity once set is not changed from the app (the pre-sign screen also
 * shows a set capacity read-only), so this screen only shows it.
 */
public class PredictInstalledCapacityActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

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
        TextView tvInstallCapacity = findViewById(R.id.tv_install_capacity);
        ivBack.setOnClickListener(v -> finish());
        tvTitle.setText("预估装机容量");

        int surveyInstalled = getIntent().getIntExtra("surveyInstalled", 0);
        // 0 means no capacity on record.
        tvInstallCapacity.setText(surveyInstalled > 0 ? surveyInstalled + "瓦" : "暂无");
    }
}
