/*
 * Shows the support-installation part of an acceptance record from the intent extra
 * "constructionAcceptanceInfo". initView loads the cloud-roof photo and passes the bracket photo
 * entries to the list adapter. Before that, it moves the first entry whose housesType is 1 to the
 * front of the list.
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
import com.jalvabex.client.ui.order.adapter.BracketInstallItemAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.GlideUtils;

public class TheOrderInfoOfHolderInstallActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * Invoked by the view binder's listener on iv_back; any other id does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    TextView tvTitle;
    ImageView ivCloudRoof;
    private BuildAcceptanceInfo model;
    RecyclerView rv_bracket_install;


    private BracketInstallItemAdapter mBracketInstallItemAdapter;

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
        return R.layout.activity_the_order_info_of_holder_install;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("验收信息");

        // The adapter is attached before the model is read, so the list exists even when there is
        // no data.
        mBracketInstallItemAdapter = new BracketInstallItemAdapter(this);
        rv_bracket_install.setAdapter(mBracketInstallItemAdapter);


        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        // A null model leaves the image and the list as the layout and the new adapter give them.
        if (model != null) {

            // A null or empty URL skips loading and leaves the layout's image.
            if (!TextUtils.isEmpty(model.getCloudTakePic())) {
                GlideUtils.circlePhoto(this, ivCloudRoof, model.getCloudTakePic());
            }

            if (model.supportAnnexPicInfo != null && model.supportAnnexPicInfo.size() > 0) {
                // Move the first entry with housesType 1 to the front of the list
                BuildAcceptanceInfo.SupportAnnexPicInfo tempAnexPicInfo = new BuildAcceptanceInfo.SupportAnnexPicInfo();
                // The matching entry is not moved itself: a new entry gets only its type,
                // housesType, msPic and sidePic, so any other fields of that entry are not carried
                // to the front.
                for (BuildAcceptanceInfo.SupportAnnexPicInfo supportInfo : model.supportAnnexPicInfo) {
                    if (supportInfo.housesType == 1) {
                        tempAnexPicInfo.type = supportInfo.type;
                        tempAnexPicInfo.housesType = supportInfo.housesType;
                        tempAnexPicInfo.msPic = supportInfo.msPic;
                        tempAnexPicInfo.sidePic = supportInfo.sidePic;
                        // The removal inside the for-each is followed at once by break, so the
                        // loop never advances after the list changes.
                        model.supportAnnexPicInfo.remove(supportInfo);
                        break;
                    }
                }
                // Inserts the copy at index 0; e.g. housesType values [2, 1, 1] become [1 (copy of
                // the second entry), 2, 1].
                if (tempAnexPicInfo.housesType == 1) {
                    model.supportAnnexPicInfo.add(0, tempAnexPicInfo);
                }
                // The adapter receives the reordered list held by model, not a separate list.
                mBracketInstallItemAdapter.setNewData(model.supportAnnexPicInfo);
            }
        }
    }


}
