package com.rentetor.bil_lib.domain

import kotlin.jvm.internal.Ref

/**
 * Forwards the held string unchanged, so the listener may receive null.
 */
internal suspend fun ReaderManagerBT.onTransactionFinished3(resultDoTransactionStr: Ref.ObjectRef<String?>) =
    listenerTransaction.onTransactionFinished(
        resultDoTransactionStr.element
    )
