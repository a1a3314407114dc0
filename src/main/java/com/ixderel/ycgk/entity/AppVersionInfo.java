package com.ixderel.ycgk.entity;

import lombok.Data;

/**
 * 版本信息
 */
@Data
public class AppVersionInfo {
    int version;
    /**
     * 更新说明, rich text
     */
    String brief;
    String downloadUrl;
}
