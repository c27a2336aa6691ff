/*
 * Shows a horizontally scrolling row of extra photos from an acceptance record passed in the
 * launching intent. initView sets the title, attaches a PhotoAdapter to rv_others, then reads the
 * BuildAcceptanceInfo extra and hands its othersAnnexPics list to the adapter. onclick closes the
 * screen when the back button is tapped.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;

public class TheOrderInfoOfOtherPicsActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * Filled in by the view binder and null until binding runs, so initView depends on binding
     * having happened first.
     */
    TextView tvTitle;

    //其他相关
    RecyclerView rv_others;
    private PhotoAdapter mOthersAdapter;

    private BuildAcceptanceInfo model;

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
        return R.layout.activity_the_order_info_of_other_pics;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");

        rv_others.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mOthersAdapter = new PhotoAdapter(this);
        rv_others.setAdapter(mOthersAdapter);

        //解析数据
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        // A missing extra gives null here, and a null or empty picture list skips setNewData, so
        // the row then shows no photos.
        if (model != null) {
            //其他
            if (model.othersAnnexPics != null && model.othersAnnexPics.size() > 0) {

                mOthersAdapter.setNewData(model.othersAnnexPics);
            }

        }
    }
}
