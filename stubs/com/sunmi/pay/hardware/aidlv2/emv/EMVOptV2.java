// Stand-in for Sunmi PayLib's EMVOptV2: a small EMV kernel over the presented card; keeps the TLVs set per kernel, asks for the PIN, goes online and reports the result.
package com.sunmi.pay.hardware.aidlv2.emv;

import android.os.RemoteException;

import com.sunmi.pay.hardware.aidl.AidlConstants;
import com.sunmi.pay.hardware.aidlv2.bean.EMVTransDataV2;
import com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EMVOptV2 {
    public static final int RESULT_APPROVED = 0;
    public static final int RESULT_DECLINED = 1;
    public static final int RESULT_PIN_CANCELLED = 2;
    public static final int RESULT_PIN_ERROR = 3;
    public static final int RESULT_STOPPED = 4;

    private static final Map<String, String> AIDS = new HashMap<>();

    static {
        AIDS.put("4", "A0000000031010");
        AIDS.put("5", "A0000000041010");
        AIDS.put("3", "A00000002501");
    }

    private final ReadCardOptV2 reader;
    private final Map<Integer, Map<String, String>> kernels = new HashMap<>();
    private final Map<String, String> cardData = new HashMap<>();
    private final Map<String, String> aids = new HashMap<>();
    private EMVListenerV2 listener;
    private ReadCardOptV2.Card card;
    private int atc;
    /** Last online result the application imported (kept so a run can show it). */
    public int lastOnlineStatus = -1;

    public EMVOptV2(ReadCardOptV2 reader) {
        this.reader = reader;
    }

    private Map<String, String> kernel(int op) {
        return kernels.computeIfAbsent(op, k -> new HashMap<>());
    }

    /** Accepts cards of this AID; selFlag "00" matches any AID that starts with it. */
    public int addAid(String aid, String selFlag) {
        aids.put(aid, selFlag);
        return 0;
    }

    private boolean accepted(String aid) {
        for (Map.Entry<String, String> e : aids.entrySet()) {
            if ("00".equals(e.getValue()) ? aid.startsWith(e.getKey()) : aid.equals(e.getKey())) return true;
        }
        return false;
    }

    public int initEmvProcess() {
        cardData.clear();
        listener = null;
        return 0;
    }

    public int setTlvList(int op, String[] tags, String[] values) {
        for (int i = 0; i < tags.length; i++) {
            if (values[i] != null) kernel(op).put(tags[i].toUpperCase(Locale.US), values[i]);
        }
        return 0;
    }

    /** Writes the tags it knows (card, transaction, then kernel op) as TLVs into out; returns the length. */
    public int getTlvList(int op, String[] tags, byte[] out) {
        ByteArrayOutputStream tlv = new ByteArrayOutputStream();
        for (String tag : tags) {
            String key = tag.toUpperCase(Locale.US);
            String value = cardData.containsKey(key) ? cardData.get(key) : kernel(op).get(key);
            if (value == null) continue;
            byte[] t = hex(key);
            byte[] v = hex(value);
            tlv.write(t, 0, t.length);
            if (v.length > 0x7F) tlv.write(0x81);
            tlv.write(v.length);
            tlv.write(v, 0, v.length);
        }
        byte[] bytes = tlv.toByteArray();
        if (bytes.length > out.length) return -1;
        System.arraycopy(bytes, 0, out, 0, bytes.length);
        return bytes.length;
    }

    public void transactProcess(EMVTransDataV2 data, EMVListenerV2 emvListener) throws RemoteException {
        listener = emvListener;
        card = reader.card();
        if (card == null || card.type != data.cardType) {
            listener.onTransResult(RESULT_STOPPED, "card removed");
            return;
        }
        String aid = AIDS.containsKey(card.pan.substring(0, 1)) ? AIDS.get(card.pan.substring(0, 1)) : "A0000007241010";
        if (!accepted(aid)) {
            listener.onTransResult(RESULT_STOPPED, "card application not supported");
            return;
        }
        atc++;
        String amount = String.format(Locale.US, "%012d", Long.parseLong(data.amount));
        String date = new SimpleDateFormat("yyMMdd", Locale.US).format(new Date());
        cardData.put("5A", card.pan + (card.pan.length() % 2 == 0 ? "" : "F"));
        String track2 = card.track2().replace('=', 'D');
        cardData.put("57", track2.length() % 2 == 0 ? track2 : track2 + "F");
        cardData.put("5F24", card.expiry + "31");
        cardData.put("5F20", ascii(card.holder));
        cardData.put("5F34", "01");
        cardData.put("9F06", aid);
        cardData.put("4F", aid);
        cardData.put("84", aid);
        cardData.put("9F02", amount);
        cardData.put("9F03", "000000000000");
        cardData.put("9A", date);
        cardData.put("9C", "00");
        cardData.put("9F36", String.format(Locale.US, "%04X", atc));
        cardData.put("9F27", "80");
        cardData.put("95", "0000000000");
        cardData.put("9F26", cryptogram(card.pan + amount + date + atc));
        listener.onAppFinalSelect(aid);
    }

    public int importAppFinalSelectStatus(int status) throws RemoteException {
        if (status != 0) {
            listener.onTransResult(RESULT_STOPPED, "application not selected");
        } else if (card.type == AidlConstants.CardType.IC.value) {
            listener.onConfirmCardNo(card.pan);
        } else {
            cardholderVerification();
        }
        return 0;
    }

    public int importAppSelect(int index) {
        return 0;
    }

    public int importCardNoStatus(int status) throws RemoteException {
        if (status != 0) listener.onTransResult(RESULT_STOPPED, "card number not confirmed");
        else cardholderVerification();
        return 0;
    }

    /** Chip cards ask for an online PIN; contactless ones only from the CVM required limit (DF8126) up. */
    private void cardholderVerification() throws RemoteException {
        boolean pin = card.type == AidlConstants.CardType.IC.value;
        if (!pin) {
            String limit = kernel(2).get("DF8126");
            pin = limit != null && Long.parseLong(cardData.get("9F02")) >= Long.parseLong(limit);
        }
        if (pin) {
            listener.onRequestShowPinPad(0, 3);
        } else {
            cardData.put("9F34", "1F0002");
            listener.onOnlineProc();
        }
    }

    public int importPinInputStatus(int pinType, int inputResult) throws RemoteException {
        if (inputResult == 0) {
            cardData.put("9F34", "420300");
            listener.onOnlineProc();
        } else if (inputResult == 2) {
            // A bypassed PIN moves on to the signature.
            cardData.put("9F34", "1E0300");
            listener.onOnlineProc();
        } else if (inputResult == 1) {
            listener.onTransResult(RESULT_PIN_CANCELLED, "PIN entry cancelled");
        } else {
            listener.onTransResult(RESULT_PIN_ERROR, "PIN entry failed");
        }
        return 0;
    }

    /** The issuer's answer: status 0 approves (TC), anything else declines (AAC). */
    public int importOnlineProcStatus(int status, String[] tags, String[] values, byte[] out) throws RemoteException {
        lastOnlineStatus = status;
        for (int i = 0; i < tags.length; i++) {
            if (values[i] != null && !values[i].isEmpty()) cardData.put(tags[i], values[i]);
        }
        boolean approved = status == 0;
        cardData.put("9F27", approved ? "40" : "00");
        int len = getTlvList(0, new String[]{"9F27", "9F26"}, out);
        if (listener != null) {
            listener.onTransResult(approved ? RESULT_APPROVED : RESULT_DECLINED, approved ? "approved" : "declined");
        }
        return len;
    }

    public int importCertStatus(int status) {
        return 0;
    }

    public int importDataExchangeStatus(int status) {
        return 0;
    }

    public int importSignatureStatus(int status) {
        return 0;
    }

    private static String cryptogram(String data) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(data.getBytes());
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < 8; i++) s.append(String.format("%02X", d[i]));
            return s.toString();
        } catch (Exception e) {
            return "0000000000000000";
        }
    }

    private static String ascii(String text) {
        StringBuilder s = new StringBuilder();
        for (char c : text.toCharArray()) s.append(String.format("%02X", (int) c));
        return s.toString();
    }

    private static byte[] hex(String text) {
        if (text.length() % 2 != 0) text = "0" + text;
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
