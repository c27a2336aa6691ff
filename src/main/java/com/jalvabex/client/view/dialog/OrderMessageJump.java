/*
 * Turns an order-related notification into navigation: it reads the message's type code and opens
 * the matching screen, passing an order, merge or record id in a Bundle. setContent handles
 * list-item messages whose codes are bare numbers such as "69", and setGeTuiContent handles
 * MessageDetailbean payloads whose codes carry an "MT" prefix. Both fall back to
 * toAgentPointActivity, which picks a detail screen from the order's agentPoint. setGeTuiContent
 * first copies orderGuid and point into the shared content field so that fallback can read them.
 */
package com.jalvabex.client.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.bean.MessageDetailbean;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.ui.my.activity.BalanceManagementDetailActivity;
import com.jalvabex.client.ui.my.activity.MergeOrderListActivity;
import com.jalvabex.client.ui.my.activity.PreDeliveryListActivity;
import com.jalvabex.client.ui.my.activity.SettlementActivity;
import com.jalvabex.client.ui.order.activity.ApplyToCloseOrderActivity;
import com.jalvabex.client.ui.order.activity.CloseOrderListActivity;
import com.jalvabex.client.ui.order.activity.ConstructionDetailActivity;
import com.jalvabex.client.ui.order.activity.DeclarationRecordActivity;
import com.jalvabex.client.ui.order.activity.DesignOrderDetailActivity;
import com.jalvabex.client.ui.order.activity.GridDetailActivity;
import com.jalvabex.client.ui.order.activity.LogisticsDetailActivity;
import com.jalvabex.client.ui.order.activity.SettlementDetailActivity;
import com.jalvabex.client.ui.order.activity.SignDetailActivity;
import com.jalvabex.client.ui.order.activity.SurveyDetailActivity;
import com.jalvabex.client.utils.JumperUtils;

public class OrderMessageJump {
    /**
     * Each jump that carries extras assigns a fresh Bundle here before putting keys, so no key
     * from an earlier jump is passed on.
     */
    private Bundle bundle;
    /**
     * Message last routed; toAgentPointActivity reads orderGuid and agentPoint from here, so it
     * must be assigned before that method runs.
     */
    private MessageBean.DataBeanX.DataBean content;

    /**
     * Each call returns a new router with no message or bundle set.
     */
    public static OrderMessageJump newInstance() {
        return new OrderMessageJump();
    }

    /**
     * Stores the message and then routes on mtId; a null message is still stored, but nothing
     * opens.
     */
    public void setContent(Context context, MessageBean.DataBeanX.DataBean content) {
        this.content = content;
        if (null == this.content) return;

        // TextUtils.isEmpty covers both null and "", so either skips the code table and uses the
        // agentPoint screen.
        if (TextUtils.isEmpty(content.mtId)) {//为空则显示当前节点
            toAgentPointActivity(context);
        } else {
            switch (content.mtId) {
                // Both codes open the same balance detail screen, with asId sent under the key
                // "id".
                case "69"://提现审核
                case "70"://提现审核
                    bundle = new Bundle();
                    bundle.putString("id", content.asId);
                    JumperUtils.JumpTo(context, BalanceManagementDetailActivity.class, bundle);
                    break;
                case "72"://合单
                    bundle = new Bundle();
                    // The merge screen gets asId under "mergeId", not "id".
                    bundle.putString("mergeId", content.asId);
                    JumperUtils.JumpTo(context, MergeOrderListActivity.class, bundle);
                    break;
                case "81"://待签约
                    bundle = new Bundle();
                    // This opens the sign screen whatever agentPoint holds, unlike the fallback,
                    // which needs agentPoint 4.
                    bundle.putString("orderId", content.orderGuid);
                    JumperUtils.JumpTo(context,SignDetailActivity.class,bundle);
                    break;
                case "82"://审核通过，去结算
                    // Writes an empty SECOND_AGENT_ID to the cache before opening the settlement
                    // screen, which receives no extras; the push path does the same.
                    BaseApplication.getACache().put("SECOND_AGENT_ID","");
                    JumperUtils.JumpTo(context, SettlementActivity.class);
                    break;
                // Example: mtId "75" with agentPoint 5 lands here and opens
                // LogisticsDetailActivity with the order id.
                default:
                    toAgentPointActivity(context);
                    break;

            }

        }

    }

    /**
     * Reads the cached "agentLevel" string: null or empty yields 1, "3" yields 3, and a
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    protected int getAgentLevel() {
        String agentLevel = BaseApplication.getACache().getAsString("agentLevel");
        if (!TextUtils.isEmpty(agentLevel)) {
            return Integer.parseInt(agentLevel);
        }
        return 1;
    }

    private void toAgentPointActivity(Context context) {
        // Without an order id no screen opens, even for a known agentPoint.
        if (TextUtils.isEmpty(content.orderGuid)) return;

        bundle = new Bundle();
        bundle.putString("orderId", content.orderGuid);
        // Points 0 and 2 through 8 each map to one screen; 1 and any other value open nothing.
        // Every target gets the same "orderId" extra.
        switch (content.agentPoint) {
            case 0:
                JumperUtils.JumpTo(context, CloseOrderListActivity.class, bundle);
                break;
            case 2:
                JumperUtils.JumpTo(context, SurveyDetailActivity.class, bundle);
                break;
            case 3:
                JumperUtils.JumpTo(context, DesignOrderDetailActivity.class, bundle);
                break;
            case 4:
                JumperUtils.JumpTo(context, SignDetailActivity.class, bundle);
                break;
            case 5:
                JumperUtils.JumpTo(context, LogisticsDetailActivity.class, bundle);
                break;
            case 6:
                JumperUtils.JumpTo(context, ConstructionDetailActivity.class, bundle);
                break;
            case 7:
                JumperUtils.JumpTo(context, GridDetailActivity.class, bundle);
                break;
            case 8:
                JumperUtils.JumpTo(context, SettlementDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * Routes the second payload type by matching MT against prefixed codes like "MT72"; a null
     * payload opens nothing.
     */
    public void setGeTuiContent(Context context, MessageDetailbean content) {
        if (null == content)
            return;
        if (content.MT.equals("MT72")) {
            bundle = new Bundle();
            bundle.putString("mergeId", content.asId);
            JumperUtils.JumpTo(context, MergeOrderListActivity.class, bundle);
        } else if (content.MT.equals("MT69") || content.MT.equals("MT70")) {
            bundle = new Bundle();
            // This path sends the payload's id field, where setContent sends asId for the same
            // codes.
            bundle.putString("id", content.id);
            JumperUtils.JumpTo(context, BalanceManagementDetailActivity.class, bundle);
        } else if (content.MT.equals("MT81")) {
            bundle = new Bundle();
            bundle.putString("orderId", content.orderGuid);
            JumperUtils.JumpTo(context,SignDetailActivity.class,bundle);
        } else if (content.MT.equals("MT82")) {
            BaseApplication.getACache().put("SECOND_AGENT_ID","");
            JumperUtils.JumpTo(context, SettlementActivity.class);
        } else if (content.MT.equals("MT88")
                || content.MT.equals("MT90")
                || content.MT.equals("MT92")
                || content.MT.equals("MT93")
                || content.MT.equals("MT94")
                || content.MT.equals("MT95")
                || content.MT.equals("MT96")
        ) {//申报详情跳转关闭订单页
            // Reached for MT88, MT90 and MT92 through MT96, which all open the close-order
            // application with the order id; setContent has no case for these codes.
            bundle = new Bundle();
            bundle.putString("orderId", content.orderGuid);
            JumperUtils.JumpTo(context, ApplyToCloseOrderActivity.class, bundle);
        } else if (content.MT.equals("MT97")) {
            // MT97 and MT98 open list screens without extras.
            JumperUtils.JumpTo(context, PreDeliveryListActivity.class);
        } else if (content.MT.equals("MT98")) {//申报详情
            JumperUtils.JumpTo(context, DeclarationRecordActivity.class);
        }else {
            // Unknown codes build a new DataBean holding only orderGuid and point, replacing any
            // earlier content, so the agentPoint fallback can run unchanged.
            this.content = new MessageBean.DataBeanX.DataBean();
            this.content.orderGuid = content.orderGuid;
            this.content.agentPoint = content.point;
            toAgentPointActivity(context);
        }
    }

}
