/*
 * Binds one content row of a station section: a title with its deduction score, acceptance and
 * rectification photos and remarks, a result label, a verification remark and a return-reason
 * block. The type and reject status come from the constructor and are the same for every row of
 * one adapter; all other values come from the bean. Each block's visibility is set in both
 * branches, so recycled rows do not carry over an earlier row's layout.
 */
package com.jalvabex.client.ui.station.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.station.bean.PowerStationOverallBean;

public class PowerStationOverallsecondAdapter extends BaseQuickAdapter<PowerStationOverallBean.DataBean.ContentListBean, BaseViewHolder> {



    /**
     * Section type shared by all rows. The value 3 switches the title to the input text and hides
     * the type block.
     */
    private  int type;
    private  int rejectStatusId;//0不退回 1退回

    public PowerStationOverallsecondAdapter(int layoutResId, int type, int rejectStatusId) {
        super(layoutResId);
        this.type = type;
        this.rejectStatusId = rejectStatusId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerStationOverallBean.DataBean.ContentListBean item) {
        TextView tv_contentName = helper.getView(R.id.tv_contentName);

        TextView tv_acceptance_remark = helper.getView(R.id.tv_acceptance_remark);
        TextView tv_rectification_remark = helper.getView(R.id.tv_rectification_remark);

        TextView tv_result = helper.getView(R.id.tv_result);
        TextView tv_result_reason = helper.getView(R.id.tv_result_reason);

        LinearLayout ll_type = helper.getView(R.id.ll_type);//检验类型隐藏
        LinearLayout ll_return_result = helper.getView(R.id.ll_return_result);//退回工程原因

        LinearLayout ll_acceptance = helper.getView(R.id.ll_acceptance);
        LinearLayout ll_acceptance_remark = helper.getView(R.id.ll_acceptance_remark);
        LinearLayout ll_rectification = helper.getView(R.id.ll_rectification);
        LinearLayout ll_rectification_remark = helper.getView(R.id.ll_rectification_remark);


        LinearLayout ll_result = helper.getView(R.id.ll_result);//退回字段展示

        LinearLayout ll_result_reason = helper.getView(R.id.ll_result_reason);//退回字段展示

        RecyclerView recyclerView_acceptance = helper.getView(R.id.recyclerView_acceptance);
        RecyclerView recyclerView_rectification = helper.getView(R.id.recyclerView_rectification);

        // Example: type 3 with input "Cable" and deduct score "2" gives "Cable（-2）". Any other
        // type uses the content name the same way. A null score leaves empty full-width brackets,
        // and a null title source blanks the whole title.
        if(type == 3){
            ll_type.setVisibility(View.GONE);
            if(item.getInput()!=null){
                tv_contentName.setText(item.getInput()+"（"+getDeductScore(item.getDeductScore())+"）");
            }else{
                tv_contentName.setText("");
            }
        }else{
            ll_type.setVisibility(View.VISIBLE);
            if(item.getContentName()!=null){
                tv_contentName.setText(item.getContentName()+"（"+getDeductScore(item.getDeductScore())+"）");
            }else{
                tv_contentName.setText("");
            }
        }

        // Photos need a non-null list with at least one URL. An empty list hides the block rather
        // than showing an empty strip.
        if(item.getAcceptPicList()!=null&&item.getAcceptPicList().size()>0){

            recyclerView_acceptance.setAdapter(new AcceptancePicAdapter(R.layout.pic_only_one_item, item.getAcceptPicList()));

            ll_acceptance.setVisibility(View.VISIBLE);
        }else{
            ll_acceptance.setVisibility(View.GONE);
        }

        // The remark text is set with or without photos. Both empty and null remarks hide the block.
        tv_acceptance_remark.setText(item.getAcceptRemark()==null?"":item.getAcceptRemark());
        if(!TextUtils.isEmpty(item.getAcceptRemark())){
            ll_acceptance_remark.setVisibility(View.VISIBLE);
        }else{
            ll_acceptance_remark.setVisibility(View.GONE);
        }

        if(item.getRectifyPicList()!=null&&item.getRectifyPicList().size()>0){

            recyclerView_rectification.setAdapter(new RectificationPicAdapter(R.layout.pic_only_one_item, item.getRectifyPicList()));

            ll_rectification.setVisibility(View.VISIBLE);
        }else{
            ll_rectification.setVisibility(View.GONE);
        }


        // Same rule as the acceptance remark: null is written as empty text, and TextUtils.isEmpty
        // hides the block for both null and empty.
        tv_rectification_remark.setText(item.getRectifyRemark()==null?"":item.getRectifyRemark());
        if(!TextUtils.isEmpty(item.getRectifyRemark())){
            ll_rectification_remark.setVisibility(View.VISIBLE);
        }else{
            ll_rectification_remark.setVisibility(View.GONE);
        }


        // The result container is hidden for any isPass other than 1 or 2. Its text is not
        // rewritten then, so it may hold an earlier row's label, but that label is not seen.
        if(item.getIsPass() == 1){
            ll_result.setVisibility(View.VISIBLE);
            tv_result.setText("合格");
        }else if(item.getIsPass() == 2){
            ll_result.setVisibility(View.VISIBLE);
            tv_result.setText("不合格");
        }else{
            ll_result.setVisibility(View.GONE);
        }

        // The reason text is written only when the block is shown. A hidden block may keep stale
        // text out of sight.
        if(TextUtils.isEmpty(item.getVerifyRemark())){
            ll_result_reason.setVisibility(View.GONE);
        }else{
            tv_result_reason.setText(item.getVerifyRemark());
            ll_result_reason.setVisibility(View.VISIBLE);
        }


        // Any nonzero value shows the return block, not just 1.
        if(rejectStatusId == 0){
            ll_return_result.setVisibility(View.GONE);
        }else{
            ll_return_result.setVisibility(View.VISIBLE);
        }



    }

    // Deduction scores are always shown with a leading minus sign
    private String getDeductScore(String deductScore) {
        // Examples: "3" becomes "-3", "-3" stays "-3", and "0" becomes "-0". Null gives empty
        // text, so the title shows bare brackets.
        if(deductScore==null){
            return "";
        }
        return deductScore.startsWith("-")?deductScore : "-"+deductScore;
    }
}
