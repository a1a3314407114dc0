// Stand-in for AndPermission 2.0 (com.yanzhenjie.permission): requests the runtime permissions not yet granted through the platform.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AndPermission {
    public static Options with(Activity activity) {
        return new Options(activity);
    }

    public static class Options {
        private final Activity activity;

        Options(Activity activity) {
            this.activity = activity;
        }

        public Options runtime() {
            return this;
        }

        public Request permission(String... permissions) {
            return new Request(activity, permissions);
        }
    }

    public static class Request {
        private final Activity activity;
        private final String[] permissions;

        Request(Activity activity, String[] permissions) {
            this.activity = activity;
            this.permissions = permissions;
        }

        public void start() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
            }
            // Here results reach the calling activity under request code 1; the library asks from
            // its own activity and reports via granted/denied callbacks.
            if (!denied.isEmpty()) ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), 1);
        }
    }
}
