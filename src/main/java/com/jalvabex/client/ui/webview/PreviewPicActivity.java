/*
 * Shows one image full screen from the "url" intent extra in a zoomable PhotoView; a tap closes
 * the screen and a long press saves the image to the device. Saving first checks the storage write
 * permission and, once it is granted, runs saveFileRunnable on a new thread. That thread downloads
 * the URL again with the cached access token, decodes it into mBitmap and writes it through
 * saveFile. It then records the outcome in mSaveMessage and posts to messageHandler, which shows
 * that text as a toast; onDestroy clears the handler so no toast follows a closed screen.
 */
package com.jalvabex.client.ui.webview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.utils.GlideUtils;

import com.jalvabex.client.utils.ToastUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * 预览图片,长按可保存到手机
 */
public class PreviewPicActivity extends AppCompatActivity {
    private Bitmap mBitmap;
    private String mUrl;
    /**
     * Toast text; it keeps this initial value when mUrl is empty, because the runnable then sets
     * nothing.
     */
    private String mSaveMessage = "失败";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_pic);

        PhotoView photoView = (PhotoView) findViewById(R.id.iv_pic);
        // Lets the user zoom up to ten times the fitted size.
        photoView.setMaximumScale(10);

        mUrl = getIntent().getStringExtra("url");
        // With no url nothing is loaded, yet a long press still starts a save that ends with the
        // initial toast text.
        if (!TextUtils.isEmpty(mUrl)) {
            GlideUtils.loadImg(this, photoView, mUrl);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                download();
                return false;
            }
        });
    }

    private void download() {
        int permission = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // Request code 2 ties this prompt to the check in onRequestPermissionsResult, so the
        // download waits for the user's answer instead of starting now.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(PreviewPicActivity.this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA}, 2);
        } else {
            // 有权限了，获取图片
            new Thread(saveFileRunnable).start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and that is the write-storage entry because it comes
        // first in the requested array; a denial does nothing and shows no toast.
        if (requestCode == 2 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new Thread(saveFileRunnable).start();
        }
    }

    public void saveFile(Bitmap bm) throws IOException {
        // Files go to DCIM/Camera on shared external storage, and mkdirs creates any missing
        // parent folders.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // A random UUID name means repeated saves of the same picture do not overwrite each other.
        String fileName = UUID.randomUUID().toString() + ".jpg";
        File myCaptureFile = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            if (bm != null) {
                // JPEG at quality 80 out of 100.
                bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            }
            bos.flush();
        } finally {
            // Closing in finally releases the file even when compress or flush throws; the
            // IOException still reaches the runnable, which turns it into the failure message.
            bos.close();
        }
        // 最后插入到系统相册
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The media-scan broadcast carrying the file's URI is what makes the gallery index the new
        // picture.
        Uri uri = Uri.fromFile(myCaptureFile);
        intent.setData(uri);
        sendBroadcast(intent);
    }

    /**
     * Created on the main thread along with the activity, so handleMessage runs there and may show
     * a toast; the message carries no data, and the text comes from mSaveMessage.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.showToast(mSaveMessage);
        }
    };

    private Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the worker thread started by download or onRequestPermissionsResult, because
            // Android forbids network access on the main thread.
            HttpURLConnection conn = null;
            try {
                if (!TextUtils.isEmpty(mUrl)) {
                    // The token cached under user_access_token is sent in the accessToken request
                    // header.
                    String accessToken = BaseApplication.getACache().getAsString("user_access_token");
                    URL url = new URL(mUrl);
                    conn = (HttpURLConnection) url.openConnection();

                    //设置链接方式
                    conn.setRequestMethod("GET");
                    //设置读出权限
                    conn.setDoInput(true);

                    conn.setRequestProperty("accessToken", accessToken);
                    conn.setUseCaches(false);
                    // Connect and read each give up after 60000 ms, that is 60 seconds.
                    conn.setConnectTimeout(60000);
                    conn.setReadTimeout(60000);
                    conn.connect();

                    //判断请求是否成功
                    if (conn.getResponseCode() == 200) {
                        //获取返回的数据
                        InputStream is = conn.getInputStream();
                        try {
                            // decodeStream returns null for data it cannot decode, and the null
                            // check below reports that case as a failure.
                            mBitmap = BitmapFactory.decodeStream(is);
                        } finally {
                            is.close();
                        }
                        if (mBitmap != null) {
                            saveFile(mBitmap);
                            mSaveMessage = "图片保存成功！";
                        } else {
                            mSaveMessage = "图片保存失败！";
                        }
                    } else {
                        mSaveMessage = "图片保存失败！";
                    }
                }
            } catch (IOException e) {
                // Both catch branches set the same failure text, so any exception during the
                // download or save leads to one toast.
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } finally {
                // disconnect runs on success and on failure alike once a connection has been
                // opened.
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // The field is read once into a local, so onDestroy setting it to null cannot cause a
            // null dereference between the check and the send.
            Handler handler = messageHandler;
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler stops the runnable from posting a toast after the screen is gone; a
        // download already running still finishes and may still save the file.
        messageHandler=null;
    }
}
