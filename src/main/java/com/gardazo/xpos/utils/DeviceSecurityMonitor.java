/*
 * Gathers device checks behind a lazily created shared instance: whether the app owns the top
 * running task, and whether an su binary in a standard system directory is owned by root. An inner
 * broadcast receiver tracks the current Wi-Fi state. The root check shells out through runCommand
 * to list the su file, and the receiver writes Wi-Fi changes into the instance's wifiEnabled
 * field. Failures inside the checks are printed and end as false or as empty output.
 */
package com.gardazo.xpos.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.gardazo.xpos.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

public class DeviceSecurityMonitor {
    private boolean wifiEnabled;
    private static DeviceSecurityMonitor instance;


    private String runCommand(String[] command) {
        String output = "";
        ProcessBuilder processBuilder = new ProcessBuilder(command);
        try {
            Process process = processBuilder.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // Reads standard output to end of stream and joins lines with no separator; on an
                // exception it returns what was read so far, or an empty string if the process
                // never started.
                output = output + line;
            }
            process.getInputStream().close();
            process.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    private boolean isAppInForeground(Context context) {
        boolean foreground = false;
        try {

            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the single most recent task is requested, and its top activity is compared by
            // package name; an empty list or a SecurityException gives false.
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                ComponentName topActivity = runningTasks.get(0).topActivity;
                foreground = topActivity.getPackageName().equals(context.getPackageName());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return foreground;

    }

    private boolean isRooted() {
        String path = null;
        boolean result = false;
        String[] paths = {"/system/xbin/",
                "/system/bin/",
                "/system/sbin/",
                "/sbin/",
                "/vendor/bin/",
                "/su/bin/"};
        try {
            // Stops at the first directory holding su, so later directories are never listed; if
            // none has it the result is false.
            for (int i = 0; i < paths.length; i++) {
                path = paths[i] + "su";
                if (new File(path).exists()) {
                    String command[] = new String[]{"ls", "-l", path};
                    // For a listing like "-rwsr-xr-x root shell ... su", root appears once and the
                    // check is false; "root root" gives true.
                    String output = runCommand(command);
                    DebugLog.debug("isRooted=" + output);
                    // rooted if "root" appears more than once in the listing (owner and group)
                    return !TextUtils.isEmpty(output) && output.indexOf("root") != output.lastIndexOf("root");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void placeholder() {
    }

    private final class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int wifiState = intent.getExtras().getInt(WifiManager.EXTRA_WIFI_STATE);
            // Only the fully disabled and enabled states change wifiEnabled; enabling, disabling
            // and unknown states leave it as it was.
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLED:
                    wifiEnabled = false;
                    DebugLog.info("wifi disable");
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    DebugLog.info("wifi enable");
                    if (!wifiEnabled) {
                        wifiEnabled = true;
                    }
                    break;
            }
        }
    }

    public static DeviceSecurityMonitor getInstance() {
        // Created on the first call and reused after.
        if (instance == null) {
            instance = new DeviceSecurityMonitor();
        }
        return instance;
    }
}
