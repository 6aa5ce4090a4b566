/*
 * Reads and writes single-digit values in charger sysfs nodes, passing each digit as its ASCII
 * character byte.
 */
package com.gardazo.xpos.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ChargerSysfs {

    public static void setResetState(int state) {
        // Adding '0' turns the digit into its character code, so state 1 gives 49, which is
        // written as the byte '1'; only values 0 to 9 map to a single digit.
        writeSysFile("/sys/devices/platform/charger/sp_rst", state + '0');
    }

    public static void setPowerControl(int control) {
        writeSysFile("/sys/devices/platform/charger/sp_power_ctrl", control + '0');
    }

    public static int getResetState() {
        int state = 0;
        try {
            File file = new File("/sys/devices/platform/charger/sp_rst");
            FileInputStream fileInputStream = new FileInputStream(file);
            // Reverses the encoding by subtracting '0' from the first byte; any exception leaves
            // the result at 0.
            state = fileInputStream.read() - '0';
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    private static void writeSysFile(String path, int value) {
        try {
            File file = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(value);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
