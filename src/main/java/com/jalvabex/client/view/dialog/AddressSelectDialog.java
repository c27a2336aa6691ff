/*
 * A bottom dialog for picking a province, a city and a district in three steps. A strip of three
 * tabs decides which of three list adapters the RecyclerView shows, and the type field records the
 * current level. Each area request fetches the children of a code and fills the adapter matching
 * type at the moment the reply arrives. The root list is loaded with code "000000" on create and
 * on reload. Picking an item starts the next fetch, moves the tabs on, and rebuilds the
 * dash-joined name and code strings that callers read through getAddress and getAddressNumber.
 */
package com.jalvabex.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.adapter.SelectAddressListAdapter;
import com.jalvabex.client.bean.AddressBean;
import com.jalvabex.client.http.util.HttpSubscriber;
import com.jalvabex.client.http.util.StringHttp;
import com.jalvabex.client.utils.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog extends Dialog implements SelectAddressListAdapter.OnitemClick {

    private Context context;
    private TextView tvTitle;
    private TitleSelectView tsView;
    private Window dialogWindow;
    private RecyclerView recyclerView;
    private SelectAddressListAdapter provinceAdapter, cityAdapter, areaAdapter;
    /**
     * Current level: 0 is province, 1 is city, 2 is district. The tab listener sets it, and a
     * getData reply reads it to choose which adapter to fill.
     */
    private int type;
    /**
     * Names joined with dashes and rebuilt on each pick. It stays empty until the first pick.
     */
    private String address = "";
    String province = "";
    String city = "";
    String area = "";

    /**
     * Area codes for each level, joined into addressNumber in the same way as the names.
     */
    String provinceNum = "";
    String cityNum = "";
    String areaNum = "";
    private String addressNumber = "";
    public LoadService loadService; //网络加载 View

    public AddressSelectDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }


    /**
     * Takes effect only once onCreate has found tvTitle. A call made before the dialog is created
     * does nothing.
     */
    public void setTitile(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    //网络异常重新加载
    private void onNetReload() {
        getData("000000");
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
        ArrayList<String> list = new ArrayList<>();
        list.add("省份");
        list.add("城市");
        list.add("区县");
        // The tab order matches type: index 0 is provinces, 1 is cities and 2 is districts.
        tsView.setChildView(list);

        tsView.setOnSelectItemListener(new TitleSelectView.OnSelectItemListener() {
            @Override
            public void onSelectItem(int position, String title) {
                // Switching tab only swaps in an adapter that is already filled. It fetches
                // nothing.
                type = position;
                switch (type) {
                    case 0:
                        recyclerView.setAdapter(provinceAdapter);
                        break;
                    case 1:
                        recyclerView.setAdapter(cityAdapter);
                        break;
                    case 2:
                        recyclerView.setAdapter(areaAdapter);
                        break;
                }
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        provinceAdapter = new SelectAddressListAdapter(context, 0);
        cityAdapter = new SelectAddressListAdapter(context, 1);
        areaAdapter = new SelectAddressListAdapter(context, 2);
        provinceAdapter.setOnitemClick(this);
        cityAdapter.setOnitemClick(this);
        areaAdapter.setOnitemClick(this);
        // LoadSir wraps the RecyclerView so its load states cover the list. Its reload callback
        // fetches the root list again, and the showSuccess call on each reply reveals the list.
        loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onNetReload();
            }
        });
        // type is still 0 here, so the root list fills the province adapter.
        getData("000000");
    }


    /**
     * Fetches the children of code. On SYS000000 the list goes into the adapter chosen by the
     * value of type when the reply arrives, not when the request was made. Any other result code
     * shows the reply's message as a toast.
     */
    private void getData(String code) {
        StringHttp.getInstance().getArea(code)
                .subscribe(new HttpSubscriber<AddressBean>() {
                    @Override
                    public void onNext(AddressBean bean) {
                        // 成功显示视图
                        loadService.showSuccess();
                        if (bean != null) {
                            String resultCode = bean.getCode();
                            switch (resultCode) {
                                case "SYS000000":
                                    List<AddressBean.DataBean> data = bean.getData();
                                    // An empty level gets one entry named 无 with only its name
                                    // set, so the list is never blank. Picking that entry closes
                                    // the dialog in itemClick.
                                    if (data.size() <= 0) {
                                        AddressBean.DataBean dataBean = new AddressBean.DataBean();
                                        dataBean.setName("无");
                                        data.add(dataBean);
                                    }
                                    switch (type) {
                                        case 0: //省
                                            recyclerView.setAdapter(provinceAdapter);
                                            provinceAdapter.setData(data);
                                            break;
                                        case 1://城市
                                            recyclerView.setAdapter(cityAdapter);
                                            cityAdapter.setData(data);
                                            break;
                                        case 2://区县
                                            recyclerView.setAdapter(areaAdapter);
                                            if (data.size() <= 0) {
                                                AddressBean.DataBean dataBean = new AddressBean.DataBean();
                                                dataBean.setName("无");
                                                data.add(dataBean);
                                            }
                                            areaAdapter.setData(data);
                                            break;
                                    }
                                    break;

                                default:
                                    ToastUtils.showShort(bean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        dialogWindow = AddressSelectDialog.this.getWindow(); //得到dailog的窗口;
        //  设定属性
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //显示宽度
        p.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();

        // Stretches the window to the display width and docks it at the bottom each time it is
        // shown. Back and outside taps cancel it.
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
    }


    /**
     * Called by all three adapters, each passing its own level as type. The fetch for the picked
     * code starts first, and its reply is placed by the value type has when it arrives. The code
     * below then selects the next tab and writes the picked name onto this level's tab.
     */
    @Override
    public void itemClick(int type, AddressBean.DataBean data) {

        getData(data.getCode());
        if (type < 2) {
            tsView.setChooseItem(type + 1);
        }
        tsView.setText(type, data.getName());
        // Picking a district ends the selection.
        if (type == 2) {
            dismiss();
        }

        // Only the picked level is stored. Lower levels are cleared until they are picked
        // again.
        switch (type) {
            case 0:
                province = data.getName();
                provinceNum = data.getCode();
                city = "";
                cityNum = "";
                area = "";
                areaNum = "";
                // A new province also empties the district list, so no district from the previous
                // province stays on offer.
                areaAdapter.setData(new ArrayList<AddressBean.DataBean>());
                break;
            case 1:
                city = data.getName();
                cityNum = data.getCode();
                area = "";
                areaNum = "";
                break;
            case 2:
                area = data.getName();
                areaNum = data.getCode();
                break;
        }

        // For example, picking province P and then city C gives "P-C-", with codes "p-c-". Picking
        // P again resets both strings to "P--".
        address = province + "-" + city + "-" + area;

        addressNumber = provinceNum + "-" + cityNum + "-" + areaNum;

        // Only the "无" placeholder closes the dialog at that level.
        if ("无".equals(data.getName())) {
            dismiss();
        }
    }

    //全局地址
    public String getAddress() {
        return address;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getProvinceNum() {
        return provinceNum;
    }

    /**
     * Each setter changes one part only. address and addressNumber keep their old values until the
     * next itemClick rebuilds them.
     */
    public void setProvinceNum(String provinceNum) {
        this.provinceNum = provinceNum;
    }

    public String getCityNum() {
        return cityNum;
    }

    public void setCityNum(String cityNum) {
        this.cityNum = cityNum;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
