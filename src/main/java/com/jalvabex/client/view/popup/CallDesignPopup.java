/*
 * Reuses the support-call bottom sheet to call a designer whose number is passed to the
 * constructor. onCreate asks for CALL_PHONE, sets the title to contacting designers and hides the
 * number text. It sends clicks from the call row and the close text to the single onClick. A call
 * tap runs callPhone and then dismisses the sheet. callPhone uses the given number, or
 * R.string.phone when that number is null or empty.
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
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 联系设计人员
 */
public class CallDesignPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Needed for the permission checks and startActivity; hiPermission casts it to Activity, so an
     * Activity context is required.
     */
    Context context;
    private String phone;

    public CallDesignPopup(Context context,String phone) {
        super(context);
        this.context = context;
        // The number may be null or empty; callPhone then dials the string resource instead.
        this.phone = phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The request runs on each onCreate while the permission is not granted; its result is
        // delivered to the Activity under request code 2.
        hiPermission();
        TextView title = findViewById(R.id.tv_title);
        title.setText("联系设计人员");
        TextView textView = findViewById(R.id.tv_call_custom);
        // The number view is hidden, so the user sees only the title and the call row, never the
        // number being dialed.
        textView.setVisibility(View.GONE);
        LinearLayout ll_call = findViewById(R.id.ll_call);
        TextView tv_close = findViewById(R.id.tv_close);
        ll_call.setOnClickListener(this);
        tv_close.setOnClickListener(this);
    }

    private void callPhone() {
        // ACTION_CALL dials without a confirm step and needs CALL_PHONE, which is requested in
        // onCreate; without it the dialer is opened with the number instead.
        Intent intent = new Intent(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
        // For example, phone "555" gives "tel:555"; a null phone gives the R.string.phone value.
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
        // It shares CallCustomPopup's layout, so tv_title, tv_call_custom, ll_call and tv_close
        // must all exist in popup_call_custom.
        return R.layout.popup_call_custom;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_call:
            case R.id.tv_call_custom:
                callPhone();
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }
}
