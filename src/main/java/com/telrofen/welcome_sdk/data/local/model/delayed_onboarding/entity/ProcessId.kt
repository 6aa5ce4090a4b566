package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorrivel.text.StringCipher

@Entity(tableName = "process_id")
data class ProcessId(
    @PrimaryKey(autoGenerate = true) val _id: Long,
    @ColumnInfo(name = "is_completed") var isCompleted: Boolean,
    @ColumnInfo(name = "is_synced") val isSynced: Boolean
) {

    fun markCompleted() {
        isCompleted = true
    }

    /** Makes the step pending again, as when its flow is resumed. */
    fun reset() {
        isCompleted = false
    }

    override fun toString(): String {
        return StringBuilder()
            .append(decryptString("", -TextUtils.indexOf("", '0', 0)).intern())
            .append(_id)
            .append(decryptString("", (Process.myTid() shr 22) + 1).intern())
            .append(isCompleted)
            .append(decryptString("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 1).intern())
            .append(isSynced)
            .append(')')
            .toString()
    }

    companion object {
        private var cipherKey: Long = 0L
        private fun initCipherKey() {
            cipherKey = -1026219614914106163L
        }

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer are key material.
        private fun decryptString(arg: String, salt: Int): String {
            var i: Int
            var data = arg.toCharArray()
            val transform = StringCipher()
            data = StringCipher.prepare(cipherKey xor 0x6C03D791772F9238L, data, salt)
            transform.position = 4
            while (transform.position < data.size) {
                i = transform.position
                transform.index = i - 4
                data[i] =
                    (data[i].code.toLong() xor data[i % 4].code.toLong() xor (cipherKey xor 0x6C03D791772F9238L) * transform.index).toInt().toChar()
                transform.position++
            }
            return String(data, 4, data.size - 4)
        }

        init {
            initCipherKey()
        }
    }
}
