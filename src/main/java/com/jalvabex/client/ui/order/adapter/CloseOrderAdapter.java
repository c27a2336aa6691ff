/*
 * Binds Order rows for lists of orders being closed. The `from` value given to the constructor
 * picks which status name each row shows, and the row click passes it on as a 1-based number. The
 * agent level set through setAgentLevel picks what the sub-account line shows: the second-level
 * agent, or the business staff name. Each row can also copy its order number to the clipboard,
 * dial the main lessee, and show risk, type, replacement and shipping-day details. Each of these
 * details is shown or hidden on every bind, because views are recycled.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class CloseOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    /**
     * Zero-based list kind. Both the status switch and the bundle sent on click add 1 to it.
     */
    private int from;
    //代理商级别
    private int mAgentLevel;
    private ItemOnClickListener mItemOnClickListener;
    private Activity context;

    public CloseOrderAdapter(Activity context, int from) {
        super(R.layout.item_closed_order_list);
        this.context = context;
        this.from = from;
    }

    public void setAgentLevel(int agentLevel) {
        mAgentLevel = agentLevel;
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order model) {
        LinearLayout ll_settle = helper.itemView.findViewById(R.id.ll_settle);
        TextView tv_order_num = helper.itemView.findViewById(R.id.tv_order_num);
        TextView tv_tenant_city = helper.itemView.findViewById(R.id.tv_tenant_city);
        TextView tv_tenant_address = helper.itemView.findViewById(R.id.tv_tenant_address);
        TextView tv_tenant = helper.itemView.findViewById(R.id.tv_tenant);
        TextView tvOrderType = helper.itemView.findViewById(R.id.tv_order_type);
        TextView tvChange = helper.itemView.findViewById(R.id.tv_change);
        TextView tv_order_credit = helper.itemView.findViewById(R.id.tv_order_credit);
        ImageView iv_phone = helper.itemView.findViewById(R.id.iv_phone);
        TextView tvBail = helper.itemView.findViewById(R.id.tv_bail);
        TextView tv_close_order_type = helper.itemView.findViewById(R.id.tv_close_order_type);
        // from 0, 1 and 2 map to the close-schedule, relation and repurchase status names. Any
        // other value sets no text here.
        switch (from + 1) {
            case 1:
                tv_close_order_type.setText(model.orderCloseScheduleName);
                break;
            case 2:
                tv_close_order_type.setText(model.orderRelationStatusName);
                break;
            case 3:
                tv_close_order_type.setText(model.orderRepurchaseStatusName);
                break;
        }
        tvBail.setText("保证金：" + DateUtils.getObjToString(model.bail, "0.00") + "元");
        helper.itemView.setClickable(true);
        tv_order_num.setText(TextUtils.isEmpty(model.getGuid()) ? "" : model.getGuid());
        tv_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw guid, even when it is empty, and then confirms with a toast.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", model.getGuid()));
                ToastUtils.showToast("订单号已复制");
            }
        });
        tv_tenant.setText(TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName());
        Drawable nav_up = context.getResources().getDrawable(R.drawable.ic_warn);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to its own minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        // Shows the warning icon when either the main or the auxiliary score type is 1. Otherwise
        // the icon is cleared, so a recycled row does not keep it.
        if (model.mainScoresType == 1 || model.auxiliaryScoresType == 1) {
            tv_tenant.setCompoundDrawables(null, null, nav_up, null);
        } else {
            tv_tenant.setCompoundDrawables(null, null, null, null);
        }
        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(context, model.getMainLesseePhone());
            }
        });
        // City and district are joined by two spaces. A missing part becomes empty, so the spaces
        // stay.
        tv_tenant_city.setText((TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) + "  " + (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName()));
        tv_tenant_address.setText(TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress());
        if (!TextUtils.isEmpty(model.getCreateTime())) {
            long number = DateUtils.calculateTime(model.getCreateTime());
            // Adds one so the day the order was created counts. A result of 0 displays as 1 day.
            // With no create time, this text is cleared.
            helper.setText(R.id.tv_order_time, "已开单天数：" + (number + 1) + "天");
        } else {
            helper.setText(R.id.tv_order_time, "");
        }
        TextView tv_sub_account = helper.itemView.findViewById(R.id.tv_sub_account);

        // Level 2 always shows the second-level agent line, even when the name is empty. Other
        // levels show the business staff line only when aeName is set.
        if (mAgentLevel == 2) {
            tv_sub_account.setVisibility(View.VISIBLE);
            SpanUtil.create()
                    .addSection("二级代理商：" + (TextUtils.isEmpty(model.secondAgentName) ? "" : model.secondAgentName))
                    .setForeColor("二级代理商：", 0xFF8C8C8C)
                    .showIn(tv_sub_account);
        } else {
            if (!TextUtils.isEmpty(model.aeName)) {
                SpannableString spannableString = new SpannableString("业务人员：" + model.aeName);
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.c8c8c8c));
                // Greys the first four characters, which is the label without its trailing colon.
                spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_sub_account.setText(spannableString);
                tv_sub_account.setVisibility(View.VISIBLE);
            } else {
                tv_sub_account.setText("");
                tv_sub_account.setVisibility(View.GONE);
            }
        }
        // Risk text appears only when agentPoint is "2". States 3 and 4 give text only when
        // isNeedAux is 1. Otherwise creditStr stays empty and the view is hidden below, the same
        // as for unknown states.
        if (!TextUtils.isEmpty(model.getAgentPoint()) && model.getAgentPoint().equals("2")) {
            tv_order_credit.setVisibility(View.VISIBLE);
            String creditStr = "";
            switch (model.isCredit) {
                case 1:
                    creditStr = "承租人风险评估中";
                    break;
                case 2:
                    creditStr = "承租人风险评失败";
                    break;
                case 3:
                    if (model.isNeedAux == 1) {
                        creditStr = "担保人风险评估中";
                    }
                    break;
                case 4:
                    if (model.isNeedAux == 1) {
                        creditStr = "担保人风险评估失败";
                    }
                    break;
                case 5:
                    creditStr = "风险评估已完成";
                    break;
                default:
                    tv_order_credit.setVisibility(View.GONE);
                    break;
            }
            if (!TextUtils.isEmpty(creditStr)) {
                tv_order_credit.setVisibility(View.VISIBLE);
                tv_order_credit.setText(creditStr);
            } else {
                tv_order_credit.setVisibility(View.GONE);
            }
        } else {
            tv_order_credit.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(model.pointStatusName)) {
            tvOrderType.setVisibility(View.GONE);
        } else {
            tvOrderType.setVisibility(View.VISIBLE);
            // Replaces every hyphen with a line break, so "A-B" shows on two lines.
            tvOrderType.setText(model.pointStatusName.contains("-") ? model.pointStatusName.replace("-", "\n") : model.pointStatusName);
        }
        if (model.isReplaceAux == 1) {
            tvChange.setVisibility(View.VISIBLE);
        } else {
            tvChange.setVisibility(View.GONE);
        }
        TextView tvOrderLastTime = helper.itemView.findViewById(R.id.tv_order_last_time);
        // The day count turns red only when it is strictly above maxLimitDay. For example, 31
        // against "30" is red and 30 against "30" uses the theme colour. With no positive count,
        // the text is cleared but the colour is left as it was.
        if (model.compareDay > 0) {
            tvOrderLastTime.setText("已发货天数：" + model.compareDay + "天");
            if (!TextUtils.isEmpty(model.maxLimitDay) && model.compareDay > Integer.parseInt(model.maxLimitDay)) {
                tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.cEA5050));
            } else {
                tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            }
        } else {
            tvOrderLastTime.setText("");
        }
        // The whole row opens ApplyToCloseOrderActivity with the order guid and the same 1-based
        // from value used in the status switch.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", model.getGuid());
                bundle.putInt("from", from + 1);
                JumperUtils.JumpTo(context, ApplyToCloseOrderActivity.class, bundle);
            }
        });
    }

    public interface ItemOnClickListener {
        void onClick(String orderId, Order order);
    }

}
