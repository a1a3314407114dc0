/*
 * Paged list payload: the current page's records plus total, size, current and pages counts.
 */
package com.ixderel.ycgk.base;

import java.util.List;

import lombok.Data;

/**
 * 带分页的列表数据
 */
@Data
public class ListWithPage<T> {
    List<T> records;
    int total;
    int size;
    int current;
    boolean hitCount;
    boolean searchCount;
    int pages;//共多少页
}
