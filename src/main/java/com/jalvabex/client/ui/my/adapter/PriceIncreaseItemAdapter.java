/*
 * Fills one recycler row from an IncreaseAmountResponseBean. The bean's sType, type, pattern,
 * aspId and ascId codes decide which labelled lines appear. Every optional line is first hidden
 * and then switched back on by the branches below. The overdue branch near the end runs last, so
 * it can override the price, amount and visibility choices made earlier. Each line's text goes to
 * StringUtils.setTextContentStyle1 with the colour c262626 and a start index equal to the length
 * of its Chinese label, so the span passed covers the value after the label.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.IncreaseAmountResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.StringUtils;

/**
 * 我的-加价减价的记录
 */
public class PriceIncreaseItemAdapter extends BaseRecyclerAdapter<IncreaseAmountResponseBean> {
    /**
     * Kept only so it can be passed to StringUtils.setTextContentStyle1 while binding.
     */
    private Context context;
    public PriceIncreaseItemAdapter(Context context){
        super(R.layout.activity_price_increase_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, IncreaseAmountResponseBean bean, int position) {
        TextView tvType = (TextView) holder.itemView.findViewById(R.id.tv_type);
        TextView tvAmount = (TextView) holder.itemView.findViewById(R.id.tv_amount);
        TextView tvPrice = (TextView) holder.itemView.findViewById(R.id.tv_price);
        TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_num);
        TextView tvRemark = (TextView) holder.itemView.findViewById(R.id.tv_remark);
        TextView tvReason = (TextView) holder.itemView.findViewById(R.id.tv_reason);
        TextView tvUserName = (TextView) holder.itemView.findViewById(R.id.tv_user_name);
        TextView tvOrderNum = (TextView) holder.itemView.findViewById(R.id.tv_order_num);
        TextView tvOrderDeliveryTime = (TextView) holder.itemView.findViewById(R.id.tv_order_delivery_time);
        TextView tvOrderGridTime = (TextView) holder.itemView.findViewById(R.id.tv_order_grid_time);
        TextView tvOverTime = (TextView) holder.itemView.findViewById(R.id.tv_over_time);

        // Rows are recycled, so every optional line is reset to GONE here first; without this a
        // row could keep lines that were shown for a previous bean.
        tvOverTime.setVisibility(View.GONE);
        tvUserName.setVisibility(View.GONE);
        tvOrderNum.setVisibility(View.GONE);
        tvOrderDeliveryTime.setVisibility(View.GONE);
        tvOrderGridTime.setVisibility(View.GONE);

        // Stays empty when sType is 3 and type is neither 1 nor 2, or when name is empty, so only
        // the label shows.
        String aspName = "";
        if (bean.sType == 3) {
            if (bean.type == 1) {//1:增加质保金
                aspName = "增加质保金";
            } else if (bean.type == 2) {//2:延长质保金时间
                aspName = "延长质保金时间";
            }
        } else {
            if (!TextUtils.isEmpty(bean.name)) {
                aspName = bean.name;
            }
        }
        tvType.setText("项目名称：" + aspName);

        // The sType 3, type 2 case shows the months instead of an amount; month 6 gives 延长时间：6个月,
        // styled from index 5, the label's length.
        if (bean.sType == 3 && bean.type == 2) {//延长质保金时间
            tvOverTime.setVisibility(View.VISIBLE);
            tvOverTime.setText("延长时间：" + bean.month + "个月");

            StringUtils.setTextContentStyle1(context, tvOverTime, tvOverTime.getText().toString(), R.color.c262626, 5, tvOverTime.getText().toString().length());

            //金额不显示
            tvAmount.setVisibility(View.GONE);
        } else {
            //金额显示
            tvAmount.setVisibility(View.VISIBLE);
        }

        // The user name and order number text is always filled, but these lines stay hidden unless
        // aspId equals "8" below; the style index 4 matches the four-character labels.
        tvUserName.setText("用户名：" + (!TextUtils.isEmpty(bean.householdName) ? bean.householdName : ""));
        StringUtils.setTextContentStyle1(context, tvUserName, tvUserName.getText().toString(), R.color.c262626, 4, tvUserName.getText().toString().length());

        tvOrderNum.setText("订单号：" + (!TextUtils.isEmpty(bean.orderGuid) ? bean.orderGuid : ""));
        StringUtils.setTextContentStyle1(context, tvOrderNum, tvOrderNum.getText().toString(), R.color.c262626, 4, tvOrderNum.getText().toString().length());

        if (!TextUtils.isEmpty(bean.aspId) && TextUtils.equals(bean.aspId, "8")) {
            tvUserName.setVisibility(View.VISIBLE);
            tvOrderNum.setVisibility(View.VISIBLE);
        }
        // sType 3 hides quantity and unit price. Otherwise pattern 1 or 2 shows the price alone,
        // and any other pattern shows both only when num and price are positive; num 0 with price
        // 12.5 hides both.
        if (bean.sType == 3) {
            tvNum.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
        } else {
            if (bean.pattern == 1 || bean.pattern == 2) {
                tvNum.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("单价：" + DateUtils.getObjToString(bean.price, "0.00"));
            } else {
                if (bean.num > 0 && bean.price > 0) {
                    tvNum.setVisibility(View.VISIBLE);
                    tvPrice.setVisibility(View.VISIBLE);
                    tvNum.setText("数量：" + bean.num);
                    tvPrice.setText("单价：" + DateUtils.getObjToString(bean.price, "0.00"));
                } else {
                    tvNum.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                }
            }
        }

        // Styling runs whether or not these lines are visible; index 3 is the length of 数量： and
        // 单价：.
        StringUtils.setTextContentStyle1(context, tvNum, tvNum.getText().toString(), R.color.c262626, 3, tvNum.getText().toString().length());
        StringUtils.setTextContentStyle1(context, tvPrice, tvPrice.getText().toString(), R.color.c262626, 3, tvPrice.getText().toString().length());


        // Set in every case, though it stays hidden for the sType 3, type 2 case; the overdue
        // branch below replaces this text.
        tvAmount.setText("金额：" + DateUtils.getObjToString(bean.amount, "0.00") + "元");

        // The reason line is shown for every sType except 3, and its text is set either way.
        if (bean.sType == 3) {
            tvReason.setVisibility(View.GONE);
        } else {
            tvReason.setVisibility(View.VISIBLE);
        }

        tvReason.setText("原因说明：" + (TextUtils.isEmpty(bean.reasonTypeName) ? "" : bean.reasonTypeName));

        tvRemark.setText("备注：" + (TextUtils.isEmpty(bean.remark) ? "" : bean.remark));

        StringUtils.setTextContentStyle1(context, tvType, tvType.getText().toString(), R.color.c262626, 5, tvType.getText().toString().length());
        StringUtils.setTextContentStyle1(context, tvAmount, tvAmount.getText().toString(), R.color.c262626, 3, tvAmount.getText().toString().length());
        StringUtils.setTextContentStyle1(context, tvReason, tvReason.getText().toString(), R.color.c262626, 5, tvReason.getText().toString().length());
        StringUtils.setTextContentStyle1(context, tvRemark, tvRemark.getText().toString(), R.color.c262626, 3, tvRemark.getText().toString().length());

        // Overdue records (sType 2 with ascId "3") show the overdue days and both order times.
        // They turn the price line into a per-day amount and the amount line into a total, and
        // force both lines visible whatever the pattern and num checks decided.
        if (bean.sType == 2 && !TextUtils.isEmpty(bean.ascId) && TextUtils.equals(bean.ascId, "3")) {//逾期
            tvOverTime.setVisibility(View.VISIBLE);
            tvOverTime.setText("逾期天数：" + bean.day + "天");
            StringUtils.setTextContentStyle1(context, tvOverTime, tvOverTime.getText().toString(), R.color.c262626, 5, tvOverTime.getText().toString().length());

            tvOrderDeliveryTime.setVisibility(View.VISIBLE);
            tvOrderDeliveryTime.setText("订单发货时间：" + (TextUtils.isEmpty(bean.deliveryTime) ? "" : bean.deliveryTime));
            StringUtils.setTextContentStyle1(context, tvOrderDeliveryTime, tvOrderDeliveryTime.getText().toString(), R.color.c262626, 7, tvOrderDeliveryTime.getText().toString().length());

            tvOrderGridTime.setVisibility(View.VISIBLE);
            tvOrderGridTime.setText("并网通过时间：" + (TextUtils.isEmpty(bean.gridTime) ? "" : bean.gridTime));
            StringUtils.setTextContentStyle1(context, tvOrderGridTime, tvOrderGridTime.getText().toString(), R.color.c262626, 7, tvOrderGridTime.getText().toString().length());

            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("金额：" + DateUtils.getObjToString(bean.price, "0.00") + "元/天");
            StringUtils.setTextContentStyle1(context, tvPrice, tvPrice.getText().toString(), R.color.c262626, 3, tvPrice.getText().toString().length());

            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText("总金额：" + DateUtils.getObjToString(bean.amount, "0.00") + "元");
            StringUtils.setTextContentStyle1(context, tvAmount, tvAmount.getText().toString(), R.color.c262626, 4, tvAmount.getText().toString().length());
        }

        // The row itself is made non-clickable, and no row click handler is set here.
        holder.itemView.setClickable(false);
    }
}
