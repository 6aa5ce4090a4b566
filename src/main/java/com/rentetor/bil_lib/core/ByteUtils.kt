package com.rentetor.bil_lib.core

import com.rentetor.bil_lib.domain.HexUtil

class ByteUtils {
    fun bytes2HexStr(data: ByteArray?): String? = data?.let { HexUtil.byteArrayToHexString(it) }
}
