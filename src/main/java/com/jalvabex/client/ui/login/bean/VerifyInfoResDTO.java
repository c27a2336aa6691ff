/*
 * Serializable holder for verifyType, verifyStatus and the verifyReason string.
 */
package com.jalvabex.client.ui.login.bean;

import java.io.Serializable;

public class VerifyInfoResDTO implements Serializable {

    public int verifyType;
    public int verifyStatus;
    public String verifyReason;

}
