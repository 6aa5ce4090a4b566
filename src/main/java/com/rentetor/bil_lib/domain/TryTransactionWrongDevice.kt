/*
 * Aborts the transaction on the shared listener with the localized wrong-device message, into
 * which the given response's HTTP status code is formatted.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.models.entities.IdPreAuthOrDieResponse
import retrofit2.Response

internal class TryTransactionWrongDevice(private val response:Response<IdPreAuthOrDieResponse>) {
    fun run() {
        ReaderManagerBT.listenerTransaction.onTransactionAborted(
            ReaderManagerBT.context.getString(R.string.idDevice_wrong, response.code())
        )
    }
}
