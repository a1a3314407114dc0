package com.ixderel.ycgk.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 章节, holding its sections
 */
@Data
public class ChapterType implements Serializable {
    int chapterId;
    String chapterName;
    int count;
    /**
     * Local expand flag, not sent by the server.
     */
    boolean isSelect;
    List<SectionType> wrongSectionDTOS;
}
