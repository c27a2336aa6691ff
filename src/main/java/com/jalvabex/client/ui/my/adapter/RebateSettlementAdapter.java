/*
 * Binds RebateSettlementBean rows, writing each labelled line with SpanUtil so the label prefix is
 * coloured 0xFF595959. The two action buttons depend on one status shared by every row, which is
 * set through setStatus. Taps on them are passed, with the row's bean and that status, to the
 * ItemOnClickListener.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.RebateSettlementBean;
import com.jalvabex.client.utils.SpanUtil;

public class RebateSettlementAdapter extends BaseRecyclerAdapter<RebateSettlementBean> {
    private Activity context;
    /**
     * One status for the whole list; it starts at 0, which matches no case in the switch below.
     */
    private int status;

    public RebateSettlementAdapter(Activity context) {
        super(R.layout.fragment_rebate_settlement_item);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, RebateSettlementBean model, int position) {
        TextView tvNum = (TextView) holder.itemView.findViewById(R.id.tv_num);
        SpanUtil.create().addSection("结算单号：" + (TextUtils.isEmpty(model.code) ? "" : model.code))
                .setForeColor("结算单号：", 0xFF595959)
                .showIn(tvNum);

        TextView tvRebate = (TextView) holder.itemView.findViewById(R.id.tv_rebate);
        SpanUtil.create().addSection("返利项：" + (TextUtils.isEmpty(model.name) ? "" : model.name))
                .setForeColor("返利项：", 0xFF595959)
                .showIn(tvRebate);

        TextView tvPaymentAmount = (TextView) holder.itemView.findViewById(R.id.tv_payment_amount);
        // The 元 suffix is added only when amount is non-empty, so an empty amount shows just the
        // label and "100" shows 付款金额：100元.
        SpanUtil.create().addSection("付款金额：" + (TextUtils.isEmpty(model.amount) ? "" : (model.amount + "元")))
                .setForeColor("付款金额：", 0xFF595959)
                .showIn(tvPaymentAmount);

        TextView tvTime = (TextView) holder.itemView.findViewById(R.id.tv_time);
        SpanUtil.create().addSection("时间：" + (TextUtils.isEmpty(model.createTime) ? "" : model.createTime))
                .setForeColor("时间：", 0xFF595959)
                .showIn(tvTime);

        TextView tvRemark = (TextView) holder.itemView.findViewById(R.id.tv_remark);
        SpanUtil.create().addSection("备注：" + (!TextUtils.isEmpty(model.remark) ? model.remark : ""))
                .setForeColor("备注：", 0xFF595959)
                .showIn(tvRemark);

        TextView tvUpload = (TextView) holder.itemView.findViewById(R.id.tv_upload);
        TextView tvDownload = (TextView) holder.itemView.findViewById(R.id.tv_download);
        // Status 2 and 3 offer uploading an invoice or a courier number, plus downloading the
        // settlement slip. Status 4 and 5 only view the invoice and hide the download button. Any
        // other value leaves both buttons as they were.
        switch (status) {
            case 2:
                tvUpload.setText("上传发票信息");
                tvDownload.setVisibility(View.VISIBLE);
                tvDownload.setText("下载结算单据");
                break;
            case 3:
                tvUpload.setText("上传快递单号");
                tvDownload.setVisibility(View.VISIBLE);
                tvDownload.setText("下载结算单据");
                break;
            case 4:
            case 5:
                tvUpload.setText("查看发票信息");
                tvDownload.setVisibility(View.GONE);
                break;
        }

        // Handlers are set on every bind so a recycled row reports its current bean; status is
        // read from the field when tapped, not when bound.
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onUpload(model, status);
                }
            }
        });
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onDownLoad(model, status);
                }
            }
        });
    }

    public interface ItemOnClickListener {
        void onUpload(RebateSettlementBean model, int status);

        void onDownLoad(RebateSettlementBean model, int status);
    }

    /**
     * Null until setmItemOnClickListener is called; taps on either button are ignored while it is
     * null.
     */
    private ItemOnClickListener mItemOnClickListener;

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Read only during binding and does not refresh the list, so set it before rows are bound or
     * rebind them afterwards.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
