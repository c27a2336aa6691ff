/*
 * Binds one section of the overall station list: the section name and a nested list of content
 * rows. Each bind builds a fresh PowerStationOverallsecondAdapter for the inner RecyclerView. It
 * passes in this section's type and the reject status given to this adapter, then loads the
 * section's content list into it.
 */
package com.jalvabex.client.ui.station.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.station.bean.PowerStationOverallBean;

public class PowerStationOverallVisibilityRecyclerViewAdpter extends BaseQuickAdapter<PowerStationOverallBean.DataBean, BaseViewHolder> {


    private  int rejectStatusId;//0不退回 1退回
    public PowerStationOverallVisibilityRecyclerViewAdpter(int layoutResId, int rejectStatusId) {
        super(layoutResId);
        this.rejectStatusId = rejectStatusId;
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerStationOverallBean.DataBean item) {
       helper.setText(R.id.secondAtcName, item.getSecondAtcName());
       RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // In the inner adapter, the type decides whether the rows are titled by their input text
        // or by their content name.
        PowerStationOverallsecondAdapter adapter = new PowerStationOverallsecondAdapter(R.layout.power_station_second_item, item.getType(),rejectStatusId);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getContentList());


    }

}
