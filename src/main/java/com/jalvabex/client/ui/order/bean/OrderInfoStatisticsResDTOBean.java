/*
 * Plain holder for per-stage order counts, with a getter and setter per field.
 */
package com.jalvabex.client.ui.order.bean;

/**
 * The field names mirror the keys in the sample comment one for one, and each count is an int that
 * defaults to 0 when not set.
 */
public class OrderInfoStatisticsResDTOBean {
    /**
     * acquiredCount : 4
     * surveyCount : 0
     * logisticsCount : 0
     * gridConnectedCount : 0
     * accomplishCount : 0
     * settlementCount : 0
     * designCount : 0
     * constructionCount : 0
     * signCount : 0
     * totalCount : 4
     */

    private int acquiredCount;
    private int surveyCount;
    private int logisticsCount;
    private int gridConnectedCount;
    private int accomplishCount;
    private int settlementCount;
    private int designCount;
    private int constructionCount;
    private int signCount;
    /**
     * totalCount is stored as given and is not computed from the stage counts. In the sample,
     * acquiredCount 4 with every other stage 0 gives totalCount 4, but no code here checks or
     * keeps that sum.
     */
    private int totalCount;

    /**
     * All the accessors below are direct field reads and writes with no validation, so negative
     * values are stored as is.
     */
    public int getAcquiredCount() {
        return acquiredCount;
    }

    public void setAcquiredCount(int acquiredCount) {
        this.acquiredCount = acquiredCount;
    }

    public int getSurveyCount() {
        return surveyCount;
    }

    public void setSurveyCount(int surveyCount) {
        this.surveyCount = surveyCount;
    }

    public int getLogisticsCount() {
        return logisticsCount;
    }

    public void setLogisticsCount(int logisticsCount) {
        this.logisticsCount = logisticsCount;
    }

    public int getGridConnectedCount() {
        return gridConnectedCount;
    }

    public void setGridConnectedCount(int gridConnectedCount) {
        this.gridConnectedCount = gridConnectedCount;
    }

    public int getAccomplishCount() {
        return accomplishCount;
    }

    public void setAccomplishCount(int accomplishCount) {
        this.accomplishCount = accomplishCount;
    }

    public int getSettlementCount() {
        return settlementCount;
    }

    public void setSettlementCount(int settlementCount) {
        this.settlementCount = settlementCount;
    }

    public int getDesignCount() {
        return designCount;
    }

    public void setDesignCount(int designCount) {
        this.designCount = designCount;
    }

    public int getConstructionCount() {
        return constructionCount;
    }

    public void setConstructionCount(int constructionCount) {
        this.constructionCount = constructionCount;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
