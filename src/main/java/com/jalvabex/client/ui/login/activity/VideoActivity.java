/*
 * Lets the user choose or capture a video, previews it in a JzvdStd player with a decoded frame as
 * poster, can re-encode it at a lower bitrate, and uploads the result. cameraPath holds the chosen
 * source and is set by the selection dialog or by onActivityResult. mOutVideoPath holds the file
 * to upload and is set only from the compress button: directly for smaller files, or by the
 * compression thread once processing returns. The working order is choose, then compress, then
 * upload, because upload refuses an empty mOutVideoPath. Player videos are released on pause, and
 * back presses go to the player first.
 */
package com.jalvabex.client.ui.login.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvabex.client.R;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.ToastUtils;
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

import java.io.File;
import java.util.List;

public class VideoActivity extends AppCompatActivity {
    private JzvdStd jzView;
    /**
     * File to upload: null until the compress button runs, reset to null when compression starts,
     * and set when it ends or directly for small files.
     */
    private  String  mOutVideoPath;
    /**
     * Source video path, set by the selection dialog or onActivityResult; on Android Q capture
     * results it is replaced by the transformed path.
     */
    private String cameraPath;
    private CustomdefinLoadingDialog customdefinLoadingDialog;
    private SelectVideoTypeDialog selectVideoTypeDialog;
    /**
     * Set during a capture result and read again there to choose how the MIME type and the final
     * path are resolved.
     */
    private boolean isAndroidQ;
    /**
     * Latest progress value reported by the video processor's listener.
     */
    private float nowProgress;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        jzView = findViewById(R.id.jz_view);
        jzView.posterImageView.setImageResource(R.mipmap.flash_view);
        // A path chosen in this dialog only sets cameraPath; the player and poster are set up only
        // on the onActivityResult path.
        findViewById(R.id.bt_start).setOnClickListener((v)->{
            showSelectDialog();
        });

        findViewById(R.id.bt_update).setOnClickListener((v)->{
            toUpdateFile();
        });
        findViewById(R.id.bt_compress).setOnClickListener((v)->{

            // Checked before the File is built, since new File(null) throws a
            // NullPointerException.
            if (TextUtils.isEmpty(cameraPath)) {
                ToastUtils.showShort("视频地址为空");
                return;
            }
            File file=new File(cameraPath);
                // Files of 20 MiB (20,971,520 bytes) or more go to compression. Smaller non-empty
                // files are uploaded as they are and get a toast; a missing or empty file is refused.
                if (file.length()>=20*1024*1024) {
                    toCompress();
                }else if (file.length()>0) {
                    mOutVideoPath=cameraPath;
                    ToastUtils.showShort("上传文件");
                }else {
                    ToastUtils.showShort("视频地址为空");
                }

        });
    }

    /**
     * Returns the frame from getFrameAtTime() with no time argument, or null when setDataSource
     * rejects the path with IllegalArgumentException; the retriever is released in finally on both
     * paths. Runtime exceptions pass through unchanged and checked ones are wrapped, so callers
     * need no throws clause.
     */
    public  Bitmap getLocalVideoBitmap(String videoPath) {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                bitmap = retriever.getFrameAtTime();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                retriever.release();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // release() may throw a checked exception on newer platforms
            throw new RuntimeException(e);
        }
        return bitmap;
    }

    /**
     * Builds a new dialog on each call and registers it as a lifecycle observer; picking a file
     * stores its path in cameraPath and dismisses the dialog.
     */
    private void showSelectDialog() {
        selectVideoTypeDialog = new SelectVideoTypeDialog(this);
        getLifecycle().addObserver(selectVideoTypeDialog);
        selectVideoTypeDialog.show();
        selectVideoTypeDialog.setOnItemClick(new SelectVideoTypeDialog.OnItemClickListener() {
            @Override
            public void onClick(String filePath) {
                cameraPath=filePath;
                selectVideoTypeDialog.dismiss();
            }
        });
    }

    /**
     * Re-checks the source, then clears mOutVideoPath so upload is refused until new output
     * exists, and re-encodes on a plain background thread at the source's width and height with a
     * reduced bitrate.
     */
    private void toCompress(){
        if (TextUtils.isEmpty(cameraPath)||new File(cameraPath).length()==0) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        mOutVideoPath=null;
        //开线程压缩视频
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                try {
                    retr.setDataSource(cameraPath);// 本地视频的路径
                    long length = new File(cameraPath).length();
                    //将20M设定成压缩的分界线
                    long l = length / (20 * 1024 * 1024);
                    // The bitrate divisor grows by 2 for each whole 20 MiB: a 50 MiB file gives l
                    // = 2 and i = 6, so a 6,000,000 bps source is encoded at 1,000,000 bps; a 25
                    // MiB file gives l = 1 and i = 4.
                    int i = 2 * ((int) l + 1);
                    LogUtils.e("11111","length--"+length+"--mul--"+l);
                    // parseInt throws NumberFormatException when a metadata key comes back null;
                    // the catch below logs it, and mOutVideoPath stays null.
                    int originWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int originHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    int bitrate = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    LogUtils.e("11111","originHeight--"+originHeight+"--originWidth--"+originWidth+"--bitrate--"+bitrate);

                    // The output folder sits under the shared external storage root and is created
                    // when absent.
                    String outputFileDir = Environment.getExternalStorageDirectory() + "/" + "示例应用";
                    File file = new File(outputFileDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The path is set only after process() returns, so it stays empty while
                    // processing runs or when it throws. Every run writes the same file name.

                    VideoProcessor.processor(VideoActivity.this)
                            .input(cameraPath)
                            .output(outputFileDir + "/" + "111" + ".mp4")
                            .outWidth(originWidth)
                            .outHeight(originHeight)
                            .bitrate(bitrate / i)
                            .progressListener(new VideoProgressListener() {
                                // Only stores the value in nowProgress and logs it.
                                @Override public void onProgress(float progress) {
                                    nowProgress=progress;
                                LogUtils.e("111111",progress+"");
                                }
                            })
                            .process();
                    mOutVideoPath=outputFileDir + "/" + "111" + ".mp4";
                }catch (Exception e){
                    e.printStackTrace();
                } finally {
                    // A failure in release() is only logged, so it cannot replace an exception
                    // already caught above.
                    try {
                        retr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();


    }
    /**
     * Uploads mOutVideoPath: the compressed output, or cameraPath for files under 20 MiB. Files over 20 MiB are refused, but exactly 20
     * MiB passes here, while the compress button's >= check compresses that size.
     */
    private void toUpdateFile(){
        if (TextUtils.isEmpty(mOutVideoPath)) {
            ToastUtils.showShort("视频地址为空");
            return;
        }
        if (new File(mOutVideoPath).length()>20*1024*1024) {
            ToastUtils.showShort("视频内容过大，请重新选择");
            return;
        }
        // A new loading dialog is made for each upload and tied to the lifecycle; both onNext and
        // onError dismiss it.
        customdefinLoadingDialog = new CustomdefinLoadingDialog(VideoActivity.this, "视频上传中，请稍候");
        getLifecycle().addObserver(customdefinLoadingDialog);
        customdefinLoadingDialog.show();
        File file = new File(mOutVideoPath);
        StringHttp.getInstance()
                .updataVideoFile(file,1,"111")
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
                    @Override public void onNext(BaseBean<UploadResultBean> bean) {
                        customdefinLoadingDialog.dissmiss();

                        // The success toast appears only when JsonUtils.getResult accepts the
                        // response; otherwise the dialog just closes.
                        if (JsonUtils.getResult(bean)) {
                            ToastUtils.showShort("视频上传成功");
                            String uri = bean.getData().uri;
                        }
                    }
                    @Override public void onError(Throwable t) {
                        super.onError(t);
                        customdefinLoadingDialog.dissmiss();
                    }
                });
    }

    /**
     * Request code 100 is the picker result. Any other request code with RESULT_OK is treated as a
     * capture written to cameraPath.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100){
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // With several items, the loop ends with cameraPath, the player and the poster all set
            // to the last item.
            if (selectList != null && selectList.size() > 0){
                for (int i = 0; i < selectList.size(); i++) {
                    // On Android Q and above, getAndroidQToPath() is used in place of getPath().
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cameraPath=selectList.get(i).getAndroidQToPath();
                    } else {
                        cameraPath=selectList.get(i).getPath();
                    }
                    jzView.setUp(cameraPath, "本地视频");
                    Bitmap bitmap = getLocalVideoBitmap(cameraPath);                //视频第一帧
                    jzView.posterImageView.setImageBitmap(bitmap);

                }
            }

        }else if (resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(cameraPath)){
                File file = new File(cameraPath);
                // Asks the media scanner to index the captured file before its type is read.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(intent);
                isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
                String mimeType;
                if (isAndroidQ){
                    // On Q, cameraPath is parsed as a Uri and resolved to a file path through
                    // PictureFileUtils, and the type is read from that file.
                    String videoPath = PictureFileUtils.getPath(getApplicationContext(), Uri.parse(cameraPath));
                    File cameraFile = new File(videoPath);
                    long videoLength = cameraFile.length();
                    mimeType=PictureMimeType.fileToType(cameraFile);

                }else {
                    mimeType = PictureMimeType.fileToType(file);
                    File videoFile = new File(cameraPath);
                    long videoLength = videoFile.length();
                }
                LocalMedia media = new LocalMedia();
                media.setPath(cameraPath);
                // The MIME type is set only for video types; it is the value handed to the Q path
                // transform below.
                if (mimeType.startsWith("video")){
                    media.setMimeType(isAndroidQ ? PictureMimeType.getMimeType(VideoActivity.this, Uri.parse(cameraPath))
                            : PictureMimeType.getVideoMimeType(cameraPath));
                }

                // 适配AndroidQ
                if (isAndroidQ){
                    // On Q, cameraPath becomes the path returned by parseVideoPathToAndroidQ, so
                    // the player and poster below use that path.
                    cameraPath = AndroidQTransformUtils.parseVideoPathToAndroidQ(getApplicationContext(),media.getPath(),
                            "",media.getMimeType());
                }
                jzView.setUp(cameraPath, "本地视频");
                Bitmap bitmap = getLocalVideoBitmap(cameraPath);                //视频第一帧
                jzView.posterImageView.setImageBitmap(bitmap);
            }else {
                ToastUtils.showShort("视频地址无效");
            }

        }

    }

    /**
     * The player gets the back press first; the activity handles it only when Jzvd.backPress()
     * returns false.
     */
    @Override public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases all Jzvd players each time the activity pauses, so playback stops when the screen
     * is left.
     */
    @Override protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
