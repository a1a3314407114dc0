/*
 * Holds one calendar cell: its date, day number and selected flag.
 */
package com.ixderel.ycgk.ui.mine.learnprogress;

import java.util.Date;

import lombok.Data;

@Data
public class DayInfo {
    Date data;
    Integer dayInMouth;
    boolean isSelect;
}
