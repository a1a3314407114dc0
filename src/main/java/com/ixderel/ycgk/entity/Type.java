/*
 * Serializable Lombok @Data record with an id, a name and parent and subject ids.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Type implements Serializable {

    int id;
    String name;
    boolean isSelect;
    int parentId;
    int subjectId;
    int subjectTypeId;
    String logo;


    /**
     * Lombok keeps this hand-written toString, so any string form of a Type is just its name.
     */
    @Override
    public String toString() {
        return name;
    }
}
