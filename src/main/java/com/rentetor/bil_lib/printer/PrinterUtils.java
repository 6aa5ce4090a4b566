/*
 * Shared constants for the printer code: string keys, two handler delays, a Bluetooth UUID and
 * source-only int enumerations for printer language, Bluetooth state, Bluetooth messages and
 * ticket mode, plus a Spanish date helper.
 */
package com.rentetor.bil_lib.printer;

import android.util.Log;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class PrinterUtils {
    public static final UUID BLUETOOTH_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final String DEFAULT_DEVICE_NAME = "Unknown";
    public static final String AUTO_PRINTING = "AUTO_PRINTING";
    public static final String BP_BT_RECEIPT = "BP_BT_RECEIPT", BP_BT_JSON = "BP_BT_JSON",
            BP_BT_SIGNATURE_BYTES = "BP_BT_SIGNATURE_BYTES", BP_BT_MODE = "BP_BT_MODE",
            BP_BT_SUMMARY_DATE = "BP_BT_SUMMARY_DATE", BP_BT_SUMMARY_END_DATE = "BP_BT_SUMMARY_END_DATE";
    public static final int HANDLER_DELAY = 450, HANDLER_MIDLE_DELAY = 200;

    /**
     * The private constructor blocks instances, since every member is static.
     */
    private PrinterUtils() {
    }

    /**
     * Returns two lines in Spanish, "Fecha: " with the day, full month name and year, then "Hora:
     * " with HH:mm. Any exception, including unboxing a null time, is logged and an empty string
     * is returned.
     */
    public static String getDate(Long time) {
        String date = "";
        try {
            Date beforeTime = new Date(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMMM-yyyy", new Locale("es", "ES"));
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("es", "ES"));
            date += "Fecha: " + dateFormat.format(beforeTime);
            date += "\nHora:  " + timeFormat.format(beforeTime);

        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
        }
        return date;
    }


    /**
     * With SOURCE retention these annotations only let lint check arguments; at runtime the values
     * are plain ints.
     */
    @IntDef({Lang.DEFAULT, Lang.ZPL, Lang.CPCL, Lang.ESCPOS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Lang {
        int DEFAULT = 0x00;
        int ZPL = 0x01;
        int CPCL = 0x02;
        int ESCPOS = 0x03;
    }

    @IntDef({BtState.NONE, BtState.LISTEN, BtState.CONNECTING, BtState.CONNECTED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BtState {
        int NONE = 0;
        int LISTEN = 1;
        int CONNECTING = 2;
        int CONNECTED = 3;
    }

    @IntDef({BtMessage.STATE_CHANGE, BtMessage.READ, BtMessage.WRITE, BtMessage.DEVICE_NAME, BtMessage.TOAST, BtMessage.CONNECTION_LOST, BtMessage.UNABLE_CONNECT, BtMessage.PRINT_COMPLETE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BtMessage {
        int STATE_CHANGE = 1;
        int READ = 2;
        int WRITE = 3;
        int DEVICE_NAME = 4;
        int TOAST = 5;
        int CONNECTION_LOST = 6;
        int UNABLE_CONNECT = 7;
        int PRINT_COMPLETE = 8;
    }

    /**
     * InnerPrinterHelper.print accepts SALE and REPORT, and printBitmap acts only on BITMAP.
     */
    @IntDef({Mode.SALE, Mode.BULK, Mode.REPORT, Mode.BITMAP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        int SALE = 0x01;
        int BULK = 0x02;
        int REPORT = 0x03;
        int BITMAP = 0x04;
    }
}
