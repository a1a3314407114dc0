/*
 * Carries a single name string; Lombok generates the all-args constructor, accessors, equals,
 * hashCode and toString.
 */
package com.ixderel.ycgk.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SwitchBaseEvent {
    String name;
}
