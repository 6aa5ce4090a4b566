/*
 * Logs a fixed, non-localized event text first, then tells the listener the reader awaits a card,
 * sending the localized insert-card prompt.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun waitingForCardPrompt() {
  ReaderManagerBT.listenerTransaction.onLogEvenListener("Accion mostrar insertar la tarjeta ")
  ReaderManagerBT.listenerTransaction.onReaderWaitingForCard(ReaderManagerBT.context.getString(R.string.insert_your_card))
}
