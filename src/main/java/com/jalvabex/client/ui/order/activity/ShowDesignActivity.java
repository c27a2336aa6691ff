/*
 * Shows an order's design pictures and lets the user open DesignDoubtActivity, confirm receipt,
 * open the design detail, or call the designer. initView reads orderId and the design point from
 * the intent and asks the presenter for the design; the presenter's designPointSuccess callback
 * fills the picture list. onResume fetches the verification record list directly through
 * StringHttp, and that reply also decides whether the bottom action bar shows. onClick dispatches
 * every bound click by view id, and the picture and call actions stay inert until designPaper
 * arrives. A successful confirmation or a non-empty CONFIRM_PEIDAN_SUCCESS event closes the
 * screen.
 */
package com.jalvabex.client.ui.order.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.order.adapter.DesignOriginalPicsAdapter;
import com.jalvabex.client.ui.order.adapter.DesignStatusAdapter;
import com.jalvabex.client.ui.order.bean.DesignPaper;
import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.ui.order.bean.VerifyResult;
import com.jalvabex.client.ui.order.presenter.ShowDesignPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.view.popup.CallDesignPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowDesignActivity extends BaseActivity<ShowDesignPresenter,ShowDesignPresenter.ShowDesignUI> implements ShowDesignPresenter.ShowDesignUI {


    TextView tv_title;
    LinearLayout ll_bottom;
    TextView tv_doubt;
    TextView tv_ensure_receive;
    RecyclerView recycler_view;
    TextView tvRecord;
    RecyclerView rv_pics;
    DesignPaper designPaper;

    /**
     * Verification rows shown by mDesignStatusAdapter. designConfirmRecordList clears this list
     * and may replace the reference with the server's own list.
     */
    private List<VerifyResult> data=new ArrayList<VerifyResult>();
    private DesignStatusAdapter mDesignStatusAdapter;
    /**
     * Picture URLs for rv_pics: mainPic first, then every annexPic entry.
     */
    private List<String> mPics =new ArrayList<>();
    private DesignOriginalPicsAdapter mAdapter;
    /**
     * Built on the first call-designer click and reused on later ones.
     */
    private BasePopupView basePopupView;
    private DesignPoint designPoint;

    @Override
    protected ShowDesignPresenter createPresenter() {
        return new ShowDesignPresenter();
    }

    private String orderId;
    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        // May be absent from the intent. designConfirmRecordList and the rl_detail click both read
        // it.
        designPoint= getIntent().getParcelableExtra("design");
        tv_title.setText(R.string.show_design);
        tvRecord.setVisibility(View.VISIBLE);
        tvRecord.setText("");
        // setCompoundDrawables draws at the drawable's bounds, so the bounds are set to its
        // minimum size first; without that the icon would have zero size.
        Drawable btnDrawable = getResources().getDrawable(R.mipmap.icon_call_design);
        btnDrawable.setBounds(0,0,btnDrawable.getMinimumWidth(),btnDrawable.getMinimumHeight());
        tvRecord.setCompoundDrawables(null,null,btnDrawable,null);
        // With no order id, neither request is made and both adapters stay null. onResume's empty
        // check keeps them from being reached.
        if (TextUtils.isEmpty(orderId)){
            return;
        }
        //请求设计稿
        getPresenter().designDeployInfo(orderId);
        mDesignStatusAdapter = new DesignStatusAdapter(this);
        recycler_view.setAdapter(mDesignStatusAdapter);
        mAdapter=new DesignOriginalPicsAdapter(this);
        rv_pics.setAdapter(mAdapter);
        // Agent level 2 hides the bar here, and designConfirmRecordList hides it for that level in
        // every branch, so it never shows for such agents.
        if (getAgentLevel()==2){
            //专属员控制底部按钮
            ll_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the record list and the bottom bar reload after returning
        // from another screen. Without an order id there is nothing to load.
        if (!TextUtils.isEmpty(orderId)){
            designConfirmRecordList(orderId);
        }
    }

    @Override
    public void designPointSuccess(BaseBean<DesignPaper> baseBean) {
        // Only a successful reply with data replaces designPaper. A failed reply leaves any
        // earlier paper and pictures in place.
        if (JsonUtils.getResult(baseBean)){
            if (baseBean.getData()!=null){
                designPaper=baseBean.getData();
                mPics.clear();
                if (!TextUtils.isEmpty(designPaper.mainPic)){
                    mPics.add(designPaper.mainPic);
                }
                if (designPaper.annexPic!=null&&designPaper.annexPic.size()>0){
                    mPics.addAll(designPaper.annexPic);
                }
                // If there is neither a main nor an annex picture, refresh is skipped and the
                // adapter keeps whatever it last displayed.
                if (mPics!=null&&mPics.size()>0){
                    mAdapter.refresh(mPics);
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_show_design;
    }

    @Override
    protected ShowDesignPresenter.ShowDesignUI getUI() {
        return this;
    }

    /**
     * 确认收货成功
     */
    @Override
    public void confirmDesignDeploySuccess(BaseBean baseBean) {
        // Closes only on a successful result; a failure leaves the screen open.
        if (JsonUtils.getResult(baseBean)){
            finish();
        }
    }

    /**
     * Receives every click wired by the view binder and switches on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_doubt:
                //设计有误
                Bundle bundle=new Bundle();
                bundle.putString("orderId",orderId);
                JumperUtils.JumpTo(this,DesignDoubtActivity.class,bundle);
                break;
            case R.id.tv_ensure_receive:
                //确认收货
                getPresenter().confirmDesignDeploy(orderId);
                break;
            case R.id.iv_survey_sketch:
                //手绘图
                if (designPaper!=null&&!TextUtils.isEmpty(designPaper.sketchPic)){
                    JumperUtils.JumpToPicPreview(this,designPaper.sketchPic);
                }

                break;
            case R.id.iv_top_view_panorama:
                //全景
                if (designPaper!=null&&designPaper.panoramaPic!=null&&designPaper.panoramaPic.size()>0){
                    Bundle bundle3=new Bundle();
                    // putStringArrayList needs an ArrayList, so panoramaPic's runtime list must be
                    // one for this cast to succeed.
                    bundle3.putStringArrayList("mUrls",(ArrayList<String>)designPaper.panoramaPic);
                    JumperUtils.JumpTo(this,PreviewPicOfBannerActivity.class,bundle3);
                }
                break;
            case R.id.iv_ele_design:
                //电子设计方案
                if (designPaper!=null&&!TextUtils.isEmpty(designPaper.getPic())){
                    JumperUtils.JumpToPicPreview(this,designPaper.getPic());
                }
                break;
            case R.id.rl_detail: {
                //设计方案
                Bundle bundle3=new Bundle();
                bundle3.putString("orderId",orderId);
                // designPoint is forwarded as it came from the intent, null included.
                bundle3.putParcelable("design",designPoint);
                JumperUtils.JumpTo(this,DesignDetailActivity.class,bundle3);
                break;
            }
            case R.id.tv_record:
                if (designPaper!=null&&!TextUtils.isEmpty(designPaper.designPhone)){
                    CallDesignPopup                                                     customPopup = new CallDesignPopup(this,designPaper.designPhone);
                    // The stored popup view wraps the CallDesignPopup made on the first click.
                    // Later clicks build a new CallDesignPopup but show the stored view.
                    if (basePopupView==null){
                        basePopupView=new XPopup.Builder(this).asCustom(customPopup);
                    }
                    basePopupView.show();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(EventBusTag eventBusTag){
        // A null tag or an empty CONFIRM_PEIDAN_SUCCESS field is ignored; any non-empty value
        // closes the screen.
        if (eventBusTag==null||TextUtils.isEmpty(eventBusTag.CONFIRM_PEIDAN_SUCCESS)){
            return;
        }else{
            finish();
        }
    }


    /**
     * 验证设计稿
     */
    private void designConfirmRecordList(String orderId){
        // Cleared before the request so that a reload never appends to the previous rows.
        data.clear();
        StringHttp.getInstance().designConfirmRecordList(orderId).subscribe(new HttpSubscriber<BaseBean<List<VerifyResult>>>() {
            @Override
            public void onNext(BaseBean<List<VerifyResult>> listBaseBean) {
                // Synthesized first row: agentStatus is 2 only when designPoint has point 2 and
                // pointState 2, otherwise 1. This row always ends up at index 0.
                VerifyResult verifyResult=new VerifyResult();
                verifyResult.agentStatus=(designPoint.getPoint()==2&&designPoint.pointState==2)?2:1;
                if (JsonUtils.getResult(listBaseBean)&&listBaseBean.getData()!=null&&listBaseBean.getData().size()>0){
                    data=listBaseBean.getData();
                    // The last server record supplies the remark and decides the bar. Trace:
                    // server list [A, B, C] with C.verifyStatus 1 gives rows [V, A, B], with the
                    // bar hidden and V carrying C's agentRemark. With any other status it gives
                    // [V, A, B, C], and the bar shows unless the agent level is 2.
                    VerifyResult result=data.get(data.size()-1);
                    verifyResult.agentRemark=result.agentRemark;
                    if (result.verifyStatus==1){
                        data.remove(result);
                        ll_bottom.setVisibility(View.GONE);
                    }else{
                        if (getAgentLevel()==2){
                            ll_bottom.setVisibility(View.GONE);
                        }else {
                            ll_bottom.setVisibility(View.VISIBLE);
                        }
                    }
                }else {
                    // With no records, the bar hides for agent level 2 or when agentStatus came
                    // out as 2, and shows otherwise. The list then holds only V.
                    if (getAgentLevel()==2||verifyResult.agentStatus==2){
                        ll_bottom.setVisibility(View.GONE);
                    }else {
                        ll_bottom.setVisibility(View.VISIBLE);
                    }
                }
                // data may be the server's list itself at this point, so the insertion changes
                // that list before it is handed to the adapter.
                data.add(0,verifyResult);
                mDesignStatusAdapter.refresh(data);
            }
        });
    }

}
