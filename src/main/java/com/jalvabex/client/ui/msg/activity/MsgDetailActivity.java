/*
 * Shows one company notice passed in the Intent extra "msgInfo" and lets the user download its
 * attached files. initView fills the title, text, time and attachment list from that object. After
 * one second it swaps the loading indicator for either the content or an error layout, depending
 * on whether the extra was present. Tapping an attachment stores it in the model field and calls
 * download, which either asks for storage permission or starts a thread running downFile; a
 * granted permission starts that same Runnable. downFile saves the file, then uses
 * getFileExtension and getFileIntent to offer a viewer for known types.
 */
package com.jalvabex.client.ui.msg.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.msg.adapter.AppendixAdapter;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/***************************************************
 * 功能说明: 消息详情
 *
 ***************************************************/
public class MsgDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.scroll_view_content)
    NestedScrollView scrollViewContent;
    @BindView(R.id.ll_load_error)
    LinearLayout ll_load_error;
    private MessageBean.DataBeanX.DataBean msgInfo;

    private final String TYPE_PDF = "application/pdf";//pdf
    private final String TYPE_WORD = "application/msword";//word
    private final String TYPE_EXCEL = "application/vnd.ms-excel";//excel
    private final String TYPE_PPT = "application/vnd.ms-powerpoint";//ppt
    private final String TYPE_TEXT = "text/plain";//文本
    private final String TYPE_ZIP = "application/x-compress";//zip压缩
    private final String TYPE_PIC = "image/*";//图片

    @OnClick(R.id.iv_back)
    public void onclick(View view) {
        // Only the back button id closes the screen.
        if (view.getId() == R.id.iv_back) {
            //返回
            finish();
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("公司公告");

        // The extra may be absent; msgInfo then stays null and the delayed task below shows the
        // error layout.
        msgInfo = (MessageBean.DataBeanX.DataBean) getIntent().getSerializableExtra("msgInfo");

        if (loadingView != null) {
            loadingView.show();
        }
        // Runs whether or not msgInfo is set, so the loading indicator shows for one second in
        // both cases.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingView != null) {
                            loadingView.hide();
                        }
                        if (msgInfo == null) {
                            ll_load_error.setVisibility(View.VISIBLE);
                            scrollViewContent.setVisibility(View.GONE);
                        }else{
                            ll_load_error.setVisibility(View.GONE);
                            scrollViewContent.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, 1000);



        // Without a message nothing else is filled in and no adapter is attached.
        if (msgInfo == null) {
            return;
        }

        tvMsgTitle.setText(TextUtils.isEmpty(msgInfo.getTitle()) ? "" : msgInfo.getTitle());
        tvMsgContent.setText(!TextUtils.isEmpty(msgInfo.getMessage()) ? msgInfo.getMessage() : "");
        // Multiplying by 1000L turns the value from seconds into milliseconds in long arithmetic;
        // for example 1700000000 becomes 1700000000000 before formatting.
        tvMsgTime.setText(DateUtils.getTime(msgInfo.getCreateTime() * 1000L));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        AppendixAdapter adapter = new AppendixAdapter(this);

        adapter.setOnItemClick(new AppendixAdapter.OnItemClickListener() {//点击下载文件
            @Override
            public void onItemClick(MessageBean.NoticeFileBean model) {
                // Attachments with no URL are ignored.
                if (model == null
                        || TextUtils.isEmpty(model.url)) {
                    return;
                }
                // The chosen attachment is kept in a field because the download thread and the
                // permission callback read it later.
                MsgDetailActivity.this.model = model;
                download();
            }
        });

        recyclerView.setAdapter(adapter);
        // refresh is skipped for a null or empty list, so the adapter keeps the rows it was
        // constructed with.
        if (msgInfo.noticeFileList != null && msgInfo.noticeFileList.size() > 0) {
            adapter.refresh(msgInfo.noticeFileList);
        }
    }

    /**
     * The attachment tapped last; downLoadRunnable reads it when its thread runs.
     */
    private MessageBean.NoticeFileBean model;

    /**
     * 检测权限
     */
    private void download() {
        // When permission is missing, the download starts only from onRequestPermissionsResult
        // after the user answers.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//判断文件写入权限
            ActivityCompat.requestPermissions(MsgDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        } else {
            new Thread(downLoadRunnable).start();
        }
    }

    /**
     * Both start paths share this one Runnable, and each start wraps it in a new Thread.
     */
    Runnable downLoadRunnable = new Runnable() {
        @Override
        public void run() {
            downFile(model.url,model.name);
        }
    };

    /**
     * The whole body is held in memory, then written to <external storage>/cwgf/<name>. The file
     * is then opened in a viewer or a toast is shown. Runs off the UI thread, so UI work goes
     * through runOnUiThread. Every exception is logged and reported with a toast.
     */
    private void downFile(String url,String name) {
        HttpURLConnection conn = null;
        try {
            // The cached access token is sent as the accessToken request header.
            String accessToken = BaseApplication.getACache().getAsString("user_access_token");
            // 访问网络获取文件
            URL uri = new URL(url);
            conn = (HttpURLConnection) uri.openConnection();
            conn.setRequestMethod("GET");// 使用GET方法获取
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", accessToken);
            conn.setUseCaches(false);// 不使用缓冲
            conn.setConnectTimeout(60*1000);// 设置超时时间为60秒
            conn.setReadTimeout(60*1000);
            conn.connect();// 连接网络并获取结果
            // 判断是否成功
            int code = conn.getResponseCode();
            // Any status other than 200 is only logged, and no toast is shown.
            if (code == HttpURLConnection.HTTP_OK) {// 获取连接成功
                InputStream is = conn.getInputStream();// 得到网络返回的输入流
                // Reads one byte per call into a one-byte buffer and copies it until read returns
                // -1 at the end of the stream, so the whole body ends up in bos.
                byte[] bs = new byte[1];
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                BufferedOutputStream bos1 = new BufferedOutputStream(bos);
                try {
                    while (is.read(bs) > 0) {//循环读取
                        bos1.write(bs);
                    }
                } finally {
                    is.close();
                }
                // Closing bos1 flushes its buffer into bos; bos.toByteArray below would miss the
                // last bytes without it.
                bos1.close();
                // 写入SD卡或者存到内部空间
                String path = Environment.getExternalStorageDirectory()+"/cwgf/";
                File file_path = new File(path);
                // The result of mkdirs is not checked; if the folder cannot be made, opening the
                // FileOutputStream fails and the catch below handles it.
                if(!file_path.exists()){
                    file_path.mkdirs();
                }
                path = path+name;
                File file = new File(path);//设置存到sd卡或者内存路径
                // The canonical path of the target must start with the canonical cwgf directory
                // plus a separator. A name such as ../x resolves outside that directory, so the
                // download is dropped after logging, with no toast.
                if (!file.getCanonicalPath().startsWith(file_path.getCanonicalPath() + File.separator)) {
                    conn.disconnect();
                    LogUtils.e("kds", "下载失败---"+name);
                    return;
                }
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(bos.toByteArray());// 将bos中全部字节写到文件输出流中
                } finally {
                    fos.close();
                }
                conn.disconnect();// 断开连接
                LogUtils.e("kds", "下载完成");
                // getFileExtension returns a MIME type, not an extension; an empty result means no
                // viewer is offered, only a toast.
                String fileType = getFileExtension(name);
                if(!TextUtils.isEmpty(fileType)){
                    try {
                        // Called from the download thread; if starting fails, for example when no
                        // app handles the type, the exception is caught and the toast is shown
                        // instead.
                        startActivity(getFileIntent(file,fileType));
                    }catch (Exception e){
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("已下载附件到本地，可前往文件管理查看");
                            }
                        });
                    }
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast("已下载附件到本地，可前往文件管理查看");
                        }
                    });
                }
            }else{
                LogUtils.e("kds", "下载失败---"+conn.getResponseCode());
            }
        } catch (Exception e) {
            LogUtils.e("kds", e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast("附件下载失败");
                }
            });
        } finally {
            // The finally block disconnects on every exit, including exceptions thrown before the
            // explicit disconnect calls.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The download thread starts only when the permission is granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new Thread(downLoadRunnable).start();// 开启新线程下载文件
        } else {
            ToastUtils.showToast("未获得存储权限，无法下载附件");
        }
    }

    /**
     * 通过文件名获取文件类型
     *
     * @param fileName
     * @return
     */
    private String getFileExtension(String fileName) {
        // Maps the suffix after the last dot to a MIME type. For report.PDF the suffix PDF is
        // lowercased to pdf, which gives TYPE_PDF. A name without a dot makes lastIndexOf return
        // -1, so the whole name is taken; readme matches nothing and gives an empty string. A name
        // ending in a dot gives an empty suffix and returns early.
        String fileExtension = "";
        if (TextUtils.isEmpty(fileName)) {
            return fileExtension;
        }
        // 取得后缀名
        fileExtension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();

        if (TextUtils.isEmpty(fileExtension)) {
            return fileExtension;
        }
        // 判断属于哪种类型
        if (fileExtension.equals("pdf")) {
            // PDF
            return TYPE_PDF;
        } else if (fileExtension.equals("jpg") || fileExtension.equals("gif")
                || fileExtension.equals("png") || fileExtension.equals("jpeg")
                || fileExtension.equals("bmp")) {
            // 图片
            return TYPE_PIC;
        } else if (fileExtension.equals("xls") || fileExtension.equals("xlsx")) {
            // EXCEL
            return TYPE_EXCEL;
        } else if (fileExtension.equals("doc") || fileExtension.equals("docx")) {
            // WORD
            return TYPE_WORD;
        } else if (fileExtension.equals("ppt")) {
            // PPT
            return TYPE_PPT;
        }
        // Any other suffix, such as txt, zip or pptx, returns empty.
        return "";
    }

    /**
     * 获取用哪些第三方应用打开文件选项的Intent
     *
     * @param file
     * @param paramString
     * @return
     */
    private Intent getFileIntent(File file,String paramString) {
        // Builds a VIEW intent for the file through the FileProvider authority formed from the
        // package name plus .fileProvider, granting read access to the receiving app.
        // getUriForFile throws when the file lies outside the paths that provider exposes, and the
        // caller's catch handles that.
        Intent intent = new Intent("android.intent.action.VIEW");
        // setFlags replaces all flags, so it must come before addFlags; in the opposite order
        // NEW_TASK would be lost.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = FileProvider.getUriForFile(this,getPackageName() + ".fileProvider",file);//转换uri
        intent.setDataAndType(uri, paramString);
        return intent;
    }

}
