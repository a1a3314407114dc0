/*
 * Serializable account record; the toString that Lombok @Data generates prints every field, token
 * included.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserInfo implements Serializable {
    int id;
    int isAgreement;
    String username;
    String phone;
    String realname;
    String avatar;
    String token;
    int source;
}
