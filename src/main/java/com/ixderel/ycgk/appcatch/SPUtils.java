/*
 * Stores all local settings in one private preferences file: the logged-in user as Gson JSON, the
 * last login name and password, the last chosen module, and generic typed values. Every write uses
 * apply, which updates the in-memory copy at once and writes to disk in the background, so a read
 * right after a write already sees the new value.
 */
package com.ixderel.ycgk.appcatch;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixderel.ycgk.entity.UserInfo;

/**
 * SharedPreferences 存储
 */
public class SPUtils {
    private static final String NAME = "ycgk";
    private static final String USER_INFO = "user_info";
    private static final String LOGIN_USER_NAME = "login_user_name";
    private static final String LOGIN_PWD = "login_pwd";
    private static final String LAST_MOUDLE = "last_select_moudle";

    /**
     * Every accessor opens the same file, "ycgk"; the platform caches it per name, so repeated
     * calls return the same instance.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 登录用户, null when nobody is logged in
     */
    public static UserInfo getUserInfo(Context context) {
        String json = sp(context).getString(USER_INFO, null);
        // A missing key gives null, and a stored JSON "null" also parses back to null.
        return json == null ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void updateUserInfo(Context context, UserInfo userInfo) {
        // A null user is stored as JSON null, which reads back as null.
        sp(context).edit().putString(USER_INFO, new Gson().toJson(userInfo)).apply();
    }

    public static void clearUserInfo(Context context) {
        // Removes the key, so getUserInfo returns null afterwards.
        sp(context).edit().remove(USER_INFO).apply();
    }

    public static String getLoginUserName(Context context) {
        // Returns "" if no name was ever saved.
        return sp(context).getString(LOGIN_USER_NAME, "");
    }

    public static void updataLoginUserName(Context context, String phone) {
        sp(context).edit().putString(LOGIN_USER_NAME, phone).apply();
    }

    public static String getLastLoginPwd(Context context) {
        return sp(context).getString(LOGIN_PWD, "");
    }

    public static void updateUserPwd(Context context, String pwd) {
        sp(context).edit().putString(LOGIN_PWD, pwd).apply();
    }

    public static void clearUserPassword(Context context) {
        sp(context).edit().remove(LOGIN_PWD).apply();
    }

    /**
     * @return 上次选择的模块名称, null when none was chosen yet
     */
    public static String getLastSelectMoudle(Context context) {
        // Defaults to null, not "", so callers can tell "never chosen" apart from an empty name.
        return sp(context).getString(LAST_MOUDLE, null);
    }

    public static void setLastSelectMoudle(Context context, String name) {
        sp(context).edit().putString(LAST_MOUDLE, name).apply();
    }

    /**
     * The generic accessors share the file with the fixed keys above, so a caller's key must not
     * reuse them; reading a key stored as another type throws ClassCastException.
     */
    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
