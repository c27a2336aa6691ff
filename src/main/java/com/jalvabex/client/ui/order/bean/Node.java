package com.jalvabex.client.ui.order.bean;

/**
 * A node of the order's process overview. No screen reads its fields.
 */
public class Node {
}
