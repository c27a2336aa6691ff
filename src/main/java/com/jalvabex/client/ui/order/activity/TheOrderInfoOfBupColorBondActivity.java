/*
 * Displays colour-bond acceptance photos from the BuildAcceptanceInfo passed in the intent, split
 * into a main and a side horizontal list. initView sets up both lists and their adapters before
 * checking the model, so the lists exist even when no extra was passed. It then sorts each annex
 * entry's picture string by its type.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;

import java.util.ArrayList;
import java.util.List;

public class TheOrderInfoOfBupColorBondActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView rv_bcg_main;
    RecyclerView rv_bcg_side;
    private PhotoAdapter mBcgMainAdapter;
    private PhotoAdapter mBcgSideAdapter;
    private BuildAcceptanceInfo model;

    /**
     * Only iv_back is handled here; the binder attaches no other view to this method.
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
        return R.layout.activity_the_order_info_of_bup_color_bond;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        rv_bcg_main.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBcgMainAdapter = new PhotoAdapter(this);
        rv_bcg_main.setAdapter(mBcgMainAdapter);
        rv_bcg_side.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBcgSideAdapter = new PhotoAdapter(this);
        rv_bcg_side.setAdapter(mBcgSideAdapter);
        if(model==null){
            return;
        }
        if(model.colorbondAnnexInfo!=null&&model.colorbondAnnexInfo.size()>0){
            List<String> mainList=new ArrayList<>();
            List<String> sideList=new ArrayList<>();
            // Entries with an empty pic are skipped. Type 1 goes to the main list, type 2 to the
            // side list, and any other type is dropped. Example: (1,"a"), (2,""), (2,"b"), (3,"c")
            // gives main ["a"] and side ["b"].
            for(BuildAcceptanceInfo.WaterproofBean bean:model.colorbondAnnexInfo){
                if(!TextUtils.isEmpty(bean.pic)){
                    switch (bean.type){
                        case 1:
                            mainList.add(bean.pic);
                            break;
                        case 2:
                            sideList.add(bean.pic);
                            break;
                    }
                }
            }
            // setNewData is called only for a non-empty list, so a side with no matching pictures
            // keeps the adapter's initial contents.
            if(mainList.size()>0){
                mBcgMainAdapter.setNewData(mainList);
            }
            if(sideList.size()>0){
                mBcgSideAdapter.setNewData(sideList);
            }
        }
    }
}
