package com.rentetor.bil_lib.domain

import kotlin.jvm.internal.Ref

/**
 * Like onTransactionFinished3, this forwards the held string, which must be set.
 */
internal suspend fun ReaderManagerBT.onTransactionFinished7(resultDoTransactionStr: Ref.ObjectRef<String?>) {

    listenerTransaction.onTransactionFinished(
        resultDoTransactionStr.element!!
    )
}
