/*
 * Holds one secondary agent's code, name, verification status, account id and several bail amounts
 * as doubles. It is Serializable so it can travel inside QuotaManagementInfo's list through Java
 * serialization.
 */
package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;

public class SecondaryAgentInfo implements Serializable {
    public String id;
    public String code;            //经销商编码
    public String name;            //经销商名字
    public int verifyStatus;       //账户状态
    public String acId;            //账户ID
    public double actBail;         //当前保证金
    public double creditBail;      //信用保证金
    public double bail;            //总保证金
    public double usedBail;
    public double paidBail;        //打款保证金
    public double cancelableBail;  //可撤销保证金
    public int level;              //0.默认1.提货2.送货3.全款
}
