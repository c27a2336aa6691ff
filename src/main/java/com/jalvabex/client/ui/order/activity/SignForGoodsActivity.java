/*
 * Lets the user confirm receipt of an order by attaching photos of the goods. initView reads the
 * order id and any existing photo list from the launching Intent. If photos are already present,
 * the grid shows them and the submit and declare buttons are hidden. Otherwise the add-photo cell
 * opens the gallery, onActivityResult uploads each picked image, and each successful upload
 * appends its returned uri to mPicList and refreshes the grid. Submitting sends mPicList with the
 * current user id and closes the screen on success.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.app.SPEx;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.OtherPhotoAdapter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.PhotoUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Name: SignForGoodsActivity
 * @Description: 货物签收
 */
public class SignForGoodsActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * These fields are package-visible so the view binder can assign them.
     */
    TextView tvCommit;
    TextView tv_declare;
    RecyclerView rvPhoto;
    TextView tvTitle;
    TextView tv_record;

    private String orderId;
    private OtherPhotoAdapter mAdapter;
    private List<String> mPicList = new ArrayList<>();
    /**
     * Number of photos the gallery may still return: it starts at the adapter's cap of 6 and drops
     * by one per successful upload. For example, after two uploads it is 4, so the next gallery
     * opening allows 4 picks.
     */
    private int picCount = 6;

    public void onclick(View view) {
        // The bundle is built before the switch so both the declare and exchange screens receive
        // the orderId.
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit://提交
                // The null check is needed because initView may replace the list with a missing
                // Intent extra.
                if (mPicList == null || mPicList.size() == 0) {
                    ToastUtils.showToast("请先拍摄货物照片");
                    return;
                }else {
                    // The current user id from SPEx is passed as applyId.
                    commit(orderId,SPEx.getUserId(),mPicList);
                }
                break;
            case R.id.tv_declare:
                JumperUtils.JumpTo(this, DeclarationActivity.class, bundle);
                break;
            case R.id.tv_record://申请换货
                JumperUtils.JumpTo(this, ApplyToExchangeOrderActivity.class, bundle);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvCommit.setSelected(true);
        tvCommit.setClickable(true);
        tvTitle.setText("货物签收");
        tv_record.setVisibility(View.VISIBLE);
        tv_record.setText("申请换货");
        tv_record.setCompoundDrawables(null, null, null, null);
        orderId = getIntent().getStringExtra("orderId");
        // getStringArrayListExtra gives null when the extra is absent, which replaces the empty
        // list set at construction.
        mPicList = getIntent().getStringArrayListExtra("signPics");
        // Without an order id the method returns here, before any layout manager or adapter is
        // attached to the grid.
        if (TextUtils.isEmpty(orderId)) return;

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvPhoto.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 12, false));
        rvPhoto.setLayoutManager(layoutManager);
        mAdapter = new OtherPhotoAdapter(this);
        mAdapter.setSelectMax(6);
        mAdapter.setTakePhotoListener(new OtherPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // The remaining count limits how many images can be picked, and 188 is the request
                // code that onActivityResult matches.
                PhotoUtils.openGallery(SignForGoodsActivity.this, picCount, 188);
            }

            @Override
            public void remove(int pos) {
                // Each removal gives back one slot, never above 6; for example 4 becomes 5, while
                // 6 stays 6.
                if (picCount < 6) {
                    picCount++;
                } else {
                    picCount = 6;
                }
                if (mPicList != null)
                    LogUtils.e("kds", "::::" + mPicList.size());
            }
        });
        rvPhoto.setAdapter(mAdapter);
        // When photos were passed in, hiding submit and declare leaves the screen showing them
        // without a way to submit again.
        if (mPicList != null && mPicList.size() > 0) {
            mAdapter.setList(mPicList);
            mAdapter.setSecondaryAgent(true);
            tvCommit.setVisibility(View.GONE);
            tv_declare.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, or that carry any other request code, are ignored.
        if(resultCode == RESULT_OK){
            if(requestCode == 188){
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                for (int i=0;i<medias.size();i++) {
                    // Each picked image starts its own upload from its compressed path.
                    String path = medias.get(i).getCompressPath();
                    uploadImg(new File(path));
                }
            }
        }
    }

    private void uploadImg(File f) {
        StringHttp.getInstance().updataFile(f, 2,orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> response) {
                        if (JsonUtils.getResult(response)) {
                            UploadResultBean bean = response.getData();
                            // Only a successful response with a non-empty uri changes the list or
                            // the count.
                            if (bean != null && !TextUtils.isEmpty(bean.uri)) {
                                // The list can be null here when the signPics extra was missing.
                                if (mPicList == null) {
                                    mPicList = new ArrayList<>();
                                }
                                mPicList.add(bean.uri);
                                mAdapter.setList(mPicList);
                                // The guard keeps the count from going below zero.
                                if(picCount>0) picCount--;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void commit(String orderId, String applyId, List<String> attach) {
        StringHttp.getInstance().confirmReceipt(orderId, applyId, attach, null,0L)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        // The screen closes only when JsonUtils.getResult accepts the response;
                        // otherwise it stays open with the photos kept.
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showToast( "签收成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sign_for_goods;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        // The activity itself serves as the presenter's MainUI.
        return this;
    }
}
