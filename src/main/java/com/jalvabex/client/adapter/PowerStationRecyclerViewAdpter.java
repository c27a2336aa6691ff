/*
 * Fills one row for each PowerStationBean with the order code, household name and phone, the
 * address, a time with its label, an optional result and a reject status. powerTabType chooses
 * which time field and label are shown and whether the result block is visible. Only the
 * two-argument int constructor sets powerTabType; the other constructors leave it at 0, which
 * matches no branch, so the time, label and result views are left untouched. All views are looked
 * up again on every convert call.
 */
package com.jalvabex.client.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.bean.PowerStationBean;

import java.util.List;

public class PowerStationRecyclerViewAdpter extends BaseQuickAdapter<PowerStationBean, BaseViewHolder> {
    // Selects which time field and title are shown (1-4)
    private int powerTabType;

    /**
     * Leaves powerTabType at 0.
     */
    public PowerStationRecyclerViewAdpter(int layoutResId, @Nullable List<PowerStationBean> data) {
        super(layoutResId, data);
    }

    public PowerStationRecyclerViewAdpter(@Nullable List<PowerStationBean> data) {
        super(data);
    }

    /**
     * The only way to give the rows a tab type; it is fixed for the adapter's lifetime.
     */
    public PowerStationRecyclerViewAdpter(int layoutResId,int powerTabType) {
        super(layoutResId);
        this.powerTabType=powerTabType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerStationBean item) {
        TextView tv_order_number=helper.getView(R.id.tv_order_number);
        TextView tv_station_user=helper.getView(R.id.tv_station_user);
        TextView tv_station_phone=helper.getView(R.id.tv_station_phone);
        TextView tv_station_address=helper.getView(R.id.tv_station_address);
        TextView tv_station_time=helper.getView(R.id.tv_station_time);
        TextView tv_rejectStatusName=helper.getView(R.id.tv_rejectStatusName);
        TextView tv_station_time_title=helper.getView(R.id.tv_station_time_title);
        RelativeLayout rl_result=helper.getView(R.id.rl_result);
        TextView tv_station_result=helper.getView(R.id.tv_station_result);


        // Order number, user and phone are cleared when empty. Other texts are written only when
        // their value is non-empty; otherwise the view keeps the text it already held.
        if (!TextUtils.isEmpty(item.getCode())){
            tv_order_number.setText(item.getCode());
        }else{
            tv_order_number.setText("");
        }

        if (!TextUtils.isEmpty(item.getHouseholdName())){
            tv_station_user.setText(item.getHouseholdName());
        }else{
            tv_station_user.setText("");
        }

        if (!TextUtils.isEmpty(item.getHouseholdPhone())){
            tv_station_phone.setText(item.getHouseholdPhone());
        }else{
            tv_station_phone.setText("");
        }

        if(!TextUtils.isEmpty(item.getAddress())){
            // Only a null province leaves the address empty, because string concatenation always
            // yields a non-null string. With a province set, the text is the district name
            // followed by the address, and the city is never shown.
            String addr="";
            if(!(item.getProvinceName()==null||(item.getProvinceName()+item.getCityName())==null
                            ||(item.getCityName()+item.getDistrictName())==null)){
                addr=item.getDistrictName()+item.getAddress();
            }
            tv_station_address.setText(addr);
        }

        // Tabs 1 to 3 hide the result block and pair their own label with AcceptTime, DispatchTime
        // or SubmitTime in turn.
        if (powerTabType==1){
            rl_result.setVisibility(View.GONE);
            tv_station_time_title.setText("生成时间：");
            if (!TextUtils.isEmpty(item.getAcceptTime())){
                tv_station_time.setText(item.getAcceptTime());
            }
        }else if(powerTabType==2){
            rl_result.setVisibility(View.GONE);
            tv_station_time_title.setText("整改指派时间：");
            if (!TextUtils.isEmpty(item.getDispatchTime())){
                tv_station_time.setText(item.getDispatchTime());
            }
        }else if(powerTabType==3){
            rl_result.setVisibility(View.GONE);
            tv_station_time_title.setText("整改提交时间：");
            if (!TextUtils.isEmpty(item.getSubmitTime())){
                tv_station_time.setText(item.getSubmitTime());
            }
        }else if(powerTabType==4){
            // Tab 4 is the only tab that shows the result block; it reuses tab 3's label and
            // SubmitTime.
            rl_result.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(item.getFirstResultName())){
                tv_station_result.setText(item.getFirstResultName());
            }

            tv_station_time_title.setText("整改提交时间：");
            if (!TextUtils.isEmpty(item.getSubmitTime())){
                tv_station_time.setText(item.getSubmitTime());
            }
        }

        // Unlike the texts above, the reject status is hidden when it is empty, so an item without
        // one takes no space for it.
        if(!TextUtils.isEmpty(item.getRejectStatusName())){
            tv_rejectStatusName.setVisibility(View.VISIBLE);
            tv_rejectStatusName.setText(item.getRejectStatusName());
        }else{
            tv_rejectStatusName.setVisibility(View.GONE);
        }

    }
}
