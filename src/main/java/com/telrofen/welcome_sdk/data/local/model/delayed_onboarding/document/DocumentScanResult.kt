package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.decoder.codec.CipherState
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.StringMapConverter as MapTypeConverter
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

@Entity(
    tableName = "document_scan_result"
)
class DocumentScanResult(
    @PrimaryKey(
        autoGenerate = true
    ) private val id: Long,
    @ColumnInfo(name = "document_scan_id") private val documentScanId: Long,
    @ColumnInfo(name = "is_success") private val isSuccess: Boolean,
    @ColumnInfo(name = "document_Type") private val documentType: DocumentType?,
    @ColumnInfo(
        name = "document_ocr_data"
    ) @TypeConverters(
        MapTypeConverter::class
    ) private val documentScanOcrData: Map<String, String>?,
    @ColumnInfo(
        name = "document_extended_ocr_data"
    ) @TypeConverters(
        MapTypeConverter::class
    ) private val documentScanExtendedOcrData: Map<String, String>?,

    @ColumnInfo(name = "error") private val error: String?,
) {
    /**
     * Builds a failure row: isSuccess is always false, and both OCR maps are null. The id of 0
     * lets Room assign a fresh key on insert.
     */
    constructor(
        documentScanId: Long,
        documentType: DocumentType?,
        error: String?
    ) : this(
        id = 0L,
        documentScanId = documentScanId,
        isSuccess = false,
        documentType = documentType,
        error = error,
        documentScanOcrData = null,
        documentScanExtendedOcrData = null
    )

    fun getId(): Long {
        return id
    }

    fun getDocumentScanId(): Long {
        return documentScanId
    }

    fun isSuccess(): Boolean {
        return isSuccess
    }

    fun getDocumentType(): DocumentType? {
        return documentType
    }

    fun getDocumentScanOcrData(): Map<String, String>? {
        return documentScanOcrData
    }

    fun getDocumentScanExtendedOcrData(): Map<String, String>? {
        return documentScanExtendedOcrData
    }

    fun getError(): String? {
        return error
    }

    /**
     * Two results are equal only when all seven fields match, including id, so an unsaved copy
     * with id 0 never equals its stored row once a key is assigned. The OCR maps compare by
     * content, not by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentScanResult) return false

        return id == other.id &&
                documentScanId == other.documentScanId &&
                isSuccess == other.isSuccess &&
                documentType == other.documentType &&
                documentScanOcrData == other.documentScanOcrData &&
                documentScanExtendedOcrData == other.documentScanExtendedOcrData &&
                error == other.error
    }

    /**
     * Combines the same fields that equals compares, each step multiplying by 31. A null field
     * counts as 0, and isSuccess counts as 1 or 0, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + documentScanId.hashCode()
        result = 31 * result + (if (isSuccess) 1 else 0)
        result = 31 * result + (documentType?.hashCode() ?: 0)
        result = 31 * result + (documentScanOcrData?.hashCode() ?: 0)
        result = 31 * result + (documentScanExtendedOcrData?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    /**
     * Each decode call gets a packed array and the number of characters to keep. That number comes
     * from platform calls; for example, a positive elapsedRealtime makes compareTo return 1, so
     * the first call keeps 29 - 1 = 28 characters, which is all of its 14 ints. The text ends with
     * a literal ')'.
     */
    override fun toString(): String {
        return decode(
            intArrayOf(
                541306631, -781030804, -841903883, -244140747, 708308798, -1302718607, 1521036607, 101111151,
                -589866578, -243906779, 1248923716, -638786702, -1123069635, 1013065520
            ),
            29 - SystemClock.elapsedRealtime().compareTo(0L)
        ) + id +
                decode(
                    intArrayOf(
                        1836822308, 219585456, -901711876, -1892774423, 2001841231, -1920039242, -1871075837,
                        -15676334, -1462076372, -1817649779
                    ),
                    17 - (ViewConfiguration.getTouchSlop() shr 8)
                ) + documentScanId +
                decode(
                    intArrayOf(2142060152, -1755797553, 635612755, 1864273898, 2128070420, -115616318),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 12
                ) + isSuccess +
                decode(
                    intArrayOf(
                        1836822308, 219585456, -901711876, -1892774423, -293107263, -715871987, 27406875, 615286283
                    ),
                    15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) + documentType +
                decode(
                    intArrayOf(
                        1836822308, 219585456, -901711876, -1892774423, 2001841231, -1920039242, -1979419877,
                        2103519304, -18094871, 1735697587, 2123077755, -2043503395
                    ),
                    ImageFormat.getBitsPerPixel(0) + 23
                ) + documentScanOcrData +
                decode(
                    intArrayOf(
                        1836822308, 219585456, -901711876, -1892774423, 2001841231, -1920039242, 161613939,
                        1178160364, -975214438, 2106764404, 1837768085, 216851217, -18094871, 1735697587,
                        2123077755, -2043503395
                    ),
                    -16777186 - Color.rgb(0, 0, 0)
                ) + documentScanExtendedOcrData +
                decode(
                    intArrayOf(-420003831, 1615907119, 36038622, 1662622314),
                    8 - View.getDefaultSize(0, 0)
                ) + error +
                ')'
    }

    private companion object {
        // Round keys of the string cipher
        private val cipherKeys = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Decodes a string packed as pairs of ints with a 16-round Feistel cipher
        private fun decode(encoded: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(encoded.size * 2)
            // Each key is widened to Long, XORed with a fixed mask and cut back to Int, so only
            // the mask's low 32 bits change the working copy. The shared cipherKeys array itself
            // is never modified.
            val keys = IntArray(cipherKeys.size) { (cipherKeys[it].toLong() xor 0x2fe57bcf8edabe09L).toInt() }
            state.position = 0
            // Each pass consumes two ints, one 64-bit block, so the loop expects an even-length
            // array.
            while (state.position < encoded.size) {
                val index = state.position
                // Splits each int into its high and low 16-bit halves. toChar keeps only the low
                // 16 bits of the shifted value.
                block[0] = (encoded[index] shr 16).toChar()
                block[1] = encoded[index].toChar()
                block[2] = (encoded[index + 1] shr 16).toChar()
                block[3] = encoded[index + 1].toChar()
                // Reassembles the halves into the original bit patterns. For example, 0x12345678
                // becomes the chars 0x1234 and 0x5678, then becomes 0x12345678 again.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeyOrder is applied to the keys array once before the rounds and once after
                // them, for every block.
                CipherState.swapKeyOrder(keys)
                // Each of the 16 rounds XORs the left half with that round's key, mixes it with
                // roundFunction, folds in the right half and then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left) xor state.right
                    state.right = state.left
                    state.left = mixed
                }
                // Undoes the swap from the final round. It then whitens the right half with
                // keys[16] and the left half with keys[17].
                val lastLeft = state.left
                state.left = state.right
                state.right = lastLeft xor keys[16]
                state.left = keys[17] xor state.left
                // ushr keeps the split unsigned, so a negative word still gives a proper high
                // half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeyOrder(keys)
                // Block number k fills out[4k] through out[4k+3], because index equals 2k.
                out[index * 2] = block[0]
                out[index * 2 + 1] = block[1]
                out[index * 2 + 2] = block[2]
                out[index * 2 + 3] = block[3]
                state.position = index + 2
            }
            // The length trims padding from the last block and must not exceed twice the array
            // size. intern returns the pooled instance for equal text.
            return String(out, 0, length).intern()
        }
    }
}
