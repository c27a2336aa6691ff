/*
 * Shows sub-accounts as rows with name, account phone, and icons for authority, edit and freeze or
 * unfreeze. The row layout switches on getStatus: 2 shows a status label, hides edit and uses the
 * unfreeze icon; any other value shows edit and the freeze icon. Each icon forwards the row's item
 * to a method of OnItemClick. That callback must be set through setOnItemClick before the user
 * taps, because the clicks call it without a null check.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.my.bean.AddSubAccountBean;
import com.jalvabex.client.utils.StringUtils;

public class ChildAccountAdapter extends BaseQuickAdapter<AddSubAccountBean.DataBeanX.DataBean, BaseViewHolder> {

    private Activity context;
    private OnItemClick onItemClick;

    public ChildAccountAdapter(Activity context) {
        super(R.layout.item_sub_account);
        this.context = context;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddSubAccountBean.DataBeanX.DataBean item) {
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        TextView tv_phone = helper.itemView.findViewById(R.id.tv_phone);
        TextView tv_status = helper.itemView.findViewById(R.id.tv_status);
        ImageView tv_authority = helper.itemView.findViewById(R.id.tv_authority);
        ImageView iv_suo = helper.itemView.findViewById(R.id.iv_suo);
        ImageView iv_edit = helper.itemView.findViewById(R.id.iv_edit);
        LinearLayout ll_item = helper.itemView.findViewById(R.id.ll_item);

        tv_name.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        tv_phone.setText("账号：" + (TextUtils.isEmpty(item.getPhone()) ? "" : item.getPhone()));

        // The styled range runs from 0 to the full-width colon's index plus one. For "账号：123",
        // indexOf gives 2, so the end is 3, covering only the label and its colon in c595959.
        StringUtils.setTextContentStyle1(context, tv_phone, tv_phone.getText().toString(), R.color.c595959, 0,
                tv_phone.getText().toString().indexOf("：") + 1);

        // The authority icon is visible in both branches. Only the status label, the edit icon and
        // the lock icon's image differ between them.
        if (item.getStatus() == 2) {
            tv_status.setVisibility(View.VISIBLE);
            tv_authority.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.GONE);
            iv_suo.setImageResource(R.drawable.ic_unfreeze);//解除冻结
        } else {
            tv_status.setVisibility(View.GONE);
            tv_authority.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
            iv_suo.setImageResource(R.drawable.ic_freeze);//冻结
        }
        tv_authority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改权限
                onItemClick.changeAuthority(item);

            }
        });
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑
                onItemClick.EditAccount(item);

            }
        });
        iv_suo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The branch mirrors the icon chosen at bind time: status 2 calls
                // unFreezeSubAccount, and any other value calls UpdateAccount to freeze.
                if (item.getStatus() == 2) {
                    //解除冻结
                    onItemClick.unFreezeSubAccount(item);
                } else {
                    //冻结
                    onItemClick.UpdateAccount(item);
                }


            }
        });

    }

    /**
     * Receives the four row actions, each with the DataBean of the row that was tapped.
     */
    public interface OnItemClick {

        void EditAccount(AddSubAccountBean.DataBeanX.DataBean itemModel);

        void UpdateAccount(AddSubAccountBean.DataBeanX.DataBean itemModel);

        void unFreezeSubAccount(AddSubAccountBean.DataBeanX.DataBean itemModel);

        void changeAuthority(AddSubAccountBean.DataBeanX.DataBean itemModel);

    }
}
