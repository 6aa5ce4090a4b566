package com.telrofen.welcome_sdk.ui.id_info

import android.graphics.Color
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.codec.state.CancelState
import com.codec.state.DecodeTrace
import com.telrofen.welcome_sdk.IncodeWelcome
import java.nio.charset.Charset
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdInfoModel constructor(
    val fullName: String,
    val dateOfBirth: String,
    val sex: String,
    val address: String,
    val documentNumber: String
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val fullNameLabel = decodeLabel(
            878247764 - packedPositionForChild.compareTo(0L),
            View.getDefaultSize(0, 0).toShort(),
            (ViewConfiguration.getTouchSlop() shr 8) + 1189008229,
            View.resolveSize(0, 0) - 45,
            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toByte()
        )
        builder.append(fullNameLabel.intern()).append(fullName)
        val dateOfBirthLabel = decodeLabel(
            878247786 - View.combineMeasuredStates(0, 0),
            KeyEvent.normalizeMetaState(0).toShort(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 1189008200,
            -44 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            TextUtils.indexOf("", "", 0, 0).toByte()
        )
        builder.append(dateOfBirthLabel.intern()).append(dateOfBirth)
        val sexLabel = decrypt(TextUtils.indexOf("", "", 0, 0) + 127, null, null, "")
        builder.append(sexLabel.intern()).append(sex)
        val addressLabel = decodeLabel(
            SystemClock.elapsedRealtime().compareTo(0L) + 878247799,
            (-16777216 - Color.rgb(0, 0, 0)).toShort(),
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1189008199,
            -45 - ((Process.getThreadPriority(0) + 20) shr 6),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toByte()
        )
        builder.append(addressLabel.intern()).append(address)
        val documentNumberLabel = decrypt(128 - SystemClock.currentThreadTimeMillis().compareTo(-1L), null, null, "")
        builder.append(documentNumberLabel.intern()).append(documentNumber).append(')')
        return builder.toString()
    }

    companion object {
        private var encBytes: ByteArray? = null
        private var encShorts: ShortArray? = null
        private var charBase: Int = 0
        private var xorKey: Int = 0
        private var ofsBase: Int = 0
        private var keyChars: CharArray? = null
        private var keyMask: Int = 0
        private var keyReady: Boolean = false
        private var flagMode: Boolean = false

        private var innerKeyChars: CharArray? = charArrayOf()
        private var innerMask: Int = -1916633622
        private var innerFlagA: Boolean = true
        private var innerFlagB: Boolean = true

        init { initS() }

        private fun initS() {
            xorKey = -825001844
            charBase = 2012369988
            encBytes = byteArrayOf()
            ofsBase = 91518987
            keyChars = charArrayOf()
            flagMode = true
            keyReady = true
            keyMask = -1916633691
        }

        @JvmStatic
        fun fromOcrData(data: IncodeWelcome.OCRData?): IdInfoModel {
            val fullName = data?.fullName ?: ""
            val birthDate = data?.birthDate ?: ""
            val gender = data?.gender ?: ""
            val address = data?.address ?: ""

            // Prefer the value from the extended OCR data, then the CIC
            val documentNumber = (data?.extendedOcrJsonData?.get(
                decryptStrings(null, null, 127 - KeyEvent.keyCodeFromString(""), "").intern()
            ) ?: data?.cic ?: "") as String

            return IdInfoModel(
                fullName = fullName,
                dateOfBirth = birthDate,
                sex = gender,
                address = address,
                documentNumber = documentNumber
            )
        }

        private fun decryptStrings(half1: IntArray?, half2: String?, mask: Int, bytes: String?): String {
            val dc = CancelState()
            val data = bytes?.toByteArray(Charset.forName("ISO-8859-1"))
            val seed = half2?.toCharArray()
            val sc = innerKeyChars
            val kc = if (sc != null) {
                CharArray(sc.size).also { a -> for (j in sc.indices) a[j] = (sc[j].code.toLong() xor NK).toInt().toChar() }
            } else sc
            val km = (NK xor innerMask.toLong()).toInt()
            if (innerFlagA) {
                val out = CharArray(data!!.size)
                dc.length = data.size
                dc.pos = 0
                while (dc.pos < dc.length) {
                    out[dc.pos] = (kc!![data[dc.length - 1 - dc.pos] + mask].code - km).toChar()
                    dc.pos += 1
                }
                return String(out)
            } else if (!innerFlagB) {
                val out = CharArray(half1!!.size)
                dc.length = half1.size
                dc.pos = 0
                while (dc.pos < dc.length) {
                    out[dc.pos] = (kc!![half1[dc.length - 1 - dc.pos] - mask].code - km).toChar()
                    dc.pos += 1
                }
                return String(out)
            } else {
                val out = CharArray(seed!!.size)
                dc.length = seed.size
                dc.pos = 0
                while (dc.pos < dc.length) {
                    out[dc.pos] = (kc!![seed[dc.length - 1 - dc.pos].code - mask].code - km).toChar()
                    dc.pos += 1
                }
                return String(out)
            }
        }

        private fun decrypt(offset: Int, codes: IntArray?, chars: String?, bytes: String?): String {
            val dc = CancelState()
            val data = bytes?.toByteArray(Charset.forName("ISO-8859-1"))
            val seed = chars?.toCharArray()
            val sc = keyChars
            val kc = if (sc != null) {
                CharArray(sc.size).also { a -> for (j in sc.indices) a[j] = (sc[j].code.toLong() xor NK).toInt().toChar() }
            } else sc
            val km = keyXor()
            if (keyReady) {
                val out = CharArray(data!!.size)
                dc.length = data.size
                dc.pos = 0
                while (dc.pos < dc.length) {
                    out[dc.pos] = (kc!![data[dc.length - 1 - dc.pos] + offset].code - km).toChar()
                    dc.pos += 1
                }
                return String(out)
            }
            if (!flagMode) {
                val out = CharArray(codes!!.size)
                dc.length = codes.size
                dc.pos = 0
                while (dc.pos < dc.length) {
                    out[dc.pos] = (kc!![codes[dc.length - 1 - dc.pos] - offset].code - km).toChar()
                    dc.pos += 1
                }
                return String(out)
            }
            val out = CharArray(seed!!.size)
            dc.length = seed.size
            dc.pos = 0
            while (dc.pos < dc.length) {
                out[dc.pos] = (kc!![seed[dc.length - 1 - dc.pos].code - offset].code - km).toChar()
                dc.pos += 1
            }
            return String(out)
        }

        // Decodes a label from the byte table, or the short table when no byte table is set
        private fun decodeLabel(index: Int, shift: Short, base: Int, length: Int, mask: Byte): String {
            val dc = DecodeTrace()
            val sb = StringBuilder()
            var len = length + (xorKey.toLong() xor TK).toInt()
            val fromTable = len == -1
            if (fromTable) {
                var bs = encBytes
                if (bs != null) {
                    val src = bs
                    bs = ByteArray(src.size) { i -> (src[i].toLong() xor TK).toByte() }
                }
                len = if (bs != null) {
                    ((encBytes!![(ofsBase.toLong() xor TK).toInt() + index].toLong() xor TK).toByte() +
                        (xorKey.toLong() xor TK).toInt()).toByte().toInt()
                } else {
                    ((encShorts!![(ofsBase.toLong() xor TK).toInt() + index].toLong() xor TK).toShort() +
                        (xorKey.toLong() xor TK).toInt()).toShort().toInt()
                }
            }

            if (len > 0) {
                dc.index = index + len - 2 + (ofsBase.toLong() xor TK).toInt() + (if (fromTable) 1 else 0)
                dc.ch = ((charBase.toLong() xor TK).toInt() + base).toChar()
                sb.append(dc.ch)
                dc.prev = dc.ch

                var bs = encBytes
                if (bs != null) {
                    val src = bs
                    bs = ByteArray(src.size) { i -> (src[i].toLong() xor TK).toByte() }
                }
                val useBytes = bs != null

                dc.pos = 1
                while (dc.pos < len) {
                    val c: Char
                    val step: Short
                    if (useBytes) {
                        val decrypted = (encBytes!![dc.index--].toLong() xor TK).toByte()
                        c = dc.prev
                        step = (decrypted + shift).toByte().toShort()
                    } else {
                        val decrypted = (encShorts!![dc.index--].toLong() xor TK).toShort()
                        c = dc.prev
                        step = (decrypted + shift).toShort()
                    }
                    dc.ch = (c.code + (step.toInt() xor mask.toInt())).toChar()
                    sb.append(dc.ch)
                    dc.prev = dc.ch
                    dc.pos += 1
                }
            }

            return sb.toString()
        }

        private val NK: Long = 0x6168cde68dc27de5L
        private val TK: Long = 0x27f4af6aced378a0L
        private fun keyXor(): Int = (keyMask.toLong() xor NK).toInt()
    }
}
