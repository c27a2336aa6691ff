/*
 * Holds the design drawings for an order: one private picture with accessors, further picture and
 * contact fields, two picture lists and a list of BatchingListBean entries.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class DesignPaper {

    /**
     * Reached through getPic and setPic, while mainPic beside it is a separate public field.
     */
    private String pic;
    public String mainPic;
    public String designName;
    public String sketchPic;
    public String designPhone;
    public List<String> annexPic;
    public List<String> panoramaPic;
    private List<BatchingListBean> batchingList;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<BatchingListBean> getBatchingList() {
        return batchingList;
    }

    public void setBatchingList(List<BatchingListBean> batchingList) {
        this.batchingList = batchingList;
    }
}
