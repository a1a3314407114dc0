/*
 * Tree node extending Type, with per-node counts. Children link down and parent links back up, so
 * parent is left out of equals, hashCode and toString to stop them recursing without end.
 */
package com.ixderel.ycgk.entity;

import java.util.ArrayList;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(exclude = "parent")
@ToString(exclude = "parent")
public class SpecialType extends Type {
    ArrayList<SpecialType> children;
    int doCount;
    int count;
    int percentage;
    int type;
    SpecialType parent;

    int chapterId;
    int sectionId;
    int epId;
}
