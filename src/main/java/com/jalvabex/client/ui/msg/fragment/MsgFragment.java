package com.jalvabex.client.ui.msg.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseFragment;
import com.jalvabex.client.bean.AddressBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.loadsircallback.ErrorCallback;
import com.jalvabex.client.loadsircallback.MessageEmptyCallback;
import com.jalvabex.client.ui.msg.activity.MsgDetailActivity;
import com.jalvabex.client.ui.msg.adapter.MessageChildListAdapter;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.msg.presenter.MsgPresenter;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.JsonUtils;
import com.jalvabex.client.utils.JumperUtils;
import com.jalvabex.client.utils.ToastUtils;
import com.jalvabex.client.view.dialog.BaseDialog;
import com.jalvabex.client.view.dialog.UserDialog;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class MsgFragment extends BaseFragment<MsgPresenter, MsgPresenter.MsgUI> implements MsgPresenter.MsgUI, MessageChildListAdapter.OnItemClick {
    private LoadService loadService;
    private String messagetype = "2"; //1系统通知     2电站通知    3公司公告    空为全部
    private int pageNum = 1;
    private List<MessageBean.DataBeanX.DataBean> data = new ArrayList<>();
    private MessageChildListAdapter messageChildListAdapter;
    private UserDialog mUserDialog;
    private BaseDialog baseDialog;

    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_message_title)
    LinearLayout llMessageTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    @BindView(R.id.iv_power)
    ImageView ivPower;
    @BindView(R.id.tv_power_num)
    TextView tvPowerNum;
    @BindView(R.id.iv_system)
    ImageView ivSystem;
    @BindView(R.id.tv_system_num)
    TextView tvSystemNum;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;

    @Override
    protected MsgPresenter createPresenter() {
        return new MsgPresenter();
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg, container, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mUserDialog = new UserDialog(getActivity(), 0);
        loadService = LoadSir.getDefault().register(smartrefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                pageNum = 1;
                data.clear();
                messageChildListAdapter.notifyDataSetChanged();
                getMessageList(messagetype, pageNum);
                getMsgCount();
            }
        });

        //刷新
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                data.clear();
                messageChildListAdapter.notifyDataSetChanged();
                getMessageList(messagetype, pageNum);
                smartrefresh.finishRefresh();

                getMsgCount();
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageNum++;
                getMessageList(messagetype, pageNum);
                smartrefresh.finishLoadMore();

                getMsgCount();
            }
        });
        messageChildListAdapter = new MessageChildListAdapter(getActivity());
        messageChildListAdapter.setOnItemClick(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(messageChildListAdapter);
        updateUI(4);
        getMsgCount();//获取未读消息数量
    }

    private void getMessageList(String messType, int pageNum) {
        StringHttp.getInstance().getMsgList(messType, pageNum).subscribe(new HttpSubscriber<MessageBean>(getActivity()) {
            @Override
            public void onNext(MessageBean messageBean) {
                if (messageBean != null && messageBean.data != null && messageBean.getData().getData() != null && messageBean.getData().getData().size() > 0) {
                    loadService.showSuccess();
                    data.addAll(messageBean.data.getData());
                    messageChildListAdapter.setmList(data);

                } else {
                    if (data.size() > 0) {
                        ToastUtils.showShort("暂无更多");
                    } else {
                        loadService.showCallback(MessageEmptyCallback.class);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                loadService.showCallback(ErrorCallback.class);
            }
        });
    }


    @OnClick({R.id.rl_all, R.id.rl_company, R.id.rl_power, R.id.rl_system})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_all:
                updateUI(4);
                break;
            case R.id.rl_company:
                updateUI(3);
                break;
            case R.id.rl_power:
                updateUI(1);
                break;
            case R.id.rl_system:
                updateUI(2);
                break;
            default:
                break;
        }
    }

    /*
    pos 1，电站  2，系统  3，公告  4，全部
     */
    private void updateUI(int pos) {
        switch (pos) {
            case 1:
                messagetype = "2";
                ivPower.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.power_install));
                ivSystem.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.system_notice_default));
                ivCompany.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.company_notice_default));
                ivAll.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.all_notice_default));

                tvPower.setTextColor(getActivity().getResources().getColor(R.color.white));
                tvSystem.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvCompany.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                break;
            case 2:
                messagetype = "1";
                ivPower.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.power_install_default));
                ivSystem.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.system_notice));
                ivCompany.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.company_notice_default));
                ivAll.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.all_notice_default));

                tvPower.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvSystem.setTextColor(getActivity().getResources().getColor(R.color.white));
                tvCompany.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                break;
            case 3:
                messagetype = "3";
                ivPower.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.power_install_default));
                ivSystem.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.system_notice_default));
                ivCompany.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.company_notice));
                ivAll.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.all_notice_default));

                tvPower.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvSystem.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvCompany.setTextColor(getActivity().getResources().getColor(R.color.white));
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                break;
            case 4:
                //全部
                messagetype = "";
                ivPower.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.power_install_default));
                ivSystem.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.system_notice_default));
                ivCompany.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.company_notice_default));
                ivAll.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.all_notice));

                tvPower.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvSystem.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvCompany.setTextColor(getActivity().getResources().getColor(R.color.c60000000));
                tvAll.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
        pageNum = 1;
        data.clear();
        getMessageList(messagetype, pageNum);
    }


    @Override
    public void showDesc(MessageBean.DataBeanX.DataBean messageInfo, int pos) {

        if (messageInfo.msgType == 3) {
            //公告
            Bundle bundle = new Bundle();
            bundle.putSerializable("msgInfo", messageInfo);
            JumperUtils.JumpTo(getActivity(), MsgDetailActivity.class, bundle);
        } else {
            //其他类型弹窗显示
            baseDialog = new BaseDialog(getActivity());
            baseDialog.showMessageInfo(messageInfo);
        }

        StringHttp.getInstance().toReadMessage("" + messageInfo.getId()).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean != null) {
                    switch (addressBean.getCode()) {
                        case "SYS000000":
                            data.get(pos).setStatus(2);
                            messageChildListAdapter.notifyItemChanged(pos);
                            getMsgCount();
                            break;
                        default:
                            ToastUtils.showToast(addressBean.getMsg());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void deleteMsg(final int id) {
        if (mUserDialog != null) {
            mUserDialog.showDialogOfTwoButton("是否删除该消息记录？", "取消", "删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mUserDialog != null && mUserDialog.isShowing()) {
                        mUserDialog.dismiss();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mUserDialog != null && mUserDialog.isShowing()) {
                        mUserDialog.dismiss();
                    }
                    delMsg(id);
                }
            });
        }

    }

    private void delMsg(int id) {
        StringHttp.getInstance().delMsg(String.valueOf(id)).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (JsonUtils.getResult(baseBean)) {
                    ToastUtils.showToast("删除成功");
                    getMsgCount();

                    pageNum = 1;
                    data.clear();
                    messageChildListAdapter.notifyDataSetChanged();
                    getMessageList(messagetype, pageNum);
                }
            }
        });
    }


    private void getMsgCount() {
        StringHttp.getInstance().getMsgUnReadNum().subscribe(new HttpSubscriber<BaseBean<UnReadResultBean>>() {
            @Override
            public void onNext(BaseBean<UnReadResultBean> unReadResultBean) {
                if (unReadResultBean != null && unReadResultBean.getData() != null) {

                    UnReadResultBean unReadResultBean2 = unReadResultBean.getData();

                    if (unReadResultBean2.buildCount > 0) {
                        tvPowerNum.setVisibility(View.VISIBLE);
                        tvPowerNum.setText(unReadResultBean2.buildCount > 99 ? "99+" : String.valueOf(unReadResultBean2.buildCount));
                    } else {
                        tvPowerNum.setVisibility(View.GONE);
                    }

                    if (unReadResultBean2.companyCount > 0) {
                        tvCompanyNum.setVisibility(View.VISIBLE);
                        tvCompanyNum.setText(unReadResultBean2.companyCount > 99 ? "99+" : String.valueOf(unReadResultBean2.companyCount));
                    } else {
                        tvCompanyNum.setVisibility(View.GONE);
                    }

                    if (unReadResultBean2.systemCount > 0) {
                        tvSystemNum.setVisibility(View.VISIBLE);
                        tvSystemNum.setText(unReadResultBean2.systemCount > 99 ? "99+" : String.valueOf(unReadResultBean2.systemCount));
                    } else {
                        tvSystemNum.setVisibility(View.GONE);
                    }

                    int allCount = unReadResultBean2.buildCount + unReadResultBean2.companyCount + unReadResultBean2.systemCount;

                    if (allCount > 0) {
                        tvAllNum.setVisibility(View.VISIBLE);
                        tvAllNum.setText(allCount > 99 ? "99+" : String.valueOf(allCount));
                    } else {
                        tvAllNum.setVisibility(View.GONE);
                    }

                    //通知刷新未读消息数量
                    EventBusTag eventBusTag = new EventBusTag();
                    eventBusTag.REFRESH_UNREAD_MESSAGE = "true";
                    EventBus.getDefault().post(eventBusTag);

                }
            }
        });
    }


    @Override
    public void showUnReadNum(BaseBean<UnReadResultBean> unReadResultBeanBaseBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        data = null;

        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
        baseDialog = null;

        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;

        messageChildListAdapter = null;

    }

    @Override
    protected MsgPresenter.MsgUI getUI() {
        return this;
    }
}
