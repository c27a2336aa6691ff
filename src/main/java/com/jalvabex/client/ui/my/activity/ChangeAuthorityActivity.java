/*
 * Lets the user switch a sub-account between two order-visibility permissions and saves the choice
 * straight away. initView reads the account from a JSON extra, shows its name in the title, and
 * marks the current permission. A click on either row changes the check icons and selectType, then
 * calls toUpdateAccount. That call posts a refresh event and closes the screen when the server
 * accepts the change.
 */
package com.jalvabex.client.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.my.bean.AddSubAccountBean;
import com.jalvabex.client.utils.EventBusTag;
import com.jalvabex.client.utils.ToastUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置权限
 */
public class ChangeAuthorityActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI>
        implements MainPresenter.MainUI {
    TextView tvBack;
    TextView tvTitle;
    TextView tvSave;
    ImageView ivMore;
    RelativeLayout llTitleView;
    LinearLayout llTitleBar;
    ImageView ivSelfView;
    RelativeLayout rlSelfOrder;
    ImageView ivAllView;
    RelativeLayout rlAllOrder;

    //    selectType: 1-权限全选; 2-权限只能查看自己创建的订单
    int selectType = 1;
    /**
     * Parsed in initView from the "model" extra. It stays null when that extra is absent or empty.
     */
    private AddSubAccountBean.DataBeanX.DataBean dataBean;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_authority;
    }

    @Override
    protected MainPresenter.MainUI getUI() {
        return this;
    }


    @Override
    protected void addEvent() {
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        // The "model" extra carries the sub-account serialized as JSON, which Gson maps onto the
        // bean.
        String model = getIntent().getStringExtra("model");
        if (!TextUtils.isEmpty(model)) {
            dataBean = new Gson().fromJson(model, AddSubAccountBean.DataBeanX.DataBean.class);
            if (dataBean != null) {
                tvTitle.setText(dataBean.getName() + "-权限配置");
                // The server's permissionType decides the initial selection. For example, 1 checks
                // the all-orders icon, while 2 or any other value checks the self-only icon.
                selectType = dataBean.permissionType;
                if (selectType == 1) {
                    ivSelfView.setBackgroundResource(R.mipmap.icon_no_check);
                    ivAllView.setBackgroundResource(R.mipmap.icon_checking_note);
                } else {
                    ivSelfView.setBackgroundResource(R.mipmap.icon_checking_note);
                    ivAllView.setBackgroundResource(R.mipmap.icon_no_check);
                }
            }
        }
    }

    /**
     * Bound only to the back view, which also calls the View overload, so both paths end in
     * finish.
     */
    public void onViewClicked() {
        finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_self_order:
                // The icons and selectType change before the request is sent. If the server
                // rejects the update, a toast appears but the new selection stays on screen.
                ivSelfView.setBackgroundResource(R.mipmap.icon_checking_note);
                ivAllView.setBackgroundResource(R.mipmap.icon_no_check);
                selectType = 2;
                toUpdateAccount(dataBean);
                break;
            case R.id.rl_all_order:
                ivSelfView.setBackgroundResource(R.mipmap.icon_no_check);
                ivAllView.setBackgroundResource(R.mipmap.icon_checking_note);
                selectType = 1;
                toUpdateAccount(dataBean);
                break;

        }
    }

    /**
     * Reads the name and id from the bean passed in, so it relies on initView having parsed the
     * extra. The id is sent as a string, followed by the fixed value 2 and the current selectType.
     */
    private void toUpdateAccount(AddSubAccountBean.DataBeanX.DataBean dataBean) {
        StringHttp.getInstance().toUpdateAccount(dataBean.getName(), dataBean.getId() + "", 2, selectType).subscribe(new HttpSubscriber<BaseBean<String>>(this) {
            @Override
            public void onNext(BaseBean<String> baseBean) {
                // A null response is ignored with no message to the user.
                if (baseBean != null) {
                    switch (baseBean.getCode()) {
                        // Only this success code posts the refresh event and closes the screen.
                        // Any other code just shows the server's message.
                        case "SYS000000":
                            ToastUtils.showToast("设置成功");
                            EventBusTag busTag = new EventBusTag();
                            // Subscribers on the default EventBus receive a tag with this flag set
                            // to "true".
                            busTag.CHILD_ACCOUNT_REFRESH = "true";
                            EventBus.getDefault().post(busTag);
                            finish();
                            break;
                        default:
                            ToastUtils.showToast(baseBean.getMsg());
                    }
                }
            }
        });
    }
}
