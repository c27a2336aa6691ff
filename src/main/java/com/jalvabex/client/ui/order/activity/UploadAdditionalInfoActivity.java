/*
 * Lets the user choose an additional-info item for an order, upload up to three photos and submit
 * them. initView reads orderId, builds the dialog and photo adapter, and starts two requests. One
 * loads files already saved for the order and the other loads the list of selectable items. A
 * gallery pick with request code 188 uploads each chosen image, and every successful upload
 * appends its uri to mPicList and lowers picCount, which caps the next pick. commit sends orderId,
 * the chosen item value and mPicList, and on success hides the commit button.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.AdditionalInfo;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.DicInfo;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.OtherPhotoAdapter;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.PhotoUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.UserDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadAdditionalInfoActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * Assigned by the generated binder, so these are null before bind and after unbind.
     */
    TextView tvTitle;
    TextView tvTitleUpload;
    TextView tvSelect;
    TextView tvTitleUploadPics;
    RecyclerView rvPics;
    TextView tv_commit;
    private String orderId;
    // number of photos that may still be picked
    private int picCount = 3;
    private OtherPhotoAdapter mAdapter;
    /**
     * Holds uploaded uris and is handed to the adapter and to commit. getDetail may replace this
     * reference with the server's list.
     */
    private List<String> mPicList = new ArrayList<>();
    private UserDialog mUserDialog;

    /**
     * 0 means no item chosen yet, and commit refuses to submit in that case.
     */
    private int selectType;
    /**
     * getItems replaces this with the server's item list, which may be null, so the check below
     * covers both null and empty.
     */
    private List<DicInfo.DataBean> selectInfos = new ArrayList<>();

    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_select:
                if (selectInfos == null || selectInfos.size() == 0) {
                    ToastUtils.showToast("暂无信息项可选择");
                    return;
                }
                if (mUserDialog != null) {
                    mUserDialog.showDialogOfAdditionalInfo(selectInfos, new UserDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(DicInfo.DataBean t) {
                            // Choosing an item starts over: the slots go back to 3, the photo list
                            // is emptied in place, the adapter flag is cleared and commit is shown
                            // again.
                            mUserDialog.dismiss();
                            selectType = t.value;
                            tvSelect.setText(TextUtils.isEmpty(t.name) ? "" : t.name);

                            picCount = 3;
                            mPicList.clear();
                            mAdapter.notifyDataSetChanged();
                            mAdapter.setSecondaryAgent(false);
                            tv_commit.setVisibility(View.VISIBLE);
                        }
                    });
                }
                break;

            default:
        }
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // orderId can be null when the extra is absent. getDetail then does nothing and uploadPic
        // shows a toast.
        orderId = getIntent().getStringExtra("orderId");
        tvTitle.setText("附加信息");
        tv_commit.setSelected(true);
        mUserDialog = new UserDialog(this);

        mAdapter = new OtherPhotoAdapter(this);
        mAdapter.setTakePhotoListener(new OtherPhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto() {
                // 188 is the request code that onActivityResult checks. picCount caps how many
                // images the picker may return.
                PhotoUtils.openGallery(UploadAdditionalInfoActivity.this, picCount, 188);
            }

            @Override
            public void remove(int pos) {


                // Removing a photo gives one slot back, capped at 3. For example, after two
                // uploads picCount is 1, and one removal makes it 2.
                if (picCount < 3) {
                    picCount++;
                } else {
                    picCount = 3;
                }
            }
        });
        rvPics.setAdapter(mAdapter);

        // The two requests are independent, and their responses update different state.
        getDetail();
        getItems();

    }

    private void getDetail() {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        StringHttp.getInstance().getOrderExtraFileList(orderId).subscribe(new HttpSubscriber<BaseBean<List<AdditionalInfo>>>(this) {
            @Override
            public void onNext(BaseBean<List<AdditionalInfo>> listBaseBean) {
                if (!JsonUtils.getResult(listBaseBean)) {
                    return;
                }
                if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {

                    for (AdditionalInfo info : listBaseBean.getData()) {
                        // Only the first entry with type 1 is used, and the loop stops at it even
                        // when it has no urls. With urls present, they are shown, the adapter flag
                        // is set and commit is hidden.
                        if (info.type == 1) {
                            if (info.urls != null && info.urls.size() > 0) {
                                tv_commit.setVisibility(View.GONE);
                                // From here mPicList is the server's list object, so later uploads
                                // and clears act on that list.
                                mPicList = info.urls;
                                mAdapter.setList(mPicList);
                                mAdapter.setSecondaryAgent(true);
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    private void getItems() {
        StringHttp.getInstance().getAdditionalInfo().subscribe(new HttpSubscriber<BaseBean<List<DicInfo>>>() {
            @Override
            public void onNext(BaseBean<List<DicInfo>> listBaseBean) {
                if (!JsonUtils.getResult(listBaseBean)) {
                    return;
                }
                if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                    for (DicInfo info : listBaseBean.getData()) {
                        // Picks the dictionary entry with this exact code. Its data becomes the
                        // options shown in the select dialog.
                        if (!TextUtils.isEmpty(info.code) && TextUtils.equals(info.code, "operation.order_extra_file.type")) {
                            // clear empties the previous list object before the reference is
                            // replaced by info.data.
                            selectInfos.clear();
                            selectInfos = info.data;
                            break;
                        }
                    }
                }
            }
        });
    }

    private void commit() {
        // Photos are checked before the item type, so with neither the user sees the photo
        // message.
        if (mPicList == null || mPicList.size() == 0) {
            ToastUtils.showToast("请先上传照片");
            return;
        }
        if (selectType == 0) {
            ToastUtils.showToast("请先选择要上传的信息项");
            return;
        }
        AdditionalInfo additionalInfo = new AdditionalInfo();
        additionalInfo.orderGuid = orderId;
        additionalInfo.type = selectType;
        additionalInfo.urls = mPicList;
        // On success, commit is hidden, the adapter flag is set and the label cleared. selectType
        // and mPicList keep their values.
        StringHttp.getInstance().submitOrderExtraFile(additionalInfo).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (!JsonUtils.getResult(baseBean)) {
                    return;
                }
                tv_commit.setVisibility(View.GONE);
                mAdapter.setSecondaryAgent(true);
                tvSelect.setText("");
            }
        });
    }

    private void uploadPic(File file) {
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.showToast("订单号不能为空");
            return;
        }
        StringHttp.getInstance().updataFile(file, 2, orderId).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> baseBean) {
                if (!JsonUtils.getResult(baseBean)) {
                    return;
                }
                // A response without data or with an empty uri is ignored and costs no slot.
                if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)) {
                    mPicList.add(baseBean.getData().uri);
                    mAdapter.setList(mPicList);
                    // Slots drop only on successful uploads and never go below 0. For example,
                    // three chosen images that all upload take picCount from 3 to 0.
                    if (picCount > 0) {
                        picCount--;
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 188 is handled. Each picked item is uploaded through its
        // own request using the compressed path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < result.size(); i++) {
                    String path = result.get(i).getCompressPath();
                    uploadPic(new File(path));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A dialog that is still showing is dismissed before the reference is dropped, so no
        // window stays attached to the finished activity.
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_additional_info;
    }
}
