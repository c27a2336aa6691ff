/*
 * Binds one pay-margin record per row of a selectable list: a check icon mirrors the model's
 * isCheck flag. Whether that icon shows at all depends on agentLevel and depositLockingAuthority
 * read from the application cache on each bind. Labels such as order number, lessee, order time
 * and amount are SpannableStrings whose prefix is grayed by fixed character offsets. Tapping the
 * row flips isCheck, rebinds the list and reports the model through OnItemClick.chooseClick. The
 * order number copies to the clipboard and the dial icon dials the lessee's phone.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.utils.DateUtils;
import com.jalvabex.client.utils.PhoneUtils;
import com.jalvabex.client.utils.ToastUtils;

public class LockorderAdapter extends BaseQuickAdapter<PayMarginBean, BaseViewHolder> {
    private Activity context;
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public LockorderAdapter(Activity context) {
        super(R.layout.item_lock_order);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayMarginBean model) {
        // The icon is set on every bind from isCheck, so recycled rows never keep a previous row's
        // checked state.
        ImageView iv_check_state = helper.itemView.findViewById(R.id.iv_check_state);
        if (model.isCheck){
            iv_check_state.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_yes_check));
        }else {
            iv_check_state.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_no_check));
        }

        // The cache must hold agentLevel as a numeric string; Integer.parseInt below throws on
        // null, empty or non-numeric values.
        String agentLevle = BaseApplication.getACache().getAsString("agentLevel");
        String level = BaseApplication.getACache().getAsString("depositLockingAuthority");

        // the check box is shown depending on the agent level and the deposit locking authority
        switch (Integer.parseInt(agentLevle)){
            // Level 1 always shows the box. Level 2 shows it only when authority is 1, and level 3
            // only when authority is 2; for example level 3 with authority 1 hides it.
            case 1:
                iv_check_state.setVisibility(View.VISIBLE);
                break;
            case 2:
                // When the authority value is empty, and for any level other than 1 to 3,
                // visibility is not touched and stays as the view already had it.
                if (!TextUtils.isEmpty(level)){
                    if (Integer.parseInt(level)==1){
                        iv_check_state.setVisibility(View.VISIBLE);
                    }else {
                        iv_check_state.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(level)){
                    if (Integer.parseInt(level)==2){
                        iv_check_state.setVisibility(View.VISIBLE);
                    }else {
                        iv_check_state.setVisibility(View.GONE);
                    }
                }
                break;
        }


         //订单
        final LinearLayout cl_order = helper.itemView.findViewById(R.id.cl_order);
        // Every bind re-enables the row tap and shows the order block, resetting whatever a
        // recycled view carried.
        helper.itemView.setClickable(true);
        cl_order.setVisibility(View.VISIBLE);

        //订单编号
        final TextView tv_order_num = helper.itemView.findViewById(R.id.tv_order_num);
        // An empty id shows a toast instead of copying; otherwise the id alone is placed on the
        // clipboard as plain text.
        tv_order_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(model.getId())){
                    ToastUtils.showToast("订单号为空");
                }else {
                    //得到剪贴板管理器
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", model.getId());
                    cmb.setPrimaryClip(mClipData);
                    ToastUtils.showToast("订单号已复制");
                }
            }
        });

        // The span range 0 to 4 covers exactly the four characters of "订单号：", so editing the label
        // means updating the end offset too.
        SpannableString num = new SpannableString("订单号：" + model.getId());
        num.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c595959)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_num, num);

        //承租人
        final SpannableString name = new SpannableString("承租人：" + model.getMainLesseeName());
        // Same four-character prefix length as the order label, so the same 0 to 4 range applies.
        name.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c595959)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tenant_key, name);

        //地址
        helper.setText(R.id.tv_tenant_address, (TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName()) + (TextUtils.isEmpty(model.getDistrictName()) ? "" : model.getDistrictName()));

        //详细地址
        helper.setText(R.id.tv_detail_address, model.getAddress());

        //下单时间
        final SpannableString time = new SpannableString("下单时间：" + (!TextUtils.isEmpty(model.getCreateTime())?model.getCreateTime():""));
        // "下单时间：" is five characters, hence the end offset 5; an empty createTime leaves only the
        // colored label.
        time.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c595959)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_order_time_key, time);

        // The lessee phone is passed straight through; PhoneUtils decides what happens when it is
        // empty.
        helper.itemView.findViewById(R.id.iv_dial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              PhoneUtils.dial(context, model.getMainLesseePhone());
            }
        });

        //费用
        SpannableString money = new SpannableString("待锁定金额：" +DateUtils.getObjToString(Double.valueOf(model.getAmount()), "0.00") + "元");
        // "待锁定金额：" is six characters, so offsets 0 to 6 color the label and leave the formatted
        // amount and "元" in the default color.
        money.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c595959)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tenant_money, money);

        // The whole row acts as the check toggle.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model itself is mutated, so the checked state survives scrolling and
                // rebinding.
                model.isCheck = !model.isCheck;
                // Rebinding every row is what refreshes this row's check icon, since the icon is
                // only set inside convert.
                notifyDataSetChanged();
                // onItemClick is called without a null check, so setOnItemClick must be called
                // before rows can be tapped.
                onItemClick.chooseClick(model);
            }
        });
    }

    /**
     * chooseClick receives the model after its isCheck has already been flipped.
     */
    public interface OnItemClick {
        void ItemClick(PayMarginBean model);
        void chooseClick(PayMarginBean model);
    }
}
