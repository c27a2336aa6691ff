/*
 * Renders PayMarginBean deposit records. Each row shows the order number (a tap copies it), staff
 * name, lessee, city and district, address, deposit amount and designed capacity. The row also has
 * an add icon that hands the record to OnItemClick.chooseClick. Whether the icon shows depends on
 * the isSelect constructor flag and on agentLevel and depositLockingAuthority, which are read from
 * the application cache on every bind. setPre chooses whether the amount comes from preAmount or
 * getAmount(), and it should be called before rows are bound.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.utils.ToastUtils;

public class PreDeliveryAdapter extends BaseQuickAdapter<PayMarginBean, BaseViewHolder> {

    private Activity context;
    private OnItemClick onItemClick;
    /**
     * Fixed at construction. The add icon can only become visible when this is true.
     */
    private boolean isSelect;
    /**
     * When true, the amount line uses preAmount instead of getAmount().
     */
    private boolean isPre;

    public PreDeliveryAdapter(Activity context, boolean isSelect) {
        super(R.layout.activity_pre_delivery_item);
        this.context = context;
        this.isSelect = isSelect;
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayMarginBean model) {
        final PayMarginBean finalModel = model;
        ImageView ivAdd = (ImageView) holder.itemView.findViewById(R.id.iv_add);
        // 渲染数据
        String agentLevel = BaseApplication.getACache().getAsString("agentLevel");
        String depositLockingAuthority = BaseApplication.getACache().getAsString("depositLockingAuthority");
        // Level 1: the icon follows isSelect. Level 2 needs authority 1, and level 3 needs
        // authority 2, plus isSelect. Any other level, or an empty authority at level 2 or 3,
        // leaves the icon's visibility as the layout or the previous bind set it.
        switch (Integer.parseInt(agentLevel)) {
            case 1:
                //一级不用判断
                if (isSelect) {
                    ivAdd.setVisibility(View.VISIBLE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                }
                break;
            case 2:
                //二级判断是否具有一级权限
                if (!TextUtils.isEmpty(depositLockingAuthority)) {
                    // Example: level 2 with authority "1" and isSelect true gives VISIBLE.
                    // Authority "2" gives GONE whatever isSelect is.
                    if (Integer.parseInt(depositLockingAuthority) == 1) {
                        if (isSelect) {
                            ivAdd.setVisibility(View.VISIBLE);
                        } else {
                            ivAdd.setVisibility(View.GONE);
                        }
                    } else {
                        ivAdd.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                //三级判断是否具有二级权限
                if (!TextUtils.isEmpty(depositLockingAuthority)) {
                    if (Integer.parseInt(depositLockingAuthority) == 2) {
                        if (isSelect) {
                            ivAdd.setVisibility(View.VISIBLE);
                        } else {
                            ivAdd.setVisibility(View.GONE);
                        }
                    } else {
                        ivAdd.setVisibility(View.GONE);
                    }
                }
                break;
        }
        // 编号
        holder.itemView.findViewById(R.id.tv_order_num).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id only shows a toast and does not change the clipboard. Otherwise the
                // id is copied as plain text.
                if (TextUtils.isEmpty(finalModel.getId())) {
                    ToastUtils.showToast("订单号为空");
                    return;
                }
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", finalModel.getId()));
                ToastUtils.showToast("订单号已复制");
            }
        });
        holder.setText(R.id.tv_order_num, TextUtils.isEmpty(model.getId()) ? "" : model.getId());
        TextView tvSubAccount = (TextView) holder.itemView.findViewById(R.id.tv_sub_account);
        // Only the prefix "业务人员：" is coloured grey. The name after it keeps the view's default
        // colour.
        SpanUtil.create().addSection("业务人员：" + (TextUtils.isEmpty(model.aeName) ? "" : model.aeName))
                .setForeColor("业务人员：", Color.parseColor("#8C8C8C"))
                .showIn(tvSubAccount);
        holder.setText(R.id.tv_name, TextUtils.isEmpty(model.getMainLesseeName()) ? "" : model.getMainLesseeName());
        // City and district are joined with no separator, and a missing part contributes an empty
        // string.
        holder.setText(R.id.tv_address, (TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) + (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName()));
        holder.setText(R.id.tv_detail_address, !TextUtils.isEmpty(model.getAddress()) ? model.getAddress() : "");
        if (isPre) {
            // The amount goes through Double.valueOf, then DateUtils.getObjToString with the
            // pattern "0.00", and "元" is appended.
            holder.setText(R.id.tv_amount, "保证金：" + DateUtils.getObjToString(Double.valueOf(model.preAmount), "0.00") + "元");
        } else {
            holder.setText(R.id.tv_amount, "保证金：" + DateUtils.getObjToString(Double.valueOf(model.getAmount()), "0.00") + "元");
        }
        holder.setText(R.id.tv_capacity, "设计装机容量：" + model.designInstalled + "瓦");

        // 选择监听
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The record bound to this row is passed on. The icon only reports it when a
                    // listener is set.
                    onItemClick.chooseClick(finalModel);
                }
            }
        });

    }


    public interface OnItemClick {
        void chooseClick(PayMarginBean data);
    }
}
