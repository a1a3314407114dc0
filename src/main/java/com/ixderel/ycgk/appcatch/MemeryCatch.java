package com.ixderel.ycgk.appcatch;

/**
 * 内存缓存
 */
public class MemeryCatch {
    /**
     * Sent as the "user" header on every request; empty when nobody is logged in.
     */
    public static String token = "";
}
