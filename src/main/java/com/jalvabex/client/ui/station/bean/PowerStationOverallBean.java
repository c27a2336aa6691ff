package com.jalvabex.client.ui.station.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Second-level check items of one first-level item of a power station acceptance. DataBean is a
 * MultiItemEntity because a multi-type adapter shows it: the screen copies type (1 单选, 2 多选,
 * 3 输入框) into itemType before showing the list.
 */
public class PowerStationOverallBean {

    public static class DataBean implements MultiItemEntity {
        private int type;
        private String secondAtcName;
        private List<ContentListBean> contentList;
        private int itemType;

        public int getType() {
            return type;
        }

        public String getSecondAtcName() {
            return secondAtcName;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public static class ContentListBean {
            private String contentName;
            private String input;//type 3 的输入内容
            private String deductScore;
            private List<String> acceptPicList;
            private String acceptRemark;
            private List<String> rectifyPicList;
            private String rectifyRemark;
            private int isPass;//1合格 2不合格
            private String verifyRemark;

            public String getContentName() {
                return contentName;
            }

            public String getInput() {
                return input;
            }

            public String getDeductScore() {
                return deductScore;
            }

            public List<String> getAcceptPicList() {
                return acceptPicList;
            }

            public String getAcceptRemark() {
                return acceptRemark;
            }

            public List<String> getRectifyPicList() {
                return rectifyPicList;
            }

            public String getRectifyRemark() {
                return rectifyRemark;
            }

            public int getIsPass() {
                return isPass;
            }

            public String getVerifyRemark() {
                return verifyRemark;
            }
        }
    }
}
