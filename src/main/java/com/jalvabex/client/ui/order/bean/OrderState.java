/*
 * Plain holder for one order step as shown on screen, with public fields and two constructors.
 */
package com.jalvabex.client.ui.order.bean;

public class OrderState {


    /**
     * reviewerName : orderStatus
     * des : VVVV
     * reviewerPhone : user
     * orderState : 3
     */

    public String reviewerName;
    public String des;
    public String btnContent;
    public String btnEndContent;
    public String reviewerPhone;
    /**
     * 业务用节点值 与接口返回无关
     */
    public int orderState;

    public String orderStateName;
    public String orderStatusName;
    public String mPhone;

    /**
     * Sets only orderStatusName and leaves the other strings null and orderState 0.
     */
    public OrderState(String orderStatusName){
        this.orderStatusName = orderStatusName;
    }

    public OrderState() {
    }

}
