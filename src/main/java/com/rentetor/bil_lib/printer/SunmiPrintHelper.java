package com.rentetor.bil_lib.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.sunmi.peripheral.printer.SunmiPrinterService;

/**
 * The Sunmi inner printer, once initSunmiPrinterService has bound it.
 */
public class SunmiPrintHelper {
    private static final SunmiPrintHelper INSTANCE = new SunmiPrintHelper();

    private SunmiPrinterService service;
    private boolean bold;

    private SunmiPrintHelper() {
    }

    public static SunmiPrintHelper getInstance() {
        return INSTANCE;
    }

    public void initSunmiPrinterService(Context context) {
        service = SunmiPrinterService.bind(context);
    }

    public boolean hasInnerPrinter() {
        return service != null;
    }

    /** 1 when the printer is ready; -1 when there is none. */
    public int getPrinterStatus() {
        return service == null ? -1 : service.updatePrinterState();
    }

    public void setAlign(int align) {
        if (service != null) service.setAlignment(align);
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void printText(String text, float size, boolean isBold, boolean isUnderLine) {
        if (service != null) service.printText(text, size, isBold || bold);
    }

    public void printTable(String[] texts, int[] widths, int[] aligns) {
        if (service != null) service.printColumnsString(texts, widths, aligns);
    }

    public void printBitmap(Bitmap bitmap) {
        if (service != null) service.printBitmap(bitmap);
    }

    public void printLine() {
        if (service != null) service.lineWrap(1);
    }

    public void feedPaper() {
        if (service != null) service.lineWrap(3);
    }
}
