/*
 * A FrameLayout that inflates a fixed layout and fills its title, subtitle and right-hand image
 * from XML attributes read at construction.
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

public class MyPowerOrderFrameLayout extends FrameLayout {

    private String leftText;
    private String leftViceText;
    private int rightImg;

    private TextView tvLeftTitle;
    private TextView tvLeftViceTitle;
    private ImageView ivRight;

    public MyPowerOrderFrameLayout(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MyPowerOrderFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    // 初始化试图元素
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {

            // The indices 0, 1 and 2 are positions in the MyPowerOrderFrameLayout styleable array,
            // so they follow the attribute order declared there.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyPowerOrderFrameLayout);
            leftText = ta.getString(0);
            leftViceText = ta.getString(1);
            // If the attribute is missing, the id stays 0.
            rightImg = ta.getResourceId(2, 0);

            ta.recycle();
        }
        // Inflation runs after the attributes are read so the values exist to set. Without attrs
        // the texts are null and the image id is 0.
        llViewInfo(context);
    }

    private void llViewInfo(Context context) {
        View.inflate(context, R.layout.layout_powerorder_framelayout, this);
        tvLeftTitle = findViewById(R.id.tv_left_title);
        tvLeftViceTitle = findViewById(R.id.tv_left_vice_title);
        ivRight = findViewById(R.id.iv_right);
        tvLeftTitle.setText(leftText);
        tvLeftViceTitle.setText(leftViceText);
        ivRight.setImageResource(rightImg);
    }
}
