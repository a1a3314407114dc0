/*
 * City node in an address tree, linked up by province id and down to its areas.
 */
package com.ixderel.ycgk.entity.address;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddCity extends BaseAddressItemBean{
    private String provinceId;
    List<AddArea> children;



}
