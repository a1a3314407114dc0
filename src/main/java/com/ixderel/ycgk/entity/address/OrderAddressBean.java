package com.ixderel.ycgk.entity.address;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderAddressBean implements Serializable {
    private Integer id; //id
    private String provinceName; //省
    private String cityName; //市
    private String regionName;  //区
    private String address; //详细地址
    private String contact; //联系人
    private String phone; //手机
    private int isDefault; //是否默认地址
    boolean select; //是否选中

    private int provinceId; //省
    private int cityId; //市
    private int regionId;  //区
}
