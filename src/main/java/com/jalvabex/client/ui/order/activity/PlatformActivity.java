/*
 * Shows a titled vertical list of the parcelable items passed in the launching intent under the
 * key "platform", and closes when the back arrow is tapped. The base activity takes the layout
 * from getContentView and pairs a new MainPresenter with this activity as its UI. initView reads
 * the bound fields, so it relies on them being set before it runs.
 */
package com.jalvabex.client.ui.order.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ScoutGutterAdapter;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;

public class PlatformActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_gutter)
    RecyclerView rv_gutter;

    LinearLayoutManager gutterLayoutManager;
    ScoutGutterAdapter scoutGutterAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_gutter;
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
        tvTitle.setText("基本信息");
        // The list comes as a raw parcelable ArrayList; if the extra is missing this is null, and
        // that null is still passed to the adapter below.
        ArrayList data = getIntent().getParcelableArrayListExtra("platform");

        gutterLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        scoutGutterAdapter = new ScoutGutterAdapter(this);

        // The layout manager, the spacing decoration and the adapter are all attached before any
        // data is set, so the first items are laid out with them in place.
        rv_gutter.setLayoutManager(gutterLayoutManager);
        rv_gutter.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20, false));
        rv_gutter.setAdapter(scoutGutterAdapter);

        // The items are handed to the adapter last, after the RecyclerView is fully configured.
        scoutGutterAdapter.setNewData(data);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes this screen only; no result is set for the caller.
        finish();
    }
}
