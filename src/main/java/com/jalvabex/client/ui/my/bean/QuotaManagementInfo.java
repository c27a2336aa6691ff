/*
 * Holds usable and used credit bail and paid bail as doubles, plus a count and a list of
 * SecondaryAgentInfo entries.
 */
package com.jalvabex.client.ui.my.bean;

import java.io.Serializable;
import java.util.List;

public class QuotaManagementInfo implements Serializable {

    public double usableCreditBail;
    public double usedCreditBail;
    public double usablePaidBail;
    public double usedPaidBail;
    public int count;
    public List<SecondaryAgentInfo> list;
}
