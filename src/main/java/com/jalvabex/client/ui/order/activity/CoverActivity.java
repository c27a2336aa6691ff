/*
 * Lists the items passed in through the intent's "cover" parcelable list, in a vertical
 * RecyclerView with a spacing decoration; the back button closes the screen. Nothing is fetched,
 * so the list shown is exactly what the caller put in the intent.
 */
package com.jalvabex.client.ui.order.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ScoutCoverAdapter;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;

public class CoverActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    ImageView ivBack;
    TextView tvTitle;
    TextView tv_cover;
    RecyclerView rv_gutter;

    LinearLayoutManager gutterLayoutManager;
    ScoutCoverAdapter scoutCoverAdapter;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gutter;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("屋顶遮挡物信息");
        tv_cover.setText("屋顶遮挡物信息");
        // The raw ArrayList goes to the adapter unchecked; its element type is whatever the caller
        // parcelled under the "cover" key.
        ArrayList arrayList = getIntent().getParcelableArrayListExtra("cover");
        gutterLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        scoutCoverAdapter = new ScoutCoverAdapter(this);
        rv_gutter.setLayoutManager(gutterLayoutManager);
        rv_gutter.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        rv_gutter.setAdapter(scoutCoverAdapter);
        scoutCoverAdapter.setNewData(arrayList);
    }

    /**
     * Bound to the back button by the view binder; closing the screen is its only action.
     */
    public void onViewClicked() {
        finish();
    }
}
