/*
 * Holds Alipay configuration strings and the codes used as Message.what for SDK results.
 */
package com.pridaria.ycgk.pay.alipay;

/**
 * 常量设置
 */
public class Constuct {

    /**
     * 应用ID
     */
    public static final String APPID = "YOUR_ALIPAY_APP_ID";

    /**
     * 商户私钥
     */
    public static final String RSA_PRIVATE = "";

    /**
     * RSA2 私钥
     */
    public static final String RSA2_PRIVATE = "";

    /**
     * 支付宝PID
     */
    public static final String PID = "";

    /**
     * 支付宝账号
     */
    public static final String TARGET_ID = "";


    /**
     * Message.what value Alipay.pay sets on payment results, so a Handler can tell them apart.
     */
    public static final int SDK_PAY_FLAG = 1;

    public static final int SDK_AUTH_FLAG = 2;
}
