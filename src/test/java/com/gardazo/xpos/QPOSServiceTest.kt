package com.gardazo.xpos

import com.gardazo.device.QposReaderStandIn
import com.gardazo.xpos.bean.emvCofig.EmvConfigReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import java.util.Hashtable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QPOSServiceTest.OpenedUsbDevices::class])
class QPOSServiceTest {
    /** Keeps the connection that the SDK opens, so the reader stand-in can sit behind it. */
    @Implements(UsbManager::class)
    class OpenedUsbDevices : ShadowUsbManager() {
        @Implementation
        override fun openDevice(device: UsbDevice): UsbDeviceConnection = super.openDevice(device).also { opened = it }

        companion object {
            var opened: UsbDeviceConnection? = null
        }
    }

    private val reader = QposReaderStandIn("20041187", "QPOS-5.1.2", 76, false)
    private val events = LinkedBlockingQueue<Pair<String, Any?>>()
    private val listener = object : CQPOSService() {
        override fun onRequestQposConnected() = events.put("connected" to null)
        override fun onRequestQposDisconnected() = events.put("disconnected" to null)
        override fun onQposIdResult(posId: Hashtable<String, String>) = events.put("id" to posId)
        override fun onQposInfoResult(info: Hashtable<String, String>) = events.put("info" to info)
        override fun onError(error: QPOSService.Error) = events.put("error" to error)
        override fun onSearchMifareCardResult(card: Hashtable<String, String>?) = events.put("poll" to card)
        override fun onVerifyMifareCardResult(ok: Boolean) = events.put("auth" to ok)
        override fun onWriteMifareCardResult(ok: Boolean) = events.put("write" to ok)
        override fun onOperateMifareCardResult(result: Hashtable<String, String>?) = events.put("value" to result)
        override fun onReadMifareCardResult(block: Hashtable<String, String>?) = events.put("read" to block)
        override fun onReturnUpdateEMVResult(ok: Boolean) = events.put("emv" to ok)
        override fun onReturnCustomConfigResult(ok: Boolean, hex: String) = events.put("custom" to (if (ok) hex else null))
        override fun onReturnStoreCertificatesResult(ok: Boolean) = events.put("stored" to ok)
        override fun onReturnServerCertResult(ca: String?, encrypt: String?) = events.put("server" to listOf(ca, encrypt))
        override fun onReturnSignatureAndCertificatesResult(sig: String?, device: String?, chain: String?) =
            events.put("query" to listOf(sig, device, chain))
    }

    private fun next(name: String): Any? {
        val event = events.poll(30, TimeUnit.SECONDS) ?: error("no $name")
        assertEquals(name, event.first)
        return event.second
    }

    private fun overUart(): QPOSService {
        POSUart.getInstance().inStream = reader.uartInput()
        POSUart.getInstance().outStream = reader.uartOutput()
        return QPOSService.getInstance(QPOSService.CommunicationMode.UART).apply {
            initListener(null, listener)
            openUart()
            next("connected")
        }
    }

    @Test
    fun uartLinkAnswersAndCloses() {
        val pos = overUart()
        pos.getQposId()
        assertEquals("20041187", (next("id") as Map<*, *>)["posId"])
        pos.closeUart()
        next("disconnected")
    }

    @Test
    fun usbSerialAdapterFoundByItsIdsCarriesTheProtocol() {
        val bulk = UsbConstants.USB_ENDPOINT_XFER_BULK
        val data = UsbInterface(0, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0)
        // Robolectric's requests fill their whole buffer, so the stand-in sends one-byte packets
        data.setEndpoints(arrayOf<Parcelable>(UsbEndpoint(0x81, bulk, 1, 0), UsbEndpoint(0x01, bulk, 64, 0)))
        val config = UsbConfiguration(1, "serial", 0x80, 50).apply { setInterfaces(arrayOf<Parcelable>(data)) }
        // STM32 virtual COM port ids, served by the CDC ACM driver
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 0x5740, 2, 0, 0, "QPOS", "QPOS mini", "1.0",
            arrayOf(config), "20041187", false, false, false, false, false).build(object : IUsbSerialReader.Stub() {
                override fun getSerial(packageName: String?) = "20041187"
            })
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        val pos = QPOSService.getInstance(QPOSService.CommunicationMode.USB_OTG)
        pos.setConext(app)
        pos.initListener(null, listener)
        pos.openUsb(device)
        next("connected")
        val usb = shadowOf(OpenedUsbDevices.opened)
        reader.setLink(usb::writeIncomingData)
        Thread {
            val fromHost = usb.outgoingDataStream
            val buf = ByteArray(256)
            while (true) {
                val n = fromHost.read(buf)
                if (n < 0) break
                reader.receive(buf.copyOf(n))
            }
        }.apply { isDaemon = true }.start()
        pos.getQposId()
        assertEquals("20041187", (next("id") as Map<*, *>)["posId"])
        pos.closeUart()
        next("disconnected")
    }

    @Test
    fun mifareValueBlockAfterAuthentication() {
        val key = Util.HexStringToByteArray("A0A1A2A3A4A5")
        reader.presentMifare(QposReaderStandIn.MifareCard(Util.HexStringToByteArray("04A1B2C3"), key))
        val pos = overUart()
        pos.pollOnMifareCard(5)
        assertEquals("04A1B2C3", (next("poll") as Map<*, *>)["cardUid"])
        pos.authenticateMifareCard("0A", "04", "FFFFFFFFFFFF", 5)
        assertEquals(false, next("auth"))
        pos.authenticateMifareCard("0A", "04", "A0A1A2A3A4A5", 5)
        assertEquals(true, next("auth"))
        pos.writeMifareCard("04", "100", true, 5)
        assertEquals(true, next("write"))
        pos.operateMifareCardData("C1", "04", 25, 5)
        assertEquals("04", (next("value") as Map<*, *>)["blockAddr"])
        pos.readMifareCard("04", 5)
        // 125 = 0x7D, then its inverse, then 125 again, little-endian
        assertEquals("7D00000082FFFFFF7D00000004FB04FB", (next("read") as Map<*, *>)["cardData"])
    }

    @Test
    fun emvConfigurationFromAidCapkFile() {
        val xml = """
            <app>
            <9F06>A0000000031010</9F06>
            <9F1A>0484</9F1A>
            </app>
            <app>
            <9F06>A0000000041010</9F06>
            <9F1A>0484</9F1A>
            </app>
            <capk>
            <9F06>A000000003</9F06>
            <9F22>92</9F22>
            </capk>
        """.trimIndent()
        val pos = overUart()
        pos.updateEMVConfigByXml(xml)
        assertEquals(true, next("emv"))
        pos.readCustomParam(3, 0, 0)
        val apps = next("custom") as String
        assertEquals(2 * 384 * 2, apps.length)
        assertTrue(apps.startsWith("9F0607A00000000310109F1A020484"))
        assertTrue(apps.substring(768).startsWith("9F0607A00000000410109F1A020484"))
        pos.readCustomParam(4, 0, 0)
        assertTrue((next("custom") as String).startsWith("9F0605A0000000039F220192"))
        // A value of 300 bytes takes the two-byte BER length 82 01 2C.
        val long = EmvConfigReader.parse("<app>\n<9F06>A0000000031010</9F06>\n<DF01>${"AB".repeat(300)}</DF01>\n</app>".byteInputStream())
        assertTrue(Util.byteArray2Hex(long[0].paddedData).contains("DF0182012CABAB"))
    }

    @Test
    fun customParametersAndCertificates() {
        val pos = overUart()
        pos.writeCustomParam(2, 4, "CAFEF00D")
        assertEquals("", next("custom"))
        pos.readCustomParam(2, 4, 4)
        assertEquals("CAFEF00D", next("custom"))
        pos.storeCertificates("A1".repeat(300), "B2B2", "C3C3C3")
        assertEquals(true, next("stored"))
        pos.getServerCertificates()
        assertEquals(listOf("A1".repeat(300), "B2B2"), next("server"))
        pos.getSignatureAndCertificates("0102030405060708")
        val (signature, deviceCert, chain) = next("query") as List<*>
        assertEquals(32, (signature as String).length)
        assertEquals(Util.convertAscIIStringToHex("20041187"), deviceCert)
        assertEquals("C3C3C3", chain)
    }
}
