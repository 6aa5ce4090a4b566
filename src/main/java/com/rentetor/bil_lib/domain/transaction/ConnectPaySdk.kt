package com.rentetor.bil_lib.domain.transaction

import com.rentetor.bil_lib.domain.ReaderManagerBT

suspend fun connectPaySdk() {
    // Connects the embedded Sunmi reader with no additional data.
    ReaderManagerBT.tryConnect(ReaderManagerBT.readerBt.READER_TYPE_EMBEDDED_SUNMI, null)
}
