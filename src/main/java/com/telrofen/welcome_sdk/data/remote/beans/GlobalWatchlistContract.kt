/*
 * Parses an HTTP response body as JSON into a Presenter holding two strings, template and
 * templateId, and gives Presenter value equality and a text form. The JSON keys and the text
 * labels are rebuilt at run time by the companion's two private helpers, which write into a
 * one-slot result array that fromResponse and toString then read. Both helpers draw on private
 * fields that the companion's init block sets once.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import okhttp3.ResponseBody
import org.json.JSONObject

class GlobalWatchlistContract {

  class Presenter(
    val template: String,
    val templateId: String
  ) {
    /**
     * Two presenters are equal only when both template and templateId match; the identity check
     * returns early for the same instance.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Presenter) return false

      if (template != other.template) return false
      if (templateId != other.templateId) return false

      return true
    }

    /**
     * Combines the two field hashes as 31 times the template hash plus the templateId hash, so
     * equal presenters hash alike.
     */
    override fun hashCode(): Int {
      var result = template.hashCode()
      result = 31 * result + templateId.hashCode()
      return result
    }

    override fun toString(): String {
      val builder = StringBuilder()
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      // With zero quarter-seconds the degree value is 0.0, so the sign term is 0 and the span is
      // 127.
      val prefixSpan = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 127
      val prefix = arrayOfNulls<Any>(1)
      decryptString(null, null, prefixSpan, "", prefix)
      // The text is a decoded label, then template, then a second decoded label, templateId and a
      // closing parenthesis.
      builder.append((prefix[0] as String).intern()).append(template)
      val separatorSpan = 127 - Gravity.getAbsoluteGravity(0, 0)
      val separator = arrayOfNulls<Any>(1)
      decryptString(null, null, separatorSpan, "", separator)
      return builder.append((separator[0] as String).intern()).append(templateId).append(')').toString()
    }

    companion object Parser {
      private var pbTable: CharArray? = null
      private var APP_ID: Int = 0
      private var patched: Boolean = false
      private var loadingInPartOf: Boolean = false
      private var shiftKey: Int = -159719257

      /**
       * Sets patched to true, and no shown code clears it, so decryptString takes its key branch.
       */
      init {
        pbTable = CharArray(0)
        loadingInPartOf = true
        patched = true
        APP_ID = -1916633806
      }

      // Reads the source indices back to front and maps each one through the lookup table.
      private fun decodeIndexed(table: CharArray?, length: Int, byteAt: (Int) -> Int, mix: Int, mask: Int): CharArray {
        val out = CharArray(length)
        var j = 0
        var i = length - 1
        while (i >= 0) {
          val idx = byteAt(i) + mix
          out[j] = (table!![idx].code - mask).toChar()
          j++
          i--
        }
        return out
      }

      // Decodes a string through the XOR-masked lookup table.
      private fun decryptString(
        lengths: IntArray?,
        encoded: String?,
        span: Int,
        key: String?,
        result: Array<Any?>
      ) {
        val keyBytes = key?.toByteArray(charset(""))
        val input = encoded?.toCharArray()
        var table = pbTable
        if (table != null) {
          val decoded = CharArray(table.size)
          for (i in table.indices) {
            // Each table entry is unmasked with a 64-bit XOR and truncated back to a char before
            // any lookup.
            decoded[i] = (table[i].code.toLong() xor 0x6168cde68dc27de5L).toInt().toChar()
          }
          table = decoded
        }
        val k = (APP_ID.toLong() xor 0x6168cde68dc27de5L).toInt()

        if (!patched) {
          if (loadingInPartOf) {
            result[0] = String(decodeIndexed(table, input!!.size, { input[it].code }, -span, k))
          } else {
            result[0] = String(decodeIndexed(table, lengths!!.size, { lengths[it] }, -span, k))
          }
        } else {
          result[0] = String(decodeIndexed(table, keyBytes!!.size, { keyBytes[it].toInt() }, span, k))
        }
      }

      // Decodes a string by shifting each char, then optionally rotating and reversing it.
      private fun decryptWithShift(
        encoded: String,
        length: Int,
        useReverse: Boolean,
        byteShift: Int,
        altShift: Int,
        result: Array<Any?>
      ) {
        val input = encoded.toCharArray()
        val buffer = CharArray(length)
        var i = 0
        while (i < length) {
          buffer[i] = (input[i].code + byteShift).toChar()
          buffer[i] = (buffer[i].code - (shiftKey.toLong() xor 0x2e34ca02f67ae0e4L).toInt()).toChar()
          i++
        }
        // Rotates left by altShift. With length 4 and altShift 1, abcd becomes bcda, and reversing
        // it afterwards gives adcb.
        if (altShift > 0) {
          val offset = altShift
          val buffer2 = CharArray(length)
          System.arraycopy(buffer, 0, buffer2, 0, length)
          System.arraycopy(buffer2, offset, buffer, 0, length - offset)
          System.arraycopy(buffer2, 0, buffer, length - offset, offset)
        }
        if (useReverse) {
          val buffer3 = CharArray(length)
          i = 0
          while (i < length) {
            buffer3[i] = buffer[length - i - 1]
            i++
          }
          buffer.indices.forEach {
            buffer[it] = buffer3[it]
          }
        }
        result[0] = String(buffer)
      }

      @JvmStatic
      fun fromResponse(responseBody: ResponseBody): Presenter {
        // string() reads the whole body, so this response cannot be read again. Malformed JSON
        // makes JSONObject throw.
        val responseString = responseBody.string()
        val json = JSONObject(responseString)
        val templateKey = arrayOfNulls<Any>(1)
        decryptWithShift(
          "",
          8 - KeyEvent.keyCodeFromString(""),
          true,
          TextUtils.lastIndexOf("", '0', 0) + 175,
          KeyEvent.normalizeMetaState(0) + 6,
          templateKey
        )
        // optString yields an empty string when the key is absent, so a missing field does not
        // throw.
        val template = json.optString((templateKey[0] as String).intern())
        val templateIdKey = arrayOfNulls<Any>(1)
        // Color.argb of all zeros is 0, so this key is decoded with length 10 and without
        // reversal.
        decryptWithShift(
          "",
          10 - Color.argb(0, 0, 0, 0),
          false,
          View.getDefaultSize(0, 0) + 170,
          (KeyEvent.getMaxKeyCode() shr 16) + 6,
          templateIdKey
        )
        val templateId = json.optString((templateIdKey[0] as String).intern())
        return Presenter(template, templateId)
      }
    }
  }
}
