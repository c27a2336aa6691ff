/*
 * Shows an order's inverter-box grounding photos in three horizontal strips: main roof, assist
 * roof and ground resistance. The pictures come from the BuildAcceptanceInfo in the launching
 * intent. The view binder fills the view fields and wires back to onclick. initView gives each
 * strip its own layout manager, spacing and PhotoAdapter before reading the extra, so every strip
 * has an adapter even when no model or no pictures arrive.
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
import com.jalvabex.client.view.SpacesItemDecoration;

/**
 * @description 逆控盒接地信息
 */

public class TheOrderInfoOfInverterBoxGroundActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * Package-visible and non-final because the view binder assigns these directly and nulls them
     * on unbind.
     */
    TextView tvTitle;
    RecyclerView rvMainRoof;
    RecyclerView rvAssistRoof;
    RecyclerView rvGroundResistance;
    /**
     * One PhotoAdapter per strip, so setting data on one strip never changes the others.
     */
    private PhotoAdapter mainGroundAdapter;
    private PhotoAdapter assistGroundAdapter;
    private PhotoAdapter mGroundResistanceAdapter;
    private BuildAcceptanceInfo model;

    /**
     * Only the back button is bound here; other ids fall to the empty default.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            default: {
            }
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
        return R.layout.activity_the_order_info_of_inverter_box_ground;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");
        {
            // Each RecyclerView gets a new LinearLayoutManager, because a layout manager already
            // attached to one RecyclerView cannot be attached to another.
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rvMainRoof.setLayoutManager(manager);
            mainGroundAdapter = new PhotoAdapter(this);
            // All three strips use the same spacing decoration, so their photos line up the same
            // way.
            rvMainRoof.addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
            rvMainRoof.setAdapter(mainGroundAdapter);
        }
        {
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rvAssistRoof.setLayoutManager(manager);
            assistGroundAdapter = new PhotoAdapter(this);
            rvAssistRoof.addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
            rvAssistRoof.setAdapter(assistGroundAdapter);
        }
        {
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rvGroundResistance.setLayoutManager(manager);
            mGroundResistanceAdapter = new PhotoAdapter(this);
            rvGroundResistance.addItemDecoration(new SpacesItemDecoration(0, 0, 4, 0, false));
            rvGroundResistance.setAdapter(mGroundResistanceAdapter);
        }
        // A missing extra gives a null model, which skips all three fills and leaves the strips
        // empty.
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        if (model != null) {
            // Each list is set only when non-null and non-empty; otherwise that strip keeps its
            // empty adapter.
            if (model.getRoofGroundPics() != null && model.getRoofGroundPics().size() > 0) {
                mainGroundAdapter.setNewData(model.getRoofGroundPics());
            }
            if (model.getIntoGroundPics() != null && model.getIntoGroundPics().size() > 0) {
                assistGroundAdapter.setNewData(model.getIntoGroundPics());
            }
            // Ground-resistance pictures are read from a public field rather than a getter, with
            // the same null and empty guard.
            if (model.resistorGroundPics != null && model.resistorGroundPics.size() > 0){
                mGroundResistanceAdapter.setNewData(model.resistorGroundPics);
            }
        }
    }

}
