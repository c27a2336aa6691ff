/*
 * Renders a single menu entry as its label text with an icon above it, and reports taps by handing
 * back the label text. The icon is chosen by matching the label against a fixed set of strings.
 * The resulting Drawable is given bounds before it is attached, because setCompoundDrawables draws
 * with the bounds already set on the drawable.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.MyUIInfo;

public class MyItemAdapter extends BaseRecyclerAdapter<MyUIInfo.MyItemInfo> {

    private Context context;
    private OnItemClickListener listener;

    public MyItemAdapter(Context context) {
        super(R.layout.activity_my_item_item);
        this.context = context;
    }

    public void setOnItemClick(OnItemClickListener listener){
        this.listener =listener;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, MyUIInfo.MyItemInfo model, int position) {
        // The whole cell is made non-clickable; only the title TextView handles taps.
        holder.itemView.setClickable(false);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        tv_title.setText(TextUtils.isEmpty(model.mDes) ? "" : model.mDes);
        // An empty label gets no icon lookup at all.
        if (!TextUtils.isEmpty(model.mDes)) {
            Drawable nav_up=null;
            // The label string selects the icon, so it must match one of these cases exactly,
            // character for character. Most cases use drawable resources, while the last three use
            // mipmap resources.
            switch (model.mDes) {
                case "结算管理":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_deposit_account);
                    break;
                case "余额管理":
                    nav_up = context.getResources().getDrawable(R.drawable.icon_settlement);
                    break;
                case "订单发货":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_submit_delivery);
                    break;
                case "提前发货":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_pre_delivery);
                    break;
                case "返利结算":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_rebate_settlement);
                    break;
                case "质保金结算":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_warranty_deposit);
                    break;
                case "施工人员信息":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_workers);
                    break;
                case "子账号管理":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_sub_account);
                    break;
                case "二级代理商管理":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_secondary_agent);
                    break;
                case "已建成电站":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_power_station);
                    break;
                case "提货授权委托书":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_authorized_delivery);
                    break;
                case "设置":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_setting);
                    break;
                case "报损申报记录":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_declaration_records);
                    break;
                case "乡村俯视图":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_countryside);
                    break;
                case "失效订单":
                    nav_up = context.getResources().getDrawable(R.drawable.ic_invalid_order);
                    break;
                case "联系客服":
                    nav_up = context.getResources().getDrawable(R.mipmap.icon_contact);
                    break;
                case "意见反馈":
                    nav_up = context.getResources().getDrawable(R.mipmap.icon_my_feedback);
                    break;
                case "合同列表":
                    nav_up = context.getResources().getDrawable(R.mipmap.icon_contract);
                    break;
                // An unmatched label leaves nav_up null, and no drawable is set on the title.
                default:
                    break;
            }
            if (nav_up != null) {
                // The bounds span from 0,0 to the drawable's minimum width and height;
                // setCompoundDrawables would not size the icon on its own.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                // The icon is placed in the top slot, above the label text.
                tv_title.setCompoundDrawables(null, nav_up, null, null);
            }
        }
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the label text itself, which may be null or empty, so the
                // host tells entries apart by the same strings used in the icon switch.
                if(listener != null) listener.onItemClick(model.mDes);
            }
        });
    }

    public interface  OnItemClickListener{
        void onItemClick(String des);
    }
}
