/*
 * Lombok-generated accessors expose an integer day and an integer isDone value.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class MouthInfo {
    int day;
    int isDone;
}
