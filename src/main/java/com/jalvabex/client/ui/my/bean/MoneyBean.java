package com.jalvabex.client.ui.my.bean;

/**
 * Deposit balances of the agent company.
 */
public class MoneyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public double actBail;//可用保证金
        public double paidBail;//实缴保证金
        public double creditBail;//授信保证金
        public double buildBail;//施工保证金
        public double gridBail;//并网保证金
    }
}
