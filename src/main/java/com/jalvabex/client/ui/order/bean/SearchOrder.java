package com.jalvabex.client.ui.order.bean;

/**
 * Row of agent/orderInfo/workersSinglerowTable. No screen reads its fields.
 */
public class SearchOrder {
}
