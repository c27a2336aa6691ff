/*
 * A RecyclerView that pads itself so that a row of equal-size children sits horizontally centred
 * within a given total width.
 */
package com.jalvabex.client.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.utils.PixelUtils;

public class HMiddleRecycleView extends RecyclerView {



    public HMiddleRecycleView(@NonNull Context context) {
        super(context);
    }

    public HMiddleRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public HMiddleRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSize(int sumWidth, int childCount, int childSize,int childMAxSpace) {
        setAncestralRecyclerCenterHor(sumWidth,childCount,childSize, childMAxSpace);
    }

    // 根据剩余宽度设置左右内边距，使子view水平居中
    private void setAncestralRecyclerCenterHor(int sumWidth, int childCount, int childSize,int childMAxSpace) {
        // Only childSize goes through PixelUtils.dp2px; sumWidth and childMAxSpace are used as
        // they are. Example: sumWidth 1080, four children, dp2px giving 180 and spacing 20 leave
        // 1080 - 4*200 = 280, so the left padding is 150 and the right 140. A space of zero or
        // less clears all padding, including the top.
        int space = sumWidth - (childCount * (PixelUtils.dp2px(childSize) + childMAxSpace));
        if (space > 0) {
            setPadding((childMAxSpace+space)/2, PixelUtils.dp2px(20.0F), space/2, 0);
        } else {
            setPadding(0, 0, 0, 0);
        }
    }
}
