/*
 * Implements an exchange request form for one order, whose id comes from the "orderId" extra. The
 * user picks goods in ChooseExchangeOrderNumListActivity (result code 1001), picks a reason in a
 * dialog filled by getReasons, and chooses photos from the gallery (request 188), each uploaded
 * right away with its server URI kept in mPicList. An optional remark is also entered. commit
 * checks that every required piece is present, then posts them together. On success it hides the
 * form, shows the success panel and relabels the commit button, so the next tap on it finishes the
 * activity. picCount, mPicList, skus and mReasonData are shared between the click handlers, the
 * activity-result callback and the network callbacks.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.OtherPhotoAdapter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.ui.order.bean.OrderCloseResponseBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhotoUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.EditTextWithScrollView;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.TheReasonOfApplyToCloseOrderDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyToExchangeOrderActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    TextView tvTitle;
    TextView tvHint;
    TextView tvSelect;
    TextView tvReason;
    RecyclerView rvPics;
    EditTextWithScrollView etRemark;
    TextView tvCommit;
    LinearLayout llSuccess;
    NestedScrollView scrollView;

    /**
     * Holds URIs returned by the server after each successful upload, not local file paths. The
     * same list instance is handed to the adapter on each change.
     */
    private List<String> mPicList = new ArrayList<>();
    private OtherPhotoAdapter mAdapter;
    /**
     * Remaining photo slots, passed to the gallery as the maximum to pick. It matches the
     * adapter's setSelectMax(6). It drops by one per successful upload and rises by one per
     * removal, capped at 6. Example: two uploads leave 4, one removal then gives 5.
     */
    private int picCount = 6;
    private TheReasonOfApplyToCloseOrderDialog mDialog;
    private List<OrderCloseResponseBean.ReasonBean> reasonDatas = new ArrayList<>();
    private OrderCloseResponseBean.ReasonBean mReasonData;
    /**
     * Starts empty and is replaced by whatever list the goods picker returns, which may be null.
     * commit treats null and empty alike.
     */
    private ArrayList<ExchangeOrderDetailBean.Sku> skus = new ArrayList<>();
    private String orderId;
    /**
     * Separates the goods picker's result from the gallery result, which uses request code 188.
     */
    private final int REQUEST_CODE=1001;


    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select:
                Bundle bundle = new Bundle();
                // Sends the current selection to the picker. An empty list is sent when nothing is
                // chosen, so the "selectedSkuInfo" key is always present.
                if (skus != null && skus.size() > 0) {
                    bundle.putParcelableArrayList("selectedSkuInfo", skus);
                } else {
                    bundle.putParcelableArrayList("selectedSkuInfo", new ArrayList<>());
                }
                bundle.putString("orderId", orderId);
                JumperUtils.JumpToForResult(this, ChooseExchangeOrderNumListActivity.class, REQUEST_CODE, bundle);

                break;
            case R.id.tv_reason:
                // setData is called with reasonDatas as it is at this moment. If getReasons has
                // not answered yet the dialog gets the initial empty list, and a later tap gets
                // the fetched one.
                if (mDialog != null) {
                    mDialog.show();
                    mDialog.setData(reasonDatas);
                }
                break;
            case R.id.tv_commit:
                // The same button submits the form and, once its text has been set to "返回" after a
                // successful commit, closes the activity.
                String btnTxt=tvCommit.getText().toString();
                if (!TextUtils.isEmpty(btnTxt)&&TextUtils.equals(btnTxt,"返回")){
                    finish();
                }else {
                    commit();
                }
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_to_exchange_order;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("申请换货");
        tvCommit.setClickable(true);
        tvCommit.setSelected(true);

        // The hint starts with an asterisk, styled with ARGB color 0xfffa5555 and absolute size
        // 18, followed by two lines of plain text.
        SpanUtil.create()
                .addSection("*\n" +
                        "您可在主页菜单底部【电站订单】-【换货订单】查看换货进度\n" +
                        "换货审核通过后，仓库将直接发货，无需退回货物。")
                .setForeColor("*", 0xfffa5555)
                .setAbsSize("*", 18)
                .showIn(tvHint);

        // Photos are shown in a vertical grid of 4 columns.
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);

        rvPics.addItemDecoration(new SpacesItemDecoration(0, 0, 5, 12, false));
        rvPics.setLayoutManager(layoutManager2);
        mAdapter = new OtherPhotoAdapter(this);
        mAdapter.setSelectMax(6);
        mAdapter.setTakePhotoListener(new OtherPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // Opens the gallery with the current number of free slots as its limit. Results
                // come back to onActivityResult under request code 188.
                PhotoUtils.openGallery(ApplyToExchangeOrderActivity.this, picCount, 188);
            }

            @Override
            public void remove(int position) {
                // Gives a slot back when the adapter removes a photo, never going above 6.
                if (picCount < 6) {
                    picCount += 1;
                } else {
                    picCount = 6;
                }
            }
        });
        rvPics.setAdapter(mAdapter);
        mDialog = new TheReasonOfApplyToCloseOrderDialog(this);
        mDialog.setFrom(1);
        // The reason is read back when the dialog closes. mReasonData is overwritten on every
        // dismissal. tvReason changes only when the returned reason has a non-empty typeStr, so
        // the label can keep an earlier text while mReasonData holds something else.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mReasonData = mDialog.getReasonData();
                if (mReasonData != null && !TextUtils.isEmpty(mReasonData.typeStr)) {
                    tvReason.setText(mReasonData.typeStr);
                }
            }
        });
        // Starts the reason request while the screen is being built, so the list is usually loaded
        // before the first tap on tv_reason.
        getReasons();
        //添加输入过滤
        InputFilter filter = new TextContentFilter(200);
        etRemark.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the gallery or the picker keeps
        // the previous photos and goods.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Each picked picture is uploaded separately from its compressed path. Several
                // selections start several uploads at once, and their URIs are added in the order
                // the responses arrive.
                List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);
                //返回了图片数据
                for (int i = 0; i < pictures.size(); i++) {
                    String path = pictures.get(i).getCompressPath();
                    File file = new File(path);
                    uploadImg(file);
                }

            } else if (requestCode == REQUEST_CODE) {//选择货物列表返回
                skus = data.getParcelableArrayListExtra("selectedSkuInfo");
                // The label tells whether a non-empty goods selection now exists.
                if (skus != null && skus.size() > 0) {
                    tvSelect.setText("重新选择");
                } else {
                    tvSelect.setText("点击选择");
                }
            }
        }

    }

    private void uploadImg(File file) {
        // The upload carries orderId, so a missing id stops the upload before any request is sent.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast("订单号不能为空");
            return;
        }
        StringHttp.getInstance().updataFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> bean) {
                // A slot is used only when the server reports success with a non-empty URI.
                // Example: picking 3 with 6 free and one failure leaves picCount at 4 and adds 2
                // URIs.
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().uri)) {
                        mPicList.add(bean.getData().uri);
                        mAdapter.setList(mPicList);
                        // The guard keeps picCount from going below zero even if more uploads
                        // succeed than slots were free.
                        if (picCount > 0) {
                            picCount -= 1;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void getReasons() {
        // This subscriber is built without the activity, unlike the upload and commit subscribers.
        StringHttp.getInstance().replaceLogisticsTypeList().subscribe(new HttpSubscriber<BaseBean<List<OrderCloseResponseBean.ReasonBean>>>() {
            @Override
            public void onNext(BaseBean<List<OrderCloseResponseBean.ReasonBean>> bean) {
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // Only a successful, non-empty response replaces the list, so a failure
                        // keeps the earlier one. clear() empties the old list object before the
                        // field is pointed at the server's list.
                        reasonDatas.clear();
                        reasonDatas = bean.getData();
                    }
                }
            }
        });
    }

    /**
     * Checks run in order (order id, goods, reason, photos), and the first missing item shows its
     * toast and stops the submission. The remark is optional and may be sent empty.
     */
    private void commit()  {
       if (TextUtils.isEmpty(orderId)) {
          ToastUtils.showToast("订单号不能为空");
           return;
      }
        if (skus == null || skus.size() == 0) {
            ToastUtils.showToast("请先选择货物种类");
            return;
        }

        if (mReasonData == null) {
            ToastUtils.showToast("请先选择换货原因");
            return;
        }
        if (mPicList == null || mPicList.size() == 0) {
            ToastUtils.showToast("请先拍摄换货照片");
            return;
        }
        // Sends the reason's type code, the remark text, the uploaded photo URIs and the selected
        // goods in one request.
        StringHttp.getInstance().applyToExchange(orderId, mReasonData.type, etRemark.getText().toString(), mPicList, skus).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    // On success the form is hidden and the success panel shown. The relabelled
                    // button then takes the finish path in onclick.
                    scrollView.setVisibility(View.GONE);
                    llSuccess.setVisibility(View.VISIBLE);
                    tvCommit.setText("返回");
                }
            }
        });
    }
}
