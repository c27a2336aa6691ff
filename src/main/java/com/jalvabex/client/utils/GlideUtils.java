/*
 * Loads images into ImageView widgets with Glide, using the ic_default drawable both as the
 * placeholder and on error. Remote loads wrap the URL in a GlideUrl that carries an accessToken
 * header, read from the application cache under user_access_token. Local loads pass the path
 * string to Glide directly. Rounded variants take their options from getRoundRe, which keeps one
 * shared RequestOptions and rebuilds it only when the requested corner size changes. Methods that
 * take a URL string return at once when it is null or empty, so the view keeps whatever it showed
 * before.
 */
package com.jalvabex.client.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class GlideUtils {

    /**
     * One cached options object shared by every rounded load; roundCorners records the corner size
     * it was built for.
     */
    private static RequestOptions roundRequestOptions;

    private static int roundCorners;

    /**
     * Reuses the cached options when the corner size matches and rebuilds them otherwise, so
     * alternating sizes rebuild each time: calls with 6, 6, 10, 6 create new options on the first,
     * third and fourth call only. The context reaches the transform only when a rebuild happens.
     */
    public static RequestOptions getRoundRe(Context context, int corners){
        if(roundRequestOptions == null || roundCorners != corners) {
            // 設置圓角大小
            roundRequestOptions = new RequestOptions().transform(new GlideRoundTransform(context, corners));
            roundCorners = corners;
        }
        return roundRequestOptions;
    }


    /**
     * 设置圆角图片
     *
     *
     * @param selectionMedia
     * @param mContext
     * @param imgView
     */
    public static void circlePhoto(LocalMedia selectionMedia, Context mContext, ImageView imgView) {
        String pictureType = selectionMedia.getMimeType();
        // Picks the file from the media's flags. Cut but not compressed gives the cut path, and
        // any compressed media gives the compressed path even when it was also cut. Otherwise the
        // original path is used. For example, isCut true and isCompressed true falls to the second
        // branch and loads the compressed file.
        String path = "";
        if (selectionMedia.isCut() && !selectionMedia.isCompressed()) {
            // 裁剪过
            path = selectionMedia.getCutPath();
        } else if (selectionMedia.isCompressed() || (selectionMedia.isCut() && selectionMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = selectionMedia.getCompressPath();
        } else {
            if (!selectionMedia.isCompressed()) {
                // 原图
                path = selectionMedia.getPath();
            }
        }

        // Logging only: the compressed size is reported in whole kilobytes, so a 1500-byte file
        // logs as 1k.
        if (selectionMedia.isCompressed()) {
             Log.i("compress image result:", new File(selectionMedia.getCompressPath()).length() / 1024 + "k");
             Log.i("压缩地址::", selectionMedia.getCompressPath());
        }

        Log.i("原图地址::", selectionMedia.getPath());
        int pictureResult = PictureMimeType.isPictureType(selectionMedia.getMimeType());
        if (selectionMedia.isCut()) {
            Log.i("裁剪地址::", selectionMedia.getCutPath());
        }
        long duration = selectionMedia.getDuration();
        // Local media loads with a fixed corner size of 6 and no auth header, unlike the URL
        // overloads.
        RequestOptions requestOptions = getRoundRe(mContext, 6).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext)
                .load(path)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imgView);
    }




    /**
     * 设置圆角图片
     *
     *
     * @param mContext
     * @param imgView
     * @param url
     */
    public static void circlePhoto(Context mContext, ImageView imgView,String url) {
        if(TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions requestOptions = getRoundRe(mContext, 6).diskCacheStrategy(DiskCacheStrategy.ALL);
        // The token is read on every call, so a token changed in the cache applies to the next
        // load. Headers are not part of the GlideUrl cache key, though, so a URL already cached on
        // disk is shown from the cache.
        String userToken = BaseApplication.getACache().getAsString("user_access_token");
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("accessToken", userToken)
                .build());
        Glide.with(mContext)
                .load(glideUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imgView);
    }

    /**
     * 设置圆角图片
     *
     *
     * @param mContext
     * @param imgView
     * @param url
     * @param num
     */
    public static void circlePhoto(Context mContext, ImageView imgView,String url, int num) {
        if(TextUtils.isEmpty(url)) {
            return;
        }
        // Same as the six-radius overload except that the corner size comes from num, which
        // replaces the shared cached options when it differs from the last size used.
        RequestOptions requestOptions = getRoundRe(mContext, num).diskCacheStrategy(DiskCacheStrategy.ALL);
        String userToken = BaseApplication.getACache().getAsString("user_access_token");
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("accessToken", userToken)
                .build());
        Glide.with(mContext)
                .load(glideUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imgView);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param imgUrl
     */
    public static void loadImg(Context context, ImageView imageView, String imgUrl) {
        if(TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String userToken = BaseApplication.getACache().getAsString("user_access_token");
        GlideUrl glideUrl = new GlideUrl(imgUrl, new LazyHeaders.Builder()
                .addHeader("accessToken", userToken)
                .build());
        // Asks Glide to decode at most 5000 by 5000 pixels in RGB_565, which uses two bytes per
        // pixel instead of four and has no alpha. The catch only sees exceptions thrown while the
        // request is built and started on this thread; failures during the asynchronous load show
        // the error drawable instead.
        try {
            Glide.with(context)
                    .load(glideUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(5000,5000)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(R.drawable.ic_default)
                    .error(R.drawable.ic_default)
                    .into(imageView);
        }catch (Exception e){
            // The fallback request uses a 4000-pixel bound and Glide's default decode format.
            Glide.with(context)
                .load(glideUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(4000,4000)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param imageView
     * @param imgUrl
     */
    public static void loadUrl(Context context, ImageView imageView, String imgUrl) {
        if(TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String userToken = BaseApplication.getACache().getAsString("user_access_token");
        GlideUrl glideUrl = new GlideUrl(imgUrl, new LazyHeaders.Builder()
                .addHeader("accessToken", userToken)
                .build());
        // No disk cache strategy or size override is set, so Glide's defaults apply, and the image
        // is not rounded.
        Glide.with(context)
                .load(glideUrl)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imageView);
    }



    /**
     * 加载本地图片
     *
     * @param context
     * @param imageView
     * @param imgUrl
     */
    public static void loadLocalImg(Context context, ImageView imageView, String imgUrl) {
        if(TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // The string goes to Glide as is, without a GlideUrl or token header.
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param imageView
     * @param imgUrl
     */
    public static void loadLocalImg(Context context, ImageView imageView, String imgUrl,int num) {
        if(TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Rounded form of the plain local load, sharing the cached options from getRoundRe.
        RequestOptions requestOptions = getRoundRe(context, num).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imgUrl)
                .apply(requestOptions)
                .placeholder(R.drawable.ic_default)
                .error(R.drawable.ic_default)
                .into(imageView);
    }



}
