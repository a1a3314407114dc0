/*
 * Serializable Lombok data holder for an image address plus an id and a sort value.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class WelcomeBean implements Serializable {

    int id;
    int sort;
    /**
     * 地址
     */
    String imageUrl;

}
