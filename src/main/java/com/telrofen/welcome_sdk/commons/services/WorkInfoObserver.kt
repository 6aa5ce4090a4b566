/*
 * Turns WorkManager status updates for a single work request into an RxJava stream. Each
 * subscription registers a LiveData observer for a query on that id. The observer forwards every
 * matching WorkInfo and completes the stream once the state is finished. An empty or null update
 * fails the stream with a message that decodeString rebuilds from a table that the init block
 * loads.
 */
package com.telrofen.welcome_sdk.commons.services

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery

import com.strings.decoding.DecodeState

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.UUID

object WorkInfoObserver {

    /**
     * The seeds and the table are filled by initEncodedData and used only by decodeString.
     */
    private var lengthSeed: Int = 0
    private var charSeed: Int = 0
    private var offsetSeed: Int = 0
    private lateinit var encodedChars: ByteArray

    /**
     * The table and seeds are assigned before any public call, so decodeString never reads an
     * uninitialised table.
     */
    init {
        initEncodedData()
    }

    @JvmStatic
    fun getWorkInfoUpdates(workManager: WorkManager, id: UUID): Observable<WorkInfo> {
        // The query lists every state, so no status change for the id is filtered out.
        val workQuery = WorkQuery.Builder
                .fromIds(mutableListOf(id))
                .addStates(listOf(
                        WorkInfo.State.ENQUEUED,
                        WorkInfo.State.RUNNING,
                        WorkInfo.State.SUCCEEDED,
                        WorkInfo.State.BLOCKED,
                        WorkInfo.State.FAILED,
                        WorkInfo.State.CANCELLED
                ))
                .build()

        // Each subscriber registers its own LiveData observer when it subscribes.
        return Observable.create { emitter ->
            observeWorkInfo(workManager, workQuery, id, emitter)
        }
    }

    private fun observeWorkInfo(workManager: WorkManager, workQuery: WorkQuery, id: UUID, emitter: ObservableEmitter<WorkInfo>) {
        // LiveData requires observeForever to be called on the main thread, so subscribe on that
        // thread.
        val liveData = workManager.getWorkInfosLiveData(workQuery)
        val observer = Observer<List<WorkInfo>> { emitWorkInfo(emitter, id, it) }
        emitter.setCancellable { liveData.removeObserver(observer) }
        liveData.observeForever(observer)
    }

    private fun emitWorkInfo(emitter: ObservableEmitter<WorkInfo>, id: UUID, workInfoList: List<WorkInfo>?) {
        // A null or empty list goes to the error branch, which ends the stream.
        if (!workInfoList.isNullOrEmpty()) {
            workInfoList
                    .forEach {
                        if (it.id == id) {
                            emitter.onNext(it)

                            // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so the final
                            // WorkInfo is delivered before onComplete.
                            if (it.state.isFinished) {
                                emitter.onComplete()
                            }
                        }
                    }
        } else {
            val message = decodeString(
                    1750698422 - Color.rgb(0, 0, 0),
                    (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toShort(),
                    TextUtils.indexOf("", '0') - 1788404736,
                    -111 - TextUtils.indexOf("", "", 0, 0),
                    (70 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte()
            )
            emitter.onError(Throwable(message.intern()))
        }
    }

    // Rebuilds an encoded string from the encoded character table
    private fun decodeString(position: Int, shift: Short, charOffset: Int, length: Int, mask: Byte): String {
        val state = DecodeState()
        val builder = StringBuilder()
        // The caller's length is corrected by the XOR-derived lengthSeed value to get the
        // character count.
        var count = length + (lengthSeed.toLong() xor 0x27f4af6aced378a0L).toInt()
        // A length of -1 means the real length is stored in the table itself
        val fromTable = count == -1
        if (fromTable) {
            count = ((encodedChars[(offsetSeed.toLong() xor 0x27f4af6aced378a0L).toInt() + position].toLong()
                    xor 0x27f4af6aced378a0L).toInt().toByte()
                    + (lengthSeed.toLong() xor 0x27f4af6aced378a0L).toInt()).toByte().toInt()
        }
        // A count of zero or less returns an empty string.
        if (count > 0) {
            // The index starts at the last table byte of this run, and the loop reads backwards.
            state.index = position + count - 2 + (offsetSeed.toLong() xor 0x27f4af6aced378a0L).toInt() +
                    if (fromTable) 1 else 0
            // The first character comes from charSeed plus charOffset, not from the table.
            state.current = ((charSeed.toLong() xor 0x27f4af6aced378a0L).toInt() + charOffset).toChar()
            builder.append(state.current)
            state.previous = state.current
            state.count = 1
            while (state.count < count) {
                val value = (encodedChars[state.index--].toLong() xor 0x27f4af6aced378a0L).toInt().toByte()
                // Each later character is the previous one plus (byte + shift, truncated to a
                // byte) XOR mask, so one wrong byte shifts every character after it.
                state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    private fun initEncodedData() {
        lengthSeed = -825001778
        charSeed = -1538548506
        encodedChars = byteArrayOf(26, -17, 30, -61, 56, 31, -27, -2, -47, 95, 31, -29, 21, -9, 26, 17, 24, -23, 21, -76, 93,
                31, -27, -25, 23, -79, 90, 25, 21, -26, 27, -12, -26, 18, -87, 72, -27, 27, -26, -53)
        offsetSeed = 1484066538
    }
}
