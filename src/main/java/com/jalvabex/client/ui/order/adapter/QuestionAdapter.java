/*
 * Lists review problems, each showing its title and its review remark as the reason.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.AuditfailedsBean;

/**
 * 类简介：审核问题列表适配器
 */
public class QuestionAdapter extends BaseQuickAdapter<AuditfailedsBean.VerifyBean, BaseViewHolder> {

    //----------------------------------------------------------------------------------------------

    private Activity context;

    //----------------------------------------------------------------------------------------------

    public QuestionAdapter(Activity context) {
        super(R.layout.item_question);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AuditfailedsBean.VerifyBean model) {
        holder.setText(R.id.tv_part,model.title);
        // A null or empty remark still shows the 原因： prefix with nothing after it, so the row
        // keeps its layout.
        holder.setText(R.id.tv_reason,"原因："+(TextUtils.isEmpty(model.verifyRemark)?"":model.verifyRemark));
    }
}
