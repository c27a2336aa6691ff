/*
 * Builds the request payloads for the app's HTTP API and hands them to the CWApi interface that
 * CWHttp supplies, returning RxJava 1 Observables of the response types. Most methods follow one
 * path: copy the arguments into a bean or a HashMap, leaving out optional ones that are empty,
 * zero or negative, then serialise that with a Gson that does not HTML-escape. The JSON is wrapped
 * in an OkHttp RequestBody, the matching cwApi method is called, and
 * TransformUtils.defaultSchedulers() is composed onto the result. Other methods pass ids straight
 * to cwApi, and the file uploads build multipart parts from a File. The only state is the cwApi
 * reference, fetched once per instance, and no method depends on another having been called first.
 */
package com.jalvabex.client.http.util;

import android.text.TextUtils;

import com.jalvabex.client.app.BaseApplication;
import com.jalvabex.client.bean.AdditionalInfo;
import com.jalvabex.client.bean.AddressBean;
import com.jalvabex.client.bean.AssignedRecordResponseBean;
import com.jalvabex.client.bean.AuditProgressBean;
import com.jalvabex.client.bean.BaseBean;
import com.jalvabex.client.bean.BuilderResponseBean;
import com.jalvabex.client.bean.ContactBean;
import com.jalvabex.client.bean.DicInfo;
import com.jalvabex.client.bean.PageBean;
import com.jalvabex.client.bean.PagesBean;
import com.jalvabex.client.bean.PowerStationBean;
import com.jalvabex.client.bean.TransactionAccountResponseBean;
import com.jalvabex.client.bean.VersionBean;
import com.jalvabex.client.http.CWApi;
import com.jalvabex.client.http.CWHttp;
import com.jalvabex.client.ui.login.bean.FindPwdBean;
import com.jalvabex.client.ui.login.bean.FindPwdResultBean;
import com.jalvabex.client.ui.login.bean.GetPolicy;
import com.jalvabex.client.ui.login.bean.LoginBean;
import com.jalvabex.client.ui.login.bean.LoginResultBean;
import com.jalvabex.client.ui.login.bean.ProtocolBean;
import com.jalvabex.client.ui.login.bean.RegistBean;
import com.jalvabex.client.ui.login.bean.RegistResultBean;
import com.jalvabex.client.ui.login.bean.SendSMSBean;
import com.jalvabex.client.ui.login.bean.UpdateAgentPicBean;
import com.jalvabex.client.ui.login.bean.UserInfo;
import com.jalvabex.client.ui.msg.bean.MessageBean;
import com.jalvabex.client.ui.msg.bean.MsgListBean;
import com.jalvabex.client.ui.msg.bean.UnReadResultBean;
import com.jalvabex.client.ui.my.bean.AddChildAccountBean;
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
import com.jalvabex.client.ui.my.bean.MergeOrderSettlementBean;
import com.jalvabex.client.ui.my.bean.MergePageBean;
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
import com.jalvabex.client.ui.my.bean.SubmitExpressBean;
import com.jalvabex.client.ui.my.bean.UpdateAccountPwdBean;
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
import com.jalvabex.client.ui.order.bean.PropertyCertificateBean;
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
import com.jalvabex.client.ui.station.bean.SendAssignBean;
import com.jalvabex.client.ui.station.bean.SendPowerStationBean;
import com.jalvabex.client.ui.station.bean.SendRectificationBean;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Holds no caches or session data of its own. Two instances therefore behave the same, and calls
 * made through different instances do not affect each other.
 */
public class StringHttp {
    /**
     * Set once in the constructor, and every method delegates to it. If what
     * CWHttp.getInstance().getSellApi() returns changes later, only instances created after that
     * change see it.
     */
    private final CWApi cwApi;
    /**
     * Content type for the JSON bodies. Many methods further down pass the same text as a literal
     * "application/json" instead of this constant, so editing the constant alone does not change
     * every request.
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Private, so instances come only from getInstance.
     */
    private StringHttp() {
        cwApi = CWHttp.getInstance().getSellApi();
    }

    /**
     * Makes a new instance on every call rather than returning a shared one, so each call repeats
     * the CWHttp lookup. A caller that keeps the returned object can reuse it for any number of
     * requests.
     */
    public static StringHttp getInstance() {
        return new StringHttp();
    }

    // 登录
    public Observable<BaseBean<LoginResultBean>> toLogin(int type, String username, String password) {
        // The login fields go into a LoginBean, so the JSON key names come from that bean's fields
        // rather than from these parameter names. type is sent as a JSON number next to the two
        // strings.
        LoginBean loginBean = new LoginBean();
        loginBean.type = type;
        loginBean.username = username;
        loginBean.password = password;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(loginBean);
        // The media type names no charset, so OkHttp encodes the string as UTF-8 and adds that
        // charset to the Content-Type header.
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // Every method in this class ends by composing with TransformUtils.defaultSchedulers(), so
        // callers always receive an Observable that has passed through that shared transformer.
        return cwApi.toLogin(body).compose(TransformUtils.defaultSchedulers());
    }

    // 获取用户信息
    public Observable<BaseBean<UserInfo>> getUserInfo() {
        // Nothing that identifies the user is passed from here; the CWApi method takes no
        // arguments.
        return cwApi.getUserInfo().compose(TransformUtils.defaultSchedulers());
    }

    // 注册
    public Observable<BaseBean<RegistResultBean>> toRegister(String code, String phone, String password, int privacyProtocol) {
        // The four values are copied without checks. privacyProtocol is sent as a number, and the
        // caller decides which value stands for agreement.
        RegistBean registBean = new RegistBean();
        registBean.code = code;
        registBean.phone = phone;
        registBean.password = password;
        registBean.privacyProtocol = privacyProtocol;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(registBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toRegister(body).compose(TransformUtils.defaultSchedulers());
    }

    // 发送验证码
    public Observable<BaseBean<String>> sendSmsCode(int type, String phone) {
        // The same SendSMSBean type is used by changePhone with more fields filled. Here only type
        // and phone are set, so the bean's other fields stay at their defaults and, if null, are
        // left out of the JSON.
        SendSMSBean sendSMSBean = new SendSMSBean();
        sendSMSBean.type = type;
        sendSMSBean.phone = phone;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(sendSMSBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.sendSmsCode(body).compose(TransformUtils.defaultSchedulers());
    }

    // 修改手机号
    public Observable<BaseBean> changePhone(String afterPhone, String code) {
        SendSMSBean sendSMSBean = new SendSMSBean();
        // The current number is not a parameter: it is read from the app cache under the key
        // "user_phone". That key must hold the signed-in number before this runs. Whatever
        // getAsString returns, including null, is stored unchanged.
        sendSMSBean.currentPhone = BaseApplication.getACache().getAsString("user_phone");
        sendSMSBean.phone = afterPhone;
        sendSMSBean.code = code;
        // Unlike the methods around it, this passes the bean object itself to cwApi instead of a
        // prebuilt JSON RequestBody. How the bean is turned into a request is therefore decided by
        // how CWApi.changePhone is declared, not by the Gson settings used elsewhere in this
        // class.
        return cwApi.changePhone(sendSMSBean).compose(TransformUtils.defaultSchedulers());
    }

    // 订单列表查询
    public Observable<BaseBean<PagesBean<List<Order>>>> orderList(int agentPoint, int page, int status) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // With a Map<String, String>, every value, numbers included, is sent as a JSON string. For
        // example, page 3 with agentPoint 5 and status 0 gives
        // "agentPoint":"5","pageSize":"10","pageNum":"3" and no agentPointStatus. HashMap gives no
        // fixed key order, so the order of keys in the JSON can vary.
        Map<String, String> map = new HashMap<>();
        // A zero or negative agentPoint means "no filter": the key is left out rather than sent as
        // 0.
        if (agentPoint > 0) {
            map.put("agentPoint", agentPoint + "");
        }
        // The page size is fixed at 10; the caller chooses only the page number.
        map.put("pageSize", "10");
        map.put("pageNum", page + "");
        // The status filter follows the same rule: only a positive value is sent, under
        // agentPointStatus.
        if (status > 0) {
            map.put("agentPointStatus", status + "");
        }
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.orderList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 我的电站
    public Observable<BaseBean<PagesBean<List<Order>>>> myPowerList(int contact, int pageNum, String type) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // Same string-valued map as orderList. The contact argument is sent under the key
        // agentPoint and the type argument under district. Each is added only when contact is
        // positive or type is non-empty.
        Map<String, String> map = new HashMap<>();
        if (contact > 0) {
            map.put("agentPoint", contact + "");
        }
        map.put("pageSize", "10");
        map.put("pageNum", pageNum + "");
        if (!TextUtils.isEmpty(type)) {
            map.put("district", type);
        }
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.myPowerList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 订单列表查询
    public Observable<BaseBean<PagesBean<List<Order>>>> retrieveOrder(int pageNum, int keyType, String key, String city, String district, String town, String village) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // A Map<String, Object> keeps numbers as JSON numbers, except pageSize, which is put as
        // the string "10". The body therefore mixes value kinds: for page 2 it holds
        // "pageSize":"10" and "pageNum":2.
        Map<String, Object> map = new HashMap<>();
        // Each filter is added only when it carries a value: keyType when above 0, and each text
        // filter when TextUtils.isEmpty is false. That check treats null and "" alike, so neither
        // ever reaches the body.
        if (keyType > 0) {
            map.put("keyType", keyType);
        }
        if (!TextUtils.isEmpty(key)) {
            map.put("key", key);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        if (!TextUtils.isEmpty(town)) {
            map.put("town", town);
        }
        if (!TextUtils.isEmpty(village)) {
            map.put("village", village);
        }
        map.put("pageSize", "10");
        // pageNum is always present, even when the caller passes 0 or a negative number.
        map.put("pageNum", pageNum);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.retrieveOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    // 找回密码
    public Observable<BaseBean<FindPwdResultBean>> findPassword(String password, String code, String phone) {
        // All three fields are copied unchecked into FindPwdBean. An empty string is sent as ""
        // rather than left out, unlike the map-based methods that test with TextUtils.isEmpty.
        FindPwdBean findPwdBean = new FindPwdBean();
        findPwdBean.password = password;
        findPwdBean.code = code;
        findPwdBean.phone = phone;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(findPwdBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.findPassword(body).compose(TransformUtils.defaultSchedulers());
    }

    // 代理商信息提交
    public Observable<BaseBean> agentCompany(UploadPhotoidBean uploadPhotoidBean) {
        // The caller's bean is serialised exactly as filled; this method adds no fields and checks
        // none. getAgentCompanyInfo returns the same UploadPhotoidBean type, so a form can load
        // with that call and save with this one.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(uploadPhotoidBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.agentCompany(body).compose(TransformUtils.defaultSchedulers());
    }

    // 订单统计
    public Observable<BaseBean<AgentPoints>> orderCount() {
        return cwApi.orderCount().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Takes no arguments and returns the PaperInfo payload wrapped in BaseBean.
     */
    public Observable<BaseBean<PaperInfo>> invoice() {
        return cwApi.invoice().compose(TransformUtils.defaultSchedulers());
    }

    // 获取消息未读数量
    public Observable<BaseBean<UnReadResultBean>> getMsgUnReadNum() {
        return cwApi.getMsgUnReadNum().compose(TransformUtils.defaultSchedulers());
    }

    // 获取消息列表
    public Observable<MessageBean> getMsgList(String msgType, int pageNum) {
        // The page size is fixed at 10. msgType is passed through unchanged, so a null type is
        // left out of the JSON by Gson's default handling of null fields.
        MsgListBean msgListBean = new MsgListBean();
        msgListBean.msgType = msgType;
        msgListBean.pageNum = pageNum;
        msgListBean.pageSize = 10;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(msgListBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getMsgList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 标记消息已读
    public Observable<BaseBean<String>> readMsg(String msgId) {
        // Sends only the message id to the CWApi method named redMsg. toReadMessage further down
        // also takes a message id, but it calls a different CWApi method and declares AddressBean
        // as its response type.
        return cwApi.redMsg(msgId).compose(TransformUtils.defaultSchedulers());
    }

    // 添加子帐号
    public Observable<BaseBean<AddSubAccountBean>> addSubAccount(String name, String phone, String password, String confirmPassword) {
        // Unlike most methods here, the four values go to cwApi as separate arguments, and this
        // class builds no JSON body for them. confirmPassword is forwarded as given and is not
        // compared with password here.
        return cwApi.addSubAccount(name, phone, password, confirmPassword).compose(TransformUtils.defaultSchedulers());
    }

    // 获取子帐号列表
    public Observable<AddSubAccountBean> getSubAccountList(int pageSize, int pageNum) {
        // pageSize comes from the caller, whereas most list methods in this class fix it at 10.
        PageBean pageBean = new PageBean();
        pageBean.pageSize = pageSize;
        pageBean.pageNum = pageNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getSubAccountList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 入户安裝记录
    public Observable<BaseBean> uploadRecordPic(String orderGuid, int installed, String recordPic) {
        // installed is an int and appears in the JSON as a number. recordPic and orderGuid are put
        // unconditionally, so an empty string is sent as "".
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("installed", installed);
        map.put("recordPic", recordPic);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.uploadRecordPic(body).compose(TransformUtils.defaultSchedulers());
    }

    // 确认设计部署
    public Observable<BaseBean> confirmDesignDeploy(String orderGuid) {
        // orderGuid is sent twice: once as a separate argument to cwApi and once inside the JSON
        // body. Both places carry the same value because both are taken from the one parameter.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.confirmDesignDeploy(orderGuid, body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传房屋图片
     */
    public Observable<BaseBean> uploadHousePic(String orderGuid, String pictureSrc) {
        // This overload sends a single picture under pictureSrc. The List overload below calls the
        // same cwApi.uploadHousePic with housesProveList instead, so that CWApi method receives
        // one body shape or the other depending on which overload was called.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("pictureSrc", pictureSrc);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.uploadHousePic(body).compose(TransformUtils.defaultSchedulers());
    }

    // 上传房产证
    public Observable<BaseBean> uploadHousePic(String orderGuid, List<String> housesProveList) {
        // PropertyCertificateBean is also used by uploadKnowProfit. Here only orderGuid and
        // housesProveList are set; the knowProfit fields stay at their defaults.
        PropertyCertificateBean bean = new PropertyCertificateBean();
        bean.orderGuid = orderGuid;
        bean.housesProveList = housesProveList;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.uploadHousePic(body).compose(TransformUtils.defaultSchedulers());
    }

    // 上传补贴结算单
    public Observable<BaseBean> uploadKnowProfit(String orderGuid, String knowProfit, int knowProfitType) {
        // Uses the same bean as the certificate upload, but fills knowProfit and knowProfitType
        // and calls a different CWApi method. knowProfitType is always set, zero included, unlike
        // in uploadSignRectify.
        PropertyCertificateBean bean = new PropertyCertificateBean();
        bean.orderGuid = orderGuid;
        bean.knowProfit = knowProfit;
        bean.knowProfitType = knowProfitType;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.uploadKnowProfit(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传签约整改材料
     *
     * @param housesProveList 房产证
     * @param knowProfit      补贴结算单
     * @param knowProfitType  补贴结算单类型，为0时不提交
     * @param town            镇
     * @param village         村
     * @param houseNumber     户编号
     * @param proofVideos     证明视频
     */
    public Observable<BaseBean> uploadSignRectify(String orderGuid, List<String> housesProveList, String knowProfit, int knowProfitType, String town, String village, String houseNumber, List<String> proofVideos) {
        // Only orderGuid is always present; every other key is added only when it carries data.
        // For example, one certificate image, empty town, village and houseNumber, no knowProfit,
        // knowProfitType 0 and a null video list give a body with just orderGuid and
        // housesProveList.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        // The list checks guard against both null and empty lists, so an empty list never appears
        // as [] in the body.
        if (null != housesProveList && housesProveList.size() > 0) {
            map.put("housesProveList", housesProveList);
        }
        if (!TextUtils.isEmpty(town)) {
            map.put("town", town);
        }
        if (!TextUtils.isEmpty(village)) {
            map.put("village", village);
        }
        if (!TextUtils.isEmpty(houseNumber)) {
            map.put("houseNumber", houseNumber);
        }
        if (!TextUtils.isEmpty(knowProfit)) {
            map.put("knowProfit", knowProfit);
        }
        // Zero means "not provided", as the javadoc says. Any other value, negative ones included,
        // is sent.
        if (knowProfitType != 0) {
            map.put("knowProfitType", knowProfitType);
        }
        if (null != proofVideos && proofVideos.size() > 0) {
            map.put("proofVideos", proofVideos);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.uploadSignRectify(body).compose(TransformUtils.defaultSchedulers());
    }

    // 上传图片文件
    public Observable<BaseBean<UploadResultBean>> updataFile(File file, int status, String orderGuid) {
        try {
            // The file becomes the body of the part and is typed image/jpg whatever its real
            // extension. The file's contents are read from disk when the request body is written,
            // not here.
            RequestBody create = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The form field is named "file", and the file name is URL-encoded as UTF-8. For
            // example, "a b.jpg" is sent as "a+b.jpg", and non-ASCII characters become %XX
            // sequences, so the multipart header stays ASCII.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), create);
            // status and orderGuid each go as a separate text part typed multipart/form-data.
            // status is turned into text with status + "", so 2 is sent as "2".
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), status + "");
            RequestBody bodyName = RequestBody.create(MediaType.parse("multipart/form-data"), orderGuid);
            return cwApi.toUpdateFile(part, body, bodyName).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 按指定的媒体类型上传文件
    public Observable<BaseBean<UploadResultBean>> updataFile(File file, String type, int status, String orderGuid) {
        try {
            // The same as the image upload except that the caller supplies the media type string,
            // for example "application/pdf". For a malformed string MediaType.parse returns null,
            // and the part is then sent without a content type.
            RequestBody create = RequestBody.create(MediaType.parse(type), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), create);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), status + "");
            RequestBody bodyName = RequestBody.create(MediaType.parse("multipart/form-data"), orderGuid);
            return cwApi.toUpdateFile(part, body, bodyName).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 上传视频文件
    public Observable<BaseBean<UploadResultBean>> updataVideoFile(File file, int status, String orderGuid) {
        try {
            // The same multipart layout and the same cwApi.toUpdateFile call as the two methods
            // above; only the part is typed video/mpeg4. All three uploads share one CWApi method,
            // so the part's media type and the status value are what set an image apart from a
            // video.
            RequestBody create = RequestBody.create(MediaType.parse("video/mpeg4"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), create);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), status + "");
            RequestBody bodyName = RequestBody.create(MediaType.parse("multipart/form-data"), orderGuid);
            return cwApi.toUpdateFile(part, body, bodyName).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    // 0 获取来电原因
    public Observable<BaseBean<ObtainGuestPoint>> obtainGuestPoint(String orderGuid) {
        // The guid is passed as a plain argument; how it is placed in the request is decided by
        // CWApi.
        return cwApi.obtainGuestPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    //==========================================================1 售前勘察============================================================

    // 1 提交户主图片
    public Observable<BaseBean> uploadPPPic(String orderGuid) {
        // Only the order guid is passed; no image data is sent by this method itself.
        return cwApi.uploadPPPic(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 2 售前勘察提交
    public Observable<BaseBean> submitSurveyInstalled(String orderGuid, int surveyInstalled) {
        // surveyInstalled is sent as a number next to the order guid, with no range check made
        // here.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("surveyInstalled", surveyInstalled);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.submitSurveyInstalled(body).compose(TransformUtils.defaultSchedulers());
    }

    // 3 售前勘察-获取售前整改提醒
    public Observable<BaseBean<SurveyPoint>> surveyPoint(String orderGuid) {
        return cwApi.surveyPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // --获取售前详情
    public Observable<BaseBean<ScoutCoverBean>> getCentralAuditSurveyDetail(String orderGuid) {
        return cwApi.getCentralAuditSurveyDetail(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // =========================================================== 2 设计部署 ============================================================

    // 1.获取设计部署整改提醒
    public Observable<BaseBean<DesignPoint>> designPoint(String orderGuid) {
        // This and the reminder getters below (signPoint, logisticsPoint, buildPoint, gridPoint,
        // orderSettlementPoint) each take only the order guid and differ in the CWApi method and
        // the response type.
        return cwApi.designPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // =========================================================== 3 合同签约信息 ============================================================

    // 获取签约审核整改提醒
    public Observable<BaseBean<SignPoint>> signPoint(String orderGuid) {
        return cwApi.signPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // =========================================================== 4 物流运输 ============================================================

    // 1 获取物流信息
    public Observable<BaseBean<LogisticsPoint>> logisticsPoint(String orderGuid) {
        return cwApi.logisticsPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // == 1.1 代理商确认接货
    public Observable<BaseBean> confirmReceipt(String orderGuid, String id, List<String> ids, List<String> implementIds, long buildTime) {
        // aeId takes the id argument and picList the image list. Both are put unconditionally; a
        // null value is left out by Gson's default handling of nulls.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("aeId", id);
        map.put("picList", ids);
        // implementIds is added only when the list is non-null and non-empty, and buildTime only
        // when it is positive. Passing 0 for buildTime therefore omits the key instead of sending
        // 0.
        if (implementIds != null && implementIds.size() > 0) {
            map.put("implementIds", implementIds);
        }
        if (buildTime > 0) {
            map.put("buildTime", buildTime);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.confirmReceipt(body).compose(TransformUtils.defaultSchedulers());
    }

    // == 1.2 货物问题申报
    public Observable<BaseBean> goodsDeclareProblem(GoodsDeclareProblem goodsDeclareProblem) {
        // The declaration built by the caller is serialised whole. The same GoodsDeclareProblem
        // type comes back in the pages returned by findPageLogisticsDeclare.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(goodsDeclareProblem);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.goodsDeclareProblem(body).compose(TransformUtils.defaultSchedulers());
    }

    // =========================================================== 5 施工安装 ============================================================
    // 1 获取施工安装整改提醒
    public Observable<BaseBean<BuildPoint>> buildPoint(String orderGuid) {
        return cwApi.buildPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 5.1 代理商提交施工验收
    public Observable<BaseBean> buildAcceptance(String orderGuid, int firtriStatus) {
        // firtriStatus is forwarded as a number together with the order guid; its value is chosen
        // by the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("firtriStatus", firtriStatus);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.buildAcceptance(body).compose(TransformUtils.defaultSchedulers());
    }

    // =========================================================== 6 施工安装 ============================================================

    // 6.3代理商提交入户安装
    public Observable<BaseBean> submitRecordInstalled() {
        // Unlike the other stage calls around it, no order guid is passed: the CWApi method takes
        // no arguments.
        return cwApi.submitRecordInstalled().compose(TransformUtils.defaultSchedulers());
    }

    // 6.1提醒
    public Observable<BaseBean<GridPoint>> gridPoint(String orderGuid) {
        return cwApi.gridPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 订单结算提醒
    public Observable<BaseBean<OrderSettlementPoint>> orderSettlementPoint(String orderGuid) {
        return cwApi.orderSettlementPoint(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 订单结算详情
    public Observable<BaseBean<SettlementDetails>> orderSettlementDetails(String orderGuid) {
        return cwApi.orderSettlementDetails(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    //=========================================================== 1 审核进度============================================================

    // 审核进度
    public Observable<AuditProgressBean> getAuditList(String orderGuid) {
        // getAuditList and getHXAuditList take the same guid and return the same AuditProgressBean
        // type. They differ only in the CWApi method called.
        return cwApi.getAuditList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 审核进度 - -互信审核
    public Observable<AuditProgressBean> getHXAuditList(String orderGuid) {
        return cwApi.getHXAuditList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    //=========================================================== 2 电站详情============================================================

    // 详情查看 - 设计部署
    public Observable<BaseBean<DesignPaper>> designDeployInfo(String orderGuid) {
        return cwApi.designDeployInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 详情查看 - 施工验收
    public Observable<BaseBean<BuildAcceptanceInfo>> displayBuildAcceptanceInfo(String orderGuid) {
        return cwApi.displayBuildAcceptanceInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }


    //代理商返点协议
    public Observable<BaseBean<ProtocolResBean>> getGridProtocolInfo(String aggId) {
        // The aggId string is passed straight through.
        return cwApi.getGridProtocolInfo(aggId).compose(TransformUtils.defaultSchedulers());
    }


    // 表格信息
    public Observable<BaseBean<List<SearchOrder>>> workersSinglerowTable(String orderGuid, String workerType) {
        // Both strings go straight to cwApi. workerType is passed as text and is not parsed or
        // checked here.
        return cwApi.workersSinglerowTable(orderGuid, workerType).compose(TransformUtils.defaultSchedulers());
    }

    // ==================================================== 金融项目 ======================

    // 获取金融项目列表
    public Observable<BaseBean<List<GFProductInfo>>> getFinancingProjectList(String orderGuid) {
        return cwApi.getFinancingProjectList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    // 提交金融项目
    public Observable<BaseBean> submitFinancingProject(String orderGuid, String fpId, int surveyInstalled) {
        // The financing project id is sent together with surveyInstalled, so submitting a project
        // also carries that survey value.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("fpId", fpId);
        map.put("surveyInstalled", surveyInstalled);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.submitFinancingProject(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * This and the following no-argument methods, down to translateTest, only forward to the CWApi
     * method of the same name and apply the shared transformer.
     */
    public Observable<BaseBean> uploadLogisticsSignPic() {
        return cwApi.uploadLogisticsSignPic().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> counts() {
        return cwApi.counts().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> uploadGridPSEProtocol() {
        return cwApi.uploadGridPSEProtocol().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> uploadSignSuccessPic() {
        return cwApi.uploadSignSuccessPic().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> uploadWithholdingFeePic() {
        return cwApi.uploadWithholdingFeePic().compose(TransformUtils.defaultSchedulers());
    }

    public Observable<BaseBean> translateTest() {
        return cwApi.translateTest().compose(TransformUtils.defaultSchedulers());
    }

    // 货物问题申报列表查询
    public Observable<BaseBean<PagesBean<List<GoodsDeclareProblem>>>> findPageLogisticsDeclare(int page) {
        // Here pageSize is the JSON number 10, not the string "10" that orderList and
        // retrieveOrder send.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", page);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.findPageLogisticsDeclare(body).compose(TransformUtils.defaultSchedulers());
    }


    // 获取地址
    public Observable<AddressBean> getArea(String level) {
        // level is passed as a string; the AddressBean response is not wrapped in BaseBean.
        return cwApi.getArea(level).compose(TransformUtils.defaultSchedulers());
    }

    // 获取版本信息
    public Observable<VersionBean> getVersion() {
        return cwApi.getVersion().compose(TransformUtils.defaultSchedulers());
    }

    // 获取隐私协议
    public Observable<GetPolicy> getPolicy(int status) {
        // The status argument is stored in ProtocolBean.type. getContact uses the same bean type
        // for its own value, so the two calls send bodies of the same shape to different CWApi
        // methods.
        ProtocolBean protocolBean = new ProtocolBean();
        protocolBean.type = status;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(protocolBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getPolicy(body).compose(TransformUtils.defaultSchedulers());
    }

    // 待结算订单列表
    public Observable<BaseBean<PagesBean<List<Settlement>>>> getUnbilledList(int pageNum, String secondAgentId) {
        // This list uses 20 rows per page instead of the usual 10. secondAgentId is copied even
        // when null or empty, unlike getWaitPayOrder, which copies it only when it is non-empty.
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 20;
        pageBean.pageNum = pageNum;
        pageBean.secondAgentId = secondAgentId;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getUnbilledList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 定金待收款列表
    public Observable<BaseBean<PagesBean<List<PayMarginBean>>>> getWaitPayOrder(int pageNum, String secondAgentId) {
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        // When secondAgentId is empty, the bean keeps its own default for that field and nothing
        // from the argument is sent.
        if (!TextUtils.isEmpty(secondAgentId)) {
            pageBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getWaitPayOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    // 发货料单查询
    public Observable<BaseBean<PagesBean<List<PayMarginBean>>>> searchDeliveryOrderData(String key, String secondAgentId) {
        // Sends the search key to the same cwApi.getWaitPayOrder that getWaitPayOrder uses, but
        // with no paging fields, so results come back in the same PagesBean type. key is put
        // unconditionally, so an empty key is sent as "".
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("key", key);
        if (!TextUtils.isEmpty(secondAgentId)) {
            stringObjectMap.put("secondAgentId", secondAgentId);
        }
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getWaitPayOrder(body).compose(TransformUtils.defaultSchedulers());
    }


    // 保证金申请单列表
    public Observable<BaseBean<List<PayMarginBean>>> bailApplyList(String secondAgentId) {
        // The secondAgentId is passed straight through, even when empty.
        return cwApi.bailApplyList(secondAgentId).compose(TransformUtils.defaultSchedulers());
    }

    // 代理商修改支付金额/不带后缀的占补单列表
    public Observable<BaseBean<PagesBean<List<UpdatePicBean>>>> getUpdatePayingOrder(int pageNum, int type) {
        // MergePageBean adds a status field to the paging fields, and the type argument fills it;
        // pageSize is fixed at 10.
        MergePageBean pageBean = new MergePageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        pageBean.status = type;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getUpdatePayingOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    // 合并结算单列表
    public Observable<MergeBean> getMergeList(int pageNum, int type, String secondAgentId) {
        // Uses the same request shape as getUpdatePayingOrder plus an optional secondAgentId. The
        // response, however, is a bare MergeBean rather than a BaseBean-wrapped page.
        MergePageBean pageBean = new MergePageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        pageBean.status = type;
        if (!TextUtils.isEmpty(secondAgentId)) {
            pageBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getMergeList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 获取回款地址
    public Observable<PreviewAddressBean> getPreviewAddress() {
        return cwApi.getPreviewAddress().compose(TransformUtils.defaultSchedulers());
    }

    // 提交快递单号
    public Observable<MergeBean> toSubmitExpress(String express, String mergeId, String expressNum, String secondAgentId) {
        // The merge id is sent in the bean's id field. The rebate variant,
        // toSubmitExpressOfRebate, builds the same bean without secondAgentId and calls another
        // CWApi method.
        SubmitExpressBean expressBean = new SubmitExpressBean();
        expressBean.express = express;
        expressBean.id = mergeId;
        expressBean.expressNum = expressNum;
        if (!TextUtils.isEmpty(secondAgentId)) {
            expressBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(expressBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitExpress(body).compose(TransformUtils.defaultSchedulers());
    }

    // 对账单再次提交
    public Observable<BaseBean> toReleaseMergeOrder(String mergeId) {
        // Only the merge id is passed; no body is built.
        return cwApi.toReleaseMergeOrder(mergeId).compose(TransformUtils.defaultSchedulers());
    }

    // 获取订单数量
    public Observable<StatementCountBean> getStatementCount(String secondAgentId) {
        // When secondAgentId is empty, the map stays empty and the body is just {}.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> stringObjectMap = new HashMap<>();
        if (!TextUtils.isEmpty(secondAgentId)) {
            stringObjectMap.put("secondAgentId", secondAgentId);
        }
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getStatementCount(body).compose(TransformUtils.defaultSchedulers());
    }

    // 获取二级代理商列表
    public Observable<SecondAgentBean> getSecondAgentList() {
        return cwApi.getSecondAgentList().compose(TransformUtils.defaultSchedulers());
    }

    // 获取二级代理商列表2
    public Observable<SecondAgentBean> getBailSecondAgentList() {
        return cwApi.getBailSecondAgentList().compose(TransformUtils.defaultSchedulers());
    }

    // 获取关闭订单列表
    public Observable<BaseBean<PagesBean<List<Order>>>> getCloseOrder(int pageNum) {
        // Uses PageBean for paging only, with a fixed page size of 10; no filter fields are set.
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getCloseOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    // 关闭变更列表
    public Observable<BaseBean<PagesBean<List<Order>>>> getCloseChangeOrder(int pageNum, int type) {
        // orderCloseListType carries the type argument as a number, and pageSize is 10.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("pageSize", 10);
        stringObjectMap.put("pageNum", pageNum);
        stringObjectMap.put("orderCloseListType", type);
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getCloseChangeOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    // 电站详情接口
    public Observable<OrderDetailTypeListBean> getOrderDetailType(int AgId) {
        // AgId is an int here, passed directly; getMyPowerType below does the same with its own
        // CWApi method.
        return cwApi.getOrderDetailType(AgId).compose(TransformUtils.defaultSchedulers());
    }

    // 我的电站房户接口
    public Observable<MyPowerTypeListBean> getMyPowerType(int AgId) {
        return cwApi.getMyPowerType(AgId).compose(TransformUtils.defaultSchedulers());
    }

    // 消息标记为已读
    public Observable<AddressBean> toReadMessage(String msgId) {
        // The declared response type is AddressBean even though this marks a message as read.
        // readMsg, by contrast, calls redMsg and declares BaseBean<String>.
        return cwApi.toReadMessage(msgId).compose(TransformUtils.defaultSchedulers());
    }

    // 删除消息
    public Observable<BaseBean> delMsg(String msgId) {
        return cwApi.delMsg(msgId).compose(TransformUtils.defaultSchedulers());
    }

    // 单个订单结算
    public Observable<BaseBean> toMergeOrderSettlement(List<String> mergeIds, String secondAgentId) {
        // The ids go into osIdList. The two lock methods below use the same bean but fill
        // orderIdList instead, so which list field is filled is the only difference in the body.
        MergeOrderSettlementBean subSettlementBean = new MergeOrderSettlementBean();
        subSettlementBean.osIdList = mergeIds;
        if (!TextUtils.isEmpty(secondAgentId)) {
            subSettlementBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(subSettlementBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toMergeOrderSettlement(body).compose(TransformUtils.defaultSchedulers());
    }

    // 发货锁定订单列表
    public Observable<BaseBean> toLockFahuoOrderList(List<String> mergeIds, String secondAgentId) {
        // Builds exactly the same body as toLockOrderList. The two differ only in the CWApi method
        // called: toClockFahuoOrderList here, toClockOrderList there.
        MergeOrderSettlementBean subSettlementBean = new MergeOrderSettlementBean();
        subSettlementBean.orderIdList = mergeIds;
        if (!TextUtils.isEmpty(secondAgentId)) {
            subSettlementBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(subSettlementBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toClockFahuoOrderList(body).compose(TransformUtils.defaultSchedulers());
    }

    // 运输锁定订单列表
    public Observable<BaseBean> toLockOrderList(List<String> mergeIds, String secondAgentId) {
        MergeOrderSettlementBean subSettlementBean = new MergeOrderSettlementBean();
        subSettlementBean.orderIdList = mergeIds;
        if (!TextUtils.isEmpty(secondAgentId)) {
            subSettlementBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(subSettlementBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toClockOrderList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取返点保证金金额情况
     */
    public Observable<MoneyBean> getMoney() {
        // Takes no arguments, unlike getSurplusBail, which can name a second agent.
        return cwApi.getMoney().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取返点保证金余额
     */
    public Observable<MoneyBean> getSurplusBail(String secondAgentId) {
        // Reuses PageBean only for its secondAgentId field. pageSize and pageNum are never set, so
        // they go out with whatever defaults the bean gives them.
        PageBean pageBean = new PageBean();
        if (!TextUtils.isEmpty(secondAgentId)) {
            pageBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getSurplusBail(body).compose(TransformUtils.defaultSchedulers());
    }

    // 保证金余额查看详情
    public Observable<BaseBean<BalanceManagementBean>> getBalanceManagementDetail(String secondAgentId) {
        return cwApi.getBalanceManagementDetail(secondAgentId).compose(TransformUtils.defaultSchedulers());
    }

    // 获取保证金余额明细
    public Observable<BaseBean<BalanceManagementBean>> getBalanceManagements(int pageNum) {
        // Only paging is sent, with no secondAgentId, unlike getSurplusBail.
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getBalanceManagements(body).compose(TransformUtils.defaultSchedulers());
    }

    // 获取结算单详情
    public Observable<BaseBean<SettleOrderResponseBean>> getOrderDetail(String secondAgentId) {
        // The single string argument is passed straight to cwApi.getOrderDetail.
        return cwApi.getOrderDetail(secondAgentId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取占补单详情
     */
    public Observable<BaseBean<SettleOrderResponseBean>> getMergeOrderDetail(String mergeId) {
        // This and the two getters below each take one merge id and differ only in the CWApi
        // method and the response type.
        return cwApi.getMergeOrderDetail(mergeId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取占补单订单列表
     */
    public Observable<MergeOrderResponseBean> getMergeOrderList(String mergeId) {
        return cwApi.getMergeOrderList(mergeId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取保证金订单列表
     */
    public Observable<BaseBean<List<PayMarginBean>>> getMergeMarginOrderList(String mergeId) {
        return cwApi.getMergeMarginOrderList(mergeId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 添加子账户
     */
    public Observable<BaseBean<String>> toSubmitChildAccount(String code, String phone, String password, String name) {
        // Sends a code, phone, password and name as one JSON body. The older addSubAccount above
        // passes its values as separate arguments and returns a different type.
        AddChildAccountBean subAccountBean = new AddChildAccountBean();
        subAccountBean.code = code;
        subAccountBean.phone = phone;
        subAccountBean.password = password;
        subAccountBean.name = name;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(subAccountBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitChildAccount(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更新账户数据，type 为 1 时更新状态，否则更新权限类型
     */
    public Observable<BaseBean<String>> toUpdateAccount(String name, String id, int type, int value) {
        // name and id are always sent, and value goes into exactly one of two keys. type 1 with
        // value 0 gives "status":0. type 2, or any number other than 1, with value 3 gives
        // "permissionType":3 instead.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("name", name);
        stringObjectMap.put("id", id);
        if (type == 1) {
            stringObjectMap.put("status", value);
        } else {
            stringObjectMap.put("permissionType", value);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toUpdateAccount(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 修改子账户密码
     */
    public Observable<BaseBean<String>> toUpdateAccountPwd(String code, String id, String phone, String password) {
        // The id picks the child account, and code, phone and password are copied unchecked into
        // the bean.
        UpdateAccountPwdBean updateAccountPwdBean = new UpdateAccountPwdBean();
        updateAccountPwdBean.id = id;
        updateAccountPwdBean.code = code;
        updateAccountPwdBean.phone = phone;
        updateAccountPwdBean.password = password;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(updateAccountPwdBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toUpdateAccountPwd(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 退出登录
     */
    public Observable<BaseBean> toLoginOut() {
        // Takes no arguments. Any local session data is not cleared here; only the request is
        // made.
        return cwApi.toLoginOut().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取二维码
     */
    public Observable<BaseBean> getQR() {
        return cwApi.getQR().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询或切换账户
     */
    public Observable<BaseBean<TransactionAccountResponseBean>> getTransactionAccount(int style) {
        // style goes under the key type. According to the javadoc, this one call both queries and
        // switches accounts, and the value passed is all that tells the two apart.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("type", style);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getTransactionAccount(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 联系方式
     */
    public Observable<ContactBean> getContact(int i) {
        // Builds the same ProtocolBean body as getPolicy, but calls cwApi.getContact and returns a
        // bare ContactBean.
        ProtocolBean bean = new ProtocolBean();
        bean.type = i;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getContact(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更新代理商信息
     */
    public Observable<BaseBean> updateAgentPic(String invoiceInfoPic, String teamPic, String warehousePic) {
        // All three picture values are copied as given; a null one is left out of the JSON.
        UpdateAgentPicBean agentPicBean = new UpdateAgentPicBean();
        agentPicBean.invoiceInfoPic = invoiceInfoPic;
        agentPicBean.teamPic = teamPic;
        agentPicBean.warehousePic = warehousePic;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(agentPicBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.updateAgentPic(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取代理商列表
     */
    public Observable<AgentListBean> getAgentList(int index) {
        // The variable name aside, this is a plain PageBean with a page size of 10 and the
        // caller's page index.
        PageBean agentPicBean = new PageBean();
        agentPicBean.pageSize = 10;
        agentPicBean.pageNum = index;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(agentPicBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getAgentList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取未分配的建筑工信息
     */
    public Observable<BaseBean<List<BuilderResponseBean>>> getAgentListOfNoAssigned(String orderGuid) {
        // Lists the builders not yet assigned to this order; pair it with assignBuilders to make
        // the assignment.
        return cwApi.getAgentListOfNoAssigned(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 指派A/E/G
     */
    public Observable<BaseBean> assignBuilders(String orderGuid, long buildTime, List<String> list) {
        // BuilderResponseBean, the response type of getAgentListOfNoAssigned, is reused here as
        // the request, carrying orderGuid, buildTime and the chosen implementIds.
        BuilderResponseBean bean = new BuilderResponseBean();
        bean.orderGuid = orderGuid;
        bean.buildTime = buildTime;
        bean.implementIds = list;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.assignBuilders(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取指派记录
     */
    public Observable<BaseBean<AssignedRecordResponseBean>> getBuilderRecord(String orderGuid) {
        return cwApi.getBuilderRecord(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 移除合并的关联订单
     */
    public Observable<BaseBean> removeMerge(String orderGuid) {
        return cwApi.removeMerge(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取银行列表
     */
    public Observable<BaseBean<List<BankInfo>>> getBankInfoList() {
        return cwApi.getBankInfoList().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 分页获取开户支行列表
     *
     * @param biId      银行标识,非必传
     * @param cnapsName 支行名称,非必传
     * @param pageNum   页码
     */
    public Observable<BaseBean<PagesBean<List<BankInfo>>>> getBankCnapsInfoList(String biId, String cnapsName, int pageNum) {
        // biId and cnapsName are both optional, as the javadoc says, and are added only when
        // non-empty. Paging is always sent, with a page size of 10.
        Map<String, Object> stringObjectMap = new HashMap<>();
        if (!TextUtils.isEmpty(biId)) {
            stringObjectMap.put("biId", biId);
        }
        if (!TextUtils.isEmpty(cnapsName)) {
            stringObjectMap.put("cnapsName", cnapsName);
        }
        stringObjectMap.put("pageNum", pageNum);
        stringObjectMap.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getBankCnapsInfoList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 资质回显接口
     */
    public Observable<BaseBean<UploadPhotoidBean>> getAgentCompanyInfo() {
        return cwApi.getAgentCompanyInfo().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 判断是否满足电子合同的基础条件,如果是则返回 电子合同信息（含合同状态）
     */
    public Observable<BaseBean<ContractInfo>> checkAgentContract() {
        return cwApi.checkAgentContract().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查看合同
     *
     * @param id 电子合同主键ID
     */
    public Observable<BaseBean<ContractInfo>> getContractUrl(String id) {
        return cwApi.getContractUrl(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电子合同详细信息
     *
     * @param id 合同标识
     */
    public Observable<BaseBean<ContractInfo>> getContractDetail(String id) {
        return cwApi.getContractDetail(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查询电子合同列表
     */
    public Observable<BaseBean<PagesBean<List<ContractBean>>>> getAgentContractList(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getAgentContractList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 发送电子合同
     *
     * @param id    合同标识
     * @param email 发送邮箱
     */
    public Observable<BaseBean> toAgentContractSend(String id, String email) {
        // Both values are put unconditionally. The email address is sent as typed, with no format
        // check here.
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("id", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.toAgentContractSend(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 校验名称精确(详细)匹配是否有效（未被使用）
     *
     * @param name 公司名称
     * @return false : 校验到已经被使用, true : 校验名称有效
     */
    public Observable<BaseBean<Boolean>> checkCompanyName(String name) {
        // The answer arrives as BaseBean<Boolean>. Per the javadoc, false means the name is
        // already taken and true means it is free.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.checkCompanyName(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传授权委托
     *
     * @param authorizePic       授权文件id
     * @param authorizeStartTime 授权开始时间
     * @param authorizeEndTime   授权结束时间
     */
    public Observable<BaseBean> uploadAuthorizedDelivery(String authorizePic, long authorizeStartTime, long authorizeEndTime) {
        // Both times are longs sent as JSON numbers. Their order is not compared here; the values
        // go out as given.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("authorizePic", authorizePic);
        stringObjectMap.put("authorizeStartTime", authorizeStartTime);
        stringObjectMap.put("authorizeEndTime", authorizeEndTime);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.uploadAuthorizedDelivery(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除建筑工
     */
    public Observable<BaseBean> deleteWorker(String orderGuid) {
        return cwApi.deleteWorker(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取二级代理商列表
     */
    public Observable<BaseBean<List<SecondaryAgentInfo>>> getSecondaryAgents() {
        return cwApi.getSecondaryAgents().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配额管理信息
     */
    public Observable<BaseBean<QuotaManagementInfo>> getQuotaManagementInfo() {
        return cwApi.getQuotaManagementInfo().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配额分配接口
     */
    public Observable<BaseBean> allocate(String id, String pay, String credit) {
        // The amounts are Strings, so they go out as JSON strings exactly as typed, for example
        // "1000.00" rather than the number 1000. secondAgentId is added only when non-empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("secondAgentId", id);
        }
        map.put("paidAmount", pay);
        map.put("creditAmount", credit);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.allocate(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 配额收回接口
     */
    public Observable<BaseBean> unallocate(String id, String credit) {
        // The credit argument is sent under the key amount; reclaiming sends no paid amount.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("secondAgentId", id);
        }
        map.put("amount", credit);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.unallocate(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 代理商配额- 代理商信息
     */
    public Observable<BaseBean<UploadPhotoidBean>> getSecondAgentInfo(String id) {
        // With an empty id the map stays empty, and the body is {}.
        Map<String, Object> stringObjectMap = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            stringObjectMap.put("secondAgentId", id);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getSecondAgentInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取村庄数据
     */
    public Observable<BaseBean<List<VillageInfo>>> getVillageData(String code, int level, int status) {
        // code is optional, while level and status are always sent as numbers.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        map.put("level", level);
        map.put("status", status);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getVillageData(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交村庄图片
     */
    public Observable<BaseBean> addVillagePic(VillageInfo info) {
        // The caller's VillageInfo is serialised whole; getVillageData returns lists of the same
        // type.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(info);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.addVillagePic(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取镇
     */
    public Observable<AddressBean> getTown(String code) {
        return cwApi.getTown(code).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取村
     */
    public Observable<AddressBean> getVillage(String code) {
        return cwApi.getVillage(code).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 工商云
     */
    public Observable<ResponseBody> downloadEpc(String url) {
        // Returns the raw OkHttp ResponseBody instead of a parsed bean, and the url is passed as
        // given. The subscriber reads the bytes and must close the body, as OkHttp requires.
        return cwApi.downloadEpc(url).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 增减容
     */
    public Observable<ResponseBody> downloadAddAndDel(String url) {
        // Same raw-body contract as downloadEpc; only the CWApi method differs.
        return cwApi.downloadAddAndDel(url).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 合并明细
     */
    public Observable<ResponseBody> downloadMergeDetail(String url) {
        // Same raw-body contract as downloadEpc; only the CWApi method differs.
        return cwApi.downloadMergeDetail(url).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 是否存在增减容
     */
    public Observable<BaseBean<Boolean>> hasAddAndDel(String url) {
        // Takes the same kind of url argument as the download methods, but returns a parsed
        // Boolean instead of a body.
        return cwApi.hasAddAndDel(url).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取发票详情
     */
    public Observable<BaseBean<List<InvoiceInfo>>> getInvoiceInfos(String guid) {
        return cwApi.getInvoiceInfos(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除电子发票
     */
    public Observable<BaseBean> delInvoiceInfo(String id) {
        return cwApi.delInvoiceInfo(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取返点结算单发票详情
     */
    public Observable<BaseBean<List<InvoiceInfo>>> getInvoiceInfosOfRebateSettlement(String id) {
        return cwApi.getInvoiceInfosOfRebateSettlement(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除返点结算单电子发票
     */
    public Observable<BaseBean> delInvoiceInfoOfRebate(String id) {
        return cwApi.delInvoiceInfoOfRebate(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 返点结算单电子发票提交
     */
    public Observable<BaseBean> submitInvoiceInfosOfRebate(String id, List<InvoiceInfo> invoiceInfos) {
        // Gson writes each InvoiceInfo in the list field by field under invoiceList. The
        // settlement id goes under id.
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceList", invoiceInfos);
        map.put("id", id);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.submitInvoiceInfosOfRebate(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 返点提交快递单号
     */
    public Observable<MergeBean> toSubmitExpressOfRebate(String express, String mergeId, String expressNum) {
        // The same SubmitExpressBean as toSubmitExpress, without secondAgentId, sent to the
        // rebate-specific CWApi method.
        SubmitExpressBean expressBean = new SubmitExpressBean();
        expressBean.express = express;
        expressBean.id = mergeId;
        expressBean.expressNum = expressNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(expressBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.toSubmitExpressOfRebate(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 发票识别接口
     * type  发票类型
     * url  发票链接
     */
    public Observable<BaseBean<InvoiceInfo>> invoiceOCR(int type, String url) {
        // type is sent as a number and url as the link string; the recognised fields come back as
        // one InvoiceInfo.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("url", url);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.invoiceOCR(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 发货结算单电子发票提交
     */
    public Observable<BaseBean> submitInvoiceInfo(String id, String agentId, List<InvoiceInfo> invoiceInfos) {
        // Delivery-statement invoices send the id under orderGuid. submitMergeInvoiceInfo below
        // sends the same list with the id under agentStatementId instead.
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceList", invoiceInfos);
        map.put("orderGuid", id);
        if (!TextUtils.isEmpty(agentId)) {
            map.put("secondAgentId", agentId);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.submitInvoiceInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 合并结算单电子发票提交
     */
    public Observable<BaseBean> submitMergeInvoiceInfo(String id, String agentId, List<InvoiceInfo> invoiceInfos) {
        Map<String, Object> map = new HashMap<>();
        map.put("invoiceList", invoiceInfos);
        map.put("agentStatementId", id);
        if (!TextUtils.isEmpty(agentId)) {
            map.put("secondAgentId", agentId);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.submitMergeInvoiceInfo(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单担保信息
     */
    public Observable<BaseBean<GuaranteeInfo>> getGuaranteeInfo(String orderGuid) {
        return cwApi.getGuaranteeInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设计审核记录
     */
    public Observable<BaseBean<List<VerifyResult>>> designConfirmRecordList(String orderGuid) {
        return cwApi.designConfirmRecordList(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设计审核-拒绝上报
     */
    public Observable<BaseBean> confirmDesignReject(String content, String orderGuid) {
        // The free-text reason goes under agentRemark; an empty string is sent as "".
        Map<String, Object> map = new HashMap<>();
        map.put("agentRemark", content);
        map.put("orderGuid", orderGuid);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.confirmDesignReject(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 返点单数量统计
     */
    public Observable<BaseBean<List<AgentRegentCount>>> getAgentRebateOrdersCount() {
        return cwApi.getAgentRebateOrdersCount().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 返点列表
     *
     * @param type 返点单状态
     */
    public Observable<BaseBean<RebateSettlementBean>> getAgentRebateOrders(int pageNum, int type) {
        // The status filter is always sent, zero included.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("status", type);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getAgentRebateOrders(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 下载返点结算单
     */
    public Observable<ResponseBody> getStatementOfRebate(String id) {
        return cwApi.getStatementOfRebate(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单锁列表
     */
    public Observable<BaseBean<PagesBean<List<Order>>>> getLockedList(int type, int pageNum) {
        // The JSON string is built inline inside RequestBody.create instead of through a local
        // variable; the body is the same.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("type", type);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
        return cwApi.getLockedList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 关闭订单申请信息
     */
    public Observable<BaseBean<OrderCloseResponseBean>> getOrderCloseDetail(String guid) {
        return cwApi.getOrderCloseDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 申请关闭
     */
    public Observable<BaseBean> applyToCloseOrder(String guid, int handleType, int reasonType, String reason) {
        // applyToCloseOrder and agentCloseOrder build identical bodies from identical arguments
        // and differ only in the CWApi method called. reason is put even when empty.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", guid);
        map.put("handleType", handleType);
        map.put("reasonType", reasonType);
        map.put("reason", reason);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
        return cwApi.applyToCloseOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 代理商同意/拒绝关闭订单
     */
    public Observable<BaseBean> agentCloseOrder(String guid, int handleType, int reasonType, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", guid);
        map.put("handleType", handleType);
        map.put("reasonType", reasonType);
        map.put("reason", reason);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
        return cwApi.agentCloseOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 收票接口
     */
    public Observable<BaseBean> receiptOfInvoice(String id) {
        return cwApi.receiptOfInvoice(id).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传关闭订单合同寄送快递
     * guid                   订单标识
     * treatyExpressCompany   合同寄送的快递公司
     * treatyExpressNumber    合同寄送的快递编号
     */
    public Observable<BaseBean> uploadExpressInfoOfCloseOrder(String guid, String company, String expressNum) {
        // This body keys the order as guid, not orderGuid as most order calls here do.
        Map<String, Object> map = new HashMap<>();
        map.put("guid", guid);
        map.put("treatyExpressCompany", company);
        map.put("treatyExpressNumber", expressNum);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
        return cwApi.uploadExpressInfoOfCloseOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取预发货记录分页
     */
    public Observable<BaseBean<PreDeliveryRecordBean>> preDeliveryRecordPageList(String secondAgentId, int type, int pageNum) {
        // Unlike the list methods that test with TextUtils.isEmpty, secondAgentId is put
        // unconditionally here, so an empty string is sent as "".
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("secondAgentId", secondAgentId);
        map.put("type", type);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.preDeliveryRecordPageList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 待预发货列表
     */
    public Observable<BaseBean<PagesBean<List<PayMarginBean>>>> getPreDeliveryData(int pageNum, String secondAgentId) {
        // Same shape as getWaitPayOrder, but it calls cwApi.getPreDeliveryData.
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        if (!TextUtils.isEmpty(secondAgentId)) {
            pageBean.secondAgentId = secondAgentId;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getPreDeliveryData(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 搜索预发货
     */
    public Observable<BaseBean<PagesBean<List<PayMarginBean>>>> searchPreDeliveryData(String key, String secondAgentId) {
        // Uses the same CWApi method as getPreDeliveryData, with a search key and no paging.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("key", key);
        if (!TextUtils.isEmpty(secondAgentId)) {
            stringObjectMap.put("secondAgentId", secondAgentId);
        }
        String json = gson.toJson(stringObjectMap);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getPreDeliveryData(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交预发货
     */
    public Observable<BaseBean> toSubmitPreDelivery(List<String> mergeIds, String secondAgentId, String id) {
        // Fills orderIdList like the lock methods, and also sets afiId from the id argument.
        MergeOrderSettlementBean subSettlementBean = new MergeOrderSettlementBean();
        subSettlementBean.orderIdList = mergeIds;
        if (!TextUtils.isEmpty(secondAgentId)) {
            subSettlementBean.secondAgentId = secondAgentId;
        }
        subSettlementBean.afiId = id;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(subSettlementBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitPreDelivery(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取方案分页
     */
    public Observable<BaseBean<PagesBean<List<PreDeliverySchemeResponseBean>>>> getPreDeliveryScheme(int pageNum) {
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getPreDeliveryScheme(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取发货表订单列表
     */
    public Observable<BaseBean<List<PayMarginBean>>> getDeliveryOrderList(String secondAgentId) {
        return cwApi.getDeliveryOrderList(secondAgentId).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单发货详情
     */
    public Observable<BaseBean<List<PreDeliveryInventoryBean>>> getOrderDeliveryDetail(String guid) {
        return cwApi.getOrderDeliveryDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取互信驳回订单
     */
    public Observable<BaseBean<PagesBean<List<Order>>>> getHxRejectList(int pageNum) {
        // getHxRejectList and getOverdueList send identical paging bodies and differ only in the
        // CWApi method called.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getHxRejectList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单反馈详情列表
     */
    public Observable<BaseBean<List<RejectDetailBean>>> getOrderRejectDetail(String guid) {
        return cwApi.getOrderRejectDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取互信逾期订单
     */
    public Observable<BaseBean<PagesBean<List<Order>>>> getOverdueList(int pageNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getOverdueList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取互信逾期订单详情
     */
    public Observable<BaseBean<RejectDetailBean>> getOverdueDetail(String guid) {
        return cwApi.getOverdueDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取换货询问子单
     */
    public Observable<BaseBean<ExchangeOrderDetailBean>> replaceLogisticsInfo(String orderGuid) {
        return cwApi.replaceLogisticsInfo(orderGuid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取出库物料信息
     */
    public Observable<BaseBean<List<ExchangeOrderDetailBean.Sku>>> getOutSkuInfo(String guid) {
        return cwApi.getOutSkuInfo(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 换货确认收货
     */
    public Observable<BaseBean> replaceConfirmReceipt(String guid) {
        return cwApi.replaceConfirmReceipt(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 逆物流类型列表
     */
    public Observable<BaseBean<List<OrderCloseResponseBean.ReasonBean>>> replaceLogisticsTypeList() {
        return cwApi.replaceLogisticsTypeList().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 申请换货
     */
    public Observable<BaseBean> applyToExchange(String orderGuid, int reson, String reasonDetail, List<String> img, List<ExchangeOrderDetailBean.Sku> skus) {
        // The reason code goes under type. Detail text is added only when non-empty, while pics
        // and sku are always put.
        Map<String, Object> map = new HashMap<>();
        map.put("orderGuid", orderGuid);
        map.put("type", reson);
        if (!TextUtils.isEmpty(reasonDetail)) {
            map.put("reason", reasonDetail);
        }
        map.put("pics", img);
        map.put("sku", skus);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.applyToExchange(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取换货列表
     */
    public Observable<BaseBean<PagesBean<List<Order>>>> replaceLogisticsList(int index, int type) {
        // The list type goes to cwApi as a separate argument, and the JSON body carries only
        // paging.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", index);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.replaceLogisticsList(type, body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取采样订单list
     */
    public Observable<BaseBean<PagesBean<List<SpotCheckPowerStationBean>>>> qualitySampleOrderList(int index, String city, String district, String town) {
        // Each place filter is added only when non-empty; paging is always sent.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", index);
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        if (!TextUtils.isEmpty(town)) {
            map.put("town", town);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.qualitySampleOrderList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取采样订单
     */
    public Observable<BaseBean<List<SpotCheckPowerStationDetailBean>>> qualitySampleDetail(String guid) {
        return cwApi.qualitySampleDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 保证金账号信息
     */
    public Observable<BaseBean<WarrantyDepositResponseBean>> getAgentWarrantyAccount() {
        return cwApi.getAgentWarrantyAccount().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 保证金账号批次列表
     */
    public Observable<BaseBean<PagesBean<List<WarrantyDepositResponseBean>>>> getWarrantyRefundList(int pageNum) {
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = pageNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWarrantyRefundList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 保证金退款订单
     */
    public Observable<BaseBean<PagesBean<List<WarrantyDepositResponseBean>>>> getWarrantyRefundOrder(int index, String time) {
        // refundTime is a string and is added only when non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", index);
        if (!TextUtils.isEmpty(time)) {
            map.put("refundTime", time);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getWarrantyRefundOrder(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电站附件
     */
    public Observable<BaseBean<List<AdditionalInfo>>> getOrderExtraFileList(String guid) {
        return cwApi.getOrderExtraFileList(guid).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 附件提交
     */
    public Observable<BaseBean> submitOrderExtraFile(AdditionalInfo bean) {
        // Passes the AdditionalInfo object itself rather than a prebuilt JSON body, like
        // changePhone.
        return cwApi.submitOrderExtraFile(bean).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取电站附件类型列表
     */
    public Observable<BaseBean<List<DicInfo>>> getAdditionalInfo() {
        // Requests one dictionary group by passing a one-element key array. The key is fixed here,
        // so this method cannot request any other group.
        return cwApi.getAdditionalInfos(new String[]{"operation.order_extra_file.type"})
                .compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 用户反馈提交
     */
    public Observable<BaseBean> toFeedback(String content) {
        // The text goes under submitContext, and the CWApi method is named feedbackInfoSubmit.
        Map<String, Object> map = new HashMap<>();
        map.put("submitContext", content);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.feedbackInfoSubmit(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取反馈历史
     */
    public Observable<BaseBean<PagesBean<List<FeedbackHistoryBean>>>> getFeedbackList(int index) {
        PageBean pageBean = new PageBean();
        pageBean.pageSize = 10;
        pageBean.pageNum = index;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getFeedbackList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 代理商订单数量情况
     */
    public Observable<BaseBean<AgentOrderDataBean>> getAgentOrderData() {
        return cwApi.getAgentOrderData().compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 订单发货清单详情
     */
    public Observable<BaseBean<List<DeliveryDetailBean>>> getWareOrderDetail(String guid) {
        return cwApi.getWareOrderDetail(guid).compose(TransformUtils.defaultSchedulers());
    }

    //获取代理商电站列表
    public Observable<BaseBean<PagesBean<List<PowerStationBean>>>> powerStationList(int page, int pageSize, int status, String stationName, String province, String city, String district, String town, String village) {
        // pageSize comes from the caller. status is sent only when positive, under rectifyStatus,
        // and stationName under householdName; each place name is sent only when non-empty. For
        // page 1, size 20, status 0 and only a city set, the body holds pageSize, pageNum and
        // city.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", page);
        if (!TextUtils.isEmpty(town)) {
            map.put("town", town);
        }
        if (status > 0) {
            map.put("rectifyStatus", status);
        }
        if (!TextUtils.isEmpty(stationName)) {
            map.put("householdName", stationName);
        }
        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(district)) {
            map.put("district", district);
        }
        if (!TextUtils.isEmpty(village)) {
            map.put("village", village);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.powerStationList(body).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * typeId is stored as rejectStatusId and status as rectifyStatus through the bean's setters.
     * The JSON keys therefore follow SendRectificationBean's fields, not these parameter names.
     */
    public Observable<BaseBean<RectifyDetailBean.DataBean>> rectifyDetailBeanList(String acceptGuid, int typeId, int status) {
        SendRectificationBean bean = new SendRectificationBean();
        bean.setAcceptGuid(acceptGuid);
        bean.setRejectStatusId(typeId);
        bean.setRectifyStatus(status);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.rectifyDetailBeanList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Passes the guid straight through. The extra parentheses around the transformer do not change
     * the call.
     */
    public Observable<BaseBean<RectifyFooterBean.DataBean>> getAcceptList(String acceptGuid) {
        return cwApi.getAcceptList(acceptGuid).compose((TransformUtils.defaultSchedulers()));
    }

    /**
     * buildTime is a String here, while assignBuilders takes a long, and the implementer ids are
     * Integers. Both are set on SendAssignBean and serialised as they are.
     */
    public Observable<BaseBean> assignCommit(String acceptGuid, String buildTime, List<Integer> implementIdsList) {
        SendAssignBean bean = new SendAssignBean();
        bean.setAcceptGuid(acceptGuid);
        bean.setBuildTime(buildTime);
        bean.setImplementIdList(implementIdsList);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.assignCommit(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * rectifyProjectId is stored as firstAtcId and rectifyCategoryId as rejectStatusId; the latter
     * is the same field that rectifyDetailBeanList fills from typeId.
     */
    public Observable<BaseBean<List<PowerStationOverallBean.DataBean>>> rectifyContentList(int rectifyStatus, String acceptGuid, int rectifyProjectId, int rectifyCategoryId) {
        SendPowerStationBean bean = new SendPowerStationBean();
        bean.setRectifyStatus(rectifyStatus);
        bean.setFirstAtcId(rectifyProjectId);
        bean.setAcceptGuid(acceptGuid);
        bean.setRejectStatusId(rectifyCategoryId);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.rectifyContentList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The page size comes from the caller, as in getSubAccountList; pages of AllPowerPersonBean
     * come back.
     */
    public Observable<BaseBean<PagesBean<List<AllPowerPersonBean>>>> getImplementPageList(int pageNum, int pageSize) {
        PageBean pageBean = new PageBean();
        pageBean.pageSize = pageSize;
        pageBean.pageNum = pageNum;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(pageBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return cwApi.getImplementPageList(body).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Only the accept guid is sent, and the list of problems comes back wrapped in BaseBean.
     */
    public Observable<BaseBean<List<AcceptProblemBean>>> rectifyProblemDetail(String acceptGuid) {
        return cwApi.rectifyProblemDetail(acceptGuid).compose(TransformUtils.defaultSchedulers());
    }
}
