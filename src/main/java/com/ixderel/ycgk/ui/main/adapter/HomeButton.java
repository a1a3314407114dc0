/*
 * Plain data row for one home-screen button; Lombok @Data generates its accessors.
 */
package com.ixderel.ycgk.ui.main.adapter;

import lombok.Data;

@Data
public class HomeButton {
    String title;
    int src;
    int action;
}
