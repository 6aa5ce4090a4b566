package com.telrofen.welcome_sdk.ui.document_scan

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.BottomSheetDialogFragmentWithListener
import com.telrofen.welcome_sdk.databinding.SelectDocumentSourceOptionsBinding as BottomSheetDocumentValidationOptionsBinding
import kotlin.math.sign

@StabilityInferred(parameters = 0)
class BottomSheetDocumentValidationOptions :
    BottomSheetDialogFragmentWithListener<DocumentScanOptionsListener>() {

    private var binding: BottomSheetDocumentValidationOptionsBinding? = null
    private val requireBinding get() = binding!!

    private var isBrowseSupported = false

    private fun onTakePhotoClicked(){
        requireBinding.btnTakePhoto.preventDoubleClick()
        listener.onBtnTakePhoto()
        dismiss()
    }

    private fun onPhotoLibraryClicked(){
        requireBinding.btnPhotoLibrary.preventDoubleClick()
        listener.onBtnPhotoLibrary()
        dismiss()
    }

    private fun onBrowseClicked(){
        requireBinding.btnBrowse.preventDoubleClick()
        listener.onBtnBrowse()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            isBrowseSupported = it.getBoolean(
                decodeDigraphKey(18, "", (72 - SystemClock.elapsedRealtime().sign).toByte()).intern()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDocumentValidationOptionsBinding.inflate(inflater, container)
        return requireBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.btnBrowse.visibility = if (isBrowseSupported) View.VISIBLE else View.GONE
        requireBinding.btnPhotoLibrary.setOnClickListener { onPhotoLibraryClicked() }
        requireBinding.btnTakePhoto.setOnClickListener { onTakePhotoClicked() }
        requireBinding.btnBrowse.setOnClickListener { onBrowseClicked() }
    }

    companion object {
        private val digraphTable = charArrayOf()
        private const val DIGRAPH_KEY = '\u9122'
        private val packedAlphabet = charArrayOf()

        fun newInstance(isBrowseSupported: Boolean) = BottomSheetDocumentValidationOptions().apply {
            arguments = Bundle().apply {
                putBoolean(decodePackedKey("", intArrayOf(), false).intern(), isBrowseSupported)
            }
        }

        // Restores a key stored as character pairs substituted through a square table.
        private fun decodeDigraphKey(length: Int, encoded: String, shift: Byte): String {
            val source = encoded.toCharArray()
            val table = CharArray(digraphTable.size) {
                (digraphTable[it].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
            }
            val size = (0x5000990411c79126L xor DIGRAPH_KEY.code.toLong()).toInt().toChar().code
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 == 0) {
                pairedLength = length
            } else {
                pairedLength = length - 1
                result[pairedLength] = (source[pairedLength].code - shift).toChar()
            }
            if (pairedLength > 1) {
                var index = 0
                while (index < pairedLength) {
                    val first = source[index].code
                    val second = source[index + 1].code
                    if (first == second) {
                        result[index] = (first - shift).toChar()
                        result[index + 1] = (second - shift).toChar()
                    } else {
                        val firstRow = first / size
                        val firstColumn = first % size
                        val secondRow = second / size
                        val secondColumn = second % size
                        if (firstColumn == secondColumn) {
                            result[index] = table[((firstRow + size - 1) % size) * size + firstColumn]
                            result[index + 1] = table[((secondRow + size - 1) % size) * size + secondColumn]
                        } else if (firstRow != secondRow) {
                            result[index] = table[firstRow * size + secondColumn]
                            result[index + 1] = table[secondRow * size + firstColumn]
                        } else {
                            result[index] = table[firstRow * size + (firstColumn + size - 1) % size]
                            result[index + 1] = table[secondRow * size + (secondColumn + size - 1) % size]
                        }
                    }
                    index += 2
                }
            }
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Restores a key from a slice of the alphabet that was bit-packed, rotated, optionally reversed and shifted.
        private fun decodePackedKey(encoded: String, params: IntArray, reversed: Boolean): String {
            val bytes = encoded.toByteArray(charset(""))
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val alphabet = CharArray(packedAlphabet.size) {
                (packedAlphabet[it].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
            }
            var chars = CharArray(length)
            System.arraycopy(alphabet, start, chars, 0, length)

            val unpacked = CharArray(length)
            var previous = 0
            for (index in 0 until length) {
                unpacked[index] = if (bytes[index].toInt() != 1) {
                    (chars[index].code * 2 - previous).toChar()
                } else {
                    (chars[index].code * 2 + 1 - previous).toChar()
                }
                previous = unpacked[index].code
            }
            chars = unpacked

            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            if (reversed) {
                val flipped = CharArray(length)
                for (index in 0 until length) {
                    flipped[index] = chars[length - index - 1]
                }
                chars = flipped
            }
            if (shift > 0) {
                for (index in 0 until length) {
                    chars[index] = (chars[index].code - shift).toChar()
                }
            }
            return String(chars)
        }
    }
}
