/*
 * A FrameLayout that inflates a fixed layout with an image on top and a title below, both taken
 * from XML attributes at construction.
 */
package com.jalvabex.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvabex.client.R;

public class MyPowerOrderOtherFrameLayout extends FrameLayout {

    private int topImg;
    private String bottomTitle;

    private ImageView ivTop;
    private TextView tvBottom;


    public MyPowerOrderOtherFrameLayout(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MyPowerOrderOtherFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    // 初始化试图元素
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {

            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyPowerOrderOtherFrameLayout);
            // Index 0 is the title and index 1 the image in the MyPowerOrderOtherFrameLayout
            // styleable array; reordering the declared attributes changes which one is read.
            bottomTitle = ta.getString(0);
            topImg = ta.getResourceId(1, 0);

            ta.recycle();
        }
        // Called after the attributes are read. With no attrs the title is null and the image id
        // is 0.
        llViewInfo(context);
    }

    private void llViewInfo(Context context) {
        View.inflate(context, R.layout.layout_powerorder_other_famelayout, this);
        tvBottom = findViewById(R.id.tvBottom);
        ivTop = findViewById(R.id.ivTop);

        tvBottom.setText(bottomTitle);
        ivTop.setImageResource(topImg);
    }
}
