/*
 * Binds the delivery records of a logistics point. Each record's type decides which of up to three
 * detail lines are shown and which delivery method name appears. setFrom picks the row style. With
 * from equal to 1, rows are dividers-only with no background. Any other value, including the
 * default 0 before setFrom is called, gives each row a rounded grey background. On every line the
 * label part gets the grey colour and the value keeps the view's own colour.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.utils.SpanUtil;

public class DeliveryAdapter extends BaseRecyclerAdapter<LogisticsPoint.DeliveryInfo> {

    private Activity context;
    /**
     * Style selector, read on every bind. Changing it affects only rows bound after the change.
     */
    private int from;

    public DeliveryAdapter(Activity activity) {
        super(R.layout.layout_delivery);
        context = activity;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LogisticsPoint.DeliveryInfo model, int position) {
        // Rows are made non-clickable, so taps do nothing here.
        holder.itemView.setClickable(false);
        View view_line = holder.itemView.findViewById(R.id.view_line);
        // In the from 1 style, a divider is drawn above every row except the first. This way
        // dividers separate rows but never sit on top of the list.
        if (from == 1) {
            if (position != 0) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            holder.itemView.setBackground(null);
        } else {
            view_line.setVisibility(View.GONE);
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_f5f5f5_r8));
        }

        TextView tv_delivery_way = holder.itemView.findViewById(R.id.tv_delivery_way);
        TextView tv_delivery_1 = holder.itemView.findViewById(R.id.tv_deliver_1);
        TextView tv_delivery_2 = holder.itemView.findViewById(R.id.tv_delivery_2);
        TextView tv_delivery_3 = holder.itemView.findViewById(R.id.tv_delivery_3);
        String deliveryWay = "";
        // Type 1 (express) and type 3 (logistics) use two lines, type 2 (dedicated car) uses
        // three, and types 4 and 5 use only the first line. The second and third lines are shown
        // or hidden on each bind, because views are recycled.
        switch (model.type) {
            case 1:
                SpanUtil.create()
                        .addSection("快递公司：" + (TextUtils.isEmpty(model.expressCompany) ? "" : model.expressCompany))
                        .setForeColor("快递公司：", 0xff595959)
                        .showIn(tv_delivery_1);
                tv_delivery_2.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("快递单号：" + (TextUtils.isEmpty(model.expressNumber) ? "" : model.expressNumber))
                        .setForeColor("快递单号：", 0xff595959)
                        .showIn(tv_delivery_2);
                tv_delivery_3.setVisibility(View.GONE);
                deliveryWay = "快递";
                break;
            case 2:
                SpanUtil.create()
                        .addSection("司机姓名：" + (TextUtils.isEmpty(model.carDriver) ? "" : model.carDriver))
                        .setForeColor("司机姓名：", 0xff595959)
                        .showIn(tv_delivery_1);
                tv_delivery_2.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("司机电话：" + (TextUtils.isEmpty(model.driverPhone) ? "" : model.driverPhone))
                        .setForeColor("司机电话：", 0xff595959)
                        .showIn(tv_delivery_2);
                tv_delivery_3.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("车牌号：" + (TextUtils.isEmpty(model.carNumber) ? "" : model.carNumber))
                        .setForeColor("车牌号：", 0xff595959)
                        .showIn(tv_delivery_3);
                deliveryWay = "专车配送";
                break;
            case 3:
                SpanUtil.create()
                        .addSection("物流公司：" + (TextUtils.isEmpty(model.logisticsCompany) ? "" : model.logisticsCompany))
                        .setForeColor("物流公司：", 0xff595959)
                        .showIn(tv_delivery_1);
                tv_delivery_2.setVisibility(View.VISIBLE);
                SpanUtil.create()
                        .addSection("物流单号：" + (TextUtils.isEmpty(model.logisticsNumber) ? "" : model.logisticsNumber))
                        .setForeColor("物流单号：", 0xff595959)
                        .showIn(tv_delivery_2);
                tv_delivery_3.setVisibility(View.GONE);
                deliveryWay = "物流配送";
                break;
            // Type 4 shows only the original order guid. It has no tracking number or vehicle.
            case 4:
                SpanUtil.create()
                        .addSection("A订单号：" + (TextUtils.isEmpty(model.origOrderGuid) ? "" : model.origOrderGuid))
                        .setForeColor("A订单号：", 0xff595959)
                        .showIn(tv_delivery_1);
                tv_delivery_2.setVisibility(View.GONE);
                tv_delivery_3.setVisibility(View.GONE);
                deliveryWay = "A换B虚拟出库";
                break;
            case 5:
                SpanUtil.create()
                        .addSection("仓库：" + (TextUtils.isEmpty(model.warehouseName) ? "" : model.warehouseName))
                        .setForeColor("仓库：", 0xff595959)
                        .showIn(tv_delivery_1);
                tv_delivery_2.setVisibility(View.GONE);
                tv_delivery_3.setVisibility(View.GONE);
                deliveryWay = "自提";
                break;
            // For an unknown type, no detail line is set. The lines keep whatever a recycled row
            // last showed, and the method line below shows only its label.
            default:
                break;
        }
        // Written last, because deliveryWay is only known after the switch. It stays empty for
        // unknown types.
        SpanUtil.create()
                .addSection("发货方式：" + deliveryWay)
                .setForeColor("发货方式：", 0xff595959)
                .showIn(tv_delivery_way);

    }

    /**
     * Should be called before the rows are bound, because onBindViewHolder reads from each time.
     */
    public void setFrom(int from) {
        this.from = from;
    }
}
