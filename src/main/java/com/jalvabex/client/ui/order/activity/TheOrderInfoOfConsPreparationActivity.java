/*
 * Shows the site-preparation part of an acceptance record from the intent extra
 * "constructionAcceptanceInfo". initView builds one adapter per list first, then fills them from
 * the record. Three photo rows and three single images show the south, south-east and south-west
 * views. The obstacle and covering sections are shown or hidden depending on whether their lists
 * have entries.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.ObstacleOrCoveringItemAdapter;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.view.SpacesItemDecoration;

public class TheOrderInfoOfConsPreparationActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * Reached through the view binder's click listener; only iv_back does anything.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    TextView tvTitle;


    /**
     * All assigned by the view binder before they are used here.
     */
    RecyclerView rv_east_south, rv_south, rv_west_south, rv_obstacle, rv_covering;
    TextView tv_obstacle, tv_covering;
    ImageView iv_east_south, iv_south, iv_west_south;

    private BuildAcceptanceInfo model;


    /**
     * One adapter per list, so each row's data stays separate.
     */
    private PhotoAdapter mEastSouthAdapter, mSouthAdapter, mWestSouthAdapter;
    private ObstacleOrCoveringItemAdapter mObstacleAdapter, mCoveringAdapter;


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }


    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_the_order_info_of_cons_preparation;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");


        // Every adapter is attached before the model is read, so each list exists even when the
        // record is missing or a list is empty.
        mEastSouthAdapter = new PhotoAdapter(this);
        rv_east_south.addItemDecoration(new SpacesItemDecoration(0,0,4,0,false));
        rv_east_south.setAdapter(mEastSouthAdapter);

        mSouthAdapter = new PhotoAdapter(this);
        rv_south.addItemDecoration(new SpacesItemDecoration(0,0,4,0,false));
        rv_south.setAdapter(mSouthAdapter);

        mWestSouthAdapter = new PhotoAdapter(this);
        rv_west_south.addItemDecoration(new SpacesItemDecoration(0,0,4,0,false));
        rv_west_south.setAdapter(mWestSouthAdapter);

        mObstacleAdapter = new ObstacleOrCoveringItemAdapter(this);
        rv_obstacle.setAdapter(mObstacleAdapter);

        mCoveringAdapter = new ObstacleOrCoveringItemAdapter(this);
        rv_covering.setAdapter(mCoveringAdapter);


        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        // When model is null, nothing below runs, and both sections keep the visibility set in the
        // layout.
        if (model != null) {

            // pics feeds the south row, eastPics the south-east row and westPics the south-west
            // row; a null or empty list leaves that adapter as created.
            if (model.pics != null && model.pics.size() > 0) {
                mSouthAdapter.setNewData(model.pics);
            }

            if (model.eastPics != null && model.eastPics.size() > 0) {
                mEastSouthAdapter.setNewData(model.eastPics);
            }

            if (model.westPics != null && model.westPics.size() > 0) {
                mWestSouthAdapter.setNewData(model.westPics);
            }


            // Each single photo is loaded circular into its image view; a null or empty URL leaves
            // the image from the layout.
            if (!TextUtils.isEmpty(model.dueSouthPic)) {
                GlideUtils.circlePhoto(this, iv_south, model.dueSouthPic);
            }

            if (!TextUtils.isEmpty(model.southEastPic)) {
                GlideUtils.circlePhoto(this, iv_east_south, model.southEastPic);
            }

            if (!TextUtils.isEmpty(model.southWestPic)) {
                GlideUtils.circlePhoto(this, iv_west_south, model.southWestPic);
            }


            // Each section's header and list are switched together, so a header never shows
            // without its list. The type is set before the data: 1 for obstacles, 2 for coverings.
            if (model.obstacleInfoResDTO != null) {
                if(model.obstacleInfoResDTO.obstacleResList != null && model.obstacleInfoResDTO.obstacleResList.size()>0){
                    rv_obstacle.setVisibility(View.VISIBLE);
                    tv_obstacle.setVisibility(View.VISIBLE);
                    mObstacleAdapter.setType(1);
                    mObstacleAdapter.setNewData(model.obstacleInfoResDTO.obstacleResList);
                } else {
                    rv_obstacle.setVisibility(View.GONE);
                    tv_obstacle.setVisibility(View.GONE);
                }
                // Checked separately from obstacles, so either section can show alone.
                if(model.obstacleInfoResDTO.coverResList != null && model.obstacleInfoResDTO.coverResList.size()>0){
                    tv_covering.setVisibility(View.VISIBLE);
                    rv_covering.setVisibility(View.VISIBLE);
                    mCoveringAdapter.setType(2);
                    mCoveringAdapter.setNewData(model.obstacleInfoResDTO.coverResList);
                } else {
                    tv_covering.setVisibility(View.GONE);
                    rv_covering.setVisibility(View.GONE);
                }
            } else {
                // Without obstacleInfoResDTO, both sections are hidden.
                rv_obstacle.setVisibility(View.GONE);
                tv_obstacle.setVisibility(View.GONE);

                tv_covering.setVisibility(View.GONE);
                rv_covering.setVisibility(View.GONE);
            }

        }
    }


}
