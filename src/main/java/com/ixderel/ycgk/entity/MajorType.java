/*
 * Named group of Major items with a selection flag, filled from one delimited string.
 */
package com.ixderel.ycgk.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MajorType {
    String name;
    List<Major> majors;
    boolean select;
    public void setMajorsss(String names) {
        if (names != null) {
            if (majors == null) {
                majors = new ArrayList<Major>();
            }
            // Splits on the full-width comma only, so "A，B" adds two majors and ASCII commas stay
            // inside a name; repeat calls append.
            String ss[] = names.split("，");
            for (String s : ss) {
                Major major = new Major();
                major.setName(s);
                majors.add(major);
            }
        }
    }
}
