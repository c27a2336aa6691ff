/*
 * Holds a title and a list of MyItemInfo entries, each of which carries one string, mDes.
 */
package com.jalvabex.client.ui.my.bean;

import java.util.List;

public class MyUIInfo {
    public String title;
    public List<MyItemInfo> itemInfos;

    public static class MyItemInfo {
        public String mDes;
    }

}
