/*
 * Lets the user collect invoices, by picking an image or a PDF, and submit them against the id
 * passed in the starting intent. initView reads the intent extras, wires up the picker dialog and
 * the list adapter, and then loads the invoices already saved on the server. A picked file is
 * uploaded and its returned address is sent for recognition. The recognised invoice is appended to
 * mList unless it repeats an invoice number or its buyer identification number doesn't match.
 * mList feeds the adapter, and renderingData must run after each change so the list, the empty
 * view and the commit button agree with it.
 */
package com.jalvabex.client.ui.my.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.InvoiceAdapter;
import com.jalvabex.client.ui.my.bean.InvoiceInfo;
import com.jalvabex.client.ui.my.bean.PDFFileInfo;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.UserSelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传发票资料
 */
public class UploadInvoiceInfoActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    private InvoiceAdapter mAdapter;
    /**
     * Starts empty and is replaced by the server's list on load. Entries with isExist set came
     * from the server and are deleted through it; other entries are removed only locally.
     */
    private List<InvoiceInfo> mList = new ArrayList<>();
    /**
     * Id sent with the load, image upload and submit calls. When it is empty, nothing is loaded at
     * start.
     */
    private String mergeId;
    /**
     * Chooses between the single and merge submit calls whenever the screen is not in rebate
     * settlement mode.
     */
    private boolean isSingle;
    private boolean isPreview; //是否是预览提交的发票信息
    private UserSelectDialog mUserSelectDialog;
    /**
     * Request code for the PDF search screen, whose result carries a pdfInfo extra.
     */
    private static final int SELECT_AUTHORIZED_DELIVERY = 1001;
    /**
     * Request code for the field edit screen. mPos records which row is being edited.
     */
    private static final int REQUEST_MODIFY = 1002;
    /**
     * When equal to rebate_settlement, load, delete and submit all use the rebate settlement
     * endpoints.
     */
    private String from;
    /**
     * Row index saved before opening the edit screen and read back in onActivityResult, where it
     * is checked against the list size before use.
     */
    private int mPos;


    /**
     * Commit refuses an empty list with a toast. Otherwise it picks the endpoint: rebate
     * settlement is checked first, then isSingle chooses between single and merge submit.
     */
    @OnClick({R.id.iv_back, R.id.tv_record, R.id.tv_commit})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_record: //发票识别
                // The dialog exists only after initView has built it.
                if (mUserSelectDialog != null) {
                    mUserSelectDialog.show();
                }
                break;
            case R.id.tv_commit: //提交
                if (mList == null || mList.size() == 0) {
                    ToastUtils.showToast("请先上传发票信息");
                    return;
                }
                if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "rebate_settlement")) {
                    submitInvoiceInfosOfRebate(mergeId, mList);
                } else {
                    if (isSingle) {
                        submitInvoiceInfo(mergeId, mList);
                    } else {
                        submitMergeInvoiceInfo(mergeId, mList);
                    }
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_upload_invoice;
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
    protected void initView() {
        super.initView();
        tvTitle.setText("上传发票信息");
        tv_record.setText("");
        // setCompoundDrawables draws nothing unless the drawable's bounds are set, so the bounds
        // are set to its minimum size first; the icon then sits to the right of the emptied text.
        Drawable top_drawable = getResources().getDrawable(R.drawable.ic_invoice_identification);
        top_drawable.setBounds(0, 0, top_drawable.getMinimumWidth(), top_drawable.getMinimumHeight());
        tv_record.setCompoundDrawables(null, null, top_drawable, null);

        tv_commit.setSelected(true);

        mUserSelectDialog = new UserSelectDialog(this);
        mUserSelectDialog.setOnItemClick(new UserSelectDialog.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                // Picking an option first requests storage and camera permissions. Only when they
                // are granted does type 1 open the gallery for one compressed image and type 2
                // open the PDF search screen. A denial shows a toast and opens nothing.
                Acp.getInstance(UploadInvoiceInfoActivity.this).request(new AcpOptions.Builder()
                                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                .build(),
                        new AcpListener() {
                            @Override
                            public void onGranted() {
                                switch (type) {
                                    case 1:  //图片
                                        // The gallery result comes back to onActivityResult under
                                        // PictureConfig.CHOOSE_REQUEST.
                                        PictureSelector.create(UploadInvoiceInfoActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .maxSelectNum(1)// 最大图片选择数量
                                                .compress(true)
                                                .minimumCompressSize(5 * 1024)
                                                .cropCompressQuality(30)// 裁剪压缩质量
                                                .forResult(PictureConfig.CHOOSE_REQUEST);
                                        break;
                                    case 2:  //pdf
                                        // The PDF screen reports back under
                                        // SELECT_AUTHORIZED_DELIVERY.
                                        JumperUtils.JumpToForResult(UploadInvoiceInfoActivity.this, PDFSearchActivity.class, SELECT_AUTHORIZED_DELIVERY);
                                        break;
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions) {
                                ToastUtils.showShort("拒绝权限将无法扫描发票哦~");
                            }
                        });
            }
        });

        // The extras must be read before the adapter is built, since the adapter takes isPreview
        // and the load at the end needs from and mergeId.
        from = getIntent().getStringExtra("from");
        mergeId = getIntent().getStringExtra("mergeId");
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        isPreview = getIntent().getBooleanExtra("isPreview", false);

        // Preview mode hides the recognise and commit buttons, so the list can only be viewed.
        if (isPreview) {
            tv_record.setVisibility(View.GONE);
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_record.setVisibility(View.VISIBLE);
            tv_commit.setVisibility(View.VISIBLE);
        }
        mAdapter = new InvoiceAdapter(this);
        mAdapter.setPreview(isPreview);
        mAdapter.setItemOnClickListener(new InvoiceAdapter.ItemOnClickListener() {
            @Override
            public void onClick(InvoiceInfo item) {
            }

            @Override
            public void onDel(int pos, InvoiceInfo item) {
                // Rows loaded from the server are deleted through the API and are removed from
                // mList only after the call succeeds. A server row with an empty id is left as it
                // is. Rows added in this session are removed by position at once, guarded against
                // a stale position.
                if (item.isExist) {
                    if (!TextUtils.isEmpty(item.id)) {
                        if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "rebate_settlement")) {
                            delInvoiceInfoOfRebate(item.id);
                        } else {
                            delInvoiceInfo(item.id);
                        }
                    }
                } else {
                    if (mList != null && mList.size() > pos) {
                        mList.remove(pos);
                    }
                    renderingData();
                }
            }

            @Override
            public void onModifyMergeOrderNum(int pos, InvoiceInfo bean, String title) {
                // mPos is saved here because the edit screen's result returns only the type and
                // the new value, not the row.
                mPos = pos;
                Bundle bundle = new Bundle();
                bundle.putString("type", title);
                // Each edit type sends its field's current value under the key serialNumber. The
                // same type string comes back with the result and selects the field to overwrite;
                // for example, change_invoice_remark edits serialNumber, which invoiceOCR filled
                // from the remark. An unknown type sends no current value.
                switch (title) {
                    case "change_invoice_num":
                        bundle.putString("serialNumber", bean.invoiceNum);
                        break;
                    case "change_invoice_data":
                        bundle.putString("serialNumber", bean.invoiceDate);
                        break;
                    case "change_invoice_name":
                        bundle.putString("serialNumber", bean.name);
                        break;
                    case "change_invoice_tax_rate":
                        bundle.putString("serialNumber", bean.taxRate);
                        break;
                    case "change_invoice_price":
                        bundle.putString("serialNumber", bean.amount);
                        break;
                    case "change_invoice_tax":
                        bundle.putString("serialNumber", bean.taxAmount);
                        break;
                    case "change_invoice_price_and_tax":
                        bundle.putString("serialNumber", bean.priceTaxSum);
                        break;
                    case "change_invoice_remark":
                        bundle.putString("serialNumber", bean.serialNumber);
                        break;
                    case "change_invoice_code":
                        bundle.putString("serialNumber", bean.invoiceCode);
                        break;
                }
                JumperUtils.JumpToForResult(UploadInvoiceInfoActivity.this, ModifyMergeOrderNumActivity.class, REQUEST_MODIFY, bundle);
            }

            @Override
            public void onPreviewInvoiceFile(int pos, InvoiceInfo bean) {
                // invoicePicType 1 opens the image previewer and 2 opens the PDF viewer, matching
                // the values that images and PDFs are given on upload. Any other value, or an
                // empty address, does nothing.
                if (!TextUtils.isEmpty(bean.invoicePic)) {
                    switch (bean.invoicePicType) {
                        case 1:
                            JumperUtils.JumpToPicPreview(UploadInvoiceInfoActivity.this, bean.invoicePic);
                            break;
                        case 2:
                            Bundle bundle = new Bundle();
                            bundle.putString("pdfPath", bean.invoicePic);
                            bundle.putString("from", "invoice");
                            JumperUtils.JumpTo(UploadInvoiceInfoActivity.this, ViewPdfActivity.class, bundle);
                            break;
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Shows the empty state at once; the load below redraws the screen when its response
        // arrives.
        renderingData();
        //获取发票信息
        if (!TextUtils.isEmpty(mergeId)) {
            if (!TextUtils.isEmpty(from) && TextUtils.equals(from, "rebate_settlement")) {
                getInvoiceInfosOfRebateSettlement(mergeId);
            } else {
                getInvoiceInfos(mergeId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read here. The PDF branch acts only when the data carries a pdfInfo
        // whose path is non-empty.
        if (requestCode == SELECT_AUTHORIZED_DELIVERY) {
            if (data != null && data.getExtras() != null) {
                PDFFileInfo pdfFileInfo = (PDFFileInfo) data.getExtras().getSerializable("pdfInfo");
                if (pdfFileInfo != null && !TextUtils.isEmpty(pdfFileInfo.filePath)) {
                    File file = new File(pdfFileInfo.filePath);
                    // PDFs are uploaded with file type 6 and invoicePicType 2, and images below
                    // with 2 and 1. Each upload then leads into recognition.
                    uploadFile(file, "application/pdf", 6, "凭证文件", 2);
                }
            }
        } else {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://照片
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    if (mSelectList != null && mSelectList.size() > 0) {
                        for (int i = 0; i < mSelectList.size(); i++) {
                            String path;
                            // On Android Q and later the path comes from getAndroidQToPath; on
                            // earlier versions it comes from getPath.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                path = mSelectList.get(i).getAndroidQToPath();
                            } else {
                                path = mSelectList.get(i).getPath();
                            }
                            File file = new File(path);
                            // Each selected image is uploaded on its own, although the gallery
                            // allows at most one.
                            uploadFile(file, "image/jpg", 2, mergeId, 1);
                        }
                    }
                    break;
                case REQUEST_MODIFY:
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("mergeOrderNum"))) {
                        String serialNumber = data.getStringExtra("mergeOrderNum");
                        String type = data.getStringExtra("type");
                        // Skips the update if mPos points past the end of the list. For example,
                        // mPos 2 is ignored when mList now has 2 entries.
                        if (mList == null || mList.size() <= mPos) {
                            return;
                        }
                        switch (type) {
                            case "change_invoice_num":
                                mList.get(mPos).invoiceNum = serialNumber;
                                break;
                            case "change_invoice_data":
                                mList.get(mPos).invoiceDate = serialNumber;
                                break;
                            case "change_invoice_name":
                                mList.get(mPos).name = serialNumber;
                                break;
                            case "change_invoice_tax_rate":
                                mList.get(mPos).taxRate = serialNumber;
                                break;
                            case "change_invoice_tax":
                                mList.get(mPos).taxAmount = serialNumber;
                                break;
                            case "change_invoice_price_and_tax":
                                mList.get(mPos).priceTaxSum = serialNumber;
                                break;
                            case "change_invoice_price":
                                mList.get(mPos).amount = serialNumber;
                                break;
                            case "change_invoice_remark":
                                mList.get(mPos).serialNumber = serialNumber;
                                break;
                            case "change_invoice_code":
                                mList.get(mPos).invoiceCode = serialNumber;
                                break;
                        }
                        // Only the adapter is refreshed here, because an edit changes neither the
                        // list size nor the empty state.
                        mAdapter.refresh(mList);
                    }
                    break;
            }
        }
    }

    /**
     * 获取返点结算发票信息列表
     */
    private void getInvoiceInfosOfRebateSettlement(String id) {
        // Replaces mList with the server's list and marks every entry as existing, so that later
        // deletes of these rows go through the server. A null body or null data leaves the current
        // list untouched.
        StringHttp.getInstance().getInvoiceInfosOfRebateSettlement(id).subscribe(new HttpSubscriber<BaseBean<List<InvoiceInfo>>>() {
            @Override
            public void onNext(BaseBean<List<InvoiceInfo>> listBaseBean) {
                if (listBaseBean != null && listBaseBean.getData() != null) {
                    mList.clear();
                    mList = listBaseBean.getData();
                    for (InvoiceInfo invoiceInfo : mList) {
                        invoiceInfo.isExist = true;
                    }
                    renderingData();
                }
            }
        });
    }

    /**
     * 删除返点结算发票信息
     */
    private void delInvoiceInfoOfRebate(String id) {
        // The row is removed locally only after the server reports success. The match is by id,
        // only the first match is removed, and the loop stops right after the removal, so the list
        // is not changed while iteration continues.
        StringHttp.getInstance().delInvoiceInfoOfRebate(id).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    if (mList != null && mList.size() > 0) {
                        for (InvoiceInfo invoiceInfo : mList) {
                            if (!TextUtils.isEmpty(invoiceInfo.id) && TextUtils.equals(invoiceInfo.id, id)) {
                                mList.remove(invoiceInfo);
                                break;
                            }
                        }
                    }
                    // The list, the empty view and the commit button are redrawn together.
                    renderingData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 提交返点结算发票信息
     */
    private void submitInvoiceInfosOfRebate(String id, List<InvoiceInfo> list) {
        StringHttp.getInstance().submitInvoiceInfosOfRebate(id, list).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    EventBusTag eventBusTag = new EventBusTag();
                    // Tells subscribers the settlement status is 3 and then closes the screen.
                    eventBusTag.rebateSettlementStatus = 3;
                    EventBus.getDefault().post(eventBusTag);
                    finish();
                }
            }
        });
    }

    /**
     * 获取发票信息列表
     */
    private void getInvoiceInfos(String id) {
        // Same load as the rebate variant, but through the general endpoint. Every returned entry
        // is flagged isExist so it is deleted remotely later.
        StringHttp.getInstance().getInvoiceInfos(id).subscribe(new HttpSubscriber<BaseBean<List<InvoiceInfo>>>() {
            @Override
            public void onNext(BaseBean<List<InvoiceInfo>> listBaseBean) {
                if (listBaseBean != null && listBaseBean.getData() != null) {
                    mList.clear();
                    mList = listBaseBean.getData();
                    for (InvoiceInfo invoiceInfo : mList) {
                        invoiceInfo.isExist = true;
                    }
                    renderingData();
                }
            }
        });
    }

    /**
     * 删除发票信息
     */
    private void delInvoiceInfo(String id) {
        // Mirrors delInvoiceInfoOfRebate through the general endpoint. The list is redrawn only
        // when the server reports success.
        StringHttp.getInstance().delInvoiceInfo(id).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    if (mList != null && mList.size() > 0) {
                        for (InvoiceInfo invoiceInfo : mList) {
                            if (!TextUtils.isEmpty(invoiceInfo.id) && TextUtils.equals(invoiceInfo.id, id)) {
                                mList.remove(invoiceInfo);
                                break;
                            }
                        }
                    }
                    renderingData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //公共上传文件接口
    private void uploadFile(File file, String type, int fileType, final String from, int invoicePicType) {
        // On success the returned uri is passed to invoiceOCR; an empty uri stops the chain
        // without a message. The from parameter hides the field of the same name and carries
        // mergeId for images or a fixed string for PDFs.
        StringHttp.getInstance().updataFile(file, type, fileType, from).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                if (JsonUtils.getResult(uploadResultBeanBaseBean)) {
                    if (TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                        return;
                    }
                    String url = uploadResultBeanBaseBean.getData().uri;
                    invoiceOCR(invoicePicType, url);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //发票识别
    private void invoiceOCR(int invoicePicType, String url) {
        // Recognises the uploaded file and either appends the result to mList or rejects it with a
        // toast.
        StringHttp.getInstance().invoiceOCR(invoicePicType, url).subscribe(new HttpSubscriber<BaseBean<InvoiceInfo>>(this) {
            @Override
            public void onNext(BaseBean<InvoiceInfo> invoiceInfoBaseBean) {
                if (JsonUtils.getResult(invoiceInfoBaseBean)) {
                    if (invoiceInfoBaseBean.getData() == null) return;
                    InvoiceInfo invoiceInfo = invoiceInfoBaseBean.getData();
                    //校验该发票是否已经被识别过
                    boolean isExist = false;
                    if (mList != null && mList.size() > 0) {
                        for (InvoiceInfo invoiceInfo1 : mList) {
                            if (!TextUtils.isEmpty(invoiceInfo1.invoiceNum) && !TextUtils.isEmpty(invoiceInfo.invoiceNum)) {
                                if (TextUtils.equals(invoiceInfo1.invoiceNum, invoiceInfo.invoiceNum)) {
                                    isExist = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isExist) {
                        ToastUtils.showToast("该发票已存在");
                        return;
                    }
                    // Only an invoice whose buyer identification number equals this fixed value is
                    // kept. Any other result shows a toast and is dropped.
                    if (!TextUtils.isEmpty(invoiceInfo.buyerIdentificationNumber) && TextUtils.equals(invoiceInfo.buyerIdentificationNumber, "91440300MA5G209P3D")) {
                        // The recognised remark is copied into serialNumber, the field the remark
                        // edit works on. The file type and address are stored so that the row can
                        // be previewed later.
                        invoiceInfo.invoicePicType = invoicePicType; //文件类型
                        invoiceInfo.serialNumber = invoiceInfo.remark; //备注
                        invoiceInfo.invoicePic = url; //文件地址
                        if (mList == null) {
                            mList = new ArrayList<>();
                        }
                        mList.add(invoiceInfo);
                        renderingData();
                    } else {
                        ToastUtils.showToast("纳税人识别号有误，请重新识别上传");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //提交发票信息
    private void submitInvoiceInfo(String inquiryId, List<InvoiceInfo> list) {
        // Sends the cached SECOND_AGENT_ID value along with the list. On success it posts
        // SETTLEMENT_COMBINE_SUCCESS to subscribers and closes the screen.
        StringHttp.getInstance().submitInvoiceInfo(inquiryId, BaseApplication.getACache().getAsString("SECOND_AGENT_ID"), list).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.SETTLEMENT_COMBINE_SUCCESS = true;
                    EventBus.getDefault().post(eventBusTag);
                    finish();
                }
            }
        });
    }

    //提交发票信息
    private void submitMergeInvoiceInfo(String inquiryId, List<InvoiceInfo> list) {
        // Works like submitInvoiceInfo but goes through the merge endpoint, posting the same event
        // on success.
        StringHttp.getInstance().submitMergeInvoiceInfo(inquiryId, BaseApplication.getACache().getAsString("SECOND_AGENT_ID"), list).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (JsonUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.SETTLEMENT_COMBINE_SUCCESS = true;
                    EventBus.getDefault().post(eventBusTag);
                    finish();
                }
            }
        });
    }

    /**
     * Keeps the views in step with mList. With entries, the list is shown, the adapter is
     * refreshed and commit appears unless in preview mode. With no entries, the empty view
     * replaces the list and commit is hidden. The adapter is not refreshed on an empty list, so it
     * keeps its old rows while hidden.
     */
    private void renderingData() {
        if (mList != null && mList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            mAdapter.refresh(mList);
            if (isPreview) {
                tv_commit.setVisibility(View.GONE);
            } else {
                tv_commit.setVisibility(View.VISIBLE);
            }
            tv_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_commit.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

}
