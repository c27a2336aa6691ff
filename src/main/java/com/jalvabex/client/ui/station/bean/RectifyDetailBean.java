package com.jalvabex.client.ui.station.bean;

import java.util.List;

/**
 * Rectification details of one acceptance: the first-level check items with problems.
 * acceptProblemIsRectify 1 shows the entry to the acceptance problems to rectify.
 */
public class RectifyDetailBean {

    public static class DataBean {
        private String acceptGuid;
        private String orderGuid;
        private int acceptProblemIsRectify;
        private List<FirstListBean> firstList;

        public String getAcceptGuid() {
            return acceptGuid;
        }

        public String getOrderGuid() {
            return orderGuid;
        }

        public int getAcceptProblemIsRectify() {
            return acceptProblemIsRectify;
        }

        public List<FirstListBean> getFirstList() {
            return firstList;
        }

        public static class FirstListBean {
            private int firstAtcId;
            private String firstAtcName;

            public int getFirstAtcId() {
                return firstAtcId;
            }

            public String getFirstAtcName() {
                return firstAtcName;
            }
        }
    }
}
