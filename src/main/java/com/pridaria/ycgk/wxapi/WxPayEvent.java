/*
 * Holds one static int, TYPE_SET_MEAT, initialised to 1.
 */
package com.pridaria.ycgk.wxapi;

public class WxPayEvent {
    public static int TYPE_SET_MEAT = 1;
}
