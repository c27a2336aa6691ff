/*
 * Lets the user download three documents of one merged settlement, chosen by the mergeId and
 * serialNumber extras: an EPC PDF and two spreadsheets. initView builds the folder and file names
 * from serialNumber, sets each row's icon from whether its file exists, and asks the server
 * whether the add/remove row is shown. Tapping a row opens an existing file, or else requests it.
 * The reply's stream, name and type go into shared fields, and a background thread copies the
 * stream to disk, updates that row on the UI thread, and tries to open the file.
 */
package com.jalvabex.client.ui.my.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 报账单下载
 */
public class DownloadDocOfSettlementActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    //合并单id
    private String mergeId;
    /**
     * This comes from the intent and is part of both the folder path and every file name, so
     * documents of different merged settlements do not overwrite each other.
     */
    private String serialNumber;

    //界面元素绑定
    TextView tvTitle;
    AVLoadingIndicatorView loadingViewEpc;//epc加载动画
    ImageView ivDownloadStateEpc;//epc未开始或已结束图标
    AVLoadingIndicatorView loadingAddAndDel;//增减项动画
    ImageView ivDownloadStateAddAndDel;//增减项未开始或已结束图标
    AVLoadingIndicatorView loadingSettlementDetail;//结算明细加载动画
    ImageView ivDownloadStateSettlementDetail;//结算明细未开始或已结束图标
    /**
     * This is selected in initView, and a tap on it opens the system content picker.
     */
    TextView tv_open;
    /**
     * The hasAddAndDel reply shows or hides this row. The unbinder nulls the field when bindings
     * are cleared, which is why that reply checks it for null.
     */
    LinearLayout ll_download_add_and_del;
    /**
     * 文件存储路径以及文件名
     *
     */
    private String path;//下载文件的路径
    /**
     * fileName, inputStream and type all describe the one download in progress. Each server reply
     * sets all three just before its download starts, and downFile keeps its own copies.
     */
    private String fileName;//文件名称
    /**
     * These three names are built once in initView from serialNumber; onclick and each server
     * reply copy one of them into fileName.
     */
    private String fileNameOfEpc;//EPC文件名称
    private String fileNameOfAddAndDel;//增减项明细文件名称
    private String fileNameOfSettlementDetail;//结算明细文件名称

    /**
     * 下载文件的类型
     */
    private int type;

    /**
     * 点击事件
     *
     * @param view
     */
    public void onclick(View view) {
        // Clearing the shared download state first means a tap on back or on tv_open leaves no
        // stale name or stream from an earlier tap.
        fileName = "";
        inputStream = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_open:
                openAssignFolder();
                break;
            case R.id.ll_download_epc://下载EPC
                fileName = fileNameOfEpc;
                // type selects which row's spinner and icon the later UI updates touch: 1 is EPC,
                // 2 is add/remove items, and 3 is settlement details.
                type = 1;
                //如果文件存在，打开文件
                if (isFileExists(path + fileNameOfEpc)) {
                    try {
                        startActivity(getFileIntent(new File(path + fileNameOfEpc), getFileExtension(fileName)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                    }
                } else {
                    //下载文件
                    loadingViewEpc.setVisibility(View.VISIBLE);
                    ivDownloadStateEpc.setVisibility(View.GONE);
                    if (loadingViewEpc != null) {
                        loadingViewEpc.show();
                    }
                    downloadEpc();
                }

                break;
            case R.id.ll_download_add_and_del:
                fileName = fileNameOfAddAndDel;
                type = 2;
                //如果文件存在，打开文件
                if (isFileExists(path + fileNameOfAddAndDel)) {

                    try {
                        File file = new File(path + fileNameOfAddAndDel);
                        startActivity(getFileIntent(file, getFileExtension(fileName)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                    }
                } else {
                    //下载文件
                    downloadAddAndDel();
                }
                break;
            case R.id.ll_download_settlement_detail:
                fileName = fileNameOfSettlementDetail;
                type = 3;
                //如果文件存在，打开文件
                if (isFileExists(path + fileNameOfSettlementDetail)) {

                    try {
                        File file = new File(path + fileNameOfSettlementDetail);
                        startActivity(getFileIntent(file, getFileExtension(fileName)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                    }
                } else {
                    //下载文件
                    downloadMergeDetail();
                }
                break;
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_download_doc_of_settlement;
    }


    @Override
    protected MainPresenter createPresenter() {

        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    /**
     * Reads the intent extras and builds path only if both storage permissions are already
     * granted. Otherwise it asks for them with request code 2 and leaves path to
     * onRequestPermissionsResult. It then sets each row's icon from whether that row's file
     * already exists.
     */
    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("下载单据");
        tv_open.setSelected(true);
        mergeId = getIntent().getStringExtra("mergeId");
        serialNumber = getIntent().getStringExtra("serialNumber");

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            path = Environment.getExternalStorageDirectory() + "/示例企业/下载单据/结算合并单" + serialNumber + "/";
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        }
        // For example, serialNumber "123" gives an EPC name ending in -123.pdf and two spreadsheet
        // names ending in -123.xls, which getFileExtension later maps to the PDF and Excel MIME
        // types.
        fileNameOfEpc = "示例企业EPC结算支出单-"+ serialNumber +".pdf";
        fileNameOfAddAndDel = "增减项明细表-"+ serialNumber +".xls";
        fileNameOfSettlementDetail = "订单结算明细表-"+ serialNumber +".xls";
        //初始化加载状态
        loadingViewEpc.setVisibility(View.GONE);
        loadingAddAndDel.setVisibility(View.GONE);
        loadingSettlementDetail.setVisibility(View.GONE);
        //初始化下载状态显示
        ivDownloadStateEpc.setVisibility(View.VISIBLE);
        ivDownloadStateAddAndDel.setVisibility(View.VISIBLE);
        ivDownloadStateSettlementDetail.setVisibility(View.VISIBLE);
        //设置本地是否有这几个文件
        if (isFileExists(path + fileNameOfEpc)) {
            ivDownloadStateEpc.setImageResource(R.drawable.ic_downloaded);
        } else {
            ivDownloadStateEpc.setImageResource(R.drawable.ic_download);
        }
        if (isFileExists(path + fileNameOfSettlementDetail)) {
            ivDownloadStateSettlementDetail.setImageResource(R.drawable.ic_downloaded);
        } else {
            ivDownloadStateSettlementDetail.setImageResource(R.drawable.ic_download);
        }
        if (isFileExists(path + fileNameOfAddAndDel)) {
            ivDownloadStateAddAndDel.setImageResource(R.drawable.ic_downloaded);
        } else {
            ivDownloadStateAddAndDel.setImageResource(R.drawable.ic_download);
        }

        //是否含有增减项数据
        hasAddAndDel();
    }

    /**
     * 是否含有增减项数据
     */
    private void hasAddAndDel() {
        // Without a mergeId there is nothing to ask, and the row keeps the visibility it has in
        // the layout.
        if (TextUtils.isEmpty(mergeId)) {
            return;
        }
        StringHttp.getInstance().hasAddAndDel(mergeId).subscribe(new HttpSubscriber<BaseBean<Boolean>>() {
            @Override
            public void onNext(BaseBean<Boolean> booleanBaseBean) {
                // The row is shown only when JsonUtils counts the reply as a success and its data
                // is true. Any other reply hides it, and an error changes nothing beyond the base
                // handling.
                if (JsonUtils.getResult(booleanBaseBean) && booleanBaseBean.getData()) {
                    if (ll_download_add_and_del != null)
                        ll_download_add_and_del.setVisibility(View.VISIBLE);
                } else {
                    if (ll_download_add_and_del != null)
                        ll_download_add_and_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

        });
    }

    /**
     * 下载EPC
     */
    private void downloadEpc() {
        // The EPC spinner is already showing from onclick, so every exit that starts no download,
        // including this one, resets the row through hideEpcLoading.
        if (TextUtils.isEmpty(mergeId)) {
            hideEpcLoading();
            return;
        }
        StringHttp.getInstance().downloadEpc(mergeId).subscribe(new HttpSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                if (body != null) {
                    // All three shared fields are set together just before download(), so the
                    // background copy sees a matching name, type and stream.
                    fileName = fileNameOfEpc;
                    type = 1;
                    inputStream = body.byteStream();
                    download();
                } else {
                    hideEpcLoading();
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideEpcLoading();
            }

        });
    }

    /**
     * 订单结算明细
     */
    private void downloadMergeDetail() {
        // This row's spinner is not showing yet, so returning early needs no UI reset.
        if (TextUtils.isEmpty(mergeId)) {
            return;
        }
        StringHttp.getInstance().downloadMergeDetail(mergeId).subscribe(new HttpSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                if (body != null) {
                    fileName = fileNameOfSettlementDetail;
                    type = 3;
                    inputStream = body.byteStream();
                    download();
                } else {
                    // A null body, like an error below, puts the row back to its not-downloaded
                    // look.
                    loadingSettlementDetail.setVisibility(View.GONE);
                    ivDownloadStateSettlementDetail.setVisibility(View.VISIBLE);
                    if (loadingSettlementDetail != null) {

                        loadingSettlementDetail.hide();
                    }
                    ivDownloadStateSettlementDetail.setImageResource(R.drawable.ic_download);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingSettlementDetail.setVisibility(View.GONE);
                ivDownloadStateSettlementDetail.setVisibility(View.VISIBLE);
                if (loadingSettlementDetail != null) {
                    loadingSettlementDetail.hide();
                }
                ivDownloadStateSettlementDetail.setImageResource(R.drawable.ic_download);
            }

        });
    }

    /**
     * 增减项明细
     */
    private void downloadAddAndDel() {
        if (TextUtils.isEmpty(mergeId)) {
            return;
        }
        StringHttp.getInstance().downloadAddAndDel(mergeId).subscribe(new HttpSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody body) {
                if (body != null) {
                    fileName = fileNameOfAddAndDel;
                    type = 2;
                    inputStream = body.byteStream();
                    download();
                } else {
                    // This mirrors the settlement-detail reply: a null body or an error resets the
                    // add/remove row to the download icon.
                    loadingAddAndDel.setVisibility(View.GONE);
                    ivDownloadStateAddAndDel.setVisibility(View.VISIBLE);
                    if (loadingAddAndDel != null) {
                        loadingAddAndDel.hide();
                    }
                    ivDownloadStateAddAndDel.setImageResource(R.drawable.ic_download);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadingAddAndDel.setVisibility(View.GONE);
                ivDownloadStateAddAndDel.setVisibility(View.VISIBLE);
                if (loadingAddAndDel != null) {

                    loadingAddAndDel.hide();
                }
                ivDownloadStateAddAndDel.setImageResource(R.drawable.ic_download);
            }

        });
    }


    /**
     * Runs on the thread started by download(). It posts the spinner for the current type to the
     * UI thread, then does the copy in downFile on this background thread. The posted switch reads
     * the type field when it runs on the UI thread.
     */
    Runnable downLoadRunnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case 1:
                            loadingViewEpc.setVisibility(View.VISIBLE);
                            ivDownloadStateEpc.setVisibility(View.GONE);
                            if (loadingViewEpc != null) {
                                loadingViewEpc.show();
                            }
                            break;
                        case 2:
                            loadingAddAndDel.setVisibility(View.VISIBLE);
                            ivDownloadStateAddAndDel.setVisibility(View.GONE);
                            if (loadingAddAndDel != null) {
                                loadingAddAndDel.show();
                            }
                            break;
                        case 3:
                            loadingSettlementDetail.setVisibility(View.VISIBLE);
                            ivDownloadStateSettlementDetail.setVisibility(View.GONE);
                            if (loadingSettlementDetail != null) {
                                loadingSettlementDetail.show();
                            }
                            break;
                    }
                }
            });
            // downFile runs here, off the UI thread, so its blocking stream reads and file writes
            // stay away from the UI thread.
            downFile();
        }
    };

    /**
     * Each reply sets this from the response body, downFile reads it, and onclick resets it to
     * null.
     */
    private InputStream inputStream;//文件流

    /**
     * 开始下载
     */
    private void download() {
        // Without write permission, the stream is closed and the permission is requested. Nothing
        // in the permission result restarts the download, so the user taps the row again. Only the
        // EPC row needs resetting here, because only it shows a spinner before this point.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            closeQuietly(inputStream);
            if (type == 1) {
                hideEpcLoading();
            }
        } else {
            new Thread(downLoadRunnable).start();
        }
    }

    /**
     * Returns the EPC row to its idle look: the spinner is gone and the not-downloaded icon is
     * shown.
     */
    private void hideEpcLoading() {
        loadingViewEpc.setVisibility(View.GONE);
        ivDownloadStateEpc.setVisibility(View.VISIBLE);
        if (loadingViewEpc != null) {
            loadingViewEpc.hide();
        }
        ivDownloadStateEpc.setImageResource(R.drawable.ic_download);
    }

    /**
     * A null stream is ignored and a failing close is only logged, so callers can use this in a
     * finally block.
     */
    private void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载文件
     */
    private void downFile() {
        // Snapshots the shared fields first, so the name, type and stream used below stay fixed
        // even if another reply replaces the fields while this copy runs.
        final String fileName = this.fileName;
        final int type = this.type;
        final InputStream inputStream = this.inputStream;
        try {
            // The body is read one byte per call into memory. With a one-byte buffer, read returns
            // 1 for each byte and -1 at the end, which ends the loop. The whole file sits in baos
            // before anything reaches the disk.
            byte[] buf = new byte[1];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BufferedOutputStream bos = new BufferedOutputStream(baos);
            int c = inputStream.read(buf);
            while (c > 0) {
                bos.write(buf);
                c = inputStream.read(buf);
            }
            // Closing bos flushes its buffer into baos. Without it, the last buffered bytes would
            // be missing from toByteArray.
            bos.close();

            File file = new File(path);
            //如果该文件夹不存在，则进行创建
            if (!file.exists()) {//判断文件目录是否存在
                // mkdirs creates the serial-number folder and any missing parents. A folder that
                // cannot be created surfaces as an exception from FileOutputStream and goes to the
                // failure branch below.
                file.mkdirs();
            }

            // 将文件写到本地路径
            File filePath = new File(path + fileName);
            // FileOutputStream opens the file for overwrite, so an existing file with the same
            // name is replaced.
            FileOutputStream fos = new FileOutputStream(filePath);
            fos.write(baos.toByteArray());
            fos.close();
            LogUtils.e("kds", "下载完成");
            // View changes are posted to the UI thread. This one switches the row's icon to the
            // downloaded image.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case 1:
                            loadingViewEpc.setVisibility(View.GONE);
                            ivDownloadStateEpc.setVisibility(View.VISIBLE);
                            if (loadingViewEpc != null) {

                                loadingViewEpc.hide();
                            }
                            ivDownloadStateEpc.setImageResource(R.drawable.ic_downloaded);
                            break;
                        case 2:
                            loadingAddAndDel.setVisibility(View.GONE);
                            ivDownloadStateAddAndDel.setVisibility(View.VISIBLE);
                            if (loadingAddAndDel != null) {

                                loadingAddAndDel.hide();
                            }
                            ivDownloadStateAddAndDel.setImageResource(R.drawable.ic_downloaded);
                            break;
                        case 3:
                            loadingSettlementDetail.setVisibility(View.GONE);
                            ivDownloadStateSettlementDetail.setVisibility(View.VISIBLE);
                            if (loadingSettlementDetail != null) {

                                loadingSettlementDetail.hide();
                            }
                            ivDownloadStateSettlementDetail.setImageResource(R.drawable.ic_downloaded);
                            break;
                    }
                }
            });
            // 打开已下载的文件
            if (!TextUtils.isEmpty(getFileExtension(fileName))) {
                try {
                    // If the URI cannot be built or no app can show the file, the catch posts the
                    // file-manager toast; the file is already saved by this point.
                    startActivity(getFileIntent(filePath, getFileExtension(fileName)));
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                        }
                    });
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        ToastUtils.showToast("已下载单据到本地，可前往文件管理查看");
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while reading, creating the folder or writing lands here. The row is
            // reset to not-downloaded and the user is asked to retry.
            LogUtils.e("kds", e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ToastUtils.showToast("下载失败，请重试");
                    switch (type) {
                        case 1:
                            loadingViewEpc.setVisibility(View.GONE);
                            ivDownloadStateEpc.setVisibility(View.VISIBLE);
                            if (loadingViewEpc != null) {

                                loadingViewEpc.hide();
                            }
                            ivDownloadStateEpc.setImageResource(R.drawable.ic_download);
                            break;
                        case 2:
                            loadingAddAndDel.setVisibility(View.GONE);
                            ivDownloadStateAddAndDel.setVisibility(View.VISIBLE);
                            if (loadingAddAndDel != null) {

                                loadingAddAndDel.hide();
                            }
                            ivDownloadStateAddAndDel.setImageResource(R.drawable.ic_download);
                            break;
                        case 3:
                            loadingSettlementDetail.setVisibility(View.GONE);
                            ivDownloadStateSettlementDetail.setVisibility(View.VISIBLE);
                            if (loadingSettlementDetail != null) {

                                loadingSettlementDetail.hide();
                            }
                            ivDownloadStateSettlementDetail.setImageResource(R.drawable.ic_download);
                            break;
                    }
                }
            });
        } finally {
            // The snapshot stream is closed on every path, whether the copy succeeded or failed.
            closeQuietly(inputStream);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // path is rebuilt whatever the grant result. download() checks the write permission again
        // before any copy starts.
        path = Environment.getExternalStorageDirectory() + "/示例企业/下载单据/结算合并单" + serialNumber + "/";
    }

    /**
     * These are the MIME types that getFileExtension can return and getFileIntent passes to the
     * viewer intent.
     */
    private final String TYPE_PDF = "application/pdf";
    private final String TYPE_WORD = "application/msword";
    private final String TYPE_EXCEL = "application/vnd.ms-excel";
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";
    private final String TYPE_TEXT = "text/plain";
    private final String TYPE_ZIP = "application/x-compress";
    private final String TYPE_PIC = "image/*";

    /**
     * 获取文件类型
     */
    private String getFileExtension(String filePath) {
        // Returns a MIME type, not the suffix: the text after the last dot is lowercased and
        // matched. So "...-123.xls" gives the Excel type and "A.PDF" the PDF type. With no dot,
        // lastIndexOf gives -1 and the whole name is matched. An unlisted suffix or empty input
        // gives an empty string.
        String type = "";
        if (!TextUtils.isEmpty(filePath)) {

            int i = filePath.lastIndexOf(".");
            String s = filePath.substring(i + 1).toLowerCase();
            if (!TextUtils.isEmpty(s)) {
                if (s.equals("pdf")) {
                    type = TYPE_PDF;
                } else if (s.equals("jpg") || s.equals("gif") || s.equals("png") || s.equals("jpeg") || s.equals("bmp")) {
                    type = TYPE_PIC;
                } else if (s.equals("xls") || s.equals("xlsx")) {
                    type = TYPE_EXCEL;
                } else if (s.equals("doc") || s.equals("docx")) {
                    type = TYPE_WORD;
                } else if (s.equals("ppt")) {
                    type = TYPE_PPT;
                }
            }
        }
        return type;
    }

    /**
     * 获取文件的权限Intent
     *
     * @param file
     * @param type
     * @return
     */
    private Intent getFileIntent(File file, String type) {
        //调用系统方法打开文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // addFlags keeps the read grant set just above; calling setFlags here instead would drop
        // that grant.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The file is exposed through the app's FileProvider under the package name plus
        // ".fileProvider". If the provider's declared paths do not cover the download folder, this
        // call throws and the callers' catch shows the toast.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
        intent.setDataAndType(uri, type);
        return intent;
    }

    /**
     * 文件是否存在
     *
     * @param strFile
     * @return
     */
    private boolean isFileExists(String strFile) {
        // Only existence is checked here, not whether the path is a regular file or has any
        // content.
        File file = new File(strFile);
        return file.exists();
    }


    /**
     * 打开系统文件选择界面
     */
    private void openAssignFolder() {

        // Asks for any content type so the system picker opens. With no handling app, the
        // exception is only logged and the tap does nothing.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("*/*");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
