/*
 * Shows one tab of a paged rebate settlement list, whose server status is the tab position plus
 * two. Each row can upload or preview invoice info, take an express number, or download its
 * statement PDF. initViews wires pull-to-refresh, load-more, the adapter callbacks and the bottom
 * button, and becoming visible reloads page 1 through getData, which tags each page-1 round with
 * refreshSeq so stale replies are dropped. A download opens a file already on disk or fetches the
 * statement body; download then checks storage permission, and downFile copies the stream into a
 * per-code folder on a worker thread and tries to open it.
 */
package com.jalvabex.client.ui.my.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.activity.UploadInvoiceInfoActivity;
import com.jalvabex.client.ui.my.adapter.RebateSettlementAdapter;
import com.jalvabex.client.ui.my.bean.PreviewAddressBean;
import com.jalvabex.client.ui.my.bean.RebateSettlementBean;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.popup.PopupOfInvoiceRef;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own OrderUI, so the presenter from createPresenter reports back to this fragment
 * through getUI.
 */
public class RebateSettlementFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {
    /**
     * Bundle key under which newInstance stores the tab index that onCreate reads back.
     */
    private static final String ARGS_POS = "point";
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * 别的tab不做布局修改，只有：
     * 待开发票和待收货保留底部的按钮，及对应的点击事件
     */
    @BindView(R.id.cl_bottom)
    ConstraintLayout cl_bottom;
    @BindView(R.id.tv_view)
    TextView tv_view;

    /**
     * Reached through the binder for taps on tv_view. Position 0 opens the invoice-info popup with
     * no request, and position 1 fetches the receiving address to show in baseDialog. Other tabs
     * hide cl_bottom in initViews, so no branch applies to them.
     */
    public void onclick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_view: {
                //查看
                if (position == 0) {//查看开票信息
                    PopupOfInvoiceRef popupOfInvoiceRef = new PopupOfInvoiceRef(getActivity());
                    new XPopup.Builder(getActivity())
                            .asCustom(popupOfInvoiceRef)
                            .show();
                } else if (position == 1) {//查看收货地址

                    getReceivingAddress();
                }
            }
            break;
        }
    }

    /**
     * Set from data.code just before a statement is fetched. downFile is handed it to build the
     * folder name.
     */
    private String currentId;//用作文件名的单号
    /**
     * path is assigned when a row's download is tapped; downFile builds its own from the code.
     */
    private String fileName, path;

    /**
     * Created at the end of initViews and nulled in onDestroy, so the null checks around it cover
     * callbacks that run outside that window.
     */
    private BaseDialog baseDialog;
    /**
     * Tab index from the arguments; stays 0 when none were given.
     */
    private int position;
    /**
     * Next page to request, counted from 1. Refresh and becoming visible reset it to 1, and
     * load-more raises it.
     */
    private int pageNum = 1;
    // Bumped on every page-1 request; replies from an earlier round are ignored.
    private int refreshSeq;
    /**
     * Status sent to the list query and handed to the adapter. onCreate derives it as position +
     * 2, so tab 1 gives 3; it stays 2 without arguments.
     */
    private int status = 2;
    /**
     * Rows gathered across every page loaded so far; the whole list is handed to the adapter after
     * each non-empty page.
     */
    private List<RebateSettlementBean> mList = new ArrayList<>();
    private RebateSettlementAdapter mAdapter;

    public static RebateSettlementFragment newInstance(int point) {
        Bundle args = new Bundle();
        RebateSettlementFragment fragment = new RebateSettlementFragment();
        args.putInt(ARGS_POS, point);
        fragment.setArguments(args);
        return fragment;
    }

    //文件分享类型
    private final String TYPE_PDF = "application/pdf";
    private final String TYPE_WORD = "application/msword";
    private final String TYPE_EXCEL = "application/vnd.ms-excel";
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";
    private final String TYPE_TEXT = "text/plain";
    private final String TYPE_ZIP = "application/x-compress";
    private final String TYPE_PIC = "image/*";

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rebate_settlement, container, false);
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POS);
            // Tabs 0 to 3 map in order to statuses 2 to 5, which is the range onUpload's switch
            // handles.
            status = position + 2;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (smartRefresh != null) {
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends the spinner at once. This posts the status on the bus, resets paging
                    // and reloads the list from page 1.
                    smartRefresh.finishRefresh();
                    //刷新汇总列表
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.rebateSettlementStatus = status;
                    EventBus.getDefault().post(eventBusTag);
                    pageNum = 1;
                    getData();
                }
            });
            smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The footer stops before the request is made. pageNum stays advanced even if
                    // the page comes back empty, so the next load-more asks for the page after it.
                    smartRefresh.finishLoadMore();
                    pageNum++;
                    getData();
                }
            });
        }
        mAdapter = new RebateSettlementAdapter(getActivity());
        mAdapter.setStatus(status);
        mAdapter.setmItemOnClickListener(new RebateSettlementAdapter.ItemOnClickListener() {
            @Override
            public void onUpload(RebateSettlementBean data, int status) {
                Bundle bundle = new Bundle();
                switch (status) {//传输参数，区分页面
                    case 2:
                        bundle.putString("from", "rebate_settlement");
                        bundle.putString("mergeId", data.id);
                        JumperUtils.JumpTo(getActivity(), UploadInvoiceInfoActivity.class, bundle);
                        break;
                    case 3:
                        if (baseDialog != null) {
                            baseDialog.showExpressNum("rebate_settlement", data.id, new BaseDialog.RefreshSettlementList() {
                                @Override
                                public void refresh() {
                                    EventBusTag eventBusTag = new EventBusTag();
                                    // Posts status 4 rather than this tab's own status 3, and this
                                    // fragment does not reload itself here.
                                    eventBusTag.rebateSettlementStatus = 4;
                                    EventBus.getDefault().post(eventBusTag);
                                }
                            });
                        }
                        break;
                    case 4:
                    case 5:
                        bundle.putString("from", "rebate_settlement");
                        bundle.putString("mergeId", data.id);
                        bundle.putBoolean("isPreview", true);
                        JumperUtils.JumpTo(getActivity(), UploadInvoiceInfoActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void onDownLoad(RebateSettlementBean data, int status) {
                // Only statuses 2 and 3 download, and only rows with a code, because the code
                // names both the folder and the file. For example, code A1 yields a file ending in
                // -A1.pdf inside a folder whose name ends in A1.
                if (status == 2 || status == 3) {
                    if (data != null && !TextUtils.isEmpty(data.code)) {
                        currentId = data.code;
                        fileName = "示例能源EPC结算支出单-" + data.code + ".pdf";
                        path = Environment.getExternalStorageDirectory() + "/示例能源/返利管理/返利单" + currentId + "/";
                        if (isFileExists(path + fileName)) {
                            try {
                                // A copy already on disk is opened with no request. If no app
                                // handles the type, startActivity throws and the toast says the
                                // file is saved locally.
                                startActivity(getFileIntent(new File(path + fileName), getFileExtension(fileName)));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                            }
                        } else {
                            // The statement is requested by the row id, while the code captured
                            // above only names the file.
                            getStatement(data.id);
                        }
                    }
                }
            }
        });
        if (recyclerView != null) {
            recyclerView.setAdapter(mAdapter);
        }

        // Only tabs 0 and 1 show the bottom bar, and its label matches the branch onclick takes
        // for the same position.
        if (position == 0 || position == 1) {
            if (cl_bottom != null) {
                cl_bottom.setVisibility(View.VISIBLE);
            }
            if (tv_view != null) {
                if (position == 0) {
                    tv_view.setText("查看开票信息");
                } else if (position == 1) {
                    tv_view.setText("查看收件信息");
                }
            }
        } else if (cl_bottom != null) {
            cl_bottom.setVisibility(View.GONE);
        }
        // The adapter callbacks above read baseDialog only when tapped, so creating it last still
        // works for them.
        baseDialog = new BaseDialog(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each switch to this tab starts over from page 1. Clearing mList first lets getData show
        // tv_empty when the fresh page is empty. This can run before the views exist, which is why
        // the reply null-checks them.
        if (isVisibleToUser) {
            pageNum = 1;
            mList.clear();
            getData();

        }
    }

    private void getData() {
        LogUtils.e("kds", "getRebateSettlementData,pageNum:" + pageNum + ";status:" + status);
        // pageNum may change before the reply arrives, so the page this request asked for is
        // captured.
        final int reqPage = pageNum;
        // Example: with refreshSeq at 2, a page-1 call raises it to 3 and tags 3, and a page-2
        // call right after also tags 3. A new refresh then raises it to 4, so both older replies
        // fail the check below.
        final int seq = reqPage == 1 ? ++refreshSeq : refreshSeq;
        //返利结算列表请求接口
        StringHttp.getInstance().getAgentRebateOrders(pageNum, status).subscribe(new HttpSubscriber<BaseBean<RebateSettlementBean>>() {
            @Override
            public void onNext(BaseBean<RebateSettlementBean> baseBean) {
                if (seq != refreshSeq) {
                    return;
                }
                // A failed result, a missing body or an empty page all count as no data. Rows are
                // appended only from a non-empty page, and a page-1 reply replaces the list.
                if (JsonUtils.getResult(baseBean) && baseBean.getData() != null && baseBean.getData().data != null && baseBean.getData().data.size() > 0) {

                    if (reqPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(baseBean.getData().data);
                    if (mAdapter != null) {
                        mAdapter.refresh(mList);
                    }
                    if (tv_empty != null) {
                        tv_empty.setVisibility(View.GONE);
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The empty view shows only when nothing is loaded yet; an empty later page
                    // leaves the earlier rows visible.
                    if (mList == null || mList.size() == 0) {
                        if (tv_empty != null) {
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {//已加载过，不做提示
                        if (tv_empty != null) {
                            tv_empty.setVisibility(View.GONE);
                        }
                        if (recyclerView != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Shows the preview address in baseDialog. A null body or null data does nothing, and errors
     * go to HttpSubscriber's own onError.
     */
    private void getReceivingAddress() {
        StringHttp.getInstance().getPreviewAddress().subscribe(new HttpSubscriber<PreviewAddressBean>() {
            @Override
            public void onNext(PreviewAddressBean previewAddressBean) {
                if (previewAddressBean != null && previewAddressBean.getData() != null) {
                    PreviewAddressBean.DataBean data = previewAddressBean.getData();
                    if (baseDialog != null) {
                        baseDialog.showPreviewAddress(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void getStatement(String id) {
        // The row's name and code go with its reply, so a later tap on another row can't rename it.
        final String name = fileName, code = currentId;
        StringHttp.getInstance().getStatementOfRebate(id).subscribe(new HttpSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody response) {
                // These are restored into fields, and the body stream is parked in inputStream,
                // because download and downLoadRunnable read all three from there.
                if (response != null) {
                    fileName = name;
                    currentId = code;
                    inputStream = response.byteStream();
                    download();
                }
            }
        });
    }

    /**
     * Body stream of the latest statement reply, read once by downFile, either straight from
     * download or through downLoadRunnable after the permission prompt.
     */
    private InputStream inputStream;

    /**
     * Without write permission, this asks for it with request code 3 and leaves the stream waiting
     * in inputStream; onRequestPermissionsResult then starts downLoadRunnable.
     */
    private void download() {
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        } else {
            // The network stream is read off the main thread, with this reply's stream and name.
            final InputStream stream = inputStream;
            final String name = fileName, code = currentId;
            Thread thread = new Thread(() -> downFile(stream, name, code));
            thread.start();
        }
    }


    /**
     * Unlike download, this reads the fields when it runs, so it uses whichever reply set them
     * last.
     */
    Runnable downLoadRunnable = new Runnable() {

        @Override
        public void run() {
            downFile(inputStream, fileName, currentId);
        }
    };

    /**
     * Holds the whole body in memory first, then writes it to the per-code folder under external
     * storage and tries to open it.
     */
    private void downFile(InputStream stream, String fileName, String currentId) {
        try {
            // Reads one byte at a time. With a one-byte buffer, read returns 1 or -1 at end of
            // stream, so the loop ends exactly there.
            byte[] buffer = new byte[1];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BufferedOutputStream bufferedOutputStream =
                    new BufferedOutputStream(out);
            try {
                int length = stream.read(buffer);
                while (length > 0) {
                    bufferedOutputStream.write(buffer);
                    length = stream.read(buffer);
                }
            } finally {
                stream.close();
            }
            // Closing flushes the buffered bytes into out; without it, toByteArray below could
            // miss the tail.
            bufferedOutputStream.close();
            //创建一个路径
            String path =  Environment.getExternalStorageDirectory() + "/示例能源/返利管理/返利单" + currentId + "/";
            //创建文件夹
            File fileDir = new File(path);
            if (!fileDir.exists()) {
                // If the folder cannot be made, FileOutputStream throws below and the outer catch
                // shows the failure toast.
                fileDir.mkdirs();
            }
            //目标文件
            File file = new File(path + fileName);
            FileOutputStream fileOutputStream =
                    new FileOutputStream(file);
            try {
                // A file already present under this name is overwritten.
                fileOutputStream.write(out.toByteArray());
            } finally {
                fileOutputStream.close();
            }
            LogUtils.e("kds", "下载完成");
            // The file is opened only when its suffix maps to a MIME type. Names from onDownLoad
            // always end in .pdf, so the else branch is reached only for other names.
            if (!TextUtils.isEmpty(getFileExtension(fileName))) {
                try {
                    startActivity(getFileIntent(file, getFileExtension(fileName)));
                } catch (Exception e) {
                    e.printStackTrace();
                    // This runs on the worker thread, so the toast is posted to the UI thread.
                    Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                        }
                    });
                }
            } else {
                Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                    }
                });
            }


        } catch (Exception e) {
            // Any read, folder, write or open failure above ends here with a retry toast.
            e.printStackTrace();
            LogUtils.e("kds", e.getMessage());
            Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("下载失败，请重试");
                }
            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        new Thread(downLoadRunnable).start();
    }

    /**
     * 根据文件后缀名获取文件类型
     */
    private String getFileExtension(String fileName) {
        // Returns a MIME type, despite the method name, for the text after the last dot, ignoring
        // case. It returns an empty string for a null, empty or unknown name. For example, "a.PDF"
        // gives application/pdf and "a.txt" gives "", and a name with no dot is compared whole
        // because lastIndexOf returns -1.
        if (!TextUtils.isEmpty(fileName)) {
            String ext = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
            if (!TextUtils.isEmpty(ext)) {
                if (ext.equals("pdf")) {
                    return TYPE_PDF;
                } else if (ext.equals("jpg") || ext.equals("gif") || ext.equals("png") || ext.equals("jpeg") || ext.equals("bmp")) {
                    return TYPE_PIC;
                } else if (ext.equals("xls") || ext.equals("xlsx")) {
                    return TYPE_EXCEL;
                } else if (ext.equals("doc") || ext.equals("docx")) {
                    return TYPE_WORD;
                } else if (ext.equals("ppt")) {
                    return TYPE_PPT;
                }
            }
        }
        return "";
    }

    /**
     * Builds a view intent on a content URI from the authority packageName + ".fileProvider".
     * getUriForFile throws IllegalArgumentException when the file lies outside that provider's
     * configured paths, and both callers catch it. The read grant lets the receiving app open the
     * URI, and NEW_TASK allows the start from a non-activity context.
     */
    private Intent getFileIntent(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String fileProvider = getActivity().getPackageName() + ".fileProvider";
        Uri uri = FileProvider.getUriForFile(getActivity(), fileProvider, file);
        intent.setDataAndType(uri, type);
        return intent;
    }

    private boolean isFileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog so it does not outlive the fragment, then drops the reference
        // so later callbacks skip it.
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;
    }
}
