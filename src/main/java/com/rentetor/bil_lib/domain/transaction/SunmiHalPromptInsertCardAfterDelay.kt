package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.R
import com.rentetor.bil_lib.domain.ReaderManagerBT

/**
* Tras el retardo de espera de tarjeta, avisa que se inserte la tarjeta
*/
fun SunmiHal.promptInsertCardAfterDelay() {
    with(ReaderManagerBT) {
        // The prompt is posted to the handler, so it fires on that handler's thread after
        // QPOS_WAITCARD_DELAY_MILLIS, not immediately.
        handler.postDelayed( {

            listenerTransaction.onReaderWaitingForCard(ReaderManagerBT.context.getString(R.string.insert_your_card))
        }, QPOS_WAITCARD_DELAY_MILLIS.toLong())
    }
}
