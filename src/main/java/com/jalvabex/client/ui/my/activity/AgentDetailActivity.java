/*
 * Shows a secondary agent's details. initView reads a SecondaryAgentInfo from the intent, puts its
 * name in the title, and, if it has an id, fetches the full UploadPhotoidBean into model. onclick
 * then opens one of five detail screens, passing model under agentInfo together with from set to
 * secondaryAgentDetail. Until that request has stored model, every tap except back is ignored.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

//二级代理商信息（查询）
public class AgentDetailActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    TextView tvTitle;

    /**
     * Set only by getDetail's response; stays null when the intent has no agent or no id, or when
     * no accepted response arrives.
     */
    private UploadPhotoidBean model;
    private SecondaryAgentInfo agentInfo;
    public void onclick(View onclick) {
        // Back must work even when the detail has not been loaded
        if (onclick.getId() == R.id.iv_back) {
            finish();
            return;
        }
        if (model ==null){
            return;
        }
        // A fresh bundle per tap carries the same loaded model to whichever screen is chosen;
        // AgencyAreaActivity, for one, reads agentConfigList from it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("agentInfo",model);
        bundle.putString("from","secondaryAgentDetail");
        switch (onclick.getId()) {
            case R.id.tv_basic_info:
                JumperUtils.JumpTo(this,UploadPhotoidActivity.class,bundle);
                break;
            case R.id.tv_corporation_info:
                JumperUtils.JumpTo(this,CompleteInformationActivity.class,bundle);
                break;
            case R.id.tv_invoice_info:
                JumperUtils.JumpTo(this,WriteInvoiceActivity.class,bundle);
                break;
            case R.id.tv_corporation_account:
                JumperUtils.JumpTo(this,CorporateAccountActivity.class,bundle);
                break;
            case R.id.tv_agency_area:
                JumperUtils.JumpTo(this,AgencyAreaActivity.class,bundle);
                break;
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_agent_detail;
    }


    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        agentInfo = (SecondaryAgentInfo) getIntent().getSerializableExtra("agentInfo");
        // Without an agent the title stays unset and no request is made, leaving every entry
        // except back inert.
        if (agentInfo == null)return;
        tvTitle.setText(TextUtils.isEmpty(agentInfo.name)?"":agentInfo.name);
        if (!TextUtils.isEmpty(agentInfo.id)){
            getDetail(agentInfo.id);
        }
    }
    private void getDetail(String id) {
        StringHttp.getInstance().getSecondAgentInfo(id).subscribe(new HttpSubscriber<BaseBean<UploadPhotoidBean>>(this) {
            @Override
            public void onNext(BaseBean<UploadPhotoidBean> bean) {
                // model is replaced only when JsonUtils.getResult accepts the response and data is
                // present, so a rejected reply keeps the previous value.
                if (bean != null && JsonUtils.getResult(bean)) {
                    if (bean.getData() != null) {
                        model = bean.getData();
                    }
                }
            }
        });
    }
}
