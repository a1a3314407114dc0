/*
 * Response envelope holding a data payload, a status code and a message, with Lombok accessors.
 * transform wraps the data in Optional.
 */
package com.ixderel.ycgk.base;

import com.ixderel.ycgk.net.gsondefaultadapter.Optional;

import lombok.Data;

@Data
public class BaseResult<T> {
    /**
     * 列表数据请放入ListWithPage 如果是列表
     * 如果是单个实体 直接使用实体即可  实体中字段 和 实体直接放对应关系
     */
    private T data;
    private int code;
    private String message;

    public Optional<T> transform(){
        return new Optional<>(data);
    }

}
