/*
 * Shows a support phone number in a bottom sheet and calls it when the user taps. onCreate asks
 * for CALL_PHONE right away. It then reads the number from the application cache under
 * "platform_contact", trims it, and shows it when it is not empty. Tapping the call row runs
 * callPhone and then dismisses the sheet, while the close text only dismisses it. callPhone checks
 * the permission at the moment of the tap, and falls back to R.string.phone when no number was
 * cached.
 */
package com.jalvabex.client.view.popup;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 呼叫客服
 */
public class CallCustomPopup extends BottomPopupView {

    /**
     * Used both for the permission checks and to start the call intent; it must be an Activity,
     * because hiPermission casts it to one.
     */
    Context context;
    private String phone;

    public CallCustomPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        hiPermission();
        TextView textView = findViewById(R.id.tv_call_custom);
        LinearLayout ll_call = findViewById(R.id.ll_call);

        String cached = BaseApplication.getACache().getAsString("platform_contact");
        // A missing cache entry stays null instead of throwing on trim, and a value made only of
        // spaces trims to empty, so it counts as no number.
        phone = cached == null ? null : cached.trim();

        // When the number is empty, the TextView keeps its text from the layout, while callPhone
        // still dials the string resource.
        if (!TextUtils.isEmpty(phone)){
            textView.setText(phone);
        }

        TextView tv_close = findViewById(R.id.tv_close);
        ll_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone();
                // The sheet is dismissed after startActivity returns, so the call screen opens on
                // top of the dismissing sheet.
                dismiss();
            }
        });
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void callPhone() {
        // ACTION_CALL dials straight away and needs CALL_PHONE, which hiPermission requests.
        // Without that permission the dialer is opened with the number instead.
        Intent intent = new Intent(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
        // For example, a cached " 123 " becomes "tel:123"; a null or empty phone uses the
        // R.string.phone text instead.
        Uri data = Uri.parse("tel:" + (TextUtils.isEmpty(phone) ? getResources().getString(R.string.phone):phone));
        intent.setData(data);
        context.startActivity(intent);
    }

    //隐式申请拨打电话权限
    private void hiPermission() {
        //判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            //申请权限，2是请求码，在onRequestPermissionsResult可以得知申请结果
            ActivityCompat.requestPermissions((Activity) context,new String[]{Manifest.permission.CALL_PHONE},2);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_call_custom;
    }
}
