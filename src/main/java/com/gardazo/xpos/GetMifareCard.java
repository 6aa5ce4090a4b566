/*
 * Builds MIFARE card commands for a Vpos device link from the data and block address held by
 * QPOSService, sends each one, and turns the reply into a result callback on QPOSService.
 * handleResponse is the entry point. It calls buildCommand, which picks the parameter layout from
 * the first two characters of the command, then checks the reply, records its status byte and
 * parses the rest according to the same command prefix. Poll results (card UID and its length)
 * stay in fields and are spliced into later "02" commands, so a poll should come first. The latest
 * two-character status is shared by every branch and exposed through getStatus.
 */
package com.gardazo.xpos;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class GetMifareCard {
    private QPOSService qposService;
    /**
     * Two-character hex status of the most recent reply. parseStatus writes it, and most command
     * branches overwrite it again; batch branches may replace it with the address byte of the last
     * record.
     */
    private String status = "";
    private String cardType = "";
    /**
     * Filled only by a successful "01" poll and read when building "02" commands; before any poll
     * the length is 0 and the UID is empty.
     */
    private int cardUidLen = 0;
    private String cardUid = "";
    /**
     * Written only by the "03" read branch; the "07", "08" and "10" branches use local variables
     * of the same name instead.
     */
    private String cardData = "";

    protected GetMifareCard(QPOSService qposService) {
        this.qposService = qposService;
    }

    /**
     * Card type names, bracketed by the NFC_CARD_BEGIN and NFC_CARD_END markers at either end.
     */
    public enum mafirCardType {
        NFC_CARD_BEGIN,
        NFC_CARD_MIFARE_DESFIRE_CL1, /*!< Mifare Desfire CL1, Desfire EV0/EV1, UID 4bytes */
        NFC_CARD_MIFARE_DESFIRE_CL2, /*!< Mifare Desfire CL2, Desfire EV0/EV1, UID 7bytes */
        NFC_CARD_MIFARE_ULTRALIGHT, /*!< Mifare Ultralight, Ultralight EV1 */
        NFC_CARD_MIFARE_MINI,
        NFC_CARD_MIFARE_MINI_CL2,

        NFC_CARD_MIFARE_CLASSIC_1K, /*!< Mifare Classic 1K, UID 4bytes */
        NFC_CARD_MIFARE_CLASSIC_4K, /*!< Mifare Classic 4K, UID 4bytes*/

        NFC_CARD_MIFARE_CLASSIC_1K_CL2, /*!< Mifare Classic 1K, UID 7bytes */
        NFC_CARD_MIFARE_CLASSIC_4K_CL2, /*!< Mifare Classic 4K, UID 7bytes*/

        NFC_CARD_MIFARE_PLUS_2K, /*!< Mifare Plus S/X 2K, UID4bytes */
        NFC_CARD_MIFARE_PLUS_4K, /*!< Mifare Plus S/X 4K, UID4bytes */

        NFC_CARD_MIFARE_PLUS_CL2_2K, /*!< Mifare Plus S/X 2K, UID7bytes */
        NFC_CARD_MIFARE_PLUS_CL2_4K, /*!< Mifare Plus S/X 4K, UID7bytes */

        NFC_CARD_MIFARE_SMART_MX_1K, /*!< Mifare Smart MX (Special type) only support 1K D enc type */
        NFC_CARD_MIFARE_SMART_MX_4K, /*!< Mifare Smart MX (Special type) only support 4K D enc type */
        NFC_CARD_MIFARE_SMART_MX_CL2, /*!< Mifare Smart MX (Special type) only support 4K D enc type */

        NFC_CARD_MIFARE_TNP3xxx, /*!< SLE66Rxx Contact Card. TNP3xxx */

        NFC_CARD_MIFARE_CLASSIC_1K_PLUS_2K, /*!< Mifare Classic 1K, Mifare Plus 2K, UID 4bytes */
        NFC_CARD_MIFARE_CLASSIC_4K_PLUS_4K, /*!< Mifare Classic 4K, Mifare Plus S/X 4K, UID 4bytes*/

        NFC_CARD_MIFARE_CLASSIC_1K_CL2_PLUS_CL2_2K, /*!< Mifare Classic 1K, Mifare Plus 2K, UID 7bytes */
        NFC_CARD_MIFARE_CLASSIC_4K_CL2_PLUS_CL2_4K, /*!< Mifare Classic 4K, Mifare Plus S/X 4K, UID 7bytes*/

        NFC_CARD_QUICK_PASS,

        NFC_CARD_END,
    }

    // Maps the current status code (not the argument) to its name
    private String statusToName(String code) {
        // Codes not listed, such as "08", give null; the batch branches then fall back to the raw
        // code string.
        switch (status) {
            case "00":
                return "SUCCESS";
            case "01":
                return "NFC_MIFARE_PARAM_ERROR";
            case "02":
                return "NFC_MIFARE_TIMEOUT_ERROR";
            case "03":
                return "NFC_MIFARE_CRC_ERROR";
            case "04":
                return "NFC_MIFARE_NACK_ERROR";
            case "05":
                return "NFC_MIFARE_POLL_ERROR";
            case "06":
                return "NFC_MIFARE_OPERATION_ERROR";
            case "07":
                return "NFC_MIFARE_ERROR_END";
            case "0E":
                return "NFC_ERR_ERROR";
            case "0F":
                return "NFC_ERR_BLOCK_ADDR";
            case "10":
                return "NFC_ERR_READ_FAIL";
            case "FF":
                return "NFC_ERR_WRITE_FAIL";
        }
        return null;
    }

    /**
     * Batch commands ("10", "11") carry their status in the last reply byte, while every other
     * command carries it in byte 1.
     */
    private void parseStatus(Reply reply, String command) {
        if (command.startsWith("11") || command.startsWith("10")) {//11、10
            // The offset is the reply's hex length halved minus one, i.e. the index of the last
            // byte: a 6-byte reply gives 12 hex characters, 12 / 2 - 1 = 5.
            status = Util.byteArray2Hex((reply.subBytes(Util.byteArray2Hex(reply.subBytes(0, reply.length())).length() / 2 - 1, 1)));
        } else {
            // For all other commands the status is reply byte 1. Its two-character hex form
            // gives "00" that callers compare against.
            status = Util.byteArray2Hex(reply.subBytes(1, 1));
        }
        DebugLog.debug("statusCode:" + status);
    }

    /**
     * Builds the value-block payload from a decimal string: the value, its bitwise complement and
     * the value again, each passed through Util.getArray and Util.getReverseValue, followed by the
     * block address and its complement twice. For "5" on block "04" the padded pieces are
     * "00000005" and "fffffffa", and the address tail is "04fb04fb". Integer.parseInt throws on
     * non-decimal input, which is why buildCommand checks Util.isInteger first.
     */
    public String encodeValueBlock(String value) {
        String parValue = "";
        int number = Integer.parseInt(value);
        String valueHex = Integer.toHexString(number);
        int valueLength = valueHex.length();
        // Left-pads with zeros to eight hex characters (four bytes); negative numbers already give
        // eight characters and skip the loop.
        if (valueHex.length() < 8) {
            for (int j = 0; j < 8 - valueLength; j++) {
                valueHex = "0" + valueHex;
            }
        }
        DebugLog.debug("valueO:" + valueHex);

        // The complement of a non-negative value is negative, so its hex form is already eight
        // characters, e.g. ~5 gives "fffffffa".
        String invertedHex = Integer.toHexString(~number);
        int invertedLength = invertedHex.length();
        if (invertedHex.length() < 8) {
            for (int j = 0; j < 8 - invertedLength; j++) {
                invertedHex = "0" + invertedHex;
            }
        }
        DebugLog.debug("valueS:" + invertedHex);

        int blockAddress = Integer.parseInt(qposService.getBlockAddr(), 16);
        DebugLog.info("a:" + blockAddress);
        int invertedAddress = ~blockAddress;
        DebugLog.debug("addr2:" + invertedAddress);
        // Only the low byte of the complement is kept: block 0x04 gives ~4 = -5, and -5 & 0xff =
        // 0xfb.
        int invertedAddressByte = invertedAddress & 0xff;
        String invertedAddressHex = Integer.toHexString(invertedAddressByte);
        DebugLog.debug("addr2:" + invertedAddressByte);
        int invertedAddressLength = invertedAddressHex.length();
        if (invertedAddressHex.length() < 2) {
            for (int j = 0; j < 2 - invertedAddressLength; j++) {
                invertedAddressHex = "0" + invertedAddressHex;
            }
        }
        // The address is repeated as address, complement, address, complement, e.g. "04fb04fb".
        String addData = qposService.getBlockAddr() + invertedAddressHex + qposService.getBlockAddr() + invertedAddressHex;
        String[] valueArray = Util.getArray(valueHex);
        String[] invertedArray = Util.getArray(invertedHex);

        String[] reverseValue = Util.getReverseValue(valueArray);
        String[] reverseSValue = Util.getReverseValue(invertedArray);

        // The value is written before and after its complement, giving the value / complement /
        // value sequence ahead of the address bytes.
        for (int k = 0; k < reverseValue.length; k++) {
            parValue += reverseValue[k];
        }
        for (int k = 0; k < reverseSValue.length; k++) {
            parValue += reverseSValue[k];
        }
        for (int k = 0; k < reverseValue.length; k++) {
            parValue += reverseValue[k];
        }
        parValue = parValue + addData;
        return parValue;
    }

    /**
     * Appends command-specific parameters to the command prefix, sends the packet and returns the
     * device reply, or reports INPUT_INVALID and returns null. The block address must be at most
     * two hex characters for every command, including ones that never use it. Prefixes with no
     * branch ("01", "06", "0E", "10", "11") are sent as the bare command string.
     */
    private Reply buildCommand(Vpos vpos, String command, int commandByte0) {
        String parameter = command;
        String data = qposService.getMifareData();
        if (qposService.getBlockAddr().length() <= 2) {
            // "02" needs at most 12 hex characters (6 bytes) of data; shorter data is padded with
            // "f" up to 12, so "a1b2" becomes "a1b2ffffffff". Empty data gives len 0 and stays
            // empty.
            if (command.startsWith("02")) {
                if (data.length() > 12) {
                    qposService.onError(QPOSService.Error.INPUT_INVALID);
                    return null;
                }
                int len = data.length() % 12;
                if (len != 0) {
                    for (int i = 0; i < 12 - len; i++) {
                        // Each pass lower-cases the data, so the whole padded parameter ends up
                        // lower-case.
                        data = data.toLowerCase() + "F".toLowerCase();
                        DebugLog.debug("da:" + data);
                    }
                }

                if (cardUidLen < 16 && cardUidLen > 0) {
                    // The UID length from the last poll is written as "0" plus its decimal value,
                    // e.g. 4 gives "04" and 7 gives "07", followed by the UID hex and the padded
                    // data.
                    parameter = command + qposService.getBlockAddr() + "0" + cardUidLen + cardUid + data;
                } else {
                    parameter = command + qposService.getBlockAddr() + "0" + cardUidLen + cardUid + data;
                }
                DebugLog.debug("pa2:" + parameter);
            } else if (command.startsWith("03")) {
                parameter = command + qposService.getBlockAddr();
                DebugLog.debug("pa3:" + parameter);
            } else if (command.startsWith("04")) {
                DebugLog.debug("04");
                String parValue = "";
                DebugLog.debug("04 data:" + data);
                // A decimal string is encoded as a value block only when the service marks the
                // block as a value block; anything else is sent as raw hex.
                if (Util.isInteger(data) && qposService.isValueBlock()) {
                    DebugLog.debug("04 data1:" + data);
                    parValue = encodeValueBlock(data);
                    parameter = command + qposService.getBlockAddr() + parValue;
                } else {
                    parValue = "";
                    DebugLog.debug("04 data2:" + data);
                    // Raw data shorter than 32 hex characters (16 bytes) is padded with "f" to 32.
                    // Longer data and exact multiples of 32 are sent unchanged, and empty data
                    // stays empty.
                    int len = data.length() % 32;
                    if (data.length() < 32 && len != 0) {
                        for (int i = 0; i < 32 - len; i++) {
                            data = data.toLowerCase() + "F".toLowerCase();
                            DebugLog.debug("da:" + data);
                        }
                    }
                    parameter = command + qposService.getBlockAddr() + data;
                }
                DebugLog.debug("parData:" + parValue);
                DebugLog.debug("pa4:" + parameter);
            } else if (command.startsWith("05")) {
                DebugLog.debug("05 data:" + data);
                parameter = command + qposService.getBlockAddr() + data;
            } else if (command.startsWith("07")) {
                parameter = command + qposService.getBlockAddr();
            } else if (command.startsWith("08")) {
                // Unlike the other block commands, the data comes before the block address here.
                parameter = command + qposService.getMifareData() + qposService.getBlockAddr();
            } else if (command.startsWith("0B")) {
                // Data shorter than 8 hex characters is padded to 8; since len equals the length
                // here, even empty data becomes "ffffffff". Longer data is not checked.
                if (data.length() < 8) {
                    int len = data.length() % 8;
                    for (int i = 0; i < 8 - len; i++) {
                        data = data.toLowerCase() + "F".toLowerCase();
                        DebugLog.debug("da:" + data);
                    }
                }
                parameter = command + qposService.getBlockAddr() + data;
            } else if (command.startsWith("0D")) {
                // "0D" takes at most 8 hex characters, is padded to 8, and is sent without a block
                // address.
                if (data.length() > 8) {
                    qposService.onError(QPOSService.Error.INPUT_INVALID);
                    return null;
                }
                if (data.length() < 8) {
                    int len = data.length() % 8;
                    for (int i = 0; i < 8 - len; i++) {
                        data = data.toLowerCase() + "F".toLowerCase();
                        DebugLog.debug("da:" + data);
                    }
                }
                parameter = command + data;
            } else if (command.startsWith("0F")) {
                // The transmit length becomes an 8-character zero-padded hex word, e.g. 16 gives
                // "00000010", which passes through Util.getReverseData before the payload.
                int transmitLength = qposService.getTransmitDataLength();

                String lengthHex = Integer.toHexString(transmitLength);
                int len = lengthHex.length();
                if (lengthHex.length() < 8) {
                    for (int i = 0; i < 8 - len; i++) {
                        lengthHex = "0" + lengthHex;
                    }
                } else if (len - 8 > 0) {
                    qposService.onError(QPOSService.Error.INPUT_INVALID);
                    return null;
                }
                parameter = command + Util.getReverseData(lengthHex) + qposService.getMifareData();
            }

            // prepareCommand runs before the packet is sent, and the reply is read with the same
            // command byte that was sent.
            qposService.prepareCommand();
            vpos.sendCommand(new CommandPacket(0x17, 0x80, commandByte0, Util.HexStringToByteArray(parameter)));
            return vpos.receiveCommandResult(commandByte0);
        } else {
            qposService.onError(QPOSService.Error.INPUT_INVALID);
            return null;
        }
    }

    private ArrayList<String> pendingData = new ArrayList<>();

    /**
     * Sends the command and routes the parsed reply to the callback for that prefix. For
     * single-record replies, byte 0 is skipped, byte 1 is the status, and the fields follow from
     * byte 2. A failed build returns null, which checkReply is expected to reject.
     */
    protected void handleResponse(Vpos vpos, String command, int commandByte0) {
        Reply reply = buildCommand(vpos, command, commandByte0);
        // After this check, reply is treated as non-null by every branch below.
        if (!qposService.checkReply(reply))
            return;
        // single-status replies start reading at offset 1
        int index = 1;
        if (reply != null) {
            DebugLog.debug("commandCode:" + Util.byteArray2Hex(reply.subBytes(0, reply.length())));
            parseStatus(reply, command);
        }
        String result = null;
        // A batch-write reply is a run of byte pairs, each listed as "value:addr". The addr of the
        // final pair becomes the status, and its name (its hex for an unknown code) prefixes the
        // full reply hex.
        if (command.startsWith("11")) {
            if (reply.getResultCode() == 0) {
                String data = Util.byteArray2Hex(reply.subBytes(0, reply.length()));
                int len = data.length() / 2;
                Hashtable<String, List<String>> dataMap = new Hashtable<>();
                List<String> list = new ArrayList<>();
                index = 0;
                // Example: reply bytes 01 00 02 00 give len 4, the list "01:00", "02:00", status
                // "00" and the result "SUCCESS:01000200".
                while (index + 2 <= len) {
                    String value = Util.byteArray2Hex(reply.subBytes(index, 1));
                    index++;
                    String addr = Util.byteArray2Hex(reply.subBytes(index, 1));
                    index++;
                    list.add(value.concat(":").concat(addr));
                    // The status is replaced only when the pairs use up the reply exactly; with an
                    // odd byte count the trailing byte is left unread, and the last-byte status
                    // from parseStatus stays.
                    if (index == len) {
                        status = addr;
                        result = statusToName(status);
                    }
                }
                dataMap.put("data", list);
                result = (result == null ? status : result).concat(":").concat(data);
                qposService.onBatchWriteResult(result, dataMap);
            } else {
                qposService.onBatchWriteResult(null, null);
            }
        }
        if (command.startsWith("10")) {
            if (reply.getResultCode() == 0) {
                String data = Util.byteArray2Hex(reply.subBytes(0, reply.length()));
                int len = data.length() / 2;
                Hashtable<String, List<String>> dataMap = new Hashtable<>();
                List<String> list = new ArrayList<>();
                index = 0;
                // Each batch-read record is 18 bytes: a value byte, an address byte and 16 block
                // bytes, listed as "value:addr:data". A 36-byte reply yields two records, and the
                // second record's address becomes the status.
                while (index + 18 <= len) {
                    String value = Util.byteArray2Hex(reply.subBytes(index, 1));
                    index++;
                    String addr = Util.byteArray2Hex(reply.subBytes(index, 1));
                    index++;
                    String cardData = Util.byteArray2Hex(reply.subBytes(index, 16));
                    index += 16;
                    list.add(value.concat(":").concat(addr).concat(":").concat(cardData));
                    if (index == len) {
                        status = addr;
                        result = statusToName(status);
                    }
                }
                dataMap.put("data", list);
                result = (result == null ? status : result).concat(":").concat(data);
                qposService.onBatchReadResult(result, dataMap);
            } else {
                qposService.onBatchReadResult(null, null);
            }
        }
        // Poll layout after the status: card type byte, 2-byte ATQA, SAK byte, UID length byte,
        // UID, ATS length byte, ATS. With a 4-byte UID, the UID sits at bytes 7 to 10, the ATS
        // length at 11 and the ATS from 12.
        if (command.startsWith("01")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                // Integer.toHexString adds no zero padding, so type byte 0x05 is reported as "5".
                cardType = Integer.toHexString(reply.getByte(index++));
                String atqa = Util.byteArray2Hex(reply.subBytes(index, 2));
                index += 2;
                String sak = Util.byteArray2Hex(reply.subBytes(index, 1));
                DebugLog.debug("status+:" + status + "type:" + cardType + "atqa" + atqa + "sak:" + sak);
                index++;
                // The UID length and UID are kept in the fields so that later "02" commands can
                // embed them.
                cardUidLen = reply.getByte(index++);
                cardUid = Util.byteArray2Hex(reply.subBytes(index, cardUidLen));
                index += cardUidLen;
                byte len = reply.getByte(index);
                String cardAts = "";
                if (len != 0) {
                    // The pre-increment moves past the ATS length byte before reading the ATS
                    // itself.
                    cardAts = Util.byteArray2Hex(reply.subBytes(++index, len));
                }
                DebugLog.debug("cardlen:" + cardUidLen + " cad:" + cardUid);

                Hashtable<String, String> dataMap = new Hashtable<>();
                // Only the status byte decides success; the other fields are reported even when
                // the poll status is not "00".
                String pollCardSuccess = status.equals("00") ? "poll card success!" : "poll card fail!";
                dataMap.put("status", pollCardSuccess);
                dataMap.put("cardType", cardType);
                dataMap.put("ATQA", atqa);
                dataMap.put("SAK", sak);
                dataMap.put("cardUidLen", cardUidLen + "");
                dataMap.put("cardUid", cardUid);
                if (len != 0) {
                    dataMap.put("cardAtsLen", len + "");
                    dataMap.put("cardAts", cardAts);
                } else if (len == 0) {
                    dataMap.put("cardAtsLen", len + "");
                    dataMap.put("cardAts", cardAts);
                }
                qposService.onPollCardResult(dataMap);
            } else {
                qposService.onPollCardResult(null);
            }
        } else if (command.startsWith("0E")) {
            boolean loadKeyResult = false;
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                // Load-key, "02" and write results are plain booleans: true only when the result
                // code is 0 and the status byte is "00".
                loadKeyResult = (status.equals("00") ? true : false);
            }
            qposService.onLoadKeyResult(loadKeyResult);
        } else if (command.startsWith("02")) {
            boolean controlResult = false;
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                controlResult = (status.equals("00") ? true : false);
            }
            qposService.onControlResult(controlResult);
        } else if (command.startsWith("03")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    // On success the read reply holds the block number, a length byte and that
                    // many data bytes, which are also stored in the cardData field.
                    String addr = Util.byteArray2Hex(reply.subBytes(index++, 1));//块号
                    byte cardDataLen = reply.getByte(index++);//块的长度
                    cardData = Util.byteArray2Hex(reply.subBytes(index, cardDataLen));
                    DebugLog.debug("cardDa:" + cardData);
                    Hashtable<String, String> dataMap = new Hashtable<>();
                    dataMap.put("addr", addr);
                    dataMap.put("cardDataLen", cardDataLen + "");
                    dataMap.put("cardData", cardData);
                    qposService.onReadDataResult(dataMap);
                } else {
                    qposService.onReadDataResult(null);
                }

            } else {
                qposService.onReadDataResult(null);
            }
        } else if (command.startsWith("04")) {
            boolean writeDataResult = false;
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                writeDataResult = status.equals("00") ? true : false;
            }
            qposService.onWriteDataResult(writeDataResult);
        } else if (command.startsWith("05")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    // The value-block reply echoes a command byte and the block address, not the
                    // resulting value.
                    String valueBlockCMD = Util.byteArray2Hex(reply.subBytes(index++, 1));
                    DebugLog.debug("05 cmd2:" + valueBlockCMD);
                    String blockAddr = Util.byteArray2Hex(reply.subBytes(index++, 1));
                    DebugLog.debug("05 block:" + blockAddr);
                    Hashtable<String, String> dataMap = new Hashtable<>();
                    dataMap.put("Cmd", valueBlockCMD);
                    dataMap.put("blockAddr", blockAddr);
                    qposService.onValueBlockResult(dataMap);
                } else {
                    qposService.onValueBlockResult(null);
                }
            } else {
                qposService.onValueBlockResult(null);
            }
        } else if (command.startsWith("06")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    // The version length is a signed byte, and the version bytes follow it
                    // directly.
                    byte len = reply.getByte(index++);
                    String cardVersion = Util.byteArray2Hex(reply.subBytes(index, len));
                    Hashtable<String, String> dataMap = new Hashtable<>();
                    dataMap.put("versionLen", len + "");
                    dataMap.put("cardVersion", cardVersion);
                    qposService.onCardVersionResult(dataMap);
                } else {
                    qposService.onCardVersionResult(null);
                }
            } else {
                qposService.onCardVersionResult(null);
            }
        } else if (command.startsWith("07")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {

                    String addr = Util.byteArray2Hex(reply.subBytes(index++, 1));
                    byte len = reply.getByte(index++);
                    String cardData = Util.byteArray2Hex(reply.subBytes(index, len));
                    Hashtable<String, String> dataMap = new Hashtable<>();
                    dataMap.put("blockAddr", addr);
                    dataMap.put("dataLen", len + "");
                    dataMap.put("cardData", cardData);
                    qposService.onReadOneBlockResult(dataMap);
                } else {
                    qposService.onReadOneBlockResult(null);
                }
            } else {
                qposService.onReadOneBlockResult(null);
            }
        } else if (command.startsWith("08")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    // A multi-block read reports the first and last block address, then one length
                    // byte covering all the returned data.
                    String startAddr = Util.byteArray2Hex(reply.subBytes(index++, 1));
                    String endAddr = Util.byteArray2Hex(reply.subBytes(index++, 1));
                    byte len = reply.getByte(index++);
                    String cardData = Util.byteArray2Hex(reply.subBytes(index, len));
                    Hashtable<String, String> dataMap = new Hashtable<>();
                    dataMap.put("startAddr", startAddr);
                    dataMap.put("endAddr", endAddr);
                    dataMap.put("dataLen", len + "");
                    dataMap.put("cardData", cardData);
                    qposService.onReadMoreBlocksResult(dataMap);
                } else {
                    qposService.onReadMoreBlocksResult(null);
                }
            } else {
                qposService.onReadMoreBlocksResult(null);
            }
        } else if (command.startsWith("0B")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    String addr = Util.byteArray2Hex(reply.subBytes(index++, 1));
                    qposService.onWriteBlockResult(addr);
                } else {
                    qposService.onWriteBlockResult(null);
                }
            } else {
                qposService.onWriteBlockResult(null);
            }
        } else if (command.startsWith("0D")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    // The length is printed in decimal after a "0x" prefix, so 16 is stored as
                    // "0x16".
                    byte dataLen = reply.getByte(index++);
                    String pack = Util.byteArray2Hex(reply.subBytes(index, dataLen));
                    Hashtable<String, String> dataMap = new Hashtable<>();
                    dataMap.put("dataLen", "0x" + dataLen);
                    dataMap.put("pack", pack);
                    qposService.onPackResult(dataMap);
                } else {
                    qposService.onPackResult(null);
                }
            } else {
                qposService.onPackResult(null);
            }
        } else if (command.startsWith("0F")) {
            if (reply.getResultCode() == 0) {
                status = Util.byteArray2Hex(reply.subBytes(index++, 1));
                if (status.equals("00")) {
                    // Bytes 2 to 5 hold the response length in little-endian order: bytes 10 00 00
                    // 00 give 16.
                    byte[] lengthBytes = reply.subBytes(index, 4);
                    DebugLog.debug("result:" + Util.byteArray2Hex(lengthBytes) + "==" + lengthBytes.length);
                    // Each byte is masked with 0xff before shifting, so a byte such as 0x80 stays
                    // positive instead of sign-extending into the higher bits.
                    int byte3 = (lengthBytes[3] & 0xff) << 24 & 0xff<<24;
                    int byte2 = (lengthBytes[2] & 0xff) << 16 & 0xff<<16;
                    int byte1 = (lengthBytes[1] & 0xff) << 8 & 0xff<<8;
                    int byte0 = lengthBytes[0] & 0xff;
                    int responseLength = byte3 | byte2 | byte1 | byte0;
                    DebugLog.debug("0f=========responseLen:" + responseLength);
                    // Twelve hex characters skip byte 0, the status and the four length bytes, so
                    // the data starts at byte 6.
                    String mifareCardData = Util.byteArray2Hex(reply.subBytes(0, reply.length())).substring(12);
                    qposService.onTransmitResult("len:" + responseLength + "\ndata:" + mifareCardData);
                } else {
                    qposService.onTransmitResult(null);
                }
            } else {
                qposService.onTransmitResult(null);
            }
        }

    }

    /**
     * Returns the status of the most recent reply: "00" on success, or the last batch record
     * address, which may also be an error code.
     */
    public String getStatus() {
        return status;
    }
}
