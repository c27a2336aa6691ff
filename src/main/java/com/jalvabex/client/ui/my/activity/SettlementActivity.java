/*
 * Shows settlement records for an agent as four tabbed pages, each tab title carrying a count
 * fetched from the server. initView reads the tab to open and the agent name from the intent, and
 * the agent id from the app cache. getNum then requests the counts; every response rebuilds the
 * titles, fragments and adapter and selects the tab held in key. Reload taps and EventBus events
 * change key and call getNum again, so each refresh redraws all four pages. Images picked with
 * request code 100 are uploaded one at a time, and each uploaded uri is posted on the EventBus.
 */
package com.jalvabex.client.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.MyFragmentAdapter;
import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.StatementCountBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.fragment.HaveSettledFragment;
import com.jalvabex.client.ui.my.fragment.InSettleFragment;
import com.jalvabex.client.ui.my.fragment.MultiOrderFragment;
import com.jalvabex.client.ui.my.fragment.ToSendInvoiceFragment;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {

    ImageView ivBack;
    TextView tvTitle;
    XTabLayout tabLayout;
    ViewPager viewPager;

    private List<Fragment> fragments;
    private String[] titles;
    public void onViewClicked() {
        finish();
    }

    private MyFragmentAdapter adapter;
    //全局变量
    public String key;
    /**
     * Read from the app cache under SECOND_AGENT_ID in initView and sent with every count request.
     */
    public String agentId;
    public String agentName;

    @Override
    protected int getContentView() {
        return R.layout.fragment_settle_manager;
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
        key = getIntent().getStringExtra("key");
        agentName = getIntent().getStringExtra("agentName");
        // A missing or empty agentName falls back to the fixed default title.
        if (!TextUtils.isEmpty(agentName)){
            tvTitle.setText(agentName);
        }else {
            tvTitle.setText("结算管理");
        }
        agentId = BaseApplication.getACache().getAsString("SECOND_AGENT_ID");
        // The first fetch builds the tabs; until it responds the pager has no adapter.
        getNum();
    }

    @Override
    protected void onReload(View v) {
        super.onReload(v);
        // Reloading after an error repeats the count request, which rebuilds the whole tab set.
        getNum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled as an image picker result. Each selected item is
        // uploaded by its compressed path, so three picked images make three separate uploads and
        // up to three posted events.
        if (requestCode == 100) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList !=null && selectList.size()>0){
                for (int i = 0; i < selectList.size(); i++) {
                    updatePic(selectList.get(i).getCompressPath());
                }
            }
        }
    }

    private void updatePic(String path) {
        // A failed result or a missing data body ends silently. Only a successful upload posts a
        // new EventBusTag, whose KEY holds the returned uri.
        StringHttp.getInstance().updataFile(new File(path), 1, "用户类").subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>() {
            @Override
            public void onNext(BaseBean<UploadResultBean> baseBean) {
                if (!JsonUtils.getResult(baseBean) || baseBean.getData() == null) {
                    return;
                }
                EventBusTag eventBusTag = new EventBusTag();
                eventBusTag.KEY = baseBean.getData().uri;
                EventBus.getDefault().post(eventBusTag);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    private void getNum() {
        // The subscriber is given this activity. Each response replaces the titles, the fragments
        // and the adapter instead of updating them.
        StringHttp.getInstance().getStatementCount(agentId).subscribe(new HttpSubscriber<StatementCountBean>(SettlementActivity.this) {
            @Override
            public void onNext(StatementCountBean statementCountBean) {
                List<String> list = new ArrayList<>();
                list.clear();
                if (statementCountBean != null && statementCountBean.getData() != null) {
                    final List<StatementCountBean.DataBean> data = statementCountBean.getData();
                     // The array always has four slots, starting from the plain titles, and each
                     // slot is chosen by status: 1
                     // to 4 maps to slots 0 to 3. For example, status 3 with cnt 5 gives titles[2]
                     // = "结算中(5)". Other statuses are skipped.
                     titles = new String[]{"待开发票", "待寄发票", "结算中", "已结算"};
                    for (int i = 0; i < data.size(); i++) {
                        switch (data.get(i).getStatus()) {
                            case 1:
                                titles[0] = "待开发票(" + data.get(i).getCnt() + ")";
                                break;
                            case 2:
                                titles[1] = "待寄发票(" + data.get(i).getCnt() + ")";
                                break;
                            case 3:
                                titles[2] = "结算中(" + data.get(i).getCnt() + ")";
                                break;
                            case 4:
                                titles[3] = "已结算(" + data.get(i).getCnt() + ")";
                                break;
                        }
                    }
                }
                // titles is still null here only when the response carried no list and no earlier
                // response had set titles. Otherwise a response without data keeps the previous
                // counts.
                if (titles == null || titles.length == 0) {
                    titles = new String[]{"待开发票", "待寄发票", "结算中", "已结算"};
                }
                // New fragment instances are made on every call. Their order must match titles:
                // index 0 is 待开发票, 1 is 待寄发票, 2 is 结算中 and 3 is 已结算.
                fragments = new ArrayList<>();
                fragments.add(new MultiOrderFragment());
                fragments.add(new ToSendInvoiceFragment());
                fragments.add(new InSettleFragment());
                fragments.add(new HaveSettledFragment());

                adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
                viewPager.setAdapter(adapter);
                // With four pages, a limit of 4 keeps every page alive once it has been created,
                // so moving between tabs does not tear them down.
                viewPager.setOffscreenPageLimit(4);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
                tabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
                // key must hold a decimal tab index. For example, "2" opens the 结算中 page
                // (InSettleFragment).
                if (!TextUtils.isEmpty(key)){
                    viewPager.setCurrentItem(Integer.parseInt(key),true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

   @Subscribe(threadMode = ThreadMode.MAIN)
    public void success(EventBusTag eventBusTag) {
        // The checks run in order and only the first match acts. An explicit state wins, an
        // express upload opens index 2 and an invoice upload opens index 1. Each branch then
        // refetches, so the counts and the selected tab update together.
        if (!TextUtils.isEmpty(eventBusTag.SETTLEMENT_STATE)) {
            key = eventBusTag.SETTLEMENT_STATE;
           LogUtils.e("kds","SettlementActivity："+key);
            getNum();
        }else if (eventBusTag.SETTLEMENT_UPLOAD_EXPRESS){
            LogUtils.e("kds","SettlementActivity：上传快递单号成功");
            key="2";
            getNum();
        }else if (eventBusTag.SETTLEMENT_COMBINE_SUCCESS){
            LogUtils.e("kds","SettlementActivity：上传发票信息成功");
            key="1";
            getNum();
        }
    }

}
