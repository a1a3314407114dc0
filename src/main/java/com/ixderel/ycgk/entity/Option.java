/*
 * Serializable Lombok answer choice with label, text, correctness and selection state.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Option implements Serializable {
    String no;
    String content;
    boolean isRight;
    boolean isSelect;

    public Option(String no, String content, boolean isRight, boolean isSelect) {
        this.no = no;
        this.content = content;
        this.isRight = isRight;
        this.isSelect = isSelect;
    }
}
