/*
 * Pairs one statistics object with a list of display entries, the two parts of a single order
 * listing. The class only stores and returns the references it is given, so either part is null
 * until its setter runs.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class AllOrder {

    private OrderInfoStatisticsResDTOBean orderInfoStatisticsResDTO;
    private List<OrderInfoDisplayResDTOListBean> orderInfoDisplayResDTOList;

    public OrderInfoStatisticsResDTOBean getOrderInfoStatisticsResDTO() {
        return orderInfoStatisticsResDTO;
    }

    public void setOrderInfoStatisticsResDTO(OrderInfoStatisticsResDTOBean orderInfoStatisticsResDTO) {
        this.orderInfoStatisticsResDTO = orderInfoStatisticsResDTO;
    }

    public List<OrderInfoDisplayResDTOListBean> getOrderInfoDisplayResDTOList() {
        return orderInfoDisplayResDTOList;
    }

    /**
     * Keeps the caller's list reference as is, with no copy and no null check, so an absent list
     * stays null for readers.
     */
    public void setOrderInfoDisplayResDTOList(List<OrderInfoDisplayResDTOListBean> orderInfoDisplayResDTOList) {
        this.orderInfoDisplayResDTOList = orderInfoDisplayResDTOList;
    }
}
