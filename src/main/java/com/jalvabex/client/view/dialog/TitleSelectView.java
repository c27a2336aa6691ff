/*
 * Horizontal row of text tabs built from a list of strings, with at most one tab drawn in the dark
 * color and the rest in grey. Building the row selects the first tab, and tapping a tab selects
 * it. Each selection reports the tab's position and text to the listener. Owners can also select
 * or relabel tabs by position.
 */
package com.jalvabex.client.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvabex.client.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平列表
 */
public class TitleSelectView extends LinearLayout {

    public Context context;
    private List<String> mList;
    public List<TextView> tvList;
    /**
     * Starts as a no-op, so a selection made before a listener is set, including the automatic
     * first one, is dropped and cannot cause a NullPointerException.
     */
    OnSelectItemListener onSelectItemListener;

    public TitleSelectView(Context context) {
        this(context, null);
    }

    public TitleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        onSelectItemListener = new OnSelectItemListener() {
            @Override
            public void onSelectItem(int position, String content) {
            }
        };
    }

    /**
     * 设置标题项
     */
    public void setChildView(List<String> list) {
        // A null or empty list changes nothing. Each call appends new views to the row and
        // replaces tvList with only the new set.
        if (list != null && list.size() > 0) {
            this.mList = list;
            tvList = new ArrayList<>();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 动态添加视图
            for (int i = 0; i < mList.size(); i++) {
                TextView textView = new TextView(context);
                textView.setText(mList.get(i));
                textView.setTextSize(16);
                textView.setTextColor(context.getResources().getColor(R.color.c262626));
                // setPadding takes pixels, while setTextSize(16) is in sp.
                textView.setPadding(40, 20, 40, 20);
                TitleSelectView.this.addView(textView, params);
                tvList.add(textView);
            }
//设置第一个条目为选中的文本颜色
            setChooseItem(0);

            for (int i = 0; i < tvList.size(); i++) {
                // Captures the index for this tab's click handler, because the loop counter is not
                // effectively final.
                final int finalI = i;
                tvList.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setChooseItem(finalI);
                    }
                });
            }

        }
    }

    public List<TextView> getTextList() {
        return tvList;
    }


    public void setOnSelectItemListener(OnSelectItemListener l) {
        onSelectItemListener = l;
    }

    /**
     * Colors the matching index dark and greys the rest; an out-of-range position greys every tab
     * and fires no callback.
     */
    public void setChooseItem(int position) {
        if (tvList != null && tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                if (position == i) {
                    tvList.get(i).setTextColor(context.getResources().getColor(R.color.c262626));
                    onSelectItemListener.onSelectItem(position, tvList.get(i).getText().toString());
                } else {
                    tvList.get(i).setTextColor(context.getResources().getColor(R.color.c8c8c8c));
                }
            }
        }
    }

    /**
     * Relabels only the tab at pos; an out-of-range pos is ignored.
     */
    public void setText(int pos, String str) {
        if (tvList != null && tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                if (pos == i) {
                    tvList.get(i).setText(str);
                }
            }
        }
    }

    public interface OnSelectItemListener {

        void onSelectItem(int position, String content);

    }

}
