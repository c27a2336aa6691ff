/*
 * Gathers the data shown for a build acceptance. This covers site address parts, lessee contact,
 * box and component counts, process point and type, and many photo references held either as
 * single strings or as lists of strings. It also nests the per-area audit results and several
 * small holders for module, cable, support, waterproofing, obstacle, serial voltage and
 * roof-structure data. Every type here implements Serializable so the whole object can be passed
 * on as one value. The class computes nothing: private fields go through getters and setters,
 * while public ones are read and assigned directly.
 */
package com.jalvabex.client.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class BuildAcceptanceInfo implements Serializable {

    private String address;
    private int allBoxes;
    private int allComponents;
    private String area;
    /**
     * The VerifyBean entries inside are Serializable as well, so serializing this object can walk
     * into them when this field is set.
     */
    private AuditfailedsBean auditfaileds;
    private int buProcessPoint;
    private int buProcessType;
    /**
     * Public fields such as this have no accessor and stay null until assigned, so readers should
     * check before iterating.
     */
    public List<SerialInfo> bupIpSerialInfoList;
    public List<BupModulePic> bupModulePicList;
    public List<CableAnnexPicInfo> cableAnnexPicInfo;
    /**
     * Unlike most private fields here, it has a getter but no matching setter.
     */
    private List<String> cableRoofPic;
    private String cableUnderPic;
    private String city;
    public String cjSn;
    private String cloudTakePic;
    /**
     * Uses the same WaterproofBean entry type as waterproofAnnexInfo, so both lists hold
     * picture-and-type pairs.
     */
    public List<WaterproofBean> colorbondAnnexInfo;
    private String componentOverallPic;
    private String designPic;
    private List<String> deviceNames;
    public String dueSouthPic;
    public List<String> eastPics;
    private List<String> innerPics;
    private List<String> intoGroundPics;
    private String ipPic;
    private String ipPlugMakePic;
    private String ipWiringPic;
    private String lesseeName;
    private String lesseePhone;
    private String mainHouseBasicPic;
    /**
     * Separate from the single-string mainHouseBasicPic with its accessor pair; setting one leaves
     * the other unchanged.
     */
    public List<String> mainHouseBasicPics;
    private List<String> mainRoofOriginPics;
    private List<String> msPic;
    public String nbSn;
    public List<String> npPicList;
    /**
     * Null unless assigned; when present, it splits obstacle records into two lists of the same
     * entry type.
     */
    public ObstacleInfoResDTOBean obstacleInfoResDTO;
    private String orderId;
    public List<String> othersAnnexPics;
    private List<String> outerPics;
    public List<String> pics;
    private String province;
    public String registPic;
    public List<String> resistorGroundPics;
    private List<String> roofGroundPics;
    private List<String> roofPackagePics;
    private List<String> sidePic;
    public String southEastPic;
    public String southWestPic;
    private String station;
    public List<Structure> structureTypes;
    public List<SupportAnnexPicInfo> supportAnnexPicInfo;
    /**
     * An int code with no range check, defaulting to 0 until setSupportType runs.
     */
    private int supportType;
    /**
     * Although the name is singular, this holds a list of picture references, like
     * viceRoofOriginPics below.
     */
    private List<String> viceHouseBasicPic;
    private List<String> viceRoofOriginPics;
    public List<WaterproofBean> waterproofAnnexInfo;
    public List<String> westPics;

    public int getSupportType() {
        return supportType;
    }

    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIpPlugMakePic() {
        return ipPlugMakePic;
    }

    public void setIpPlugMakePic(String ipPlugMakePic) {
        this.ipPlugMakePic = ipPlugMakePic;
    }

    public String getMainHouseBasicPic() {
        return mainHouseBasicPic;
    }

    public void setMainHouseBasicPic(String mainHouseBasicPic) {
        this.mainHouseBasicPic = mainHouseBasicPic;
    }

    public String getComponentOverallPic() {
        return componentOverallPic;
    }

    public void setComponentOverallPic(String componentOverallPic) {
        this.componentOverallPic = componentOverallPic;
    }

    public int getAllBoxes() {
        return allBoxes;
    }

    public void setAllBoxes(int allBoxes) {
        this.allBoxes = allBoxes;
    }

    public String getLesseePhone() {
        return lesseePhone;
    }

    public void setLesseePhone(String lesseePhone) {
        this.lesseePhone = lesseePhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getIpPic() {
        return ipPic;
    }

    public void setIpPic(String ipPic) {
        this.ipPic = ipPic;
    }

    public int getBuProcessPoint() {
        return buProcessPoint;
    }

    public void setBuProcessPoint(int buProcessPoint) {
        this.buProcessPoint = buProcessPoint;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getBuProcessType() {
        return buProcessType;
    }

    public void setBuProcessType(int buProcessType) {
        this.buProcessType = buProcessType;
    }

    public String getDesignPic() {
        return designPic;
    }

    public void setDesignPic(String designPic) {
        this.designPic = designPic;
    }

    public String getCloudTakePic() {
        return cloudTakePic;
    }

    public void setCloudTakePic(String cloudTakePic) {
        this.cloudTakePic = cloudTakePic;
    }

    public int getAllComponents() {
        return allComponents;
    }

    public void setAllComponents(int allComponents) {
        this.allComponents = allComponents;
    }

    public String getCableUnderPic() {
        return cableUnderPic;
    }

    public void setCableUnderPic(String cableUnderPic) {
        this.cableUnderPic = cableUnderPic;
    }

    public String getLesseeName() {
        return lesseeName;
    }

    public void setLesseeName(String lesseeName) {
        this.lesseeName = lesseeName;
    }

    public List<String> getViceHouseBasicPic() {
        return viceHouseBasicPic;
    }

    public void setViceHouseBasicPic(List<String> viceHouseBasicPic) {
        this.viceHouseBasicPic = viceHouseBasicPic;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * object; the other list getters here behave the same way.
     */
    public List<String> getCableRoofPic() {
        return cableRoofPic;
    }

    public String getIpWiringPic() {
        return ipWiringPic;
    }

    public void setIpWiringPic(String ipWiringPic) {
        this.ipWiringPic = ipWiringPic;
    }

    public AuditfailedsBean getAuditfaileds() {
        return auditfaileds;
    }

    /**
     * Stores the reference as given; a null argument clears the audit results.
     */
    public void setAuditfaileds(AuditfailedsBean auditfaileds) {
        this.auditfaileds = auditfaileds;
    }

    public List<String> getDeviceNames() {
        return deviceNames;
    }

    public void setDeviceNames(List<String> deviceNames) {
        this.deviceNames = deviceNames;
    }

    public List<String> getRoofGroundPics() {
        return roofGroundPics;
    }

    public void setRoofGroundPics(List<String> roofGroundPics) {
        this.roofGroundPics = roofGroundPics;
    }

    public List<String> getRoofPackagePics() {
        return roofPackagePics;
    }

    public void setRoofPackagePics(List<String> roofPackagePics) {
        this.roofPackagePics = roofPackagePics;
    }

    public List<String> getInnerPics() {
        return innerPics;
    }

    public void setInnerPics(List<String> innerPics) {
        this.innerPics = innerPics;
    }

    public List<String> getOuterPics() {
        return outerPics;
    }

    public void setOuterPics(List<String> outerPics) {
        this.outerPics = outerPics;
    }

    public List<String> getMainRoofOriginPics() {
        return mainRoofOriginPics;
    }

    public void setMainRoofOriginPics(List<String> mainRoofOriginPics) {
        this.mainRoofOriginPics = mainRoofOriginPics;
    }

    public List<String> getIntoGroundPics() {
        return intoGroundPics;
    }

    public void setIntoGroundPics(List<String> intoGroundPics) {
        this.intoGroundPics = intoGroundPics;
    }

    public List<String> getMsPic() {
        return msPic;
    }

    public void setMsPic(List<String> msPic) {
        this.msPic = msPic;
    }

    public List<String> getSidePic() {
        return sidePic;
    }

    public void setSidePic(List<String> sidePic) {
        this.sidePic = sidePic;
    }

    public List<String> getViceRoofOriginPics() {
        return viceRoofOriginPics;
    }

    public void setViceRoofOriginPics(List<String> viceRoofOriginPics) {
        this.viceRoofOriginPics = viceRoofOriginPics;
    }

    /**
     * Declared without static, unlike the other nested holders, so creating one requires an
     * enclosing BuildAcceptanceInfo instance. Its four codes are ints that default to 0 and shGuid
     * is a String.
     */
    public class Structure implements Serializable {
        public int housesRoof;
        public int housesType;
        public int rrType;
        public String shGuid;
        public int ssType;
    }

    /**
     * Keeps two lists, coverResList and obstacleResList, built from the same entry type, so code
     * that handles one list can handle the other.
     */
    public static class ObstacleInfoResDTOBean implements Serializable {
        public List<ObstacleResListBean> coverResList;
        public List<ObstacleResListBean> obstacleResList;

        /**
         * Each record carries a guid, a picture, a second picture under removePic and an int type.
         */
        public static class ObstacleResListBean implements Serializable {
            public long guid;
            public String pic;
            public String removePic;
            public int type;
        }
    }

    /**
     * One module entry with three picture references, two int counts and a type code; unset ints
     * read as 0 and unset strings as null.
     */
    public static class BupModulePic implements Serializable {
        public int obliqueNum;
        public String obliquePic;
        public String pic;
        public int positionNum;
        public String positionPic;
        public int type;
    }

    /**
     * Pairs an int house type with a single roof picture reference; cableAnnexPicInfo holds a list
     * of these.
     */
    public static class CableAnnexPicInfo implements Serializable {
        public int housesType;
        public String roofPic;
    }

    /**
     * Pairs a house type and a type code with two picture references, msPic and sidePic, which
     * share their names with the top-level list fields of those names.
     */
    public static class SupportAnnexPicInfo implements Serializable {
        public int housesType;
        public String msPic;
        public String sidePic;
        public int type;
    }

    /**
     * One serial entry: a number, a picture and a voltage kept as a double, so a value such as
     * 38.5 keeps its decimal part.
     */
    public static class SerialInfo implements Serializable {
        public int num;
        public String pic;
        public double voltage;
    }

    /**
     * Used by both colorbondAnnexInfo and waterproofAnnexInfo; type tells entries apart within a
     * list.
     */
    public static class WaterproofBean implements Serializable {
        public String pic;
        public int type;
    }
}
