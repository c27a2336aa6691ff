/*
 * Binds audit progress entries, each with a stage, result, remark, time and up to three photos
 * shown in a nested three-column grid. The constructor's type picks between two layouts. Type 0
 * shows the review fields and hides the rejection block. Any other value shows the rejection block
 * with the joined rejection reasons and uses the reason and creation time instead.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.bean.AuditProgressBean;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核进度
 */
public class OrderAuditProgressAdapter extends BaseQuickAdapter<AuditProgressBean.DataBean, BaseViewHolder> {
    private Activity context;
    private int type;

    public OrderAuditProgressAdapter(Activity context, int type) {
        super(R.layout.item_order_audit_progress);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, AuditProgressBean.DataBean bean) {
        TextView tvJieduan = holder.getView(R.id.tv_jieduan);
        TextView tvResult = holder.getView(R.id.tv_result);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvRemark = holder.getView(R.id.tv_remark);
        TextView tvTime = holder.getView(R.id.tv_time);
        LinearLayout llBohui = holder.getView(R.id.ll_bohui);
        LinearLayout llPics = holder.getView(R.id.ll_pics);
        RecyclerView recyclerviewPics = holder.getView(R.id.recyclerview_pics);
        GridLayoutManager gridLayoutManagerPics = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        // Checked by count because the nested RecyclerView is reused across binds; adding the
        // decoration every time would stack more spacing with each bind.
        if (recyclerviewPics.getItemDecorationCount() == 0)
            recyclerviewPics.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 40, false));
        // A new layout manager and PicAdapter are created on every bind, replacing whatever the
        // recycled grid held before.
        recyclerviewPics.setLayoutManager(gridLayoutManagerPics);
        PicAdapter picAdapter = new PicAdapter(context);
        recyclerviewPics.setAdapter(picAdapter);
        // Collects pic, pic2 and pic3 in that order, skipping empty ones, so an entry with only
        // pic and pic3 set yields a two-item list.
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.pic))
            pics.add(bean.pic);
        if (!TextUtils.isEmpty(bean.pic2))

            pics.add(bean.pic2);
        if (!TextUtils.isEmpty(bean.pic3))
            pics.add(bean.pic3);
        if (pics.size() > 0) {
            llPics.setVisibility(View.VISIBLE);
            // The same list feeds both setNewData and setUrls.
            picAdapter.setNewData(pics);
            picAdapter.setUrls(pics);
        } else {
            llPics.setVisibility(View.GONE);
        }

        if (type == 0) {
            tvJieduan.setText(bean.getType());
            tvResult.setText(bean.getStatusName());
            llBohui.setVisibility(View.GONE);
            tvRemark.setText(bean.remark);
            tvResult.setText(bean.getStatusName());
            tvTime.setText(bean.verifyTime);

        } else {
            tvJieduan.setText(bean.getTypeName());
            llBohui.setVisibility(View.VISIBLE);
            // Each reason name gets a trailing semicolon, so names A and B give "A;B;". With a
            // null or empty list, tvName is not set in this bind.
            if (bean.getReTypeList() != null && bean.getReTypeList().size() > 0) {
                StringBuffer name = new StringBuffer();
                for (int i = 0; i < bean.getReTypeList().size(); i++) {
                    // This local type holds a reason name and shadows the adapter's type field
                    // only inside the loop.
                    String type = bean.getReTypeList().get(i).getReTypeName();
                    name.append(type + ";");
                }
                tvName.setText(name);
            }

            tvRemark.setText(bean.getReason());
            tvResult.setText(bean.getStatusName());
            tvTime.setText(bean.getCreateTime());
        }


    }

    public interface ItemOnClickListener {
        void onClick(String type, Order order);
    }

    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
