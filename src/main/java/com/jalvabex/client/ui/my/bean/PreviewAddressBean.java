/*
 * Holds the invoice mailing address reply: one data object with the region names, the street
 * address and the contact. Callers read each part through its getter.
 */
package com.jalvabex.client.ui.my.bean;

/**
 * Address the invoices are sent to.
 */
public class PreviewAddressBean {

    /**
     * Stays null until parsing sets it, so callers check getData() before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String provinceName;
        private String cityName;
        private String districtName;
        private String address;
        private String contactPerson;
        private String contactTel;

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddress() {
            return address;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public String getContactTel() {
            return contactTel;
        }
    }
}
