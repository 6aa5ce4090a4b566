/*
 * Holds string names and a few values shared by payment code, such as names for card, amount and
 * transaction-result fields and for printing and layout flags, all in the companion object and
 * read as PagosUtils.NAME.
 */
package com.rentetor.bil_lib.models

class PagosUtils {
    companion object {
        const val IDENTIFIER : String = "identifier"
        const val PAN : String = "pan"
        const val CARD_NUMBER : String = "creditcard"
        const val MSI : String = "msi"
        const val AMOUNT : String = "amount"
        const val TOKEN_TEMP_ID : String = "tokenTempID"
        /**
         * Unlike the const entries, this one and CVM_CHIP_N_PIN are plain vals, so they are read
         * through a getter and not inlined where they are used.
         */
        val MESES_SIN_INTERESES = "mesesSinIntereses"
        val CVM_CHIP_N_PIN = 1

        const val FORCE_LANDSCAPE = "xpLandscape"

        const val RESULT_APROBADA = "aprobada"
        const val TRAN_TYPE_REFUND = "devolucion"

        const val TRANSACTION_RESULT = "result"
        const val TRANSACTION_ID = "transactionid"
        const val AUTHORIZATION = "authorization"

        const val HIDE_PRINTER = "hidePrinter"
        const val SKIP_MAIL_PRINT = "skipMailPrint"

        const val PHONE = "phone"
        const val EMAIL = "email"

        const val SUCCESS_TRANSACTION_DATA : String = "TransactionData"

        const val URL = "url"

        const val BP_BT_SIGNATURE_BYTES : String = "BP_BT_SIGNATURE_BYTES"
    }
}
