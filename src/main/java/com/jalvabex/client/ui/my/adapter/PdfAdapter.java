/*
 * Binds each PDFFileInfo to a row showing its file name, its size formatted by
 * PDFUtil.FormetFileSize, and its time. Row taps are passed to the ItemOnClickListener registered
 * through setmItemOnClickListener. A null or empty name or time shows as blank text.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.my.bean.PDFFileInfo;
import com.jalvabex.client.utils.PDFUtil;

/*****
 *
 功能：pdf适配器
 ******/
public class PdfAdapter extends BaseQuickAdapter<PDFFileInfo, BaseViewHolder> {

    /***
     * 用于列表点击
     */
    private ItemOnClickListener mItemOnClickListener;
    /***
     * 上下文环境
     */
    private Activity context;


    public PdfAdapter(Activity context) {
        super(R.layout.activity_pdf_item);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PDFFileInfo model) {
        // A final copy is kept so the click listener reports the model this row was bound to.
        final PDFFileInfo finalModel = model;


        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_pdf_name);
        TextView tvSize = (TextView) holder.itemView.findViewById(R.id.tv_pdf_size);
        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_pdf_time);

        String fileName = model.fileName;

        tvName.setText(TextUtils.isEmpty(fileName) ? "" : fileName);
        // The raw fileSize is passed to PDFUtil.FormetFileSize, and the returned string is shown
        // as is.
        tvSize.setText(PDFUtil.FormetFileSize(model.fileSize));
        String time = model.time;
        tvTime.setText(!TextUtils.isEmpty(time) ? time : "");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap is ignored. The listener is read at click time, so
                // one set after binding still receives taps.
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onClick(finalModel);
                }
            }
        });

    }


    /***
     * 列表点击器
     * @param mItemOnClickListener
     */
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /***
     * 点击事件
     */
    public interface ItemOnClickListener {
        void onClick(PDFFileInfo info);
    }
}
