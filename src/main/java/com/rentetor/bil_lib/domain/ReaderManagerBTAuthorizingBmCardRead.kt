/*
 * Passes the localized BM-sale authorizing message to the listener's card-read callback.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.R

internal suspend fun authorizingBmCardRead() {
  ReaderManagerBT.listenerTransaction.onCardRead(ReaderManagerBT.context.getString(R.string.authorizing_bm_sale))
}
