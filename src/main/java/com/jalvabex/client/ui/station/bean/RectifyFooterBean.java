package com.jalvabex.client.ui.station.bean;

import java.util.List;

/**
 * Build time and the people assigned to a rectification.
 */
public class RectifyFooterBean {

    public static class DataBean {
        private String buildTime;
        private List<ImplementListBean> implementList;

        public String getBuildTime() {
            return buildTime;
        }

        public List<ImplementListBean> getImplementList() {
            return implementList;
        }

        public static class ImplementListBean {
            private String implementName;
            private String implementPhone;

            public String getImplementName() {
                return implementName;
            }

            public String getImplementPhone() {
                return implementPhone;
            }
        }
    }
}
