/*
 * Binds one invoice record per list row: each buyer and invoice field is shown as a label followed
 * by its value, and the value is left blank when the model field is empty. Taps on the row's
 * controls are forwarded to an ItemOnClickListener together with the bound position and model. The
 * isPreview flag, set through setPreview, is read on every bind. It decides whether the delete
 * icon shows and whether the name and remark lines are tappable with an edit icon. The other field
 * lines get listeners but are then made non-clickable and stripped of drawables, so only delete,
 * name, remark and the file link can reach the listener.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.my.bean.InvoiceInfo;
import com.jalvabex.client.utils.SpanUtil;

public class InvoiceAdapter extends BaseRecyclerAdapter<InvoiceInfo> {
    /**
     * Kept so bind can load the edit icon drawable through its resources.
     */
    private Activity context;
    /**
     * Read fresh on every bind rather than cached per row, so a change only shows on rows bound
     * after it.
     */
    private boolean isPreview;
    /**
     * May be null; every callback below checks it first, so taps before a listener is set do
     * nothing.
     */
    private ItemOnClickListener mItemOnClickListener;

    public InvoiceAdapter(Activity context) {
        super(R.layout.activity_invoice_item);
        this.context = context;
    }

    public void setItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    /**
     * Takes effect only when rows are rebound, for example after the caller notifies the adapter
     * of a change.
     */
    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    /**
     * Runs for each row as it is bound. Every view state touched here (clickability, drawables,
     * visibility) is set on both paths, because a recycled view otherwise keeps what the previous
     * row left on it.
     */
    @Override
    protected void onBindViewHolder(SmartViewHolder holder, final InvoiceInfo model, final int
            position) {

        //购买方名称
        TextView tv_invoice_company_name = holder.itemView.findViewById(R.id.tv_invoice_company_name);

        // An empty or null buyerName gives just "名称：", so the label still shows with no value
        // after it.
        SpanUtil.SpanBuilder name = SpanUtil.create().addSection("名称：" + (TextUtils.isEmpty(model.buyerName) ? "" : model.buyerName));
        // The label passed to setForeColor is the same text that was prepended, so the gray color
        // goes to the label prefix and not to the value; changing one string without the other
        // breaks the match.
        name.setForeColor("名称：", 0xFF595959).showIn(tv_invoice_company_name);


        //购买方纳税人识别号
        TextView tv_invoice_taxpayer_num = holder.itemView.findViewById(R.id.tv_invoice_taxpayer_num);

        SpanUtil.SpanBuilder taxpayer_num = SpanUtil.create().addSection("纳税人识别号：" + (TextUtils.isEmpty(model.buyerIdentificationNumber) ? ""
                : model.buyerIdentificationNumber));
        taxpayer_num.setForeColor("纳税人识别号：", 0xFF595959).showIn(tv_invoice_taxpayer_num);


        //购买方地址及电话
        TextView tv_invoice_address_and_tel = holder.itemView.findViewById(R.id.tv_invoice_address_and_tel);

        SpanUtil.SpanBuilder address_and_tel = SpanUtil.create().addSection("地址电话：" + (TextUtils.isEmpty(model.buyerAddAndTel) ? ""
                : model.buyerAddAndTel));
        address_and_tel.setForeColor("地址电话：", 0xFF595959).showIn(tv_invoice_address_and_tel);


        //购买方开户行及账号
        TextView tv_invoice_bank_and_account = holder.itemView.findViewById(R.id.tv_invoice_bank_and_account);
        SpanUtil.SpanBuilder bank_and_account = SpanUtil.create().addSection("开户行及账号：" + (TextUtils.isEmpty(model.buyerBankAndAccount) ? ""
                : model.buyerBankAndAccount));
        bank_and_account.setForeColor("开户行及账号：", 0xFF595959).showIn(tv_invoice_bank_and_account);

        //发票代码
        TextView tv_invoice_code = holder.itemView.findViewById(R.id.tv_invoice_code);
        SpanUtil.SpanBuilder invoice_code = SpanUtil.create().addSection("发票代码：" + (TextUtils.isEmpty(model.invoiceCode) ? ""
                : model.invoiceCode));
        invoice_code.setForeColor("发票代码：", 0xFF595959).showIn(tv_invoice_code);

        //发票号
        TextView tv_invoice_num = holder.itemView.findViewById(R.id.tv_invoice_num);

        SpanUtil.SpanBuilder invoice_num = SpanUtil.create().addSection("发票号：" + (TextUtils.isEmpty(model.invoiceNum) ? ""
                : model.invoiceNum));
        invoice_num.setForeColor("发票号：", 0xFF595959).showIn(tv_invoice_num);


        //开票日期
        TextView tv_invoice_date = holder.itemView.findViewById(R.id.tv_invoice_date);

        SpanUtil.SpanBuilder invoice_date = SpanUtil.create().addSection("开票日期：" + (TextUtils.isEmpty(model.invoiceDate) ? ""
                : model.invoiceDate));
        invoice_date.setForeColor("开票日期：", 0xFF595959).showIn(tv_invoice_date);

        //货物或应税劳务、服务名称
        TextView tv_invoice_name = holder.itemView.findViewById(R.id.tv_invoice_name);

        SpanUtil.SpanBuilder invoice_name = SpanUtil.create().addSection("货物或应税劳务、服务名称：" + (TextUtils.isEmpty(model.name) ? ""
                : model.name));
        invoice_name.setForeColor("货物或应税劳务、服务名称：", 0xFF595959).showIn(tv_invoice_name);

        //税率
        TextView tv_invoice_tax_rate = holder.itemView.findViewById(R.id.tv_invoice_tax_rate);
        // The "%" is appended after the ternary, so it is added even when taxRate is empty: a rate
        // of "13" shows as "税率：13%", and an empty rate shows as "税率：%".
        SpanUtil.SpanBuilder invoice_tax_rate = SpanUtil.create().addSection("税率：" + (TextUtils.isEmpty(model.taxRate) ? ""
                : model.taxRate)+"%");
        invoice_tax_rate.setForeColor("税率：", 0xFF595959).showIn(tv_invoice_tax_rate);

        //金额
        TextView tv_invoice_price = holder.itemView.findViewById(R.id.tv_invoice_price);

        // Here the unit "元" sits inside the non-empty branch, so an amount of "100" shows
        // "合计金额：100元" and an empty amount shows only the label.
        SpanUtil.SpanBuilder invoice_price = SpanUtil.create().addSection("合计金额：" + (!TextUtils.isEmpty(model.amount) ?
                model.amount + "元" : ""));
        invoice_price.setForeColor("合计金额：", 0xFF595959).showIn(tv_invoice_price);

        //税额
        TextView tv_invoice_tax = holder.itemView.findViewById(R.id.tv_invoice_tax);

        SpanUtil.SpanBuilder invoice_tax = SpanUtil.create().addSection("合计税额：" + (TextUtils.isEmpty(model.taxAmount) ?
                "" : model.taxAmount + "元"));
        invoice_tax.setForeColor("合计税额：", 0xFF595959).showIn(tv_invoice_tax);

        //价税合计
        TextView tv_invoice_price_and_tax = holder.itemView.findViewById(R.id.tv_invoice_price_and_tax);

        SpanUtil.SpanBuilder invoice_price_and_tax = SpanUtil.create().addSection("价税合计：" + (TextUtils.isEmpty(model.priceTaxSum) ?
                "" : model.priceTaxSum + "元"));
        invoice_price_and_tax.setForeColor("价税合计：", 0xFF595959).showIn(tv_invoice_price_and_tax);

        //备注（合并单号）
        TextView tv_invoice_remark = holder.itemView.findViewById(R.id.tv_invoice_remark);

        SpanUtil.SpanBuilder invoice_remark = SpanUtil.create().addSection("备注（合并单号）：" + (TextUtils.isEmpty(model.serialNumber) ?
                "" : model.serialNumber));
        invoice_remark.setForeColor("备注（合并单号）：", 0xFF595959).showIn(tv_invoice_remark);

        // The row itself does not take taps; only the child views given listeners below can.
        holder.itemView.setClickable(false);

        // The position and model captured here are the ones at bind time and are passed unchanged
        // to onDel.
        final ImageView delete = holder.itemView.findViewById(R.id.iv_del);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onDel(position, model);
                }
            }
        });

        //修改发票代码
        tv_invoice_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    // All field listeners share onModifyMergeOrderNum and are told apart only by
                    // this flag string, so the receiver must match these exact values.
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_code");
                }
            }
        });

        //修改发票号
        tv_invoice_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_num");
                }
            }
        });

        //修改开票日期
        tv_invoice_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_data");
                }
            }
        });


        //修改货物或应税劳务、服务名称
        tv_invoice_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_name");
                }
            }
        });

        //修改税率
        tv_invoice_tax_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_tax_rate");
                }
            }
        });

        //修改合计金额
        tv_invoice_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_price");
                }
            }
        });

        //修改合计税额
        tv_invoice_tax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_tax");
                }
            }
        });

        //修改价税合计
        tv_invoice_price_and_tax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_price_and_tax");
                }
            }
        });



        //修改备注（合并单号）
        tv_invoice_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onModifyMergeOrderNum(position, model,"change_invoice_remark");
                }
            }
        });




        // setOnClickListener makes a view clickable, so these setClickable(false) calls must come
        // after the listeners above. Moved earlier, they would be undone and the fields would
        // become tappable again.
        tv_invoice_code.setClickable(false);
        // Clears any edit icon a recycled view may still carry from a non-preview bind.
        tv_invoice_code.setCompoundDrawables(null, null, null, null);


        tv_invoice_num.setClickable(false);
        tv_invoice_num.setCompoundDrawables(null, null, null, null);


        tv_invoice_date.setClickable(false);
        tv_invoice_date.setCompoundDrawables(null, null, null, null);


        tv_invoice_tax_rate.setClickable(false);
        tv_invoice_tax_rate.setCompoundDrawables(null, null, null, null);

        tv_invoice_price.setClickable(false);
        tv_invoice_price.setCompoundDrawables(null, null, null, null);


        tv_invoice_tax.setClickable(false);
        tv_invoice_tax.setCompoundDrawables(null, null, null, null);


        tv_invoice_price_and_tax.setClickable(false);
        tv_invoice_price_and_tax.setCompoundDrawables(null, null, null, null);





        // In preview, delete is hidden and name and remark are locked like the other fields.
        // Otherwise both are clickable and show the edit icon at their right end.
        if (isPreview){
            delete.setVisibility(View.GONE);

            tv_invoice_remark.setClickable(false);
            tv_invoice_remark.setCompoundDrawables(null, null, null, null);
            tv_invoice_name.setClickable(false);
            tv_invoice_name.setCompoundDrawables(null, null, null, null);
        }else {
            delete.setVisibility(View.VISIBLE);
            // A new drawable is loaded on each bind and shared by the two text views of this row.
            Drawable drawable_guide = context.getResources().getDrawable(R.drawable.ic_edit_gray);
            // setCompoundDrawables uses the drawable's own bounds, so without this call the icon
            // would have zero size and not appear.
            drawable_guide.setBounds(0, 0, drawable_guide.getMinimumWidth(), drawable_guide.getMinimumHeight());

            tv_invoice_remark.setClickable(true);
            tv_invoice_remark.setCompoundDrawables(null, null, drawable_guide, null);
            tv_invoice_name.setClickable(true);
            tv_invoice_name.setCompoundDrawables(null, null, drawable_guide, null);
        }

        // The file link is wired in both modes, so invoice files can be previewed even when
        // editing is off.
        holder.itemView.findViewById(R.id.tv_invoice_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onPreviewInvoiceFile(position, model);
                }
            }
        });
    }


    /**
     * Callbacks the hosting screen implements. The position argument is the row's position when it
     * was last bound.
     */
    public interface ItemOnClickListener {
        void onDel(int position, InvoiceInfo model);

        void onClick(InvoiceInfo model);

        /**
         * The flag names which field was tapped; see the values passed in the listeners above.
         */
        void onModifyMergeOrderNum(int position, InvoiceInfo model,String flag);

        void onPreviewInvoiceFile(int potion,InvoiceInfo bean);
    }

}
