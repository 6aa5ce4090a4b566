/*
 * Forwards the Q6Descriptor list, as given, to the listener's onMsiDefined callback.
 */
package com.rentetor.bil_lib.domain

import com.rentetor.bil_lib.models.transaction.Q6Descriptor

internal suspend fun msiDefinedDescriptors(list: MutableList<Q6Descriptor>) {
  ReaderManagerBT.listenerTransaction.onMsiDefined(list)
}
