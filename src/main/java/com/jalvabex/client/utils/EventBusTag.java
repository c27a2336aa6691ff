/*
 * Holds public mutable instance fields and has no methods. Fields that are not assigned keep Java
 * defaults (null, false or 0), except villageStatus, which starts at 1.
 */
package com.jalvabex.client.utils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class EventBusTag {

    public String CHILD_ACCOUNT_REFRESH;          //子账户操作刷新账户列表
    public String WXPAY;                        //调微信支付
    public String LOGINSUCCESS ;                  //登录成功
    public String NETWORK ;                       //网络变化
    public String KEY;                          //百度key
    public String PDF_DOWNLOAD_RESULT;        //下载结果通知
    public String PDF_PATH;         //下载pdf成功
    public String CONFIRM_PEIDAN_SUCCESS ;     //反馈配单信息成功
    public String MARGIN_ORDER;                 //保证金订单 detail中使用
    public String RECEIVE_PUSH_MESSAGE;         //接收推送消息
    public String REFRESH_UNREAD_MESSAGE;       //刷新未读消息人数
    public String FINISH_ACTIVITY;              //结束activity;
    /**
     * Defaults to false, so a receiver cannot tell an unset flag from an explicit false.
     */
    public boolean SETTLEMENT_COMBINE_SUCCESS;  //结算合并资料结束
    public boolean SETTLEMENT_REMOVE_MERGE;     //结算移除合并
    public String SETTLEMENT_STATE;             //结算页面状态
    public boolean SETTLEMENT_UPLOAD_EXPRESS;   //结算详情 上传快递信息
    public int rebateSettlementStatus;          //结算
    public boolean applyToCloseOrder;           //选取申请关闭订单
    public String RELEASE_MARGIN_ORDER;         //解除挂单
    public String BAOZHENGJIN_ERROR;         //保证金错误
    public String BAOZHENGJIN_ERROR_MSG;
    public int ORDER_COUNT_PAGE;                   //管理子账户 订单数量查看最新的订单
    public String ORDER_COUNT_REFRESH;                   //管理子账户 订单数量查看最新的订单
    public String UPDATE_PAY_PIC_SUCCESS;         //修改结算合并收款单编辑成功并返回
    /**
     * Holds a response object from the WeChat open SDK and is null unless assigned.
     */
    public BaseResp WXRESPONSE;

    /**
     * Starts at 1 rather than 0, so an instance that never sets it still reports 1.
     */
    public int villageStatus=1;
}
