/*
 * Holds a total count and a list of per-agent entries. Each entry pairs a point value and a count
 * with a display name and a selection flag. The class has no logic, so callers read and write the
 * fields directly or through the accessors.
 */
package com.jalvabex.client.ui.order.bean;

import java.util.List;

public class AgentPoints {

    /**
     * agentPoint : 1
     */

    private int countAll;

    public int getCountAll() {
        return countAll;
    }

    public void setCountAll(int countAll) {
        this.countAll = countAll;
    }

    private List<AgentPointsBean> agentPoints;
    /**
     * Public with no accessor, unlike countAll beside it, and reads as 0 until something assigns
     * it.
     */
    public int closeCount;

    public List<AgentPointsBean> getAgentPoints() {
        return agentPoints;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getAgentPoints.
     */
    public void setAgentPoints(List<AgentPointsBean> agentPoints) {
        this.agentPoints = agentPoints;
    }

    public static class AgentPointsBean {
        private int agentPoint;
        public String agentName;
        private int count;
        /**
         * Defaults to false for a new entry; nothing in this class reads or sets it.
         */
        public boolean isSelect;

        public int getAgentPoint() {
            return agentPoint;
        }

        public void setAgentPoint(int agentPoint) {
            this.agentPoint = agentPoint;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
