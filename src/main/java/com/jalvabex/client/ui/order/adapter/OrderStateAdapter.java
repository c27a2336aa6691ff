/*
 * Binds each step of an order's progress to a row showing the step name, a state label and icon,
 * an optional description, reviewer details and up to two action buttons. Every view's visibility
 * is set on each bind in both branches, so a recycled row never keeps a previous step's layout.
 * Taps go out through two optional listeners: ItemOnClickListener for the buttons and
 * ItemOnHintClickListener for step names that carry a hint. The hint rule is written twice, once
 * for the reminder icon and once in the name's click handler, so both must change together.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.OrderState;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.SpanUtil;

/**
 * 类简介：办事流程详情，状态列表适配器
 */
public class OrderStateAdapter extends BaseRecyclerAdapter<OrderState> {

    //----------------------------------------------------------------------------------------------

    private Activity context;

    //----------------------------------------------------------------------------------------------

    public OrderStateAdapter(Activity context) {
        super(R.layout.layout_order_item);
        this.context = context;
    }

    /**
     * Child views are looked up on every bind rather than cached, then text, colour, drawables,
     * visibility and listeners are set from this step alone.
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final OrderState model, int position) {
        TextView tv_order_state_name = (TextView) holder.itemView.findViewById(R.id.tv_order_state_name);
        TextView tv_order_state = (TextView) holder.itemView.findViewById(R.id.tv_order_state);
        TextView tv_des = (TextView) holder.itemView.findViewById(R.id.tv_des);

        TextView tv_reviewer_info = (TextView) holder.itemView.findViewById(R.id.tv_reviewer_info);
        TextView tv_btn = (TextView) holder.itemView.findViewById(R.id.tv_btn);
        TextView tv_btn_end = (TextView) holder.itemView.findViewById(R.id.tv_btn_end);

        ImageView iv_division = (ImageView) holder.itemView.findViewById(R.id.iv_division);

        // The first row has no divider above it, so the list starts without a leading line.
        if (position == 0) {
            iv_division.setVisibility(View.GONE);
        } else {
            iv_division.setVisibility(View.VISIBLE);
        }

        // A null or empty name shows as empty text; the hint checks below still test the raw
        // field.
        String name = TextUtils.isEmpty(model.orderStatusName) ? "" : model.orderStatusName;
        tv_order_state_name.setText(name);
        tv_order_state_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Four cases raise the hint: the roof survey step in any state, the grid info step
                // in progress (1), and the grid first or second review step when rejected (3). The
                // names differ, so at most one call fires per tap, and with no listener set the
                // tap does nothing.
                if (!TextUtils.isEmpty(model.orderStatusName) && mItemOnHintClickListener!=null){
                    if (TextUtils.equals(model.orderStatusName,"屋顶踏勘")){
                        mItemOnHintClickListener.onHintClick();
                    }
                    if (TextUtils.equals(model.orderStatusName,"并网信息")&&model.orderState==1){
                        mItemOnHintClickListener.onHintClick();
                    } else if (TextUtils.equals(model.orderStatusName,"并网初审")&&model.orderState==3){
                        mItemOnHintClickListener.onHintClick();
                    } else if (TextUtils.equals(model.orderStatusName,"并网复审")&&model.orderState==3){
                        mItemOnHintClickListener.onHintClick();
                    }
                }
            }
        });

        Drawable drawable = null;
        String stateName = "";
        int color = 0;
        // Codes 1, 2 and 3 map to in progress, done and rejected; any other value, including 0,
        // falls to not started.
        if (model.orderState == 1) {
            drawable = context.getResources().getDrawable(R.drawable.ic_order_state_ing);
            color = context.getResources().getColor(R.color.c1E70FF);
            stateName = "进行中";
        } else if (model.orderState == 2) {
            drawable = context.getResources().getDrawable(R.drawable.ic_order_state_ed);
            color = context.getResources().getColor(R.color.c6EA100);
            stateName = "已完成";
        } else if (model.orderState == 3) {
            drawable = context.getResources().getDrawable(R.drawable.ic_order_state_failed);
            color = context.getResources().getColor(R.color.cEA5050);
            stateName = "审核驳回";
        } else {
            drawable = context.getResources().getDrawable(R.drawable.ic_order_state_un);
            color = context.getResources().getColor(R.color.c8c8c8c);
            stateName = "未开始";
        }
        // setCompoundDrawables draws with the bounds a drawable already has, so they are set to
        // its minimum size here, or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Because && binds tighter than ||, each name pairs with its own state check, giving the
        // same four cases as the click handler; the icon marks names that respond to taps.
        Drawable drawableRemind=null;
        //可点击查看提示的节点显示提醒图标
        if (!TextUtils.isEmpty(model.orderStatusName)&&(TextUtils.equals(model.orderStatusName,"屋顶踏勘")
                ||TextUtils.equals(model.orderStatusName,"并网信息")&&model.orderState==1
                ||TextUtils.equals(model.orderStatusName,"并网初审")&&model.orderState==3
                ||TextUtils.equals(model.orderStatusName,"并网复审")&&model.orderState==3)){
            drawableRemind = context.getResources().getDrawable(R.drawable.ic_remind_blue);
        }
        if (drawableRemind!=null)
            drawableRemind.setBounds(0, 0, drawableRemind.getMinimumWidth(), drawableRemind.getMinimumHeight());
        tv_order_state_name.setCompoundDrawables(drawable, null, drawableRemind, null);

        // A label from the model replaces the default one, but the colour still follows the
        // numeric state, e.g. state 3 with any label keeps the rejected colour.
        stateName = TextUtils.isEmpty(model.orderStateName) ? stateName : model.orderStateName;
        tv_order_state.setText(stateName);
        tv_order_state.setTextColor(color);

        // The description is tappable only to dial mPhone; with an empty phone the tap is ignored.
        if (!TextUtils.isEmpty(model.des)) {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(model.des);
            tv_des.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(model.mPhone)){
                        PhoneUtils.dial(context,model.mPhone);
                    }
                }
            });
        } else {
            tv_des.setVisibility(View.GONE);
        }

        // Name and phone are joined with no separator, so A and 123 give A123 after the prefix;
        // only the prefix is recoloured.
        String reviewer_info = "审核人员：" +
                (TextUtils.isEmpty(model.reviewerName) ? "" : model.reviewerName) +
                (TextUtils.isEmpty(model.reviewerPhone) ? "" : model.reviewerPhone);
        SpanUtil.create()
                .addSection(reviewer_info)
                .setForeColor("审核人员：", 0xFF595959)
                .showIn(tv_reviewer_info);

        // The row is hidden only when name and phone are both empty.
        if (TextUtils.isEmpty(model.reviewerName)&&TextUtils.isEmpty(model.reviewerPhone)){
            tv_reviewer_info.setVisibility(View.GONE);
        }else {
            tv_reviewer_info.setVisibility(View.VISIBLE);
        }
        // Each button shows only with non-empty text; listeners are attached either way, and a
        // hidden view receives no taps.
        if (!TextUtils.isEmpty(model.btnContent)){
            tv_btn.setVisibility(View.VISIBLE);
            tv_btn.setText(model.btnContent);
        }else {
            tv_btn.setVisibility(View.GONE);
        }
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener!=null){
                    // The main button reports its own label, so the listener tells actions apart
                    // by text.
                    mItemOnClickListener.onClick(model.btnContent);
                }
            }
        });
        if (!TextUtils.isEmpty(model.btnEndContent)){
            tv_btn_end.setVisibility(View.VISIBLE);
            tv_btn_end.setText(model.btnEndContent);
        }else {
            tv_btn_end.setVisibility(View.GONE);
        }
        tv_btn_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener!=null){
                    // The end button reports the position captured at bind time, not one read when
                    // tapped.
                    mItemOnClickListener.onEndClick(position);
                }
            }
        });
        // The row itself is made non-clickable, leaving only the name, description and buttons to
        // react.
        holder.itemView.setClickable(false);

    }

    //----------------------------------------------------------------------------------------------

    public interface ItemOnClickListener {
        void onClick(String btnContent);

        void onEndClick(int position);
    }

    /**
     * Null until setmItemOnClickListener is called; button taps are dropped while null.
     */
    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemOnHintClickListener {
        void onHintClick();
    }

    /**
     * Null until setItemOnHintClickListener is called; name taps are ignored while null.
     */
    private ItemOnHintClickListener mItemOnHintClickListener;

    public void setItemOnHintClickListener(ItemOnHintClickListener l) {
        this.mItemOnHintClickListener = l;
    }

}
