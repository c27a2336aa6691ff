/*
 * Plain Serializable holder of bank branch and account strings; default Java serialization carries
 * all six fields.
 */
package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;

public class BankInfo implements Serializable {

    public String cnapsName;
    public String cnaps;
    public String id;
    public String code;
    public String bankName;
    public String name;
}
