/*
 * Declares no fields or methods, so its instances hold nothing.
 */
package com.jalvabex.client.ui.my.bean;

public class SubAccountListBean {
}
