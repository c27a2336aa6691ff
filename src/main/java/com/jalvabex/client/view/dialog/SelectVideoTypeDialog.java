/*
 * Bottom sheet that offers two ways to get a video: record it with the system camera or pick one
 * from the gallery through PictureSelector. Both routes start activities for result on the host
 * Activity, with request code 200 for the camera and 100 for the gallery, so the host must handle
 * the returned data. For recording, the dialog first decides where the video will be written and
 * hands that location to the listener at launch. As a lifecycle observer it dismisses itself and
 * drops its Activity reference on ON_DESTROY.
 */
package com.jalvabex.client.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvabex.client.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;

public class SelectVideoTypeDialog extends Dialog implements LifecycleObserver {
    /**
     * Host Activity; permission and activity results are delivered to it. Set to null by the
     * ON_DESTROY handler.
     */
    private Activity context;
    private Window dialogWindow;
    private OnItemClickListener onitemClick;
    /**
     * Output location of the last camera launch: a content Uri string on Android Q and later, an
     * absolute .mp4 file path before that.
     */
    private String cameraPath;


    public SelectVideoTypeDialog(Activity context) {
        super(context, com.jalvabex.client.R.style.dialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_select_video_type_dialog);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Without CAMERA permission this only requests it, with request code 3, and leaves the
        // dialog open; the user has to tap again once it is granted.
        findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断是否有权限。
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA}, 3);
                } else {//有权限直接调用系统相机录像
                    dismiss();
                    Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    // If no app can handle video capture, the dialog is already dismissed and
                    // nothing else happens.
                    if (takeVideoIntent.resolveActivity(context.getPackageManager()) != null) {
                        Uri videoUri = null;
                        //Android Q 及以上直接创建媒体库 Uri
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            videoUri = MediaUtils.createImageVideoUri(context, "");
                            cameraPath = videoUri.toString();
                        } else {
                            File cameraFile = PictureFileUtils.createCameraFile(context, 2, "", ".mp4");
                            cameraPath = cameraFile.getAbsolutePath();
                            videoUri = parUri(cameraFile);
                        }
                        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                        // Recording is capped at 180 seconds; quality 1 asks the camera for high
                        // quality.
                        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 180);
                        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        context.startActivityForResult(takeVideoIntent, 200);
                        // The listener gets the path as soon as the camera starts, before
                        // recording has taken place.
                        if (onitemClick != null) {
                            onitemClick.onClick(cameraPath);
                        }
                    }
                }
            }
        });
        findViewById(com.jalvabex.client.R.id.tv_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery pick allows a single video of up to 240 seconds, with compression
                // turned off.
                dismiss();
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .recordVideoSecond(240)
                        .videoQuality(1)//视频质量
                        .videoMaxSecond(240)//表示最大多少秒
                        .compress(false)//是否压缩
                        .minimumCompressSize(20480)
                        .forResult(100);
            }
        });
    }


    /**
     * Runs after super.show so the window exists: it is stretched to the display width and
     * anchored at the bottom, and a tap outside or Back cancels it.
     */
    @Override
    public void show() {
        super.show();
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    /**
     * Above Android M (API 24 and later) FileProvider returns a content Uri under the authority
     * packageName + ".provider", which must be declared as a provider; older versions get a plain
     * file Uri.
     */
    private Uri parUri(File file) {
        Uri imageUri;
        String authority = context.getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(context, authority, file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    public interface OnItemClickListener {
        void onClick(String path);
    }

    public void setOnItemClick(OnItemClickListener onitemClick) {
        this.onitemClick = onitemClick;
    }


    /**
     * Runs on ON_DESTROY only when this dialog has been added as an observer of a Lifecycle. It
     * closes a showing dialog and releases the Activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }
        this.context = null;
    }
}
