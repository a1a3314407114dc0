/*
 * Lombok bean holding one major's name; MajorType creates these from split text.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class Major {
    String name;
}
