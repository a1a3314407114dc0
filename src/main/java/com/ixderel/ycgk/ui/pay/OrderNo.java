/*
 * Lombok data holder for the order number string used for payment lookups.
 */
package com.ixderel.ycgk.ui.pay;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class OrderNo {
    String orderNo;
}
