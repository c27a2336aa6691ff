/*
 * Shows the agent's warranty deposit settlement. initView sets the title, and initStatusBar sets a
 * white status bar. initView then fetches the account once through StringHttp. On a successful
 * reply with data, getData writes seven amounts from the response bean into their text views;
 * otherwise the texts keep what the layout set. The back text closes the screen, and the
 * view-details text opens WarrantyDepositDetailActivity.
 */
package com.jalvabex.client.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.WarrantyDepositResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * Package:        com.jalvabex.client.ui.my.activity
 * ClassName:      WarrantyDepositActivity
 * Description:    质保金结算
 */
public class WarrantyDepositActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    TextView tv_amount_warranty;
    TextView tv_amount_total;
    TextView tv_amount_released;
    TextView tv_amount_deduction;
    TextView tv_amount_deducted;
    TextView tv_amount_real_retreat;
    TextView tv_amount_withholding;

    /**
     * Shared handler for the two clickable texts. Ids other than tv_back and tv_view_details fall
     * through the switch and do nothing.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_view_details:
                //查看明细
                JumperUtils.JumpTo(this, WarrantyDepositDetailActivity.class);
                break;

        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Applied after super.initStatusBar(), so this white colour takes effect over any colour
        // set there.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("质保金结算");
        // Only one request is made per screen instance. Nothing here triggers a reload, so newer
        // figures need the screen to be opened again.
        getData();
    }

    private void getData() {
        StringHttp.getInstance().getAgentWarrantyAccount().subscribe(new HttpSubscriber<BaseBean<WarrantyDepositResponseBean>>() {
            @Override
            public void onNext(BaseBean<WarrantyDepositResponseBean> r) {
                // A failed result or null data skips every update, leaving all seven texts
                // unchanged.
                if (JsonUtils.getResult(r) && r.getData() != null) {
                    WarrantyDepositResponseBean bean = r.getData();
                    // Each amount goes through DateUtils.getObjToString with "0.00" as its second
                    // argument. Bean fields and views do not match by name; for example,
                    // surplusAmount fills tv_amount_warranty and expectAmount fills
                    // tv_amount_withholding.
                    tv_amount_warranty.setText(DateUtils.getObjToString(bean.surplusAmount, "0.00"));
                    tv_amount_total.setText(DateUtils.getObjToString(bean.amount, "0.00"));
                    tv_amount_released.setText(DateUtils.getObjToString(bean.releaseAmount, "0.00"));
                    tv_amount_deduction.setText(DateUtils.getObjToString(bean.deductionAmount, "0.00"));
                    tv_amount_deducted.setText(DateUtils.getObjToString(bean.deductAmount, "0.00"));
                    tv_amount_real_retreat.setText(DateUtils.getObjToString(bean.refundAmount, "0.00"));
                    tv_amount_withholding.setText(DateUtils.getObjToString(bean.expectAmount, "0.00"));
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_warranty_deposit;
    }


    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
