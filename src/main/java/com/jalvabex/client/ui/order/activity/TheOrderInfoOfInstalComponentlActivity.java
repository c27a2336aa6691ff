/*
 * Shows an order's component-installation details from the BuildAcceptanceInfo passed in the
 * launching intent: a title, an installed-count line, a list of device names and a list of
 * component photos. The view binder fills the view fields and wires the back button to onclick.
 * initView then attaches both adapters before reading the intent extra, so each list has an
 * adapter even when no model arrives and the lists simply stay empty.
 */
package com.jalvabex.client.ui.order.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.main.presenter.MainPresenter;
import com.jalvabex.client.ui.order.adapter.DeviceNameAdapter;
import com.jalvabex.client.ui.order.adapter.InstallComponentItemAdapter;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.view.SpacesItemDecoration;

/**
 * @description 施工组件安装信息
 */


public class TheOrderInfoOfInstalComponentlActivity extends BaseActivity<MainPresenter, MainPresenter.MainUI> implements MainPresenter.MainUI {


    /**
     * Package-visible and non-final because the view binder writes these directly and nulls them
     * again on unbind.
     */
    TextView tvTitle;
    TextView tvWidgetType;
    RecyclerView rvDevicesName;
    RecyclerView rv_install_component;

    private DeviceNameAdapter deviceAdapter;
    private InstallComponentItemAdapter installComponentItemAdapter;
    private BuildAcceptanceInfo model;

    /**
     * Only the back button is bound to this handler; any other id reaches the empty default and is
     * ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            default: {
            }
        }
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
    protected int getContentView() {
        return R.layout.activity_the_order_info_of_install_component;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("组件安装");
        {
            deviceAdapter = new DeviceNameAdapter(this);
            rvDevicesName.addItemDecoration(new SpacesItemDecoration(0, 12, 0, 0, false));
            rvDevicesName.setAdapter(deviceAdapter);
        }
        {
            installComponentItemAdapter = new InstallComponentItemAdapter(this);
            rv_install_component.setAdapter(installComponentItemAdapter);
        }
        // The same extra key is read by the other order-info screens. A missing extra yields null
        // and skips all filling below. An extra of another Serializable type would fail this cast
        // with ClassCastException.
        model = (BuildAcceptanceInfo) getIntent().getSerializableExtra("constructionAcceptanceInfo");
        if (model != null) {
            // The count falls back to 0 when the device list is null or empty. For example, three
            // names give "组件条码：已安装3件" and a null list gives "组件条码：已安装0件". Only the label prefix is
            // recolored, to the grey rgb(0x59,0x59,0x59).
            SpanUtil.create().addSection("组件条码：已安装"+(model.getDeviceNames()!=null&&model.getDeviceNames().size()>0? model.getDeviceNames().size():0)+"件")
                    .setForeColor("组件条码：",Color.rgb(0x59,0x59,0x59))
                    .showIn(tvWidgetType);
            // Adapters receive data only for non-empty lists; otherwise they keep the empty state
            // they were created with.
            if (model.getDeviceNames()!=null&&model.getDeviceNames().size()>0){
                deviceAdapter.setNewData(model.getDeviceNames());
            }
            // Read as a public field rather than through a getter, but with the same null and
            // empty guard as the device list.
            if (model.bupModulePicList != null && model.bupModulePicList.size() > 0) {
                installComponentItemAdapter.setNewData(model.bupModulePicList);
            }
        }
    }

}
