/*
 * App-wide constants: a fixed GMT+8 time zone, which has no daylight saving, and the web pages for
 * online help, the user agreement and privacy terms.
 */
package com.ixderel.ycgk;

import java.util.TimeZone;

public class Constant {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
    /**
     * 在线咨询
     */
    public static final String serviceUrl = "http://app-host.example:9193/api/share/service";
    /**
     * 用户协议
     */
    public static final String YHXY = "http://app-host.example:9193/api/share/agreement";
    /**
     * 隐私条款
     */
    public static final String YSXY = "http://app-host.example:9193/api/share/privacy";
}
