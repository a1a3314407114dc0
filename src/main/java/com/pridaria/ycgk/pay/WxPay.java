/*
 * Empty class with no fields or methods.
 */
package com.pridaria.ycgk.pay;

public class WxPay {
}
