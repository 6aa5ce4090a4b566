package com.gardazo.xpos.otg;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

/**
 * A USB serial adapter that a reader is attached through: bulk transfers on the first interface
 * that has a bulk IN and a bulk OUT endpoint. Subclasses name the vendor/product ids they serve
 * in a static getSupportedDevices(), which ProbeTable reads.
 */
public abstract class UsbDriver {
    protected final UsbDevice device;
    protected UsbDeviceConnection connection;
    private UsbInterface dataInterface;
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;

    protected UsbDriver(UsbDevice device) {
        this.device = device;
    }

    public UsbDevice getDevice() {
        return device;
    }

    /** Claims the data interface; false when the device has none or refuses it. */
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
                return true;
            }
        }
        return false;
    }

    /** Bytes read into dest, 0 when none came within timeoutMillis, or -1 on error. */
    public int read(byte[] dest, int timeoutMillis) {
        return connection.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
    }

    public int write(byte[] src, int timeoutMillis) {
        return connection.bulkTransfer(writeEndpoint, src, src.length, timeoutMillis);
    }

    public void close() {
        if (connection != null) {
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
        }
    }
}
