/*
 * Searches stations by keyword and by a province-to-village area filter, and shows the results in
 * pages. initView wires pull-to-refresh, load-more, the keyboard search action and the area picker
 * dialog, then fetches the first area level. getOrderdata sends the page number, the tab type, the
 * keyword and four area codes to the presenter, which answers through retrieveStationSuccess or
 * retrieveStationFail. getListData fetches area options, and the response for level n fills the
 * list the picker shows at level n+1. pageNum, mList and level are shared by these callbacks, so
 * each new search resets pageNum to 1 and clears mList before fetching.
 */
package com.jalvabex.client.ui.station.activity;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvabex.client.R;
import com.jalvabex.client.adapter.PowerStationRecyclerViewAdpter;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.bean.PowerStationBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.bean.VillageInfo;
import com.jalvabex.client.ui.station.presenter.SearchStationPresenter;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.view.SpacesItemDecoration;
import com.jalvabex.client.view.dialog.VillageAddressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter UI: createPresenter and getUI hand out the presenter and this, and the
 * presenter reports station results back through the two retrieveStation callbacks.
 */
public class SearchStationActivity extends BaseActivity<SearchStationPresenter, SearchStationPresenter.SearchStationUI> implements SearchStationPresenter.SearchStationUI {
    @BindView(R.id.et_search_order)
    EditText et_search_order;
    @BindView(R.id.rv_order_search)
    RecyclerView rv_order_search;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.rl_district)
    RelativeLayout rlDistrict;
    @BindView(R.id.tv_town)
    TextView tvTown;
    @BindView(R.id.rl_town)
    RelativeLayout rlTown;
    @BindView(R.id.tv_village)
    TextView tvVillage;
    @BindView(R.id.rl_village)
    RelativeLayout rlVillage;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    /**
     * Page that getOrderdata requests next; each fresh search sets it to 1, load-more increments
     * it, and a failed later page steps it back.
     */
    private int pageNum = 1;
    /**
     * Tab type from the "position" extra, defaulting to 1; it is passed to the adapter, sent with
     * every query, and decides whether tapping a row opens details.
     */
    private int typePosition;
    private PowerStationRecyclerViewAdpter myRecyclerAdapter;
    /**
     * Backing list for the adapter; pages are appended to it, and it is cleared on each new
     * search.
     */
    private List<PowerStationBean> mList = new ArrayList<>();
    /**
     * Each code stays null until it is picked in the dialog and is then passed to the station
     * query as it stands.
     */
    private String mCityCode, mDistrictCode, mTownCode, mVillageCode;//市、区县、镇、村编号
    private VillageAddressDialog mCityDialog;
    /**
     * Set by onViewClicked before the picker opens and read again when a pick comes back, which
     * lets one dialog serve every level.
     */
    private int level = 1;//城市层级：1.省，2.市，3.区县，4.镇,5.村

    private List<VillageInfo> mProvinceList = new ArrayList<>();
    /**
     * Picker options: mCityList holds the level-1 fetch, mDistrictList level 2, mTownList level 3
     * and mVillageList level 4.
     */
    private List<VillageInfo> mCityList = new ArrayList<>();
    private List<VillageInfo> mDistrictList = new ArrayList<>();
    private List<VillageInfo> mTownList = new ArrayList<>();
    private List<VillageInfo> mVillageList = new ArrayList<>();

    @Override
    protected SearchStationPresenter createPresenter() {
        return new SearchStationPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_station;
    }

    @Override
    protected SearchStationPresenter.SearchStationUI getUI() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();
        typePosition = getIntent().getIntExtra("position", 1);

        // Starts in the empty state; the list appears only once a query returns rows.
        tv_no_data.setVisibility(View.VISIBLE);
        smartRefresh.setVisibility(View.GONE);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes at once instead of when data arrives; the reload then starts
                // from page 1 with an emptied list.
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                myRecyclerAdapter.notifyDataSetChanged();
                getOrderdata();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes at once and requests the next page; retrieveStationFail steps pageNum
                // back if that page fails.
                smartRefresh.finishLoadMore();
                pageNum++;
                getOrderdata();
            }
        });

        et_search_order.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter sends both a down and an up event. Consuming the non-down event
                // here means only the down event reaches the search below, so one press runs one
                // search.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {

                    //隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    // A keyword search starts a new result set: page 1, an emptied list, then the
                    // query.
                    pageNum = 1;
                    mList.clear();
                    myRecyclerAdapter.notifyDataSetChanged();
                    getOrderdata();
                    return true;
                }
                return false;
            }
        });

        rv_order_search.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0, false));
        myRecyclerAdapter = new PowerStationRecyclerViewAdpter(R.layout.power_station_list_item, typePosition);
        rv_order_search.setAdapter(myRecyclerAdapter);

        myRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only tab types 1 to 3 open details; for any other value a tap does nothing.
                if (typePosition == 1 || typePosition == 2 || typePosition == 3) {
                    PowerStationBean powerStationBean = ((PowerStationRecyclerViewAdpter) adapter).getItem(position);

                    // The row's ids, scores and status name go to RectificationDetailsActivity
                    // under these keys, with the tab type under tabType.
                    Bundle bundle = new Bundle();
                    bundle.putString("acceptGuid", powerStationBean.getGuid());
                    bundle.putInt("rejectStatusId", powerStationBean.getRejectStatusId());
                    bundle.putInt("tabType", typePosition);
                    bundle.putString("orderId", powerStationBean.getOrderGuid());
                    bundle.putInt("deductScore", powerStationBean.getDeductScore());
                    bundle.putInt("score", powerStationBean.getScore());
                    bundle.putString("statusName", powerStationBean.getStatusName());
                    JumperUtils.JumpTo(SearchStationActivity.this, RectificationDetailsActivity.class, bundle);
                }
            }
        });

        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }

        // Runs when an entry is picked in the area dialog; level decides which area the pick sets.
        mCityDialog.setOnItemClick(new VillageAddressDialog.OnItemClickListener() {
            @Override
            public void onClick(VillageInfo villageInfo) {
                if (villageInfo != null) {
                    // An entry with an empty code changes no area, but the follow-up fetch and the
                    // station reload below still run.
                    if (!TextUtils.isEmpty(villageInfo.code)) {
                        switch (level) {
                            // Picking a city resets everything below it: the district, town and
                            // village lists, labels and codes are emptied, so a stale lower code
                            // is never sent with the new city.
                            case 2:
                                mCityCode = villageInfo.code;
                                tvCity.setText(villageInfo.name);

                                mDistrictList.clear();
                                mTownList.clear();
                                mVillageList.clear();

                                tvDistrict.setText("");
                                tvTown.setText("");
                                tvVillage.setText("");

                                mDistrictCode = "";
                                mTownCode = "";
                                mVillageCode = "";
                                break;
                            case 3:
                                mDistrictCode = villageInfo.code;
                                tvDistrict.setText(villageInfo.name);

                                mTownList.clear();
                                mVillageList.clear();

                                tvTown.setText("");
                                tvVillage.setText("");

                                mTownCode = "";
                                mVillageCode = "";
                                break;
                            // The village list is cleared here and refilled when the level-4
                            // fetch returns rows.
                            case 4:
                                mTownCode = villageInfo.code;
                                tvTown.setText(villageInfo.name);

                                mVillageList.clear();

                                tvVillage.setText("");

                                mVillageCode = "";
                                break;
                            case 5:
                                mVillageCode = villageInfo.code;
                                tvVillage.setText(villageInfo.name);
                                break;
                        }
                    }

                    // Levels 2 to 4 fetch the options one level down for the code just chosen. For
                    // example, picking a city at level 2 calls getListData(mCityCode, 2, 1), and
                    // its rows land in mDistrictList for the district picker. Level 5 has no level
                    // below it.
                    if (level != 5) {
                        String code = "";
                        if (level == 2) {
                            code = mCityCode;
                        } else if (level == 3) {
                            code = mDistrictCode;
                        } else if (level == 4) {
                            code = mTownCode;
                        }

                        getListData(code, level, 1);
                    }

                    // Any pick, a village included, restarts the station search from page 1 with
                    // the updated codes.
                    pageNum = 1;
                    mList.clear();
                    myRecyclerAdapter.setNewData(mList);
                    getOrderdata();
                } else {
                    // A null pick only logs the current codes and starts no fetch.
                    LogUtils.e("kds", "onDismiss--mCityCode:" + mCityCode
                            + ";mDistrictCode:" + mDistrictCode
                            + ";mTownCode:" + mTownCode
                            + ";mVillageCode:" + mVillageCode);
                }
            }
        });

        // On first entry level is still 1, so code stays empty and the level-1 fetch fills
        // mCityList before the user opens the city picker.
        String code = "";
        if (level == 2) {
            code = mCityCode;
        } else if (level == 3) {
            code = mDistrictCode;
        } else if (level == 4) {
            code = mTownCode;
        }
        getListData(code, level, 1);
    }

    /**
     * Sends the trimmed keyword, an empty fourth argument and the area codes as they stand, null
     * ones included; the answer arrives in retrieveStationSuccess or retrieveStationFail.
     */
    private void getOrderdata() {
        getPresenter().retrieveStationInfo(pageNum, typePosition, et_search_order.getText().toString().trim(), "", mCityCode, mDistrictCode, mTownCode, mVillageCode);
    }

    @Override
    public void retrieveStationSuccess(BaseBean<PagesBean<List<PowerStationBean>>> dataBean) {
        // A response that JsonUtils.getResult rejects changes nothing on screen.
        if (JsonUtils.getResult(dataBean)) {
            if (dataBean.getData() == null || dataBean.getData().getData() == null || dataBean.getData().getData().size() <= 0) {
                // An empty first page shows the empty state; an empty later page leaves the rows
                // already shown untouched.
                if (pageNum == 1) {
                    mList.clear();
                    myRecyclerAdapter.setNewData(mList);
                    tv_no_data.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                }
            } else {
                tv_no_data.setVisibility(View.GONE);
                smartRefresh.setVisibility(View.VISIBLE);
                // Rows are appended to mList and the whole list is handed back to the adapter;
                // after two pages of 10 rows each, it holds 20.
                mList.addAll(dataBean.getData().getData());
                myRecyclerAdapter.setNewData(mList);
            }
        }
    }

    /**
     * 获取地址数据
     */
    private void getListData(String code, int level, int status) {
        LogUtils.e("kds=====", "getListData--code:" + code + ";level:" + SearchStationActivity.this.level + ";status:" + status);

        StringHttp.getInstance().getVillageData(code, level, status)
                .subscribe(new HttpSubscriber<BaseBean<List<VillageInfo>>>() {
                    @Override
                    public void onNext(BaseBean<List<VillageInfo>> listBaseBean) {
                        // With no rows or a failed result, the empty-state text appears when no
                        // station rows are listed, and the option list already held for that level
                        // is kept.
                        if (JsonUtils.getResult(listBaseBean) && listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                            // level here is the parameter, which shadows the field, so the branch
                            // follows the level the request was made for even if another picker
                            // has been opened since; the else branch takes level 4 and any higher
                            // value.
                            if (level == 1) {
                                mCityList.clear();
                                // The old list is emptied and then replaced by the response list,
                                // so the dialog gets the new object the next time that picker
                                // opens.
                                mCityList = listBaseBean.getData();
                            } else if (level == 2) {
                                mDistrictList.clear();
                                mDistrictList = listBaseBean.getData();
                            } else if (level == 3) {
                                mTownList.clear();
                                mTownList = listBaseBean.getData();
                            } else {
                                mVillageList.clear();
                                mVillageList = listBaseBean.getData();
                            }
                        } else if (tv_no_data != null && mList.isEmpty()) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText("没有数据哦");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the base handling, a failed area fetch shows the empty-state text
                        // only when no station rows are listed.
                        super.onError(t);
                        if (tv_no_data != null && mList.isEmpty()) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            tv_no_data.setText("没有数据哦");
                        }
                    }
                });
    }

    @Override
    public void retrieveStationFail(Throwable e) {
        e.printStackTrace();
        // A failed later page keeps the rows already shown and steps back so it is asked for again.
        if (pageNum > 1) {
            pageNum--;
            return;
        }
        // On a failed first page the empty state replaces the list; the null checks guard against
        // views that unbinding has already cleared.
        if (tv_no_data != null) {
            tv_no_data.setVisibility(View.VISIBLE);
        }

        if (smartRefresh != null) {
            smartRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all seven ids, the same ones the view binder wires to this method.
     */
    @OnClick({R.id.iv_back, R.id.rl_province, R.id.rl_city, R.id.rl_district, R.id.rl_town, R.id.rl_village, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                // Clearing the text does not rerun the search; the current results stay until the
                // next search.
                if (et_search_order.getText().toString().trim().length() > 0) {
                    et_search_order.setText("");
                }
                break;
            case R.id.rl_city:
                // Each picker branch sets level first, so the pick callback knows which area it
                // updates, then shows the dialog with the options fetched for the level above.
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
}
