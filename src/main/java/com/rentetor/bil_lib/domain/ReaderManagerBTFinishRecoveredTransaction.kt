/*
 * Passes mutable copies of both maps to onTransactionFinished; a null data map stays null.
 */
package com.rentetor.bil_lib.domain

internal suspend fun ReaderManagerBT.finishRecoveredTransaction(
    closingBatchOutput: Map<String, Any?>,
    data: Map<String, Any?>?,
) {
    onTransactionFinished(
        closingBatchOutput.toMutableMap(),
        data?.toMutableMap()
    )
}
