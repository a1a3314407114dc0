/*
 * Lombok data holder for the single item on the order page; num holds its purchase count.
 */
package com.ixderel.ycgk.ui.pay;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class GoodsItem {
    String cover;
    String title;
    String price;
    String info;
    int type;
    int id;
    int num;
}
