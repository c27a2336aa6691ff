/*
 * Shows house-surroundings survey data passed in through the launching intent, with no network
 * call. initView sets the title and configures the cover list. It then fills the meter texts from
 * the "meter" parcelable, coloring each label prefix. It shows the "obstacle" list unless the
 * survey type is 2 or the list is absent. Only the back button reacts to clicks.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ScoutObstacleAdapter;
import com.jalvabex.client.ui.order.bean.SubSurveyMeterDTOBean;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;

public class HouseAroundActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvEleParam;
    TextView tvInWare;
    TextView tvLength;
    TextView tv_is_need_meter;
    ImageView ivAroundAllHouse;

    RecyclerView rvCover;

    /**
     * Adapter for the cover list; it gets data only when the obstacle list is shown.
     */
    ScoutObstacleAdapter scoutObstacleAdapter; // 覆盖物Adapter
    @Override
    protected int getContentView() {
        return R.layout.activity_house_around;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("房屋周边信息");

        // May be null, and then the four meter texts keep their layout contents.
        SubSurveyMeterDTOBean meterBean = getIntent().getParcelableExtra("meter");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        scoutObstacleAdapter = new ScoutObstacleAdapter(this);
        rvCover.setLayoutManager(layoutManager);
        rvCover.addItemDecoration(new SpacesItemDecoration(0,0,0,20,false));
        rvCover.setAdapter(scoutObstacleAdapter);

        // Raw, untyped list of parcelables, handed straight to the adapter.
        ArrayList obstacleBeans = getIntent().getParcelableArrayListExtra("obstacle");

        // Defaults to 0 when the extra is missing, which counts as a non-2 type and lets the list
        // show.
        int orderType = getIntent().getIntExtra("surveyType",0);

        if (meterBean != null){
            // Any param other than 1, including 0, is shown as three-phase. The span covers
            // characters 0 to 6, which is the length of the label prefix.
            SpannableString ss1 = new SpannableString("原电表参数：" + (meterBean.getParam() == 1 ? "单相" : "三相"));
            ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvEleParam.setText(ss1);
            // Only line value 1 is shown as copper and every other value as aluminium; the span
            // covers the 4-character label.
            SpannableString ss2 = new SpannableString("进户线：" + (meterBean.getLine() == 1 ? "铜线" : "铝线"));
            ss2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInWare.setText(ss2);
            // The 3-character label is colored, and the length value is printed as returned,
            // followed by the unit.
            SpannableString ss3 = new SpannableString("长度：" + meterBean.getLineLength() + "米");
            ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c595959)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLength.setText(ss3);
            // SpanUtil colors the label by matching its text rather than by index; only
            // isNeedMeter 1 reads as yes.
            SpanUtil.create().addSection("是否需要电表位：" + (meterBean.isNeedMeter == 1 ? "是" : "否"))
                    .setForeColor("是否需要电表位：", 0xff595959)
                    .showIn(tv_is_need_meter);
        }

        // An empty obstacle list still counts as present, so the list is made visible with no
        // rows.
        if (orderType != 2 && obstacleBeans != null){
            rvCover.setVisibility(View.VISIBLE);
            scoutObstacleAdapter.setNewData(obstacleBeans);
        }else {
            rvCover.setVisibility(View.GONE);
        }

    }

    /**
     * Only the back button is wired by the binder, so every other id is ignored.
     */
    public void onClick(View v){
        if (v.getId() == R.id.iv_back){
            finish();
        }
    }
}
