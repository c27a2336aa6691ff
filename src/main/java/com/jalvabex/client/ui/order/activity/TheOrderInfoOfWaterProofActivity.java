/*
 * Shows the waterproofing part of an acceptance record passed in the launching intent. initView
 * sets the title and gives each of four horizontal photo lists its own PhotoAdapter. It then reads
 * the BuildAcceptanceInfo extra and sorts every WaterproofBean picture into one of four lists by
 * its type. A row whose list ends up non-empty has its title and photos shown and its pictures
 * passed to the matching adapter, and a row with an empty list is hidden. The whole waterproof
 * block is hidden when the record has no waterproof entries.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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

public class TheOrderInfoOfWaterProofActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;

    //防水工程
    LinearLayout ll_waterproof;
    LinearLayout ll_waterproof_ygf;
    TextView tv_title_waterproof_ygf_xy;
    RecyclerView rv_waterproof_ygf_xy;
    /**
     * Each PhotoAdapter is paired with one RecyclerView in initView, and mixing the pairs up would
     * show pictures under the wrong section title.
     */
    private PhotoAdapter mWaterproofYgfXYAdapter;
    TextView tv_title_waterproof_ygf;
    RecyclerView rv_waterproof_ygf;
    private PhotoAdapter mWaterproofYgfAdapter;
    LinearLayout ll_waterproof_bcg;
    TextView tv_title_waterproof_bcg_surface;
    RecyclerView rv_waterproof_bcg_surface;
    private PhotoAdapter mWaterproofBcgSurfaceAdapter;
    TextView tv_title_waterproof_bcg_inner;
    RecyclerView rv_waterproof_bcg_inner;
    private PhotoAdapter mWaterproofBcgInnerAdapter;

    private BuildAcceptanceInfo model;

    /**
     * The binder routes only the back button here; any other id falls through the switch and does
     * nothing.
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
        return R.layout.activity_the_order_info_of_water_proof;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");

        rv_waterproof_ygf.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mWaterproofYgfAdapter = new PhotoAdapter(this);
        rv_waterproof_ygf.setAdapter(mWaterproofYgfAdapter);
        rv_waterproof_ygf_xy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mWaterproofYgfXYAdapter = new PhotoAdapter(this);
        rv_waterproof_ygf_xy.setAdapter(mWaterproofYgfXYAdapter);
        rv_waterproof_bcg_surface.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mWaterproofBcgSurfaceAdapter = new PhotoAdapter(this);
        rv_waterproof_bcg_surface.setAdapter(mWaterproofBcgSurfaceAdapter);
        rv_waterproof_bcg_inner.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mWaterproofBcgInnerAdapter = new PhotoAdapter(this);
        rv_waterproof_bcg_inner.setAdapter(mWaterproofBcgInnerAdapter);

        //解析数据
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        if (model != null) {

            //防水工程
            if (model.waterproofAnnexInfo != null && model.waterproofAnnexInfo.size() > 0) {
                ll_waterproof.setVisibility(View.VISIBLE);

                List<String> xyList = new ArrayList<>();
                List<String> waterYgfList = new ArrayList<>();
                List<String> waterBgcList = new ArrayList<>();
                List<String> waterBgcInnerList = new ArrayList<>();

                // Beans with an empty or null pic are skipped, and a type outside 1 to 4 matches
                // no case, so its picture is dropped. For example, beans (type 1, "a"), (type 3,
                // "") and (type 5, "b") give xyList = ["a"] and leave the other three lists empty.
                for (BuildAcceptanceInfo.WaterproofBean bean : model.waterproofAnnexInfo) {
                    if (!TextUtils.isEmpty(bean.pic)) {
                        switch (bean.type) {
                            case 1:
                                xyList.add(bean.pic);
                                break;
                            case 2:
                                waterYgfList.add(bean.pic);
                                break;
                            case 3:
                                waterBgcList.add(bean.pic);
                                break;
                            case 4:
                                waterBgcInnerList.add(bean.pic);
                                break;
                        }
                    }
                }

                // Each row is set explicitly to VISIBLE or to GONE, so its shown state depends
                // only on this record. With the example above, only the first row shows and the
                // other three become GONE.
                if (xyList.size() > 0) {
                    tv_title_waterproof_ygf_xy.setVisibility(View.VISIBLE);
                    rv_waterproof_ygf_xy.setVisibility(View.VISIBLE);
                    mWaterproofYgfXYAdapter.setNewData(xyList);
                } else {
                    tv_title_waterproof_ygf_xy.setVisibility(View.GONE);
                    rv_waterproof_ygf_xy.setVisibility(View.GONE);
                }
                if (waterYgfList.size() > 0) {
                    tv_title_waterproof_ygf.setVisibility(View.VISIBLE);
                    rv_waterproof_ygf.setVisibility(View.VISIBLE);
                    mWaterproofYgfAdapter.setNewData(waterYgfList);
                } else {
                    tv_title_waterproof_ygf.setVisibility(View.GONE);
                    rv_waterproof_ygf.setVisibility(View.GONE);
                }
                if (waterBgcInnerList.size() > 0) {
                    tv_title_waterproof_bcg_inner.setVisibility(View.VISIBLE);
                    rv_waterproof_bcg_inner.setVisibility(View.VISIBLE);
                    mWaterproofBcgInnerAdapter.setNewData(waterBgcInnerList);
                } else {
                    tv_title_waterproof_bcg_inner.setVisibility(View.GONE);
                    rv_waterproof_bcg_inner.setVisibility(View.GONE);
                }
                if (waterBgcList.size() > 0) {
                    tv_title_waterproof_bcg_surface.setVisibility(View.VISIBLE);
                    rv_waterproof_bcg_surface.setVisibility(View.VISIBLE);
                    mWaterproofBcgSurfaceAdapter.setNewData(waterBgcList);
                } else {
                    tv_title_waterproof_bcg_surface.setVisibility(View.GONE);
                    rv_waterproof_bcg_surface.setVisibility(View.GONE);
                }
            } else {
                // Only the outer container is hidden here. The rows inside keep the visibility the
                // layout gave them, which makes no difference while their parent is GONE.
                ll_waterproof.setVisibility(View.GONE);
            }

        }
    }
}
