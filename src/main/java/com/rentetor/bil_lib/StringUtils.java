package com.rentetor.bil_lib;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class StringUtils {
    /** Simple password strength constants. */
    @SuppressWarnings("WeakerAccess")
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PASSWORD_STRENGTH_WEAK, PASSWORD_STRENGTH_MEDIUM, PASSWORD_STRENGTH_GOOD, PASSWORD_STRENGTH_GREAT})
    public @interface BPPasswordStrength {}
    public static final int PASSWORD_STRENGTH_WEAK = 0;
    public static final int PASSWORD_STRENGTH_MEDIUM = 1;
    public static final int PASSWORD_STRENGTH_GOOD = 2;
    public static final int PASSWORD_STRENGTH_GREAT = 3;
    private static final int PASSWORD_STRENGTH_WEAK_THRESHOLD = 25;
    private static final int PASSWORD_STRENGTH_MEDIUM_THRESHOLD = 50;
    private static final int PASSWORD_STRENGTH_GOOD_THRESHOLD = 75;

    private static final String regularMask = "**** **** **** ";
    private static final String amexMask = "XXXX XXXXXX X";
    public static final String MONEY_FORMAT = "#,##0.00";
    public static final String MONEY_FORMAT_WIDE = "#,####0.0000";

    /** SimpleDateFormat RFC822 Zone. */
    public static final String DATE_FORMAT_RFC = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /** SimpleDateFormat Short RFC822 Zone. */
    public static final String DATE_FORMAT_SHORT_RFC = "yyyy-MM-dd'T'HH:mm:ssZ";

    /* -----------------------------------Contract interface-------------------------------------- */

    /**
     * Retrieves a password strength score, then maps that score to a simple approximation:<P/>
     *
     * <UL>
     *   <LI><B>0:</B> {@link #PASSWORD_STRENGTH_WEAK}</LI>
     *   <LI><B>1:</B> {@link #PASSWORD_STRENGTH_MEDIUM}</LI>
     *   <LI><B>2:</B> {@link #PASSWORD_STRENGTH_GOOD}</LI>
     *   <LI><B>3:</B> {@link #PASSWORD_STRENGTH_GREAT}</LI>
     * </UL>.
     * <P/>
     *
     * @param str the password to test.
     * @return one of the PASSWORD_STRENGTH_* constants defined in {@link BPPasswordStrength}.
     */
    @SuppressWarnings("WeakerAccess")
    @BPPasswordStrength
    public static int calculatePasswordStrength(@NonNull String str) {
        int passwordScore = getRawPasswordScore(str);

        // Thresholds are strict: a score of exactly 75 maps to GOOD, 50 to MEDIUM and 25 to WEAK.
        if (passwordScore > PASSWORD_STRENGTH_GOOD_THRESHOLD) return PASSWORD_STRENGTH_GREAT;
        if (passwordScore > PASSWORD_STRENGTH_MEDIUM_THRESHOLD) return PASSWORD_STRENGTH_GOOD;
        if (passwordScore > PASSWORD_STRENGTH_WEAK_THRESHOLD) return PASSWORD_STRENGTH_MEDIUM;
        return PASSWORD_STRENGTH_WEAK;
    }

    public static Map<String, Object> createMap(String... values) {

        Map<String, Object> params = new HashMap<>();

        // Arguments are read in pairs as value then key, so createMap("v1", "k1") maps k1 to v1;
        // an odd count throws before anything is stored.
        if (values.length % 2 != 0) {
            throw new IllegalArgumentException("Missing key, uneven args");
        }

        for (int i = 0; i < values.length; i = i+2) {
            // The later element of each pair is the key, and a repeated key keeps the value from
            // the last pair.
            params.put(values[i+1], values[i]);
        }

        return params;
    }

    @Deprecated
    public static String formatearAsVaros(@NonNull String cantidad) {
        try {
            DecimalFormat formatter = new DecimalFormat(MONEY_FORMAT);
            DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();

            dfs.setGroupingSeparator(',');
            dfs.setDecimalSeparator('.');
            formatter.setDecimalFormatSymbols(dfs);
            // Separators are set explicitly so that the output uses ',' for grouping and '.' for
            // decimals in any device locale.
            return formatter.format(Double.valueOf(cantidad));
        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
            return "0.00";
        }
    }

    @Deprecated
    public static String formatearAsVaros(@NonNull Double cantidad) {
        try {
            DecimalFormat formatter = new DecimalFormat(MONEY_FORMAT);
            DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();

            dfs.setGroupingSeparator(',');
            dfs.setDecimalSeparator('.');
            formatter.setDecimalFormatSymbols(dfs);
            return formatter.format(cantidad);
        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
            return "0.00";
        }
    }

    /**
     * Utility method to get last 4 from any track passed in
     * @param tracks track1 or 2
     * @return The last 4 of the PAN, if possible. If failure, this should return four zeros.
     */
    public static String getLast4(@Nullable String tracks) {
        String result = "0000";

        if ((tracks != null) && (tracks.length() > 3)) {
            String temp;

            // If there's a separator, break the track into subcomponents.
            int index = tracks.indexOf("=");
            if (index < 0) index = tracks.indexOf("^");
            // Only the part before the separator ('=' or '^') is used, so the expiry and other
            // data after the separator never reach the result.
            temp = index > -1 ? tracks.substring(0, index) : tracks;

            // If fewer than four characters come before the separator, the whole prefix is
            // returned, so the result can be shorter than four characters.
            result = temp.substring(Math.max(temp.length() - 4, 0));
        }

        return result;
    }

    /**
     * Attempt to mask the bytes passed in. Basically, only the last four are unmasked.
     * @param inputTrack the track to mask
     * @return the masked track value
     */
    public static String getMaskedTrack2(@Nullable String inputTrack) {
        String result = "**** **** **** ****";

        if ((inputTrack != null) && (inputTrack.length() > 3)) {
            String temp;

            // If there's a separator, break the track into subcomponents.
            int index = inputTrack.indexOf("=");
            temp = index > -1 ? inputTrack.substring(0, index) : inputTrack;

            String unmasked = temp.substring(Math.max(temp.length() - 4, 0));
            // Numbers starting with 34 or 37 get the 15-digit mask layout; all others get the
            // 16-digit one.
            result = (temp.matches("3[47].*")) ? (amexMask + unmasked) : (regularMask+unmasked);
        }

        return result;
    }

    @NonNull
    public static String getMaskedARQC(@NonNull String arqc) {
        // Values shorter than four characters are fully masked rather than showing a partial tail.
        if (arqc.length() < 4) {
            return "****************";
        } else {
            return "************" + arqc.substring(arqc.length() - 4);
        }
    }

    public static void hideKeyboard(@Nullable Context context, @NonNull View focused) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // hideSoftInputFromWindow uses the window token of the focused view, so the view must
            // already be attached for the call to take effect.
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    public static boolean isPositiveNumber(@NonNull String number) {
        boolean result;
        try {
            double temp = Double.parseDouble(number);
            // Zero and NaN both count as positive here, because only values strictly below zero
            // fail.
            result = !(temp < 0);
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    public static boolean isValidAmount(@NonNull String number) {
        boolean result;
        try {
            double temp = Double.parseDouble(number);
            // The upper limit is inclusive, so 999999.99 passes; negatives and NaN also pass, and
            // unparseable text returns false.
            result = !(temp > 999999.99);
        } catch (Exception e){
            result = false;
        }

        return result;
    }

    public static String numberToMoney(@NonNull String cantidad) {
        return numberToMoney(cantidad, MONEY_FORMAT);
    }

    public static String numberToMoney(@NonNull BigDecimal cantidad) {
        return numberToMoney(cantidad, MONEY_FORMAT);
    }

    /**
     * Formats a number as a string.
     */
    public static String numberToMoney(@NonNull String cantidad, @NonNull String formatStr) {
        DecimalFormat formatter = new DecimalFormat(formatStr);
        DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
        dfs.setGroupingSeparator(',');
        dfs.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(dfs);
        // Grouping is forced on in threes so that even the wide pattern prints as 1,234,567.0000.
        formatter.setGroupingSize(3);
        formatter.setGroupingUsed(true);
        try {
            // Unparseable text does not throw to the caller; the result is the formatted zero,
            // e.g. "$0.00".
            return "$"+formatter.format(Double.valueOf(cantidad));
        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
            return "$"+formatter.format(0.00d);
        }
    }

    /**
     * Formats a number as a string.
     */
    public static String numberToMoney(@NonNull BigDecimal cantidad, @NonNull String formatStr) {
        DecimalFormat formatter = new DecimalFormat(formatStr);
        DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
        dfs.setGroupingSeparator(',');
        dfs.setDecimalSeparator('.');
        formatter.setDecimalFormatSymbols(dfs);
        formatter.setGroupingSize(3);
        formatter.setGroupingUsed(true);
        try {
            return "$"+formatter.format(cantidad);
        } catch (Exception e) {
            Log.e("Error! %s", e.getMessage());
            return "$"+formatter.format(0.00d);
        }
    }

    /**
     * Repeat a String a given number of times. This method uses {@link String#replace}.
     * @param str String to replicate.
     * @param times The number of times to replicate.
     * @return A String equal to the {@code str} repeated {@code times} times.
     */
    @NonNull
    public static String repeat(@NonNull CharSequence str, int times) {
        // A new char array holds only '\0' characters, and each one is replaced by str; times of
        // zero gives "", and a negative value throws NegativeArraySizeException.
        char[] sourceChars = new char[times];
        return new String(sourceChars).replace("\0", str);
    }

    public static void showKeyboard(@Nullable Context context, @NonNull View focused) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(focused, 0);
        }
    }

    /**
     * Returns true if month starts with any non-null entry; null entries are skipped, and an empty
     * collection gives false.
     */
    public static boolean startsWith(@NonNull String month, @NonNull Collection<String> healthIgnores) {
        for (String value : healthIgnores) {
            if ((value != null) && (month.startsWith(value))) {
                return true;
            }
        }

        return false;
    }

    /* ----------------------------------Local Methods-------------------------------------------- */

    /**
     * Retrieves the raw password score, without mapping it to a simple value.
     *
     * @param str the password to check
     * @return a score which ranking the degree of password complexity.
     */
    public static int getRawPasswordScore(@NonNull String str) {

        int score = 0;
        // Passwords shorter than six characters always score zero, whatever they contain.
        if (str.length() < 6) return score;

        // Ver al menos ==dos=Numeros==
        if (str.matches("(.*[0-9].*){2}")) { // Containing at least two digits.
            score += 12;
        }

        // Ver al menos caracteres ==especiales==
        if (str.matches("(.*[!,@#$%^&*?_~].*){2}")) { // ..and minus two special chars.
            score += 13;
        }

        // Ver letras ==mInusculas==
        if (str.matches("(.*[a-z].*){2}" )) { // ..and minus two lowercase letters.
            score += 6;
        }

        // Ver letras ==mAyusculas==
        if (str.matches("(.*[A-Z].*){2}")) { // ..and minus two uppercase letters.
            score += 6;
        }

        // Ver letras ==y Numeros==
        if (str.matches(".*([a-zA-Z])+.*") &&
                str.matches(".*([0-9])+.*")) { // ..and containing both lettters and digits.
            score += 13;
        }

        // Busca patrones ==caracteres especiales y Numeros==
        if (str.matches(".*([!,@#$%^&*?_~])+.*") &&
                str.matches(".*([0-9])+.*")) { // ..and containing both special chars and digits.
            score += 15;
        }

        // Busca patrones ==caracteres especiales y letras==
        if (str.matches(".*([!,@#$%^&*?_~])+.*") &&
                str.matches(".*([a-zA-Z])+.*")) { // ..and containing both special chars and letters.
            score += 15;
        }

        // Length bonuses stack: a 13-character password gains 20 and a 9-character one gains 10.
        if (str.length() > 8) {
            score += 10;
        }

        if (str.length() > 12) {
            score += 10;
        }

        // The largest possible score is 12+13+6+6+13+15+15+10+10 = 100.
        return score;
    }
}
