/*
 * Renders the history of spot-check decisions for one power station: time, decision, result or
 * extension time, reason, a three-column grid of photos and a list of appendix files. Each bind
 * builds new nested adapters. It fills the photo grid from the bean's pics and the file list from
 * its appendixs, and forwards appendix taps to the OnClick given to the constructor. The rows
 * themselves are made non-clickable.
 */
package com.jalvabex.client.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvabex.client.R;
import com.jalvabex.client.base.adapter.BaseRecyclerAdapter;
import com.jalvabex.client.base.adapter.SmartViewHolder;
import com.jalvabex.client.ui.order.adapter.PicAdapter;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationDetailBean;
import com.jalvabex.client.utils.SpanUtil;
import com.jalvabex.client.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SpotCheckPowerStationDetailAdapter extends BaseRecyclerAdapter<SpotCheckPowerStationDetailBean> {
    private Context context;
    private OnClick mOnClick;

    public SpotCheckPowerStationDetailAdapter(Context context, OnClick mOnClick) {
        super(R.layout.activity_spot_check_power_station_detail_item);
        this.context = context;
        this.mOnClick = mOnClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SpotCheckPowerStationDetailBean bean, int position) {
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_type = holder.itemView.findViewById(R.id.tv_type);
        TextView tv_result = holder.itemView.findViewById(R.id.tv_result);
        TextView tv_reason = holder.itemView.findViewById(R.id.tv_reason);
        RecyclerView rv_pics = holder.itemView.findViewById(R.id.rv_pics);
        RecyclerView rv_pdf = holder.itemView.findViewById(R.id.rv_pdf);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        // A recycled RecyclerView keeps its decorations, so adding one on every bind would stack
        // the spacing. Checking the count first adds it once per view.
        if (rv_pics.getItemDecorationCount() == 0) {
            rv_pics.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 40, false));
        }
        rv_pics.setLayoutManager(gridLayoutManager);
        // PicAdapter takes an Activity, so this adapter must be built with an Activity context or
        // this cast throws ClassCastException.
        PicAdapter adapter = new PicAdapter((Activity) context);
        rv_pics.setAdapter(adapter);
        String addTime = TextUtils.isEmpty(bean.addTime) ? "" : bean.addTime;
        String approveResultStr = TextUtils.isEmpty(bean.approveResultStr) ? "" : bean.approveResultStr;
        String punishBailStr = TextUtils.isEmpty(bean.punishBailStr) ? "" : bean.punishBailStr;
        String delayTimeStr = TextUtils.isEmpty(bean.delayTimeStr) ? "" : bean.delayTimeStr;
        String approveReason = TextUtils.isEmpty(bean.approveReason) ? "" : bean.approveReason;
        // Unlike the list adapter, these lines pass the label rather than the value to
        // setForeColor.
        SpanUtil.create().addSection("操作时间：" + addTime).setForeColor("操作时间：", 0xff262626).showIn(tv_time);
        SpanUtil.create().addSection("抽检处理：" + approveResultStr).setForeColor("抽检处理：", 0xff262626).showIn(tv_type);
        // When approveResult is 4, the third line shows delayTimeStr under the extension-time
        // label. Any other value shows punishBailStr under the result label.
        if (bean.approveResult == 4) {
            SpanUtil.create().addSection("延长时间：" + delayTimeStr).setForeColor("延长时间：", 0xff262626).showIn(tv_result);
        } else {
            SpanUtil.create().addSection("抽检结果：" + punishBailStr).setForeColor("抽检结果：", 0xff262626).showIn(tv_result);
        }
        SpanUtil.create().addSection("原因：" + approveReason).setForeColor("原因：", 0xff262626).showIn(tv_reason);
        List<String> urls = new ArrayList<>();
        // Null entries and blank pic strings are skipped, so three entries with one blank pic give
        // two URLs.
        if (bean.pics != null && bean.pics.size() > 0) {
            for (SpotCheckPowerStationDetailBean.AppendixBean appendixBean : bean.pics) {
                if (appendixBean != null) {
                    if (!TextUtils.isEmpty(appendixBean.pic)) {
                        urls.add(appendixBean.pic);
                    }
                }
            }
        }
        // With no URLs the new PicAdapter is left empty. Otherwise the same list goes to both
        // setUrls and setNewData.
        if (urls.size() > 0) {
            adapter.setUrls(urls);
            adapter.setNewData(urls);
        }
        // Appendix taps reach onAppendixClick only when mOnClick was given.
        AppendixAdapter appendixAdapter = new AppendixAdapter(context, new AppendixAdapter.OnClick() {
            @Override
            public void onclick(SpotCheckPowerStationDetailBean.AppendixBean bean) {
                if (mOnClick != null) {
                    mOnClick.onAppendixClick(bean);
                }
            }
        });
        rv_pdf.setAdapter(appendixAdapter);
        if (bean.appendixs != null && bean.appendixs.size() > 0) {
            appendixAdapter.refresh(bean.appendixs);
        }
        holder.itemView.setClickable(false);
    }

    public interface OnClick {
        void onclick(SpotCheckPowerStationDetailBean bean);

        void onAppendixClick(SpotCheckPowerStationDetailBean.AppendixBean bean);
    }
}
