/*
 * Downloads a PDF over HTTP with the stored access token, saves it in a cwgf folder on external
 * storage, and reports the outcome through an EventBus event. It also opens a PDF file in an
 * external viewer and reads page counts with PdfRenderer. getInstance must be called before
 * openPDF, because it stores the context in the static field that openPDF uses. Page counts are
 * kept in an instance field that pdfPages and getPdfBitmap both write.
 */
package com.jalvabex.client.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.jalvabex.client.app.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.greenrobot.eventbus.EventBus;

/**
 * PDF文件工具类
 */

public class PDFFileUtils {

    private static PDFFileUtils pdfFileUtils;


    /**
     * Static, so it outlives any single instance and is replaced by each getInstance call.
     */
    private static Context mContext;

    public PDFFileUtils() {
    }


    /**
     * Each call returns a fresh object and overwrites the stored static context.
     */
    public static PDFFileUtils getInstance(Context context) {
        pdfFileUtils = new PDFFileUtils();
        mContext = context;
        return pdfFileUtils;
    }

    /**
     * 下载pdf文件
     * @param url
     * @param fileName
     */
    public void downFile(final String url, final String fileName){
        // Blocks the calling thread for network and file I/O, so it must run off the main thread.
        // The event is posted in every outcome, success or failure, once the connection has been
        // released.
        final EventBusTag eventBusTag = new EventBusTag();
        HttpURLConnection conn = null;
        try {
            String userToken = BaseApplication.getACache().getAsString("user_access_token");
            URL myUrl = new URL(url);
            conn = (HttpURLConnection) myUrl.openConnection();
            // https URLs get their socket factory from SSLSocketClient; plain http keeps the
            // default connection.
            if (url.startsWith("https")) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) conn;
                httpsURLConnection.setSSLSocketFactory(SSLSocketClient.getSSLSocketFactory());
            }
            //连接超时
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.setRequestProperty("accessToken", userToken);
            conn.setUseCaches(false);
            // Connect and read each wait up to 60 seconds before throwing, which lands in the
            // catch and reports error.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);
            //连接设置获得数据流
            conn.connect();
            // Only status 200 counts as success; any other code, such as 204 or 206, reports error
            // and writes nothing.
            if(conn.getResponseCode() == 200) {
                //获取文件流
                InputStream is = conn.getInputStream();
                //文件输出流
                byte[] bytes = new byte[1];
                // The whole body is buffered in memory before any file is created, so a failed
                // read leaves no partial file on disk.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                BufferedOutputStream bs = new BufferedOutputStream(bos);
                int len;
                try {
                    while((len = is.read(bytes)) > 0) {
                        bs.write(bytes);
                    }
                } finally {
                    is.close();
                }
                bs.close();
                String path = Environment.getExternalStorageDirectory()+"/cwgf/";
                File file = new File(path);
                if (!file.exists()){
                    //创建文件夹
                    file.mkdirs();
                }
                // The file is named fileName plus .pdf, and an existing file with that name is
                // overwritten.
                String pathName = path + fileName + ".pdf";
                File imageFile = new File(pathName);
                FileOutputStream os = new FileOutputStream(imageFile);
                byte[] bytes1 = bos.toByteArray();
                try {
                    os.write(bytes1);
                } finally {
                    os.close();
                }
                conn.disconnect();
                Log.d("下载完成", "下载完成");
                // PDF_PATH is set only on success, so listeners should read it only when the
                // result is the string true.
                eventBusTag.PDF_DOWNLOAD_RESULT = "true";
                eventBusTag.PDF_PATH = pathName;
            }else{
                eventBusTag.PDF_DOWNLOAD_RESULT = "error";
                Log.d("下载失败","下载失败---" + conn.getResponseCode());
            }
        } catch (Exception e) {
            Log.d("下载失败","" + e.getMessage());
            eventBusTag.PDF_DOWNLOAD_RESULT = "error";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        //通知
        EventBus.getDefault().post(eventBusTag);
    }


    /**
     * 打开PDF文件
     * @param file
     */
    public void openPDF(File file){
        // Does nothing when the file is missing. An exception while starting the viewer, for
        // example when no app handles application/pdf, shows a toast instead.
        if (file.exists()) {
            Uri path = Uri.fromFile(file);
            // 用PDF浏览器打开
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                mContext.startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToast("没有找到打开该文件的应用");
            }
        }
    }

    private int mPageCount = 0;
    private Bitmap mBitmap;

    /**
     * Returns the count from PdfRenderer and stores it in mPageCount. An IOException resets it to
     * 0, while a missing file leaves it unchanged, so an earlier result on the same instance is
     * returned. The renderer is closed before the descriptor it reads from.
     */
    public int pdfPages(File file){
        try {
            if (file.exists()) {
                ParcelFileDescriptor mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                try {
                    PdfRenderer mPdfRenderer = new PdfRenderer(mFileDescriptor);
                    mPageCount = mPdfRenderer.getPageCount();
                    mPdfRenderer.close();
                } finally {
                    mFileDescriptor.close();
                }
            }
        }catch (IOException e){
            mPageCount = 0;
        }
        return mPageCount;
    }

    /**
     * Opens the first page and closes it again, updating mPageCount the same way pdfPages does.
     * The finally closes the page, then the renderer, then the descriptor, because PdfRenderer
     * refuses to close while a page is still open. mCurrentPage stays null if opening the page
     * throws.
     */
    public Bitmap getPdfBitmap(File file){
        PdfRenderer mPdfRenderer = null;
        PdfRenderer.Page mCurrentPage = null;
        try {
            if (file.exists()) {
                ParcelFileDescriptor mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                try {
                    mPdfRenderer = new PdfRenderer(mFileDescriptor);
                    mPageCount = mPdfRenderer.getPageCount();
                    mCurrentPage = mPdfRenderer.openPage(0);
                } finally {
                    if (mCurrentPage != null) {
                        mCurrentPage.close();
                    }
                    if (mPdfRenderer != null) {
                        mPdfRenderer.close();
                    }
                    mFileDescriptor.close();
                }
            }
        }catch (IOException e){
            mPageCount = 0;
        }
        return mBitmap;
    }

}
