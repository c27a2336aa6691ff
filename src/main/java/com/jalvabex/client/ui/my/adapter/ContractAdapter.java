/*
 * Lists contracts with name, contract code and signing time, colouring each label prefix with
 * c595959 through SpanUtil. A cancellation image appears for status 30. Tapping a row whose id is
 * non-empty opens ContractDetailActivity with that id under "mContractId".
 */
package com.jalvabex.client.ui.my.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.activity.ContractDetailActivity;
import com.jalvabex.client.ui.my.bean.ContractBean;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.SpanUtil;

public class ContractAdapter extends BaseRecyclerAdapter<ContractBean> {

    private Context context;

    public ContractAdapter(Context context) {
        super(R.layout.item_contract);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ContractBean model, int position) {
        holder.text(R.id.tv_name, TextUtils.isEmpty(model.name) ? "" : model.name);
        TextView tvContractId = holder.itemView.findViewById(R.id.tv_contract_id);
        // Null or empty codes and times become "", so the coloured label still shows with no value
        // after it.
        SpanUtil.create()
                .addSection("合同编号：" + (TextUtils.isEmpty(model.contractCode) ? "" : model.contractCode))
                .setForeColor("合同编号：", context.getResources().getColor(R.color.c595959))
                .showIn(tvContractId);
        TextView tvContractTime = holder.itemView.findViewById(R.id.tv_contract_time);
        SpanUtil.create()
                .addSection("签署时间：" + (TextUtils.isEmpty(model.signTime) ? "" : model.signTime))
                .setForeColor("签署时间：", context.getResources().getColor(R.color.c595959))
                .showIn(tvContractTime);
        ImageView ivCancellation = holder.itemView.findViewById(R.id.iv_cancellation);
        // Only status 30 shows the cancellation mark. Any other value hides it, which also resets
        // recycled rows.
        ivCancellation.setVisibility(model.status == 30 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Rows with a null or empty id do nothing on tap, so the detail screen is never opened
            // without a contract id.
            if (!TextUtils.isEmpty(model.id)) {
                Bundle bundle = new Bundle();
                bundle.putString("mContractId", model.id);
                JumperUtils.JumpTo(context, ContractDetailActivity.class, bundle);
            }
        });
    }
}
