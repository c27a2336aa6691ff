/*
 * Lists settlement adjustment entries, each with a type label, a formatted amount and an
 * expandable nested list of its detail lines. The expanded state lives in the model's isUp flag.
 * Tapping the arrow flips that flag and rebinds the whole list, and each bind sets the arrow image
 * and the nested list's visibility from it.
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.SettlementDetailResponseBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.StringUtils;

public class SettlementDetailsAdapter extends BaseRecyclerAdapter<SettlementDetailResponseBean> {
    private Context context;

    public SettlementDetailsAdapter(Context context) {
        super(R.layout.activity_settlement_details_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final SettlementDetailResponseBean model, int position) {
        // A null model leaves the row's views as they were.
        if (model != null) {
            TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
            ImageView iv_arrow = holder.itemView.findViewById(R.id.iv_arrow);
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            String sTemp = "";
            // Types 1, 2 and 3 choose a label prefix. Any other type leaves it empty, so the text
            // starts at the amount label.
            if (model.type == 1) {
                sTemp += "加项";
            } else if (model.type == 2) {
                sTemp += "减项";
            } else if (model.type == 3) {
                sTemp += "质保金";
            }
            tv_type.setText(sTemp + "金额：" + DateUtils.getObjToString(Double.valueOf(model.money), "0.00") + "元");
            // For type 1, if the money formats as 12.50, the text is "加项金额：12.50元". The range
            // passed runs from index 5, just after the full-width colon, to index 10, the trailing
            // 元, which brackets the digits 12.50.
            StringUtils.setTextContentStyle1(context, tv_type, tv_type.getText().toString(), R.color.c262626, tv_type.getText().toString().indexOf("：") + 1, tv_type.getText().toString().length() - 1);

            // A new nested adapter on each bind keeps detail lines from a recycled row from
            // carrying over. With a null or empty detailsList it stays empty.
            PriceIncreaseItemAdapter adapter = new PriceIncreaseItemAdapter(context);
            recyclerView.setAdapter(adapter);

            iv_arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    model.isUp = !model.isUp;
                    notifyDataSetChanged();
                }
            });

            if (model.isUp) {
                iv_arrow.setImageResource(R.drawable.ic_arrow_up);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                iv_arrow.setImageResource(R.drawable.ic_arrow_down);
                recyclerView.setVisibility(View.GONE);
            }
            if (model.detailsList != null && model.detailsList.size() > 0) {
                adapter.refresh(model.detailsList);
            }
            holder.itemView.setClickable(false);
        }
    }
}
