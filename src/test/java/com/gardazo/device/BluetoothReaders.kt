package com.gardazo.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * Puts a reader stand-in behind Robolectric's Bluetooth: a bonded device whose GATT server has
 * the reader's service, with writes going to the stand-in and its frames coming back as
 * notifications.
 */
object BluetoothReaders {
    private val SERVICE = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455")
    private val WRITE = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3")
    private val NOTIFY = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616")
    private val LEGACY = UUID.fromString("49535343-6daa-4d02-abf6-19569aca69fe")

    fun pair(reader: QposReaderStandIn, address: String, name: String): BluetoothDevice {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        shadowOf(adapter).setBondedDevices(adapter.bondedDevices + device)
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(reader, gatt, address) }
        return device
    }

    /** The reader goes out of range: its last GATT connection drops. */
    fun outOfRange(address: String) {
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        shadowOf(shadowOf(device).bluetoothGatts.last()).notifyDisconnection(address)
    }

    private fun serve(reader: QposReaderStandIn, gatt: BluetoothGatt, address: String) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = object : BluetoothGattCharacteristic(WRITE, PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE) {
            @Deprecated("framework")
            override fun setValue(value: ByteArray?): Boolean = super.setValue(value).also { value?.let(reader::receive) }
        }
        val notify = BluetoothGattCharacteristic(NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        // read + write (10): the reader's older firmware, ready without an MTU exchange
        val legacy = BluetoothGattCharacteristic(LEGACY, 10, 0)
        listOf(write, notify, legacy).forEach(service::addCharacteristic)
        shadow.addDiscoverableService(service)
        // a reader that is out of range or disconnected reaches no one (a late frame of an earlier
        // test's reader would otherwise land in the next test's connection)
        reader.setLink { frame ->
            synchronized(notify) {
                if (!shadow.isConnected) return@setLink
                @Suppress("DEPRECATION")
                notify.value = frame
                @Suppress("DEPRECATION")
                shadow.gattCallback.onCharacteristicChanged(gatt, notify)
            }
        }
        // once the opener, which is in connectGatt now, has marked the GATT connecting and sleeps in
        // its wait for the link (a connection that came sooner would be overwritten by that mark)
        val opener = Thread.currentThread()
        Thread {
            val deadline = System.currentTimeMillis() + 10_000
            while (opener.state != Thread.State.TIMED_WAITING && System.currentTimeMillis() < deadline) Thread.sleep(5)
            shadow.notifyConnection(address)
        }.start()
    }
}
