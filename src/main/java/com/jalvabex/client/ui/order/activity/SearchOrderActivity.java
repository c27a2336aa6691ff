/*
 * Searches orders by a keyword and an optional four-level area filter (city, district, town,
 * village) and shows paged results in a pull-to-refresh list. initView wires up the refresh
 * layout, the keyboard search action, the order adapter and two dialogs, then loads the top-level
 * area list. Each new search or filter change resets pageNum to 1, clears mList and calls
 * getOrderdata, which passes the keyword, keyType and the four area codes to the presenter. The
 * presenter answers through retrieveOrderSuccess or retrieveOrderFail, which append pages or
 * toggle the no-data text. The level field records which area row opened the shared dialog, so the
 * dialog's callback knows which code to set and which child list to fetch next.
 */
package com.jalvabex.client.ui.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.bean.VillageInfo;
import com.jalvabex.client.ui.order.adapter.OrderNewAdapter;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.ui.order.presenter.SearchOrderPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.KeyTypeSelectDialog;
import com.jalvabex.client.view.dialog.VillageAddressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity<SearchOrderPresenter, SearchOrderPresenter.SearchOrderUI> implements SearchOrderPresenter.SearchOrderUI {

    EditText et_search_order;
    RecyclerView rv_order_search;
    TextView tv_no_data;
    SmartRefreshLayout smartRefresh;
    TextView tvKeyType;
    TextView tvCancel;
    LinearLayout llSearch;
    TextView tvCity;
    RelativeLayout rlCity;
    TextView tvDistrict;
    RelativeLayout rlDistrict;
    TextView tvTown;
    RelativeLayout rlTown;
    TextView tvVillage;
    RelativeLayout rlVillage;
    LinearLayout llSpinner;

    /**
     * The page requested by the next getOrderdata call. It starts at 1, is reset to 1 by each new
     * search, is raised by load-more and is lowered again when a later page fails.
     */
    private int pageNum = 1;
    private int keyType = 1;//1：客户名，2：手机号，3:订单号
    /**
     * Which area row opened mCityDialog: 2 city, 3 district, 4 town, 5 village. It stays 1 until a
     * row is tapped, and 1 is also the query level of the initial area fetch.
     */
    private int level = 1;
    /**
     * The selected area codes, sent with every order query. They are null until chosen, and
     * changing a parent area resets the lower ones to an empty string.
     */
    private String mCityCode;
    private String mDistrictCode;
    private String mTownCode;
    private String mVillageCode;

    private OrderNewAdapter orderAdapter;

    /**
     * The rows shown in the order list. Each successful page is appended here, and the whole list
     * is handed to the adapter again.
     */
    private List<Order> mList = new ArrayList<>();
    /**
     * The option lists for each area level. getListData fills them, and they are passed to the
     * dialog when the matching row is tapped; each starts empty.
     */
    private List<VillageInfo> mCityList = new ArrayList<>();
    private List<VillageInfo> mDistrictList = new ArrayList<>();
    private List<VillageInfo> mTownList = new ArrayList<>();
    private List<VillageInfo> mVillageList = new ArrayList<>();

    /**
     * One dialog instance serves all four area levels; the list it shows is swapped on each tap.
     */
    private VillageAddressDialog mCityDialog;
    private KeyTypeSelectDialog keyTypeSelectDialog;

    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_order;
    }

    @Override
    protected SearchOrderPresenter.SearchOrderUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        tv_no_data.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once rather than when the response arrives.
                // The reload restarts at page 1 with an emptied list, so the first page replaces
                // the old rows instead of extending them.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                orderAdapter.notifyDataSetChanged();
                getOrderdata();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page. If that request fails, retrieveOrderFail steps
                // pageNum back so the same page is requested again; for example, a failed request
                // for page 3 leaves pageNum at 2.
                smartRefresh.finishLoadMore();
                pageNum++;
                getOrderdata();

            }
        });
        et_search_order.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // A hardware Enter calls this on key down and again on key up; on API 35 both calls
                // carry IME_ACTION_SEARCH. Only the key down searches.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Search, send or Enter each start a fresh keyword search from page 1. Any other
                // action returns false so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //收起键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    pageNum = 1;
                    mList.clear();
                    getOrderdata();
                    return true;
                }
                return false;
            }
        });

        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0, false));
        // The adapter is created only here. The refresh listener and the area callback both use
        // it, so those paths depend on initView having run first.
        orderAdapter = new OrderNewAdapter(SearchOrderActivity.this, true);
        orderAdapter.setAgentLevel(getAgentLevel());
        orderAdapter.setmItemOnClickListener(new OrderNewAdapter.ItemOnClickListener() {
            @Override
            public void onClick(String pos, Order order) {
                // The order id and the second-agent fields travel in the bundle to whichever
                // detail screen is chosen below.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", order.getGuid());
                bundle.putString("secondAgentId", order.secondAgentId);
                bundle.putString("secondAgentName", order.secondAgentName);
                // agentPoint selects the detail screen for the tapped order. Values 2 through 8
                // each open one activity and any other number opens nothing; a non-numeric
                // agentPoint makes parseInt throw NumberFormatException.
                switch (Integer.parseInt(order.getAgentPoint())) {
                    case 2:
                        JumperUtils.JumpTo(SearchOrderActivity.this, SurveyDetailActivity.class, bundle);
                        break;
                    case 3:
                        JumperUtils.JumpTo(SearchOrderActivity.this, DesignOrderDetailActivity.class, bundle);
                        break;
                    case 4:
                        JumperUtils.JumpTo(SearchOrderActivity.this, SignDetailActivity.class, bundle);
                        break;
                    case 5:
                        JumperUtils.JumpTo(SearchOrderActivity.this, LogisticsDetailActivity.class, bundle);
                        break;
                    case 6:
                        JumperUtils.JumpTo(SearchOrderActivity.this, ConstructionDetailActivity.class, bundle);
                        break;
                    case 7:
                        JumperUtils.JumpTo(SearchOrderActivity.this, GridDetailActivity.class, bundle);
                        break;
                    case 8:
                        JumperUtils.JumpTo(SearchOrderActivity.this, SettlementDetailActivity.class, bundle);
                        break;
                }
            }
        });
        rv_order_search.setAdapter(orderAdapter);

        // The null check keeps an existing dialog if initView runs again, but the listener is
        // still reassigned each time.
        if (mCityDialog == null)
            mCityDialog = new VillageAddressDialog(this);
        mCityDialog.setOnItemClick(new VillageAddressDialog.OnItemClickListener() {
            @Override
            public void onClick(VillageInfo info) {
                // A null selection changes nothing but the log. Otherwise the chosen code is
                // stored at the level that opened the dialog and every lower level is cleared. For
                // example, choosing a district empties the town and village names, codes and
                // option lists but keeps the city.
                if (info != null) {
                    if (!TextUtils.isEmpty(info.code)) {
                        switch (level) {
                            case 1:
                                break;
                            case 2:
                                mCityCode = info.code;
                                tvCity.setText(info.name);
                                mDistrictList.clear();
                                mTownList.clear();
                                mVillageList.clear();
                                tvDistrict.setText("");
                                tvTown.setText("");
                                mDistrictCode = "";
                                mTownCode = "";
                                tvVillage.setText("");
                                mVillageCode = "";
                                break;
                            case 3:
                                mDistrictCode = info.code;
                                tvDistrict.setText(info.name);
                                mTownList.clear();
                                mVillageList.clear();
                                tvTown.setText("");
                                mTownCode = "";
                                tvVillage.setText("");
                                mVillageCode = "";
                                break;
                            case 4:
                                mTownCode = info.code;
                                tvTown.setText(info.name);
                                tvVillage.setText("");
                                mVillageCode = "";
                                break;
                            case 5:
                                mVillageCode = info.code;
                                tvVillage.setText(info.name);
                                break;
                        }
                    }
                    // A selection at levels 2 to 4 fetches the next level down using the newly
                    // chosen code; for example, a city code with queryLevel 2 loads districts into
                    // mDistrictList. A village has no children, so level 5 fetches nothing. If the
                    // chosen item has an empty code, the fetch still runs with the code previously
                    // stored for that level.
                    if (level != 5) {
                        getListData(level == 2 ? mCityCode : level == 3 ? mDistrictCode : level == 4 ? mTownCode : "", level, 1);
                    }
                    // Any selection, even one with an empty code, restarts the order search from
                    // page 1 with the current filter.
                    pageNum = 1;
                    mList.clear();
                    orderAdapter.setNewData(mList);
                    getOrderdata();
                } else {
                    LogUtils.e("kds", "onDismiss--model为空");
                }
                LogUtils.e("kds", "onDismiss--mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode + ";mTownCode:" + mTownCode + ";mVillageCode:" + mVillageCode);
            }
        });

        if (keyTypeSelectDialog == null)
            keyTypeSelectDialog = new KeyTypeSelectDialog(this);
        // Maps the label picked in the dialog to keyType. A label outside the three cases updates
        // the text but leaves keyType unchanged. The new type applies from the next search, not to
        // rows already shown.
        keyTypeSelectDialog.setOnItemClick(name -> {
            tvKeyType.setText(name);
            switch (name) {
                case "姓名":
                    keyType = 1;
                    break;
                case "手机号":
                    keyType = 2;
                    break;
                case "订单号":
                    keyType = 3;
                    break;
            }
        });
        // level is still 1 here, so this fetches the top-level list with an empty code into
        // mCityList.
        getListData(level == 2 ? mCityCode : level == 3 ? mDistrictCode : level == 4 ? mTownCode : "", level, 1);
    }

    private void getOrderdata() {
        // The keyword is read and trimmed at call time, so every page of a search uses whatever
        // text is in the field then. Unset area codes are passed as null and cleared ones as empty
        // strings.
        getPresenter().retrieveOrderInfo(pageNum, keyType, et_search_order.getText().toString().trim(), mCityCode, mDistrictCode, mTownCode, mVillageCode);
    }

    @Override
    public void retrieveOrderSuccess(BaseBean<PagesBean<List<Order>>> mData) {
        // A result that JsonUtils rejects leaves the screen untouched. A non-empty page shows the
        // list and appends to mList. An empty page clears the list and shows the no-data text only
        // on page 1. An empty later page keeps the loaded rows and leaves pageNum raised; for
        // example, if page 4 is empty, the next load-more asks for page 5.
        if (JsonUtils.getResult(mData)) {
            if (mData.getData() != null && mData.getData().getData() != null && mData.getData().getData().size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                mList.addAll(mData.getData().getData());
                orderAdapter.setNewData(mList);
            } else if (pageNum == 1) {
                mList.clear();
                orderAdapter.setNewData(mList);
                tv_no_data.setVisibility(View.VISIBLE);
                smartRefresh.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void retrieveOrderFail(Throwable throwable) {
        throwable.printStackTrace();
        // A failed later page only undoes the load-more increment and keeps the current rows,
        // while a failed first page shows the no-data text. The views are null-checked because
        // unbinding clears these fields.
        if (pageNum > 1) {
            pageNum--;
            return;
        }
        if (tv_no_data != null)
            tv_no_data.setVisibility(View.VISIBLE);
        if (smartRefresh != null)
            smartRefresh.setVisibility(View.GONE);
    }

    /**
     * Handles taps from the six clickable views bound with this method.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_keyType://选择keyType
                if (keyTypeSelectDialog != null)
                    keyTypeSelectDialog.show();
                break;
            case R.id.tv_cancel:
                // Cancel first clears a non-blank keyword and closes the screen only when the
                // trimmed text is already empty. Clearing the text does not rerun the search.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                } else {
                    finish();
                }
                break;
            case R.id.rl_city:
                // level is set before the dialog opens so its callback knows which code to fill.
                // The list passed is whatever the field holds now, which getListData may have
                // repointed since the last show.
                level = 2;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mCityList);
                }
                break;
            case R.id.rl_district:
                level = 3;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mDistrictList);
                }
                break;
            case R.id.rl_town:
                level = 4;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mTownList);
                }
                break;
            case R.id.rl_village:
                level = 5;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mVillageList);
                }
                break;
        }
    }

    /**
     * 获取地区数据
     *
     * @param areaCode   地址编码
     * @param queryLevel 查询级别
     * @param status     状态码
     */
    private void getListData(String areaCode, final int queryLevel, int status) {
        LogUtils.e("kds", "getListData--code:" + areaCode + ";level:" + level + ";status:" + status);
        // The request is asynchronous. Its result lands in one of the four option lists according
        // to queryLevel, so the next tap on that row shows it.
        StringHttp.getInstance().getVillageData(areaCode, queryLevel, status)
                .subscribe(new HttpSubscriber<BaseBean<List<VillageInfo>>>() {
                    @Override
                    public void onNext(BaseBean<List<VillageInfo>> extra) {
                        // The field is repointed to the response list, and the old instance is
                        // emptied first. Each show passes the current field again, so the dialog
                        // picks up the new list. queryLevel 4 or above goes to mVillageList. An
                        // empty or failed response keeps the previous list and shows the no-data
                        // text when no order rows are listed.
                        if (JsonUtils.getResult(extra) && extra.getData() != null && extra.getData().size() > 0) {
                            if (queryLevel == 1) {
                                mCityList.clear();
                                mCityList = extra.getData();
                            } else if (queryLevel == 2) {
                                mDistrictList.clear();
                                mDistrictList = extra.getData();
                            } else if (queryLevel == 3) {
                                mTownList.clear();
                                mTownList = extra.getData();
                            } else {
                                mVillageList.clear();
                                mVillageList = extra.getData();
                            }
                        } else if (mList.isEmpty()) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText("没有数据哦");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error shows the no-data text only when no orders are listed,
                        // so an existing result list stays visible.
                        if (tv_no_data != null && mList.isEmpty()) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText("没有数据哦");
                        }
                    }
                });
    }


}
