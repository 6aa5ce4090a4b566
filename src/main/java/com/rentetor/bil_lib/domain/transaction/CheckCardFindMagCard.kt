package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.domain.ReaderManagerBT

/**
 * Reports a found magnetic card to the transaction listener with the embedded Sunmi reader type.
 */
fun checkCardFindMagCard() = SunmiHal.listenerTransaction.onMagneticCardFound(ReaderManagerBT.readerBt.READER_TYPE_EMBEDDED_SUNMI)
