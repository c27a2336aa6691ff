package com.jalvabex.client.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvabex.client.ui.webview.PreviewPicActivity;

/**
 * Opens screens: the target class with the Bundle as its extras.
 */
public class JumperUtils {

    public static void JumpTo(Context context, Class<?> target) {
        JumpTo(context, target, null);
    }

    /**
     * A context that is not an Activity (the application, from HttpSubscriber) starts the screen
     * in a new task.
     */
    public static void JumpTo(Context context, Class<?> target, Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void JumpToForResult(Activity activity, Class<?> target, int requestCode) {
        JumpToForResult(activity, target, requestCode, null);
    }

    public static void JumpToForResult(Activity activity, Class<?> target, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The full-screen picture of url (PreviewPicActivity reads the "url" extra).
     */
    public static void JumpToPicPreview(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        JumpTo(context, PreviewPicActivity.class, bundle);
    }
}
