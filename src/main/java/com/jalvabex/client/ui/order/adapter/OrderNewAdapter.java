/*
 * Binds each Order to a list row through BaseQuickAdapter's convert callback, showing order
 * number, tenant, location, status labels and day counts. The int set with setFrom picks the row's
 * mode: 1 adds the bail line, and 2 and 3 put fixed text on the change label. Mode 3 also switches
 * to the orderGuid and householdName fields, hides the order time, and shows overdue days instead
 * of shipped days. from and mAgentLevel are read during binding, so changing them affects rows
 * bound afterwards. isClick is read only when a row is tapped.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class OrderNewAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    private Activity context;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Row mode chosen with setFrom. It defaults to 0, which takes the same branches as any value
     * other than 1, 2 and 3.
     */
    private int from;
    /**
     * Only the value 2 changes how rows are bound; it selects the second-level agent label over
     * the salesperson label.
     */
    private int mAgentLevel;
    /**
     * Read at tap time, so setIsSettle also takes effect on rows already on screen.
     */
    private boolean isClick;


    public interface ItemOnClickListener {
        void onClick(String id, Order model);
    }

    public OrderNewAdapter(Activity context, boolean isSettle) {
        super(R.layout.item_new_order_list);
        this.context = context;
        this.isClick = isSettle;
    }

    public void setIsSettle(boolean isSettle) {
        this.isClick = isSettle;
    }

    public void setAgentLevel(int agentLevel) {
        this.mAgentLevel = agentLevel;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Order model) {
        final LinearLayout llSettle = holder.itemView.findViewById(R.id.ll_settle);
        TextView tvOrderNum = holder.itemView.findViewById(R.id.tv_order_num);
        TextView tvTenantCity = holder.itemView.findViewById(R.id.tv_tenant_city);
        TextView tvTenantAddress = holder.itemView.findViewById(R.id.tv_tenant_address);
        TextView tvTenant = holder.itemView.findViewById(R.id.tv_tenant);
        final TextView tvOrderType = holder.itemView.findViewById(R.id.tv_order_type);
        final TextView tvChange = holder.itemView.findViewById(R.id.tv_change);
        final TextView tvOrderCredit = holder.itemView.findViewById(R.id.tv_order_credit);
        ImageView ivPhone = holder.itemView.findViewById(R.id.iv_phone);
        TextView tvBail = holder.itemView.findViewById(R.id.tv_bail);
        // The bail line is visible only in mode 1, but its text is filled in for every row.
        if (from == 1) {
            tvBail.setVisibility(View.VISIBLE);
        } else {
            tvBail.setVisibility(View.GONE);
        }
        tvBail.setText("保证金：" + DateUtils.getObjToString(model.bail, "0.00") + "元");
        holder.itemView.setClickable(true);

        //订单号
        if (from == 3) {
            // Tapping the number copies the same id that is displayed to the clipboard as plain
            // text: orderGuid in mode 3 and getGuid otherwise.
            tvOrderNum.setText(TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid);
            tvOrderNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", model.orderGuid));
                    ToastUtils.showToast("订单号已复制");
                }
            });
        } else {
            tvOrderNum.setText(TextUtils.isEmpty(model.getGuid()) ? "" : model.getGuid());
            tvOrderNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", model.getGuid()));
                    ToastUtils.showToast("订单号已复制");
                }
            });
        }
        if (from == 3) {
            tvTenant.setText(TextUtils.isEmpty(model.householdName) ? "" : model.householdName);
        } else {
            tvTenant.setText(TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName());
        }


        // setCompoundDrawables draws with the drawable's own bounds. They are set here to its
        // minimum size; without them the icon would have empty bounds.
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_warn);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The warning icon sits right of the tenant name when either the main or the auxiliary
        // scores type is 1. Otherwise it is cleared, so a reused row does not keep it.
        if (model.mainScoresType == 1 || model.auxiliaryScoresType == 1) {
            tvTenant.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTenant.setCompoundDrawables(null, null, null, null);
        }
        ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneUtils.dial(context, model.getMainLesseePhone());
            }
        });
        // A missing city or district becomes an empty string, so the two-space separator is always
        // present; a row with only a city shows the city followed by two spaces.
        tvTenantCity.setText((TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) + "  " + (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName()));
        tvTenantAddress.setText(TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress());
        TextView tvOrderTime = holder.itemView.findViewById(R.id.tv_order_time);

        if (from == 3) {
            tvOrderTime.setVisibility(View.GONE);
        } else {
            tvOrderTime.setVisibility(View.VISIBLE);
            //开单时间，并返回时间差
            if (!TextUtils.isEmpty(model.getCreateTime())) {
                // Adds one to the value from DateUtils.calculateTime, so a result of 0 is shown as
                // 1 day and 4 as 5 days.
                long orderHousTime = DateUtils.calculateTime(model.getCreateTime()) + 1;
                tvOrderTime.setText("已开单天数：" + orderHousTime + "天");
            } else {
                tvOrderTime.setText("");
            }
        }
        TextView tvSubAccount = holder.itemView.findViewById(R.id.tv_sub_account);
        //标记二级代理商，2为二级账户
        if (mAgentLevel == 2) {
            tvSubAccount.setVisibility(View.VISIBLE);
            // At agent level 2 this label is always shown, even when secondAgentName is empty, and
            // only its prefix is colored gray.
            SpanUtil.create().addSection("二级代理商：" + (TextUtils.isEmpty(model.secondAgentName) ? "" : model.secondAgentName))
                    .setForeColor("二级代理商：", 0xFF8C8C8C)
                    .showIn(tvSubAccount);
        } else {
            // Below level 2, the salesperson line appears only when aeName is non-empty and is
            // hidden otherwise.
            if (!TextUtils.isEmpty(model.aeName)) {
                SpannableString spannable = new SpannableString("业务人员：" + model.aeName);
                // The span covers indices 0 up to 4, exclusive at the end. That is the
                // four-character label before the full-width colon, so only the label turns gray
                // and the name keeps the view's color.
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c8c8c8c)),
                        0, 4,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSubAccount.setText(spannable);
                tvSubAccount.setVisibility(View.VISIBLE);
            } else {
                tvSubAccount.setText("");
                tvSubAccount.setVisibility(View.GONE);
            }
        }
        //风险评估状态
        if (!TextUtils.isEmpty(model.getAgentPoint()) && model.getAgentPoint().equals("2")) {
            tvOrderCredit.setVisibility(View.VISIBLE);
            String str = "";
            // Risk status is considered only when getAgentPoint() is "2". isCredit values 1, 2 and
            // 5 always give a label, while 3 and 4 give one only when isNeedAux is 1.
            switch (model.isCredit) {
                case 1:
                    str = "承租人风险评估中";
                    break;
                case 2:
                    str = "承租人风险评失败";
                    break;
                case 3:
                    str = model.isNeedAux == 1 ? "担保人风险评估中" : "";
                    break;
                case 4:
                    str = model.isNeedAux == 1 ? "担保人风险评估失败" : "";
                    break;
                case 5:
                    str = "风险评估已完成";
                    break;
                default:
                    str = "";
                    tvOrderCredit.setVisibility(View.GONE);
                    break;
            }
            // An empty label from any branch hides the view, including 3 or 4 without isNeedAux ==
            // 1 and unknown isCredit values. The visibility set inside the switch is therefore
            // always settled here.
            if (!TextUtils.isEmpty(str)) {
                tvOrderCredit.setVisibility(View.VISIBLE);
                tvOrderCredit.setText(str);
            } else {
                tvOrderCredit.setVisibility(View.GONE);
            }
        } else {
            tvOrderCredit.setVisibility(View.GONE);
        }

        //订单状态，“-”处换行显示
        if (!TextUtils.isEmpty(model.pointStatusName)) {
            tvOrderType.setVisibility(View.VISIBLE);
            // Each hyphen becomes a line break, so a status such as "A-B-C" is shown on three
            // lines.
            tvOrderType.setText(model.pointStatusName.contains("-") ? model.pointStatusName.replace("-", "\n") : model.pointStatusName);
        } else {
            tvOrderType.setVisibility(View.GONE);
        }
        // Modes 2 and 3 overwrite the change label with fixed text. In other modes only its
        // visibility changes, following isReplaceAux == 1.
        if (from == 2) {
            tvChange.setVisibility(View.VISIBLE);
            tvChange.setText("华夏驳回");
        } else if (from == 3) {
            tvChange.setVisibility(View.VISIBLE);
            tvChange.setText("并网逾期");
        } else {
            if (model.isReplaceAux == 1) {
                tvChange.setVisibility(View.VISIBLE);
            } else {
                tvChange.setVisibility(View.GONE);
            }
        }
        //逾期天数或已发货天数
        TextView tvOrderLastTime = holder.itemView.findViewById(R.id.tv_order_last_time);
        if (from == 3) {
            // Overdue days are shown, in red, only when exceedDay is positive; otherwise the text
            // is cleared.
            if (model.exceedDay > 0) {
                tvOrderLastTime.setText("逾期天数：" + model.exceedDay + "天");
                tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.cEA5050));
            } else {
                tvOrderLastTime.setText("");
            }
        } else {
            if (model.compareDay > 0) {
                tvOrderLastTime.setText("已发货天数：" + model.compareDay + "天");
                // maxLimitDay is parsed as an int only when it is non-empty. For example,
                // compareDay 8 with maxLimitDay "7" is drawn in red, and compareDay 7 with "7" in
                // the theme color. An empty maxLimitDay always gives the theme color.
                if (!TextUtils.isEmpty(model.maxLimitDay) && model.compareDay > Integer.parseInt(model.maxLimitDay)) {
                    tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.cEA5050));
                } else {
                    tvOrderLastTime.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
                }
            } else {
                tvOrderLastTime.setText("");
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while isClick is false or no listener is set. The id passed is
                // getGuid() in every mode, including mode 3 where the row displays orderGuid.
                if (isClick) {
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.onClick(model.getGuid(), model);
                    }
                }
            }
        });
    }

    /**
     * 条目点击事件
     *
     * @param itemOnClickListener
     */
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
