/*
 * Binds the exchange-order list. Each Order row shows the order number, the lessee with a risk
 * warning icon, the city and address, an agent or salesperson line, a credit-evaluation note,
 * status tags and day counters. Setters called before binding shape what convert draws:
 * setAgentLevel picks the agent line, setType switches between exchange mode (1) and ordinary
 * mode, and setIsSettle with setItemOnClickListener decide whether a row tap reaches the listener.
 * Tapping the order number copies it to the clipboard.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class ExchangeOrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    private Activity context;
    /**
     * Row taps are forwarded only while this is true; it starts true, and setIsSettle can turn it
     * off.
     */
    private boolean isClick = true;
    private ItemOnClickListener mItemOnClickListener;
    /**
     * Defaults to 0, which shows the ordinary order layout; only 1 selects exchange mode.
     */
    private int type;
    /**
     * Only the value 2 is checked; any other level, including the default 0, shows the salesperson
     * line instead.
     */
    private int mAgentLevel;

    public ExchangeOrderAdapter(Activity context) {
        super(R.layout.item_new_order_list);
        this.context = context;
    }

    public void setIsSettle(boolean isClick) {
        this.isClick = isClick;
    }

    public void setAgentLevel(int agentLevel) {
        mAgentLevel = agentLevel;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order model) {
        TextView tv_order_num = helper.itemView.findViewById(R.id.tv_order_num);
        TextView tv_tenant_city = helper.itemView.findViewById(R.id.tv_tenant_city);
        TextView tv_tenant_address = helper.itemView.findViewById(R.id.tv_tenant_address);
        TextView tv_tenant = helper.itemView.findViewById(R.id.tv_tenant);
        TextView tv_order_type = helper.itemView.findViewById(R.id.tv_order_type);
        TextView tv_change = helper.itemView.findViewById(R.id.tv_change);
        TextView tv_order_credit = helper.itemView.findViewById(R.id.tv_order_credit);
        ImageView iv_phone = helper.itemView.findViewById(R.id.iv_phone);
        TextView tv_bail = (TextView) helper.itemView.findViewById(R.id.tv_bail);
        TextView tv_exchange_order_status = (TextView) helper.itemView.findViewById(R.id.tv_exchange_order_status);
        TextView tv_order_time = (TextView) helper.itemView.findViewById(R.id.tv_order_time);

        // The deposit line is hidden on every bind, yet its text is still built with the pattern
        // 0.00.
        tv_bail.setVisibility(View.GONE);
        tv_bail.setText("保证金：" + DateUtils.getObjToString(Double.valueOf(model.bail), "0.00") + "元");
        tv_order_num.setText(TextUtils.isEmpty(model.orderGuid) ? "" : model.orderGuid);
        tv_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取系统剪贴板服务
                ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //复制一个字符串到剪切板
                //两个参数：1.Label 随便写，2.要复制的数据
                ClipData clipData = ClipData.newPlainText("Label", model.orderGuid); //复制内容填入
                copy.setPrimaryClip(clipData);
                ToastUtils.showToast("订单号已复制");
            }
        });
        tv_tenant.setText(TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName());
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_warn);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The warning icon appears when either the main or the auxiliary score type is 1, and it
        // is cleared otherwise so a recycled row does not keep it.
        if (model.mainScoresType == 1 || model.auxiliaryScoresType == 1) {
            tv_tenant.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_tenant.setCompoundDrawables(null, null, null, null);
        }
        iv_phone.setOnClickListener(new View.OnClickListener() {
            // 拨打承租人电话
            @Override
            public void onClick(View view) {
                PhoneUtils.dial(context, model.getMainLesseePhone());
            }
        });
        String cityName = TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName();
        String districtName = TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName();
        // City and district are joined by two spaces; a missing part leaves just the separator
        // beside the other.
        tv_tenant_city.setText(cityName + "  " + districtName);
        tv_tenant_address.setText(TextUtils.isEmpty(model.getAddress()) ? "" : model.getAddress());
        //子账号
        TextView tv_sub_account = helper.itemView.findViewById(R.id.tv_sub_account);
        // Level-2 agents see the second-level agent name; all others see the salesperson line only
        // when aeName is present.
        if (mAgentLevel == 2) {
            tv_sub_account.setVisibility(View.VISIBLE);

            SpanUtil.create()
                    .addSection("二级代理商：" + (TextUtils.isEmpty(model.secondAgentName) ? "" : model.secondAgentName))
                    .setForeColor("二级代理商：", 0xff8c8c8c)
                    .showIn(tv_sub_account);
        } else {
            if (TextUtils.isEmpty(model.aeName) == false) {
                String text = "业务人员：" + model.aeName;
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.c8c8c8c));
                // Indices 0 to 4 cover the four characters 业务人员, so only that label is grayed,
                // while the full-width colon and the name keep the view's default color.
                spannableString.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_sub_account.setText(spannableString);
                tv_sub_account.setVisibility(View.VISIBLE);
            } else {
                // Clearing the text and hiding the view resets rows reused from an order that had
                // a salesperson.
                tv_sub_account.setText("");
                tv_sub_account.setVisibility(View.GONE);
            }

        }
        String string = "";

        // The credit note is considered only when agentPoint is the string 2; any other or empty
        // value hides it.
        if (TextUtils.isEmpty(model.getAgentPoint()) == false && model.getAgentPoint().equals("2")) {
            tv_order_credit.setVisibility(View.VISIBLE);

            switch (model.isCredit) {
                case 1: // 承租人评估中
                    string = "承租人风险评估中";
                    break;
                case 2: // 承租人评估失败
                    string = "承租人风险评失败";
                    break;
                // Guarantor states 3 and 4 produce text only when isNeedAux is 1; otherwise string
                // stays empty and the check below hides the view.
                case 3:
                    if (model.isNeedAux == 1) {
                        string = "担保人风险评估中";
                    }
                    break;
                case 4: // 担保人评估失败
                    if (model.isNeedAux == 1) {
                        string = "担保人风险评估失败";
                    }
                    break;
                case 5:
                    string = "风险评估已完成";
                    break;
                default:
                    tv_order_credit.setVisibility(View.GONE);
                    break;
            }
            if (TextUtils.isEmpty(string) == false) {
                tv_order_credit.setVisibility(View.VISIBLE);
                tv_order_credit.setText(string);
            } else {
                tv_order_credit.setVisibility(View.GONE);
            }
        } else {
            tv_order_credit.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(model.pointStatusName)) {
            tv_order_type.setVisibility(View.GONE);
        } else {
            tv_order_type.setVisibility(View.VISIBLE);
            // Every dash splits the status name onto a new line, so A-B shows A above B.
            tv_order_type.setText(model.pointStatusName.contains("-") ? model.pointStatusName.replace("-", "\n") : model.pointStatusName);
        }
        if (model.isReplaceAux == 1) {
            tv_change.setVisibility(View.VISIBLE);
        } else {
            tv_change.setVisibility(View.GONE);
        }

        //已发货天数
        TextView tv_order_last_time = (TextView) helper.itemView.findViewById(R.id.tv_order_last_time);
        // A zero or negative compareDay clears the shipped-days text; a positive value is compared
        // with maxLimitDay to choose the warning color or the theme color.
        if (model.compareDay > 0) {
            tv_order_last_time.setText("已发货天数：" + model.compareDay + "天");
            // maxLimitDay is a string parsed with Integer.parseInt, so a limit of 7 turns
            // compareDay 8 red while 7 keeps the theme color; non-numeric text throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(model.maxLimitDay) && model.compareDay > Integer.parseInt(model.maxLimitDay)) {
                tv_order_last_time.setTextColor(context.getResources().getColor(R.color.cEA5050));
            } else {
                tv_order_last_time.setTextColor(context.getResources().getColor(R.color.mainThemeColor));
            }
        } else {
            tv_order_last_time.setText("");
        }

        // 换货订单状态
        if (type == 1) {
            tv_order_time.setText("换货提交时间：" + (TextUtils.isEmpty(model.applyTime) == false ? model.applyTime : ""));
            tv_order_last_time.setVisibility(View.GONE);
            tv_exchange_order_status.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(model.getCreateTime())) {
                // One is added to calculateTime, so a result of 0 shows "1天". With an empty
                // createTime the text is cleared.
                tv_order_time.setText("已开单天数：" + (DateUtils.calculateTime(model.getCreateTime()) + 1) + "天");
            } else {
                tv_order_time.setText("");
            }
            tv_order_last_time.setVisibility(View.VISIBLE);
            tv_exchange_order_status.setVisibility(View.GONE);
        }

        // The exchange status text is set on every row, even when type is not 1 and the view is
        // hidden, with its 换货状态 prefix given the color passed to setForeColor.
        SpanUtil.create()
                .addSection("换货状态：" + (TextUtils.isEmpty(model.replaceStatusString) == false ? model.replaceStatusString : ""))
                .setForeColor("换货状态：", 0xff1E70FF)
                .showIn(tv_exchange_order_status);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gate is read at tap time, so a later setIsSettle call also affects rows that
                // are already bound.
                if (isClick == false) return;
                if (mItemOnClickListener != null) {
                    // The listener receives the order's lriGuid together with the whole Order.
                    mItemOnClickListener.onClick(model.lriGuid, model);
                }
            }
        });

    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onClick(String guid, Order model);
    }

    /**
     * convert reads this while binding, so a change only shows on rows bound afterwards.
     */
    public void setType(int type) {
        this.type = type;
    }
}
