/*
 * Shows a fixed explanation page for the warranty-deposit figures, opened from the header icon in
 * WarrantyDepositDetailActivity. initView sets the title and builds one styled text out of term
 * and definition pairs, which SpanUtil puts into tvContent. The back button finishes the activity.
 */
package com.jalvabex.client.ui.my.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.SpanUtil;

public class WarrantyDepositRemindActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    TextView tvTitle;
    TextView tvContent;

    /**
     * Only the back button is bound to this method; any other id does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_warranty_deposit_remind;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("说明");
        // Each term goes in as a bold section followed by its plain definition, and the sections
        // join in order, with a blank line after every definition except the last. The
        // setForeColor calls that follow take the same label strings, so the two lists must be
        // kept in step when a label changes.
        SpanUtil.create()
                .addStyleSection("累计质保金总额：", Typeface.BOLD)
                .addSection("EPC已结算的质保金累计金额\n\n")
                .addStyleSection("质保金期初可用余额：", Typeface.BOLD)
                .addSection("上期的质保金期末可用余额\n\n")
                .addStyleSection("本期应退质保金：", Typeface.BOLD)
                .addSection("本期项目结算应退质保金\n\n")
                .addStyleSection("本期应退质保金锁定金额：", Typeface.BOLD)
                .addSection("上期预扣质保金\n\n")
                .addStyleSection("本期扣减金额：", Typeface.BOLD)
                .addSection("本期执行的质保金扣款\n\n")
                .addStyleSection("累计扣减质保金：", Typeface.BOLD)
                .addSection("全部批次质保金累计扣款总额\n\n")
                .addStyleSection("本期预扣质保金：", Typeface.BOLD)
                .addSection("本期待扣的质保金，计算公式：本期扣减金额+本期锁定金额-本期应退金额\n\n")
                .addStyleSection("本期实退质保金：", Typeface.BOLD)
                .addSection("本期实际退还的质保金，计算公式：本期应退金额-本期锁定-本期扣款\n\n")
                .addStyleSection("质保金期末可用余额：", Typeface.BOLD)
                .addSection("质保金本期可用的金额，即下期期初的可用余额，计算公式：质保金累计期数总额-累计期数已扣质保金")
                .setForeColor("累计质保金总额：", Color.parseColor("#262626"))
                .setForeColor("质保金期初可用余额：", Color.parseColor("#262626"))
                .setForeColor("本期应退质保金：", Color.parseColor("#262626"))
                .setForeColor("本期应退质保金锁定金额：", Color.parseColor("#262626"))
                .setForeColor("本期扣减金额：", Color.parseColor("#262626"))
                .setForeColor("累计扣减质保金：", Color.parseColor("#262626"))
                .setForeColor("本期预扣质保金：", Color.parseColor("#262626"))
                .setForeColor("本期实退质保金：", Color.parseColor("#262626"))
                .setForeColor("质保金期末可用余额：", Color.parseColor("#262626"))
                .showIn(tvContent);
    }

    /**
     * The activity itself is the UI handed to the presenter.
     */
    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
