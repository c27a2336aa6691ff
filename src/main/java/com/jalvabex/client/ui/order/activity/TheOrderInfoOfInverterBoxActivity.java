/*
 * Shows an order's inverter-box acceptance details from the BuildAcceptanceInfo in the launching
 * intent: a horizontal np photo strip, a serial-info list, collector and inverter serial numbers,
 * and three round-cropped photos that open a full preview when tapped. initView copies the three
 * photo paths into fields and loads them, and onclick later reads those fields. A preview
 * therefore opens only for a photo whose path was non-empty when the screen was set up. All clicks
 * arrive through the view binder's listeners.
 */
package com.jalvabex.client.ui.order.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.adapter.SerialInfoAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;

/**
 * @description 逆控盒信息
 */


public class TheOrderInfoOfInverterBoxActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    TextView tvTitle;
    RecyclerView rvNp;
    ImageView ivInverterNearPhoto;
    ImageView ivInverterNearMake;
    TextView tv_sn_collector;
    TextView tv_sn_inverter;
    ImageView iv_manufacturer;
    RecyclerView rv_serial_info;
    private PhotoAdapter mNpAdapter;
    private SerialInfoAdapter mSerialInfoAdapter;
    private BuildAcceptanceInfo model;
    /**
     * Photo paths kept for onclick. Each stays null until initView finds a value, and onclick
     * treats null and empty the same way through TextUtils.isEmpty.
     */
    private String ipWiringPic,ipPlugMakePic,registerPic;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_manufacturer:{
                // Tapping a photo that has no path does nothing, instead of opening a preview with
                // nothing to show.
                if (!TextUtils.isEmpty(registerPic)) {
                    JumperUtils.JumpToPicPreview(this, registerPic);
                }
                break;
            }
            case R.id.iv_inverter_near_photo:
                if (!TextUtils.isEmpty(ipWiringPic)) {
                    JumperUtils.JumpToPicPreview(this, ipWiringPic);
                }
                break;
            case R.id.iv_inverter_near_make:
                if (!TextUtils.isEmpty(ipPlugMakePic)) {
                    JumperUtils.JumpToPicPreview(this, ipPlugMakePic);
                }
                break;
            // Back closes only this activity; the three photo cases open a preview on top of it.
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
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
    protected int getContentView() {
        return R.layout.activity_the_order_info_of_inverter_box;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");
        {
            // The np photos scroll horizontally in normal, non-reversed order.
            rvNp.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mNpAdapter = new PhotoAdapter(this);
            rvNp.setAdapter(mNpAdapter);
        }
        {
            mSerialInfoAdapter = new SerialInfoAdapter(this);
            rv_serial_info.setAdapter(mSerialInfoAdapter);
        }
        // The same extra key as the other order-info screens. A null model leaves every list
        // empty, the serial TextViews at their layout text, and all three photo paths null, so
        // taps do nothing.
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        if (model != null) {
            // The serial list uses the adapter's refresh method rather than setNewData, and is
            // called only for a non-empty list.
            if (model.bupIpSerialInfoList!=null&&model.bupIpSerialInfoList.size()>0){
                mSerialInfoAdapter.refresh(model.bupIpSerialInfoList);
            }
            if (!TextUtils.isEmpty(model.registPic)){
                // registerPic is assigned only inside this check, so it stays null when
                // model.registPic is empty and the manufacturer tap is then ignored.
                registerPic = model.registPic;
                GlideUtils.circlePhoto(this,iv_manufacturer,registerPic);
            }
            if (model.npPicList != null && model.npPicList.size() > 0) {
                mNpAdapter.setNewData(model.npPicList);
            }


            // The path is stored before its emptiness check, so onclick later applies the same
            // test to the same value that decided whether an image was loaded.
            ipWiringPic = model.getIpWiringPic();
            if (!TextUtils.isEmpty(ipWiringPic)) {
                GlideUtils.circlePhoto(this, ivInverterNearPhoto, model.getIpWiringPic());
            }


            ipPlugMakePic = model.getIpPlugMakePic();
            if (!TextUtils.isEmpty(ipPlugMakePic)) {
                GlideUtils.circlePhoto(this, ivInverterNearMake, model.getIpPlugMakePic());
            }
            // Null or empty serial numbers are shown as "", which overwrites any text the layout
            // gave these views.
            tv_sn_collector.setText(TextUtils.isEmpty(model.cjSn)?"":model.cjSn);
            tv_sn_inverter.setText(TextUtils.isEmpty(model.nbSn)?"":model.nbSn);

        }
    }

}
