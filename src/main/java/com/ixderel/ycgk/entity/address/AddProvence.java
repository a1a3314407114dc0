/*
 * Top address tree node holding its cities; value and label are inherited.
 */
package com.ixderel.ycgk.entity.address;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddProvence extends BaseAddressItemBean{
    List<AddCity> children;
}
