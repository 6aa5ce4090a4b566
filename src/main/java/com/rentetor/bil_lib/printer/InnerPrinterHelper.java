/*
 * Prints a card-payment receipt on a Sunmi built-in printer by sending each line to the
 * SunmiPrintHelper singleton. print picks one of two sale data sources, a ResponseFields
 * transaction or a ReceiptData object, and each one drives the same fixed order of sections:
 * merchant header, card and authorization details, date and status with the total, capture mode
 * and signature, then the FIID and affiliation footer and a paper feed. Nearly every line goes
 * through printText, which sets the alignment, prints the text with a font size and bold flag, and
 * ends the line. Missing values are either skipped or replaced by an N/A string resource.
 */
package com.rentetor.bil_lib.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.bil_lib.R;
import com.rentetor.bil_lib.StringUtils;
import com.rentetor.bil_lib.domain.ImageUtils;
import com.rentetor.bil_lib.models.entities.ReceiptData;
import com.rentetor.bil_lib.models.entities.ResponseFields;
import com.rentetor.bil_lib.models.entities.UserInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InnerPrinterHelper {
    private static final String TAG = "InnerPrinterHelper";


    /**
     * Font sizes handed to the printer for each text line; the big size is used for headings, the
     * total and separator rules.
     */
    private static final float FONT_SIZE_NORMAL = 24f;
    private static final float FONT_SIZE_BIG = 28f;
    private static final float FONT_SIZE_SMALL = 20f;

    /**
     * Alignment codes passed to setAlign; printTable in print3Columns uses the same 0, 1, 2 values
     * for left, center and right columns.
     */
    private static final int ALIGN_LEFT = 0;
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_RIGHT = 2;

    /**
     * Used to resolve string resources and the contactless icon drawable.
     */
    private final Context context;

    public InnerPrinterHelper(Context context) {
        this.context = context;
    }

    /**
     * NFD decomposition splits an accented letter into its base letter plus a combining mark, and
     * removing \p{M} drops the marks, so "Café" becomes "Cafe". A null or empty name falls back to
     * a fixed default name.
     */
    private static String normalizeMerchantName(String commerceName) {
        if (TextUtils.isEmpty(commerceName)) {
            return "Rentetor";
        }
        String normalized = Normalizer.normalize(commerceName, Normalizer.Form.NFD);
        return normalized.replaceAll("\\p{M}", "");
    }

    /**
     * Throws IllegalArgumentException unless exactly three texts are passed, then sets bold on the
     * printer and prints one table row with three equal column widths of 24, aligned left, center
     * and right.
     */
    private void print3Columns(boolean bold, String... texts) {
        if (texts.length != 3) {
            throw new IllegalArgumentException("The method says 3 columns, stupid");
        }
        SunmiPrintHelper.getInstance().setBold(bold);
        SunmiPrintHelper.getInstance().printTable(texts, new int[]{24, 24, 24}, new int[]{0, 1, 2});
    }

    private void print3Columns(String... texts) {
        print3Columns(false, texts);
    }

    /**
     * Fits the street and number into one line of at most 30 characters, with "S/N" when the
     * exterior number is blank. Street "Av Reforma" (10), exterior "12" and interior "B" give
     * 10+2+1+3 = 16, which is within 30, so the line is "Av Reforma 12 -B". A 27-character street
     * with exterior "123" gives 27+3+1 = 31, so the street is cut to 28-3 = 25 characters and the
     * interior number is dropped, making a 29-character line.
     */
    private void printAddressInfo(@NonNull ReceiptData receiptData) {
        UserInfo user = receiptData.getUser();

        String street = user.getStreet();
        String city = user.getCity();
        String state = user.getState();

        String addressExternalNumber = user.getAddressExtNo();
        String addressInternalNumber = user.getAddressIntNo();

        String number = "";

        //Validate street, number and length
        if (addressExternalNumber == null || addressExternalNumber.trim().length() == 0) {
            addressExternalNumber = "S/N";
        }

        if ((street.length() + addressExternalNumber.length() + 1) > 30) {
            street = street.substring(0, 28 - addressExternalNumber.length());
            number = addressExternalNumber;
        } else if (addressInternalNumber != null && (street.length() + addressExternalNumber.length() + addressInternalNumber.length() + 3) <= 30) {
            number = addressExternalNumber + " -" + addressInternalNumber;
        } else {
            number = addressExternalNumber;
        }

        String merchantAddress = street + " " + number;
        String cityAndState = city + ", " + state;

        printCenter(merchantAddress);
        printCenter(cityAndState);
    }

    /**
     * Applies the same 30-character street rule as the ReceiptData version. Each null field
     * becomes an empty string first, so a transaction with no street and no exterior number prints
     * " S/N".
     */
    private void printAddressInfo(@NonNull ResponseFields responseFields) {
        String street = "";
        String city = "";
        String state = "";

        if (responseFields.getUsuaCalle() != null) {
            street = responseFields.getUsuaCalle();
        }

        if (responseFields.getUsuaMunicipio() != null) {
            city = responseFields.getUsuaMunicipio();
        }

        if (responseFields.getUsuaEstado() != null) {
            state = responseFields.getUsuaEstado();
        }

        String addressExternalNumber = "";
        String addressInternalNumber = "";

        if (responseFields.getUsuaNumeroExterior() != null) {
            addressExternalNumber = responseFields.getUsuaNumeroExterior();
        }

        if (responseFields.getUsuaNumeroInterior() != null) {
            addressInternalNumber = responseFields.getUsuaNumeroInterior();
        }

        String number = "";

        //Validate street, number and length
        if (addressExternalNumber == null || addressExternalNumber.trim().length() == 0) {
            addressExternalNumber = "S/N";
        }

        if ((street.length() + addressExternalNumber.length() + 1) > 30) {
            street = street.substring(0, 28 - addressExternalNumber.length());
            number = addressExternalNumber;
        } else if (addressInternalNumber != null && (street.length() + addressExternalNumber.length() + addressInternalNumber.length() + 3) <= 30) {
            number = addressExternalNumber + " -" + addressInternalNumber;
        } else {
            number = addressExternalNumber;
        }

        String merchantAddress = street + " " + number;
        String cityAndState = city + ", " + state;
        printCenter(merchantAddress);
        printCenter(cityAndState);
    }


    /**
     * An empty or null affiliation prints as the N/A string resource rather than being left out.
     */
    private void printAffiliation(@Nullable String affiliation) {
        if (TextUtils.isEmpty(affiliation)) {
            affiliation = context.getString(R.string.text_example_n_a);
        }
        printCenter(context.getString(R.string.affiliation_ticket_print) + " " + affiliation);
    }

    /**
     * The AID line is left out entirely when there is no application ID.
     */
    private void printAid(@Nullable String appId) {
        if (!TextUtils.isEmpty(appId)) {
            printNormalLeft(context.getString(R.string.aid_ticket_print) + " " + appId);
        }
    }

    private void printApproved(ReceiptData receiptData) {
        printBigHeading(context.getString(receiptData.getTransaction().isRefund() ? R.string.estatus_devuelta : R.string.estatus_aprobada));
    }

    /**
     * Only a refund flag equal to 1 prints the refunded status; any other value prints approved.
     */
    private void printApproved(ResponseFields responseFields) {
        printBigHeading(context.getString(responseFields.getTranDevolucion() == 1 ? R.string.estatus_devuelta : R.string.estatus_aprobada));
    }

    /**
     * The prefix is the TC label when the card issuer is "american express" (any case) and the
     * ARQC label otherwise. An empty cryptogram prints as N/A.
     */
    private void printArqc(ReceiptData receiptData) {
        String arqc = receiptData.getTransaction().getArqc();
        if (TextUtils.isEmpty(arqc)) {
            arqc = context.getString(R.string.text_example_n_a);
        }
        String prefix = "american express".equalsIgnoreCase(receiptData.getTransaction().getCardIssuer()) ? context.getString(R.string.tc_ticket_print) : context.getString(R.string.arqc_ticket_print);
        printNormalLeft(prefix + " " + arqc);
    }

    /**
     * Here the caller's flag picks the TC or ARQC prefix instead of the card issuer.
     */
    private void printArqc(ResponseFields responseFields, boolean isMsr) {
        String arqc = responseFields.getTranArqc();
        if (TextUtils.isEmpty(arqc)) {
            arqc = context.getString(R.string.text_example_n_a);
        }
        String prefix = isMsr ? context.getString(R.string.tc_ticket_print) : context.getString(R.string.arqc_ticket_print);
        printNormalLeft(prefix + " " + arqc);
    }

    private void printAuth(String auth) {
        String prefix = context.getString(R.string.auth_ticket_print);
        printNormalLeft(prefix + " " + auth);
    }

    private void printBigBoldLeft(String text) {
        printText(text, FONT_SIZE_BIG, true, ALIGN_LEFT);
    }

    /**
     * A null bitmap prints nothing and only logs a warning.
     */
    private void printBitmapCenter(Bitmap bitmap) {
        if (bitmap != null) {
            SunmiPrintHelper.getInstance().setAlign(ALIGN_CENTER);
            SunmiPrintHelper.getInstance().printBitmap(bitmap);
        } else {
            Log.w("PRINTER", "IMAGE IS NULL");
        }
    }

    /**
     * Checks run in this order. Contactless modes win regardless of CVM: they print the
     * contactless icon first, then no-signature text when the amount is at most 400 and
     * digital-signature text above it, so 400.00 gives no signature and 400.01 gives digital
     * signature. Next, chip with CVM 1 prints the PIN text. Chip or magstripe with CVM 0 prints
     * the digital-signature text. Everything else prints the no-signature text.
     */
    private void printCaptureMode(String captureMode, Integer cvm, BigDecimal amount) {
        BigDecimal bigDecimalAmount = new BigDecimal(400);
        boolean isChip = "emv".equalsIgnoreCase(captureMode) || "icc".equalsIgnoreCase(captureMode) || "emvf".equalsIgnoreCase(captureMode);
        boolean isNfc = "nfc".equalsIgnoreCase(captureMode) || "nfc_emv".equalsIgnoreCase(captureMode) || "nfc_msc".equalsIgnoreCase(captureMode);
        boolean isMsr = "msc".equalsIgnoreCase(captureMode);
        int textToPrint;
        if (isNfc) {
            SunmiPrintHelper.getInstance().setAlign(ALIGN_CENTER);
            SunmiPrintHelper.getInstance().printBitmap(ImageUtils.getResizedBitmap(context, R.drawable.ic_contactless_payment, 24));
            if (amount.compareTo(bigDecimalAmount) <= 0) {
                textToPrint = R.string.auth_nosignature_ticket_print;
            } else {
                textToPrint = R.string.auth_digitalsignature_ticket_print;
            }
        } else if (cvm == 1 && isChip) {
            textToPrint = R.string.auth_pin_ticket_print;
        } else if ((cvm == 0 && isChip) || (cvm == 0 && isMsr)) {
            textToPrint = R.string.auth_digitalsignature_ticket_print;
        } else {
            textToPrint = R.string.auth_nosignature_ticket_print;
        }
        printSmallCenter(context.getString(textToPrint));
    }

    /**
     * Uses the application label when it is present and the card issuer otherwise. The masked PAN
     * is formatted by StringUtils.getMaskedTrack2 before printing.
     */
    private void printCardNumber(ReceiptData receiptData) {
        String label = !TextUtils.isEmpty(receiptData.getTransaction().getAppLabel()) ? receiptData.getTransaction().getAppLabel() : receiptData.getTransaction().getCardIssuer();
        String maskedPan = StringUtils.getMaskedTrack2(receiptData.getTransaction().getMaskedPAN());
        printCardNumber(label, maskedPan);
    }

    private void printCardNumber(String label, String maskedPan) {
        printNormalLeft(label + " " + maskedPan);
    }

    /**
     * Uses the position of '=' in the track-2 string. With no '=', the card prints as "****". With
     * '=' at index 16, for example "4111111111111111=…", it prints "****1111" and returns false.
     * Any other position prints "XXXX", the four characters before '=' and a capture tag: " - (S)"
     * for msc, "(C)" for icc or emvf, "(M)" otherwise. That case returns true.
     */
    private boolean printCardNumber(ResponseFields responseFields) {
        String tran_t2m = responseFields.getTranT2m();
        int strPieces = tran_t2m.indexOf('=');
        String strTrack = "";
        boolean isChip = false;
        String capturaType = responseFields.getTranCaptura().toLowerCase();

        if (strPieces < 0)
            strTrack = StringUtils.repeat("*", 4);
        else {
            switch (strPieces) {
                case 16:
                    strTrack = StringUtils.repeat("*", 4) + tran_t2m.substring(strPieces - 4, strPieces);
                    break;
                default:
                    isChip = true;
                    String captura;
                    switch (capturaType) {
                        case "msc":
                            captura = "S";
                            break;
                        case "icc":
                        case "emvf":
                            captura = "C";
                            break;
                        default:
                            captura = "M";
                            break;
                    }
                    strTrack = StringUtils.repeat("X", 4) + (tran_t2m.substring(strPieces - 4, strPieces) +
                            String.format(" - (%s)", captura));
                    break;
            }
        }
        printCardNumber(responseFields.getTranAppLabel(), strTrack);
        return isChip;
    }

    private void printCenter(String text) {
        printText(text, FONT_SIZE_NORMAL, false, ALIGN_CENTER);
    }

    /**
     * The millisecond timestamp is formatted in 24-hour form in the device's default time zone;
     * Locale.US keeps the digits ASCII.
     */
    private void printDateAndHour(long timestamp) {
        Date date = new Date(timestamp);
        String selectedFormat = "yyyy-MM-dd HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(selectedFormat, Locale.US);
        printSmallCenter(sdf.format(date));
    }

    /**
     * With no prefix, prints "BP*" followed by the normalized merchant name. Otherwise the prefix
     * is uppercased before {{NC}} is replaced, so a prefix "bp*{{nc}}" becomes "BP*{{NC}}" and
     * then "BP*" plus the merchant name in its own case.
     */
    private void printFiid(String fiidPrefix, String merchantName) {
        String prefix = TextUtils.isEmpty(fiidPrefix) ? String.format(Locale.US, "BP*%s", normalizeMerchantName(merchantName)) : fiidPrefix.toUpperCase();
        prefix = prefix.replace("{{NC}}", normalizeMerchantName(merchantName));
        printNormalBoldCenter(prefix);
    }

    private void printLineSeparator() {
        printLineSeparator(true);
    }

    /**
     * A rule of 25 box-drawing characters at the big font, bold unless the caller passes false.
     */
    private void printLineSeparator(boolean bold) {
        printText(StringUtils.repeat("─", 25), FONT_SIZE_BIG, bold, ALIGN_CENTER);
    }

    /**
     * Feeds one empty line before the bold merchant name so the header starts below the tear edge.
     */
    private void printMerchantName(String merchantName) {
        SunmiPrintHelper.getInstance().printLine();
        printNormalBoldCenter(normalizeMerchantName(merchantName));
    }

    /**
     * The months-without-interest line only appears for a plan count above zero, and that count
     * fills the format placeholder of the string resource.
     */
    private void printMonthsNoInterest(@Nullable Integer q6Plan) {
        if (q6Plan != null && q6Plan > 0) {
            printSmallBoldRight(String.format(context.getString(R.string.send_ticket_msi), q6Plan));
        }
    }

    private void printNormalBoldCenter(String text) {
        printText(text, FONT_SIZE_NORMAL, true, ALIGN_CENTER);
    }

    private void printNormalBoldLeft(String text) {
        printText(text, FONT_SIZE_NORMAL, true, ALIGN_LEFT);
    }

    private void printNormalBoldRight(String text) {
        printText(text, FONT_SIZE_NORMAL, true, ALIGN_RIGHT);
    }

    private void printNormalLeft(String text) {
        printText(text, FONT_SIZE_NORMAL, false, ALIGN_LEFT);
    }

    /**
     * Builds the sale receipt from ReceiptData in the fixed section order. The signature bitmap
     * comes from the ticket, not from the receipt data. feedPaper runs last so the whole receipt
     * clears the cutter.
     */
    private void printSaleReceiptData(@NonNull Ticket ticket, @NonNull ReceiptData receiptData) {
        printMerchantName(receiptData.getUser().getMerchantName());
        printCenter(receiptData.getUser().getRfc());
        printAddressInfo(receiptData);
        printCenter(receiptData.getDevice().getLabel());
        printLineSeparator();

        printCardNumber(receiptData);
        printAuth(receiptData.getTransaction().getAuthorization());
        printTransactionNumber(String.valueOf(receiptData.getTransaction().getId()));
        printArqc(receiptData);
        printAid(receiptData.getTransaction().getAppID());
        printLineSeparator();

        printDateAndHour(receiptData.getTransaction().getTimestamp());
        printApproved(receiptData);
        printTotal(receiptData.getTransaction().getAmount(), receiptData.getTransaction().getTip());
        printMonthsNoInterest(receiptData.getTransaction().getQ6Plan());
        printLineSeparator();

        printCaptureMode(receiptData.getTransaction().getCaptureMode(), receiptData.getTransaction().getCvm(), receiptData.getTransaction().getAmount());
        printSignature(receiptData.getTransaction().isWithSignature(), ticket.getSignature());
        printLineSeparator();

        printFiid(receiptData.getTransaction().getFiidPrefix(), receiptData.getUser().getMerchantName());
        printAffiliation(receiptData.getTransaction().getFiid());
        printCenter(context.getString(R.string.copy_cardholder_ticket_print));

        SunmiPrintHelper.getInstance().feedPaper();
    }

    /**
     * Same layout as printSaleReceiptData, fed from ResponseFields field names. The boolean from
     * printCardNumber picks the TC or ARQC prefix.
     */
    private void printSaleTransaction(@NonNull Ticket ticket, @NonNull ResponseFields transaction) {
        printMerchantName(transaction.getUsuaNombreComercial());
        printCenter(transaction.getUsuaRfc());
        printAddressInfo(transaction);
        printCenter(transaction.getDispEtiqueta());
        printLineSeparator();

        boolean isMsr = printCardNumber(transaction);
        printAuth(transaction.getRespAutorizacion());
        printTransactionNumber(transaction.getTranIdTransaccion());
        printArqc(transaction, isMsr);
        printAid(transaction.getTranAppId());
        printLineSeparator();

        printDateAndHour(transaction.getTranFechaHora());
        printApproved(transaction);
        printTotal(transaction.getTranMonto(), transaction.getTranPropina());
        printMonthsNoInterest(transaction.getTranQ6());
        printLineSeparator();

        // CVM arrives as text and may carry a decimal part, so "1.0" is parsed as a double and
        // becomes 1. Unparsable text keeps the default of 0, which prints the signature or
        // no-signature wording.
        int cvm = 0;
        if (transaction.getCvm() != null) {
            try {
                cvm = Double.valueOf(transaction.getCvm()).intValue();
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }

        printCaptureMode(transaction.getTranCaptura(), cvm, transaction.getTranMonto());
        // A signature is treated as required only when the flag is non-null and equal to 1.
        printSignature(transaction.getTranExisteFirma() != null && transaction.getTranExisteFirma() == 1, ticket.getSignature());
        printLineSeparator();

        printFiid(transaction.getFiidPrefix(), transaction.getUsuaNombreComercial());
        printAffiliation(transaction.getRespAfiliacion());
        printCenter(context.getString(R.string.copy_cardholder_ticket_print));

        SunmiPrintHelper.getInstance().feedPaper();
    }

    /**
     * Prints the signature centered only when it is both required and present. If it is required
     * but missing, it logs a warning. When it is not required, nothing is printed or logged.
     */
    private void printSignature(boolean isSignatureRequired, Bitmap signatureBitmap) {
        if (isSignatureRequired && signatureBitmap != null) {
            SunmiPrintHelper.getInstance().setAlign(ALIGN_CENTER);
            SunmiPrintHelper.getInstance().printBitmap(signatureBitmap);
        } else if (isSignatureRequired) {
            Log.w("PRINTER", "SIGNATURE REQUIERD BUT NOT FOUND");
        }
    }

    private void printSmallBoldRight(String text) {
        printText(text, FONT_SIZE_SMALL, true, ALIGN_RIGHT);
    }

    /**
     * Null or empty text returns before any printer call, so missing values leave no blank line.
     * Every printed text is followed by printLine to end it.
     */
    private void printText(@Nullable String text, float fontSize, boolean bold, int alignment) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        SunmiPrintHelper.getInstance().setAlign(alignment);
        SunmiPrintHelper.getInstance().printText(text, fontSize, bold, false);
        SunmiPrintHelper.getInstance().printLine();
    }

    /**
     * The total is the amount plus the tip when the tip is positive, rounded HALF_DOWN to two
     * decimals, so an exact half such as 100.005 becomes 100.00. For amount 100 and tip 15.5, it
     * prints the total 115.50 as a heading and then "100.00 + 15.50" small and centered. Without a
     * positive tip, only the total heading prints.
     */
    void printTotal(@NonNull BigDecimal amount, @Nullable BigDecimal tip) {
        BigDecimal total = new BigDecimal(amount.toString());
        if (tip != null && tip.doubleValue() > 0.00) total = total.add(tip);
        total = total.setScale(2, RoundingMode.HALF_DOWN);

        printBigHeading(context.getString(R.string.total_colon) + " " + total.toString() + " " + context.getString(R.string.currency_ticket_print));

        if (tip != null && tip.doubleValue() > 0.00) {
            String baseAmount = amount.setScale(2, RoundingMode.HALF_DOWN).toString();
            String tipFormatted = tip.setScale(2, RoundingMode.HALF_DOWN).toString();

            printSmallCenter(baseAmount + " + " + tipFormatted);
        }
    }

    void printBigHeading(String text) {
        printText(text, FONT_SIZE_BIG, true, ALIGN_CENTER);
    }

    void printSmallBoldLeft(String aTransaction) {
        printText(aTransaction, FONT_SIZE_SMALL, true, ALIGN_LEFT);
    }

    void printSmallCenter(String aCardAID) {
        printText(aCardAID, FONT_SIZE_SMALL, false, ALIGN_CENTER);
    }

    /**
     * Parses the ID as a double and keeps its integer part, so "1234.0" prints as "1234". Text
     * that doesn't parse prints unchanged after the stack trace.
     */
    void printTransactionNumber(String transactionId) {
        try {
            Double d = Double.parseDouble(transactionId);
            transactionId = String.valueOf(d.intValue());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        printSmallBoldLeft(context.getString(R.string.transaction_ticket_print) + " " + transactionId);
    }

    /**
     * In SALE mode, ResponseFields takes precedence when both sources are set, and a ticket with
     * neither throws IllegalArgumentException. REPORT mode requires a summary model but only logs
     * and prints nothing. Every other mode, including BULK and BITMAP, throws.
     */
    public void print(@NonNull Ticket ticket, int mode) {
        switch (mode) {
            case PrinterUtils.Mode.SALE:
                Log.d(TAG, "Printing sale ticket");
                if (ticket.getResponseFields() != null) {
                    printSaleTransaction(ticket, ticket.getResponseFields());
                } else if (ticket.getReceiptData() != null) {
                    printSaleReceiptData(ticket, ticket.getReceiptData());
                } else {
                    throw new IllegalArgumentException("Sale has no data to print");
                }
                break;
            case PrinterUtils.Mode.REPORT:
                if (ticket.getTrxSummaryTicketModel() == null) {
                    throw new IllegalArgumentException("Only SALE and REPORT are supported ticket modes");
                }
                Log.d(TAG, "Printing report ticket");
                Log.w(TAG, "NOT SUPPORTED");
                break;
            default:
                throw new IllegalArgumentException("Only SALE and REPORT are supported ticket modes");
        }
    }

    /**
     * Prints only in BITMAP mode; any other mode is silently ignored.
     */
    public void printBitmap(@NonNull Bitmap bitmap, int mode) {
        if (mode == PrinterUtils.Mode.BITMAP) {
            printBitmapCenter(bitmap);
        }
    }
}
