/*
 * Declares the HTTP endpoints of the agent back end as a Retrofit service interface, which
 * Retrofit turns into a client at runtime. Each method returns an RxJava 1 Observable, and its
 * request is sent only when that Observable is subscribed. Paths that start with "/" resolve from
 * the host root, and the others resolve under the base URL's path. RequestBody arguments are sent
 * as they are, while bean or array bodies need a converter on the Retrofit instance. Several paths
 * appear twice with different result types, so the declared bean decides how the same JSON is
 * read.
 */
package com.jalvabex.client.http;

import com.jalvabex.client.bean.AdditionalInfo;
import com.jalvabex.client.bean.AddressBean;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.AuditProgressBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.BuilderResponseBean;
import com.jalvabex.client.bean.ContactBean;
import com.jalvabex.client.bean.DicInfo;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.bean.PowerStationBean;
import com.jalvabex.client.bean.TransactionAccountResponseBean;
import com.jalvabex.client.bean.VersionBean;
import com.jalvabex.client.ui.login.bean.FindPwdResultBean;
import com.jalvabex.client.ui.login.bean.GetPolicy;
import com.jalvabex.client.ui.login.bean.LoginResultBean;
import com.jalvabex.client.ui.login.bean.RegistResultBean;
import com.jalvabex.client.ui.login.bean.SendSMSBean;
import com.jalvabex.client.ui.login.bean.UserInfo;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.my.bean.AddSubAccountBean;
import com.jalvabex.client.ui.my.bean.AgentListBean;
import com.jalvabex.client.ui.my.bean.AgentOrderDataBean;
import com.jalvabex.client.ui.my.bean.AgentRegentCount;
import com.jalvabex.client.ui.my.bean.BalanceManagementBean;
import com.jalvabex.client.ui.my.bean.BankInfo;
import com.jalvabex.client.ui.my.bean.ContractBean;
import com.jalvabex.client.ui.my.bean.ContractInfo;
import com.jalvabex.client.ui.my.bean.FeedbackHistoryBean;
import com.jalvabex.client.ui.my.bean.InvoiceInfo;
import com.jalvabex.client.ui.my.bean.MergeBean;
import com.jalvabex.client.ui.my.bean.MergeOrderResponseBean;
import com.jalvabex.client.ui.my.bean.MoneyBean;
import com.jalvabex.client.ui.my.bean.PaperInfo;
import com.jalvabex.client.ui.my.bean.PayMarginBean;
import com.jalvabex.client.ui.my.bean.PreDeliveryInventoryBean;
import com.jalvabex.client.ui.my.bean.PreDeliveryRecordBean;
import com.jalvabex.client.ui.my.bean.PreDeliverySchemeResponseBean;
import com.jalvabex.client.ui.my.bean.PreviewAddressBean;
import com.jalvabex.client.ui.my.bean.QuotaManagementInfo;
import com.jalvabex.client.ui.my.bean.RebateSettlementBean;
import com.jalvabex.client.ui.my.bean.SecondAgentBean;
import com.jalvabex.client.ui.my.bean.SecondaryAgentInfo;
import com.jalvabex.client.ui.my.bean.SettleOrderResponseBean;
import com.jalvabex.client.ui.my.bean.Settlement;
import com.jalvabex.client.ui.my.bean.StatementCountBean;
import com.jalvabex.client.ui.my.bean.UpdatePicBean;
import com.jalvabex.client.ui.my.bean.UploadPhotoidBean;
import com.jalvabex.client.ui.my.bean.UploadResultBean;
import com.jalvabex.client.ui.my.bean.VillageInfo;
import com.jalvabex.client.ui.my.bean.WarrantyDepositResponseBean;
import com.jalvabex.client.ui.order.bean.AgentPoints;
import com.jalvabex.client.ui.order.bean.BuildAcceptanceInfo;
import com.jalvabex.client.ui.order.bean.BuildPoint;
import com.jalvabex.client.ui.order.bean.DeliveryDetailBean;
import com.jalvabex.client.ui.order.bean.DesignPaper;
import com.jalvabex.client.ui.order.bean.DesignPoint;
import com.jalvabex.client.ui.order.bean.ExchangeOrderDetailBean;
import com.jalvabex.client.ui.order.bean.GFProductInfo;
import com.jalvabex.client.ui.order.bean.GoodsDeclareProblem;
import com.jalvabex.client.ui.order.bean.GridPoint;
import com.jalvabex.client.ui.order.bean.GuaranteeInfo;
import com.jalvabex.client.ui.order.bean.LogisticsPoint;
import com.jalvabex.client.ui.order.bean.MyPowerTypeListBean;
import com.jalvabex.client.ui.order.bean.ObtainGuestPoint;
import com.jalvabex.client.ui.order.bean.Order;
import com.jalvabex.client.ui.order.bean.OrderCloseResponseBean;
import com.jalvabex.client.ui.order.bean.OrderDetailTypeListBean;
import com.jalvabex.client.ui.order.bean.OrderSettlementPoint;
import com.jalvabex.client.ui.order.bean.ProtocolResBean;
import com.jalvabex.client.ui.order.bean.RejectDetailBean;
import com.jalvabex.client.ui.order.bean.ScoutCoverBean;
import com.jalvabex.client.ui.order.bean.SearchOrder;
import com.jalvabex.client.ui.order.bean.SettlementDetails;
import com.jalvabex.client.ui.order.bean.SignPoint;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationBean;
import com.jalvabex.client.ui.order.bean.SpotCheckPowerStationDetailBean;
import com.jalvabex.client.ui.order.bean.SurveyPoint;
import com.jalvabex.client.ui.order.bean.VerifyResult;
import com.jalvabex.client.ui.station.bean.AcceptProblemBean;
import com.jalvabex.client.ui.station.bean.AllPowerPersonBean;
import com.jalvabex.client.ui.station.bean.PowerStationOverallBean;
import com.jalvabex.client.ui.station.bean.RectifyDetailBean;
import com.jalvabex.client.ui.station.bean.RectifyFooterBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 模板：
 * 备注：可以简单说明此接口的相关
 *
 * @param params 入参说明，注意，params对象保持小写，如果这个对象是由用户输入或者选择产生的，以m开头；如果它是从上一个界面传过来的，以p开头
 * @return 返回值说明
 * @RequestMapping("controller/method")
 */
public interface CWApi {

    /**
     * 获取二维码
     */
    @POST("public/qr")
    Observable<BaseBean> getQR();


    /**
     * 获取注册验证码
     */
    @POST("public/sendSms")
    Observable<BaseBean<String>> sendSmsCode(@Body RequestBody sendSmsBean);


    /**
     * 注册
     *
     * @param registBean
     * @return
     */
    @POST("agent/agentEmployee/register")
    Observable<BaseBean<RegistResultBean>> toRegister(@Body RequestBody registBean);

    /**
     * 登录
     *
     * @return
     */

    @POST("login")
    Observable<BaseBean<LoginResultBean>> toLogin(@Body RequestBody loginBean);

    /**
     * 获取协议
     *
     * @return
     */
    @POST("public/protocol")
    Observable<GetPolicy> getPolicy(@Body RequestBody body);


    /**
     * 忘记密码
     *
     * @param findBean
     * @return
     */
    @POST("agent/agentEmployee/resetPassword")
    Observable<BaseBean<FindPwdResultBean>> findPassword(@Body RequestBody findBean);


    /**
     * 输入手机号申请更改手机号
     *
     * @param sendSMSBean
     * @return
     */
    @POST("/public/changePhone")
    Observable<BaseBean> changePhone(@Body SendSMSBean sendSMSBean);

    /**
     * 注销登录
     *
     * @return
     */
    @POST("public/loginOut")
    Observable<BaseBean> toLoginOut();


    /**
     * 查询订单相关数量
     *
     * @return
     */

    @GET("agent/agent/orderInfo/counts")
    Observable<BaseBean> counts();


    /**
     * 设备更新检测
     *
     * @return
     */
    @POST("public/detect")
    Observable<VersionBean> getVersion();


    /**
     * 个人中心展示信息
     *
     * @return
     */
    @POST("agent/agentEmployee/info")
    Observable<BaseBean<UserInfo>> getUserInfo();


    /**
     * 省列表
     *
     * @param jsonString
     * @return
     */
    @POST("public/area/{code}")
    Observable<AddressBean> getArea(@Path("code") String jsonString);

    /**
     * 乡镇列表
     *
     * @return
     */
    @POST("public/town/{code}")
    Observable<AddressBean> getTown(@Path("code") String jsonString);


    /**
     * 村列表
     *
     * @return
     */
    @POST("public/village/{code}")
    Observable<AddressBean> getVillage(@Path("code") String jsonString);


    /**
     * 消息列表
     *
     * @param getMsgBean
     * @return
     */
    @POST("agent/message/list")
    Observable<MessageBean> getMsgList(@Body RequestBody getMsgBean);


    /**
     * 删除消息
     *
     * @param id 主键  总接口
     * @return
     */

    @GET("agent/message/{id}/delete")
    Observable<BaseBean> delMsg(@Path("id") String id);

    /**
     * 标记消息已读
     *
     * @param id 主键
     * @return
     */

    @GET("agent/message/{id}/read")
    Observable<AddressBean> toReadMessage(@Path("id") String id);


    /**
     * 标记消息已读
     *
     * @param id 主键
     * @return
     */
    @GET("agent/message/{id}/read")
    Observable<BaseBean<String>> redMsg(@Path("id") String id);


    /**
     * 获取未读消息的条数
     * 主身份首页接口
     *
     * @return UnReadResultBean
     */
    @GET("agent/message/unreadCount")
    Observable<BaseBean<UnReadResultBean>> getMsgUnReadNum();

    /**
     * 查询二供员工列表（报单账号列表）  √
     */
    @POST("agent/implementInfo/getImplementPageList")
    Observable<BaseBean<PagesBean<List<AllPowerPersonBean>>>> getImplementPageList(@Body RequestBody body);

    /**
     * 查询所有二供员工
     */

    @POST("agent/implementInfo/getImplementPageList")
    Observable<AgentListBean> getAgentList(@Body RequestBody mPageMapBean);

    /**
     * 查询所有待指派二供员工列表
     */
    @POST("agent/implementInfo/notAssignedPeopleList/{orderId}")
    Observable<BaseBean<List<BuilderResponseBean>>> getAgentListOfNoAssigned(@Path("orderId") String mOrderId);

    /**
     * 确认指派施工人员
     */
    @POST("agent/implementInfo/confirmAssignment")
    Observable<BaseBean> assignBuilders(@Body RequestBody body);

    /**
     * 查询指派记录
     */
    @POST("agent/implementInfo/dispatchRecord/{orderId}")
    Observable<BaseBean<AssignedRecordResponseBean>> getBuilderRecord(@Path("orderId") String mOrderId);

    /**
     * 添加二供下账号 √
     */
    @POST("agent/agentEmployee/addSubAccount")
    Observable<BaseBean<String>> toSubmitChildAccount(@Body RequestBody addChildAccountBean);

    /**
     * 子账号列表
     */
    @POST("agent/agentEmployee/subAccountList")
    Observable<AddSubAccountBean> getSubAccountList(@Body RequestBody body);


    /**
     * 更新子账户信息
     */
    @POST("agent/agentEmployee/updateSubAccount")
    Observable<BaseBean<String>> toUpdateAccount(@Body RequestBody updateAccountBean);


    /**
     * 更新子账号密码
     *
     */
    @POST("agent/agentEmployee/resetSubPassword")
    Observable<BaseBean<String>> toUpdateAccountPwd(@Body RequestBody updateAccountPswBean);


    /**
     * 二供员工退出公司
     *
     * @param deleteWorker 二供员工ID
     * @return
     */
    @GET("agent/implementInfo/delete/{id}")
    Observable<BaseBean> deleteWorker(@Path("id") String deleteWorker);

    /**
     * 文件上传
     *
     * @param file
     * @return
     */
    @Multipart
    @POST("public/file/upload")
    Observable<BaseBean<UploadResultBean>> toUpdateFile(@Part MultipartBody.Part file, @Part("type") RequestBody type, @Part("code") RequestBody code);

    /**
     * 历史订单
     *
     * @return P getOrderDetailType
     */
    @POST("agent/orderInfo/countAgentPointStatusList/{agentPoint}")
    Observable<OrderDetailTypeListBean> getOrderDetailType(@Path("agentPoint") int agentPoint);


    /**
     * 我的电站
     *
     * @return P getMyPower
     */
    @POST("agent/orderInfo/countDistrictPSList/{agentPoint}")
    Observable<MyPowerTypeListBean> getMyPowerType(@Path("agentPoint") int agentPoint);


    /**
     * 首页===查询订单详细数据
     */

    @GET("agent/orderInfo/agentOrderData")
    Observable<BaseBean<AgentOrderDataBean>> getAgentOrderData();

    /**
     * 查询云库存下的发货订单列表
     */
    @POST("/agent/agentDelivery/agentSchemePageList")
    Observable<BaseBean<PagesBean<List<PreDeliverySchemeResponseBean>>>> getPreDeliveryScheme(@Body RequestBody body);


    /**
     * 查询订单列表
     *
     * @return Order
     */
    @POST("agent/orderInfo/orderList")
    Observable<BaseBean<PagesBean<List<Order>>>> orderList(@Body RequestBody body);

    /**
     * 查询预发货记录
     */
    @POST("/agent/agentDelivery/preDeliveryRecordPageList")
    Observable<BaseBean<PreDeliveryRecordBean>> preDeliveryRecordPageList(@Body RequestBody body);

    /**
     * 查询谪召回
     *
     * @return Order
     */
    @POST("agent/orderInfo/retrieveOrder")
    Observable<BaseBean<PagesBean<List<Order>>>> retrieveOrder(@Body RequestBody body);


    /**
     * 查询可添加订单列表
     */
    @POST("/agent/orderInfo/qualitySampleOrderList")
    Observable<BaseBean<PagesBean<List<SpotCheckPowerStationBean>>>> qualitySampleOrderList(@Body RequestBody body);

    /**
     * The request carries no path variable, query or body, so it sends the same thing on every
     * call. Its result is the raw BaseBean wrapper with no type argument, so any payload comes
     * back untyped and callers must cast or convert it. The path has no leading slash, so it
     * resolves under the base URL's own path, like the other agent/orderInfo GETs here. It is a
     * GET, so callers should not rely on it to send data in a body.
     */
    @GET("agent/orderInfo/translateTest")
    Observable<BaseBean> translateTest();


    /**
     * 查询签收问题件
     *
     * @param pageBean
     * @return
     */
    @POST("agent/orderInfo/findPageLogisticsDeclare")
    Observable<BaseBean<PagesBean<List<GoodsDeclareProblem>>>> findPageLogisticsDeclare(@Body RequestBody pageBean);

    /**
     * 申报签收问题件
     */
    @POST("agent/orderInfo/goodsDeclareProblem")
    Observable<BaseBean> goodsDeclareProblem(@Body RequestBody body);

    /**
     * 可添加订单 添加抽检电站
     *
     * @return
     */
    @POST("/agent/orderInfo/qualitySampleDetail/{orderGuid}")
    Observable<BaseBean<List<SpotCheckPowerStationDetailBean>>> qualitySampleDetail(@Path("orderGuid") String orderGuid);

    /**
     * 抽检电站结果反馈
     */
    @POST("agent/orderInfo/submitRecordPic")
    Observable<BaseBean> uploadRecordPic(@Body RequestBody jsonString);

    /**
     * The order id goes into the URL as a query string, not the path. For example, orderId "A1"
     * gives agent/orderInfo/uploadPPPic?orderId=A1. If the value is null, Retrofit leaves the
     * parameter out, and the server gets no order id at all. The call is a GET with no body, so no
     * image bytes travel with it; the server has only the id to go on. The answer is an untyped
     * BaseBean, so success can be judged only from the wrapper's own fields.
     */
    @GET("agent/orderInfo/uploadPPPic")
    Observable<BaseBean> uploadPPPic(@Query("orderId") String orderId);

    /**
     * Both values are sent as query parameters in the order they are declared. For example,
     * agentPoint "3" and conditions "abc" give ?agentPoint=3&conditions=abc. Retrofit
     * percent-encodes reserved characters, so an "&" inside conditions stays part of that value
     * and does not start a new parameter. A null argument drops that parameter. agentPoint is a
     * String here, but an int path segment in getOrderDetailType. The result is a plain List of
     * SearchOrder, not a PagesBean, so this search has no paging fields and returns whatever the
     * server sends in one response.
     */
    @GET("agent/orderInfo/workersSinglerowTable")
    Observable<BaseBean<List<SearchOrder>>> workersSinglerowTable(@Query("agentPoint") String agentPoint, @Query("conditions") String conditions);

    /**
     * 申请关闭订单
     *
     * @return
     */
    @POST("/agent/orderInfo/orderCloseApply")
    Observable<BaseBean> applyToCloseOrder(@Body RequestBody jsonString);

    /**
     * 申请关闭订单 详情
     *
     * @return
     */
    @POST("/agent/orderInfo/orderCloseDetail/{orderGuid}")
    Observable<BaseBean<OrderCloseResponseBean>> getOrderCloseDetail(@Path("orderGuid") String orderGuid);

    /**
     * 提交关闭订单 申请凭证
     *
     * @return
     */
    @POST("/agent/orderInfo/orderCloseAgentConfirm")
    Observable<BaseBean> agentCloseOrder(@Body RequestBody jsonString);

    /**
     * 提交关闭订单 回寄快递信息
     *
     * @return
     */
    @POST("/agent/orderInfo/uploadTreatyExpressInfo")
    Observable<BaseBean> uploadExpressInfoOfCloseOrder(@Body RequestBody jsonString);

    /**
     * 取消订单列表
     *
     * @return
     */
    @POST("agent/orderInfo/orderClosedList")
    Observable<BaseBean<PagesBean<List<Order>>>> getCloseChangeOrder(@Body RequestBody jsonString);

    /**
     * 已关闭订单列表
     *
     * @return
     */
    @POST("agent/orderInfo/orderClosedList")
    Observable<BaseBean<PagesBean<List<Order>>>> getCloseOrder(@Body RequestBody jsonString);

    /**
     * 换货类型列表
     *
     * @return
     */
    @POST("/agent/orderInfo/replaceLogisticsTypeList")
    Observable<BaseBean<List<OrderCloseResponseBean.ReasonBean>>> replaceLogisticsTypeList();

    /**
     * 提交换货申请
     *
     * @return
     */
    @POST("/agent/orderInfo/replaceLogistics")
    Observable<BaseBean> applyToExchange(@Body RequestBody jsonString);

    /**
     * 申请换货查询
     *
     * @return
     */

    @POST("/agent/orderInfo/replaceLogisticsList/{type}")
    Observable<BaseBean<PagesBean<List<Order>>>> replaceLogisticsList(@Path("type") int type, @Body RequestBody body);

    /**
     * 提交发货
     *
     * @return
     */

    @POST("agent/agentDelivery/submitDelivery")
    Observable<BaseBean> toClockFahuoOrderList(@Body RequestBody body);

    /**
     * 换货详情查询
     *
     * @return
     */
    @POST("/agent/orderInfo/replaceLogisticsInfo/{lriGuid}")
    Observable<BaseBean<ExchangeOrderDetailBean>> replaceLogisticsInfo(@Path("lriGuid") String id);

    /**
     * 确认收货
     *
     * @return
     */
    @POST("/agent/orderInfo/replaceConfirmReceipt/{lriGuid}")
    Observable<BaseBean> replaceConfirmReceipt(@Path("lriGuid") String id);

    /**
     * 资金账户
     *
     * @return
     */
    @GET("agent/agentBail/info")
    Observable<MoneyBean> getMoney();


    /**
     * 查询减免保证金订单
     *
     * @return
     */
    @POST("agent/agentBail/agentBailList")
    Observable<BaseBean<PagesBean<List<UpdatePicBean>>>> getUpdatePayingOrder(@Body RequestBody jsonString);


    /**
     * 上传工单交付证明的图片
     *
     * @return
     */
    @POST("agent/orderInfo/submitHousesProve")
    Observable<BaseBean> uploadHousePic(@Body RequestBody jsonString);


    /**
     * The caller builds the RequestBody, so it chooses the content type and serialisation;
     * Retrofit passes the body through unchanged and applies no converter. It follows the same
     * pattern as uploadHousePic just above it, including the untyped BaseBean result. Changing the
     * body's shape therefore needs only a change at the call site, not here.
     */
    @POST("agent/orderInfo/submitKnowProfit")
    Observable<BaseBean> uploadKnowProfit(@Body RequestBody jsonString);


    /**
     * 所有保股账户
     *
     * @return
     */
    @GET("agent/agentBail/bailApplyList/{orderGuid}")
    Observable<BaseBean<List<PayMarginBean>>> bailApplyList(@Path("orderGuid") String orderGuid);

    /**
     * 挂起金额计算
     *
     * @return
     */
    @POST("agent/agentBail/surplusBail")
    Observable<MoneyBean> getSurplusBail(@Body RequestBody jsonString);

    /**
     * 分配机构
     *
     * @return
     */
    @POST("agent/agentBail/secondAgentList")
    Observable<SecondAgentBean> getBailSecondAgentList();


    /**
     * 确认分配保股账户
     *
     * @return
     */
    @POST("agent/agentBail/allocate")
    Observable<BaseBean> allocate(@Body RequestBody jsonString);

    /**
     * 解除保股账户分配
     *
     * @return
     */
    @POST("agent/agentBail/unallocate")
    Observable<BaseBean> unallocate(@Body RequestBody jsonString);


    /**
     * 应用过的保股记录
     *
     * @return
     */
    @POST("agent/agentBail/bailRecord")
    Observable<BaseBean<BalanceManagementBean>> getBalanceManagements(@Body RequestBody jsonString);


    /**
     * 应用过的保股记录详情
     *
     * @return
     */
    @GET("agent/agentBail/bailRecordDetail/{id}")
    Observable<BaseBean<BalanceManagementBean>> getBalanceManagementDetail(@Path("id") String id);


    /**
     * 额度管理
     *
     * @return
     */
    @POST("agent/agentBail/allocateInfo")
    Observable<BaseBean<QuotaManagementInfo>> getQuotaManagementInfo();

    /**
     * 中心审核勘察详情
     *
     * @return
     */
    @GET("agent/orderInfo/getCentralAuditSurveyDetail/{orderId}")
    Observable<BaseBean<ScoutCoverBean>> getCentralAuditSurveyDetail(@Path("orderId") String orderGuid);

    /**
     * 添加电站上传的图片
     *
     * @return
     */
    @POST("agent/agentEmployee/addVillagePic")
    Observable<BaseBean> addVillagePic(@Body RequestBody jsonString);

    @GET("agent/orderInfo/uploadLogisticsSignPic")
    Observable<BaseBean> uploadLogisticsSignPic();

    /**
     * As with uploadLogisticsSignPic, the request has no parameters, so repeated calls are
     * identical requests. The path resolves under the base URL's path because it has no leading
     * slash. The result type is the raw BaseBean, so callers read only the wrapper's status
     * fields, and any data field is untyped.
     */
    @GET("agent/orderInfo/uploadSignSuccessPic")
    Observable<BaseBean> uploadSignSuccessPic();

    /**
     * No arguments means the request names no order and no file. The only input the server
     * receives from this method is the path itself. Like the neighbouring upload GETs, it answers
     * with an untyped BaseBean. Callers that also send a protocol image must do so through another
     * endpoint, such as public/file/upload in toUpdateFile, because this GET carries no body.
     */
    @GET("agent/orderInfo/uploadGridPSEProtocol")
    Observable<BaseBean> uploadGridPSEProtocol();

    /**
     * This is the last of the four parameterless upload GETs. Its request carries only the
     * relative path, and the result is the untyped BaseBean wrapper. Because nothing identifies an
     * order or attaches data, any per-order context cannot be expressed through this signature.
     */
    @GET("agent/orderInfo/uploadWithholdingFeePic")
    Observable<BaseBean> uploadWithholdingFeePic();

    /**
     * 解锁已解锁的订单
     *
     * @return
     */
    @POST("agent/agentBail/lockOrderBail")
    Observable<BaseBean> toClockOrderList(@Body RequestBody jsonString);

    /**
     * 已锁定订单列表
     *
     * @return
     */
    @POST("/agent/agentBail/lockedList")
    Observable<BaseBean<PagesBean<List<Order>>>> getLockedList(@Body RequestBody jsonString);

    /**
     * 已申领平台发放二供机构发货单的列表
     *
     * @return
     */
    @POST("agent/agentDelivery/deliveryPageList")
    Observable<BaseBean<PagesBean<List<PayMarginBean>>>> getWaitPayOrder(@Body RequestBody jsonString);

    /**
     * 查看历史预发货信息
     *
     * @return
     */
    @POST("agent/agentDelivery/preDeliveryPageList")
    Observable<BaseBean<PagesBean<List<PayMarginBean>>>> getPreDeliveryData(@Body RequestBody jsonString);

    /**
     * 查看历史预发货信息接口
     *
     * @return
     */
    @POST("/agent/agentDelivery/getDeliveryOrderList/{id}")
    Observable<BaseBean<List<PayMarginBean>>> getDeliveryOrderList(@Path("id") String id);

    /**
     * 确认收货（所有）
     *
     * @return
     */
    @POST("agent/orderInfo/confirmReceipt")
    Observable<BaseBean> confirmReceipt(@Body RequestBody jsonString);

    /**
     * 发货明细
     *
     * @return
     */
    @GET("agent/orderInfo/wareOrderDetail/{orderGuid}")
    Observable<BaseBean<List<DeliveryDetailBean>>> getWareOrderDetail(@Path("orderGuid") String orderGuid);

    /**
     * 绑定title组别，需要传过去atype
     *
     * @return
     */
    @POST("public/dic")
    Observable<BaseBean<List<DicInfo>>> getAdditionalInfos(@Body String[] dicThatNeedSpeedUp);

    /**
     * 绑定title组别，需要传过去atype
     *
     * @return
     */
    @GET("agent/orderInfo/orderExtraFileList/{orderGuid}")
    Observable<BaseBean<List<AdditionalInfo>>> getOrderExtraFileList(@Path("orderGuid") String orderGuid);

    /**
     * 提交订单补充资料
     *
     * @return
     */
    @POST("agent/orderInfo/submitOrderExtraFile")
    Observable<BaseBean> submitOrderExtraFile(@Body AdditionalInfo additionalInfo);

    /**
     * 查询负责村列表
     *
     * @return
     */
    @POST("agent/agentEmployee/villagePicList")
    Observable<BaseBean<List<VillageInfo>>> getVillageData(@Body RequestBody jsonString);

    /**
     * 查询实名认证
     *
     * @param jsonString
     * @return
     */
    @POST("public/contactAddress")
    Observable<ContactBean> getContact(@Body RequestBody jsonString);


    /**
     * 上传分销商授权委托函
     *
     * @param uploadPhotoidBean
     * @return
     */
    @POST("agent/agentCompany/updateAgentAuthorizeInfo")
    Observable<BaseBean> uploadAuthorizedDelivery(@Body RequestBody uploadPhotoidBean);

    /**
     * 修改二供品牌企业信息
     *
     * @param uploadPhotoidBean
     * @return
     */
    @POST("agent/agentCompany/updateCompanyInfo")
    Observable<BaseBean> updateAgentPic(@Body RequestBody uploadPhotoidBean);

    /**
     * 查询我的企业信息
     *
     * @return
     */
    @POST("agent/agentCompany/info")
    Observable<BaseBean<UploadPhotoidBean>> getAgentCompanyInfo();

    /**
     * 二供企业信息
     *
     * @param jsonString
     * @return
     */
    @POST("agent/agentCompany/secondAgentInfo")
    Observable<BaseBean<UploadPhotoidBean>> getSecondAgentInfo(@Body RequestBody jsonString);

    /**
     * 新建或更新企业信息
     *
     * @param uploadPhotoidBean
     * @return
     */
    @POST("agent/agentCompany/apply")
    Observable<BaseBean> agentCompany(@Body RequestBody uploadPhotoidBean);

    /**
     * 交易账户查询
     *
     * @param uploadPhotoidBean
     * @return
     */
    @POST("/public/transactionAccount")
    Observable<BaseBean<TransactionAccountResponseBean>> getTransactionAccount(@Body RequestBody uploadPhotoidBean);

    /**
     * 银行联行号列表
     *
     * @return
     */
    @POST("/public/bankCnapsList")
    Observable<BaseBean<PagesBean<List<BankInfo>>>> getBankCnapsInfoList(@Body RequestBody body);

    /**
     * 银行列表
     *
     * @return
     */
    @POST("public/getBankInfoList")
    Observable<BaseBean<List<BankInfo>>> getBankInfoList();

    /**
     * 保证金账户信息
     *
     * @return
     */
    @POST("/agent/agentCompany/agentWarrantyAccount")
    Observable<BaseBean<WarrantyDepositResponseBean>> getAgentWarrantyAccount();

    /**
     * 查询调换仓单详情
     */
    @POST("/agent/orderInfo/getOutSkuInfo/{orderGuid}")
    Observable<BaseBean<List<ExchangeOrderDetailBean.Sku>>> getOutSkuInfo(@Path("orderGuid") String orderGuid);


    /**
     * 获取可发货账号
     *
     * @return
     */
    @POST("/agent/agentDelivery/getOrderDeliveryDetail/{orderGuid}")
    Observable<BaseBean<List<PreDeliveryInventoryBean>>> getOrderDeliveryDetail(@Path("orderGuid") String orderGuid);

    /**
     * 预发货提交
     *
     * @param agentCompanyTransfer
     * @return
     */
    @POST("agent/agentDelivery/submitPreDelivery")
    Observable<BaseBean> toSubmitPreDelivery(@Body RequestBody agentCompanyTransfer);

    /**
     * 提交签完图片
     *
     * @param agentCompanyTransfer
     * @return
     */
    @POST("agent/orderInfo/rectifyHousesProveInfo")
    Observable<BaseBean> uploadSignRectify(@Body RequestBody agentCompanyTransfer);


    /**
     * 查询发票收件人信息
     *
     * @return
     */
    @POST("agent/agentCompany/invoice")
    Observable<BaseBean<PaperInfo>> invoice();


    /**
     * 提交回寄单号
     *
     * @param agentCompanyTransfer
     * @return
     */
    @POST("agent/agentStatement/submitExpress")
    Observable<MergeBean> toSubmitExpress(@Body RequestBody agentCompanyTransfer);

    /**
     * 查询订单详情
     *
     * @return
     */
    @POST("agent/agentStatement/{id}/orderList")
    Observable<MergeOrderResponseBean> getMergeOrderList(@Path("id") String id);

    /**
     * 正常结算已出保股待申领的订单
     *
     * @return
     */
    @POST("agent/agentStatement/unbilledList")
    Observable<BaseBean<PagesBean<List<Settlement>>>> getUnbilledList(@Body RequestBody jsonString);

    /**
     * 查询生成账单数量
     *
     * @return
     */
    @POST("agent/agentStatement/statementCount")
    Observable<StatementCountBean> getStatementCount(@Body RequestBody jsonString);


    /**
     * 计算合并账单金额 结算
     *
     * @return
     */
    @POST("agent/agentStatement/mergeOrderSettlement")
    Observable<BaseBean> toMergeOrderSettlement(@Body RequestBody jsonString);

    /**
     * 获取二供机构列表
     *
     * @return
     */
    @POST("agent/agentStatement/secondAgentStatementList")
    Observable<SecondAgentBean> getSecondAgentList();

    /**
     * 获取二供机构列表
     *
     * @return
     */
    @POST("agent/agentCompany/secondAgentList")
    Observable<BaseBean<List<SecondaryAgentInfo>>> getSecondaryAgents();

    /**
     * 获取合并账单列表
     *
     * @return
     */
    @POST("agent/agentStatement/mergeList")
    Observable<MergeBean> getMergeList(@Body RequestBody jsonString);

    /**
     * 获取合并账单详情
     *
     * @return
     */
    @GET("agent/agentStatement/mergeDetail/{id}")
    Observable<BaseBean<SettleOrderResponseBean>> getMergeOrderDetail(@Path("id") String id);

    /**
     * 合并账单是否有增减项
     */
    @GET("/agent/agentStatement/mergeDetail/hasAddsub/{id}")
    Observable<BaseBean<Boolean>> hasAddAndDel(@Path("id") String id);

    @GET("/agent/export/agentStatement/mergeDetail/addsub/{id}")
    Observable<ResponseBody> downloadAddAndDel(@Path("id") String id);

    /**
     * The merge detail export comes back as raw bytes in a ResponseBody, not as a parsed bean. As
     * with downloadAddAndDel, the whole response is buffered before onNext, and the subscriber
     * owns the body and must close it after copying it, for example to a file. Because of the
     * leading slash, the path is taken from the host root and ignores any path part of the base
     * URL. getMergeOrderDetail reads the same mergeDetail/{id} data as JSON.
     */
    @GET("/agent/export/agentStatement/mergeDetail/detail/{id}")
    Observable<ResponseBody> downloadMergeDetail(@Path("id") String id);

    @GET("/agent/export/agentStatement/mergeDetail/epc/{id}")
    Observable<ResponseBody> downloadEpc(@Path("id") String id);


    /**
     * 反馈提交
     *
     * @return
     */
    @POST("agent/agentCompany/feedbackInfoSubmit")
    Observable<BaseBean> feedbackInfoSubmit(@Body RequestBody jsonString);

    /**
     * 反馈列表
     *
     * @return
     */
    @POST("agent/agentCompany/feedbackList")
    Observable<BaseBean<PagesBean<List<FeedbackHistoryBean>>>> getFeedbackList(@Body RequestBody jsonString);

    /**
     * 解除合并保股
     *
     * @return
     */
    @POST("agent/agentBail/removeMergeAgentBail/{agentBailId}")
    Observable<BaseBean> toReleaseMergeOrder(@Path("agentBailId") String id);

    /**
     * 合并保股订单列表
     *
     * @return
     */
    @POST("agent/agentBail/{agentBailId}/orderList")
    Observable<BaseBean<List<PayMarginBean>>> getMergeMarginOrderList(@Path("agentBailId") String id);

    /**
     * 解除合并账单
     *
     * @return
     */
    @POST("agent/agentStatement/removeMergeAgentStatement/{agentStatementId}")
    Observable<BaseBean> removeMerge(@Path("agentStatementId") String id);


    /**
     * 账单关联发票列表
     *
     * @return
     */
    @GET("agent/agentStatement/invoiceInfo/{asId}")
    Observable<BaseBean<List<InvoiceInfo>>> getInvoiceInfos(@Path("asId") String asId);

    /**
     * 删除账单关联发票
     *
     * @return
     */
    @GET("agent/agentStatement/invoiceInfo/delete/{id}")
    Observable<BaseBean> delInvoiceInfo(@Path("id") String id);

    /**
     * 账单发票提交
     *
     * @return
     */
    @POST("agent/agentStatement/submitInvoiceInfo")
    Observable<BaseBean> submitInvoiceInfo(@Body RequestBody asId);


    /**
     * 合并可缴费账单提交
     *
     * @return
     */
    @POST("agent/agentStatement/submitMergeInvoiceInfo")
    Observable<BaseBean> submitMergeInvoiceInfo(@Body RequestBody asId);


    /**
     * 维保返利账单列表
     *
     * @return
     */
    @POST("agent/agentRebate/list")
    Observable<BaseBean<RebateSettlementBean>> getAgentRebateOrders(@Body RequestBody asId);

    /**
     * 维保未返利账号
     *
     * @return
     */
    @GET("agent/agentRebate/count")
    Observable<BaseBean<List<AgentRegentCount>>> getAgentRebateOrdersCount();

    /**
     * 维保返利账单下载
     *
     * @return
     */
    @GET("/agent/export/agentRebate/{id}")
    Observable<ResponseBody> getStatementOfRebate(@Path("id") String id);

    /**
     * 维保返利关联发票列表
     *
     * @return
     */
    @GET("agent/agentRebate/invoice/{arId}")
    Observable<BaseBean<List<InvoiceInfo>>> getInvoiceInfosOfRebateSettlement(@Path("arId") String arId);


    /**
     * 维保返利删除发票
     *
     * @return
     */
    @GET("agent/agentRebate/invoice/delete/{id}")
    Observable<BaseBean> delInvoiceInfoOfRebate(@Path("id") String id);

    /**
     * 维保返利关联发票提交
     *
     * @return
     */
    @POST("agent/agentRebate/submitInvoice")
    Observable<BaseBean> submitInvoiceInfosOfRebate(@Body RequestBody arId);

    /**
     * 发票识别
     *
     * @return
     */
    @POST("agent/agentStatement/invoiceOCR")
    Observable<BaseBean<InvoiceInfo>> invoiceOCR(@Body RequestBody arId);


    /**
     * 查询发票邮寄地址
     *
     * @return
     */
    @GET("agent/agentStatement/invoiceSendAddr")
    Observable<PreviewAddressBean> getPreviewAddress();

    /**
     * 维保返利提交邮寄订单号
     *
     * @return
     */
    @POST("agent/agentRebate/submitExpress")
    Observable<MergeBean> toSubmitExpressOfRebate(@Body RequestBody arId);

    /**
     * 查询签约合同
     *
     * @return
     */
    @GET("agent/agentContract/check")
    Observable<BaseBean<ContractInfo>> checkAgentContract();

    /**
     * 发送签约合同
     *
     * @return
     */
    @POST("agent/agentContract/send")
    Observable<BaseBean> toAgentContractSend(@Body RequestBody body);


    /**
     * 添加子账户
     *
     * @return
     */
    @FormUrlEncoded
    @POST("agentEmployee/setChildNumber")
    Observable<BaseBean<AddSubAccountBean>> addSubAccount(@Field("password") String password,
                                                          @Field("verifyCode") String verifyCode,
                                                          @Field("phone") String phone,
                                                          @Field("name") String name);

    /**
     * 查询未签约合同详情法大大地址
     *
     * @return
     */
    @GET("agent/agentContract/detail/{id}")
    Observable<BaseBean<ContractInfo>> getContractDetail(@Path("id") String id);

    /**
     * 查询是否给分销商/机构合同法大大地址
     *
     * @return
     */
    @GET("agent/agentContract/signAddress/{id}")
    Observable<BaseBean<ContractInfo>> getContractUrl(@Path("id") String id);


    /**
     * finishPowerStationList我的电站列表
     *
     * @return
     */
    @POST("agent/orderInfo/finishPowerStationList")
    Observable<BaseBean<PagesBean<List<Order>>>> myPowerList(@Body RequestBody messageBean);

    /**
     * 质保金退款列表
     *
     * @return
     */
    @POST("agent/agentCompany/warrantyRefundList")
    Observable<BaseBean<PagesBean<List<WarrantyDepositResponseBean>>>> getWarrantyRefundList(@Body RequestBody messageBean);

    /**
     * 质保金退款订单
     *
     * @return
     */
    @POST("agent/agentCompany/warrantyRefundOrder")
    Observable<BaseBean<PagesBean<List<WarrantyDepositResponseBean>>>> getWarrantyRefundOrder(@Body RequestBody messageBean);


    /**
     * 校验公司名称
     *
     * @return
     */
    @POST("agent/agentCompany/checkCompanyName")
    Observable<BaseBean<Boolean>> checkCompanyName(@Body RequestBody messageBean);

    /**
     * 查询积分查询
     *
     * @return
     */
    @GET("agent/orderInfo/orderCount")
    Observable<BaseBean<AgentPoints>> orderCount();


    /**
     * 查询设计电站
     *
     * @return
     */
    @GET("agent/orderInfo/designPoint/{orderId}")
    Observable<BaseBean<DesignPoint>> designPoint(@Path("orderId") String id);

    /**
     * 查询调直
     *
     * @return
     */
    @GET("agent/orderInfo/gridPoint/{orderId}")
    Observable<BaseBean<GridPoint>> gridPoint(@Path("orderId") String id);

    /**
     * 查询勘察电站
     *
     * @return
     */
    @GET("agent/orderInfo/surveyPoint/{orderId}")
    Observable<BaseBean<SurveyPoint>> surveyPoint(@Path("orderId") String id);

    /**
     * 查询施工电站
     *
     * @return
     */
    @GET("agent/orderInfo/buildPoint/{orderId}")
    Observable<BaseBean<BuildPoint>> buildPoint(@Path("orderId") String id);

    /**
     * 查询签收电站
     *
     * @return
     */
    @GET("agent/orderInfo/signPoint/{orderId}")
    Observable<BaseBean<SignPoint>> signPoint(@Path("orderId") String id);

    /**
     * 查询物流节点
     *
     * @return
     */
    @GET("agent/orderInfo/logisticsPoint/{orderId}")
    Observable<BaseBean<LogisticsPoint>> logisticsPoint(@Path("orderId") String id);

    /**
     * 查询获客节点
     *
     * @return
     */
    @GET("agent//orderInfo/obtainGuestPoint/{orderId}")
    Observable<BaseBean<ObtainGuestPoint>> obtainGuestPoint(@Path("orderId") String id);

    /**
     * 查询已安装
     *
     * @return
     */
    @GET("agent/orderInfo/submitRecordInstalled")
    Observable<BaseBean> submitRecordInstalled();

    /**
     * 提交勘察图片
     *
     * @return
     */
    @POST("agent/orderInfo/submitSurveyInstalled")
    Observable<BaseBean> submitSurveyInstalled(@Body RequestBody body);

    /**
     * 查询设计信息及设计页面
     *
     * @return
     */
    @GET("agent/orderInfo/designDeployInfo/{orderId}")
    Observable<BaseBean<DesignPaper>> designDeployInfo(@Path("orderId") String id);


    /**
     * 查询确认设计页面
     *
     * @return
     */
    @GET("agent/orderInfo/designConfirmRecordList/{orderGuid}")
    Observable<BaseBean<List<VerifyResult>>> designConfirmRecordList(@Path("orderGuid") String id);

    /**
     * 订单审核记录
     *
     * @return
     */
    @GET("agent/orderInfo/orderVerifyRecord/{orderGuid}")
    Observable<AuditProgressBean> getAuditList(@Path("orderGuid") String id);

    /**
     * HX审核记录
     *
     * @return
     */
    @GET("agent/orderInfo/hxVerifyRecord/{orderGuid}")
    Observable<AuditProgressBean> getHXAuditList(@Path("orderGuid") String id);


    /**
     * 确认调直
     *
     * @return
     */
    @POST("agent/orderInfo/confirmDesignDeploy/{orderId}")
    Observable<BaseBean> confirmDesignDeploy(@Path("orderId") String id, @Body RequestBody body);


    /**
     * 查询调直电站工程担保详情
     *
     * @return
     */
    @POST("agent/orderInfo/replaceAuxInfo/{orderGuid}")
    Observable<BaseBean<GuaranteeInfo>> getGuaranteeInfo(@Path("orderGuid") String id);

    /**
     * 提交确认状态
     *
     * @return
     */
    @POST("agent/orderInfo/confirmDesignReject")
    Observable<BaseBean> confirmDesignReject(@Body RequestBody body);

    /**
     * 上传交付证明
     *
     * @return
     */
    @POST("agent/orderInfo/buildAcceptance")
    Observable<BaseBean> buildAcceptance(@Body RequestBody body);

    /**
     * 查询交付证明
     *
     * @return
     */
    @GET("agent/orderInfo/displayBuildAcceptanceInfo/{orderId}")
    Observable<BaseBean<BuildAcceptanceInfo>> displayBuildAcceptanceInfo(@Path("orderId") String id);

    /**
     * 查询订单详情
     */
    @GET("agent/orderInfo/orderSettlementDetails/{orderId}")
    Observable<BaseBean<SettlementDetails>> orderSettlementDetails(@Path("orderId") String id);

    /**
     * 查询订单结算详情
     *
     * @return
     */
    @GET("agent/orderInfo/orderSettlementDetails/{orderId}")
    Observable<BaseBean<SettleOrderResponseBean>> getOrderDetail(@Path("orderId") String id);

    /**
     * 查询订单结算详情
     *
     * @return OrderSettlementPoint
     */
    @GET("agent/orderInfo/orderSettlementPoint/{orderId}")
    Observable<BaseBean<OrderSettlementPoint>> orderSettlementPoint(@Path("orderId") String id);


    /**
     * 确认收到发票
     *
     * @return
     */
    @POST("/agent/orderInfo/uploadTreatyExpressInfo/{guid}")
    Observable<BaseBean> receiptOfInvoice(@Path("guid") String guid);


    /**
     * 合同列表
     *
     * @return
     */
    @POST("agent/agentContract/pageList")
    Observable<BaseBean<PagesBean<List<ContractBean>>>> getAgentContractList(@Body RequestBody body);


    /**
     * 并网协议信息
     *
     * @return
     */
    @GET("agent/orderInfo/gridProtocolInfo/{orderId}")
    Observable<BaseBean<ProtocolResBean>> getGridProtocolInfo(@Path("orderId") String orderId);


    /**
     * 融资项目列表
     *
     * @return
     */
    @GET("agent/orderInfo/{orderGuid}/financingProjectList")
    Observable<BaseBean<List<GFProductInfo>>> getFinancingProjectList(@Path("orderGuid") String orderId);

    /**
     * 提交融资项目
     *
     * @return
     */
    @POST("agent/orderInfo/submitFinancingProject")
    Observable<BaseBean> submitFinancingProject(@Body RequestBody body);

    /**
     * 逾期订单列表
     *
     * @return
     */
    @POST("/agent/orderInfo/getOverdueList")
    Observable<BaseBean<PagesBean<List<Order>>>> getOverdueList(@Body RequestBody agentCompanyTransfer);

    /**
     * 逾期订单详情
     *
     * @return
     */
    @POST("/agent/orderInfo/getOverdueDetail/{orderGuid}")
    Observable<BaseBean<RejectDetailBean>> getOverdueDetail(@Path("orderGuid") String orderGuid);

    /**
     * HX驳回订单列表
     *
     * @return
     */
    @POST("/agent/orderInfo/hxRejectList")
    Observable<BaseBean<PagesBean<List<Order>>>> getHxRejectList(@Body RequestBody body);

    /**
     * 订单驳回详情页
     *
     * @return
     */
    @POST("/agent/orderInfo/orderRejectDetail/{orderGuid}")
    Observable<BaseBean<List<RejectDetailBean>>> getOrderRejectDetail(@Path("orderGuid") String orderGuid);

    /**
     * N10 接单详情
     */
    @GET("agent/acceptOrderInfo/rectifyProblemDetail/{orderGuid}")
    Observable<BaseBean<List<AcceptProblemBean>>> rectifyProblemDetail(@Path("orderGuid") String orderGuid);

    /**
     * N1 最新一条整改记录
     * 地址
     */
    @GET("agent/acceptOrderInfo/getLatelyAdrByAcceptGuid/{acceptGuid}")
    Observable<BaseBean<RectifyFooterBean.DataBean>> getAcceptList(@Path("acceptGuid") String acceptGuid);

    /**
     * 新增整改记录
     */
    @POST("/agent/acceptOrderInfo/addAdRecord")
    Observable<BaseBean> assignCommit(@Body RequestBody body);

    /**
     * N1 电站整改动态
     * 根据订单Id状态查看对应信息
     */
    @POST("/agent/acceptOrderInfo/rectifyList")
    Observable<BaseBean<PagesBean<List<PowerStationBean>>>> powerStationList(@Body RequestBody body);

    /**
     * N2 电站整改总览
     * 根据订单Id查看整改内容
     */
    @POST("agent/acceptOrderInfo/rectifyContent")
    Observable<BaseBean<List<PowerStationOverallBean.DataBean>>> rectifyContentList(@Body RequestBody body);

    /**
     * N3、N4、N5、N6、N7、N8、N9 电站整改详情
     * 根据电站对应陈列状态查看对应信息
     */
    @POST("/agent/acceptOrderInfo/rectifyDetail")
    Observable<BaseBean<RectifyDetailBean.DataBean>> rectifyDetailBeanList(@Body RequestBody body);
}
