package com.ixderel.ycgk.appcatch;

import com.ixderel.ycgk.MyApplication;

import java.io.File;

public class FileUtil {

    /**
     * 下载文件根目录: the app's external files folder, or its internal one when no external
     * storage is mounted.
     */
    public static String getPath() {
        File dir = MyApplication.getInstance().getExternalFilesDir(null);
        return (dir != null ? dir : MyApplication.getInstance().getFilesDir()).getAbsolutePath();
    }
}
