/*
 * Area item that records its parent city by id; equality includes the inherited value and label.
 */
package com.ixderel.ycgk.entity.address;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddArea extends BaseAddressItemBean{
  private String cityId;
}
