/*
 * Screen for reporting a problem with received goods. The user records or picks a video, describes
 * the problem, optionally lists SN codes by scanning or typing, and then submits. A picked video
 * goes through onActivityResult to toCompress, which works on a background thread and shrinks
 * files of 20 MiB or more. After that, showFirstPicAndUpdate shows a thumbnail and toUploadFile
 * sends the output file, and the uri it returns in mVideoUrl is what submission needs. A 30 second
 * timer and the isCompressing flag provide a second route from compression to upload. SN entries
 * live in mSnList, which renderingSn keeps free of duplicates and SNAdapter displays.
 */
package com.jalvabex.client.ui.order.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.order.adapter.SNAdapter;
import com.jalvabex.client.ui.order.bean.GoodsDeclareProblem;
import com.jalvabex.client.ui.order.presenter.DeclarationPresenter;
import com.jalvabex.client.utils.EmojiFilter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.TextContentFilter;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.utils.VideoFrameTool;
import com.jalvabex.client.view.dialog.CustomdefinLoadingDialog;
import com.jalvabex.client.view.dialog.SelectVideoTypeDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.AndroidQTransformUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 收货异常页面
 */
public class DeclarationActivity extends BaseActivity<DeclarationPresenter, DeclarationPresenter.DeclarationUI> implements DeclarationPresenter.DeclarationUI {

    /**
     * These view fields are assigned by the generated ViewBinder and set back to null when it
     * unbinds.
     */
    TextView tv_title;
    EditText etInput;
    TextView tvDesSize;
    RecyclerView rv_sn;
    ImageView iv_video;
    ImageView iv_play;
    ImageView iv_delete_video;
    JzvdStd mVideoView;
    TextView tv_re_upload;
    RadioGroup rgSelectQuestion;
    RadioButton rbBroken;
    RadioButton rbSendError;

    private String orderId;// 订单id
    private List<String> mSnList = new ArrayList<>();// sn码集合
    private SNAdapter mSNAdapter;// 输入SN适配器
    private boolean isBroken = true;// 是否是破损问题，true是，flase就是发货错误

    private static final int SCAN_CODE_INPUT = 1009;//输入SN
    private static final int SCAN_CODE_MODIFY_INPUT = 1010;//修改输入的SN
    private static final int REQUEST_CODE_SCAN = 1008;//跳转三方扫码页面
    /**
     * Index into mSnList of the entry being edited. It is set when an item is tapped and read when
     * the edit result comes back.
     */
    private int mSnPos;// 修改sn位置
    /**
     * Local path of the picked or recorded video, used for the thumbnail and as compression input.
     */
    private String mVideoPath;// 视频路径
    /**
     * Server uri of the uploaded video. An empty value blocks submission.
     */
    private String mVideoUrl; // 视频地址

    private SelectVideoTypeDialog mDialog = null;
    private CustomdefinLoadingDialog mLoadingDialog = null;//视频压缩进度对话框
    private CustomdefinLoadingDialog mUploadDialog = null;//视频上传进度对话框
    /**
     * File that is actually uploaded: the compressed output, or the original path when no
     * compression was needed.
     */
    private String mOutVideoPath;//视频输出路径
    private boolean isAndroidQ;// Android是否是Q版本
    /**
     * True from the start of compression until VideoProcessor returns or fails. The timer checks
     * it to decide whether to wait again.
     */
    private boolean isCompressing;// 是否正在压缩

    /**
     * 点击事件
     *
     * @param view
     */
    public void onClick(View view) {
        // All bound clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit: { // 提交
                // mVideoUrl is filled only by a successful upload, so a picked but unuploaded
                // video still counts as missing here.
                if (TextUtils.isEmpty(mVideoUrl)) {
                    ToastUtils.showToast("请先拍摄货物视频");
                    return;
                } else if (etInput.getText().toString().trim().length() <= 0) {
                    ToastUtils.showShort("请描述货物问题");
                    return;
                }
                // The description is sent untrimmed; trimming is used only for the emptiness check
                // above.
                GoodsDeclareProblem problem = new GoodsDeclareProblem();
                problem.orderGuid = orderId;
                problem.video = mVideoUrl;
                problem.description = etInput.getText().toString();
                // With no SNs, sns is left at whatever GoodsDeclareProblem starts with, rather
                // than being set to an empty list.
                if (mSnList != null && mSnList.size() > 0)
                    problem.sns = mSnList;
                // The presenter reports back through goodsDeclareProblemSuccess.
                getPresenter().goodsDeclareProblem(problem);
                break;
            }
            case R.id.ic_scan:
                toScan();
                break;
            case R.id.tv_input:
                // The result arrives in onActivityResult under SCAN_CODE_INPUT with the text in
                // the "content" extra.
                JumperUtils.JumpToForResult(DeclarationActivity.this, UpdateSNActivity.class, SCAN_CODE_INPUT);
                break;
            case R.id.iv_video: // 点击视频
                // File.length returns 0 for a missing file, so a stale path also reopens the
                // picker instead of the player.
                if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() <= 0) {
                    showDialogOfSelectVideo();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("mVideoPath", mVideoPath);
                    JumperUtils.JumpTo(DeclarationActivity.this, VideoPlayActivity.class, bundle);
                }
                break;
            // Returns the slot to its add state and clears both the path and the url, so commit is
            // blocked until a new video is uploaded.
            case R.id.iv_delete_video: // 删除视频
                iv_delete_video.setVisibility(View.GONE);
                iv_play.setVisibility(View.GONE);
                iv_video.setVisibility(View.VISIBLE);
                iv_video.setImageResource(R.mipmap.add_pic);
                tv_re_upload.setVisibility(View.GONE);
                mVideoPath = "";
                mVideoUrl = "";
                break;
            // The button is hidden before retrying; toUploadFile shows it again only if the upload
            // errors.
            case R.id.tv_re_upload:
                tv_re_upload.setVisibility(View.GONE);
                toUploadFile();
                break;
        }

    }

    @Override
    protected DeclarationPresenter createPresenter() {
        return new DeclarationPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_declaration;
    }

    @Override
    protected DeclarationPresenter.DeclarationUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        // orderId is sent both with the video upload and with the problem report.
        orderId = getIntent().getStringExtra("orderId");
        tv_title.setText("收货问题反馈");
        mDialog = new SelectVideoTypeDialog(this);
        mLoadingDialog = new CustomdefinLoadingDialog(this, "视频压缩中，请稍候……");
        mUploadDialog = new CustomdefinLoadingDialog(this, "视频上传中，请稍候……");
        // Any checked id other than rb_broken counts as a shipping error.
        rgSelectQuestion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_broken) { // 破损问题
                    isBroken = true;
                } else {
                    isBroken = false;
                }
            }
        });
        mSNAdapter = new SNAdapter(this);
        // Tapping an item opens the SN editor with its text; the edited value comes back under
        // SCAN_CODE_MODIFY_INPUT.
        mSNAdapter.setOnClickListener(new SNAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, String sn) {
                mSnPos = position;
                Bundle bundle = new Bundle();
                bundle.putString("content", sn);
                JumperUtils.JumpToForResult(DeclarationActivity.this, UpdateSNActivity.class, SCAN_CODE_MODIFY_INPUT, bundle);
            }

            @Override
            public void onRemove(int position, String sn) {
                // The bounds check skips the removal for a stale position, but the list is redrawn
                // either way.
                if (mSnList != null && mSnList.size() > position) {
                    mSnList.remove(position);
                }
                mSNAdapter.refresh(mSnList);
            }
        });
        rv_sn.setAdapter(mSNAdapter);
        etInput.setFilters(new InputFilter[]{new EmojiFilter()});
        // While a finger is down in the description box, the parent is told not to intercept, so
        // scrolling inside the text is not taken by an outer scroller. Permission is handed back
        // on ACTION_UP.
        etInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (v.getId() == R.id.et_input) {

                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }

                // Returning false lets the EditText still handle the touch itself.
                return false;
            }

        });

        // setFilters replaces the whole array, so this pair supersedes the emoji-only filter set
        // just above.
        InputFilter[] filters = {new EmojiFilter(), new TextContentFilter(500)};
        etInput.setFilters(filters);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter counts each matched Chinese character twice. For "ab中文", length 4
                // and cnCount 2 give 4 - 2 + 2*2 = 6, so it shows "6/500".
                if (TextUtils.isEmpty(editable.toString())) {
                    tvDesSize.setText("0/500");
                } else {
                    int length = editable.toString().length();
                    int cnCount = getChineseCount(editable.toString());
                    length = length - cnCount + cnCount * 2;
                    tvDesSize.setText(length + "/500");
                }
            }
        });

    }

    @Override
    public void goodsDeclareProblemSuccess(BaseBean baseBean) {
        // Only a result that JsonUtils accepts closes the screen; any other response leaves it
        // open with nothing shown.
        if (JsonUtils.getResult(baseBean)) {
            ToastUtils.showToast("提交成功");
            finish();
        }
    }

    @Override
    public void uploadSuccess(BaseBean<UploadResultBean> baseBean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch needs the returned Intent, so a result with no data is ignored, including
        // the case reached through the final else.
        if (data != null) {
            // The scanner is started with REQUEST_CODE_SCAN in toQRCode and returns the decoded
            // text as "codedContent".
            if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) { // 扫码输入处理
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    renderingSn(content);
                }
            } else if (requestCode == SCAN_CODE_INPUT) {// 手动输入
                // Manual entry is not checked against RESULT_OK; any returned non-empty "content"
                // is added.
                String content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    renderingSn(content);
                }
            } else if (requestCode == SCAN_CODE_MODIFY_INPUT) { // 修改输入
                String content = data.getStringExtra("content");
                // If the new text equals the entry at mSnPos, nothing changes. Otherwise the old
                // entry is removed and renderingSn appends the new one, so an edited SN moves to
                // the end of the list.
                if (!TextUtils.isEmpty(content) && mSnList != null && mSnList.size() > 0) {
                    if (!TextUtils.isEmpty(mSnList.get(mSnPos))) {
                        if (TextUtils.equals(mSnList.get(mSnPos), content))
                            return;
                    }
                    mSnList.remove(mSnPos);
                    renderingSn(content);
                }
            } else if (requestCode == 100) {// 视频选择结果
                // Request code 100 carries a PictureSelector result.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    // Each pass overwrites mVideoPath, so with several items only the last one is
                    // compressed.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mVideoPath = selectList.get(i).getAndroidQToPath();
                        } else {
                            mVideoPath = selectList.get(i).getPath();
                        }
                    }
                    toCompress();
                }
            } else {
                // Any other request code with a result code other than 0 (RESULT_CANCELED) is
                // treated as a finished recording at the path already held in mVideoPath, such as
                // the one set by the video-type dialog.
                if (resultCode != 0) {
                    if (!TextUtils.isEmpty(mVideoPath)) {
                        File videoFile = new File(mVideoPath);
                        // Asks the media scanner to index the new file.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile)));
                        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
                        String pictureType;
                        if (isAndroidQ) {
                            // On Android Q and later the stored path is treated as a Uri and
                            // resolved to a file so its type can be read.
                            String realPath = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(mVideoPath));
                            File vFile = new File(realPath);
                            long vFile_size = vFile.length();
                            pictureType = PictureMimeType.fileToType(vFile);
                        } else {
                            pictureType = PictureMimeType.fileToType(videoFile);
                            long file_size = new File(mVideoPath).length();
                        }
                        LocalMedia media = new LocalMedia();
                        media.setPath(mVideoPath);
                        // A MIME type is set only when the detected type starts with "video".
                        if (pictureType.startsWith("video")) {
                            media.setMimeType(isAndroidQ ? PictureMimeType.getMimeType(DeclarationActivity.this, Uri.parse(mVideoPath)) : PictureMimeType.getVideoMimeType(mVideoPath));
                        }
                        // On Android Q and later, mVideoPath is replaced by the path
                        // AndroidQTransformUtils returns for this media before compression.
                        if (isAndroidQ) {
                            mVideoPath = AndroidQTransformUtils.parseVideoPathToAndroidQ(getApplicationContext(), media.getPath(), "", media.getMimeType());
                        }
                        toCompress();
                    } else
                        ToastUtils.showShort("视频地址无效，请重试");
                }
            }
        }
    }

    /**
     * 扫描到的值渲染
     *
     * @param sn
     */
    private void renderingSn(String sn) {
        // Appends sn unless an equal entry already exists; a duplicate only shows a toast. Empty
        // input is ignored.
        if (!TextUtils.isEmpty(sn)) {
            // 添加sn码至列表
            boolean isExist = false;//判断sn是否存在列表中
            if (mSnList != null && mSnList.size() > 0) {
                for (String item : mSnList) {
                    if (!TextUtils.isEmpty(item)) {
                        if (TextUtils.equals(item, sn)) {
                            isExist = true;
                            break;
                        }
                    }
                }
            }
            // A null list is recreated before adding, so later calls always have a list.
            if (mSnList == null)
                mSnList = new ArrayList<>();
            if (!isExist)
                mSnList.add(sn);
            else
                ToastUtils.showToast("已添加该SN码至列表");

            // The adapter is redrawn even for a duplicate, which leaves the list as it was.
            mSNAdapter.refresh(mSnList);
        }
    }

    private void toScan() {
        // Only the camera permission is checked, but both camera and phone-state are requested
        // under code 2.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA}, 2);
        } else {
            // 统一的二维码扫描
            toQRCode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is judged by re-checking the camera permission rather than by reading
        // grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 权限请求返回结果
        if (grantResults.length > 0 && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Any granted request other than code 3 opens the scanner. Only the camera grant is
            // checked.
            if (requestCode != 3) {
                toQRCode();
            }
        } else {
            ToastUtils.showShort("拒绝权限将无法进行此操作");
        }
    }

    /**
     * 统一的扫描管理
     */
    private void toQRCode() {
        // 自定义扫描样式
        Intent intent = new Intent(DeclarationActivity.this, CaptureActivity.class);
        // The scanner runs full screen with sound, vibration and barcode decoding, and without the
        // album, flashlight or bottom bar.
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(true);//是否播放扫描声音
        config.setShake(true);//是否震动
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setFullScreenScan(true);//是否全屏扫描
        config.setShowAlbum(false);
        config.setShowFlashLight(false);
        config.setShowbottomLayout(false);
        intent.putExtra("zxingConfig", config);
        // The decoded text comes back in onActivityResult under REQUEST_CODE_SCAN.
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * 弹出选择视频类型对话框
     */
    private void showDialogOfSelectVideo() {
        // mDialog is null only after onDestroy.
        if (mDialog == null) {
            return;
        }
        // Registers the dialog with the activity lifecycle before it is shown.
        getLifecycle().addObserver(mDialog);
        mDialog.show();
        // The listener is set after show and replaced on every call. The path it passes becomes
        // mVideoPath for the result handled in onActivityResult.
        mDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String cameraPath) {
                mVideoPath = cameraPath;
                mDialog.dismiss();
            }
        });
    }

    /**
     * 视频压缩处理
     */
    private void toCompress() {
        // Catches an empty path and a missing or empty file before any dialog or thread starts.
        if (TextUtils.isEmpty(mVideoPath) || new File(mVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        if (mLoadingDialog == null) {
            return;
        }
        // Called on every compression, so the loading dialog may be registered as an observer more
        // than once.
        getLifecycle().addObserver(mLoadingDialog);
        mLoadingDialog.show();
        // The 30 second timer is the fallback. If compression never reports completion, onFinish
        // moves on to preview and upload once processing has returned.
        isCompressing = true;
        // The timer starts before the worker thread, so its 30 seconds include the metadata read.
        timer.start();
        // Reading metadata and encoding run off the main thread. Every view or timer change from
        // the worker is posted back with runOnUiThread.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // The retriever is released in the finally block on both success and failure; an
                // error during release is only logged.
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(mVideoPath);
                    long length = new File(mVideoPath).length();
                    // Files of 20 MiB or more are re-encoded. Smaller files go straight to preview
                    // and upload unchanged.
                    if (length >= fileLength()) { // 文件大于20M开始压缩，小于20M直接上传
                        // mul is the whole number of 20 MiB blocks in the file, and the bitrate
                        // below is divided by mul * 2. A 50 MiB file gives mul 2, so the bitrate
                        // drops to a quarter; a 20 MiB file gives mul 1, so it halves. Width and
                        // height stay the same.
                        long mul = length / fileLength();
                        LogUtils.e("11111", "length--" + length + "--mul--" + mul);
                        // A missing metadata value makes parseInt throw. The catch below ends the
                        // loading dialog and tells the user.
                        int originWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int originHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        LogUtils.e("11111", "originHeight--" + originHeight + "--originWidth--" + originWidth + "--bitrate--" + bitrate);
                        // Output goes to a folder under the external storage root, created on
                        // demand.
                        String outPath = Environment.getExternalStorageDirectory() + "/示例应用";
                        File file = new File(outPath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The output name is fixed, so each compression overwrites the previous
                        // file.
                        mOutVideoPath = outPath + "/111.mp4";
                        VideoProcessor.processor(DeclarationActivity.this)
                                .input(mVideoPath)
                                .output(mOutVideoPath)
                                .outWidth(originWidth)
                                .outHeight(originHeight)
                                .bitrate(bitrate / ((int) mul * 2))
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {
                                        LogUtils.e("111111", "" + progress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Casting to int makes only values from 1 up to
                                                // below 2 count as done. Reaching done cancels the
                                                // timer and moves on; any other value just updates
                                                // the dialog.
                                                if ((int) progress == 1) {
                                                    timer.cancel();
                                                    showFirstPicAndUpdate();
                                                } else {
                                                    if (mLoadingDialog != null) {
                                                        mLoadingDialog.setProgress(progress);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                })
                                .process();
                        // Cleared only after process() returns and on the UI thread, so a timer
                        // that fires while encoding is still running restarts instead of
                        // uploading.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isCompressing = false;
                            }
                        });
                    } else {
                        // Without compression the original file is uploaded.
                        mOutVideoPath = mVideoPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                timer.cancel();
                                showFirstPicAndUpdate();
                            }
                        });
                    }
                } catch (Exception ex) {
                    // A failure cancels the timer and clears the flag, so no preview or upload
                    // follows; the user is told to pick again.
                    ex.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timer.cancel();
                            isCompressing = false;
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dissmiss();
                            }
                            ToastUtils.showShort("视频处理失败，请重新选择");
                        }
                    });
                } finally {
                    try {
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        t.start();

    }

    // 视频大小阈值20M
    private int fileLength() {
        // 20 * 1024 * 1024 = 20,971,520 bytes. This limit is used both to decide on compression
        // and to reject uploads.
        return 20 * 1024 * 1024;
    }

    /**
     * A 30 second countdown. onTick does nothing, and onFinish either waits another 30 seconds or
     * moves on to preview and upload.
     */
    private CountDownTimer timer = new CountDownTimer(30 * 1000, 1000) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {//压缩进度超时时处理
            // While compression is still running the timer restarts itself, so it checks again
            // every 30 seconds.
            if (isCompressing) {
                start();
                return;
            }
            // Reached when compression has returned without a progress report of 1, so preview and
            // upload still happen.
            showFirstPicAndUpdate();
        }
    };

    /**
     * 提取视频首帧显示
     */
    private void showFirstPicAndUpdate() {
        // Closes the compression dialog whichever route arrives here: the progress callback, the
        // small-file route or the timer.
        if (mLoadingDialog != null) {
            mLoadingDialog.dissmiss();
        }
        iv_video.setVisibility(View.VISIBLE);
        iv_delete_video.setVisibility(View.VISIBLE);
        iv_play.setVisibility(View.VISIBLE);

        // The thumbnail comes from the source path, not the compressed output. A failure to read a
        // frame is logged and the upload still goes ahead.
        try {
            Bitmap bitmap = VideoFrameTool.getInstance().getLocalVideoBitmap(mVideoPath);
            if (bitmap != null)
                iv_video.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        toUploadFile();
    }

    /**
     * 视频上传方法
     */
    private void toUploadFile() {

        // File.length is 0 for a missing file, so this also rejects an output that was never
        // written.
        if (TextUtils.isEmpty(mOutVideoPath) || new File(mOutVideoPath).length() == 0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }

        // Rejects outputs still above 20 MiB. This covers compression that did not shrink the file
        // enough.
        if (new File(mOutVideoPath).length() > fileLength()) {
            ToastUtils.showShort("视频内容过大，请重新选择");
            return;
        }
        // mUploadDialog is null only after onDestroy, and then nothing is uploaded.
        if (mUploadDialog == null) {
            return;
        }
        getLifecycle().addObserver(mUploadDialog);
        mUploadDialog.show();
        // Sends the output file with the order id. The response is handled in the subscriber
        // below.
        StringHttp.getInstance().updataVideoFile(new File(mOutVideoPath), 1, orderId)
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> baseBean) {
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                        // mVideoUrl changes only for an accepted response with a non-empty uri. A
                        // rejected response just closes the dialog, and the re-upload button
                        // appears only from onError.
                        if (JsonUtils.getResult(baseBean)) {
                            if (baseBean.getData() != null) {
                                if (!TextUtils.isEmpty(baseBean.getData().uri)) {
                                    mVideoUrl = baseBean.getData().uri;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mUploadDialog != null) {
                            mUploadDialog.dissmiss();
                        }
                        // The view may already have been nulled by the unbinder if the error
                        // arrives after teardown.
                        if (tv_re_upload != null)
                            tv_re_upload.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 计算中文个数
     *
     * @param strName
     * @return
     */
    private int getChineseCount(String strName) {
        int count = 0;//中文个数
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");//汉字
        Matcher m = p.matcher(strName);
        // The pattern has no capture groups, so groupCount() is 0 and the inner loop adds exactly
        // 1 per match. The result is therefore the number of matched characters.
        while (m.find()) {
            // 每次匹配按组数计数
            for (int i = 0; i <= m.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, and then the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any playing video when the screen goes to the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed and then set to null, so the null checks in the compression and
        // upload callbacks skip it after destruction.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = null;
        if (mUploadDialog != null && mUploadDialog.isShowing()) {
            mUploadDialog.dismiss();
        }
        mUploadDialog = null;
        // Cancelling the timer stops onFinish from starting a preview and upload after the
        // activity is gone.
        timer.cancel();
    }
}
