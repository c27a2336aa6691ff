/*
 * Shows the acceptance record of a basic build order. initView reads a BuildAcceptanceInfo from
 * the launching intent and spreads its lists over five RecyclerViews, one adapter per list. The
 * view fields are package-private so the matching ViewBinder can assign them, and onclick is the
 * method that binder attaches to the back button. The presenter and UI hooks only hand
 * BaseActivity a new MainPresenter and this activity as its view.
 */
package com.jalvabex.client.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.BasicTypeAdapter;
import com.jalvabex.client.ui.order.adapter.PhotoAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.view.SpacesItemDecoration;

public class TheOrderInfoOfBasicBuildActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    /**
     * These are package-private rather than private so the binder in the same package can set and
     * clear them. They are null again after unbind.
     */
    TextView tvTitle;
    RecyclerView rvBasicType;
    RecyclerView rv_main;
    TextView tvFuwuPic;
    RecyclerView rvBasicAssistroofphoto;
    RecyclerView rvConfirmRoofPhoto;
    RecyclerView rvAuxiliaryRoofPhoto;
    TextView tvAuxilayroofphotokey;
    /**
     * Each adapter is created in initView and fed one list from model. basicAssisMainRoofAdapter
     * is the one attached to rvBasicAssistroofphoto.
     */
    private BasicTypeAdapter basicTypeAdapter;
    private PhotoAdapter mainAdapter;
    private PhotoAdapter basicAssisMainRoofAdapter;
    private PhotoAdapter roofMainAdapter;
    private PhotoAdapter roofAssistAdapter;
    /**
     * Deserialized from the intent extra. It stays null when the activity is started without that
     * extra, and then every list stays empty.
     */
    private BuildAcceptanceInfo model;


    /**
     * Only the back button is routed here; any other id falls through the switch and is ignored.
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
        return R.layout.activity_the_order_info_of_basic_build;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");
        //屋面正面
        roofMainAdapter = new PhotoAdapter(this);
        // The same SpacesItemDecoration arguments are used for all four photo lists, so their item
        // spacing matches.
        rvConfirmRoofPhoto
                .addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
        rvConfirmRoofPhoto.setAdapter(roofMainAdapter);
        //屋面侧面
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvAuxiliaryRoofPhoto.setLayoutManager(linearLayoutManager);
        roofAssistAdapter = new PhotoAdapter(this);
        rvAuxiliaryRoofPhoto
                .addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
        rvAuxiliaryRoofPhoto.setAdapter(roofAssistAdapter);
        //设置照片
        mainAdapter = new PhotoAdapter(this);
        rv_main.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_main.setAdapter(mainAdapter);
        rv_main
                .addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
        basicAssisMainRoofAdapter = new PhotoAdapter(this);
        rvBasicAssistroofphoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBasicAssistroofphoto.setAdapter(basicAssisMainRoofAdapter);
        rvBasicAssistroofphoto.addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
        basicTypeAdapter = new BasicTypeAdapter(this);
        rvBasicType.setAdapter(basicTypeAdapter);
        // The cast assumes the extra was put as a BuildAcceptanceInfo; a different Serializable
        // under this key throws ClassCastException here.
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        if (model != null) {
            // Each list is applied only when it is non-null and non-empty. An empty or missing
            // list leaves the adapter as constructed instead of passing null to setNewData.
            if (model.structureTypes != null && model.structureTypes.size() > 0) {
                basicTypeAdapter.setNewData(model.structureTypes);
            }
            if (model.mainHouseBasicPics != null && model.mainHouseBasicPics.size() > 0) {
                mainAdapter.setNewData(model.mainHouseBasicPics);
            }
            // The two vice lists also control visibility. With pictures, both the list and its
            // text view are shown; otherwise both are set to GONE. Example: a viceHouseBasicPic of
            // size 0 hides rvBasicAssistroofphoto and tvFuwuPic.
            if (model.getViceHouseBasicPic() != null && model.getViceHouseBasicPic().size() > 0) {
                basicAssisMainRoofAdapter.setNewData(model.getViceHouseBasicPic());
                rvBasicAssistroofphoto.setVisibility(View.VISIBLE);
                tvFuwuPic.setVisibility(View.VISIBLE);
            } else {
                rvBasicAssistroofphoto.setVisibility(View.GONE);
                tvFuwuPic.setVisibility(View.GONE);
            }
            if (model.getMainRoofOriginPics() != null && model.getMainRoofOriginPics().size() > 0) {
                roofMainAdapter.setNewData(model.getMainRoofOriginPics());
            }
            if (model.getViceRoofOriginPics() != null && model.getViceRoofOriginPics().size() > 0) {
                tvAuxilayroofphotokey.setVisibility(View.VISIBLE);
                rvAuxiliaryRoofPhoto.setVisibility(View.VISIBLE);
                roofAssistAdapter.setNewData(model.getViceRoofOriginPics());
            } else {
                tvAuxilayroofphotokey.setVisibility(View.GONE);
                rvAuxiliaryRoofPhoto.setVisibility(View.GONE);
            }
        }
    }
}
