package com.rentetor.bil_lib.tlv

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ThreadPoolUtil {
    fun executeInCachePool(task: Runnable) {
        cachePool.execute(task)
    }

    companion object {
        private val cachePool: ExecutorService = Executors.newCachedThreadPool()
    }
}
