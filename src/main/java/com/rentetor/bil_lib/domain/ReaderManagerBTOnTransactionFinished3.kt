package com.rentetor.bil_lib.domain

import kotlin.jvm.internal.Ref

/**
 * Forwards the held string, which must be set.
 */
internal suspend fun ReaderManagerBT.onTransactionFinished3(resultDoTransactionStr: Ref.ObjectRef<String?>) =
    listenerTransaction.onTransactionFinished(
        resultDoTransactionStr.element!!
    )
