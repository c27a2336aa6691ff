/*
 * Binds the settlement records of a list to rows of the item_merge_manager layout, and routes taps
 * on each row to other screens or to a listener the host supplies. For every row, convert fills in
 * the labelled text fields. It then reads the agent level from BaseApplication's cache and uses
 * the record's status to decide which buttons, amounts and arrow are shown. Taps open
 * MergeOrderListActivity, UploadInvoiceInfoActivity, MergeOrderDetailActivity or
 * DownloadDocOfSettlementActivity, each given the record id in a Bundle. Two actions are passed to
 * the OnItemClick listener instead, so setOnItemClick must be called before those taps can work.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.activity.DownloadDocOfSettlementActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderDetailActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderListActivity;
import com.jalvabex.client.ui.my.activity.UploadInvoiceInfoActivity;
import com.jalvabex.client.ui.my.bean.MergeBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.StringUtils;
import com.jalvabex.client.utils.ToastUtils;

/**
 * Each row is bound to one MergeBean.DataBeanX.DataBean, and every click listener captures that
 * row's item.
 */
public class MergeAdapter extends BaseQuickAdapter<MergeBean.DataBeanX.DataBean, BaseViewHolder> {

    /**
     * Held as an Activity because it serves both as the JumperUtils launch context and as the
     * source of the clipboard service.
     */
    private Activity context;
    /**
     * Receives the status 2 upload tap through ItemClick and the arrow tap through showDialog; it
     * stays null until setOnItemClick is called.
     */
    private OnItemClick onItemClick;

    public MergeAdapter(Activity context) {
        super(R.layout.item_merge_manager);
        this.context = context;
    }

    /**
     * Replaces any earlier listener; all rows share the single instance.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, MergeBean.DataBeanX.DataBean item) {
        TextView tv_type = helper.itemView.findViewById(R.id.tv_type);
        TextView tv_settle_install = helper.itemView.findViewById(R.id.tv_settle_install);
        TextView tv_settle_make_time = helper.itemView.findViewById(R.id.tv_settle_make_time);
        TextView tv_settle_order_num = helper.itemView.findViewById(R.id.tv_settle_order_num);
        TextView tv_settle_money = helper.itemView.findViewById(R.id.tv_settle_money);
        TextView tv_payment_amount = helper.itemView.findViewById(R.id.tv_payment_amount);
        LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);
        LinearLayout ll_bottom = helper.itemView.findViewById(R.id.ll_bottom);
        TextView tv_upload = helper.itemView.findViewById(R.id.tv_upload);
        TextView tv_download = helper.itemView.findViewById(R.id.tv_download);
        TextView tv_invoice_remark = helper.itemView.findViewById(R.id.tv_invoice_remark);
        ImageView iv_arrow = helper.itemView.findViewById(R.id.iv_arrow);

        // A null or empty status name becomes "", so a recycled row never keeps the previous
        // item's status text.
        tv_type.setText(TextUtils.isEmpty(item.getStatusName()) ? "" : item.getStatusName());
        tv_settle_install.setText("结算单号：" + item.serialNumber);
        // The range 0 to 5 covers the five characters of the label "结算单号：". The helper therefore
        // gets the label span and colour c595959, while the number after it keeps the default
        // style.
        StringUtils.setTextContentStyle1(context, tv_settle_install, tv_settle_install.getText().toString(), R.color.c595959, 0, 5);
        tv_settle_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the settlement number copies it to the system clipboard; if it is empty,
                // only a toast is shown.
                if (TextUtils.isEmpty(item.serialNumber)){
                    ToastUtils.showToast("结算单号为空");
                } else {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.serialNumber);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("结算单号已复制");
                }
            }
        });
        tv_settle_make_time.setText("订单数：" + item.getCnt() + "条");
        // The range 0 to 4 covers the label "订单数：". For example, cnt 12 renders as "订单数：12条".
        StringUtils.setTextContentStyle1(context, tv_settle_make_time, tv_settle_make_time.getText().toString(), R.color.c595959, 0, 4);
        tv_settle_order_num.setText("结算单生成时间：" + (TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime()));
        // The range 0 to 8 covers the eight characters of "结算单生成时间：".
        StringUtils.setTextContentStyle1(context, tv_settle_order_num, tv_settle_order_num.getText().toString(), R.color.c595959, 0, 8);
        // invoiceAmount is formatted with the pattern "0.00"; with that pattern, a value of 1500
        // would read "开票金额：1500.00元".
        tv_settle_money.setText("开票金额：" + DateUtils.getObjToString(Double.valueOf(item.invoiceAmount), "0.00") + "元");
        StringUtils.setTextContentStyle1(context, tv_settle_money, tv_settle_money.getText().toString(), R.color.c595959, 0, 5);
        // The cached agent level is read once per bind and parsed inside every status branch.
        // Levels 1 and 2 show the money and action views; level 3 hides them.
        String agentLevelStr = BaseApplication.getACache().getAsString("agentLevel");
        // Every status branch sets each view's visibility itself, because recycled rows keep
        // whatever the last bound item left behind. A status outside 1 to 4 changes no visibility
        // at all.
        switch (item.getStatus()) {
            case 1:
                tv_upload.setText("上传发票信息");
                tv_download.setVisibility(View.GONE);
                // 发票信息驳回时显示类型和备注
                if (item.invoiceVerify == 3) {
                    tv_type.setText("发票信息驳回");
                    tv_invoice_remark.setVisibility(View.VISIBLE);
                    tv_invoice_remark.setText("备注：" + (TextUtils.isEmpty(item.invoiceVerifyRemark) ? "" : item.invoiceVerifyRemark));
                    StringUtils.setTextContentStyle1(context, tv_invoice_remark, tv_invoice_remark.getText().toString(), R.color.c595959, 0, 3);
                } else {
                    tv_invoice_remark.setVisibility(View.GONE);
                }
                // For status 1 the arrow is hidden at every agent level, so the showDialog tap
                // cannot happen for these rows.
                iv_arrow.setVisibility(View.GONE);
                // Any agent level other than 1, 2 or 3 leaves ll_bottom and the invoice amount as
                // they were last bound.
                switch (Integer.parseInt(agentLevelStr)) {
                    case 1:
                    case 2:
                        tv_settle_money.setVisibility(View.VISIBLE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ll_bottom.setVisibility(View.GONE);
                        tv_settle_money.setVisibility(View.GONE);
                        break;
                    default:
                }
                break;
            // Status 2 shows both buttons, with the upload button relabelled for a courier number.
            // Its tap goes to the listener's ItemClick rather than to an activity.
            case 2:
                tv_invoice_remark.setVisibility(View.GONE);
                tv_upload.setText("上传快递单号");
                tv_download.setVisibility(View.VISIBLE);
                switch (Integer.parseInt(agentLevelStr)) {
                    case 1:
                    case 2:
                        iv_arrow.setVisibility(View.VISIBLE);
                        tv_settle_money.setVisibility(View.VISIBLE);
                        ll_bottom.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        ll_bottom.setVisibility(View.GONE);
                        iv_arrow.setVisibility(View.GONE);
                        tv_settle_money.setVisibility(View.GONE);
                        break;
                    default:
                }
                break;
            // Status 3 hides the whole bottom bar and does not touch the upload label; the upload
            // click handler does nothing for this status either.
            case 3:
                tv_invoice_remark.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                switch (Integer.parseInt(agentLevelStr)) {
                    case 1:
                    case 2:
                        iv_arrow.setVisibility(View.VISIBLE);
                        tv_settle_money.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        iv_arrow.setVisibility(View.GONE);
                        tv_settle_money.setVisibility(View.GONE);
                        break;
                    default:
                }
                break;
            // The bottom bar is hidden here, yet the upload label is still set to "  查看结算  ", with
            // padding spaces, for whenever the view is shown.
            case 4:
                tv_invoice_remark.setVisibility(View.GONE);
                ll_bottom.setVisibility(View.GONE);
                tv_upload.setText("  查看结算  ");
                switch (Integer.parseInt(agentLevelStr)) {
                    case 1:
                    case 2:
                        iv_arrow.setVisibility(View.VISIBLE);
                        tv_settle_money.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        iv_arrow.setVisibility(View.GONE);
                        tv_settle_money.setVisibility(View.GONE);
                        break;
                    default:
                }
        }
        // The payment amount is formatted the same way as the invoice amount, and the range 0 to 5
        // covers "付款金额：".
        tv_payment_amount.setText("付款金额：" + DateUtils.getObjToString(Double.valueOf(item.getAmount()), "0.00") + "元");
        StringUtils.setTextContentStyle1(context, tv_payment_amount, tv_payment_amount.getText().toString(), R.color.c595959, 0, 5);
        // A tap anywhere on the row body opens the order list for this settlement, keyed by
        // "mergeId".
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("mergeId", item.getId());
                JumperUtils.JumpTo(context, MergeOrderListActivity.class, data);
            }
        });

        // The action is chosen when the tap happens, from item.getStatus(), so it always matches
        // the status that was bound.
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("mergeId", item.getId());
                switch (item.getStatus()) {
                    case 1:
                        JumperUtils.JumpTo(context, UploadInvoiceInfoActivity.class, data);
                        break;
                    case 2:
                        // The upload for status 2 is left to the host through the listener instead
                        // of opening a screen here.
                        onItemClick.ItemClick(item);
                        break;
                    case 3:
                        break;
                    case 4:
                        // MergeOrderDetailActivity receives the same id twice, under "mergeId" and
                        // under "orderId", together with from = 1.
                        data.putInt("from", 1);
                        data.putString("orderId", item.getId());
                        JumperUtils.JumpTo(context, MergeOrderDetailActivity.class, data);
                        break;
                }
            }
        });

        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("mergeId", item.getId());
                // The download screen gets the serial number as well as the id, under
                // "serialNumber".
                data.putString("serialNumber", item.serialNumber);
                JumperUtils.JumpTo(context, DownloadDocOfSettlementActivity.class, data);
            }
        });

        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow defers to the host's showDialog. The arrow is visible only for
                // statuses 2 to 4 at agent levels 1 and 2.
                onItemClick.showDialog(item);
            }
        });
    }

    /**
     * Callbacks the host implements for the two row actions that this adapter does not handle
     * itself.
     */
    public interface OnItemClick {
        void ItemClick(MergeBean.DataBeanX.DataBean item);
        void showDialog(MergeBean.DataBeanX.DataBean item);
    }

}
