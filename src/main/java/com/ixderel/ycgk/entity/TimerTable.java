/*
 * Serializable tree node with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class TimerTable implements Serializable {

    int id;
    String name;
    String text;
    String url;
    String timecount;
    boolean isSelect;
    boolean isPlaying;
    int duration;
    int videoId;
    int isLeaf; // 是否是叶子
    int trySeeTime; // 试看时长
    String tags; // 视频标记
    /**
     * Child nodes of the same type, so entries can nest to any depth.
     */
    ArrayList<TimerTable> nodes;

}
