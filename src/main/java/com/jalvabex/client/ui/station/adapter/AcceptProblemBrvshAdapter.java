/*
 * Binds one accepted-problem row: a description, acceptance and rectification photo strips with
 * their remarks, a result label and a verification remark. Each optional block is shown only when
 * its data is present. Both branches always set visibility, so a recycled row never keeps the
 * previous row's blocks. Photo lists get a fresh AcceptancePicAdapter or RectificationPicAdapter
 * on every bind.
 */
package com.jalvabex.client.ui.station.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.station.bean.AcceptProblemBean;

public class AcceptProblemBrvshAdapter extends BaseQuickAdapter<AcceptProblemBean, BaseViewHolder> {
    public AcceptProblemBrvshAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AcceptProblemBean item) {

        TextView tv_contentName = helper.getView(R.id.tv_contentName);
        RecyclerView recyclerView_acceptance = helper.getView(R.id.recyclerView_acceptance);
        LinearLayout ll_acceptance = helper.getView(R.id.ll_acceptance);
        LinearLayout ll_acceptance_remark = helper.getView(R.id.ll_acceptance_remark);
        TextView tv_acceptance_remark = helper.getView(R.id.tv_acceptance_remark);

        RecyclerView recyclerView_rectification = helper.getView(R.id.recyclerView_rectification);
        LinearLayout ll_rectification = helper.getView(R.id.ll_rectification);
        LinearLayout ll_rectification_remark = helper.getView(R.id.ll_rectification_remark);
        TextView tv_rectification_remark = helper.getView(R.id.tv_rectification_remark);

        TextView tv_result = helper.getView(R.id.tv_result);
        TextView tv_result_reason = helper.getView(R.id.tv_result_reason);
        LinearLayout ll_result_reason = helper.getView(R.id.ll_result_reason);

        // Only null hides the description; an empty string still leaves the text view visible with
        // no text.
        if (item.problemDesc != null) {
            tv_contentName.setText(item.problemDesc);
            tv_contentName.setVisibility(View.VISIBLE);
        } else {
            tv_contentName.setVisibility(View.GONE);
        }
        // The strip shows only for a non-null list with at least one URL. In the hidden case the
        // old inner adapter stays attached but is not seen.
        if (item.acceptPicList != null && item.acceptPicList.size() > 0) {
            recyclerView_acceptance.setAdapter(new AcceptancePicAdapter(R.layout.pic_only_one_item, item.acceptPicList));
            ll_acceptance.setVisibility(View.VISIBLE);
        } else {
            ll_acceptance.setVisibility(View.GONE);
        }

        if (item.rectifyPicList != null && item.rectifyPicList.size() > 0) {
            recyclerView_rectification.setAdapter(new RectificationPicAdapter(R.layout.pic_only_one_item, item.rectifyPicList));
            ll_rectification.setVisibility(View.VISIBLE);
        } else {
            ll_rectification.setVisibility(View.GONE);
        }

        // As with the description, the remark blocks check only for null, so an empty remark still
        // shows its block with blank text.
        if (item.acceptRemark != null) {
            tv_acceptance_remark.setText(item.acceptRemark);
            ll_acceptance_remark.setVisibility(View.VISIBLE);
        } else {
            ll_acceptance_remark.setVisibility(View.GONE);
        }

        if (item.rectifyRemark != null) {
            tv_rectification_remark.setText(item.rectifyRemark);
            ll_rectification_remark.setVisibility(View.VISIBLE);
        } else {
            ll_rectification_remark.setVisibility(View.GONE);
        }

        // isPass 1 and 2 pick the two result labels. Any other value, such as 0, writes empty text
        // so a recycled view does not keep an earlier row's label. The result view itself stays
        // visible in every case.
        if (item.isPass == 1) {
            tv_result.setText("合格");
        } else if (item.isPass == 2) {
            tv_result.setText("不合格");
        } else {
            tv_result.setText("");
        }


        if (item.verifyRemark != null) {
            tv_result_reason.setText(item.verifyRemark);
            ll_result_reason.setVisibility(View.VISIBLE);
        } else {
            ll_result_reason.setVisibility(View.GONE);
        }
    }
}
