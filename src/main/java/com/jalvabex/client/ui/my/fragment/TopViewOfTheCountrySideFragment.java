/*
 * Lets the user narrow a location step by step, from city to district to town, using one shared
 * dialog, and then lists the villages under the chosen town. The level field records which
 * dropdown is open; a pick stores that level's code, clears every level below it, and calls
 * getListData with the current level's code. Each response fills the list for the next dropdown,
 * and at level 4 it fills the village adapter. Tapping a village opens
 * AddTopViewOfTheCountrySideActivity with the chosen codes. Becoming visible, pull-to-refresh and
 * an EventBus event all repeat the fetch for the current level.
 */
package com.jalvabex.client.ui.my.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.my.activity.AddTopViewOfTheCountrySideActivity;
import com.jalvabex.client.ui.my.adapter.TopViewOfTheCountrySideAdapter;
import com.jalvabex.client.ui.my.bean.VillageInfo;
import com.jalvabex.client.ui.order.presenter.BaseOrderFragmentPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.LogUtils;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.view.dialog.VillageAddressDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 乡村天地
 */
public class TopViewOfTheCountrySideFragment extends BaseFragment<BaseOrderFragmentPresenter, BaseOrderFragmentPresenter.OrderUI> implements BaseOrderFragmentPresenter.OrderUI {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_village_info)
    LinearLayout ll_village_info;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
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

    /**
     * This is the argument key that newInstance writes and onCreate reads.
     */
    private static final String ARGS_POS = "position";

    /**
     * level    当前选择级别：1省 2市 3区/县 4乡镇
     */
    private int level = 1;

    /**
     * Each list holds the response for one request level: level 1 fills mCityList, 2 fills
     * mDistrictList, 3 fills mTownList, and 4 fills mVillageList. The first three lists feed the
     * matching dropdowns.
     */
    private List<VillageInfo> mCityList = new ArrayList<>();
    private List<VillageInfo> mDistrictList = new ArrayList<>();
    private List<VillageInfo> mTownList = new ArrayList<>();
    private List<VillageInfo> mVillageList = new ArrayList<>();

    /**
     * A single dialog serves all three dropdowns, and the current level decides which code a pick
     * overwrites.
     */
    private VillageAddressDialog mCityDialog;

    /**
     * Null and "" both mean "not chosen", and onDismiss treats the two alike through
     * TextUtils.isEmpty.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mDistrictCode;
    private String mTownCode;

    /**
     * The page index comes from the arguments and is sent to the server as status = position + 1.
     */
    private int position;

    private TopViewOfTheCountrySideAdapter mAdapter;

    public static TopViewOfTheCountrySideFragment newInstance(int position) {
        TopViewOfTheCountrySideFragment fragment = new TopViewOfTheCountrySideFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_POS, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseOrderFragmentPresenter createPresenter() {
        return new BaseOrderFragmentPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_view_of_the_country_side, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, position stays 0 and requests are sent with status 1.
        if (getArguments() != null) {
            position = getArguments().getInt(ARGS_POS);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (null != smartRefresh) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The refresh indicator is stopped at once rather than when the response
                    // arrives. For example, at level 3 the refetch sends mDistrictCode with level
                    // 3, and at level 1 it sends "".
                    smartRefresh.finishRefresh();
                    getListData(level == 2 ? mCityCode : (level == 3 ? mDistrictCode : (level == 4 ? mTownCode : "")), level, position + 1);
                }
            });
        }

        if (null != tvHint) {
            // The leading asterisk is drawn in red at absolute size 18 above the notice text.
            SpanUtil.create().addSection("*\n说明：当您每新开一个村庄的订单时，需上传该村的乡村信息，平台将根据乡村情况对您进行代理商评级。您可在踏勘阶段完成。").setForeColor("*", 0xFFFA5555).setAbsSize("*", 18).showIn(tvHint);
        }

        mAdapter = new TopViewOfTheCountrySideAdapter(getActivity());
        if (null != recyclerView)
            recyclerView.setAdapter(mAdapter);
        mAdapter.setmItemOnClickListener(new TopViewOfTheCountrySideAdapter.ItemOnClickListener() {
            @Override
            public void onClick(VillageInfo model) {
                // A null model is replaced by a blank VillageInfo, so the activity still opens
                // with the selected area codes.
                if (model == null) {
                    model = new VillageInfo();
                }
                model.province = mProvinceCode;
                model.city = mCityCode;
                model.district = mDistrictCode;
                model.town = mTownCode;
                // The village code is copied from the tapped item's own code, while the
                // higher-level codes come from the fragment's current selection.
                model.village = model.code;

                Bundle bundle = new Bundle();
                bundle.putSerializable("villageInfo", model);
                bundle.putInt("status", position + 1);
                JumperUtils.JumpTo(getActivity(), AddTopViewOfTheCountrySideActivity.class, bundle);
            }
        });


        // The dialog is built only once, but its listeners are set again on every initViews call.
        if (mCityDialog == null)
            mCityDialog = new VillageAddressDialog(getActivity());
        mCityDialog.setOnItemClick(new VillageAddressDialog.OnItemClickListener() {
            @Override
            public void onClick(VillageInfo model) {
                if (null != model) {

                    // A pick with an empty code changes no selection, but the list for the current
                    // level is still fetched again.
                    if (!TextUtils.isEmpty(model.code)) {
                        switch (level) {
                            case 1:
                                //省
                                mProvinceCode = model.code;
                                break;
                            case 2:
                                //市
                                mCityCode = model.code;

                                // Choosing a city empties the district and town codes, lists and
                                // labels, so a stale lower selection is never sent with the new
                                // city.
                                tvCity.setText(model.name);
                                mDistrictList.clear();
                                mTownList.clear();
                                mVillageList.clear();

                                tvDistrict.setText("");
                                tvTown.setText("");

                                mDistrictCode = "";
                                mTownCode = "";
                                break;
                            case 3:
                                //区/县
                                mDistrictCode = model.code;

                                // Choosing a district keeps the city but clears the town below it.
                                tvDistrict.setText(model.name);
                                mTownList.clear();
                                mVillageList.clear();

                                tvTown.setText("");

                                mTownCode = "";
                                break;
                            case 4:
                                //乡镇
                                mTownCode = model.code;
                                tvTown.setText(model.name);
                                break;
                        }
                    }

                    // The fetch loads the children of the level just picked. For example, picking
                    // a city at level 2 sends mCityCode with level 2, and the response fills
                    // mDistrictList for the district dropdown.
                    getListData(level == 2 ? mCityCode : (level == 3 ? mDistrictCode : (level == 4 ? mTownCode : "")), level, position + 1);
                } else {
                    //未选择数据，不作处理
                    LogUtils.e("kds", "onDismiss--model为空");
                }

                LogUtils.e("kds", "onDismiss--" + "mCityCode:" + mCityCode + ";mDistrictCode:" + mDistrictCode + ";mTownCode:" + mTownCode);
            }
        });
        // Closing the dialog without a pick (close icon, outside tap, back) must not leave level at
        // the dropdown that was opened. The listener runs after a pick's onClick, so it sees the
        // codes that pick set.
        mCityDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // For example, with mCityCode "A", mDistrictCode "B" and mTownCode "", level
                // becomes 3.
                level = !TextUtils.isEmpty(mTownCode) ? 4 : (!TextUtils.isEmpty(mDistrictCode) ? 3 : (!TextUtils.isEmpty(mCityCode) ? 2 : 1));
            }
        });
    }

    @Override
    protected BaseOrderFragmentPresenter.OrderUI getUI() {
        return this;
    }

    @OnClick({R.id.rl_city, R.id.rl_district, R.id.rl_town})
    public void onclick(View v) {
        // level is set before show so that the dialog's pick and dismiss listeners know which
        // dropdown is open. A list stays empty until the request for its parent level has
        // succeeded.
        switch (v.getId()) {
            case R.id.rl_city:
                //选择市
                level = 2;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mCityList);
                }
                break;
            case R.id.rl_district:
                //选择县/区
                level = 3;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mDistrictList);
                }
                break;
            case R.id.rl_town:
                //选择乡镇
                level = 4;
                if (mCityDialog != null) {
                    mCityDialog.show();
                    mCityDialog.setListData(mTownList);
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, it refetches the list for its current level and
        // status.
        if (isVisibleToUser) {
            getListData(level == 2 ? mCityCode : (level == 3 ? mDistrictCode : (level == 4 ? mTownCode : "")), level, position + 1);
        }
    }

    /**
     * The level parameter hides the field. Each response is therefore stored by the level it was
     * requested with, even if the user has opened another dropdown in the meantime.
     */
    private void getListData(String superiorCode, final int level, final int status) {
        LogUtils.e("kds", "getListData--" + "code:" + superiorCode + ";level:" + level + ";status:" + status);
        StringHttp.getInstance().getVillageData(superiorCode, level, status).subscribe(new HttpSubscriber<BaseBean<List<VillageInfo>>>() {
            @Override
            public void onNext(BaseBean<List<VillageInfo>> bean) {
                // A list is replaced only by a successful, non-empty response. Otherwise every
                // list keeps its previous contents and only the empty message changes.
                if (JsonUtils.getResult(bean) && bean.getData() != null && bean.getData().size() > 0) {
                    if (level == 1) {
                        mCityList.clear();
                        // The old list is emptied and then swapped for the response's own list
                        // object.
                        mCityList = bean.getData();
                    } else if (level == 2) {
                        mDistrictList.clear();
                        mDistrictList = bean.getData();

                    } else if (level == 3) {
                        mTownList.clear();
                        mTownList = bean.getData();

                    } else {
                        mVillageList.clear();
                        mVillageList = bean.getData();
                    }

                    // The list is updated before this check, so a response that arrives after the
                    // views were unbound still stores its data but touches no views.
                    if (ll_village_info == null || tvEmpty == null)
                        return;
                    // Villages are shown only for a level-4 request. Lower levels show a prompt to
                    // pick the next level instead.
                    if (level == 4) {
                        //选择乡镇后显示村列表
                        ll_village_info.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                        // The status is set before refresh, so the adapter has it when it lays out
                        // the new rows.
                        mAdapter.setStatus(status);
                        mAdapter.refresh(mVillageList);
                    } else {
                        ll_village_info.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText(level == 1 ? "请选择市哦" : (level == 2 ? "请选择区/县哦" : (level == 3 ? "请选择乡镇哦" : "")));
                    }
                } else {
                    if (ll_village_info == null || tvEmpty == null)
                        return;
                    ll_village_info.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有数据哦");
                }
            }

            @Override
            public void onError(Throwable e) {
                // After a failure, the village block is hidden and the "no data" message is shown,
                // each only if its view is still bound.
                super.onError(e);
                if (ll_village_info != null)
                    ll_village_info.setVisibility(View.GONE);
                if (tvEmpty != null) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("没有数据哦");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusTag bean) {
        // Only the page currently visible responds to the event, and it uses the event's
        // villageStatus in place of position + 1.
        if (!TextUtils.isEmpty(bean.KEY) && TextUtils.equals(bean.KEY, "refreshVillageInfo") && getUserVisibleHint()) {
            getListData(level == 2 ? mCityCode : (level == 3 ? mDistrictCode : (level == 4 ? mTownCode : "")), level, bean.villageStatus);
        }
    }
}
