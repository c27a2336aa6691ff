/*
 * Serializable data holder for an agent's application profile: company and legal-person details,
 * the actual controller's ID images, bank and invoice accounts, registered and logistics
 * addresses, each kept as an id plus a display name, and image references for licences and
 * permits. Two nested types carry the authorization letter and the agent's intended areas. Both
 * lists start empty on construction, and the status ints are plain values with no logic in this
 * class.
 */
package com.jalvabex.client.ui.my.bean;

import com.jalvabex.client.ui.login.bean.VerifyInfoResDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotoidBean implements Serializable {
    /**
     * The authorization window is held here as two longs, while the nested AuthorizeInfo keeps its
     * own start and end as strings; this class does not convert between the two forms.
     */
    public long authorizeEndTime;
    public long authorizeStartTime;
    public String authorizePic;
    public String contactEmail;
    public String capital;
    public String agentAffirm;
    public String businessLicensePic;
    public String city;
    public String cityName;
    public String lpIcPositivePic;
    public String lpName;
    public String lpPhone;
    public String parentAgentId;
    public String oqThreePic;
    public String oqOnePic;
    public String oqTwoPic;
    public String invoiceAddress;
    public AuthorizeInfo authorizeInfoResDTO;//授权书信息
    public String invoiceBank;//开户行
    public String invoiceBankCnaps;//开票信息-开户行联行号
    public String invoiceAccount;//开票信息-账号
    public int isTaxpayer;//0-否,1-是
    public String lpIcReversePic;
    public String lpIdCard;
    public String tel;
    public String warehousePic;
    public String name;
    public int level;
    public String acName;
    public String acPhone;
    public String acIcPositivePic;//实控人身份证正面
    public String acIcReversePic;//实控人身份证反面
    public String taxpayerCertificatePic;
    public String taxpayerNum;
    public String logisticsAddress;
    public String district;
    public String districtName;
    public String logisticsCity;
    public String id;
    public String province;
    public String provinceName;
    public String logisticsCityName;
    public String logisticsProvince;
    public String logisticsProvinceName;
    public String logisticsDistrict;
    public String logisticsDistrictName;
    public String address;
    public String openingPermitPic;
    public String openBank;//开户行
    public String openBankCnaps;//开户行联行号
    public String openAccount;//账号
    public String invoiceBankName;
    public String invoiceBankId;
    public String openBankName;
    public String openBankId;
    public String invoiceInfoPic;
    /**
     * Starts as an empty list, so code that iterates it right after construction sees zero entries
     * rather than null; agentConfigList below uses the same element type and starts empty too.
     */
    public List<AgentIntentionAreas> agentIntentionAreas = new ArrayList<>();
    /**
     * Reuses the login module's VerifyInfoResDTO type instead of a type declared in this bean.
     */
    public VerifyInfoResDTO verifyInfoResDTO;
    public String teamPic;
    /***
     * 0-已锁定，1-开启，2-即将开启
     */
    public int deliveryStatus;
    public int franchiseStatus;
    public int getCustomerStatus;
    public int lockPermission;
    public List<AgentIntentionAreas> agentConfigList = new ArrayList<>();

    public static class AuthorizeInfo implements Serializable {
        public String endDate;
        public String startDate;
        public String url;
        public int status;
    }

    public static class AgentIntentionAreas implements Serializable {
        public String districtName;//区
        public int getCustomerStatus;//加盟权获取状态 0.未开启，1.开启
        public String getCustomerStatusName;//加盟权获取状态名称
        public String openTime;//开启时间
        public String province;//省id
        public String provinceName;
        public String district;//区id
        public String city;//市id
        public String cityName;//市
    }


}
