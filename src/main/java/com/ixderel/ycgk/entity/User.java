/*
 * Serializable profile holder of three strings; Lombok @Data generates accessors and toString.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class User implements Serializable {
    String fullName;//名称
    String profile;//介绍信息
    String headImageUrl;//头像
}
