/*
 * Wraps one ShopItem in the field product, with Lombok-generated accessors.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class ShopInfo  {

    ShopItem product;

}
