package com.rentetor.bil_lib.domain

import android.content.Intent
import android.util.Log
import com.rentetor.bil_lib.SignatureActivity
import kotlin.jvm.internal.Ref

internal suspend fun ReaderManagerBT.onTransactionFinished5(
    resultDoTransactionMap: MutableMap<String, Any>,
    data: MutableMap<String, Any>?,
    signatureActivityIntent: Ref.ObjectRef<Intent?>
) {

    // resultDoTransaction must be set by this point, or the !! throws.
    val dataTransaction = transactionManager.getDataForApproved(
        context,
        resultDoTransactionMap,
        data,
        resultDoTransaction!!
    )
    // The intent is stored in the caller's ref, so the caller can also reach it after this
    // returns.
    signatureActivityIntent.element = Intent(context, SignatureActivity::class.java)

    Log.d("SignatureActivity", "dataTransaction: $dataTransaction")
    signatureActivityIntent.element!!.putExtra("TransactionData", dataTransaction)
    // A Long id when present, otherwise a Double zero (both Serializable)
    signatureActivityIntent.element!!.putExtra(
        "transactionid",
        resultDoTransaction?.result?.transaccionId?.toLong() ?: 0.0
    )
    // Optional extras are added only for non-null map values, and are stored as text.
    if (data?.get("tranUrl") != null) {
        signatureActivityIntent.element!!.putExtra("tranUrl", data["tranUrl"].toString())
    }
    if (data?.get("statusInfo") != null) {
        signatureActivityIntent.element!!.putExtra("statusInfo", data["statusInfo"].toString())
    }
    signatureActivityIntent.element!!.putExtra("result", "aprobada")
    signatureActivityIntent.element!!.putExtra(
        "creditcard",
        resultDoTransaction?.result?.pan ?: "xxxxxxxx"
    )
    // The filled intent goes to getSignature instead of a finished callback.
    listenerTransaction.getSignature(signatureActivityIntent.element!!)
}
