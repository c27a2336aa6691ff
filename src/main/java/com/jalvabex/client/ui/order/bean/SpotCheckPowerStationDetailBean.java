/*
 * Outcome of one spot check: approval result, delay and bail penalty, each as a raw value beside
 * display text, plus two lists of named pictures.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class SpotCheckPowerStationDetailBean {

    public static class AppendixBean{

        public String picName;
        public String pic;

    }

    public String addTime;
    public String approveReason;
    public int approveResult;
    public String approveResultStr;
    public String delayTime;
    public String delayTimeStr;
    public String punishBail;
    public String punishBailStr;
    public List<AppendixBean> appendixs;
    public List<AppendixBean> pics;

}
