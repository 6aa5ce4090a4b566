// Stand-in for the QPOS card reader device: answers the reader protocol from the cards, amounts and PINs it is given.
package com.gardazo.device;

import com.gardazo.xpos.Packet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A reader on the far side of the link. Frames from the host go to {@link #receive}; answers go to
 * the {@link Link}, from the reader's own thread. A sale waits for a card that the caller presents
 * ({@link #insertCard}, {@link #swipeCard}, {@link #tapCard}) until the host's timeout runs out.
 * Card data travels in clear (no DUKPT); the cryptogram is a digest of the sale's data.
 */
public class QposReaderStandIn {

    /** Where the reader's frames go. */
    public interface Link {
        void send(byte[] frame);
    }

    /** A payment card: chip applications, and a PIN that the cardholder must give (null: signature). */
    public static class Card {
        final String pan, expiry, holder, pin;
        final Map<String, String> apps = new LinkedHashMap<>();

        /** expiry is YYMM. */
        public Card(String pan, String expiry, String holder, String pin) {
            this.pan = pan;
            this.expiry = expiry;
            this.holder = holder;
            this.pin = pin;
        }

        public Card app(String aid, String label) {
            apps.put(aid, label);
            return this;
        }
    }

    /** A Mifare Classic 1K card: 64 blocks of 16 bytes; each sector trailer (block 3, 7, ...) holds key A first. */
    public static class MifareCard {
        final byte[] uid;
        final byte[][] blocks = new byte[64][16];

        public MifareCard(byte[] uid, byte[] keyA) {
            this.uid = uid;
            for (int b = 3; b < 64; b += 4) {
                System.arraycopy(keyA, 0, blocks[b], 0, 6);
            }
        }
    }

    private static final int REQ_NONE = 0, REQ_AMOUNT = 1, REQ_CARD_READ = 2, REQ_TIME = 3, REQ_SELECT_APP = 4,
            REQ_PIN = 5, REQ_ONLINE = 6, REQ_RESULT = 7, REQ_TIMEOUT = 8;

    private final String posId, firmwareVersion;
    private final int batteryPercent;
    private final boolean keyboard;
    private final ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "qpos-reader");
        t.setDaemon(true);
        return t;
    });
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private Link link;

    // the sale in progress
    private Card presented;
    private String presentedAs;
    private Card inserted;
    private boolean waitingForCard;
    private ScheduledFuture<?> cardTimeout;
    private Card card;
    private String amount = "", currency = "", terminalTime = "", pinBlock;
    private int appIndex = -1;
    private int atc;

    // storage
    private MifareCard mifare;
    private int mifareSector = -1;
    private final Map<Integer, byte[]> segments = new HashMap<>();
    private int segment;
    private final Map<Integer, byte[]> certificates = new HashMap<>();
    private int shutdownSeconds, sleepSeconds;

    public QposReaderStandIn(String posId, String firmwareVersion, int batteryPercent, boolean keyboard) {
        this.posId = posId;
        this.firmwareVersion = firmwareVersion;
        this.batteryPercent = batteryPercent;
        this.keyboard = keyboard;
        byte[] deviceCert = posId.getBytes(StandardCharsets.US_ASCII);
        certificates.put(1, concat(new byte[]{0, (byte) deviceCert.length}, deviceCert));
    }

    public synchronized void setLink(Link link) {
        this.link = link;
    }

    /** The host's side of a serial link to this reader: what the host reads. */
    public InputStream uartInput() {
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        InputStream in = new InputStream() {
            private int pos;

            @Override
            public int available() {
                synchronized (pending) {
                    return pending.size() - pos;
                }
            }

            @Override
            public int read() {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                synchronized (pending) {
                    while (available() == 0) {
                        try {
                            pending.wait();
                        } catch (InterruptedException e) {
                            return -1;
                        }
                    }
                    int n = Math.min(len, available());
                    System.arraycopy(pending.toByteArray(), pos, b, off, n);
                    pos += n;
                    if (pos == pending.size()) {
                        pending.reset();
                        pos = 0;
                    }
                    return n;
                }
            }
        };
        setLink(frame -> {
            synchronized (pending) {
                pending.write(frame, 0, frame.length);
                pending.notifyAll();
            }
        });
        return in;
    }

    /** The host's side of a serial link to this reader: what the host writes. */
    public OutputStream uartOutput() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                receive(new byte[]{(byte) b});
            }

            @Override
            public void write(byte[] b, int off, int len) {
                receive(Arrays.copyOfRange(b, off, off + len));
            }
        };
    }

    // ---- what the cardholder does

    public synchronized void insertCard(Card c) {
        present(c, "ICC");
        inserted = c;
    }

    public synchronized void swipeCard(Card c) {
        present(c, "MCR");
    }

    public synchronized void tapCard(Card c) {
        present(c, "NFC");
    }

    public synchronized void removeCard() {
        inserted = null;
        presented = null;
    }

    public synchronized void presentMifare(MifareCard m) {
        mifare = m;
        mifareSector = -1;
    }

    private void present(Card c, String how) {
        presented = c;
        presentedAs = how;
        if (waitingForCard) {
            cardTimeout.cancel(false);
            waitingForCard = false;
            cardRead();
        }
    }

    // ---- the link

    /** Bytes from the host; each complete frame is answered. */
    public synchronized void receive(byte[] chunk) {
        incoming.write(chunk, 0, chunk.length);
        byte[] buf = incoming.toByteArray();
        if (buf.length < 3) {
            return;
        }
        int len = ((buf[1] & 0xFF) << 8 | (buf[2] & 0xFF)) + 4;
        if (buf.length < len) {
            return;
        }
        incoming.reset();
        Packet frame = new Packet(Arrays.copyOf(buf, len));
        if (frame.isCrcValid()) {
            byte[] body = Arrays.copyOfRange(buf, 3, len - 1);
            handle(body[1] & 0xFF, body[2] & 0xFF, body[3] & 0xFF, Arrays.copyOfRange(body, 4, body.length));
        }
    }

    private void reply(int command, int second, int result, byte[] data) {
        Packet p = new Packet(data.length + 4);
        p.setType((byte) 0x24);
        p.setFirst((byte) command);
        p.setSecond((byte) second);
        p.setCode((byte) result);
        p.setPayload(data);
        p.finish();
        Link l = link;
        thread.execute(() -> l.send(p.getBytes()));
    }

    private void handle(int command, int sub, int timeout, byte[] params) {
        switch (command) {
            case 0x10:
                device(sub, params);
                break;
            case 0x41:
                trade(sub, timeout, fields(params));
                break;
            case 0x17:
                mifare(params);
                break;
            case 0x16:
                customParam(sub, params);
                break;
            case 0x11:
                certificate(sub, params);
                break;
            case 0x40:
                byte[] answer = Arrays.copyOf(digest(posId.getBytes(StandardCharsets.UTF_8),
                        Arrays.copyOfRange(params, 2, params.length)), 16);
                reply(command, sub, 0, concat(new byte[]{0, (byte) answer.length}, answer));
                break;
            default:
                reply(command, sub, 1, new byte[0]);
        }
    }

    private void device(int sub, byte[] params) {
        switch (sub) {
            case 0x00:
                reply(0x10, sub, 0, text("posId", posId));
                break;
            case 0x01:
                reply(0x10, sub, 0, text("firmwareVersion", firmwareVersion, "batteryPercentage", batteryPercent + "%",
                        "isKeyboard", String.valueOf(keyboard), "shutdownTime", String.valueOf(shutdownSeconds),
                        "sleepTime", String.valueOf(sleepSeconds)));
                break;
            case 0x02:
                shutdownSeconds = (params[0] & 0xFF) << 8 | (params[1] & 0xFF);
                reply(0x10, sub, 0, new byte[0]);
                break;
            case 0x03:
                sleepSeconds = (params[0] & 0xFF) << 8 | (params[1] & 0xFF);
                reply(0x10, sub, 0, new byte[0]);
                break;
            case 0x04:
                endTrade();
                reply(0x10, sub, 0, new byte[0]);
                break;
            default:
                reply(0x10, sub, 1, new byte[0]);
        }
    }

    // ---- a sale

    private void trade(int step, int timeout, Map<String, String> in) {
        switch (step) {
            case 0x00: // check card: ask for the amount first
                endTrade();
                request(REQ_AMOUNT);
                break;
            case 0x01: // amount given: wait for a card
                amount = in.get("amount");
                currency = in.get("currencyCode");
                if (presented != null) {
                    cardRead();
                } else {
                    waitingForCard = true;
                    cardTimeout = thread.schedule(this::cardWaitTimedOut, timeout, TimeUnit.SECONDS);
                }
                break;
            case 0x02: // chip processing
                if (card == null) {
                    reply(0x41, REQ_NONE, 1, new byte[0]);
                } else if (inserted != card) {
                    result("CARD_REMOVED");
                } else {
                    request(REQ_TIME);
                }
                break;
            case 0x03:
                if (card == null) {
                    reply(0x41, REQ_NONE, 1, new byte[0]);
                } else {
                    terminalTime = in.get("time");
                    nextEmvStep();
                }
                break;
            case 0x04:
                int index = Integer.parseInt(in.get("index"));
                if (card == null || index < 0 || index >= card.apps.size()) {
                    reply(0x41, REQ_NONE, 1, new byte[0]);
                } else {
                    appIndex = index;
                    nextEmvStep();
                }
                break;
            case 0x05:
                if (card == null) {
                    reply(0x41, REQ_NONE, 0, new byte[0]);
                } else if (!in.containsKey("pin")) {
                    result("CANCEL");
                } else {
                    pinBlock = pinBlock(in.get("pin"), card.pan);
                    nextEmvStep();
                }
                break;
            case 0x06:
                String tlv = in.get("tlv");
                String arc = tlv == null ? null : findTag(tlv, "8A");
                result("3030".equals(arc) ? "APPROVED" : "DECLINED");
                break;
            case 0x0F:
                endTrade();
                reply(0x41, REQ_NONE, 0, new byte[0]);
                break;
            default:
                reply(0x41, REQ_NONE, 1, new byte[0]);
        }
    }

    private synchronized void cardWaitTimedOut() {
        if (waitingForCard) {
            waitingForCard = false;
            request(REQ_TIMEOUT);
        }
    }

    private void cardRead() {
        Card c = presented;
        card = c;
        appIndex = c.apps.size() == 1 ? 0 : -1;
        pinBlock = null;
        switch (presentedAs) {
            case "ICC":
                reply(0x41, REQ_CARD_READ, 0, text("result", "ICC"));
                break;
            case "MCR":
                String track2 = c.pan + "=" + c.expiry + "101" + "0000000000";
                String track1 = "B" + c.pan + "^" + c.holder + "^" + c.expiry + "101";
                reply(0x41, REQ_CARD_READ, 0, text("result", "MCR", "maskedPAN", mask(c.pan),
                        "expiryDate", c.expiry, "cardholderName", c.holder, "serviceCode", "101",
                        "track2Length", String.valueOf(track2.length()), "encTrack2", hex(track2.getBytes(StandardCharsets.US_ASCII)),
                        "track1Length", String.valueOf(track1.length()), "encTrack1", hex(track1.getBytes(StandardCharsets.US_ASCII)),
                        "trackksn", String.format("FFFF9876543210E%05X", ++atc)));
                card = null;
                break;
            default:
                appIndex = 0;
                terminalTime = new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(new java.util.Date());
                reply(0x41, REQ_CARD_READ, 0, text("result", "NFC_ONLINE", "tlv", onlineTlv("1F0000")));
                card = null;
        }
        presented = presentedAs.equals("ICC") ? c : null;
    }

    private void nextEmvStep() {
        if (inserted != card) {
            result("CARD_REMOVED");
        } else if (appIndex < 0) {
            List<String> labels = new ArrayList<>(card.apps.values());
            String[] kv = new String[labels.size() * 2];
            for (int i = 0; i < labels.size(); i++) {
                kv[2 * i] = "app" + i;
                kv[2 * i + 1] = labels.get(i);
            }
            reply(0x41, REQ_SELECT_APP, 0, text(kv));
        } else if (card.pin != null && pinBlock == null) {
            request(REQ_PIN);
        } else {
            // 9F34: enciphered PIN verified online (42 03 00), or signature (1E 03 02)
            reply(0x41, REQ_ONLINE, 0, text("tlv", onlineTlv(card.pin != null ? "420300" : "1E0302")));
        }
    }

    private String onlineTlv(String cvmResults) {
        Card c = card;
        String aid = c.apps.isEmpty() ? "" : new ArrayList<>(c.apps.keySet()).get(appIndex);
        String label = c.apps.isEmpty() ? "" : c.apps.get(aid);
        String date = terminalTime.substring(2, 8), time = terminalTime.substring(8, 14);
        String amountBcd = String.format("%12s", amount).replace(' ', '0');
        String atcHex = String.format("%04X", ++atc);
        String track2 = c.pan + "D" + c.expiry + "101" + "0000000000";
        if (track2.length() % 2 != 0) {
            track2 += "F";
        }
        StringBuilder tlv = new StringBuilder()
                .append(tlv("4F", aid))
                .append(tlv("50", hex(label.getBytes(StandardCharsets.US_ASCII))))
                .append(tlv("5A", c.pan.length() % 2 == 0 ? c.pan : c.pan + "F"))
                .append(tlv("5F24", c.expiry + "31"))
                .append(tlv("5F20", hex(c.holder.getBytes(StandardCharsets.US_ASCII))))
                .append(tlv("57", track2))
                .append(tlv("9F02", amountBcd))
                .append(tlv("5F2A", String.format("%4s", currency).replace(' ', '0')))
                .append(tlv("9A", date))
                .append(tlv("9F21", time))
                .append(tlv("9C", "00"))
                .append(tlv("9F36", atcHex))
                .append(tlv("9F34", cvmResults));
        if (pinBlock != null) {
            tlv.append(tlv("99", pinBlock));
        }
        byte[] cryptogram = Arrays.copyOf(digest(tlv.toString().getBytes(StandardCharsets.US_ASCII)), 8);
        return tlv.append(tlv("9F26", hex(cryptogram))).toString();
    }

    private void result(String result) {
        endTrade();
        reply(0x41, REQ_RESULT, 0, text("result", result));
    }

    private void request(int what) {
        reply(0x41, what, 0, new byte[0]);
    }

    private void endTrade() {
        if (waitingForCard) {
            cardTimeout.cancel(false);
            waitingForCard = false;
        }
        card = null;
        pinBlock = null;
        appIndex = -1;
    }

    // ---- Mifare Classic

    private void mifare(byte[] p) {
        int cmd = p[0] & 0xFF;
        if (mifare == null) {
            reply(0x17, 0x80, 1, new byte[]{(byte) cmd, 0x05});
            return;
        }
        switch (cmd) {
            case 0x01: // poll: status, type, ATQA, SAK, UID, no ATS
                mifareSector = -1;
                byte[] head = {0x01, 0x00, 0x06, 0x00, 0x04, 0x08, (byte) mifare.uid.length};
                reply(0x17, 0x80, 0, concat(concat(head, mifare.uid), new byte[]{0}));
                break;
            case 0x02: { // authenticate: key type, block, UID length, UID, key
                int block = p[2] & 0xFF, uidLen = p[3] & 0xFF;
                byte[] uid = Arrays.copyOfRange(p, 4, 4 + uidLen);
                byte[] key = Arrays.copyOfRange(p, 4 + uidLen, 10 + uidLen);
                byte[] trailer = mifare.blocks[block | 3];
                boolean keyB = p[1] == 0x0B;
                boolean ok = block < 64 && Arrays.equals(uid, mifare.uid)
                        && Arrays.equals(key, Arrays.copyOfRange(trailer, keyB ? 10 : 0, keyB ? 16 : 6));
                mifareSector = ok ? block / 4 : -1;
                reply(0x17, 0x80, 0, new byte[]{0x02, (byte) (ok ? 0x00 : 0x06)});
                break;
            }
            case 0x03: { // read block
                int block = p[1] & 0xFF;
                if (block / 4 != mifareSector) {
                    reply(0x17, 0x80, 0, new byte[]{0x03, 0x06});
                } else {
                    reply(0x17, 0x80, 0, concat(new byte[]{0x03, 0x00, (byte) block, 16}, mifare.blocks[block]));
                }
                break;
            }
            case 0x04: { // write block
                int block = p[1] & 0xFF;
                boolean ok = block / 4 == mifareSector && p.length >= 18;
                if (ok) {
                    System.arraycopy(p, 2, mifare.blocks[block], 0, 16);
                }
                reply(0x17, 0x80, 0, new byte[]{0x04, (byte) (ok ? 0x00 : 0x06)});
                break;
            }
            case 0x05: { // value operation: C1 increment, C0 decrement, C2 restore
                int op = p[1] & 0xFF, block = p[2] & 0xFF;
                byte[] b = mifare.blocks[block];
                int value = le(b, 0);
                boolean ok = block / 4 == mifareSector && value == ~le(b, 4) && value == le(b, 8);
                if (ok) {
                    int amount = le(p, 3);
                    value = op == 0xC1 ? value + amount : op == 0xC0 ? value - amount : value;
                    putLe(b, 0, value);
                    putLe(b, 4, ~value);
                    putLe(b, 8, value);
                }
                reply(0x17, 0x80, 0, new byte[]{0x05, (byte) (ok ? 0x00 : 0x06), (byte) op, (byte) block});
                break;
            }
            default:
                reply(0x17, 0x80, 1, new byte[]{(byte) cmd, 0x06});
        }
    }

    // ---- storage: custom parameter segments and certificates

    private void customParam(int sub, byte[] p) {
        switch (sub) {
            case 0x90: { // start an operation of size bytes: mode, segment, size
                segment = p[1];
                int size = be(p, 2, 4);
                if (p[0] == 1) { // EMV segments (0, 1) are rewritten whole; custom ones keep their data
                    byte[] old = segments.getOrDefault(segment, new byte[0]);
                    segments.put(segment, segment < 2 ? new byte[size] : Arrays.copyOf(old, Math.max(old.length, size)));
                }
                byte[] seg = segments.getOrDefault(segment, new byte[0]);
                reply(0x16, sub, 0, new byte[]{(byte) (seg.length >> 24), (byte) (seg.length >> 16), (byte) (seg.length >> 8), (byte) seg.length});
                break;
            }
            case 0xA0: { // write: offset, length, data
                int offset = be(p, 0, 4), len = be(p, 4, 2);
                byte[] seg = segments.getOrDefault(segment, new byte[0]);
                seg = Arrays.copyOf(seg, Math.max(seg.length, offset + len));
                System.arraycopy(p, 6, seg, offset, len);
                segments.put(segment, seg);
                reply(0x16, sub, 0, new byte[0]);
                break;
            }
            case 0xA1: { // read: offset, length
                byte[] seg = segments.getOrDefault(segment, new byte[0]);
                int offset = Math.min(be(p, 0, 4), seg.length), len = Math.min(be(p, 4, 2), seg.length - offset);
                reply(0x16, sub, 0, Arrays.copyOfRange(seg, offset, offset + len));
                break;
            }
            case 0x91: // end of the operation
                reply(0x16, sub, 0, new byte[0]);
                break;
            default:
                reply(0x16, sub, 1, new byte[0]);
        }
    }

    private void certificate(int sub, byte[] p) {
        int type = p[0], offset = be(p, 1, 2);
        if (sub == 0xA1) { // write: type, offset, length, data
            int len = be(p, 3, 2);
            byte[] old = certificates.getOrDefault(type, new byte[0]);
            byte[] cert = Arrays.copyOf(offset == 0 ? new byte[0] : old, offset + len);
            System.arraycopy(p, 5, cert, offset, len);
            certificates.put(type, cert);
            reply(0x11, sub, 0, new byte[0]);
        } else if (sub == 0xA2 && certificates.containsKey(type)) { // read from offset, 256 bytes a piece
            byte[] cert = certificates.get(type);
            int end = Math.min(cert.length, offset + 256);
            reply(0x11, sub, end == cert.length ? 0 : 2, Arrays.copyOfRange(cert, offset, end));
        } else {
            reply(0x11, sub, 1, new byte[0]);
        }
    }

    // ---- encodings

    private static Map<String, String> fields(byte[] data) {
        Map<String, String> out = new HashMap<>();
        for (String line : new String(data, StandardCharsets.UTF_8).split("\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                out.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        return out;
    }

    private static byte[] text(String... kv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            sb.append(kv[i]).append('=').append(kv[i + 1]).append('\n');
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** ISO 9564 format 0 PIN block: the PIN field XOR the 12 PAN digits before the check digit. */
    private static String pinBlock(String pin, String pan) {
        String pinField = String.format("%-16s", String.format("%02d", pin.length()) + pin).replace(' ', 'F');
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            out.append(Integer.toHexString(Character.digit(pinField.charAt(i), 16) ^ Character.digit(panField.charAt(i), 16)));
        }
        return out.toString().toUpperCase();
    }

    private static String tlv(String tag, String valueHex) {
        int len = valueHex.length() / 2;
        return tag + (len < 0x80 ? String.format("%02X", len) : String.format("81%02X", len)) + valueHex;
    }

    /** The value of the first top-level tag in a hex TLV string, or null. */
    private static String findTag(String tlv, String tag) {
        int i = 0;
        while (i + 4 <= tlv.length()) {
            int tagLen = (Integer.parseInt(tlv.substring(i, i + 2), 16) & 0x1F) == 0x1F ? 4 : 2;
            String t = tlv.substring(i, i + tagLen);
            i += tagLen;
            int len = Integer.parseInt(tlv.substring(i, i + 2), 16);
            i += 2;
            if (len == 0x81) {
                len = Integer.parseInt(tlv.substring(i, i + 2), 16);
                i += 2;
            }
            if (t.equalsIgnoreCase(tag)) {
                return tlv.substring(i, Math.min(tlv.length(), i + 2 * len));
            }
            i += 2 * len;
        }
        return null;
    }

    private static String mask(String pan) {
        return pan.substring(0, 6) + "*".repeat(pan.length() - 10) + pan.substring(pan.length() - 4);
    }

    private static byte[] digest(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                md.update(part);
            }
            return md.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xFF));
        }
        return sb.toString();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static int be(byte[] b, int off, int len) {
        int v = 0;
        for (int i = 0; i < len; i++) {
            v = v << 8 | (b[off + i] & 0xFF);
        }
        return v;
    }

    private static int le(byte[] b, int off) {
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
    }

    private static void putLe(byte[] b, int off, int v) {
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) (v >> (8 * i));
        }
    }
}
