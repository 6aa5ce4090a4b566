package com.rentetor.bil_lib.domain.transaction

/**
 * Reports a found magnetic card to the transaction listener with the fixed value 16.
 */
fun checkCardFindMagCard() = SunmiHal.listenerTransaction.onMagneticCardFound(16)
