/*
 * Gson-mapped holder for WeChat payment order fields. The JSON key "package" maps to packageX
 * because package is a Java keyword.
 */
package com.pridaria.ycgk.wxapi;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 微信支付
 */
@Data
public class WxPayBean {

    @SerializedName("package")
    private String packageX;
    private String extdata;
    private String appid;

    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
}
