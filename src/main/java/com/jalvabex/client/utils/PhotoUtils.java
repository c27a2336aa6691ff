/*
 * Requests camera and storage permissions through Acp and, once they are granted, opens
 * PictureSelector on the camera or on the image gallery with compression turned on. tag is passed
 * to forResult as the request code, so the calling activity tells results apart by that value.
 * When a permission is denied, a toast lists the denied permissions and nothing opens.
 */
package com.jalvabex.client.utils;

import android.Manifest;
import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 选取图片 工具类
 */

public class PhotoUtils {

    /**
     * 认证权限 拍照
     * @param mActivity
     */
    public static void takeAPicture(final Activity mActivity, final int tag){
        // Asks for camera and storage write access; the capture is limited to images.
        Acp.getInstance(mActivity).request(new AcpOptions.Builder().setPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 是否压缩
                    .forResult(tag);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showShort(permissions.toString() + "权限拒绝");
            }
        });
    }


    /**
     * 认证权限  获取相册选择图片
     * @param mActivity
     */
    public static void openGallery(final Activity mActivity, final int num, final int tag){
        // Also asks for storage read access, and caps the selection at num images.
        Acp.getInstance(mActivity).request(new AcpOptions.Builder().setPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE).build(),  new AcpListener() {
            @Override
            public void onGranted() {
                PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage()) // 全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(num)// 最大图片选择数量
                    .compress(true)// 是否压缩
                    .forResult(tag);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showShort(permissions.toString() + "权限拒绝");
            }
        });
    }
}
