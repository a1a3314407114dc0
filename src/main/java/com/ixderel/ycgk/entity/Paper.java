/*
 * Serializable paper record with Lombok-generated accessors, tracking total and done question
 * counts.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Paper implements Serializable {
    private int id;
    private String name;
    private int totalQuestion,doQuestion;
}
