/*
 * Renders each structure of a build acceptance as one line that names the house and its foundation
 * type. The house is the main house when housesType is 1 and a secondary house otherwise. The
 * label before the full-width colon is drawn in grey.
 */
package com.jalvabex.client.ui.order.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvabex.client.R;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.utils.SpanUtil;

public class BasicTypeAdapter extends BaseQuickAdapter<BuildAcceptanceInfo.Structure, BaseViewHolder> {
    private Activity context;

    public BasicTypeAdapter(Activity context) {
        super(R.layout.item_basic_type);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildAcceptanceInfo.Structure item) {
        StringBuffer stringBuffer = new StringBuffer();
        if (item.housesType == 1) {
            stringBuffer.append("主屋");
        } else {
            stringBuffer.append("副屋");
        }
        stringBuffer.append("基础类型：");
        // rrType values 1 to 4 map to foundation names; any other value adds no name, giving for
        // example 主屋基础类型：基础.
        if (item.rrType == 1) {
            stringBuffer.append("大弯钩");
        } else if (item.rrType == 2) {
            stringBuffer.append("水泥墩");
        } else if (item.rrType == 3) {
            stringBuffer.append("三角支架");
        } else if (item.rrType == 4) {
            stringBuffer.append("锚栓");
        }
        TextView tv_reason = helper.itemView.findViewById(R.id.tv_reason);
        // For housesType 1 and rrType 2, the text is 主屋基础类型：水泥墩基础 and the grey span is 主屋基础类型. The
        // colon is always appended earlier, so indexOf never returns -1 here.
        SpanUtil.create().addSection(stringBuffer.toString() + "基础")
                .setForeColor(stringBuffer.toString().substring(0, stringBuffer.toString().indexOf("：")), 0xFF595959).showIn(tv_reason);
    }

}
