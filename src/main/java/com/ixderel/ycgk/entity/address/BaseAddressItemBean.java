/*
 * Shared value and label pair that the area, city and province items extend.
 */
package com.ixderel.ycgk.entity.address;

import lombok.Data;

@Data
public class BaseAddressItemBean {
    private String value;
    private String label;
}
