/*
 * Plays the first video from the launching intent's "proofVideo" extra in a JzvdStd player under
 * the fixed title 其他内容 (other content). The back button closes the screen. A plain MainPresenter
 * backs it, with the activity as its own UI.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;

import java.util.ArrayList;

public class ScoutElseInfoActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI  {
    TextView tvTitle;
    JzvdStd jz_view;

    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scout_else_info;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("其他内容");
        // ScoutInfoActivity fills this extra from the survey detail's proofVideo list, and only
        // when that list is non-empty.
        ArrayList<String> proofVideo = getIntent().getStringArrayListExtra("proofVideo");
        // Only the first entry is played; further videos in the list are ignored.
        if (proofVideo!=null&&proofVideo.size()>0){
            String video=proofVideo.get(0);
            // A blank first entry leaves the player visible but never given a source.
            if (!TextUtils.isEmpty(video)){
                jz_view.setUp(video, "");
            }
        }else {
            // A null or empty list hides the player entirely.
            jz_view.setVisibility(View.GONE);
        }


    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
