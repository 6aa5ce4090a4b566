package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.domain.ReaderManagerBT

suspend fun connectPaySdk() {
    // Connects with the fixed value 16 and a null second argument.
    ReaderManagerBT.tryConnect(16, null)
}
