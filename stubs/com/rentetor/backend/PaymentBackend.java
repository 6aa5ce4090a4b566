// Stand-in for the payment backend (devices, keys, sales, history, refunds, tickets, signatures): a small HTTP server on 127.0.0.1 keeping what the requests send.
package com.rentetor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PaymentBackend {
    /** A merchant account: who owns a user token. */
    public static class Merchant {
        final String email;
        final String businessName;
        final JsonArray msi = new JsonArray();

        Merchant(String email, String businessName) {
            this.email = email;
            this.businessName = businessName;
        }

        /** Offers interest-free months from minAmount up. */
        public Merchant withMsi(int installments, String minAmount, String commission) {
            JsonObject plan = new JsonObject();
            plan.addProperty("installments", installments);
            plan.addProperty("minAmount", new BigDecimal(minAmount));
            plan.addProperty("commission", new BigDecimal(commission));
            plan.addProperty("fee", 0.0);
            msi.add(plan);
            return this;
        }
    }

    private static class Device {
        String token, label, pin, userToken, deviceId;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Merchant> merchants = new HashMap<>();
    private final List<Device> devices = new ArrayList<>();
    private final Map<String, String> preAuths = new HashMap<>();       // auth id -> device id, until used
    private final Map<String, JsonObject> saleResults = new HashMap<>(); // auth id -> answer
    private final Map<String, JsonObject> transactions = new LinkedHashMap<>();
    private final Map<String, String> transactionDevice = new HashMap<>();
    private final Map<String, byte[]> signatures = new HashMap<>();     // url hash -> PNG
    private final Map<String, JsonObject> keys = new HashMap<>();       // reader serial -> key set
    private HttpServer server;
    private int nextId = 1000;

    public synchronized Merchant addMerchant(String userToken, String email, String businessName) {
        Merchant merchant = new Merchant(email, businessName);
        merchants.put(userToken, merchant);
        return merchant;
    }

    /** Starts on a free port of 127.0.0.1; returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JsonObject> transactions() {
        return new ArrayList<>(transactions.values());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Object[] answer;
        synchronized (this) {
            if (path.endsWith("wizz/getUserDevices")) answer = userDevices(in);
            else if (path.endsWith("wizz/setDevicePIN2")) answer = setDevicePin(in);
            else if (path.endsWith("generateKey")) answer = generateKey(in);
            else if (path.endsWith("txn/auth_id")) answer = preAuth(query.get("device_id"));
            else if (path.endsWith("txn/response")) answer = echo(query.get("auth_id"), query.get("device_id"));
            else if (path.endsWith("requestSale1_1")) answer = sale(in);
            else if (path.endsWith("requestRefund1_1")) answer = refund(in);
            else if (path.endsWith("history/device/v1")) answer = history(ex.getRequestHeaders().getFirst("x-bp-bearer"));
            else if (path.endsWith("getTicketInfo")) answer = ticketInfo(in);
            else if (path.endsWith("wrapper/storeSignature")) answer = storeSignature(in);
            else if (path.contains("ticket/signature/")) answer = signature(path.substring(path.lastIndexOf('/') + 1));
            else answer = new Object[]{404, null};
        }
        byte[] out = answer[1] == null ? new byte[0]
                : answer[1] instanceof byte[] ? (byte[]) answer[1]
                : gson.toJson(answer[1]).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", answer[1] instanceof byte[] ? "image/png" : "application/json");
        ex.sendResponseHeaders((Integer) answer[0], out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object[] ok(Object body) {
        return new Object[]{200, body};
    }

    private Object[] userDevices(JsonObject in) {
        JsonArray list = new JsonArray();
        String token = str(in, "userToken");
        for (Device d : devices) {
            if (d.userToken.equals(token)) {
                JsonObject o = new JsonObject();
                o.addProperty("label", d.label);
                o.addProperty("token", d.token);
                list.add(o);
            }
        }
        return ok(list);
    }

    /** Creates the device, or sets the PIN of the one named by deviceToken; an unknown user token gets status 0. */
    private Object[] setDevicePin(JsonObject in) {
        JsonObject out = new JsonObject();
        Merchant merchant = merchants.get(str(in, "userToken"));
        Device device = null;
        if (merchant != null && in.has("deviceToken")) {
            for (Device d : devices) {
                if (d.token.equals(str(in, "deviceToken")) && d.userToken.equals(str(in, "userToken"))) device = d;
            }
        } else if (merchant != null) {
            device = new Device();
            device.token = hex(16);
            device.userToken = str(in, "userToken");
            devices.add(device);
        }
        if (device == null) {
            out.addProperty("status", 0);
            return ok(out);
        }
        device.label = str(in, "label");
        device.pin = str(in, "pin");
        device.deviceId = str(in, "deviceID");
        out.addProperty("status", 1);
        out.addProperty("versionVerification", 0);
        out.add("pendingSignatureTxs", new JsonArray());
        out.addProperty("keyTxEnabled", false);
        out.add("msiConfiguration", merchant.msi);
        out.addProperty("email", merchant.email);
        out.addProperty("businessName", merchant.businessName);
        out.addProperty("logoChecksum", "");
        out.addProperty("baseFee", 0.0);
        return ok(out);
    }

    /** One DUKPT key set per reader serial, made on the first request. */
    private Object[] generateKey(JsonObject in) {
        return ok(keys.computeIfAbsent(str(in, "readerSerialNumber"), serial -> {
            JsonObject k = new JsonObject();
            String ipek = hex(16);
            k.addProperty("encryptedIPEK", ipek);
            k.addProperty("ksn", hex(7) + "E00000");
            k.addProperty("checkValue", checkValue(ipek));
            return k;
        }));
    }

    private Device deviceById(String deviceId) {
        for (Device d : devices) if (d.deviceId != null && d.deviceId.equals(deviceId)) return d;
        return null;
    }

    private Object[] preAuth(String deviceId) {
        if (deviceById(deviceId) == null) return new Object[]{403, null};
        String id = String.valueOf(nextId++);
        preAuths.put(id, deviceId);
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        return ok(out);
    }

    private Object[] echo(String authId, String deviceId) {
        JsonObject result = saleResults.get(authId);
        if (result == null || !deviceId.equals(transactionDevice.get(result.getAsJsonObject("result").get("transaccionId").getAsString()))) {
            return new Object[]{404, null};
        }
        return ok(result);
    }

    /** Approves a sale that carries a pre-authorisation this device got and has not used, and its checksum. */
    private Object[] sale(JsonObject in) {
        JsonObject out = new JsonObject();
        String deviceId = str(in, "id");
        String authId = str(in, "txnAuth");
        Device device = deviceById(deviceId);
        if (device == null || !deviceId.equals(preAuths.remove(authId)) || str(in, "txChecksum").isEmpty()) {
            out.addProperty("status", "0");
            out.addProperty("statusInfo", "An error occurred while processing your transaction. Please contact our support team.");
            return ok(out);
        }
        String track2 = str(in, "track2");
        Map<String, String> clear = clearTags(track2);
        String pan = track2.matches("^\\d{12,19}=.*") ? track2.substring(0, track2.indexOf('=')) : "";
        String masked = pan.isEmpty() ? "****" : "************" + pan.substring(pan.length() - 4);
        String holder = clear.containsKey("5F20") ? ascii(clear.get("5F20")).trim() : "";
        String id = String.valueOf(nextId++);
        String auth = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        String capture = str(in, "captureType");
        String cvm = clear.getOrDefault("9F34", "");
        boolean pinVerified = cvm.length() == 6 && (Integer.parseInt(cvm.substring(0, 2), 16) & 0x3F) == 0x02;

        JsonObject tx = new JsonObject();
        tx.addProperty("id", Integer.parseInt(id));
        tx.addProperty("timestamp", System.currentTimeMillis());
        tx.addProperty("maskedPAN", masked);
        tx.addProperty("q6Plan", in.has("mesesSinIntereses") ? in.get("mesesSinIntereses").getAsInt() : 0);
        tx.addProperty("amount", new BigDecimal(str(in, "price")));
        if (in.has("tip") && !in.get("tip").isJsonNull()) tx.addProperty("tip", str(in, "tip"));
        tx.addProperty("authorization", auth);
        tx.addProperty("arqc", clear.getOrDefault("9F26", ""));
        tx.addProperty("appID", clear.getOrDefault("9F06", clear.getOrDefault("4F", "")));
        tx.addProperty("appLabel", clear.containsKey("50") ? ascii(clear.get("50")) : "");
        tx.addProperty("captureMode", capture);
        tx.addProperty("refund", false);
        tx.addProperty("withSignature", !pinVerified);
        tx.addProperty("cvm", pinVerified ? 1 : 0);
        tx.addProperty("latitude", str(in, "latitude"));
        tx.addProperty("longitude", str(in, "longitude"));
        tx.addProperty("cardholderName", holder);
        tx.addProperty("urlHash", hex(16));
        tx.addProperty("type", "sale");
        transactions.put(id, tx);
        transactionDevice.put(id, deviceId);

        JsonObject result = new JsonObject();
        result.addProperty("transaccionId", id);
        result.addProperty("autorization", auth);
        result.addProperty("name", holder);
        result.addProperty("pan", masked);
        result.addProperty("tip", tx.has("tip") ? tx.get("tip").getAsString() : null);
        result.addProperty("accountType", "CREDIT");
        result.addProperty("bank", "");
        out.addProperty("status", "1");
        out.addProperty("statusInfo", "Approved " + auth);
        out.add("result", result);
        out.addProperty("arqc", tx.get("arqc").getAsString());
        out.addProperty("appId", tx.get("appID").getAsString());
        out.addProperty("appLabel", tx.get("appLabel").getAsString());
        out.addProperty("tranUrl", tx.get("urlHash").getAsString());
        out.addProperty("isoCodResp", "00");
        out.addProperty("cvm", pinVerified ? 1 : 0);
        saleResults.put(authId, out);
        return ok(out);
    }

    private Object[] refund(JsonObject in) {
        JsonObject out = new JsonObject();
        String saleId = str(in, "saleid");
        JsonObject sale = transactions.get(saleId);
        String problem = null;
        if (sale == null || !str(in, "id").equals(transactionDevice.get(saleId)) || !"sale".equals(sale.get("type").getAsString())) {
            problem = "Transaction " + saleId + " not found";
        } else if (sale.get("refund").getAsBoolean()) {
            problem = "Transaction " + saleId + " was already refunded";
        } else if (new BigDecimal(str(in, "price")).compareTo(sale.get("amount").getAsBigDecimal()) > 0) {
            problem = "The refund exceeds the sale amount";
        }
        if (problem != null) {
            out.addProperty("status", "0");
            out.addProperty("statusInfo", problem);
            out.addProperty("emvArpc", "");
            return ok(out);
        }
        sale.addProperty("refund", true);
        String id = String.valueOf(nextId++);
        JsonObject tx = sale.deepCopy();
        tx.addProperty("id", Integer.parseInt(id));
        tx.addProperty("timestamp", System.currentTimeMillis());
        tx.addProperty("amount", new BigDecimal(str(in, "price")));
        tx.addProperty("type", "refund");
        tx.addProperty("refund", true);
        transactions.put(id, tx);
        transactionDevice.put(id, str(in, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("transaccionId", id);
        result.addProperty("autorization", sale.get("authorization").getAsString());
        result.addProperty("pan", sale.get("maskedPAN").getAsString());
        out.addProperty("status", "1");
        out.addProperty("statusInfo", "Refunded " + saleId);
        out.add("result", result);
        out.addProperty("emvArpc", "");
        return ok(out);
    }

    /** Bearer is "userToken:deviceId". */
    private Object[] history(String bearer) {
        String[] parts = bearer == null ? new String[0] : bearer.split(":", 2);
        Device device = parts.length == 2 ? deviceById(parts[1]) : null;
        if (device == null || !device.userToken.equals(parts[0])) return new Object[]{401, null};
        Merchant merchant = merchants.get(device.userToken);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : transactions.entrySet()) {
            if (device.deviceId.equals(transactionDevice.get(e.getKey()))) list.add(e.getValue());
        }
        JsonObject out = new JsonObject();
        JsonObject dev = new JsonObject();
        dev.addProperty("label", device.label);
        JsonObject user = new JsonObject();
        user.addProperty("merchantName", merchant.businessName);
        out.add("device", dev);
        out.add("transactions", list);
        out.add("user", user);
        return ok(out);
    }

    private Object[] ticketInfo(JsonObject in) {
        String id = str(in, "idTransaction");
        JsonObject tx = transactions.get(id);
        Device device = deviceById(str(in, "id"));
        if (tx == null || device == null || !device.deviceId.equals(transactionDevice.get(id))) return new Object[]{404, null};
        Merchant merchant = merchants.get(device.userToken);
        String masked = tx.get("maskedPAN").getAsString();
        JsonObject t = new JsonObject();
        t.addProperty("disp_etiqueta", device.label);
        t.addProperty("usua_nombrecomercial", merchant.businessName);
        t.addProperty("usua_razonsocial", merchant.businessName);
        t.addProperty("tran_fechahora", tx.get("timestamp").getAsLong());
        t.addProperty("tran_t2m", masked + "=");
        t.addProperty("tran_app_id", tx.get("appID").getAsString());
        t.addProperty("tran_app_label", tx.get("appLabel").getAsString());
        t.addProperty("tran_url", tx.get("urlHash").getAsString());
        t.addProperty("tran_idtransaccion", Integer.parseInt(id));
        t.addProperty("tran_nombretarjetahabiente", tx.get("cardholderName").getAsString());
        t.addProperty("cvm", tx.get("cvm").getAsInt());
        t.addProperty("resp_afiliacion", "");
        t.addProperty("tran_devolucion", "refund".equals(tx.get("type").getAsString()) ? 1 : 0);
        t.addProperty("tran_monto", tx.get("amount").getAsDouble());
        t.addProperty("tran_existe_firma", signatures.containsKey(tx.get("urlHash").getAsString()) ? 1 : 0);
        t.addProperty("tran_arqc", tx.get("arqc").getAsString());
        t.addProperty("resp_autorizacion", tx.get("authorization").getAsString());
        t.addProperty("tran_captura", tx.get("captureMode").getAsString());
        return ok(t);
    }

    private Object[] storeSignature(JsonObject in) {
        JsonObject tx = transactions.get(str(in, "idTransaction"));
        JsonObject out = new JsonObject();
        out.addProperty("keyTxEnabled", 0);
        if (tx == null) {
            out.addProperty("status", "0");
            out.addProperty("statusInfo", "Transaction not found");
            return ok(out);
        }
        signatures.put(tx.get("urlHash").getAsString(), Base64.getMimeDecoder().decode(str(in, "signature")));
        out.addProperty("status", "1");
        out.addProperty("transactionId", str(in, "idTransaction"));
        return ok(out);
    }

    private Object[] signature(String hash) {
        byte[] png = signatures.get(hash);
        return png == null ? new Object[]{404, null} : ok(png);
    }

    /** The clear EMV tags at the start of a chip payload (up to the KSN tag C0). */
    private static Map<String, String> clearTags(String hex) {
        Map<String, String> tags = new HashMap<>();
        if (!hex.matches("[0-9A-Fa-f]+")) return tags;
        hex = hex.toUpperCase(Locale.US);
        int i = 0;
        try {
            while (i + 4 <= hex.length()) {
                int end = i + 2;
                if ((Integer.parseInt(hex.substring(i, i + 2), 16) & 0x1F) == 0x1F) {
                    while ((Integer.parseInt(hex.substring(end, end + 2), 16) & 0x80) != 0) end += 2;
                    end += 2;
                }
                String tag = hex.substring(i, end);
                if (tag.equals("C0")) break;
                int len = Integer.parseInt(hex.substring(end, end + 2), 16);
                int start = end + 2;
                if (len > 0x80) {
                    int n = len & 0x7F;
                    len = Integer.parseInt(hex.substring(start, start + 2 * n), 16);
                    start += 2 * n;
                }
                tags.put(tag, hex.substring(start, start + 2 * len));
                i = start + 2 * len;
            }
        } catch (RuntimeException ignored) {
            // a payload that is not TLV: no clear tags
        }
        return tags;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x));
        return s.toString();
    }

    private static String ascii(String hex) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i + 2 <= hex.length(); i += 2) s.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        return s.toString();
    }

    private static String checkValue(String keyHex) {
        try {
            byte[] k = new byte[24];
            for (int i = 0; i < 16; i++) k[i] = (byte) Integer.parseInt(keyHex.substring(2 * i, 2 * i + 2), 16);
            System.arraycopy(k, 0, k, 16, 8);
            Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"));
            byte[] out = c.doFinal(new byte[8]);
            return String.format("%02X%02X%02X", out[0], out[1], out[2]);
        } catch (Exception e) {
            return "";
        }
    }
}
