/*
 * Reads and writes raw bytes over a pair of serial streams and rebuilds each device reply into one
 * complete frame. write sends a request and records whether it went out, and readBytes reads only
 * after a successful write. The read loop polls inStream, appends each chunk to a shared 2 KB
 * buffer and after every chunk asks a parser whether a whole frame is there. In upgrade mode that
 * parser expects 'D','P' frames carrying an XOR check byte; otherwise it expects 'M' frames with a
 * two-byte body length. A shared quit flag, which close also sets, ends the loop early.
 */
package com.gardazo.xpos;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class POSUart extends Vpos {

    /**
     * Both streams start null and are assigned from outside; write needs outStream and readBytes
     * reads from inStream.
     */
    public InputStream inStream = null;
    public  OutputStream outStream = null;
    private boolean upgradeMode=false;

    protected enum UPDATE_STATE {
        SUCCESS, FAIL, LOWPOWER, PACKED_ERROR
    }

    private String portName = "COM4";

    public static POSUart getInstance() {
        if (instance == null) {
            instance = new POSUart();
        }
        return instance;
    }

    private static POSUart instance;


    @Override
    protected void connect(String typeName) {
    }

    @Override
    protected boolean isUpgrading() {
        return upgradeMode;
    }

    @Override
    protected void setUpgrading(boolean flag) {
        upgradeMode = flag;
    }

    /**
     * Holds the bytes received so far for the current reply, and bufferLength counts the valid
     * ones. readResponse resets bufferLength first, so both parsers always see the frame starting
     * at index 0.
     */
    private byte[] buffer = new byte[1024 * 2];
    private int bufferLength = 0;
    private boolean finished = true;
    private int lastLength = 0;
    private boolean writeOk =false;
    @Override
    protected void setPacketSent(boolean flag) {
        writeOk = flag;
    }

    /**
     * Returns the whole DP frame once exactly 12 + dataLen bytes are buffered, and an empty array
     * while more bytes are needed. A wrong header, a bad check byte or surplus bytes also give an
     * empty array, with the quit flag set. Example: a length field of 3 means a 15-byte frame
     * whose byte 11 must equal the XOR of the other 14.
     */
    private byte[] extractDpFrame() {
        byte[] frame = new byte[0];
        try {
            int dataLen = 0;
            byte[] lenBuffer = new byte[2];
            if (bufferLength >= 6) {
                if (buffer[0] != 'D') {
                    setNeedQuit(true);
                    return new byte[0];
                }
                if (buffer[1] != 'P') {
                    setNeedQuit(true);
                    return new byte[0];
                }
                // the two length bytes start at index 4
                for (int i = 0, j = 4; i < 2; i++, j++) {
                    if (isNeedQuit()) {
                        return new byte[0];
                    }
                    lenBuffer[i] = buffer[j];
                }
                dataLen = Util.byteArrayToInt(lenBuffer);
            }
            // Below 6 bytes dataLen stays 0, so fixedLen is 12 and neither branch matches; the
            // caller then keeps reading.
            if (bufferLength >= 13 || dataLen == 0) {
                int fixedLen = 12 + dataLen;
                if (bufferLength == fixedLen) {
                    byte[] packetBuffer = new byte[fixedLen];
                    System.arraycopy(buffer, 0, packetBuffer, 0, fixedLen);
                    byte checkValue = 0;
                    // XOR check value is stored at index 11
                    for (int i = 0; i < fixedLen; i++) {
                        if (i == 11) {
                            continue;
                        }
                        checkValue = (byte) (checkValue ^ packetBuffer[i]);
                    }
                    if (checkValue != packetBuffer[11]) {
                        setNeedQuit(true);
                        return new byte[0];
                    }
                    return packetBuffer;
                } else if (bufferLength > fixedLen) {
                    setNeedQuit(true);
                    return new byte[0];
                }
            }
        } catch (Exception e) {
            setNeedQuit(true);
            frame = new byte[0];
            e.printStackTrace();
        }
        return frame;
    }

    private byte[] extractMFrame() {
        byte[] result = new byte[0];
        try {
            if (bufferLength > 0) {
                if (bufferLength != lastLength) {
                    byte[] bufferLog = new byte[bufferLength];
                    System.arraycopy(buffer, 0, bufferLog, 0, bufferLength);
                }
            }
            lastLength = bufferLength;
            if (bufferLength > 3) {
                if (buffer[0] != 'M') {
                    setNeedQuit(true);
                    return new byte[0];
                }
                // Body length is buffer[1] * 256 plus buffer[2] read as unsigned; for example 0x00
                // 0x10 gives a 16-byte body and a 20-byte packet. A match returns a copy, a packet
                // shorter than the buffer sets quit, and a longer one waits for more bytes.
                int lowLengthByte = (buffer[2] < 0 ? buffer[2] + 256 : buffer[2]);
                int bodyLength = buffer[1] * 256 + lowLengthByte;
                //+4：M+len1+len2+lrc
                int packetLen = bodyLength + 4;
                if (packetLen == bufferLength) {
                    result = new byte[bufferLength];
                    System.arraycopy(buffer, 0, result, 0, bufferLength);
                } else if (packetLen < bufferLength) {
                    setNeedQuit(true);
                    return new byte[0];
                }
            }
        } catch (Exception e) {
            result = new byte[0];
            setNeedQuit(true);
            e.printStackTrace();
        }
        return result;
    }

    /**
     * read data from uart device.
     */
    private byte[] readResponse(InputStream inStream) throws IOException {
        // Clearing the buffer and the quit flag keeps a failed earlier read from ending this one
        // at once.
        bufferLength = 0;
        setNeedQuit(false);
        byte[] result = new byte[0];
        finished = false;
        lastLength = 0;
        while (!finished) {
            // Busy-polls: bytes are read only when available, and the loop ends only through a
            // frame, the quit flag or an exception thrown to the caller.
            if (inStream.available() != 0) {
                byte[] chunk = new byte[1024];
                int size = inStream.read(chunk, 0, chunk.length);
                // A chunk that would overflow the 2048-byte buffer, or a negative read, abandons
                // the reply.
                if (size < 0 || size > buffer.length - bufferLength) {
                    setNeedQuit(true);
                    return new byte[0];
                }
                System.arraycopy(chunk, 0, buffer, bufferLength, size);
                bufferLength += size;
                if (isUpgrading()) {
                    // upgrade firmware
                    result = extractDpFrame();
                } else {
                    result = parseBuffer();
                }
                if (isNeedQuit()) {

                    return result;
                }
                if (result != null && result.length > 0) {
                    return result;
                }
            }
            if (isNeedQuit()) {
                break;
            }
        }

        return result;
    }

    /**
     * parse response data read by {@link #readResponse(InputStream)}
     */
    private byte[] parseBuffer() {
        byte[] result = extractMFrame();
        if (isNeedQuit()) {
            return new byte[0];
        }
        return result;
    }
    @Override
    public boolean openDevice() {
        return false;
    }

    protected void setPortName(String portName) {
        this.portName = portName;
    }

    @Override
    public void close() {
        // Setting quit makes a running readResponse return at its next check.
        setNeedQuit(true);
    }

    @Override
    protected boolean isDeviceReady() {
        return false;
    }

    @Override
    protected String getProtocolName() {
        return null;
    }

    @Override
    protected void resetConnection() {

    }

    @Override
    public void write(byte[] value) {
        // writeOk is cleared first so that a failed write makes readBytes return an empty array;
        // the IOException is swallowed.
        writeOk = false;
        this.setPacketSent(false);
        try {
            outStream.write(value);
            outStream.flush();
            writeOk = true;
            this.setPacketSent(true);
        } catch (IOException e) {
        }
    }

    @Override
    public byte[] readBytes() {
        // Any exception from the read, I/O errors included, becomes an empty array.
        if (writeOk) {
            byte[] buffer = new byte[0];
            try {
                buffer = this.readResponse(this.inStream);
            } catch (Exception e) {
                buffer = new byte[0];
            }
            return buffer;
        }
        return new byte[0];
    }

}
