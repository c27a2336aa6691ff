/*
 * Wraps an array of order id strings named orderIdList.
 */
package com.jalvabex.client.ui.my.bean;

public class MergeOrderBean {


    public String[] orderIdList;
}
