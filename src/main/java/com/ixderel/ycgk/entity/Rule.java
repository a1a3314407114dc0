/*
 * Serializable record of rule text, activity, type and image, with Lombok-generated accessors.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Rule implements Serializable {
    int id;
    String content;
    String activity;
    int type;
    String image;
}
