/*
 * Pairs a module Type with its papers; Lombok supplies the accessors, and toString yields the
 * module's name.
 */
package com.ixderel.ycgk.ui.papergroups.running.myrush;

import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.entity.Type;

import java.util.List;

import lombok.Data;

@Data
public class RushBean {

    Type module;
    List<Paper> testPaperList;

    @Override
    public String toString() {
        return module.getName();
    }
}
