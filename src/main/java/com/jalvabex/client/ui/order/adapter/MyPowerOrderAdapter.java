/*
 * Binds one row per power station order: a cover image, the order number, the lessee with the
 * station's capacity, the build time and a composed address. Tapping the order number copies it to
 * the clipboard, the phone icon dials the lessee, and tapping the row previews the cover image
 * when there is one. Each text field checked with TextUtils.isEmpty shows blank text when its
 * value is null or empty.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.GlideUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.ToastUtils;

/**
 * 我的电站
 */
public class MyPowerOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    private Activity context;
    private boolean isClick;

    private int mAgentLevel;

    public void setIsSettle(boolean isClick) {
        this.isClick = isClick;
    }

    public void setAgentLevel(int agentLevel) {
        this.mAgentLevel = agentLevel;
    }

    public MyPowerOrderAdapter(Activity context, boolean isClick) {
        super(R.layout.item_my_power_order);
        this.context = context;
        this.isClick = isClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order model) {
        LinearLayout llSettle = holder.getView(R.id.ll_settle);
        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        TextView tvTenantTime = holder.getView(R.id.tv_tenant_time);
        TextView tvTenantAddress = holder.getView(R.id.tv_tenant_address);
        TextView tvTenant = holder.getView(R.id.tv_tenant);
        ImageView ivPhone = holder.getView(R.id.iv_phone);
        ImageView ivBackground = holder.getView(R.id.iv_background);

        // An empty pic shows the layout's default station image.
        if (!TextUtils.isEmpty(model.pic)) {
            GlideUtils.circlePhoto(context, ivBackground, model.pic, 12);
        } else {
            // Cancels any pending load from this view's earlier item before setting the default
            // image, so an old request cannot replace it.
            Glide.with(context).clear(ivBackground);
            ivBackground.setImageResource(R.drawable.ic_power_station);
        }
        tvOrderNum.setText(TextUtils.isEmpty(model.getGuid()) ? "" : model.getGuid());
        tvOrderNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The copied text is the raw guid, read when tapped.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", model.getGuid());
                clipboard.setPrimaryClip(clip);
                ToastUtils.showToast("订单号已复制");
            }
        });

        // The ternary wraps the whole concatenation, so an empty lessee name blanks the line
        // entirely. Otherwise name, capacity and units are joined with no separators: name "A" and
        // capacity 10 give "A10KW光伏电站".
        tvTenant.setText(TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName() + model.getDesignInstalled() + "KW" + "光伏电站");
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from the model when tapped, not when bound.
                PhoneUtils.dial(context, model.getMainLesseePhone());

            }
        });
        tvTenantTime.setText("建成时间：" + (TextUtils.isEmpty(model.gridTime) ? "" : model.gridTime));
        // City, district and address are joined with two and then four spaces. Each missing part
        // becomes an empty string, so the separators remain even when parts are blank.
        tvTenantAddress.setText((TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) + "  " + (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName()) + "    " + (!TextUtils.isEmpty(model.getAddress()) ? model.getAddress() : ""));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows without a cover image ignore taps.
                if(!TextUtils.isEmpty(model.pic)){
                    JumperUtils.JumpToPicPreview(context,model.pic);
                }
            }
        });
    }

    public interface ItemOnClickListener {
        void onClick(String type, Order order);
    }

    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
