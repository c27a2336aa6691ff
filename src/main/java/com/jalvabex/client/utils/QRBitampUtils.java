/*
 * Renders text as a QR code bitmap with ZXing and saves bitmaps as JPEG files in the app's
 * internal files directory. createQRCodeBitmap encodes in UTF-8 with the highest error correction
 * and maps each cell of the resulting matrix to one of two colors. saveBitmap relies on
 * fileIsExist to create the images folder before writing, and reports the outcome with a toast.
 */
package com.jalvabex.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * 二维码 工具类
 */

public class QRBitampUtils {
    /**
     * 生成二维码bitmap
     * @param content
     * @param widthPix
     * @param heightPix
     * @param white_space //留白
     * @param colorBlack //二维码颜色
     * @param colorWhite //背景颜色
     * @return
     */
    public static Bitmap createQRCodeBitmap(String content, int widthPix, int heightPix, String white_space, int colorBlack, int colorWhite) {
        // Empty content or a negative size yields null rather than an exception.
        if(TextUtils.isEmpty(content)) {
            return null;
        }
        // 宽高不合法
        if (widthPix < 0 || heightPix < 0){
            return null;
        }

        try {
            /** 1.设置二维码相关配置,生成BitMatrix(位矩阵)对象 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // 容错级别设置
            hints.put(EncodeHintType.ERROR_CORRECTION, "H");
            // 空白边距设置
            if(!TextUtils.isEmpty(white_space)) {
                // The margin is passed as a string; when it is absent, the encoder keeps its own
                // default quiet zone.
                hints.put(EncodeHintType.MARGIN, white_space); //default is 4
            }

            // The matrix is requested at the given pixel size, so each QR module spans several
            // pixels.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);

            /** 2.将BitMatrix(位矩阵)对象转换为bitmap像素数组 */
            int[] bitmapPixels = new int[widthPix * heightPix];
            // Pixels are laid out row by row, while the matrix takes the column first. So row 3,
            // column 5 of a 200-pixel-wide image lands at index 3 * 200 + 5 = 605.
            for (int row = 0; row < heightPix; row++) {
                for (int col = 0; col < widthPix; col++) {
                    if (bitMatrix.get(col, row)) {
                        bitmapPixels[row * widthPix + col] = colorBlack;

                    } else {
                        bitmapPixels[row * widthPix + col] = colorWhite;
                    }
                }
            }

            /** 3.创建bitmap对象,根据像素数组设置bitmap每个像素点的颜色值,并返回bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the array has no padding between rows.
            bitmap.setPixels(bitmapPixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
            // Encoding failures return null after printing the stack trace.
            return null;
        }
    }


    /**
     * 保存图片到手机里
     * @param filename
     * @param bitmap
     * @param mContext
     *
     * 1、向应用的内部存储区域直接读写文件不需要权限。
     * 2、向应用的外部存储区域（sdcard上的私有目录、media目录或obb目录）读写文件也不需要权限。
     * 3、向应用的外部存储区域上的公共目录中读写文件需要声明哦~~必须要声明权限才行。
     */
    public static void saveBitmap(String filename, Bitmap bitmap, Context mContext) {

        // 确定Path:/data/data/packageName（CacheDir=/data/data/packageName/cache）
        Log.d("Save Bitmap", "Ready to save picture");
        // Targets the app's internal files directory, which needs no storage permission.
        String targetPath = mContext.getFilesDir() + "/images/";
        Log.d("Save Bitmap", "Save Path=" + targetPath);
        // 判断文件夹是否存在,如果不存在则创建文件夹
        if (fileIsExist(targetPath)) {

            // 文件
            File saveFile = new File(targetPath, filename);
            // JPEG at quality 80 keeps no alpha channel. Try-with-resources closes the stream even
            // when compression or flushing fails.
            try (FileOutputStream saveImgOut = new FileOutputStream(saveFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, saveImgOut);
                // 存储完成
                saveImgOut.flush();
                saveImgOut.close();
                Log.d("Save Bitmap", "The picture is save to your phone!");
                ToastUtils.showToast("图片已保存");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast("图片保存失败");
            }

        } else {
            // When the folder cannot be created, nothing is saved and no toast is shown.
            Log.d("Save Bitmap", "TargetPath isn't exist");
        }
    }

    // 判断文件是否存在
    public static boolean fileIsExist(String filePath) {
        // Returns true when the path already exists, even as a plain file, or when mkdirs creates
        // it; it returns false only when creation fails.
        File file = new File(filePath);
        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else
                return false;
        }
        return true;
    }


}
