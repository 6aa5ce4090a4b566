/*
 * Connects to a remote device over Bluetooth Low Energy as a Vpos implementation. It scans for
 * devices, opens a GATT link to a stored address, finds a write and a notify characteristic inside
 * one service, and exchanges framed byte messages. Outgoing data is split into chunks sized for
 * the current MTU and written without response, while notifications are appended to a shared
 * 10240-byte receive buffer. Callers set an address with connect, then call openDevice, which
 * blocks while polling connectionStatus until the GATT callbacks mark the link connected or
 * failed. Replies are either polled from the buffer by readBytes or, in receiver mode, pushed from
 * the notification callback through doTrade to the QPOSService listener.
 */
package com.gardazo.xpos;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * VPOS BLE
 */

@SuppressLint("NewApi")
public class VPosBluetoothBLE extends Vpos {
    public static final String ACTION_NOTIFY_UI = "NOTIFY_UI";
    public static final String ACTION_INCOMING_MSG = "INCOMING_MSG";
    public static final String ACTION_OUTGOING_MSG = "OUTGOING_MSG";
    public static final String ACTION_ALERT_MSG = "ALERT_MSG";
    public final static String EXTRA_DEVICE_ADDRESS = "device_address";
    public static final String EXTRA_DISCONNECTED_DEVICE_ADDRESS = "disconnected_device_address";
    public static final int MESSAGE_CODE_1 = 1000000001;
    public static final int MESSAGE_CODE_2 = 1000000002;
    public static final int MESSAGE_CODE_3 = 1000000003;
    public static final int MESSAGE_CODE_4 = 1000000004;
    public static final String EXTRA_TOAST = "toast";
    public static final int MESSAGE_CODE_5 = 1000000005;
    public static final int MESSAGE_CODE_6 = 1000000006;
    /**
     * Single shared instance, created lazily by getInstance; the constructor is private.
     */
    private static VPosBluetoothBLE instance;

    private Context mContext;
    private BluetoothDevice connectedDevice;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    public static final String TAG = "VPosBluetoothBLE" + "pos_";

    /**
     * Nothing in this class adds sockets; getBondedSockets hands out this same set.
     */
    private Set<BluetoothSocket> sockets = new HashSet<BluetoothSocket>();
    //设备一开始先要给一个--mac-地址
    private String address = "";
    /**
     * Set by writeHexChunk after a non-empty write. readUpdateResponse returns empty while this is
     * false, and readNormalResponse does too unless receiver mode is on.
     */
    private boolean isWriting = false;
    private Object closeLock = new Object();
    private boolean active = true;
    private QPOSService posService;
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    /**
     * Static, so it is shared at class level; set by openDevice and cleared by close.
     */
    private static boolean isOpen;
    /**
     * Current GATT client: created by connectGatt, reused by it when the address matches
     * connectedAddress, and nulled by closeGatt.
     */
    private BluetoothGatt bluetoothGatt;

    private String connectedAddress = "";
    /**
     * These strings are compared with UUID.toString(), which yields lowercase hex, so they must
     * stay lowercase to match.
     */
    private String serviceUuid = "49535343-fe7d-4ae5-8fa9-9fafd205e455";
    private String writeUuid = "49535343-8841-43f4-a8d4-ecbe34729bb3";
    private String notifyUuid = "49535343-1e4d-4bd9-ba61-23c647249616";
    /**
     * The properties value of this characteristic decides, in onServicesDiscovered, how the link
     * is completed and which chunk size is used.
     */
    private String legacyUuid = "49535343-6daa-4d02-abf6-19569aca69fe";

    private static final UUID DEFAULT_SERVICE_UUID = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
    /**
     * Re-entry guard for disconnectIfAddressSet.
     */
    private boolean disconnecting = false;
    private boolean addressCleared = false;


    /**
     * Devices found in the current scan, each listed once; emptied when the scan stops.
     */
    private List<BluetoothDevice> scannedDevices = new ArrayList<BluetoothDevice>();

    /**
     * Posted by scanDevices to end a timed scan. The list is emptied after onDeviceScanFinished
     * returns, so a listener must read getScannedDevices in that callback or earlier.
     */
    private Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {
            bluetoothAdapter.stopLeScan(leScanCallback);
            posService.onDeviceScanFinished();
            clearBluetoothBuffer();
        }
    };

    /**
     * Found during service discovery; writeHexChunk writes every chunk to it.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Reports each device once per scan: a device already in scannedDevices
     * (BluetoothDevice.equals compares addresses) is ignored.
     */
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (scannedDevices.contains(device)) {
            } else {
                scannedDevices.add(device);
                posService.onDeviceFound(
                        device);
            }
        }

    };


    private boolean connecting = false;
    private static final int BUFFER_SIZE = 10240;
    /**
     * Volatile because GATT callbacks write it on the Bluetooth callback thread while openDevice
     * polls it from the caller's thread.
     */
    private volatile BlutoothBLEStatus connectionStatus = BlutoothBLEStatus.NONE;
    /**
     * Notification bytes accumulate here from index 0; receivedLength marks how much is valid, and
     * onRetry rewinds it to empty.
     */
    private volatile byte[] receiveBuffer = new byte[BUFFER_SIZE];
    /**
     * openDevice's wait ends only on ACTION_GATT_CONNECTED or ACTION_GATT_CONNECTFAIL; the other
     * values keep it waiting.
     */
    private enum BlutoothBLEStatus {
        NONE, ACTION_GATT_CONNECTED, ACTION_GATT_DISCONNECTED, ACTION_GATT_SERVICES_DISCOVERED, ACTION_DATA_AVAILABLE, EXTRA_DATA, ACTION_GATT_CONNECTING, ACTION_GATT_CONNECTFAIL

    }

    private volatile int receivedLength = 0;
    /**
     * Announced total length of the 'M' frame last seen by readPacket; cleared by doTrade once a
     * frame is taken.
     */
    private int expectedLength = 0;
    private int lastLength = 0;
    private byte[] packet = new byte[0];
    /**
     * Bytes per outgoing write. It starts at 16, and discovery then sets 16, 20, or the MTU minus
     * 3 (at most 182).
     */
    private int mtuChunkSize = 16;
    private boolean flag = false;
    /**
     * Last byte array recorded by isSameAsLast.
     */
    private byte[] lastBytes;
    public boolean autoReconnect = false;

    /**
     * The disconnecting flag makes a nested call return at once. Only a non-empty address leads to
     * disconnectGatt, which disconnects without closing the GATT.
     */
    private void disconnectIfAddressSet() {
        if (disconnecting) {
            return;
        }
        disconnecting = true;
        if (this.address != null && !("".equals(this.address))) {
            disconnectGatt();
        }
        disconnecting = false;
    }

    /**
     * Reads one upgrade-mode frame by busy-polling the buffer. Once at least 6 bytes are in, it
     * checks the 'D','P' header and takes the payload length from bytes 4 and 5, then waits for
     * the whole frame. It returns an empty array when not writing, on disconnect or quit, on a bad
     * header, on a checksum mismatch, or on any exception.
     */
    private byte[] readUpdateResponse() {
        byte[] frame = new byte[0];
        int payloadLength = 0;
        try {
            if (!isWriting) {
                DebugLog.d("Read:!isWrite");
                return frame;
            }
            byte[] lengthBytes = new byte[2];
            while (true) {
                if (!isGattConnected()) {
                    DebugLog.d("[VPosBluetooth_2mode--]read >> is not connected");
                    return frame;
                }
                if (isNeedQuit()) {
                    return new byte[0];
                }
                // The 10 ms pause on each pass keeps the loop from spinning while notifications
                // arrive; header and length are read again on every pass.
                if (receivedLength >= 6) {
                    Thread.sleep(10);
                    if (receiveBuffer[0] != 'D') {
                        DebugLog.d("head[0] != 'D'");
                        return new byte[0];
                    }
                    if (receiveBuffer[1] != 'P') {
                        DebugLog.d("head[1] != 'P'");
                        return new byte[0];
                    }
                    int j = 0;
                    int bufferIndex = 4;
                    // Copies bytes 4 and 5, the payload length field, into lengthBytes.
                    while (j < 2) {
                        if (isNeedQuit()) {
                            DebugLog.d("超时超时超时超时超时6");
                            return new byte[0];
                        }
                        lengthBytes[j] = receiveBuffer[bufferIndex];
                        j++;
                        bufferIndex++;
                    }
                    payloadLength = Util.byteArrayToInt(lengthBytes);
                }
                // With a non-zero announced length, fewer than 13 bytes cannot hold the 12 header
                // bytes plus any payload, so the completeness checks are skipped.
                if (receivedLength < 13 && payloadLength != 0) {
                    continue;
                }
                // A complete upgrade frame is the payload length from bytes 4 and 5 plus 12 header
                // bytes, so a length of 3 means a 15-byte frame. The method returns when
                // receivedLength equals this exactly, and an empty array once it is longer; until
                // then it keeps looping until disconnect or quit.
                int frameLength = payloadLength + 12;
                if (receivedLength == frameLength) {
                    frame = new byte[frameLength];
                    System.arraycopy(receiveBuffer, 0, frame, 0, frameLength);
                    DebugLog.d("Read: " + Util.byteArray2Hex(frame));
                    byte crc = 0;
                    // The check byte sits at index 11 and is left out of its own sum: XOR every
                    // other byte of the frame and compare the result with frame[11]. A mismatch
                    // returns an empty array.
                    for (int i = 0; i < frameLength; i++) {
                        if (i == 11)
                            continue;
                        crc ^= frame[i];

                    }
                    DebugLog.d("crc: " + crc + ", check: " + frame[11]);
                    if (crc == frame[11]) {
                        return frame;
                    } else {
                        DebugLog.d("-------crc error------------- " + crc);
                        frame = new byte[0];
                        return frame;
                    }
                } else if (payloadLength != 0 && receivedLength > frameLength) {
                    DebugLog.d("Read: frame longer than announced");
                    return new byte[0];
                }

            }
        } catch (Exception e) {
            DebugLog.e("Read:" + e.toString());
            frame = new byte[0];
            e.printStackTrace();
        }
        return frame;
    }

    /**
     * 读取普通模式下返回的数据
     */
    private byte[] readNormalResponse() {

        byte[] frame = new byte[0];

        try {

            // Polling only makes sense while a reply is expected: in receiver mode, or after a
            // write was issued.
            if (isReceiver() || isWriting) {

                int copiedLength = 0;
                byte[] receivedCopy = new byte[copiedLength];

                while (true) {

                    if (!isGattConnected()) {
                        DebugLog.d("[VPosBluetooth_2mode--]read >> is not connected");
                        frame = new byte[0];
                        return frame;
                    }
                    // receivedLength is read once per pass so every check below uses the same
                    // value while the callback thread keeps appending.
                    int len = receivedLength;

                    if (len > 0 && len != copiedLength) {
                        copiedLength = len;
                        receivedCopy = new byte[copiedLength];
                        System.arraycopy(receiveBuffer, 0, receivedCopy, 0, copiedLength);
                    }


                    if (len > 3) {
                        if (receiveBuffer[0] != 'M') {
                            DebugLog.d("[VPosBluetoothble--]read_buf[0] != 'M'");
                            break;
                        }
                        int frameLength = 0;
                        // Java bytes are signed, so a low length byte of 0x80 to 0xFF arrives as
                        // -128 to -1 and gets 256 added; for example, -6 becomes 250.
                        int lowLengthByte = receiveBuffer[2];
                        if (lowLengthByte < 0) {
                            lowLengthByte = 256 + lowLengthByte;
                        }
                        frameLength = frameLength + lowLengthByte;
                        frameLength = frameLength + receiveBuffer[1] * 256;
                        frameLength = frameLength + 4;

                        if (frameLength == len) {
                            frame = new byte[len];
                            System.arraycopy(receiveBuffer, 0,
                                    frame, 0, len);
                            break;
                        } else if (frameLength < len) {
                            DebugLog.w("[VPosBluetooth_2mode--]need_read_len < len");
                            break;
                        }
                    }
                    // A quit request raised by close ends the wait.
                    if (isNeedQuit()) {
                        DebugLog.w("[VPosBluetooth_2mode--]read >> isNeedQuit"
                        );
                        return new byte[0];
                    }
                }
            } else {
                DebugLog.e("readNormalResponse--isReceiver--isWrite" + isReceiver() + " " + isWriting);
                return frame;
            }

        } catch (Exception e) {
            frame = new byte[0];
            DebugLog.d("[VPosBluetoothble--]" + e.toString());
            e.printStackTrace();
        }


        DebugLog.w("VposBle Read:" + Util.byteArray2Hex(frame));

        return frame;
    }

    /**
     * 读蓝牙返回的信息
     */
    private byte[] readPacket() {

        try {

            if (!isGattConnected()) {
                DebugLog.d("[VPosBluetooth_2mode--]read >> is not connected");
                return null;
            }
            int len = receivedLength; // 拿到接收的数据长度


            if (len > 0 && len != lastLength) {
                byte[] received = new byte[len];
                System.arraycopy(receiveBuffer, 0, received, 0, len);
            }
            // Remembers the length seen on this call for the next one; doTrade resets it after
            // taking a frame.
            lastLength = len;
            packet = new byte[0];
            if (len > 3) {
                if (receiveBuffer[0] != 'M') {
                    // Without an 'M' header this returns an empty array.
                    return packet;
                }
                int frameLength = 0;
                int lowLengthByte = receiveBuffer[2];
                if (lowLengthByte < 0) {
                    lowLengthByte = 256 + lowLengthByte;
                }
                frameLength = frameLength + lowLengthByte;
                frameLength = frameLength + (int) receiveBuffer[1] * 256;
                frameLength = frameLength + 4;
                expectedLength = frameLength;
                if (frameLength == len) {
                    packet = new byte[len];
                    System.arraycopy(receiveBuffer, 0, packet, 0,
                            len);// 将buffer里面的数据拿走
                } else if (frameLength < len) {
                    // The 1-byte result marks an overrun apart from the empty result; doTrade logs
                    // it separately but resets the buffer in the same way.
                    return new byte[1];
                }
            }
            // A quit request discards even a complete frame.
            if (isNeedQuit()) {
                DebugLog.w("[VPosBluetooth_2mode--]read >> isNeedQuit");
                packet = new byte[0];
            }

        } catch (Exception e) {
            packet = new byte[0];
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * 解析数据
     **/
    private void doTrade() {
        int command;
        byte frame[] = readPacket(); // 拿到数据
        if (frame == null) {
            DebugLog.d("没有连接");
            onRetry();
            return;
        }

        // 接收过来的数据长度为0
        if (frame.length == 0) {
            DebugLog.d("b.length == 0");
            onRetry();
            return;
        }

        if (frame.length == 1) {
            DebugLog.d("b.length ==1");
            onRetry();
            return;
        }
        // Receiver mode goes off first, so notifications arriving during dispatch only collect in
        // the buffer instead of calling doTrade again.
        setReceiver(false);

        DebugLog.e("doTrade()setReceiver(false);");
        expectedLength = 0;
        lastLength = 0;
        // The frame is already copied out, so the buffer can be rewound before parsing.
        onRetry();
        ResponsePacket msg = parseResponse(frame);

        if (msg != null && !msg.isEmpty()) {
            command = msg.getCommand();

            // In the parsed message, byte 2 is a type, byte 3 is a data length n, and bytes 4
            // onward hold n bytes of text. Next comes one byte giving an error-state length, then
            // that many bytes shown as hex; with n = 3, the length sits at index 7 and the error
            // state starts at 8.
            int type = Util.byteArrayToInt(msg.subArray(2, 1));
            int dataLength = Util.byteArrayToInt(msg.subArray(3, 1));
            String data = new String(msg.subArray(4, dataLength));
            int errorStateLength = Util.byteArrayToInt(msg.subArray(4 + dataLength, 1));
            String errorState = Util.byteArray2Hex(msg.subArray(4 + dataLength + 1, errorStateLength));
            DebugLog.d("mod:" + type);
            // Commands 51, 40 and 32 get fixed handling; every other command passes type, data and
            // error state to onDeviceMessage.
            if (qposService != null) {
                if (command == 51) {
                    qposService.notifyDeviceRestart();
                    qposService.clearTradeState();
                } else if (command == 40) {
                    qposService.onTransactionResult(QPOSService.TransactionResult.CANCEL);
                } else if (command == 32) {
                    qposService.onError(QPOSService.Error.DEVICE_RESET);
                } else {
                    qposService.onDeviceMessage(type, data, errorState);
                }
            }
            DebugLog.d("MESSAGE_READ:" + Util.byteArray2Hex(frame));
            setReceiver(true);
        }
    }


    /**
     * Lazily creates the instance and then returns the same one on every call.
     */
    protected static VPosBluetoothBLE getInstance() {
        if (instance == null) {
            instance = new VPosBluetoothBLE();
        }
        return instance;
    }

    @SuppressLint("NewApi")
    private VPosBluetoothBLE() {
    }

    //写入------//
    private boolean writeHexChunk(String hex) {
        byte[] bytes;
        onRetry();
        isWriting = false;
        if (hex.length() > 0) {
            bytes = Util.HexStringToByteArray(hex);
            writeCharacteristic.setValue(bytes);
            writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            bluetoothGatt.writeCharacteristic(writeCharacteristic);
            isWriting = true;

        }
        return isWriting;
    }

    // 比较两组数据，不同时记下新的数据
    private boolean isSameAsLast(byte[] last, byte[] current) {
        if (last != null && last.length == current.length) {
            for (int i = 0; i < last.length; i++) {
                if (last[i] != current[i]) {
                    System.arraycopy(current, 0, lastBytes, 0, current.length);
                    return false;
                }
            }
            return true;
        }
        lastBytes = new byte[current.length];
        System.arraycopy(current, 0, lastBytes, 0, current.length);
        return false;
    }

    @SuppressLint("NewApi")
    private List<BluetoothGattService> getSupportedGattServices() {
        if (bluetoothGatt == null) {
            return null;
        }
        return bluetoothGatt.getServices();
    }

    @Override
    protected void onMessage(String message) {
        disconnectIfAddressSet();
    }

    @Override
    protected void connect(String address) {

        DebugLog.d("[VPosBluetooth_2mode--]" + address);
        if (address == null || "".equals(address)) {
            addressCleared = true;
            DebugLog.w("[VPosBluetooth_2mode--]" + "------address is null");
            close();
            isOpen = false;
            disconnectIfAddressSet();
            this.address = "";
        } else {
            DebugLog.w("[VPosBluetooth_2mode--]" + "------address is" + address);
            this.address = address;
        }

    }

    @Override
    protected Set<BluetoothSocket> getBondedSockets() {
        return this.sockets;
    }


    @Override
    protected void setFlag(boolean flag) {
        this.flag = flag;
    }


    @SuppressLint("NewApi")
    protected void scanDevices(boolean enable, int timeout) {
        Context context = getContext();
        this.mContext = context;
        // posService must be set before scanning, because leScanCallback and stopScanTask both
        // call it.
        this.posService = super.qposService;
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); // 蓝牙适配器

        if (bluetoothAdapter == null) {
            return;
        }

        if (enable) {
            mHandler.postDelayed(stopScanTask, 2000 * timeout);
            bluetoothAdapter.startLeScan(leScanCallback);
        } else {
            mHandler.removeCallbacks(stopScanTask);
            bluetoothAdapter.stopLeScan(leScanCallback);
            clearBluetoothBuffer();
        }

    }

    //开启设备-----------------///--------------//
    @Override
    public boolean openDevice() {
        DebugLog.d("低功耗蓝牙初始化操作");
        connecting = true;
        if (getContext() == null) {
            return false;
        }

        Context context = getContext();
        this.mContext = context;
        this.posService = super.qposService;
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            connecting = false;
            return false;
        }
        if (this.address == null || "".equals(this.address)) {
            connecting = false;
            return false;

        }

        if (connectionStatus == BlutoothBLEStatus.ACTION_GATT_CONNECTED) { //连接开启
            connecting = false;
            isOpen = true;
            return true;
        }

        // Clears any quit left by an earlier close; otherwise the wait below would end at once.
        setNeedQuit(false);
        DebugLog.d("低功耗蓝牙开始创建连接");
        // 连接gatt 定义gatt
        connectGatt(this.address); //手机去连设备

        // The loop below waits for the GATT callbacks to move this to ACTION_GATT_CONNECTED or
        // ACTION_GATT_CONNECTFAIL.
        connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTING;
        int waitTicks = 0;
        while (true) {
            BlutoothBLEStatus status = connectionStatus;
            if (status == BlutoothBLEStatus.ACTION_GATT_CONNECTED) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isOpen = true;
                break;
            } else if (status == BlutoothBLEStatus.ACTION_GATT_CONNECTFAIL) {
                DebugLog.d("open false");
                isOpen = false;
                break;
            }
            if (isNeedQuit()) {
                isOpen = false;
                break;
            }


            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Counts the 1 ms polls; passing 20000 ends the wait as a failure.
            if (waitTicks < 20000) {
                waitTicks = waitTicks + 1;
            } else {
                isOpen = false;
                break;
            }

        }

        // On any failure the half-open link is dropped while an address is still set, and the
        // GATT object is released.
        if (!isOpen) {
            connectionStatus = BlutoothBLEStatus.NONE;
            disconnectIfAddressSet();
            closeGatt();
        }
        if (!isOpen) {
            connecting = false;
        }

        return isOpen;

    }

    @SuppressLint("NewApi")
    public boolean connectGatt(String deviceAddress) {
        if (bluetoothAdapter == null || deviceAddress == null) {
            DebugLog.d("BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Previously connected device.  Try to reconnect.
        if (connectedAddress != null && deviceAddress.equals(connectedAddress)
                && bluetoothGatt != null) {
            DebugLog.d("Trying to use an existing mBluetoothGatt for connection.");
            if (bluetoothGatt.connect()) {
                connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTED;
                return true;
            } else {
                return false;
            }
        }

        //设备
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddress);
        connectedDevice = device;
        if (device == null) {
            DebugLog.d("Device not found.  Unable to connect.");
            return false;
        }
        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        bluetoothGatt = device.connectGatt(mContext, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        DebugLog.d("Trying to create a new connection.");
        connectedAddress = deviceAddress;
        connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTING;
        return true;
    }

    //连接设备的动作----------------///-----------------///////
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                DebugLog.i("蓝牙连接成功");
                if (bluetoothGatt != null) {
                    DebugLog.i("发现服务");
                    bluetoothGatt.discoverServices();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect marks the status, notifies the listener and closes the GATT, so the
                // next connectGatt builds a new one.
                connectionStatus = BlutoothBLEStatus.ACTION_GATT_DISCONNECTED;
                qposService.onBluetoothDisconnected();
                closeGatt();
                DebugLog.d("Disconnected from GATT server.");
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                DebugLog.i("onMtuChanged success MTU = " + mtu);
                // The chunk size is the granted MTU capped at 185, minus the 3-byte ATT header: a
                // granted 247 gives 182, and a granted 100 gives 97.
                mtuChunkSize = Math.min(mtu, 185) - 3;
                bluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
                connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTED;
            } else {
                DebugLog.i("onMtuChanged fail ");
                // A refused MTU change ends openDevice's wait as a failure.
                connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTFAIL;
                posService.onBluetoothDisconnected();
            }

        }

        /**
         * 发现服务
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                DebugLog.i("onServicesDiscovered");
                List<BluetoothGattService> gattServices = bluetoothGatt.getServices();

                for (BluetoothGattService gattService : gattServices) {
                    final String discoveredUuid = gattService.getUuid().toString();
                    DebugLog.w("service_uuid " + discoveredUuid);
                    // Only the service whose UUID string equals serviceUuid is searched for
                    // characteristics.
                    if (discoveredUuid.equals(serviceUuid)) {
                        DebugLog.i("service_uuid");
                        // looks for characteristics
                        List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                            DebugLog.d("gattCharacteristic: " + gattCharacteristic.getUuid().toString());
                            //检测写的uuid
                            if (gattCharacteristic.getUuid().toString().equals(writeUuid)) {
                                DebugLog.d("write_uuid");
                                writeCharacteristic = gattCharacteristic;
                            }
                            // 检测通知的uuid
                            if (gattCharacteristic.getUuid().toString().equals(notifyUuid)) {
                                DebugLog.d("AAAAAnotify_uuid");
                                notifyCharacteristic = gattCharacteristic;
                                DebugLog.d("BBBBBnotify_uuid");
                            }
                            // The legacy characteristic's properties decide the setup path. A
                            // value of exactly 10 enables notifications at once with 16-byte
                            // chunks. Any other value reads the characteristic and leaves the wait
                            // for its answer, which comes later in onCharacteristicRead, to a
                            // MtuWaiter thread.
                            if (gattCharacteristic.getUuid().toString().equals(legacyUuid)) {
                                int properties = gattCharacteristic.getProperties();
                                DebugLog.d("properties:" + properties);

                                if (properties == 10) { //老
                                    DebugLog.d("onServicesDiscovered:老蓝牙");
                                    mtuChunkSize = 16;
                                    bluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
                                    connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTED;
                                } else {
                                    DebugLog.d("onServicesDiscovered:新蓝牙");
                                    bluetoothGatt.readCharacteristic(gattCharacteristic);
                                    // Reset so the waiter proceeds only on a value stored by
                                    // onCharacteristicRead after this point.
                                    notifyState = -1;
                                    new Thread(new MtuWaiter()).start();
                                }
                            }
                        }
                    }
                }
            } else {
                DebugLog.w("onServicesDiscovered received: " + status);
                connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTFAIL;
            }
        }

        private BluetoothGattCharacteristic
                notifyCharacteristic;
        // First byte of the legacy characteristic's read value; MtuWaiter proceeds only when it
        // equals 1.
        private int notifyState;

        // Polls notifyState every millisecond for up to 15000 polls. If 1 never arrives, it sets
        // nothing, so openDevice keeps waiting until its own 20000-poll limit fails the open.
        class MtuWaiter implements Runnable {

            @Override
            public void run() {

                int waitTicks = 0;
                boolean notified = false;
                while (true) {

                    if (notifyState == 1) {
                        notified = true;
                        break;
                    }

                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (waitTicks < 5000 * 3) {
                        waitTicks = waitTicks + 1;
                    } else {
                        break;
                    }
                }
                if (notified) {
                    if (isUpgrading()) {
                        DebugLog.i("set MTU");
                        // During an upgrade the MTU is raised to 185. A 3-byte ATT header leaves
                        // 182 bytes per chunk until onMtuChanged applies the granted MTU.
                        // Connection is then confirmed in onMtuChanged, not here.
                        mtuChunkSize = 185 - 3;
                        bluetoothGatt.requestMtu(185);
                    } else {
                        // Outside an upgrade, no MTU request is made and chunks are 20 bytes, the
                        // payload of the default 23-byte MTU.
                        mtuChunkSize = 20;
                        bluetoothGatt.setCharacteristicNotification(notifyCharacteristic, true);
                        connectionStatus = BlutoothBLEStatus.ACTION_GATT_CONNECTED;
                    }

                }
            }
        }

        /**
         * 接受数据
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Each notification's bytes go to the shared buffer; null or empty values are skipped.
            byte[] value = characteristic.getValue();

            DebugLog.d("onCharacteristicChanged+getValue" + Util.byteArray2Hex(value));
            if (value != null && value.length > 0) {
                appendReceivedData(value); //数据转换byte[]
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            DebugLog.d("onCharacteristicWrite" + Util.byteArray2Hex(characteristic.getValue()));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] value = characteristic.getValue();
                DebugLog.d("onCharacteristicRead" + Util.byteArray2Hex(value));
                if (value.length > 0) {
                    // Stored as the byte's signed value, which MtuWaiter compares with 1.
                    notifyState = value[0];
                }
            }
        }
    };

    /**
     * stopScanTask runs on the main thread; the instance may be built on a thread without a looper.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Appends at receivedLength only while the total stays within 10240 bytes; a chunk that would
     * overflow is dropped whole (10230 + 20 = 10250 is dropped). In receiver mode, each append
     * clears the quit flag and runs doTrade on this same callback thread.
     */
    private void appendReceivedData(byte[] data) {
        DebugLog.d("updateReceivedData: " + Util.byteArray2Hex(data));
        int dataLen = data.length;
        if (receivedLength + dataLen <= BUFFER_SIZE) {
            System.arraycopy(data, 0, receiveBuffer, receivedLength, dataLen);
            receivedLength = receivedLength + dataLen; //数据长度

            if (isReceiver()) {  // 模式
                setNeedQuit(false);
                doTrade(); //解析数据-------------
            }
        }

    }

    @SuppressLint("NewApi")
    protected void disconnectGatt() {
        if (bluetoothAdapter == null || bluetoothGatt == null) {
            DebugLog.d("BluetoothAdapter not initialized");
            return;
        }
        connectedAddress = "";
        DebugLog.d("BluetoothAdapter disconnect");
        bluetoothGatt.disconnect();
        DebugLog.d("BluetoothAdapter close");
    }

    /**
     * Emptying the list lets the next scan report every device again.
     */
    public void clearBluetoothBuffer() {
        if (scannedDevices != null) {
            scannedDevices.clear();
        }
    }


    //关闭设备------------------///------------///-------------
    @Override
    public void close() {
        DebugLog.w("[VPosBluetooth_ble] close()");
        setNeedQuit(true);
        if (isOpen) {
            synchronized (closeLock) {
                isOpen = false;
            }
        }
    }

    protected boolean isGattConnected() {
        return connectionStatus == BlutoothBLEStatus.ACTION_GATT_CONNECTED;
    }

    @Override
    protected boolean isDeviceReady() {
        return true;
    }

    /**
     * Releases the GATT client and nulls the field, so the next connectGatt creates a new one.
     */
    protected void closeGatt() {
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.close();
        bluetoothGatt = null;
    }

    /**
     * Returns the live list, which stopScanTask and clearBluetoothBuffer later empty.
     */
    protected List<BluetoothDevice> getScannedDevices() {
        if (scannedDevices != null) {
            return scannedDevices;
        }
        return null;
    }


    @Override
    protected String getProtocolName() {
        return this.address;
    }


    @Override
    protected void onRetry() {
        receivedLength = 0;
        for (int i = 0; i < 4; i++)
            receiveBuffer[i] = 0;
    }

    @Override
    protected void resetConnection() {
        connectionStatus = BlutoothBLEStatus.NONE;
        close();
        disconnectIfAddressSet();
        closeGatt();
    }

    @Override
    public void write(byte data[]) {//写入数据
        setReceiver(false);
        setPacketSent(false);
        DebugLog.e("Write:" + Util.byteArray2Hex(data));
        int len = data.length;
        if (len == 0 || len > 1024) {
            // 空数据或超过1024长度时不发送
            return;
        }

        // Number of full-size chunks; the remainder is sent after the loop.
        int chunkNumber = len / mtuChunkSize;
        int offset = 0;
        boolean sent = false;
        while (chunkNumber-- != 0) {
            byte[] chunk = new byte[mtuChunkSize];
            System.arraycopy(data, offset, chunk, 0, mtuChunkSize);
            sent = writeHexChunk(Util.byteArray2Hex(chunk));
            if (!sent) {
                setPacketSent(false);
                return;
            }
            len = len - mtuChunkSize;
            offset = offset + mtuChunkSize;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (len != 0) {
            byte[] chunk = new byte[len];
            System.arraycopy(data, offset, chunk, 0, len);
            sent = writeHexChunk(Util.byteArray2Hex(chunk));
        }
        setPacketSent(sent);
    }


    @Override
    public byte[] readBytes() {
        try {
            if (isUpgrading()) {
                DebugLog.d("Read:readUpdateResponse");
                return readUpdateResponse();
            } else {
                DebugLog.d("Read:readNormalResponse");
                return readNormalResponse();
            }

        } catch (Exception e) {
            return new byte[0];
        }
    }
}
