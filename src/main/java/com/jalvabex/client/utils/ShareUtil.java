package com.jalvabex.client.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares pictures to a WeChat chat through the WeChat SDK.
 */
public class ShareUtil {

    /**
     * The WeChat app id; the same placeholder as in WXPayEntryActivity, to be replaced by the id
     * registered for the app.
     */
    private static final String WECHAT_APP_ID = "WECHAT_APP_ID";
    /**
     * Longer edge of the preview picture WeChat shows in the chat. Its JPEG must stay under 32 KB.
     */
    private static final int THUMB_SIZE = 150;

    private static volatile ShareUtil instance;

    private ShareUtil() {
    }

    public static ShareUtil getInstance() {
        if (instance == null) {
            synchronized (ShareUtil.class) {
                if (instance == null) {
                    instance = new ShareUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Opens WeChat to send bitmap to a chat the user picks. Without WeChat installed, or with no
     * picture, a toast says so and nothing is sent.
     */
    public void sharePic(Context context, Bitmap bitmap) {
        if (context == null) {
            return;
        }
        if (bitmap == null || bitmap.isRecycled()) {
            ToastUtils.showShort("图片不存在");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WECHAT_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        api.registerApp(WECHAT_APP_ID);

        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The preview keeps the picture's proportions, its longer edge THUMB_SIZE px.
        float scale = (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        message.thumbData = toJpeg(thumb);
        if (thumb != bitmap) {
            thumb.recycle();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
