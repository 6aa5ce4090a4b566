/*
 * Builds a SignatureActivity intent for an approved transaction and hands it to the listener's
 * getSignature. The extras come from transactionManager's approval data, the transaction result,
 * optional tranUrl and statusInfo entries, and a fixed result value; the intent is also stored in
 * the caller's reference.
 */
package com.rentetor.bil_lib.domain

import android.content.Intent
import android.util.Log
import com.rentetor.bil_lib.SignatureActivity
import kotlin.jvm.internal.Ref

internal suspend fun ReaderManagerBT.requestSignatureForApproved(
    tranParams: MutableMap<String, Any>,
    tranResults: MutableMap<String, Any>?,
    signatureActivityIntent: Ref.ObjectRef<Intent?>
) {

    // resultDoTransaction must already be set, or the !! throws before the intent exists.
    val dataTransaction = transactionManager.getDataForApproved(
        context,
        tranParams,
        tranResults,
        resultDoTransaction!!
    )
    signatureActivityIntent.element = Intent(context, SignatureActivity::class.java)

    Log.d("SignatureActivity", "dataTransaction: $dataTransaction")
    signatureActivityIntent.element!!.putExtra("TransactionData", dataTransaction)
    // A Long id when present, otherwise a Double zero (both Serializable)
    signatureActivityIntent.element!!.putExtra(
        "transactionid",
        resultDoTransaction?.result?.transaccionId?.toLong() ?: 0.0
    )
    // Each optional extra is added only when its key maps to a non-null value, and it is stored as
    // a string.
    if (tranResults?.get("tranUrl") != null) {
        signatureActivityIntent.element!!.putExtra("tranUrl", tranResults["tranUrl"].toString())
    }
    if (tranResults?.get("statusInfo") != null) {
        signatureActivityIntent.element!!.putExtra("statusInfo", tranResults["statusInfo"].toString())
    }
    signatureActivityIntent.element!!.putExtra("result", "aprobada")
    signatureActivityIntent.element!!.putExtra(
        "creditcard",
        resultDoTransaction?.result?.pan ?: "xxxxxxxx"
    )
    listenerTransaction.getSignature(signatureActivityIntent.element!!)
}
