package com.telrofen.welcome_sdk.data

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.CancelState

fun FanIdQrCode.toMap(): Map<String, String?> {
    return mapOf(
        decodeStrSR((ViewConfiguration.getTapTimeout() shr 16) + 1511, "").intern() to this.template,
        decodeStrSR(23633 - (android.os.Process.myTid() shr 22), "").intern() to this.customerId,
        decodeStrSR(50527 - KeyEvent.getDeadChar(0, 0), "").intern() to this.name,
        decodeStrSR(ExpandableListView.getPackedPositionChild(0L) + 56360, "").intern() to this.dateOfBirth,
        decodeStrSR(6389 - View.MeasureSpec.getSize(0), "").intern() to this.clientID,
        decodeStrSR(18638 - SystemClock.elapsedRealtime().compareTo(0L), "").intern() to this.ticketNumber,
        decodeStrSR((android.os.Process.myPid() shr 22) + 6521, "").intern() to this.section
    )
}

// Decodes a string by xor-ing each char with a value derived from its index and the given key
private fun decodeStrSR(switchCondition: Int, encoded: String): String {
    val split = encoded.toCharArray()
    val bWrapper = CancelState()
    bWrapper.key = switchCondition
    val longs = LongArray(split.size)
    bWrapper.position = 0
    while (bWrapper.position < split.size) {
        val step = counterA + 111
        counterB = step % 128
        if (step % 2 == 0) {
            val i = bWrapper.position
            val l1 = split[i].code.toLong() and (i.toLong() / bWrapper.key)
            val sr6 = secret - 4205029632926841662L
            longs[i] = l1 and sr6
            bWrapper.position = i / 1
        } else {
            val i = bWrapper.position
            val l1 = split[i].code.toLong() xor (i.toLong() * bWrapper.key)
            val si = secret xor 0x3a5b442c04987b3e
            longs[i] = l1 xor si
            bWrapper.position += 1
        }
    }
    val charArray = CharArray(split.size)
    bWrapper.position = 0
    while (bWrapper.position < split.size) {
        val previous = counterB
        counterA = (previous + 97) % 128
        charArray[bWrapper.position] = longs[bWrapper.position].toInt().toChar()
        bWrapper.position++
        counterA = (previous + 1) % 128
    }
    return String(charArray)
}

private const val secret = 7378795796143720162L
private var counterA = 0
private var counterB = 1
