package com.jalvabex.client.ui.station.bean;

import java.util.List;

public class AcceptProblemBean{

    public String problemDesc;//问题描述

    //问题描述图片
    public List<String> acceptPicList;

    public String acceptRemark;

    //问题整改照片
    public List<String> rectifyPicList;

    public int isComplete;//是否完成 0否1是

    public String rectifyRemark;//整改备注（整改人填写）

    public int isPass;//是否通过0否1是

    public String verifyRemark;//审核备注（审核人填写）

    public String id;//问题guid

}
