/*
 * Empty Lombok data class, so @Data adds only equals, hashCode and toString.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class SortInfo {
}
