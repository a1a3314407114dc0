/*
 * Event carrying a payment outcome; WXPayEntryActivity posts 1 for success and 2 otherwise.
 */
package com.pridaria.ycgk.pay;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PaySucEvent {
    private int payStatus;
}
