/*
 * Shows one acceptance rectification record: it reads ids, status and scores from the launching
 * Intent and fills two lists from the server. initView uses tabType to set the button and time
 * label, then builds the header and footer adapters. onResume reruns both requests, and their
 * callbacks write into those adapters. The main list also updates the shared dataBean and the
 * rectification entry view. Tapping a row, the bottom button or the rectification entry opens
 * another screen, passing ids from either the Intent or dataBean.
 */
package com.jalvabex.client.ui.station.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.station.adapter.RectificationDetailsFooterRecyclerViewAdpter;
import com.jalvabex.client.ui.station.adapter.RectificationDetailsRecyclerViewAdpter;
import com.jalvabex.client.ui.station.bean.RectifyDetailBean;
import com.jalvabex.client.ui.station.bean.RectifyFooterBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;

import java.util.List;

public class RectificationDetailsActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    /**
     * These view fields are assigned by the view binder and set back to null when it unbinds.
     */
    TextView tvTitle;
    RecyclerView mRecyclerView;
    TextView tvTime;
    //列表数据为空隐藏
    LinearLayout ll_status;
    /**
     * The footer list shows the implementation records returned by getAcceptList.
     */
    RecyclerView mRecyclerViewFoot;
    TextView tvTimeTitle;
    Button btRectification;
    RelativeLayout rl_ddsh;
    TextView tvFraction;
    TextView tvStatusName;
    View viewRectification;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Bound to the back view; it just closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rectification_details;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }

    /**
     * Holds the latest non-empty main list from initData, which is handed to the header adapter.
     */
    private List<RectifyDetailBean.DataBean.FirstListBean> rectifyDetailBeanList;
    private RectificationDetailsRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Set only when initData gets a successful response with data. The row click listener and the
     * rectification entry listener both read it when tapped.
     */
    private RectifyDetailBean.DataBean dataBean;
    private String orderId;

    /**
     * Only the bottom button is routed here; any other id falls through and does nothing. orderId
     * and acceptGuid are passed exactly as they came from the Intent.
     */
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.bt_rectification:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("acceptGuid", acceptGuid);
                JumperUtils.JumpTo(this, AssignPersonnelActivity.class, bundle);
                break;
        }
    }

    private String acceptGuid;
    /**
     * When an extra is absent, rejectStatusId defaults to -1, tabType to 0, and both scores to 0.
     */
    private int rejectStatusId;
    private int tabType;
    private int deductScore;
    private int score;
    private String statusName;

    @Override
    protected void initView() {
        super.initView();
        // The extras are read before initButton and initAdapter because those methods read
        // tabType, statusName and the scores.
        acceptGuid = getIntent().getStringExtra("acceptGuid");
        rejectStatusId = getIntent().getIntExtra("rejectStatusId", -1);
        tabType = getIntent().getIntExtra("tabType", 0);
        orderId = getIntent().getStringExtra("orderId");
        deductScore = getIntent().getIntExtra("deductScore", 0);
        score = getIntent().getIntExtra("score", 0);
        statusName = getIntent().getStringExtra("statusName");

        tvTitle.setText("整改详情");
        initButton();
        initAdapter();
    }

    private RectificationDetailsFooterRecyclerViewAdpter myFooterRecyclerAdapter;
    private List<RectifyFooterBean.DataBean.ImplementListBean> implementListBeanList;

    /**
     * Both requests rerun on every resume, so coming back from an opened screen reloads the lists
     * and the button text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
        initFooterData();
    }

    private void initFooterData() {
        // String.valueOf turns a null acceptGuid into the text "null" instead of passing null on.
        StringHttp.getInstance().getAcceptList(String.valueOf(acceptGuid)).subscribe(new HttpSubscriber<BaseBean<RectifyFooterBean.DataBean>>() {
            @Override
            public void onNext(BaseBean<RectifyFooterBean.DataBean> bean) {
                // A failed result or null data changes nothing, so the earlier footer list and
                // button text stay as they were.
                if (JsonUtils.getResult(bean)) {
                    if (bean.getData() == null) {
                        return;
                    }
                    if (bean.getData().getBuildTime() != null) {
                        tvTime.setText(bean.getData().getBuildTime());
                    }
                    implementListBeanList = bean.getData().getImplementList();
                    // With tabType 1 and, say, three records, the footer is shown and the button
                    // gets the re-assign text. With zero records or a null list, the footer is
                    // hidden and the button gets the first-assignment text. For other tab types
                    // the button text is left alone.
                    if (implementListBeanList != null && implementListBeanList.size() > 0) {
                        ll_status.setVisibility(View.VISIBLE);
                        // setNewData replaces the footer adapter's contents with this list.
                        myFooterRecyclerAdapter.setNewData(implementListBeanList);
                        if (tabType == 1) {
                            btRectification.setText("重新指派人员");
                        }
                    } else {
                        ll_status.setVisibility(View.GONE);
                        if (tabType == 1) {
                            btRectification.setText("整改指派");
                        }
                    }

                }
            }
        });
    }

    /**
     * For tabType 1 the button stays visible, while 2 and 3 hide it, and 3 uses a different time
     * label. Any other value, such as the default 0, leaves the layout as inflated.
     */
    private void initButton() {
        switch (tabType) {
            case 1:
                tvTimeTitle.setText("施工时间：");
                break;
            case 2:
                btRectification.setVisibility(View.GONE);
                tvTimeTitle.setText("施工时间：");
                break;
            case 3:
                tvTimeTitle.setText("整改指派时间：");
                btRectification.setVisibility(View.GONE);
                break;
        }
    }

    private void initData() {
        StringHttp.getInstance().rectifyDetailBeanList(acceptGuid, rejectStatusId, tabType).subscribe(new HttpSubscriber<BaseBean<RectifyDetailBean.DataBean>>(this) {
            @Override
            public void onNext(BaseBean<RectifyDetailBean.DataBean> bean) {
                // The header shows only when the response succeeded and firstList is non-empty.
                // Otherwise it is hidden, but the adapter is not given new data, so earlier rows
                // remain.
                if (JsonUtils.getResult(bean) && bean.getData() != null
                        && bean.getData().getFirstList() != null && bean.getData().getFirstList().size() > 0) {
                    view_header.setVisibility(View.VISIBLE);
                    rectifyDetailBeanList = bean.getData().getFirstList();
                    myRecyclerAdapter.setNewData(rectifyDetailBeanList);
                } else {
                    view_header.setVisibility(View.GONE);
                }
                // This is checked apart from the list, so dataBean and the rectification entry
                // still update when firstList is empty.
                if (JsonUtils.getResult(bean) && bean.getData() != null) {
                    dataBean = bean.getData();

                    // Only the value 1 shows the entry. The listener is reinstalled on each
                    // success and reads orderGuid from whatever dataBean holds when tapped.
                    if (dataBean.getAcceptProblemIsRectify() == 1) {
                        viewRectification.setVisibility(View.VISIBLE);
                        viewRectification.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderGuid", dataBean.getOrderGuid());
                                JumperUtils.JumpTo(RectificationDetailsActivity.this, AcceptProblemIsRectifyActivity.class, bundle);
                            }
                        });

                    } else {
                        viewRectification.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * The header is inflated in initAdapter, and initData toggles its visibility.
     */
    private View view_header;

    /**
     * Creates both adapters and the header view that the two request callbacks later fill or
     * toggle.
     */
    private void initAdapter() {
        myRecyclerAdapter = new RectificationDetailsRecyclerViewAdpter(R.layout.rectification_details_item);
        mRecyclerView.setAdapter(myRecyclerAdapter);
        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RectifyDetailBean.DataBean.FirstListBean item = ((RectificationDetailsRecyclerViewAdpter) adapter).getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("rectifyStatus", tabType);
                // acceptGuid comes from the server's dataBean here, not from the Intent extra, and
                // tabType is sent under the key rectifyStatus.
                bundle.putString("acceptGuid", dataBean.getAcceptGuid());
                bundle.putInt("firstAtcId", item.getFirstAtcId());
                bundle.putInt("rejectStatusId", rejectStatusId);
                JumperUtils.JumpTo(RectificationDetailsActivity.this, PowerStationOverallActivity.class, bundle);
            }
        });
        // The header is inflated with no parent and then attached to the adapter as its header.
        View view = View.inflate(this, R.layout.item_rectification_details_header, null);
        view_header = view;
        myRecyclerAdapter.addHeaderView(view);

        //底部的
        if (!TextUtils.isEmpty(statusName)) {
            tvStatusName.setText(statusName);
        }
        // For example, deductScore 5 and score 95 give the text 扣分5 得分95.
        tvFraction.setText("扣分" + deductScore + " 得分" + score);
        myFooterRecyclerAdapter = new RectificationDetailsFooterRecyclerViewAdpter(R.layout.rectification_details_finally_footer_item);
        mRecyclerViewFoot.setAdapter(myFooterRecyclerAdapter);
    }
}
