/*
 * Holds status codes, hex field lengths and response-code strings in an internal companion object,
 * read as EMVConstants.NAME inside the module.
 */
package com.rentetor.bil_lib.models.transaction

open class EMVConstants {
    internal companion object : EMVConstants() {
        val RENTETOR_STATUS_REJECTED = 0
        val RENTETOR_STATUS_SUCCESS = 1
        val RENTETOR_STATUS_PROCESS_ERROR = 2
        val RENTETOR_STATUS_NETWORK_ERROR = 3
        /**
         * Lengths count hex characters, two per byte: 16 characters hold 8 bytes.
         */
        val ARPC_HEX_LENGTH = 16
        val ISSUER_RESPONSE_HEX_LENGTH = 12
        val EMV_RESPONSE_CODE_HEX_LENGTH = 4

        val EMV_OL_SUCCESS_TC = "3030"
        val EMV_OL_SUCCESS_AAC = "3031"
        val EMV_OL_FAILED = "3032"
        val EMV_OL_INVALID = "3033"


        val EMV_ISS_SCRIPT_72 = "72"
        val EMV_ISS_SCRIPT_71 = "71"

    }
}
