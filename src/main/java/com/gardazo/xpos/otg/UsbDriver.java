package com.gardazo.xpos.otg;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A USB serial adapter that a reader is attached through: bulk transfers on the first interface
 * that has a bulk IN and a bulk OUT endpoint, offered as a pair of streams. Subclasses name the
 * vendor/product ids they serve in a static getSupportedDevices(), which ProbeTable reads.
 */
public abstract class UsbDriver {
    private static final int WRITE_TIMEOUT_MILLIS = 1000;

    protected final UsbDevice device;
    protected UsbDeviceConnection connection;
    private UsbInterface dataInterface;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private int readPos;
    private volatile boolean open;
    private UsbRequest request;

    protected UsbDriver(UsbDevice device) {
        this.device = device;
    }

    public UsbDevice getDevice() {
        return device;
    }

    /** Claims the data interface and starts reading; false when the device has none or refuses it. */
    public boolean open(UsbDeviceConnection connection) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint in = null, out = null;
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = ep;
                    } else {
                        out = ep;
                    }
                }
            }
            if (in != null && out != null && connection.claimInterface(intf, true)) {
                this.connection = connection;
                dataInterface = intf;
                readEndpoint = in;
                writeEndpoint = out;
                open = true;
                request = new UsbRequest();
                request.initialize(connection, readEndpoint);
                Thread reader = new Thread(this::readLoop, "usb-serial-read");
                reader.setDaemon(true);
                reader.start();
                return true;
            }
        }
        return false;
    }

    public void close() {
        open = false;
        if (connection != null) {
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
        }
    }

    /** The bytes the device sends. */
    public InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int available() {
                synchronized (received) {
                    return received.size() - readPos;
                }
            }

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                synchronized (received) {
                    while (available() == 0) {
                        if (!open) {
                            return -1;
                        }
                        try {
                            received.wait(100);
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                    }
                    int n = Math.min(len, available());
                    System.arraycopy(received.toByteArray(), readPos, b, off, n);
                    readPos += n;
                    if (readPos == received.size()) {
                        received.reset();
                        readPos = 0;
                    }
                    return n;
                }
            }
        };
    }

    /** Writes go to the device's bulk OUT endpoint. */
    public OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                byte[] data = Arrays.copyOfRange(b, off, off + len);
                if (connection == null || connection.bulkTransfer(writeEndpoint, data, len, WRITE_TIMEOUT_MILLIS) < 0) {
                    throw new IOException("USB write failed");
                }
            }
        };
    }

    /** Waits for the next packet from the device and returns its data bytes in dest, or -1. */
    protected int readPacket(byte[] dest) {
        ByteBuffer buffer = ByteBuffer.wrap(dest);
        if (!request.queue(buffer) || connection == null || connection.requestWait() != request) {
            return -1;
        }
        return buffer.position();
    }

    private void readLoop() {
        byte[] packet = new byte[readEndpoint.getMaxPacketSize()];
        while (open) {
            int n = readPacket(packet);
            if (n < 0) {
                break;
            }
            synchronized (received) {
                received.write(packet, 0, n);
                received.notifyAll();
            }
        }
        request.close();
    }
}
