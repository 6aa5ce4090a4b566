/*
 * Requests the sale from ReaderManagerBT, stores it, and reports the outcome. For a magnetic card
 * the finished transaction is posted to SunmiHal.handler; otherwise a status and a TLV built from
 * the result are imported into SunmiHal.
 */
package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.domain.ReaderManagerBT
import com.sunmi.pay.hardware.aidl.AidlConstants

suspend fun doOnlineProcess(cardType: Int) {
    val requestSaleResult = ReaderManagerBT.doTransaction()
    ReaderManagerBT.setObjectTransaction(requestSaleResult)
    val tlvResult = SunmiHal.buildResultTLV(requestSaleResult?.toMap())
    if (requestSaleResult != null) {
        SunmiHal.authorizationResult = requestSaleResult.toMap()
        if (cardType == AidlConstants.CardType.MAGNETIC.value) {
            SunmiHal.handler.post {
                ReaderManagerBT.onTransactionFinished(
                    SunmiHal.transactionParameters,
                    requestSaleResult.toMap()
                )
            }
        } else {
            // A null or non-numeric status text is imported as a failed online result.
            SunmiHal.importOnlineProcessStatus(
                requestSaleResult.status?.toIntOrNull() ?: SunmiHal.ONLINE_RESULT_FAILED, tlvResult)
        }
    } else {
        // With no sale result, status 2 is imported, along with the TLV built from a null map.
        SunmiHal.importOnlineProcessStatus(2, tlvResult)
    }
}
