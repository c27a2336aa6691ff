/*
 * Bottom sheet for picking a town and then a village within it. On creation it loads the towns for
 * the preset code into the first list. Picking a town stores it, requests that town's villages for
 * the second list and switches to the village tab; picking a village stores it and closes the
 * dialog. The two TitleSelectView tabs swap the RecyclerView between the town and village
 * adapters, and the caller reads the stored names and codes through the getters.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.adapter.SelectAddressListAdapter;
import com.jalvabex.client.bean.AddressBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TownAndVillageDialog extends Dialog implements SelectAddressListAdapter.OnitemClick {
    private RecyclerView recyclerView;
    private Window dialogWindow;
    private Context context;
    private SelectAddressListAdapter provinceAdapter;
    private SelectAddressListAdapter cityAdapter;
    private TitleSelectView tsView;
    private TextView tvTitle;
    /**
     * Parent code for the next request: it must be set before the first show, because onCreate
     * loads towns from it, and each clicked item then overwrites it with its own code.
     */
    private String code;
    /**
     * Index of the selected tab, set by the tab listener; itemClick's parameter of the same name
     * shadows it.
     */
    private int type;

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * province and provinceNum hold the chosen town's name and code, and city and cityNum the
     * village's; all start empty.
     */
    private String province = "";
    private String city = "";
    private String provinceNum = "";
    private String cityNum = "";


    public TownAndVillageDialog(Context context) {
        super(context, com.jalvabex.client.R.style.dialog);
        this.context = context;
    }

    /**
     * tvTitle exists only after onCreate, so a call before the first show changes nothing.
     */
    public void setTitile(String title) {
        if (tvTitle != null)
            tvTitle.setText(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_select);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tsView = findViewById(R.id.ts_view);
        List<String> arrays = new ArrayList<>();
        arrays.add("乡镇");
        arrays.add("村");
        // The tabs are built before the listener is set, so the automatic first-tab selection goes
        // to the default no-op and does not touch recyclerView, which is still null at this point.
        tsView.setChildView(arrays);
        tsView.setOnSelectItemListener(new TitleSelectView.OnSelectItemListener() {
            @Override
            public void onSelectItem(int position, String content) {
                type = position;
                switch (type) {
                    case 0:
                        recyclerView.setAdapter(provinceAdapter);
                        break;
                    case 1:
                        recyclerView.setAdapter(cityAdapter);
                        break;
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new SelectAddressListAdapter(context, 0);
        cityAdapter = new SelectAddressListAdapter(context, 1);
        // Both adapters report clicks to itemClick, which treats type 0 as a town and 1 as a
        // village.
        provinceAdapter.setOnitemClick(this);
        cityAdapter.setOnitemClick(this);
        // Loads towns only if code was set beforehand; otherwise both lists stay empty.
        getData();
    }


    @Override
    public void show() {
        super.show();
        dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }


    /**
     * Example: clicking town "A" with code "C1" sets code to "C1", requests its villages, selects
     * tab 1, stores province "A" and provinceNum "C1", clears city and cityNum and relabels the
     * tabs "A" and "". A village click dismisses first, then stores city and cityNum and relabels
     * tab 1.
     */
    @Override
    public void itemClick(int type, AddressBean.DataBean bean) {
        code = bean.getCode();
        // Requested for both item types; the reply fills the village list only when it comes back
        // as a success with data.
        getVillageData();

        if (type < 1) {
            // Selecting tab 1 fires the tab listener, which swaps in the village adapter before
            // the request returns, so it shows whatever it held until the new data arrives.
            tsView.setChooseItem(type + 1);
        }
        if (type == 1) {
            dismiss();
        }

        switch (type) {
            case 0:
                province = bean.getName();
                provinceNum = bean.getCode();
                cityNum = "";
                city = "";
                tsView.setText(0, bean.getName());
                tsView.setText(1, "");
                break;
            case 1:
                city = bean.getName();
                cityNum = bean.getCode();
                tsView.setText(type, bean.getName());
                break;
        }
        // Only an entry named "无" ends the selection; the choice above is already saved.
        if ("无".equals(bean.getName())) {
            dismiss();
        }
    }

    private void getData() {
        if (TextUtils.isEmpty(code))
            return;

        StringHttp.getInstance().getTown(code).
                subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean addressBean) {
                        // Success means code "SYS000000" with a non-empty list; any other code or
                        // an empty list leaves the town list unchanged. The server message is
                        // shown as a toast for every non-null reply, successful ones included.
                        if (addressBean != null) {
                            String code = addressBean.getCode();
                            switch (code) {
                                case "SYS000000":
                                    if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                        recyclerView.setAdapter(provinceAdapter);
                                        provinceAdapter.setData(addressBean.getData());
                                    }
                                    break;
                            }
                            ToastUtils.showShort(addressBean.getMsg());
                        }
                    }
                });
    }

    private void getVillageData() {
        if (TextUtils.isEmpty(code))
            return;

        StringHttp.getInstance().getVillage(code).
                subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean addressBean) {
                        // Same success rule as getData, but the reply fills cityAdapter and shows
                        // no toast.
                        if (addressBean != null) {
                            String code = addressBean.getCode();
                            switch (code) {
                                case "SYS000000":
                                    if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                                        recyclerView.setAdapter(cityAdapter);
                                        cityAdapter.setData(addressBean.getData());
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Each getter returns "" until the matching item is picked; picking a new town resets the
     * village values to "".
     */
    public String getProvince() {
        return province;
    }

    public String getProvinceNum() {
        return provinceNum;
    }

    public String getCity() {
        return city;
    }

    public String getCityNum() {
        return cityNum;
    }
}
