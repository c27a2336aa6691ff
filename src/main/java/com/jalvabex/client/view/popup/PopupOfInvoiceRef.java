/*
 * Shows a sample invoice image in a full-screen popup that closes when cl_item is tapped. The from
 * value picks the image. With 1, ic_invoice_num is shown as it is. With any other value, including
 * the default 0 from the one-argument constructor, ic_invoice is decoded and turned 90 degrees
 * before it is shown.
 */
package com.jalvabex.client.view.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalvabex.client.R;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 *
 * 发票参考示例
 */

public class PopupOfInvoiceRef extends FullScreenPopupView implements View.OnClickListener {
    private Context context;
    /**
     * Zero unless the two-argument constructor sets it; only the value 1 selects the unrotated
     * number image.
     */
    private int from = 0;
    public PopupOfInvoiceRef(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public PopupOfInvoiceRef(@NonNull Context context,int from) {
        super(context);
        this.context = context;
        this.from = from;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.cl_item).setOnClickListener(this);
        ImageView imageView = findViewById(R.id.iv_invoice);
        if (from == 1){
            imageView.setImageResource(R.drawable.ic_invoice_num);
        }else {
             Bitmap bitmap  = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_invoice);
             Matrix m = new Matrix();
             m.setRotate(90);
             // The rotation swaps the sides, so for example an 800x600 source gives a 600x800
             // bitmap; the true flag filters the pixels while transforming.
             Bitmap tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
             imageView.setImageDrawable(new BitmapDrawable(tempBitmap));
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_invoice_ref;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only cl_item is given this listener, so this is the only case that is ever reached.
            case R.id.cl_item:
                dismiss();
                break;
        }
    }
}
