/*
 * Lists sub-accounts in pages and lets the user freeze, unfreeze, edit or change the permissions
 * of each one. The refresh layout drives paging through the pageNum field: pull-to-refresh resets
 * it to 1, load-more increments it, and each value is passed to getSubAccountList. That response
 * either replaces or extends the shared data list shown by ChildAccountAdapter. Item actions
 * arrive through the adapter's OnItemClick callbacks. Freeze and unfreeze go through a
 * confirmation dialog held in baseDialog, then a status update that reloads page 1 on success.
 * onResume and a CHILD_ACCOUNT_REFRESH event also reload from page 1.
 */
package com.jalvabex.client.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.loadsircallback.LoadingCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.ChildAccountAdapter;
import com.jalvabex.client.ui.my.bean.AddSubAccountBean;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubAccountActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI, ChildAccountAdapter.OnItemClick {


    ImageView ivBack;
    TextView tvTitle;
    TextView tvTitle1;
    TextView tvAddChildAccount;
    SmartRefreshLayout smartrefresh;
    RecyclerView recyclerView;
    //全局变量
    private int pageNum=1;
    /**
     * A single list shared with the adapter through setNewData. Page-1 responses clear it and
     * later pages append to it.
     */
    private List<AddSubAccountBean.DataBeanX.DataBean> data=new ArrayList<>();
    private ChildAccountAdapter childAccountAdapter;
    TextView introTv;
    //弹窗
    private BaseDialog baseDialog;
    @Override
    protected int getContentView() {
        return R.layout.activity_sub_account;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("子账号");
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the request so the failure path in getSubAccountList
                // can step it back. The footer is closed right after the request is issued, not
                // when the response arrives.
                pageNum++;
                getSubAccountList(pageNum);
                smartrefresh.finishLoadMore();
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                getSubAccountList(pageNum);
                smartrefresh.finishRefresh();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(SubAccountActivity.this, LinearLayoutManager.VERTICAL, false));
        childAccountAdapter = new ChildAccountAdapter(this);
        childAccountAdapter.setOnItemClick(this);
        recyclerView.setAdapter(childAccountAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 16, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from another screen, such as
        // AddSubAccountActivity, so the list is reloaded from page 1 behind the loading view each
        // time.
        pageNum = 1;
        loadService.showCallback(LoadingCallback.class);
        getSubAccountList(pageNum);
    }
    /**
     * 功能描述:获取子账号列表
     */

    public void getSubAccountList(int pageNum) {
        // Inside the subscriber, pageNum means this method's parameter, which shadows the field.
        // Each response is therefore judged by the page it requested.
        StringHttp.getInstance().getSubAccountList(10,pageNum).subscribe(new HttpSubscriber<AddSubAccountBean>() {

            @Override
            public void onNext(AddSubAccountBean addSubAccountBean) {
                loadService.showSuccess();
                if (addSubAccountBean!=null && addSubAccountBean.getData()!=null && addSubAccountBean.getData().getData()!=null && addSubAccountBean.getData().getData().size()>0){

                    // A page-1 response, for example after pull-to-refresh, replaces the list
                    // instead of appending to old rows.
                    if (pageNum == 1) {
                        data.clear();
                        childAccountAdapter.notifyDataSetChanged();
                    }
                    data.addAll(addSubAccountBean.getData().getData());
                    childAccountAdapter.setNewData(data);
                    tvTitle1.setVisibility(View.VISIBLE);
                }else {
                    // An empty page 1 empties the list. An empty later page keeps the earlier rows
                    // and only shows the no-more toast. tvTitle1 is hidden only when nothing is
                    // listed at all.
                    if (pageNum == 1) {
                        data.clear();
                        childAccountAdapter.setNewData(data);
                    }
                    if (data!=null && data.size()>0){
                        ToastUtils.showShort("暂无更多");
                    }else {
                        tvTitle1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The field is rolled back only if it still equals the failed page. A failed
                // load-more of page 3 sets it to 2, so the next load-more retries page 3. A page-1
                // failure, or a failure after a newer request has changed the field, leaves it
                // alone.
                if (pageNum > 1 && SubAccountActivity.this.pageNum == pageNum) {
                    SubAccountActivity.this.pageNum--;
                }
                // The error layout replaces the list only when the load service exists.
                if(loadService!=null){
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    /**
     * 功能描述：控件click事件
     */

    public void onViewClicked(View view) {
        // Both bound clickable views route here. The id decides between closing this screen and
        // opening the add-account screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_child_account:
                JumperUtils.JumpTo(SubAccountActivity.this, AddSubAccountActivity.class);
                break;
        }
    }
    @Override
    public void EditAccount( AddSubAccountBean.DataBeanX.DataBean model) {
       // Each action builds a new dialog and stores it in baseDialog, so the field refers to the
       // latest one; that is the dialog toUpdateAccount and onDestroy dismiss.
       baseDialog =new BaseDialog(this);
       baseDialog.showEditAccounce(model);
    }

    @Override
    public void UpdateAccount( final AddSubAccountBean.DataBeanX.DataBean model) {
        baseDialog =new BaseDialog(this);
        // The confirm button of this freeze prompt sends status 2; unFreezeSubAccount sends status
        // 1.
        baseDialog.showBackDialog("提示","确认要冻结此账号吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                toUpdateAccount(model,2);
            }
        });

    }

    @Override
    public void unFreezeSubAccount( final AddSubAccountBean.DataBeanX.DataBean model) {
        baseDialog =new BaseDialog(this);
        baseDialog.showBackDialog("提示","确认要解冻此账号吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                toUpdateAccount(model,1);
            }
        });
    }

    @Override
    public void changeAuthority(AddSubAccountBean.DataBeanX.DataBean model) {
        Bundle bundle = new Bundle();
        // The whole item travels as JSON under the key "model", so ChangeAuthorityActivity has to
        // parse the same shape.
        bundle.putString("model",new Gson().toJson(model));
        JumperUtils.JumpTo(SubAccountActivity.this,ChangeAuthorityActivity.class,bundle);
    }

    private void toUpdateAccount( final AddSubAccountBean.DataBeanX.DataBean model,int status) {
        // Sends the item's name, its id as a string, the value 1 and the requested status.
        StringHttp.getInstance().toUpdateAccount(model.getName(),model.getId()+"",1, status).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> baseStringBean) {
                if (baseStringBean!=null) {
                    String code = baseStringBean.getCode();
                    // Only code SYS000000 counts as success. It dismisses the dialog and reloads
                    // from page 1 so the item's new state shows; any other code shows the server's
                    // message.
                    switch (code) {
                        case "SYS000000":
                            ToastUtils.showToast("设置成功");
                            baseDialog.dismiss();
                            pageNum = 1;
                            getSubAccountList(pageNum);
                            break;
                        default:
                            ToastUtils.showToast(baseStringBean.getMsg());
                            break;
                    }
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still on screen is dismissed so it is not left attached to the destroyed
        // activity's window.
        if (baseDialog!=null && baseDialog.isShowing()){
            baseDialog.dismiss();
        }
        baseDialog=null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag eventBusTag){
        // Any non-empty CHILD_ACCOUNT_REFRESH value triggers a reload from page 1; other tags are
        // ignored.
        if(eventBusTag!=null && !TextUtils.isEmpty(eventBusTag.CHILD_ACCOUNT_REFRESH)) {
            pageNum = 1;
            getSubAccountList(pageNum);
        }
    }

}
