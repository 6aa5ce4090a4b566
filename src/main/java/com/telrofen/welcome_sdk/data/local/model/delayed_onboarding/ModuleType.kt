/*
 * Room entity for the module_types table, whose only column, table_name, is also its primary key,
 * with four shared instances kept in the companion. Equality and hashing both use tableName alone,
 * so a row loaded from the database equals the matching constant. toString gets a prefix from
 * decodeLiteral through a one-slot array, then appends tableName and a closing parenthesis.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.Color
import android.view.View
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "module_types")
class ModuleType(
    @PrimaryKey
    @ColumnInfo(name = "table_name")
    val tableName: String
) {

    /**
     * Compares tableName only, matching hashCode, so hash-based sets and maps treat two instances
     * with the same table name as one key.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ModuleType -> false
            else -> {
                tableName == other.tableName
            }
        }
    }

    override fun hashCode(): Int {
        return tableName.hashCode()
    }

    override fun toString(): String {
        val o = arrayOfNulls<Any>(1)
        // decodeLiteral hands back its result through o[0] instead of a return value, and the cast
        // below expects a String to be stored there.
        decodeLiteral(Color.blue(0) + 22, "", (42 - View.MeasureSpec.getMode(0)).toByte(), o)
        return StringBuilder().append((o[0] as String).intern()).append(tableName).append(')').toString()
    }

    companion object {
        /** The module types of delayed onboarding, named by their tables. */
        @JvmField val ID_SCAN = ModuleType("id_scan")
        @JvmField val SELFIE_SCAN = ModuleType("selfie_scan")
        @JvmField val FACE_MATCH = ModuleType("face_match")
        @JvmField val DOCUMENT_SCAN = ModuleType("document_scan")

        private const val keyMask: Long = 0x5000990411c79126L
        private const val seed: Char = '\u9123'
        private val keyChars = CharArray(0)

        // Decodes an obfuscated string literal: digraph substitution over a square key table, then a fixed XOR
        private fun decodeLiteral(length: Int, encoded: String, shift: Byte, o: Array<Any?>) {
            val chars = encoded.toCharArray()
            val key = CharArray(keyChars.size) { i ->
                (keyChars[i].code.toLong() xor keyMask).toInt().toChar()
            }
            // keyDim is the side length of the square key table. A character code c sits at row c
            // / keyDim and column c % keyDim, so with a side of 5, code 7 lands at row 1, column
            // 2.
            val keyDim = (keyMask xor seed.code.toLong()).toInt().toChar().code
            val decoded = CharArray(length)
            var loopEnd = length
            // With an odd length, the last character has no partner. It is only shifted back by
            // shift, and the pair loop stops before it.
            if (length % 2 != 0) {
                loopEnd = length - 1
                decoded[loopEnd] = (chars[loopEnd].code - shift).toChar()
            }
            if (loopEnd > 1) {
                for (i in 0 until loopEnd step 2) {
                    val c1 = chars[i]
                    val c2 = chars[i + 1]
                    // A pair of identical characters is not looked up in the table. Each one is
                    // shifted back, the same as the odd tail.
                    if (c1 == c2) {
                        decoded[i] = (c1.code - shift).toChar()
                        decoded[i + 1] = (c2.code - shift).toChar()
                    } else {
                        val row1 = c1.code / keyDim
                        val col1 = c1.code % keyDim
                        val row2 = c2.code / keyDim
                        val col2 = c2.code % keyDim
                        // When the row and column both differ, each character takes the other's
                        // column within its own row.
                        if (col1 != col2) {
                            if (row1 != row2) {
                                decoded[i] = key[row1 * keyDim + col2]
                                decoded[i + 1] = key[row2 * keyDim + col1]
                            } else {
                                // In the same row, each character takes the entry one column to
                                // the left. Adding keyDim before subtracting 1 sends column 0 to
                                // keyDim - 1 instead of a negative index.
                                decoded[i] = key[row1 * keyDim + (col1 + keyDim - 1) % keyDim]
                                decoded[i + 1] = key[row2 * keyDim + (col2 + keyDim - 1) % keyDim]
                            }
                        } else {
                            // In the same column, each character takes the entry one row up, and
                            // row 0 wraps to the bottom row.
                            decoded[i] = key[(row1 + keyDim - 1) % keyDim * keyDim + col1]
                            decoded[i + 1] = key[(row2 + keyDim - 1) % keyDim * keyDim + col2]
                        }
                    }
                }
            }
            for (i in 0 until length) {
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            o[0] = String(decoded)
        }

    }
}
