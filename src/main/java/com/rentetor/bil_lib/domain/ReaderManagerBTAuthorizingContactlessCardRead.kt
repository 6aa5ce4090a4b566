/*
 * Passes the localized contactless-sale authorizing message to the listener's card-read callback.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun authorizingContactlessCardRead() {
  ReaderManagerBT.listenerTransaction.onCardRead(ReaderManagerBT.context.getString(R.string.authorizing_contactless_sale))
}
