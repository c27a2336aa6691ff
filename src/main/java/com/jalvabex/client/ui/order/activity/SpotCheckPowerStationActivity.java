/*
 * Lists power stations flagged in spot checks, filtered by a city, district and town chosen in
 * turn through one shared address dialog. initView wires the dialog, the adapter and the
 * pull-to-refresh view, then loads the city options and page 1 of the station list. Picking an
 * address stores its code, clears the lower levels, loads the options for the next level and
 * restarts the list from page 1. A request counter lets list responses for an old filter or an
 * earlier refresh be ignored.
 */
package com.jalvabex.client.ui.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.adapter.SpotCheckPowerStationAdapter;
import com.jalvabex.client.ui.my.bean.VillageInfo;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationBean;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.view.dialog.VillageAddressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own MainUI, and getUI returns this instance.
 */
public class SpotCheckPowerStationActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private SpotCheckPowerStationAdapter mAdapter;
    /**
     * One dialog is used for all three address levels. The field level decides which options it
     * shows and which code a picked item sets.
     */
    private VillageAddressDialog mCityDialog;
    private String mProvinceCode;
    /**
     * These three codes are the filters sent with each list request. They are set to "" when a
     * higher level changes.
     */
    private String mCityCode;
    private String mDistrictCode;
    private String mTownCode;
    /**
     * Pages start at 1. The page is reset to 1 every time mList is cleared.
     */
    private int pageNum = 1;
    /**
     * Bumped whenever mList is cleared, so list responses of earlier requests are ignored.
     */
    private int mListRequestId;
    /**
     * Starts at 1, so the first getData loads cities. onclick sets it to 2, 3 or 4 before showing
     * the dialog, and the dialog callback reads it.
     */
    private int level = 1;
    /**
     * Each options list is replaced by the list from a getData response, not filled in place.
     */
    private List<VillageInfo> mCityList = new ArrayList<>();
    private List<VillageInfo> mDistrictList = new ArrayList<>();
    private List<VillageInfo> mTownList = new ArrayList<>();
    private List<SpotCheckPowerStationBean> mList = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.rl_city, R.id.rl_district, R.id.rl_town})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_city:
                // level is set before the dialog opens so that the pick callback stores the code
                // for the city level.
                level = 2;
                // The dialog is created in initView, so this guard only matters for a click that
                // comes before initView has run.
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
        }

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("抽检问题电站");
        if (mCityDialog == null) {
            mCityDialog = new VillageAddressDialog(this);
        }
        // Each pick refreshes the station list, even when the picked item's code is empty.
        mCityDialog.setOnItemClick(new VillageAddressDialog.OnItemClickListener() {
            @Override
            public void onClick(VillageInfo model) {
                if (model != null) {
                    if (!TextUtils.isEmpty(model.code)) {
                        switch (level) {
                            case 1:
                                mProvinceCode = model.code;
                                break;
                            case 2:
                                mCityCode = model.code;
                                tvCity.setText(model.name);
                                // A new city makes any chosen district and town invalid, so both
                                // are cleared and their codes reset.
                                mDistrictList.clear();
                                mTownList.clear();
                                tvDistrict.setText("");
                                tvTown.setText("");
                                mDistrictCode = "";
                                mTownCode = "";
                                break;
                            case 3:
                                mDistrictCode = model.code;
                                tvDistrict.setText(model.name);
                                mTownList.clear();
                                tvTown.setText("");
                                mTownCode = "";
                                break;
                            case 4:
                                mTownCode = model.code;
                                tvTown.setText(model.name);
                                break;
                        }
                    }
                    // load the options of the next address level
                    if (level < 4) {
                        // The code just stored goes out with the same level number, and getData's
                        // response maps that level to the next list. Example: a city picked at
                        // level 2 calls getData(mCityCode, 2), and the response fills
                        // mDistrictList.
                        getData(level == 2 ? mCityCode : level == 3 ? mDistrictCode : level == 4 ? mTownCode : "", level);
                    }
                    pageNum = 1;
                    mList.clear();
                    // Bumping the id makes getListData drop responses still in flight for the old
                    // filter.
                    mListRequestId++;
                    getListData();
                } else {
                    LogUtils.e("kds", "onDismiss--model为空");
                }
                LogUtils.e("kds", "onDismiss--mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode + ";mTownCode:" + mTownCode);
            }
        });
        // Tapping a station row opens its detail screen and passes the row's orderGuid.
        mAdapter = new SpotCheckPowerStationAdapter(this, new SpotCheckPowerStationAdapter.OnClick() {
            @Override
            public void onclick(SpotCheckPowerStationBean model) {
                Bundle bundle = new Bundle();
                bundle.putString("orderGuid", model.orderGuid);
                JumperUtils.JumpTo(SpotCheckPowerStationActivity.this, SpotCheckPowerStationDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once. New rows appear when the response
                // arrives.
                smartRefresh.finishLoadMore();
                pageNum = pageNum + 1;
                getListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefresh.finishRefresh();
                pageNum = 1;
                mList.clear();
                mListRequestId++;
                // The adapter is told the list is empty before the reload, so old rows are not
                // shown while the new page loads.
                mAdapter.notifyListDataSetChanged();
                getListData();
            }
        });
        // At startup level is 1, so this runs getData("", 1) and loads the city options.
        getData(level == 2 ? mCityCode : level == 3 ? mDistrictCode : level == 4 ? mTownCode : "", level);
        getListData();
    }

    /**
     * Fetches the address options for one level. In the callback, level is this parameter, which
     * hides the field, so a later click cannot change which list the response fills.
     */
    private void getData(String getCode, int level) {
        StringHttp.getInstance().getVillageData(getCode, level, 1).subscribe(new HttpSubscriber<BaseBean<List<VillageInfo>>>() {
            @Override
            public void onNext(BaseBean<List<VillageInfo>> datas) {
                // Only a successful, non-empty response replaces a list. Otherwise the previous
                // options stay in place.
                if (JsonUtils.getResult(datas) && datas.getData() != null && datas.getData().size() > 0) {
                    if (level == 1) {
                        mCityList.clear();
                        // After this line the field refers to the response's own list object.
                        mCityList = datas.getData();
                    } else if (level == 2) {
                        mDistrictList.clear();
                        mDistrictList = datas.getData();
                    } else if (level == 3) {
                        mTownList.clear();
                        mTownList = datas.getData();
                    }
                } else if (mList.isEmpty()) {
                    // An empty or failed options response shows the empty-state text only when
                    // no station rows are listed.
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有数据哦");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != tvEmpty && mList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有数据哦");
                }
            }
        });
    }

    /**
     * Requests page pageNum with the current filters and appends the rows to mList.
     */
    private void getListData() {
        // The id is captured when the request is made, so the callback can compare it against the
        // current value.
        final int requestId = mListRequestId;
        StringHttp.getInstance().qualitySampleOrderList(pageNum, mCityCode, mDistrictCode, mTownCode).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<SpotCheckPowerStationBean>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<SpotCheckPowerStationBean>>> datas) {
                // A different id means mList was cleared after this request started, so these rows
                // belong to a stale list.
                if (requestId != mListRequestId) {
                    return;
                }
                if (JsonUtils.getResult(datas) && datas.getData() != null && datas.getData().getData() != null) {
                    // Rows are appended and the whole list is handed to the adapter. Example: page
                    // 2 rows land after the page 1 rows already in mList.
                    mList.addAll(datas.getData().getData());
                    mAdapter.refresh(mList);
                }
                // Whether the list or the empty-state text shows depends on the total row count,
                // not on this response alone.
                if (null != mList && mList.size() > 0) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    tvEmpty.setVisibility(View.GONE);
                } else {
                    smartRefresh.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // When a load service is present, it shows the error page. Its reload then reaches
                // onReload.
                if (loadService != null) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    @Override
    protected void onReload(View v) {
        // After the success page is restored, the list is requested again with the current pageNum
        // and filters.
        super.onReload(v);
        if (loadService != null) {
            loadService.showSuccess();
        }
        getListData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_spot_check_power_station;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }
}
