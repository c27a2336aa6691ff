/*
 * Plain field holder grouping an integer type, a list of URL strings and orderGuid.
 */
package com.jalvabex.client.bean;

import java.util.List;

public class AdditionalInfo {
    public int type;
    public List<String> urls;
    public String orderGuid;

}
