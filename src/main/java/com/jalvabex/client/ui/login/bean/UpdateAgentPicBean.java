/*
 * Holder for three picture strings: invoiceInfoPic, warehousePic and teamPic.
 */
package com.jalvabex.client.ui.login.bean;

public class UpdateAgentPicBean {
    public String invoiceInfoPic;
    public  String warehousePic;
    public String teamPic;
}
