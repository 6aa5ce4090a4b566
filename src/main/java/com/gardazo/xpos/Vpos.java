/*
 * Implements the protocol logic that any device link can reuse: subclasses supply connect, write,
 * readBytes, openDevice and close, and this class builds command exchanges, firmware upgrades and
 * LED updates on top of them. Each of the three receive methods clears the shared packet state and
 * starts a PacketReceiver thread that calls readBytes. It then polls in 1 ms steps until the
 * worker marks a packet ready, or until the tick count or the quit flag ends the wait.
 * receiveCommandResult builds on receiveCommand: it polls while the device is waiting, sends LED
 * reports to qposService's lights, and joins split replies. Upgrades need data loaded first
 * through loadUpgradeFile or setUpgradeData; upgrade or runMpUpgrade then walks that data with a
 * shared cursor.
 */
package com.gardazo.xpos;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public abstract class Vpos {
    /**
     * Set by the PacketReceiver thread once receivePacket returns. The wait loops poll it, and
     * clear() resets it before each receive.
     */
    private boolean packetReady = false;
    private boolean crcError = false;
    /**
     * Volatile because a wait loop raises it on timeout, and setNeedQuit is public, so other
     * threads may change it. A true value ends each of the receive wait loops and the poll loops
     * in receiveCommandResult.
     */
    private volatile boolean needQuit = false;
    private int timeout = 10;
    /**
     * Holds the last packet built by the worker thread. receiveCommandResult also overwrites it
     * with the joined packet of a split reply.
     */
    private Packet receivedPacket = null;
    private boolean upgrading = false;
    private boolean receiver = true;
    private boolean dataEnabled = true;
    private int extraTimeout = 20;
    private boolean packetSent = false;
    private int extraWait = 5;
    private CommandPacket lastCommand = null;
    private boolean sendingDone = false;
    private boolean receiveMode = false;
    private int progress = 0;
    private int pollInterval = 1;
    private boolean uploadEnabled = true;

    /**
     * When true, receiveCommand accepts packets whose CRC fails, and receiveCommandResult parses
     * joined LED replies. The joined-reply path clears it when it finds a part that is not an LED
     * report.
     */
    protected boolean multiPacket;
    /**
     * Created on the first LED reply and reused after that for the 2-second task that switches the
     * lights off.
     */
    protected Timer timer;
    protected boolean readable = true;
    /**
     * Raw bytes from the latest readBytes call, before Packet parsing. receiveUpgradeData and
     * receiveBytes return their results from it.
     */
    private byte[] receivedBytes = new byte[0];
    /**
     * Length of the loaded upgrade data. Together with upgradeIndex it gives the progress
     * percentage and sizes the MP tail block.
     */
    private int dataLength;
    /**
     * Bytes of upgradeData not yet consumed. Both upgrade paths succeed only when this reaches
     * exactly zero.
     */
    private int remainingBytes = 0;
    private byte[] upgradeData = new byte[0];
    /**
     * Read position in upgradeData, moved past each record or block as it is consumed. It is reset
     * to 0 whenever new data is loaded.
     */
    private int upgradeIndex = 0;
    private int updateTime = 10;
    /**
     * Block size from the last MP reply longer than three bytes. The handshake sets it, and the
     * download splits the data into blocks of this size.
     */
    private int receiveLength;
    /**
     * Hex of the first two bytes of the last MP reply, used only in the log lines of
     * mpStateFromCode.
     */
    private String mpCode;
    public boolean ready;
    private Context mContext;

    protected QPOSService.BTCONNTYPE connType = QPOSService.BTCONNTYPE.AUTO;

    protected QPOSService qposService;
    /**
     * Makes the extra delaySeconds pause happen only once, before the first data block of a
     * non-fast upgrade. upgrade() resets it.
     */
    private boolean delayDone = false;
    private int delaySeconds = 0;
    /**
     * Once set, it ends receiveCommand waits and stops the waiting-reply poll loop. It stays set
     * until setCancelWait(false) is called.
     */
    private boolean cancelWait;
    protected DspFingerPrint fingerPrint;

    /**
     * Runs one blocking receivePacket on its own thread so the caller can time the wait. Only a
     * normal return sets packetReady; an exception leaves it false, so the waiter keeps going
     * until its tick limit or the quit flag stops it.
     */
    private class PacketReceiver implements Runnable {
        @Override
        public void run() {
            try {
                receivedPacket = receivePacket();
                packetReady = true;
                DebugLog.debug("receivePacketOk111====true");
            } catch (final Exception e) {
                e.printStackTrace();
                DebugLog.info("Vpos: receivePacket Exception");
            }
        }
    }

    /**
     * Walks upgradeData as a series of records, each a type byte, a two-byte length L and then L
     * value bytes, and returns at the first failure. Type 2 sleeps, 1 waits for any data, 3
     * reconnects, 4 closes the link, 18 enters boot mode and 17 writes a data block. Other types
     * are skipped. Records come from the shared cursor set by loadUpgradeFile or setUpgradeData.
     */
    private UPDATE_STATE upgradeDevice(byte[] data, int pid, String address, boolean fast) {
        DebugLog.error("Vpos UpgradeProcess address: "+address);
        while (true) {
            byte command = upgradeData[upgradeIndex];
            byte[] T = {command};
            byte[] L = {upgradeData[upgradeIndex + 1], upgradeData[upgradeIndex + 2]};
            int valueLength = Util.byteArrayToInt(L);
            byte[] V = new byte[valueLength];
            try {
                System.arraycopy(upgradeData, upgradeIndex + 3, V, 0, valueLength);
            } catch (Exception e) {
                if (e instanceof ArrayIndexOutOfBoundsException) {

                }
            }

            DebugLog.info("g_UpgPackDataIndex: "+upgradeIndex+"T: "+T[0]+" ,L: "+valueLength+" ,V: "+Util.byteArray2Hex(V));
            // Moves the cursor past the whole record, three header bytes plus the value. For
            // example, a record with L of 2 moves upgradeIndex from 10 to 15 and lowers
            // remainingBytes by 5.
            upgradeIndex = upgradeIndex + 3 + valueLength;
            remainingBytes = remainingBytes - 3 - valueLength;
            DebugLog.info("开始升级-----------");
            // Progress is reported after the cursor moves, so the record about to run already
            // counts as done.
            qposService.reportProgress(getUpgradeProgress());
            switch (command) {
                case 2: // sleep
                    DebugLog.info("休眠" + "Thread.sleep(" + Util.byteArrayToInt(V) + ")");
                    try {
                        // The value is a number of seconds: a value that decodes to 3 sleeps 3000
                        // ms. An interrupt is ignored and the next record follows.
                        Thread.sleep(Util.byteArrayToInt(V) * 1000);
                    } catch (InterruptedException e) {
                    }
                    DebugLog.info("----------->升级后");
                    break;
                case 1: // wait for connection
                    DebugLog.info("升级Waitting Connection ...");
                    try {
                        // Waits up to 5 seconds for any data. A timeout returns an empty array
                        // instead of throwing, so only an exception fails the upgrade at this
                        // step.
                        receiveUpgradeData(5);
                    } catch (final Exception e) {
                        return UPDATE_STATE.FAIL;
                    }
                    break;
                case 3: // reopen the connection
                    DebugLog.info("打开连接open ...");
                    setUpgrading(true);
                    try {
                        // Pauses before reconnecting: 3 seconds normally, 200 ms in fast mode.
                        if (!fast) {
                            Thread.sleep(3000);
                        } else {
                            Thread.sleep(200);
                        }
                    } catch (final InterruptedException e) {
                        e.printStackTrace();
                    }
                    connect(address);
                    if (fast) {
                        qposService.resetState();
                    }
                    // Up to three open attempts, 500 ms apart, with the service state reset before
                    // each one in fast mode. After the third failure, fast mode returns
                    // USBRECONNECT and normal mode returns FAIL.
                    boolean opened = openDevice();
                    DebugLog.info("+++++++++++++++111111111: open f = " + opened);
                    if (opened == false) {
                        try {
                            Thread.sleep(500);
                        } catch (final InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (fast) {
                            qposService.resetState();
                        }
                        opened = openDevice();
                        DebugLog.info("+++++++++++++++222222222: open f = " + opened);
                        if (opened == false) {
                            try {
                                Thread.sleep(500);
                            } catch (final InterruptedException e) {
                                e.printStackTrace();
                            }
                            if (fast) {
                                qposService.resetState();
                            }
                            opened = openDevice();
                            DebugLog.info("+++++++++++++++33333333: open f = " + opened);
                            if (opened == false) {
                                DebugLog.error("+++++++++++++++4444444: open f = " + opened);
                                if (fast) {
                                    return UPDATE_STATE.USBRECONNECT;
                                } else {
                                    return UPDATE_STATE.FAIL;
                                }
                            }
                        }
                    }
                    break;
                case 4: // close the connection
                    DebugLog.info("关闭连接open ...");
                    close();
                    // After closing, connect is called with an empty address, the same call used
                    // after a finished upgrade. A later type 3 record reconnects to the given
                    // address.
                    connect("");
                    break;
                case 18: // enter boot state
                    DebugLog.info("device will enter boot state");
                    // upgrading is cleared before the boot command is written, and the first data
                    // block sets it again.
                    setUpgrading(false);
                    write(V);
                    try {
                        byte[] response = receiveUpgradeData(5);
                        DebugLog.info(" 12Read: " + Util.byteArray2Hex(response));
                        // Byte 3 of the raw reply decides the outcome. 0x24, or no reply at all,
                        // continues; 0x27 returns PACKED_ERROR; any other value returns LOWPOWER.
                        // A non-empty reply shorter than 4 bytes throws and ends in FAIL.
                        if (response.length == 0 || response[3] == 0x24) {

                        } else if (response[3] == 0x27) {

                            return UPDATE_STATE.PACKED_ERROR;
                        } else {
                            DebugLog.error("0x12电量低!");
                            return UPDATE_STATE.LOWPOWER;
                        }
                    } catch (final Exception e) {
                        DebugLog.error("0x12升级失败 ...");
                        return UPDATE_STATE.FAIL;
                    }
                    break;
                case 17: // data block
                    setUpgrading(true);
                    if (fast) {
                        try {
                            Thread.sleep(2);
                        } catch (final InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            Thread.sleep(2);
                        } catch (final InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The extra delay of delaySeconds seconds applies only once, before the
                        // first data block of a non-fast upgrade.
                        if (!delayDone) {
                            try {
                                delayDone = true;
                                Thread.sleep(delaySeconds * 1000);
                            } catch (final InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    write(V);
                    try {
                        // Each block waits up to 50 seconds for its reply, and byte 6 of the raw
                        // reply must be 0x00 for the upgrade to go on.
                        byte[] response = receiveUpgradeData(50);
                        DebugLog.info(" 0x11Read: " + Util.byteArray2Hex(response));
                        // When response is empty, the log line below that reads response[6] throws, and
                        // the catch returns FAIL, so the result is still FAIL.
                        if (response.length == 0 || response[6] != 0x00) {
                            DebugLog.error("0x11升级失败");
                            DebugLog.error("data legth:" + response.length);
                            DebugLog.error("data [6]:" + response[6]);
                            return UPDATE_STATE.FAIL;
                        }
                    } catch (final Exception e) {
                        DebugLog.warn(" 0x11Read ex: " + e.toString());
                        return UPDATE_STATE.FAIL;
                    }
                    break;
                default:
                    break;
            }

            // The loop ends only when the consumed records add up exactly to the loaded length.
            // The other ways out are the early returns above.
            if (remainingBytes == 0) {
                break;
            }
        }
        if (remainingBytes == 0) {
            DebugLog.info("升级Success!");
            return UPDATE_STATE.SUCCESS;
        } else {

            return UPDATE_STATE.FAIL;
        }
    }

    /**
     * Percentage of the loaded data consumed, truncated: 300 of 1200 bytes gives 25. With nothing
     * loaded it returns 0 instead of dividing by zero.
     */
    protected int getUpgradeProgress() {
        if (dataLength == 0) {
            return 0;
        }
        return (int) ((float) upgradeIndex / (float) dataLength * 100);
    }

    protected int getExtraTimeout() {
        return extraTimeout;
    }

    /**
     * Resets the per-receive state. needQuit is lowered so that a quit left over from an earlier
     * timeout does not end the new wait at once. The old packet and bytes are dropped so the wait
     * cannot pick up the previous answer.
     */
    private void clear() {
        setNeedQuit(false);
        receivedPacket = null;
        setCrcError(false);
        packetReady = false;
        receivedBytes = new byte[0];
    }

    /**
     * Applies an LED report to qposService's LED state. Status "00" switches the selected light
     * off, and any other status switches it on. Colors "01", "02", "04" and "08" select lights 1
     * to 4, and "0F" goes through showAllLed. Any other color string changes nothing, and nothing
     * happens when getLeds returns null.
     */
    private void updateLed(String ledStatus, String ledColor) {
        if (qposService.getLeds() != null) {
            if (ledStatus.equals("00")) {
                switch (ledColor) {
                    case "01":
                        if (qposService.getLeds().isLed1()) {
                            qposService.getLeds().setLed1(false);
                        }
                        break;
                    case "02":
                        if (qposService.getLeds().isLed2()) {
                            qposService.getLeds().setLed2(false);
                        }
                        break;
                    case "04":
                        if (qposService.getLeds().isLed3()) {
                            qposService.getLeds().setLed3(false);
                        }
                        break;
                    case "08":
                        if (qposService.getLeds().isLed4()) {
                            qposService.getLeds().setLed4(false);
                        }
                        break;
                    case "0F":
                        if (!qposService.getLeds().isAllLed()) {
                            showAllLed(false);
                        }
                        break;

                }
            } else {
                switch (ledColor) {
                    case "01":
                        // Switching light 1 on first calls clearLeds; the other colors leave the
                        // remaining lights as they are.
                        qposService.clearLeds();
                        if (!qposService.getLeds().isLed1()) {
                            qposService.getLeds().setLed1(true);
                        }
                        break;
                    case "02":
                        if (!qposService.getLeds().isLed2()) {
                            qposService.getLeds().setLed2(true);
                        }
                        break;
                    case "04":
                        if (!qposService.getLeds().isLed3()) {
                            qposService.getLeds().setLed3(true);
                        }
                        break;
                    case "08":
                        if (!qposService.getLeds().isLed4()) {
                            qposService.getLeds().setLed4(true);
                        }
                        break;
                    case "0F":
                        if (qposService.getLeds().isAllLed()) {
                            showAllLed(true);
                        }
                        break;

                }
            }
        }
    }

    private void sendBytes(byte[] data) {
        write(data);
    }

    private void showAllLed(boolean show) {
        qposService.getLeds().setAllLed(show);
    }

    public void onStateChanged(boolean state) {
    }

    protected void onMessage(String msg) {
    }

    /**
     * Called with a device address to reconnect, and with an empty string after close during
     * upgrades.
     */
    protected abstract void connect(String address);

    public void setReceiver(boolean receiver) {
        DebugLog.info("setReceiver;;;;;;;;;;;;;;;;;; "+receiver);
        this.receiver = receiver;
    }

    public void setReceiveMode(boolean receiveMode) {
        this.receiveMode = receiveMode;
    }

    /**
     * Setting true also raises the global CancelState flag; setting false does not lower it.
     */
    public void setCancelWait(boolean cancelWait) {
        DebugLog.info("setCancelWait;;;;;;;;;;;;;;;;;; "+cancelWait);
        this.cancelWait = cancelWait;
        if (cancelWait) {
            CancelState.cancelled = true;
        }
    }

    public abstract void write(byte[] data);

    /**
     * Called on the PacketReceiver thread. Its result becomes receivedBytes and the next packet.
     */
    public abstract byte[] readBytes();

    protected boolean isReadable() {
        return readable;
    }

    protected Set<BluetoothSocket> getBondedSockets() {
        return null;
    }

    protected boolean isUpgrading() {
        return upgrading;
    }

    /**
     * Sends bytes without storing them as lastCommand, unlike sendCommand. Both reset packetSent
     * and upgrading first.
     */
    protected void sendRaw(byte[] data) {
        setPacketSent(false);
        setUpgrading(false);
        sendBytes(data);
    }

    /**
     * Parses raw bytes into a Reply without using the worker thread. Empty packet data returns
     * null and leaves the CRC flag unchanged. A bad CRC also returns null but sets isCrcError to
     * true, so callers tell the two cases apart by that flag.
     */
    protected Reply parseResponse(byte[] data) {
        Reply reply = null;
        boolean crcErr = false;
        Packet packet = new Packet(data);

        if (packet.getData().length == 0) {
            return null;
        }
        if (packet.isCrcValid()) {
            reply = new Reply(packet);
        } else {
            DebugLog.info("Vpos: read packet crc error");
            crcErr = true;
        }
        setCrcError(crcErr);
        return reply;
    }

    protected void setUpgrading(boolean upgrading) {
        this.upgrading = upgrading;
    }

    protected void setPacketSent(boolean packetSent) {
        this.packetSent = packetSent;
    }

    protected void setReadable(boolean b) {
        readable = b;
    }

    protected void setFlag(boolean b) {
    }

    public void setConnType(QPOSService.BTCONNTYPE connType) {
        this.connType = connType;
    }

    public void sendCommand(CommandPacket packet) {
        setPacketSent(false);
        setUpgrading(false);
        lastCommand = packet;
        sendBytes(packet.getBytes());
    }

    protected void setDataEnabled(boolean dataEnabled) {
        this.dataEnabled = dataEnabled;
    }

    /**
     * A false result triggers the retries in both upgrade paths.
     */
    public abstract boolean openDevice();

    /**
     * Waits up to timeout seconds, in 1 ms ticks, for one read and returns its raw bytes rather
     * than a parsed packet. A timeout returns an empty array. With a timeout of zero or less the
     * count never reaches zero, so only a packet or the quit flag ends the wait.
     */
    public byte[] receiveUpgradeData(int timeout) {
        byte[] emptyBytes = new byte[0];
        clear();

        final Thread thread = new Thread(new PacketReceiver());
        thread.start();

        int ticksLeft = timeout * 1000;

        while (!packetReady) {
            ticksLeft--;
            sleepMs(1);

            if (ticksLeft == 0 || isNeedQuit()) {
                DebugLog.info("[Vpos] receiveUpgradeData: timeout");
                // needQuit stays raised after this returns, until the next clear() lowers it.
                setNeedQuit(true);
                thread.interrupt();
                try {
                    thread.join();
                } catch (final InterruptedException e) {
                }
                DebugLog.info("[Vpos] receiveUpgradeData: timeout end");
                return emptyBytes;
            }
        }

        return receivedBytes;
    }

    /**
     * Synchronized so that only one waiter owns the shared packet fields at a time. On a timeout
     * it joins the worker until it ends, so no worker outlives its receive. A cancelWait flag
     * aborts the wait as well as a timeout.
     */
    private synchronized Reply receiveCommand(int timeout) {
        Reply reply = null;
        int ticksLeft;
        clear();

        final Thread thread = new Thread(new PacketReceiver());
        thread.start();

        // Timeout is in seconds: 25 gives 25000 ticks of at least 1 ms each.
        ticksLeft = timeout * 1000;
        while (!packetReady) {

            ticksLeft--;
            sleepMs(1);
            if (ticksLeft == 0 || isNeedQuit() || cancelWait) {
                DebugLog.info("[Vpos] receiveCommand: timeout: " + isNeedQuit() + ", tie: " + ticksLeft);
                setNeedQuit(true);
                try {
                    thread.interrupt();
                    thread.join();
                } catch (final Exception e) {
                    e.printStackTrace();
                    return null;
                }
                DebugLog.info("--------------receiveCommand-----------");
                return null;
            }
        }
        // An empty packet gets one more look after 50 ms before the method returns null.
        if (receivedPacket == null || receivedPacket.getData().length == 0) {
            DebugLog.info("[Vpos] receiveCommand: Packet no content = " + receivedPacket.getData().length);
            try {
                Thread.sleep(50);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
            if (receivedPacket == null || receivedPacket.getData().length == 0) {
                Log.e("pos", "[Vpos] receiveCommand: Packet no content2 = " + receivedPacket + " " + receivedPacket.getData().length);
                return null;
            }
        }
        // When multiPacket is set, a packet is accepted even if its CRC fails, and isCrcError then
        // reads false.
        if (receivedPacket.isCrcValid() || multiPacket) {
            reply = new Reply(receivedPacket);
            setCrcError(false);
        } else {
            DebugLog.info("Vpos: read packet crc error");
            setCrcError(true);
        }

        return reply;
    }

    protected abstract boolean isDeviceReady();

    public boolean checkAddress(final String address) {
        return false;
    }

    public boolean isCrcError() {
        return crcError;
    }

    public boolean isNeedQuit() {
        return needQuit;
    }

    protected void setSendingDone(boolean sendingDone) {
        this.sendingDone = sendingDone;
    }

    public abstract void close();

    public void setFingerPrint(DspFingerPrint fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    protected void setReady(boolean ready) {
        this.ready = ready;
    }

    public String getDeviceAddress() {
        return null;
    }

    public boolean isReceiver() {
        return receiver;
    }

    public boolean isReceiveMode() {
        return receiveMode;
    }

    /**
     * Runs the record-based upgrade, then closes the link whatever the result. Only a success is
     * followed by connect with an empty address, and upgrading is cleared last.
     */
    protected UPDATE_STATE upgrade(String address, boolean fast) {

        UPDATE_STATE result = UPDATE_STATE.FAIL;
        delayDone = false;
        result = upgradeDevice(null, 0, address, fast);

        close();
        if (result == UPDATE_STATE.SUCCESS) {
            connect("");
        }
        setUpgrading(false);

        return result;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setService(QPOSService service) {
        qposService = service;
    }

    protected void onRetry() {
    }

    protected abstract String getProtocolName();

    protected void setExtraTimeout(int value) {
        extraTimeout = value;
    }

    protected void setPollInterval(int value) {
        pollInterval = value;
    }

    public void setCrcError(boolean crcError) {
        this.crcError = crcError;
    }

    protected void setProgress(int progress) {
        this.progress = progress;
    }

    public void setNeedQuit(boolean flag) {
        needQuit = flag;
        DebugLog.info("setNeedQuit;;;;;;;;;;;;;;;;;; "+flag);
    }

    void setDelaySeconds(int delaySeconds) {
        this.delaySeconds = delaySeconds;
    }

    /**
     * Interrupts are logged and swallowed, so an interrupt does not end a wait loop early.
     */
    private static void sleepMs(final int ms) {
        try {
            Thread.sleep(ms);
        } catch (final InterruptedException e) {
            DebugLog.info("Vpos sleepMs: " + e.toString());
            e.printStackTrace();
        }
    }

    protected int getPollInterval() {
        return pollInterval;
    }

    protected boolean isUploadEnabled() {
        return uploadEnabled;
    }

    protected int getProgressValue() {
        return progress;
    }

    protected boolean isDataEnabled() {
        return dataEnabled;
    }


    protected boolean init(Context ctx) {
        mContext = ctx;
        return true;
    }

    protected Context getContext() {
        return mContext;
    }

    protected enum UPDATE_STATE {
        SUCCESS, FAIL, LOWPOWER, PACKED_ERROR, AGAIN, USBRECONNECT
    }

    protected enum UPDATE_STATE_MP {
        OK, CMD_ERROR, SIGNATURE_ERROR, FRAME_LENGTH_ERROR, DATA_FORMAT_ERROR, WRITE_VALUE_ERROR, UPGRADE_NOT_FINISH, FAIL
    }

    /**
     * Same wrap-up as upgrade, for the MP path: the link is always closed, and connect with an
     * empty address follows only on OK.
     */
    protected UPDATE_STATE_MP runMpUpgrade(String address, boolean fast) {
        UPDATE_STATE_MP result = UPDATE_STATE_MP.FAIL;

        result = upgradeMpProcess(address, fast);

        close();
        if (result == UPDATE_STATE_MP.OK) {
            connect("");
        }
        setUpgrading(false);

        return result;
    }

    /**
     * Maps the status byte of an MP reply. Codes 0 to 6 give the states in declaration order, from
     * OK through UPGRADE_NOT_FINISH, and any other code gives FAIL.
     */
    private UPDATE_STATE_MP mpStateFromCode(int code) {
        switch (code) {
            case 0:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.OK);
                return UPDATE_STATE_MP.OK;
            case 1:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.CMD_ERROR);
                return UPDATE_STATE_MP.CMD_ERROR;
            case 2:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.SIGNATURE_ERROR);
                return UPDATE_STATE_MP.SIGNATURE_ERROR;
            case 3:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.FRAME_LENGTH_ERROR);
                return UPDATE_STATE_MP.FRAME_LENGTH_ERROR;
            case 4:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.DATA_FORMAT_ERROR);
                return UPDATE_STATE_MP.DATA_FORMAT_ERROR;
            case 5:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.WRITE_VALUE_ERROR);
                return UPDATE_STATE_MP.WRITE_VALUE_ERROR;
            case 6:
                DebugLog.info("MP Upgrade:" + mpCode + " " + UPDATE_STATE_MP.UPGRADE_NOT_FINISH);
                return UPDATE_STATE_MP.UPGRADE_NOT_FINISH;
            default:
                DebugLog.info("MP Upgrade:" + mpCode + " " + code);
                return UPDATE_STATE_MP.FAIL;
        }
    }

    /**
     * Sends one MP step as a 0x21/0x92 command carrying the hex payload, then waits 20 seconds
     * plus extraWait for the reply. Reply bytes 0-1 become mpCode and byte 2 the status; when
     * present, bytes 3-6 give the block size in receiveLength. A missing reply gives FAIL.
     */
    private UPDATE_STATE_MP sendMpCommand(int code, String hex) {
        CommandPacket command = new CommandPacket(0x21, 0x92, 5, Util.HexStringToByteArray(hex));
        DebugLog.debug("write:" + Util.byteArray2Hex(command.getBytes()));
        sendCommand(command);
        Reply reply = receiveCommandResult(20);
        if (reply == null) {
            return UPDATE_STATE_MP.FAIL;
        }
        mpCode = Util.byteArray2Hex(reply.slice(0, 2));
        UPDATE_STATE_MP state = mpStateFromCode(Util.byteArrayToInt(reply.slice(2, 1)));
        if (3 < reply.length()) {
            receiveLength = Util.byteArrayToInt(reply.slice(3, 4));
        }
        return state;
    }

    /**
     * Runs on the PacketReceiver thread. The raw bytes are stored before parsing so the byte-level
     * receive methods can return them. A null or empty read is only logged and is still wrapped in
     * a Packet.
     */
    private Packet receivePacket() {

        byte[] bytes = readBytes();
        receivedBytes = bytes;
        if (bytes == null || bytes.length == 0) {
            DebugLog.info("receivePacket====b == null");
        }
        Packet packet = new Packet(bytes);
        DebugLog.debug("p == " + packet.getData().length);


        return packet;
    }

    /**
     * Runs the MP upgrade as a fixed series of steps. First a 16-byte header is sent as command
     * 0x21/0x90, then the link is reconnected. Then come MP steps 0001 (handshake), 0002 with 256
     * bytes, 0005 with 32 bytes, 0121 to start, the 0003 blocks, and finally 0122 and 0004. Any
     * step whose state is not OK returns that state at once.
     */
    private UPDATE_STATE_MP upgradeMpProcess(String address, boolean fast) {
        DebugLog.error("Vpos UpgradeProcess address:" + address);
        byte[] V = new byte[16];
        try {
            System.arraycopy(upgradeData, upgradeIndex, V, 0, 16);
        } catch (Exception e) {
            if (e instanceof ArrayIndexOutOfBoundsException) {

            }
        }

        DebugLog.info("g_UpgPackDataIndex: " + upgradeIndex + " ,L: 16 ,V: " + Util.byteArray2Hex(V));
        // The header blocks consume 16, 256 and 32 bytes in turn, 304 in all, before the download
        // blocks begin.
        upgradeIndex = upgradeIndex + 16;
        remainingBytes = remainingBytes - 16;
        DebugLog.info("MP进入升级模式");
        setUpgrading(false);
        CommandPacket command = new CommandPacket(0x21, 0x90, 0x0a, V);
        DebugLog.debug("write:" + Util.byteArray2Hex(command.getBytes()));
        sendCommand(command);
        Reply reply = receiveCommandResult(10);
        if (reply == null) {
            return UPDATE_STATE_MP.FAIL;
        }
        mpCode = Util.byteArray2Hex(reply.slice(0, 2));
        UPDATE_STATE_MP state = mpStateFromCode(Util.byteArrayToInt(reply.slice(2, 1)));
        if (UPDATE_STATE_MP.OK != state) {
            return state;
        }
        DebugLog.info("关闭连接open ...");
        // Once the header is accepted, the link is closed and reopened: a 5-second pause normally
        // or 500 ms in fast mode, then up to three open attempts 500 ms apart. Unlike
        // upgradeDevice, failure here returns FAIL in both modes.
        close();
        connect("");
        try {
            if (!fast) {
                Thread.sleep(5000);
            } else {
                Thread.sleep(500);
            }
        } catch (final InterruptedException e) {
            e.printStackTrace();
        }
        connect(address);
        if (fast) {
            qposService.resetState();
        }
        boolean opened = openDevice();
        DebugLog.info("+++++++++++++++111111111: open f = " + opened);
        if (opened == false) {
            try {
                Thread.sleep(500);
            } catch (final InterruptedException e) {
                e.printStackTrace();
            }
            if (fast) {
                qposService.resetState();
            }
            opened = openDevice();
            DebugLog.info("+++++++++++++++222222222: open f = " + opened);
            if (opened == false) {
                try {
                    Thread.sleep(500);
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                if (fast) {
                    qposService.resetState();
                }
                opened = openDevice();
                DebugLog.info("+++++++++++++++33333333: open f = " + opened);
                if (opened == false) {
                    DebugLog.error("+++++++++++++++4444444: open f = " + opened);
                    return UPDATE_STATE_MP.FAIL;
                }
            }
        }
        DebugLog.info("MP握手");
        state = sendMpCommand(0x05, "0001");
        // The handshake reply sets the block size. It must be positive, since the download
        // allocates blocks of this size and divides by it.
        int length = receiveLength;
        DebugLog.info("可接收数据段大小为：" + length + "字节");
        if (UPDATE_STATE_MP.OK != state) {
            return state;
        }
        DebugLog.info("MP  校验");
        V = new byte[256];
        try {
            System.arraycopy(upgradeData, upgradeIndex, V, 0, 256);
        } catch (Exception e) {
            if (e instanceof ArrayIndexOutOfBoundsException) {

            }
        }

        DebugLog.info("g_UpgPackDataIndex: " + upgradeIndex + " ,L: 256 ,V: " + Util.byteArray2Hex(V));
        upgradeIndex = upgradeIndex + 256;
        remainingBytes = remainingBytes - 256;
        state = sendMpCommand(0x05, "0002" + Util.byteArray2Hex(V));
        if (UPDATE_STATE_MP.OK != state) {
            return state;
        }
        DebugLog.info("MP  获取地址长度");
        V = new byte[32];
        try {
            System.arraycopy(upgradeData, upgradeIndex, V, 0, 32);
        } catch (Exception e) {
            if (e instanceof ArrayIndexOutOfBoundsException) {

            }
        }

        DebugLog.info("g_UpgPackDataIndex: " + upgradeIndex + " ,L: 32 ,V: " + Util.byteArray2Hex(V));
        upgradeIndex = upgradeIndex + 32;
        remainingBytes = remainingBytes - 32;
        state = sendMpCommand(0x05, "0005" + Util.byteArray2Hex(V));
        if (UPDATE_STATE_MP.OK != state) {
            return state;
        }
        DebugLog.info("MP 开始下载数据");
        state = sendMpCommand(0x05, "0121");
        if (UPDATE_STATE_MP.OK != state) {
            return state;
        }
        DebugLog.info("MP 下载");
        // Block length is sent as four hex digits, zero-padded and in lower case from toHexString:
        // 256 becomes "0100".
        String chunkLengthHex = Integer.toHexString(length);
        while (chunkLengthHex.length() < 4) {
            chunkLengthHex = "0" + chunkLengthHex;
        }
        while (true) {
            V = new byte[length];
            try {
                System.arraycopy(upgradeData, upgradeIndex, V, 0, length);
            } catch (Exception e) {
                if (e instanceof ArrayIndexOutOfBoundsException) {

                }
            }

            upgradeIndex = upgradeIndex + length;
            remainingBytes = remainingBytes - length;
            state = sendMpCommand(0x05, "0003" + chunkLengthHex + Util.byteArray2Hex(V));
            if (UPDATE_STATE_MP.OK != state) {
                return state;
            }
            // The loop continues while at least one full block remains. For 1000 payload bytes and
            // a block size of 256, it sends three blocks and leaves 232 bytes for the tail step.
            if (remainingBytes / length >= 1) {
            } else {
                break;
            }
        }
        // Sends the remainder that is shorter than a block, sized from dataLength and the cursor:
        // 232 bytes go with the length "00e8".
        if (upgradeIndex < dataLength) {
            int tailLength = dataLength - upgradeIndex;
            String tailLengthHex = Integer.toHexString(tailLength);
            while (tailLengthHex.length() < 4) {
                tailLengthHex = "0" + tailLengthHex;
            }
            V = new byte[tailLength];
            try {
                System.arraycopy(upgradeData, upgradeIndex, V, 0, tailLength);
            } catch (Exception e) {
                if (e instanceof ArrayIndexOutOfBoundsException) {

                }
            }

            upgradeIndex = upgradeIndex + tailLength;
            remainingBytes = remainingBytes - tailLength;
            state = sendMpCommand(0x05, "0003" + tailLengthHex + Util.byteArray2Hex(V));
            if (UPDATE_STATE_MP.OK != state) {
                return state;
            }
        }
        DebugLog.info("MP 下载完成：" + remainingBytes);

        // Success requires every byte to be consumed. 0122 and then 0004 close the download, and
        // the state of the last step is returned as is.
        if (remainingBytes == 0) {
            DebugLog.info("下载MCU数据完毕");
            state = sendMpCommand(0x05, "0122");
            if (UPDATE_STATE_MP.OK != state) {
                return state;
            }
            DebugLog.info("下载完成");
            return sendMpCommand(0x05, "0004");
        } else {
            DebugLog.info("The length is not correct, please check");
            return UPDATE_STATE_MP.FAIL;
        }
    }

    /**
     * Loads upgrade data after dropping the file's first 32 bytes, and resets the cursor and the
     * counts. A 1056-byte file leaves 1024 bytes; input shorter than 32 bytes fails with a
     * negative array size.
     */
    public void loadUpgradeFile(byte[] data) {
        int len = data.length - 32;
        byte[] src = new byte[len];
        System.arraycopy(data, 32, src, 0, len);

        upgradeData = src;
        dataLength = len;
        remainingBytes = len;
        DebugLog.info("data len:" + remainingBytes);
        upgradeIndex = 0;
    }

    /**
     * Uses the array as given, without dropping a header. Only the reference is stored, so later
     * changes to the caller's array reach the upgrade.
     */
    public void setUpgradeData(byte[] data) {
        int len = data.length;

        upgradeData = data;
        dataLength = len;
        remainingBytes = len;
        DebugLog.info("data len:" + remainingBytes);
        upgradeIndex = 0;
    }

    public void setTimeout(int time) {
        timeout = time;
    }

    public void setUpdateTime(int time) {
        updateTime = time;
    }

    /**
     * Receives a command reply and deals with intermediate reply types before returning. Type 0x23
     * replies are polled with 0x22 commands until another type arrives, 0x55 replies are read
     * past, 0x54 replies drive the LEDs, and 0x36 replies are joined into one packet of type 0x24.
     * Timeouts are in seconds with extraWait added, so 20 waits 25 seconds for the first reply.
     */
    public Reply receiveCommandResult(int timeout) {
        Reply reply = null;
        Reply result = null;
        Vpos vpos = this;

        DebugLog.debug("-----this is read----");
        try {
            reply = receiveCommand(timeout + extraWait);
            // A null first reply makes this log line throw, and the catch below then returns null.
            DebugLog.info("uc_test: " + Util.byteArray2Hex(reply.getData()));
            // receiveCommand leaves needQuit raised after a timeout, so it is lowered here before
            // polling.
            vpos.setNeedQuit(false);
            // ticksLeft counts rounds of the poll loop, and each round also waits for a reply, so
            // it limits the number of polls rather than the elapsed time.
            int ticksLeft = (timeout + extraWait) * 1000;
            //while reply is to wait
            while (reply != null && reply.getType() == 35 && !cancelWait) {
                // A busy service raises needQuit, which ends this loop at the check below.
                if (qposService.isBusy()) {
                    vpos.setNeedQuit(true);
                }
                if (qposService.isLinked()) {
                    qposService.setLinked(true);
                } else {
                    qposService.setLinked(false);
                }
                ticksLeft--;
                sleepMs(1);
                if (ticksLeft == 0 || vpos.isNeedQuit()) {
                    reply = null;
                    break;
                }
                DebugLog.debug("11111111");
                CommandPacket poll = new CommandPacket(0x22, 0, 0, 0x0F);
                // Each round sends a 0x22 poll and waits timeout plus 13 plus extraWait seconds
                // for the answer.
                vpos.sendCommand(poll);
                reply = vpos.receiveCommand(timeout + 13 + extraWait);
                if (reply == null && qposService.isBusy()) {
                    return reply;
                }
                // If the poll gets no answer and there is no cancel, a 0x22 command with code 0x0C
                // is sent and whatever arrives within 2 seconds is returned. These early returns
                // skip the onRetry and setReceiver(true) calls at the end of the method.
                if (reply == null && cancelWait == false) {
                    poll = new CommandPacket(0x22, 0, 0, 0x0C);
                    vpos.sendCommand(poll);
                    return vpos.receiveCommand(2);
                }
            }
            // 0x55: keep reading until another reply arrives
            while (reply != null && reply.getType() == 85) {
                // No command is sent here; each 0x55 reply simply leads to another wait.
                vpos.onRetry();
                reply = vpos.receiveCommand(timeout + 13 + extraWait);
            }
            if (reply != null && reply.getType() == 0x54) {
                // One timer task runs 2 seconds later and switches all lights off through
                // updateLed, unless isAllLed is already set.
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        if (qposService.getLeds() != null && !qposService.getLeds().isAllLed()) {
                            updateLed("00", "0F");
                        }
                    }
                }, 2000);

                while (reply != null && reply.getType() == 0x54) {
                    String ledHexStr = Util.byteArray2Hex(reply.getData());
                    // Splitting "4DAAAA4DBBBB" gives "", "AAAA" and "BBBB". A joined reply that
                    // starts with 4D therefore needs more than two parts, which means at least two
                    // packets.
                    String[] source = ledHexStr.split("4D");
                    // When several packets arrive joined together, the hex text is split on "4D".
                    // Each part longer than 12 hex characters supplies a type from characters 4-6,
                    // and its color and status from the last bytes before the trailing 2 hex
                    // characters.
                    if (multiPacket && source.length > 2 && reply.getData().length > 0
                            && Util.byteArray2Hex(reply.getData()).startsWith("4D")) {
                        for (String str : source) {
                            if (str.length() > 12) {
                                byte[] bytes = Util.HexStringToByteArray(str.substring(4, 6));
                                reply.setTag(bytes[0]);
                                if (reply.getType() == 0x54) {
                                    // For a part of length n, the color is characters n-6 to n-4
                                    // and the status is characters n-4 to n-2.
                                    String ledColor = str.substring(str.length() - 6, str.length() - 4);
                                    String ledStatus = str.substring(str.length() - 4, str.length() - 2);
                                    DebugLog.debug("ledColor = " + ledColor + " ledStatus = " + ledStatus);
                                    updateLed(ledStatus, ledColor);
                                } else {
                                    // A part whose type is not 0x54 is rebuilt as its own packet
                                    // by restoring the 4D prefix. It becomes the reply, and
                                    // multiPacket is cleared.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append("4D").append(str);
                                    Packet packet = new Packet(Util.HexStringToByteArray(stringBuilder.toString()));
                                    reply = new Reply(packet);
                                    multiPacket = false;
                                }

                                // ticksLeft is shared with the poll loop above. When it reaches
                                // zero, all lights are switched off and the reply is dropped.
                                ticksLeft--;
                                sleepMs(1);
                                if (ticksLeft == 0) {
                                    showAllLed(false);
                                    reply = null;
                                    break;
                                }
                            }
                        }
                        // Only light updates were joined: wait for the next reply, as for a single one.
                        if (reply != null && reply.getType() == 0x54) {
                            vpos.onRetry();
                            reply = vpos.receiveCommand(50);
                        }
                    } else {
                        // 第一个字节为背光灯颜色，第二个字节为背光灯状态
                        String ledColor = Util.byteArray2Hex(reply.slice(0, 1));
                        String ledStatus = Util.byteArray2Hex(reply.slice(1, 1));
                        updateLed(ledStatus, ledColor);
                        DebugLog.debug("go in to the led:" + Util.byteArray2Hex(reply.getData()));
                        vpos.onRetry();
                        reply = vpos.receiveCommand(50);
                    }
                    // A 0x55 reply after an LED reply is read past once, with a wait of extraWait
                    // plus 15 seconds.
                    if (reply != null && reply.getType() == 85) {
                        vpos.onRetry();
                        DebugLog.debug("go in to the led:--" + reply.getType());
                        reply = vpos.receiveCommand(extraWait + 15);
                    }
                }
            }
            int replyType;
            // 0x36: response split into several parts, collect them into one packet
            if (reply != null && reply.getType() == 0x36) {
                // The flags of the first part are kept for the joined packet.
                byte flagA = reply.getFlagA();
                byte flagB = reply.getFlagB();
                // Allows up to 15000 rounds, each with a 10 ms pause plus the wait for that
                // round's reply.
                int pollsLeft = 15000;
                int partsLength = 0;
                // The parts must total at most 20480 bytes. More than that makes arraycopy throw,
                // and the catch then returns the last reply.
                byte[] buf = new byte[1024 * 20];

                System.arraycopy(reply.slice(0, reply.length()), 0, buf, partsLength, reply.length());
                partsLength += reply.length();

                // The part that ends the loop was appended in the round before, so its data forms
                // the last piece of the joined payload.
                while (true) {
                    replyType = reply.getType();
                    if (replyType != 0x36) {
                        result = reply;
                        break;
                    }
                    pollsLeft--;
                    sleepMs(10);
                    if (pollsLeft == 0 || vpos.isNeedQuit()) {
                        result = null;
                        break;
                    }
                    CommandPacket poll = new CommandPacket(0x36, 0x00, 0x00, 0x0F);
                    vpos.sendCommand(poll);
                    reply = vpos.receiveCommand(extraWait + 15);
                    if (reply == null) {
                        result = reply;
                        break;
                    }

                    System.arraycopy(reply.slice(0, reply.length()), 0, buf, partsLength, reply.length());
                    partsLength += reply.length();
                }
                if (result != null) {
                    byte[] combined = new byte[partsLength];
                    System.arraycopy(buf, 0, combined, 0, combined.length);
                    // The joined parts are wrapped as a packet of type 0x24 and code 0x0F with the
                    // first part's flags, and the packet is stored as receivedPacket.
                    receivedPacket = new Packet(1024 * 20);
                    receivedPacket.setType((byte) 0x24);
                    receivedPacket.setFirst(flagA);
                    receivedPacket.setSecond(flagB);
                    receivedPacket.setCode((byte) 0x0F);
                    receivedPacket.setPayload(combined);
                    receivedPacket.finish();
                    result = new Reply(receivedPacket);
                }
            } else {
                result = reply;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.info("Vpos: receiveCommandWaitResult Exception");
            result = reply;
        }
        // Every exit that reaches this point, including the exception path, calls onRetry and
        // turns receiving back on.
        vpos.onRetry();
        setReceiver(true);
        DebugLog.warn("receiveCommandWaitResult(2)");
        return result;
    }

    /**
     * Receives a packet and returns the part of its raw bytes at the given offset and length
     *
     * @param timeout the action is aborted if data is not received within this much time
     * @param offset  offset in which data needs to be received
     * @param length  length of the data
     */
    protected byte[] receiveBytes(int timeout, int offset, int length) {
        byte[] emptyBytes = new byte[0];
        clear();
        final Thread thread = new Thread(new PacketReceiver());
        thread.start();
        int ticksLeft = timeout * 1000;
        while (!packetReady) {
            ticksLeft--;
            sleepMs(1);
            if (ticksLeft == 0 || isNeedQuit()) {
                DebugLog.info("[Vpos] receiveUpgradeData: timeout");
                setNeedQuit(true);
                thread.interrupt();
                try {
                    thread.join();
                } catch (final InterruptedException e) {
                    e.printStackTrace();
                }
                DebugLog.info("[Vpos] receiveUpgradeData: timeout end");
                return emptyBytes;
            }
        }
        // Length is trimmed to what actually arrived: 10 bytes with offset 4 and length 8 copies
        // bytes 4 to 9. The offset itself must not exceed the received length.
        if (offset + length > receivedBytes.length) {
            length = receivedBytes.length - offset;
        }
        final byte[] result = new byte[length];
        System.arraycopy(receivedBytes, offset, result, 0, length);
        return result;
    }

    protected abstract void resetConnection();

}
