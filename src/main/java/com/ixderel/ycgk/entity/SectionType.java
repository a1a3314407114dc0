/*
 * Serializable per-section counters; Lombok generates accessors, and each int defaults to 0.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class SectionType implements Serializable {
    int sectionId;
    String sectionName;
    int unConsolidate;
    int consolidate;
    int count;
}
