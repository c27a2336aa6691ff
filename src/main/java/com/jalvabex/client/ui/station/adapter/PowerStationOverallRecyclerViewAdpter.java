/*
 * Multi-type adapter for the overall station list. The constructor maps item types 1, 2 and 3 to
 * their own layouts. convert then routes each row to a per-type binder by the holder's view type.
 * The activity passed in is kept in a field for the adapter's lifetime.
 */
package com.jalvabex.client.ui.station.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.base.BaseActivity;
import com.jalvabex.client.ui.station.bean.PowerStationOverallBean;

import java.util.List;

public class PowerStationOverallRecyclerViewAdpter extends BaseMultiItemQuickAdapter<PowerStationOverallBean.DataBean, BaseViewHolder> {


    private BaseActivity activity;

    public PowerStationOverallRecyclerViewAdpter(BaseActivity mActivity, List<PowerStationOverallBean.DataBean> list) {
            super(list);
            activity = mActivity;
            //进行item条目布局加载的注册
            addItemType(1, R.layout.power_station_overall_alone_item);
            addItemType(2, R.layout.power_station_overall_multiple_item);
            addItemType(3, R.layout.power_station_overall_edittext_item);
        }


        @Override
        protected void convert(BaseViewHolder holder, PowerStationOverallBean.DataBean item) {
            // A view type other than 1, 2 or 3 matches no case, and the row is left as inflated.
            switch (holder.getItemViewType()) {
                //当item条目为单选时加载数据执行的方法initAloneData()

                case 1:
                    initAloneData(holder, item);
                    break;
                //当item条目为多选时加载数据执行的方法initMultipleData()

                case 2:
                    initMultipleData(holder, item);
                    break;//输入框

                case 3:
                    initEdittextData(holder, item);
                    break;
            }
        }

        //输入框
        private void initEdittextData(BaseViewHolder holder, PowerStationOverallBean.DataBean item) {

        }

        //加载多选数据
        private void initMultipleData(BaseViewHolder holder, PowerStationOverallBean.DataBean item) {
        }



        //加载单选数据
        private void initAloneData(BaseViewHolder holder, PowerStationOverallBean.DataBean item) {




        }
}
