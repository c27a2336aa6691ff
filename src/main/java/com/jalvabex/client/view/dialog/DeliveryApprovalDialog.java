/*
 * A bottom dialog listing orders as PayMarginBean rows, with their count, total installed
 * capacity, margin total and available margin. setData stores the inputs, recomputes the totals
 * and updates whichever views exist. It can be called before onCreate, which then replays it with
 * the stored values. Removing a row tells the listener, drops the row and recomputes with the same
 * price and mode. The submit button hands the current list to the listener.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.ui.my.adapter.DeliveryApprovalAdapter;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.SpanUtil;

import java.util.ArrayList;
import java.util.List;

public class DeliveryApprovalDialog extends Dialog {

    private Context context;
    private Window dialogWindow;
    private DeliveryApprovalAdapter mAdapter;

    private List<PayMarginBean> mList = new ArrayList<>();

    private RecyclerView recycler_view;
    private LinearLayout ll_no_data;
    private TextView tv_number;
    private TextView tv_total_capacity;
    private TextView tv_total_amount;
    private TextView tv_can_use;

    private double creditBail; // 可用保证金
    private double unitPrice; // 每瓦多少钱
    private int count; //订单数量
    private double money; //总金额
    /**
     * Sum of designInstalled over the list, shown divided by 1000 as 千瓦.
     */
    private double totalCapacity; //总容量

    private boolean isPre; //是否预填
    private OnItemClickListener onItemClick;


    public DeliveryApprovalDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_delivery_approval);
        mAdapter = new DeliveryApprovalAdapter(context);
        recycler_view = findViewById(R.id.recycler_view);
        ll_no_data = findViewById(R.id.ll_no_data);
        tv_number = findViewById(R.id.tv_number);
        tv_total_capacity = findViewById(R.id.tv_total_capacity);
        tv_total_amount = findViewById(R.id.tv_total_amount);
        tv_can_use = findViewById(R.id.tv_can_use);
        TextView tv_invoice = findViewById(R.id.tv_invoice);

        recycler_view.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DeliveryApprovalAdapter.OnItemClickListener() {
            @Override
            public void onRemove(PayMarginBean payMarginBean) {
                if (onItemClick != null) {
                    onItemClick.onRemove(payMarginBean);
                }
                // The listener runs first and still sees the bean in the list. Once setData has
                // run, the list is the caller's own object, so this removal also shrinks the
                // caller's list.
                if (mList != null && mList.size() > 0) {
                    mList.remove(payMarginBean);
                }
                setData(mList, creditBail, unitPrice, isPre);
            }
        });

        tv_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onSubmit(mList);
                }
            }
        });

        // Replays values stored by a setData call made before creation. If there was none, the
        // empty initial list shows the no-data view.
        setData(mList, creditBail, unitPrice, isPre);
    }


    @Override
    public void show() {
        super.show();
        dialogWindow = DeliveryApprovalDialog.this.getWindow(); //得到dailog的窗口;
        //  设定属性
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //显示宽度
        p.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();

        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }

    /**
     * Keeps the list by reference. In pre-fill mode, each bean's preAmount is designInstalled ×
     * unitPrice and the total is totalCapacity × unitPrice. Otherwise the total is the sum of
     * getAmount(). For example, pre-fill with 5000 and 3000 at unitPrice 0.2 gives preAmounts of
     * 1000 and 600, a count of 2, a capacity of 8000 and money of 1600.
     */
    public void setData(List<PayMarginBean> mList, double creditBail, double unitPrice, boolean isPre ) {
        this.mList = mList;
        this.creditBail = creditBail;
        this.unitPrice = unitPrice;
        this.isPre = isPre;

        if (mList != null && mList.size() > 0) {
            // View fields stay null until onCreate, so earlier calls only store the values and
            // totals.
            if (recycler_view != null) {
                recycler_view.setVisibility(View.VISIBLE);
            }
            if (ll_no_data != null) {
                ll_no_data.setVisibility(View.GONE);
            }
            count = 0;
            money = 0;
            totalCapacity = 0;
            for (PayMarginBean payMarginBean : mList) {
                if (isPre) { // 如果是预填
                    payMarginBean.preAmount = payMarginBean.designInstalled * unitPrice;
                } else {
                    money = money + payMarginBean.getAmount();
                }
                count++;
                totalCapacity = totalCapacity + payMarginBean.designInstalled;
            }

            if (isPre) { // 如果是预填，计算总金额
                money = totalCapacity * unitPrice;
            }

            if (mAdapter != null) {
                mAdapter.setPre(isPre);
                mAdapter.refresh(mList);
            }

        } else {
            // A null or empty list hides the rows, shows the no-data view and sets every total to
            // zero.
            if (recycler_view != null) {
                recycler_view.setVisibility(View.GONE);
            }
            if (ll_no_data != null) {
                ll_no_data.setVisibility(View.VISIBLE);
            }
            count = 0;
            money = 0;
            totalCapacity = 0;
        }

        if (tv_number != null) {
            tv_number.setText(String.valueOf(count));
        }

        if (tv_total_amount != null) {
            // A total of zero or less prints "-" instead of a figure. The same figure-and-unit
            // text is passed to setForeColor to color it blue.
            SpanUtil.create().addSection("保证金：" + (money > 0 ? DateUtils.getObjToString(money, "0.00") : "-") + "元")
                    .setForeColor((money > 0 ? DateUtils.getObjToString(money, "0.00") : "-") + "元", 0xFF1E70FF)
                    .showIn(tv_total_amount);
        }


        if (tv_total_capacity != null) {
            // Capacity is divided by 1000 before formatting with three decimals, so 8000 becomes 8
            // kilowatts.
            SpanUtil.create().addSection("装机容量：" + DateUtils.getObjToString(totalCapacity / 1000, "0.000") + "千瓦")
                    .setForeColor(DateUtils.getObjToString(totalCapacity / 1000, "0.000") + "千瓦", 0xFF1E70FF)
                    .showIn(tv_total_capacity);
        }

        if (tv_can_use != null) {
            // creditBail is shown as given, with two decimals, and takes no part in the totals.
            tv_can_use.setText("可用保证金：" + DateUtils.getObjToString(creditBail, "0.00") + "元");
        }
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClickListener {
        void onRemove(PayMarginBean payMarginBean);
        void onSubmit(List<PayMarginBean> mList);
    }
}
