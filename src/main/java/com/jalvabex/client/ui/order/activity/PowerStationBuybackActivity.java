/*
 * Static information screen that sets a fixed title and a numbered buyback procedure text, and
 * finishes when the back arrow is tapped. No data is loaded or sent; the presenter and UI hooks
 * only meet what the base activity requires.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;

public class PowerStationBuybackActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_buyback_des)
    TextView tv_buyback_des;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int getContentView() {
        return R.layout.activity_power_station_buypack;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("电站回购");
        // Seven numbered steps are separated by the "\n\n" pairs into blank-line paragraphs; step
        // 3 carries an extra sentence within the same paragraph.
        tv_buyback_des.setText("1、代理商在App或业务人员在ERP系统发起关单，并选择回购选项；" +
                "\n\n2、业务初审通过后，华夏进行审核；" +
                "\n\n3、华夏审批通过后，代理商签署《设备买卖协议》并付款，寄回协议；" +
                "如果超出合同规定的期限内未付清回购款项，我司将从代理商保证金账户中扣除相应金额；" +
                "\n\n4、我司业务人员确认收到协议；" +
                "\n\n5、我司账务认款、释放保证金并开票；" +
                "\n\n6、代理商签收发票；" +
                "\n\n7、完成回购。");
    }


    @OnClick({R.id.iv_back})
    public void onclick(View v) {
        int id = v.getId();
        // The binder routes only iv_back here, so with the shown wiring this check always matches.
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
