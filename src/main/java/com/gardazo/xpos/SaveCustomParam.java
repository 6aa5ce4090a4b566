/*
 * Drives the reader's certificate slots and custom parameter segments by building hex request
 * strings, sending them as APDU commands through a Vpos and checking each reply with
 * QPOSService.isResponseValid. Large payloads are cut into chunks sent in a loop with a growing
 * offset. Read chunks are joined into resultHex, which every read overwrites, so callers copy it
 * out before the next read. Segment access follows a fixed order: setSegmentSize opens the segment
 * and stores the device's size in configSize, then the data commands run, then selectSegment ends
 * the operation. Results go out through QPOSService callbacks or return values.
 */
package com.gardazo.xpos;

import android.text.TextUtils;

import com.gardazo.xpos.bean.emvCofig.AidConfig;
import com.gardazo.xpos.bean.emvCofig.CapkConfig;
import com.gardazo.xpos.bean.emvCofig.inter.EmvConfigItem;

import java.util.ArrayList;

public class SaveCustomParam {
    private QPOSService qposService;
    /**
     * Size from the last setSegmentSize reply; readCustomParam uses it as the read length for the
     * EMV segments.
     */
    private int configSize = 0;
    /**
     * Hex accumulator for the last read. readCertificate, readParamData and sendParameters clear
     * it at their start, so callers must copy it before issuing another read.
     */
    private String resultHex = "";

    enum operationLogo {
        READ, WRITE
    }

    /**
     * Mode of the last setSegmentSize or selectSegment call.
     */
    private operationLogo operationMode = operationLogo.READ;

    /**
     * Data bytes per chunk in writeCertificate; readParamData uses the 128-byte size and
     * writeSegmentData a literal 256.
     */
    private static final int CERT_CHUNK_SIZE = 256;
    private static final int CUSTOM_CHUNK_SIZE = 128;

    protected SaveCustomParam(QPOSService qposService) {
        this.qposService = qposService;
    }

    /**
     * Reads one certificate slot from offset onward with command 0x11/0xA2, appending each reply's
     * data to resultHex and advancing offset by its length. Result code 0 marks the final chunk,
     * 0x01 is a failure, and any other code asks for the next chunk. Example: DEVICE_CERT at
     * offset 300 sends the bytes 01 01 2C.
     */
    private boolean readCertificate(Vpos vpos, CertificatesType type, int offset) {
        resultHex = "";
        Boolean loop = true;

        while (loop) {
            String request = "";
            // Slot byte: 01 device, 02 server signing, 03 server encrypt, and 04 for any other
            // type, which here is CertificatesChain.
            if (type == CertificatesType.DEVICE_CERT)
                request = "01";
            else if (type == CertificatesType.SERVER_SIGNING_CERT)
                request = "02";
            else if (type == CertificatesType.SERCER_ENCRYPT_CERT)
                request = "03";
            else
                request = "04";
            // The offset goes out as two bytes, high byte first; the masks drop any bits above 16.
            request = request + Util.byteArray2Hex(Util.IntToHex((offset >> 8) & 0xFF));
            request = request + Util.byteArray2Hex(Util.IntToHex(offset & 0xFF));
            byte[] requestBytes = Util.HexStringToByteArray(request);
            vpos.sendCommand(new ApduCommand(0x11, 0xA2, 10, requestBytes));
            ApduResponse apduResponse = vpos.receiveCommandResult(10);
            if (!qposService.isResponseValid(apduResponse)) {
                return false;
            }
            // The final chunk's data is still appended below before the loop ends.
            if (apduResponse.getResultCode() == 0) {
                loop = false;
            } else if (apduResponse.getResultCode() == 0x01)
            {
                return false;
            }
            String receiveHex = Util.byteArray2Hex(apduResponse
                    .getData(0, apduResponse.length()));
            resultHex = resultHex + receiveHex;
            offset = offset + apduResponse.length();

        }
        return true;
    }

    /**
     * Writes hexData in chunks of at most 256 bytes with command 0x11/0xA1. Each request is the
     * slot byte, a two-byte offset, a two-byte chunk length, then the data. Example: 600 bytes go
     * out as 256, 256 and 88 at offsets 0, 256 and 512. Only isResponseValid is checked; result
     * codes are not inspected.
     */
    private boolean writeCertificate(Vpos vpos, CertificatesType type,
                                     int offset, String hexData) {
        int remainingBytes = hexData.length() / 2;
        DebugLog.debug("offset: " + offset + ", size: " + remainingBytes);
        byte[] allBytes = Util.HexStringToByteArray(hexData);
        int pos = 0;
        while (remainingBytes > 0) {
            String request = "";
            if (type == CertificatesType.DEVICE_CERT)
                request = "01";
            else if (type == CertificatesType.SERVER_SIGNING_CERT)
                request = "02";
            else if (type == CertificatesType.SERCER_ENCRYPT_CERT)
                request = "03";
            else
                request = "04";
            request = request + Util.byteArray2Hex(Util.IntToHex((offset >> 8) & 0xFF));
            request = request + Util.byteArray2Hex(Util.IntToHex(offset & 0xFF));

            int currentLen = remainingBytes > CERT_CHUNK_SIZE ? CERT_CHUNK_SIZE
                    : remainingBytes;
            // actual data length
            request = request
                    + Util.byteArray2Hex(Util.IntToHex((currentLen >> 8) & 0xFF));
            request = request
                    + Util.byteArray2Hex(Util.IntToHex(currentLen & 0xFF));

            byte[] data = new byte[currentLen];
            System.arraycopy(allBytes, pos, data, 0, currentLen);

            request = request + Util.byteArray2Hex(data);
            byte[] requestBytes = Util.HexStringToByteArray(request);
            vpos.sendCommand(new ApduCommand(0x11, 0xA1, 10, requestBytes));
            ApduResponse apduResponse = vpos.receiveCommandResult(10);
            if (!qposService.isResponseValid(apduResponse)) {
                return false;
            }

            remainingBytes = remainingBytes - currentLen;
            offset = offset + currentLen;
            pos += currentLen;
        }
        return true;
    }

    /**
     * Reads size bytes from offset in chunks of at most 128 with command 0x16/0xA1. Each request
     * carries a four-byte offset and a two-byte length, and the reply data is appended to
     * resultHex. Example: size 300 from offset 0 reads 128, 128 and 44 bytes at offsets 0, 128 and
     * 256. A size of 0 sends nothing and leaves resultHex empty.
     */
    private boolean readParamData(Vpos vpos, operationLogo opMode,
                                  CustomParam segId, int offset, int size) {
        DebugLog.debug("start read custom param");
        DebugLog.debug("offset: " + offset + ", size: " + size);
        resultHex = "";
        int remainingBytes = size;
        int currOffset = offset;
        while (remainingBytes > 0) {
            String request = "";
            request += Util.byteArray2Hex(Util.IntToHex(currOffset >> 24));
            request += Util.byteArray2Hex(Util.IntToHex((currOffset >> 16) & 0xFF));
            request += Util.byteArray2Hex(Util.IntToHex((currOffset >> 8) & 0xFF));
            request += Util.byteArray2Hex(Util.IntToHex(currOffset & 0xFF));

            int currentLen = remainingBytes > CUSTOM_CHUNK_SIZE ? CUSTOM_CHUNK_SIZE
                    : remainingBytes;
            request += Util.byteArray2Hex(Util.IntToHex((currentLen >> 8) & 0xFF));
            request += Util.byteArray2Hex(Util.IntToHex(currentLen & 0xFF));

            byte[] requestBytes = Util.HexStringToByteArray(request);
            vpos.sendCommand(new ApduCommand(0x16, 0xA1, 10, requestBytes));
            ApduResponse apduResponse = vpos.receiveCommandResult(10);
            if (!qposService.isResponseValid(apduResponse)) {
                return false;
            }

            remainingBytes = remainingBytes - currentLen;
            currOffset = currOffset + currentLen;
            resultHex += Util.byteArray2Hex(apduResponse.getData(0,
                    apduResponse.length()));
        }
        return true;

    }

    /**
     * Counts AidConfig and CapkConfig items, ignoring any others, and checks their total against
     * the segment budget. It then opens the EMV application and CAPK segments for writing, each
     * sized as count times slot size; no item data is sent here.
     */
    public void writeEmvConfig(Vpos vpos,ArrayList<EmvConfigItem> aidsCapks, int isVisa) throws Exception{
        int aidsCount = 0;
        int capksCount = 0;
        for (EmvConfigItem aidsCapk : aidsCapks) {
            if (aidsCapk instanceof AidConfig) {
                aidsCount += 1;
            } else if (aidsCapk instanceof CapkConfig) {
                capksCount += 1;
            }
        }
        int aidSlotSize = 384, capkSlotSize = 384;
        // isVisa 1 uses 384-byte slots for both kinds within 0x6000 bytes; any other value uses
        // 670-byte AID slots and 288-byte CAPK slots within 0x8000. Example: 40 AIDs and 20 CAPKs
        // in the second layout need 26800 + 5760 = 32560 bytes, just under 32768.
        if (isVisa == 1) {
            aidSlotSize = 384;
            capkSlotSize = 384;
            int aidByteCount = aidSlotSize * aidsCount;
            int capkByteCount = capkSlotSize * capksCount;
            DebugLog.info("aidByteCount: " + aidsCount + "capkByteCount" + capksCount);
            if (aidByteCount + capkByteCount > 0x6000) {
                throw new Exception("The xml file size is too large");
            }
        } else {
            aidSlotSize = 670;
            capkSlotSize = 288;
            int aidByteCount = aidSlotSize * aidsCount;
            int capkByteCount = capkSlotSize * capksCount;
            DebugLog.info("aidByteCount: " + aidsCount + "capkByteCount" + capksCount);
            if (aidByteCount + capkByteCount > 0x8000) {
                throw new Exception("The xml file size is too large");
            }
        }
        // The application segment is set up before the CAPK one, and a failure throws, so the CAPK
        // segment is left untouched if the first one fails.
        initSegment(vpos, aidSlotSize * aidsCount, CustomParam.CUSTOM_PARAM_SEG_EMV_APP);
        initSegment(vpos, capkSlotSize * capksCount, CustomParam.CUSTOM_PARAM_SEG_EMV_CAPK);
    }

    /**
     * Sizes the segment for writing and then selects it, turning either refusal into an Exception
     * instead of a false return.
     */
    boolean initSegment(Vpos vpos, int totalSize, CustomParam segId) throws Exception{
        boolean ret = setSegmentSize(vpos, operationLogo.WRITE,
                segId, totalSize);
        if (!ret) {
            throw new Exception("init size failed");
        }
        ret = selectSegment(vpos, operationLogo.WRITE,
                segId);
        if (!ret) {
            throw new Exception("init size failed");
        }

        return true;
    }

    /**
     * Opens the segment for reading, reads the data, then selects the segment to end the
     * operation. onReadCustomParamResult is called with resultHex only when all three steps
     * succeed; any failure returns false with no callback.
     */
    protected boolean readCustomParam(Vpos vpos, CustomParam segId,
                                      int offset, int size) {
        configSize = 0;
        operationLogo opMode = operationLogo.READ;
        boolean ret = setSegmentSize(vpos, opMode, segId, size);
        if (!ret) {
            return false;
        }
        // For the two EMV segments the read length is the size the device reported in configSize,
        // not the caller's size; the custom segments use the caller's size.
        if (segId == CustomParam.CUSTOM_PARAM_SEG_EMV_CAPK || segId == CustomParam.CUSTOM_PARAM_SEG_EMV_APP) {
            ret = readParamData(vpos, opMode, segId, offset, configSize);
        }else {
            ret = readParamData(vpos, opMode, segId, offset, size);
        }

        if (!ret) {
            return false;
        }
        // notice reader end of operation
        ret = selectSegment(vpos, opMode, segId);
        if (!ret) {
            return false;
        }
        qposService.onReadCustomParamResult(ret, resultHex);
        return ret;
    }

    /**
     * Follows the same three-step order as readCustomParam in write mode, with the segment size
     * taken from the hex length; the result is only returned, with no callback.
     */
    protected boolean writeCustomParam(Vpos vpos, CustomParam segId,
                                       int offset, String hexData) {
        int totalSize = hexData.length() / 2;
        operationLogo opMode = operationLogo.WRITE;
        boolean ret = setSegmentSize(vpos, opMode, segId,
                totalSize);
        if (!ret) {
            return false;
        }
        ret = writeSegmentData(vpos, opMode, segId, offset, hexData);
        if (!ret) {
            return false;
        }
        // notice reader end of operation
        ret = selectSegment(vpos, opMode, segId);
        if (!ret) {
            return false;
        }
        return true;
    }

    /**
     * Sends the mode byte (00 read, 01 write) and the segment byte (EMV_APP 00, CAPK 01, CUSTOM1
     * 02, CUSTOM2 03) with command 0x16/0x91. It closes an operation after data transfer, and
     * initSegment uses it to open a segment. Example: write on the CAPK segment sends 01 01.
     */
    boolean selectSegment(Vpos vpos, operationLogo opMode,
                          CustomParam segId) {
        operationMode = opMode;
        String request = "";
        if (opMode == operationLogo.READ) {
            request = request + "00";
        } else {
            request = request + "01";
        }
        if (segId == CustomParam.CUSTOM_PARAM_SEG_EMV_APP) {
            request = request + "00";
        } else if (segId == CustomParam.CUSTOM_PARAM_SEG_EMV_CAPK) {
            request = request + "01";
        } else if (segId == CustomParam.CUSTOM_PARAM_SEG_CUSTOM1) {
            request = request + "02";
        } else if (segId == CustomParam.CUSTOM_PARAM_SEG_CUSTOM2) {
            request = request + "03";
        }
        byte[] requestBytes = Util.HexStringToByteArray(request);
        vpos.sendCommand(new ApduCommand(0x16, 0x91, 10, requestBytes));
        ApduResponse apduResponse = vpos.receiveCommandResult(10);
        if (!qposService.isResponseValid(apduResponse)) {
            return false;
        }

        return true;
    }

    /**
     * Sends the mode byte, the segment byte, the size as four bytes high first and a trailing 0x10
     * with command 0x16/0x90, then stores the reply data as an integer in configSize. Example: a
     * read of CUSTOM1 with size 300 sends 00 02 00 00 01 2C 10.
     */
    boolean setSegmentSize(Vpos vpos, operationLogo opMode,
                           CustomParam segId, int size) {
        operationMode = opMode;
        String request = "";
        if (opMode == operationLogo.READ) {
            request = request + "00";
        } else {
            request = request + "01";
        }
        if (segId == CustomParam.CUSTOM_PARAM_SEG_EMV_APP) {
            request = request + "00";
        } else if (segId == CustomParam.CUSTOM_PARAM_SEG_EMV_CAPK) {
            request = request + "01";
        } else if (segId == CustomParam.CUSTOM_PARAM_SEG_CUSTOM1) {
            request = request + "02";
        } else if (segId == CustomParam.CUSTOM_PARAM_SEG_CUSTOM2) {
            request = request + "03";
        }

        request = request + Util.byteArray2Hex(Util.IntToHex(size >> 24));
        request = request + Util.byteArray2Hex(Util.IntToHex((size >> 16) & 0xff));
        request = request + Util.byteArray2Hex(Util.IntToHex((size >> 8) & 0xff));
        request = request + Util.byteArray2Hex(Util.IntToHex(size & 0xff));

        request = request + "10";

        byte[] requestBytes = Util.HexStringToByteArray(request);
        vpos.sendCommand(new ApduCommand(0x16, 0x90, 10, requestBytes));
        ApduResponse apduResponse = vpos.receiveCommandResult(10);
        if (!qposService.isResponseValid(apduResponse)) {
            return false;
        }

        byte[] sizeBytes = apduResponse.getData(0,
                apduResponse.length());
        DebugLog.debug("save custom param: " + Util.byteArray2Hex(sizeBytes));
        configSize = Util.byteArrayToInt(sizeBytes);
        DebugLog.debug("config size: " + configSize);
        return true;
    }

    /**
     * Uses the same chunking as writeCertificate but with a four-byte offset and command
     * 0x16/0xA0, still 256 bytes per chunk. The mode and segment arguments are not placed in the
     * request; writeCustomParam calls this right after setSegmentSize for the segment.
     */
    boolean writeSegmentData(Vpos vpos, operationLogo opMode,
                             CustomParam segId, int offset, String hexData) {
        int remainingBytes = hexData.length() / 2;
        DebugLog.debug("offset: " + offset + ", size: " + remainingBytes);
        byte[] allBytes = Util.HexStringToByteArray(hexData);
        int pos = 0;
        while (remainingBytes > 0) {
            String request = "";
            request += Util.byteArray2Hex(Util.IntToHex(offset >> 24));
            request += Util.byteArray2Hex(Util.IntToHex((offset >> 16) & 0xFF));
            request += Util.byteArray2Hex(Util.IntToHex((offset >> 8) & 0xFF));
            request += Util.byteArray2Hex(Util.IntToHex(offset & 0xFF));

            int currentLen = remainingBytes > 256 ? 256
                    : remainingBytes;
            request += Util.byteArray2Hex(Util.IntToHex((currentLen >> 8) & 0xFF));
            request += Util.byteArray2Hex(Util.IntToHex(currentLen & 0xFF));

            byte[] data = new byte[currentLen];
            System.arraycopy(allBytes, pos, data, 0, currentLen);

            request += Util.byteArray2Hex(data);
            byte[] requestBytes = Util.HexStringToByteArray(request);
            vpos.sendCommand(new ApduCommand(0x16, 0xA0, 10, requestBytes));
            ApduResponse apduResponse = vpos.receiveCommandResult(10);
            if (!qposService.isResponseValid(apduResponse)) {
                return false;
            }

            remainingBytes = remainingBytes - currentLen;
            offset = offset + currentLen;
            pos += currentLen;
        }
        return true;
    }

    /**
     * Sends the caller's random hex through sendParameters, then reads the device certificate and
     * the chain; the first failure reports three empty strings.
     */
    protected void queryCertificates(Vpos vpos, String randoms) {

        if (!sendParameters(vpos, randoms, 10)) {
            qposService.onQueryCertificatesResult("", "", "");
            return;
        }
        // Saved now because the next readCertificate clears resultHex.
        String signature = resultHex;
        if (!readCertificate(vpos, CertificatesType.DEVICE_CERT, 0)) {
            qposService.onQueryCertificatesResult("", "", "");
            return;
        }
        // The first 4 hex digits, a 2-byte length prefix, are dropped. A reply shorter than that
        // prefix is reported as a failure.
        if (resultHex.length() < 4) {
            qposService.onQueryCertificatesResult("", "", "");
            return;
        }
        String pubkCert = resultHex.substring(4);
        if (!readCertificate(vpos, CertificatesType.CertificatesChain, 0)) {
            qposService.onQueryCertificatesResult("", "", "");
            return;
        }
        if (resultHex.length() < 4) {
            qposService.onQueryCertificatesResult("", "", "");
            return;
        }
        String chainCert = resultHex.substring(4);
        // Call us back with all parameters and certificates acquired
        qposService.onQueryCertificatesResult(signature, pubkCert, chainCert);
        return;
    }

    /**
     * Writes the three server-side slots in order, each at offset 0 and prefixed with its byte
     * length from IntToHex2; for example 300 hex digits are 150 bytes, so the prefix encodes 150.
     * The first failed write reports false and skips the rest.
     */
    protected void writeAllCertificates(Vpos vpos, String caPubKey,
                                        String signedData0, String signedData1) {

        String dataLen = Util.byteArray2Hex(Util.IntToHex2(caPubKey
                .length() / 2));
        if (!writeCertificate(vpos, CertificatesType.SERVER_SIGNING_CERT,
                0, dataLen + caPubKey)) {
            qposService.onWriteCertificatesResult(false);
            return;
        }
        dataLen = Util.byteArray2Hex(Util.IntToHex2(signedData0
                .length() / 2));
        if (!writeCertificate(vpos, CertificatesType.SERCER_ENCRYPT_CERT,
                0, dataLen + signedData0)) {
            qposService.onWriteCertificatesResult(false);
            return;
        }
        dataLen = Util.byteArray2Hex(Util.IntToHex2(signedData1
                .length() / 2));
        if (!writeCertificate(vpos, CertificatesType.CertificatesChain, 0,
                dataLen + signedData1)) {
            qposService.onWriteCertificatesResult(false);
            return;
        }
        qposService.onWriteCertificatesResult(true);
        return;
    }

    /**
     * Writes the device slot and then the chain slot in the same length-prefixed form as
     * writeAllCertificates.
     */
    protected void writeDeviceCertificates(Vpos vpos, String signedData0, String signedData1) {
        String dataLen = Util.byteArray2Hex(Util.IntToHex2(signedData0
                .length() / 2));
        if (!writeCertificate(vpos, CertificatesType.DEVICE_CERT,
                0, dataLen + signedData0)) {
            qposService.onWriteCertificatesResult(false);
            return;
        }
        dataLen = Util.byteArray2Hex(Util.IntToHex2(signedData1
                .length() / 2));
        if (!writeCertificate(vpos, CertificatesType.CertificatesChain, 0,
                dataLen + signedData1)) {
            qposService.onWriteCertificatesResult(false);
            return;
        }
        qposService.onWriteCertificatesResult(true);
        return;
    }

    /**
     * Encodes the text as ASCII hex, prefixes its byte length and sends it with command 0x11/0xA3
     * using the caller's timeout. An invalid reply returns with no callback; a non-zero result
     * code reports an empty string.
     */
    protected void sendAsciiString(Vpos vpos, String data, int timeout) {
        data = Util.convertAscIIStringToHex(data);
        data = Util.byteArray2Hex(Util.IntToHex2(data.length() / 2))
                + data;
        vpos.sendCommand(new ApduCommand(0x11, 0xA3, timeout, Util.HexStringToByteArray(data)));

        ApduResponse apduResponse = vpos.receiveCommandResult(timeout);
        if (!qposService.isResponseValid(apduResponse)) {
            return;
        }
        String response = "";
        if (apduResponse.getResultCode() == 0) {
            response = Util.byteArray2Hex(apduResponse.getData(0,
                    apduResponse.length()));
        }
        qposService.onSendAsciiStringResult(response);
        return;
    }

    /**
     * Frames 1 to 64 bytes of hex as 01, length, data and sends them with command 0x40/0xF1. On
     * success the reply's first two bytes give the data length, and that many following bytes go
     * into resultHex. Example: A1B2C3 is sent as 01 03 A1 B2 C3.
     */
    protected Boolean sendParameters(Vpos vpos, String params,
                                     int timeoutSeconds) {
        resultHex = "";
        if (params == null || TextUtils.isEmpty(params)) {
            qposService.onError(QPOSService.Error.INPUT_INVALID);
            return false;
        }
        byte[] dataToSend = Util.HexStringToByteArray(params);
        int paramsLength = dataToSend.length;
        if (paramsLength > 64 || paramsLength == 0) {
            qposService.onError(QPOSService.Error.INPUT_OUT_OF_RANGE);
            return false;
        }
        byte[] request = new byte[paramsLength + 2];
        request[0] = 1;
        request[1] = (byte) (paramsLength & 0xFF);
        System.arraycopy(dataToSend, 0, request, 2, paramsLength);
        DebugLog.info("paras::" + Util.byteArray2Hex(request));
        vpos.sendCommand(new ApduCommand(0x40,
                0xF1, timeoutSeconds, request));
        ApduResponse apduResponse = vpos.receiveCommandResult(timeoutSeconds);

        if (!qposService.isResponseValid(apduResponse)) {
            return false;
        }
        // A valid reply with a non-zero result code goes to onSendParametersFailed rather than
        // onError.
        if (apduResponse.getResultCode() != 0) {
            qposService.onSendParametersFailed(null);
            return false;
        }
        final int len = Util.byteArrayToInt(apduResponse.getData(0, 2));
        resultHex = Util.byteArray2Hex(apduResponse.getData(2, len));
        return true;
    }

    /**
     * Reads the server signing slot and then the server encrypt slot, each with its two-byte
     * length prefix stripped; any failure or short reply reports two nulls.
     */
    protected void readServerCerts(Vpos vpos) {
        if (!readCertificate(vpos, CertificatesType.SERVER_SIGNING_CERT,
                0)) {
            qposService.onReadServerCertsResult(null, null);
            return;
        }
        if (resultHex.length() < 4)
        {
            qposService.onReadServerCertsResult(null, null);
            return;
        }
        String caCert = resultHex.substring(4);

        if (!readCertificate(vpos, CertificatesType.SERCER_ENCRYPT_CERT,
                0)) {
            qposService.onReadServerCertsResult(null, null);
            return;
        }

        if (resultHex.length() < 4)
        {
            qposService.onReadServerCertsResult(null, null);
            return;
        }
        String pubkCert = resultHex.substring(4);
        qposService.onReadServerCertsResult(caCert, pubkCert);
        return;
    }

    /**
     * Returns only the signing slot, directly: null on failure or on a reply under four hex
     * digits.
     */
    protected String readServerSigningCert(Vpos vpos) {
        if (!readCertificate(vpos, CertificatesType.SERVER_SIGNING_CERT,
                0)) {
            return null;
        }
        if (resultHex.length() < 4)  {
            return null;
        }
        return resultHex.substring(4);
    }

    /**
     * Reads the device slot and then the chain slot and reports them as (device, chain), or two
     * nulls on the first failure.
     */
    protected void readDeviceCerts(Vpos vpos) {
        if (!readCertificate(vpos, CertificatesType.DEVICE_CERT, 0)) {
            qposService.onReadDeviceCertsResult(null, null);
            return;
        }
        if (resultHex.length() < 4)
        {
            qposService.onReadDeviceCertsResult(null, null);
            return;
        }
        String pubkCert = resultHex.substring(4);
        if (!readCertificate(vpos, CertificatesType.CertificatesChain, 0)) {
            qposService.onReadDeviceCertsResult(null, null);
            return;
        }
        if (resultHex.length() < 4)
        {
            qposService.onReadDeviceCertsResult(null, null);
            return;
        }
        String caCert = resultHex.substring(4);
        qposService.onReadDeviceCertsResult(pubkCert, caCert);
        return;
    }

    /**
     * Segments addressed by the 0x16 commands; selectSegment and setSegmentSize set the byte each
     * one maps to.
     */
    protected enum CustomParam {

        /**
         * custom app config
         */
        CUSTOM_PARAM_SEG_CUSTOM1,
        CUSTOM_PARAM_SEG_CUSTOM2,
        /**
         * emv app config
         */
        CUSTOM_PARAM_SEG_EMV_APP,

        CUSTOM_PARAM_SEG_EMV_CAPK,
    }

    /**
     * Certificate slots addressed by the 0x11 commands; readCertificate and writeCertificate send
     * 01 to 03 for the first three and 04 for CertificatesChain.
     */
    protected enum CertificatesType {

        DEVICE_CERT,
        SERVER_SIGNING_CERT,
        SERCER_ENCRYPT_CERT,

        CertificatesChain,
    }
}
