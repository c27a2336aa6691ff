/*
 * Shows cable-install acceptance data from the BuildAcceptanceInfo in the launching intent. The
 * roof picture entries go to a list adapter, with the entry of house type 1 moved to the front.
 * The cable-under picture is loaded as a circular image. initView stores that picture string in
 * cableUnderPic, which onclick later uses to open a preview when the image is tapped.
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
import com.jalvabex.client.ui.order.adapter.CableInstallItemAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

public class TheOrderInfoOfCableInstallActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;
    RecyclerView rvWareMainRoof;
    ImageView ivWareAssistRoof;
    private CableInstallItemAdapter mCableInstallItemAdapter;
    private BuildAcceptanceInfo model;
    /**
     * Stays unset or empty until initView reads it from the model. onclick opens a preview only
     * when it is non-empty.
     */
    private String cableUnderPic;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_the_order_info_of_cable_install;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");
        mCableInstallItemAdapter = new CableInstallItemAdapter(this);
        rvWareMainRoof.setAdapter(mCableInstallItemAdapter);
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        if (model == null) {
            return;
        }
        if (model.cableAnnexPicInfo != null && model.cableAnnexPicInfo.size() > 0) {
            //将main_house放在最前面
            BuildAcceptanceInfo.CableAnnexPicInfo firstData = new BuildAcceptanceInfo.CableAnnexPicInfo();
            // Only housesType and roofPic are copied into firstData, so other fields of the moved
            // entry are not kept. The loop stops right after the remove, so it takes only the
            // first type-1 entry and never keeps iterating over the changed list.
            for (BuildAcceptanceInfo.CableAnnexPicInfo bean : model.cableAnnexPicInfo) {
                if (bean.housesType == 1) {
                    firstData.housesType = bean.housesType;
                    firstData.roofPic = bean.roofPic;
                    model.cableAnnexPicInfo.remove(bean);
                    break;
                }
            }
            // The copy is put back only with a non-empty roofPic, so a type-1 entry without a
            // picture is removed and not shown. Example: types [2, 1, 3] become [1, 2, 3]. The
            // list inside model is changed in place.
            if(firstData.housesType==1&&!TextUtils.isEmpty(firstData.roofPic)){
                model.cableAnnexPicInfo.add(0, firstData);
            }
            mCableInstallItemAdapter.setNewData(model.cableAnnexPicInfo);
        }
        // Read even when there are no roof entries, since the circular image does not depend on
        // that list.
        cableUnderPic=model.getCableUnderPic();
        if(!TextUtils.isEmpty(cableUnderPic)){
            GlideUtils.circlePhoto(this, ivWareAssistRoof,model.getCableUnderPic());
        }
    }


    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_ware_assist_roof:
                if(!TextUtils.isEmpty(cableUnderPic)){
                    JumperUtils.JumpToPicPreview(this, cableUnderPic);
                }
                break;
        }
    }
}
