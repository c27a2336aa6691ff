/*
 * Binds each Order to an item_order row for a list of rejected orders. Each row shows the order
 * number, lessee, location, days open, an agent or staff line, credit assessment status, point
 * status and days since shipment. The from and agent level values set through the setters are read
 * on every bind, so set them before the rows bind. Tapping the order number copies it to the
 * clipboard. Tapping the row calls the registered listener and then opens the rejection reason
 * screen for that order's guid.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.activity.OrderRejectedResonActivity;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class RejectedOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {

    /**
     * Used for the clipboard service, for resources and as the starting point for navigation to
     * the reason screen.
     */
    private Activity context;
    /**
     * The row click handler calls this directly on every tap, before navigating, so register it
     * before rows can be tapped.
     */
    private ItemOnClickListener mItemOnClickListener;
    private boolean isSettle = false;
    /**
     * A value of 1 shows the bail line on every row, and any other value hides it.
     */
    private int from;
    /**
     * A value of 2 turns the sub line into a second-level agent line; any other value shows the
     * salesperson instead.
     */
    private int mAgentLevel;

    public void setFrom(int from) {
        this.from = from;
    }

    public RejectedOrderAdapter(Activity context) {
        super(R.layout.item_order);
        this.context = context;
    }

    public void setIsSettle(boolean isSettle) {
        this.isSettle = isSettle;
    }

    public void setAgentLevel(int agentLevel) {
        mAgentLevel = agentLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        LinearLayout llSettle = helper.itemView.findViewById(R.id.ll_settle);
        TextView tvOrderNum = helper.itemView.findViewById(R.id.tv_order_num);
        TextView tvTenantCity = helper.itemView.findViewById(R.id.tv_tenant_city);
        TextView tvTenantAddress = helper.itemView.findViewById(R.id.tv_tenant_address);
        TextView tvTenant = helper.itemView.findViewById(R.id.tv_tenant);
        TextView tvOrderType = helper.itemView.findViewById(R.id.tv_order_type);
        TextView tvChange = helper.itemView.findViewById(R.id.tv_change);
        TextView tvIsCredit = helper.itemView.findViewById(R.id.tv_order_credit);
        ImageView iv_phone = helper.itemView.findViewById(R.id.iv_phone);
        TextView tv_bail = helper.itemView.findViewById(R.id.tv_bail);
        if (from == 1) {
            tv_bail.setVisibility(View.VISIBLE);
        } else {
            tv_bail.setVisibility(View.GONE);
        }
        // The text is filled even when the line is hidden.
        tv_bail.setText("保证金：" + DateUtils.getObjToString(item.bail, "0.00") + "元");
        helper.itemView.setClickable(true);
        tvOrderNum.setText(TextUtils.isEmpty(item.getGuid()) ? "" : item.getGuid());
        // Copies the raw guid as plain text under the clip label "Label", then confirms with a
        // toast.
        tvOrderNum.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", item.getGuid());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToast("订单号已复制");
        });
        tvTenant.setText(TextUtils.isEmpty(item.getMainLesseeName()) ? "" : item.getMainLesseeName());
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_warn);
        // setCompoundDrawables draws nothing sensible without explicit bounds, so the icon is
        // sized to its own minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The warning icon appears when either the main or the auxiliary scores type equals 1.
        if (item.mainScoresType == 1 || item.auxiliaryScoresType == 1) {
            tvTenant.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTenant.setCompoundDrawables(null, null, null, null);
        }

        iv_phone.setOnClickListener(v -> {
            //拨号
            PhoneUtils.dial(context, item.getMainLesseePhone());
        });
        // City and district are joined by two spaces, and a missing part becomes empty: city "A"
        // with no district shows "A  ".
        tvTenantCity.setText((TextUtils.isEmpty(item.getCityName()) ? "" : item.getCityName()) + "  "
                + (TextUtils.isEmpty(item.getDistrictName()) ? "" : item.getDistrictName()));
        tvTenantAddress.setText(TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress());
        if (!TextUtils.isEmpty(item.getCreateTime())) {
            // One is added to the calculated days, so a result of 3 shows "已开单天数：4天".
            helper.setText(R.id.tv_order_time, "已开单天数：" + (DateUtils.calculateTime(item.getCreateTime()) + 1) + "天");
        } else {
            helper.setText(R.id.tv_order_time, "");
        }

        TextView sub_account = helper.itemView.findViewById(R.id.tv_sub_account);
        // At agent level 2 the line is always visible, and its label is grey even when the name is
        // empty.
        if (mAgentLevel == 2) {
            sub_account.setVisibility(View.VISIBLE);
            SpanUtil.create()
                    .addSection("二级代理商：" + (TextUtils.isEmpty(item.secondAgentName) ? "" : item.secondAgentName))
                    .setForeColor("二级代理商：", Color.parseColor("#8C8C8C"))
                    .showIn(sub_account);
        } else {
            // The span covers characters 0 to 4, the four label characters, so the colon and the
            // name keep the default colour.
            if (!TextUtils.isEmpty(item.aeName)) {
                SpannableString msp = new SpannableString("业务人员：" + item.aeName);
                //设置颜色
                msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c8c8c8c)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sub_account.setText(msp);
                sub_account.setVisibility(View.VISIBLE);
            } else {
                sub_account.setText("");
                sub_account.setVisibility(View.GONE);
            }
        }
        // Credit status is only shown when agentPoint is exactly "2"; otherwise it is hidden.
        if (!TextUtils.isEmpty(item.getAgentPoint()) && item.getAgentPoint().equals("2")) {
            tvIsCredit.setVisibility(View.VISIBLE);
            String creditContent = "";
            // States 3 and 4 produce text only when isNeedAux is 1, so with any other isNeedAux
            // value they fall through to the empty-content check below and the view is hidden.
            switch (item.isCredit) {
                case 1:
                    creditContent = "承租人风险评估中";
                    break;
                case 2:
                    creditContent = "承租人风险评失败";
                    break;
                case 3:
                    if (item.isNeedAux == 1) {
                        creditContent = "担保人风险评估中";
                    }
                    break;
                case 4:
                    if (item.isNeedAux == 1) {
                        creditContent = "担保人风险评估失败";
                    }
                    break;
                case 5:
                    creditContent = "风险评估已完成";
                    break;
                default:
                    tvIsCredit.setVisibility(View.GONE);
                    break;
            }

            // Final visibility depends only on whether any text was chosen, so the default
            // branch's GONE is confirmed here.
            if (!TextUtils.isEmpty(creditContent)) {
                tvIsCredit.setVisibility(View.VISIBLE);
                tvIsCredit.setText(creditContent);
            } else {
                tvIsCredit.setVisibility(View.GONE);
            }
        } else {
            tvIsCredit.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(item.pointStatusName)) {
            tvOrderType.setVisibility(View.GONE);
        } else {
            tvOrderType.setVisibility(View.VISIBLE);
            // Each hyphen in the point status becomes a line break, so "A-B" shows on two lines.
            tvOrderType.setText(item.pointStatusName.contains("-") ? item.pointStatusName.replace("-", "\n") : item.pointStatusName);
        }
        if (item.isReplaceAux == 1) {
            tvChange.setVisibility(View.VISIBLE);
        } else {
            tvChange.setVisibility(View.GONE);
        }
        TextView tvOrderLastTime = helper.itemView.findViewById(R.id.tv_order_last_time);
        // Shipped days appear only when compareDay is positive, and the colour is set only in that
        // case. With maxLimitDay "30", a compareDay of 31 turns red and 30 stays in the theme
        // colour.
        if (item.compareDay > 0) {
            tvOrderLastTime.setText("已发货天数：" + item.compareDay + "天");
            if (!TextUtils.isEmpty(item.maxLimitDay) && item.compareDay > Integer.parseInt(item.maxLimitDay)) {
                tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.cEA5050));
            } else {
                tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            }
        } else {
            tvOrderLastTime.setText("");
        }
        // The listener runs first, and then OrderRejectedResonActivity opens with the guid under
        // the key "order_guid".
        helper.itemView.setOnClickListener(view -> {
            mItemOnClickListener.onClick(item.getGuid(), item);
            Bundle bundle = new Bundle();
            bundle.putString("order_guid", item.getGuid());
            JumperUtils.JumpTo(context, OrderRejectedResonActivity.class, bundle);
        });
    }

    public void setmItemOnClickListener(ItemOnClickListener onClickListener) {
        this.mItemOnClickListener = onClickListener;
    }

    /**
     * Gets the order's guid and the whole Order for the tapped row.
     */
    public interface ItemOnClickListener {
        void onClick(String orderId, Order item);
    }

}
