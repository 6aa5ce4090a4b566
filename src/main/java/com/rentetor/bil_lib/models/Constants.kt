package com.rentetor.bil_lib.models

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

open class Constants {
    companion object : Constants() {
        val ENCODING_UTF_8: Charset = StandardCharsets.UTF_8
        /**
         * These strings are the key names in the encrypted preferences used by RentetorDao.
         * Renaming one leaves any value already stored under the old name unreachable.
         */
        const val SUNMI_KSN = "SUNMI_KSN_VALUE"
        const val SUNMI_IPEK = "SUNMI_IPEK_VALUE"
        const val SUNMI_CHECK_VALUE = "SUNMI_CHECK_VALUE"
        const val SUNMI_SHPREFS = "SUNMI_SHPREFS_VALUE"
        const val BEARER_HEADER = "x-bp-bearer"
        const val DEFAULT_MERCHANT_NAME = "Rentetor"
    }
}
