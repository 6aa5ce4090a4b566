package com.rentetor.bil_lib.tlv

object TLVUtil {

    /**
     * Splits a hex TLV list (one level) into tag -> TLV, in order; a repeated tag keeps the last.
     */
    @JvmStatic
    fun buildTLVMap(hex: String): Map<String, TLV> {
        val map = LinkedHashMap<String, TLV>()
        val text = hex.uppercase()
        var i = 0
        while (i + 4 <= text.length) {
            var end = i + 2
            if (text.substring(i, i + 2).toInt(16) and 0x1F == 0x1F) {
                while (text.substring(end, end + 2).toInt(16) and 0x80 != 0) end += 2
                end += 2
            }
            val tag = text.substring(i, end)
            var lenEnd = end + 2
            var len = text.substring(end, lenEnd).toInt(16)
            if (len > 0x80) {
                val n = len and 0x7F
                len = text.substring(lenEnd, lenEnd + 2 * n).toInt(16)
                lenEnd += 2 * n
            }
            val valueEnd = minOf(lenEnd + 2 * len, text.length)
            map[tag] = TLV(tag, text.substring(end, lenEnd), text.substring(lenEnd, valueEnd))
            i = valueEnd
        }
        return map
    }
}
