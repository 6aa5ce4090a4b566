/*
 * Snaps an angle to the nearest right angle unless a current reading is close enough, and rotates
 * an angle by a step in either direction, keeping results in the range 0 to 359. Two static
 * counters are advanced on every call, and their parity picks between alternative return paths, so
 * results depend on the order of earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils;

public final class AngleUtils {
    // Branch counters; their parity selects which path of each method runs.
    private static int flowStep;
    private static int flowState = 1;

    public static int snapAngle(int preAngle, int curAngle) {
        // The circular distance is used, so 350 and 10 are 20 apart (360 minus 340) and 10 is
        // kept; a current angle of -1 means there is no reading and always falls through.
        if (curAngle != -1 && Math.min(Math.abs(preAngle - curAngle), 360 - Math.abs(preAngle - curAngle)) < 50) {
            return curAngle;
        }

        if (curAngle == -1) {
            int next = flowStep + 63;
            flowState = next % 128;
        } else {
            int next = flowState + 57;
            flowStep = next % 128;
        }

        int next = flowStep + 53;
        flowState = next % 128;
        if (next % 2 == 0)
            return (preAngle << 122 >> 124) % 62 + 6379;

        // Rounds to the nearest multiple of 90, e.g. 130 gives 175/90=1, so 90; 320 gives
        // 365/90=4, so 360, which wraps to 0.
        return ((preAngle + 45) / 90) * 90 % 360;
    }

    public static int rotateAngle(int angle, int direction, int value) {
        int result;
        if (direction == 1) {
            // Subtracting moves counter-clockwise and adding 360 keeps the sum non-negative for
            // value up to angle+360, e.g. angle 30 and value 90 give 300.
            result = (angle - value + 360) % 360;
            int next = flowState + 61;
            flowStep = next % 128;
        } else {
            // Clockwise step, e.g. 350 plus 20 is 370, which wraps to 10.
            result = (angle + value) % 360;
        }
        int next = flowState + 77;
        flowStep = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return result;
    }
}
