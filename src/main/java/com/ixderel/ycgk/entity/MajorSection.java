/*
 * Named group of MajorType entries with a selection flag.
 */
package com.ixderel.ycgk.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MajorSection {
    String name;
    List<MajorType> types;
    boolean select;

    /**
     * Creates the list on the first add; a null names leaves the new type's majors null.
     */
    public void addMajorType(String name, String names) {
        if (types == null) {
            types = new ArrayList<MajorType>();
        }
        MajorType type = new MajorType();
        type.setName(name);
        if (names != null) {
            type.setMajorsss(names);
        }
        types.add(type);
    }
}
