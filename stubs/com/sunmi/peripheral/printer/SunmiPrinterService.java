// Stand-in for the Sunmi inner printer service (present only on Sunmi devices): prints into a list of lines that a run can show.
package com.sunmi.peripheral.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SunmiPrinterService {
    public static final int STATE_READY = 1;

    private static SunmiPrinterService bound;

    /** Every printed line, in order. */
    public final List<String> printed = new ArrayList<>();
    private final StringBuilder line = new StringBuilder();
    private int alignment;

    /** The service that a Sunmi device offers; null on any other device. */
    public static synchronized SunmiPrinterService bind(Context context) {
        if (!Build.BRAND.toUpperCase(Locale.US).contains("SUNMI")) return null;
        if (bound == null) bound = new SunmiPrinterService();
        return bound;
    }

    public int updatePrinterState() {
        return STATE_READY;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void printText(String text, float size, boolean bold) {
        line.append(bold ? text.toUpperCase(Locale.ROOT) : text);
    }

    public void printColumnsString(String[] columns, int[] widths, int[] aligns) {
        printed.add(String.join(" ", columns));
    }

    public void printBitmap(Bitmap bitmap) {
        printed.add("[image " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]");
    }

    public void lineWrap(int lines) {
        String text = line.toString();
        line.setLength(0);
        printed.add(alignment == 1 ? "  " + text : text);
        for (int i = 1; i < lines; i++) printed.add("");
    }
}
