// Stand-in for the Aliyun number-auth ReflectionUtils (com.mobile.auth.gatewayauth.utils): finds the foreground Activity by reflection.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class ReflectionUtils {
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            for (Object record : ((Map<?, ?>) field(threadClass, "mActivities").get(thread)).values()) {
                if (!field(record.getClass(), "paused").getBoolean(record)) return (Activity) field(record.getClass(), "activity").get(record);
            }
            // The activity records are empty when activities are driven without the system (e.g. under Robolectric):
            // take the newest live Activity window instead.
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Object global = globalClass.getMethod("getInstance").invoke(null);
            List<?> views = (List<?>) field(globalClass, "mViews").get(global);
            for (int i = views.size() - 1; i >= 0; i--) {
                View content = ((View) views.get(i)).findViewById(android.R.id.content);
                Context context = content == null ? null : content.getContext();
                while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
                if (context instanceof Activity && !((Activity) context).isFinishing()) return (Activity) context;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
