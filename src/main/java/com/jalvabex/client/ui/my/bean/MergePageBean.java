/*
 * Extends PageBean with one extra int status field.
 */
package com.jalvabex.client.ui.my.bean;

import com.jalvabex.client.bean.PageBean;

public class MergePageBean extends PageBean {
    public int status;
}
