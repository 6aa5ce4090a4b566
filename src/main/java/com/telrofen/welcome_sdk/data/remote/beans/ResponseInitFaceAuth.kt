package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.decoder.support.DecoderIndex
import com.telrofen.welcome_sdk.data.TemplateModel
import kotlin.jvm.JvmField

@Keep
data class ResponseInitFaceAuth(
    @JvmField val token: String,
    @JvmField val enrolled: Boolean,
    @JvmField val name: String,
    @JvmField val template: TemplateModel,
    @JvmField val uuid: String
) {


	companion object {

		// Encoded character table read by decodeString
		private var encodedChars: CharArray? = null

		init {
			loadEncodedChars()
		}

		private fun loadEncodedChars() {
			encodedChars = charArrayOf()
		}

		// Rebuilds a string from the encoded table: keys hold offset, length, subtrahend and rotation
		private fun decodeString(encoded: String?, keys: IntArray, reverse: Boolean, result: Array<Any?>) {
			val bytes: ByteArray? = encoded?.toByteArray(charset(""))
			val record = DecoderIndex()
			val const0:Int = keys[0]
			val const1:Int = keys[1]
			val const2:Int = keys[2]
			val const3 = keys[3]
			var source: CharArray? = encodedChars
			if (source != null) {
				val size:Int = source.size
				val charArray: CharArray = CharArray(size)
				var i = 0
				while (i < size) {
					charArray[i] = (source[i].code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar()
					++i
				}

				source = charArray
			}

			var decodedArray: CharArray = CharArray(const1)
			System.arraycopy(source, const0, decodedArray, 0, const1)

			if (bytes != null) {
				val i: Int = const1
				val charArray: CharArray = CharArray(i)
				var decodeCount: Int = 0
				record.index = 0

				while (record.index < i) {
					var char0: Char = decodedArray[record.index]
					if (bytes[record.index].toInt() == 1) {
						charArray[record.index] = (char0.code * 2 + 1 - decodeCount).toChar()
					} else {
						charArray[record.index] = (char0.code * 2 - decodeCount).toChar()
					}

					decodeCount = charArray[record.index].code
					record.index = record.index + 1
				}

				decodedArray = charArray
			}

			if (const3 > 0) {
				var chars: CharArray = CharArray(const1)
				System.arraycopy(decodedArray, 0, chars, 0, const1)
				System.arraycopy(chars, 0, decodedArray, const1 - const3, const3)
				System.arraycopy(chars, const3, decodedArray, 0, const1 - const3)
			}

			if (reverse) {
				val reversed: CharArray = CharArray(const1)
				record.index = 0

				while (record.index < const1) {
					reversed[record.index] = decodedArray[const1 - record.index - 1]
					record.index = record.index + 1
				}

				decodedArray = reversed
			}

			if (const2 > 0) {
				record.index = 0

				while (record.index < const1) {
					decodedArray[record.index] = decodedArray[record.index].code.minus(keys[2])
						.toChar()
					record.index = record.index + 1
				}
			}

			result[0] = String(decodedArray)
		}

	}

	override fun toString(): String = buildString {
		var decodeArr: Array<Any?> = arrayOfNulls(1)

		run {
			decodeString(
				"",
				intArrayOf(),
				false,
				decodeArr
			)
		}

		append((decodeArr[0] as String).intern())
		append(token)
		decodeArr = arrayOfNulls(1)

		run {
			decodeString(
				"",
				intArrayOf(),
				true,
				decodeArr
			)
		}

		append((decodeArr[0] as String).intern())
		append(enrolled)
		decodeArr = arrayOfNulls(1)

		run {
			decodeString(
				"",
				intArrayOf(),
				true,
				decodeArr
			)
		}

		append((decodeArr[0] as String).intern())
		append(name)
		decodeArr = arrayOfNulls(1)

		run {
			decodeString(
				"",
				intArrayOf(),
				false,
				decodeArr
			)
		}

		append((decodeArr[0] as String).intern())
		append(template)
		decodeArr = arrayOfNulls(1)

		run {
			decodeString(
				"",
				intArrayOf(),
				true,
				decodeArr
			)
		}

		append((decodeArr[0] as String).intern())
		append(uuid)
		append(')')
	}
}
