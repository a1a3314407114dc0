/*
 * One ranking entry holding a score, a rank and display details. memberId is a boxed Long, so it
 * can be null.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class Sourt {
    private String username;
    private float score;
    private int rank;
    private String avatar;
    private String phone;
    private Long memberId;
}
