package com.ixderel.ycgk.entity;

import java.util.ArrayList;

import lombok.Data;

/**
 * Generated equals and hashCode ignore fields inherited from Type.
 */
@Data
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
