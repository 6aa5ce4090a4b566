/*
 * Runs the antifraud request and turns its outcome into a published AntifraudResult.
 * processAntifraud subscribes on the IO scheduler and handles the reply on the main thread.
 * Success publishes SUCCESS with the layout flag. Connectivity failures show a no-network message
 * whose retry runs the request again, and other errors are logged and published as ERROR. All
 * subscriptions share one CompositeDisposable, which onDestroy clears, and decodeString builds the
 * log text from fixed tables.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import androidx.compose.runtime.internal.StabilityInferred
import com.codec.trace.DecodeTrace
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.AntifraudResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import timber.log.Timber

@StabilityInferred(parameters = 0)
class AntifraudPresenter(
    private val repository: IncodeWelcomeRepository,
    private val contractView: AntifraudContract.View
) : BaseModulePresenter(contractView), AntifraudContract.Presenter {

    /**
     * Holds the first subscription and every retry's, so one clear stops them all; unlike dispose,
     * clear leaves the container usable.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
    }

    override fun processAntifraud() {
        val disposable = repository.processAntifraud()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { antifraudResult ->
                    publishResult(AntifraudResult(ResultCode.SUCCESS, antifraudResult.layoutRequested()))
                },
                { error ->
                    if (error !is NoConnectivityException && error !is UnknownHostException) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The sign of the maximum volume picks 1, 0 or -1, which is subtracted
                        // from -24; for a positive maximum the offset is -25.
                        val offset = -24 - when {
                            maxVolume > 0.0f -> 1
                            maxVolume == 0.0f -> 0
                            else -> -1
                        }
                        // Each remaining argument is a constant adjusted by a library call on
                        // fixed input, so none of them depends on the error.
                        val charBase = 2042075650 - TextUtils.indexOf("", '0')
                        val add = (-41 - TextUtils.indexOf("", '0', 0)).toShort()
                        val index = 586496925 - Color.blue(0)
                        val mask = (TextUtils.indexOf("", "", 0) - 28).toByte()
                        val out = arrayOfNulls<Any>(1)
                        decodeString(offset, charBase, add, index, mask, out)
                        // The error is logged at debug level with the built text; the cast holds
                        // because decodeString always stores a String in out[0].
                        Timber.d(error, (out[0] as String).intern())
                        publishResult(AntifraudResult(ResultCode.ERROR))
                    } else {
                        // Nothing is published here; the retry re-enters processAntifraud and adds
                        // a fresh subscription.
                        contractView.showNoNetworkMessage {
                            processAntifraud()
                        }
                    }
                }
            )

        disposables.add(disposable)
    }

    /**
     * Delegates to the inherited two-argument publishResult, sending on the antifraudBus of the
     * IncodeWelcome instance.
     */
    fun publishResult(result: AntifraudResult) = publishResult(
        IncodeWelcome.getInstance().antifraudBus,
        result
    )

    companion object {
        // Every key and table entry is XORed with this constant before use; narrowing with toInt,
        // toByte or toShort keeps only its low bits.
        private const val MASK = 0x27f4af6aced378a0L

        private var lengthKey = -825001800
        private var charKey = 1218125536
        private var encodedBytes: ByteArray? = byteArrayOf(
            -94, -109, -72, -109, -80, -31, -103, -86, -79, 109, -47, -84, -78, -82, -104,
            -31, -82, 124, -48, 113, 37, -74, -28, -101, -86, 80
        )
        private var indexKey = 333036739
        private var encodedShorts: ShortArray? = null

        // Rebuilds an encoded string from the tables above and stores it in out[0].
        private fun decodeString(offset: Int, charBase: Int, add: Short, index: Int, mask: Byte, out: Array<Any?>) {
            val trace = DecodeTrace()
            val builder = StringBuilder()
            // The length is the unmasked lengthKey plus offset; exactly -1 switches to reading the
            // length from the table at index plus the unmasked indexKey.
            var length = (lengthKey.toLong() xor MASK).toInt() + offset
            val fromTable = length == -1
            if (fromTable) {
                var data = encodedBytes
                if (data != null) {
                    val copy = ByteArray(data.size)
                    for (i in data.indices) {
                        copy[i] = (data[i].toLong() xor MASK).toInt().toByte()
                    }
                    data = copy
                }
                length = if (data != null) {
                    ((encodedBytes!![index + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toByte() +
                            (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![index + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                            (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all appends, so out[0] gets an empty string.
            if (length > 0) {
                // Reading starts at the last entry of the run and position counts down, so entries
                // are consumed in reverse.
                trace.position = index + length - 2 + (indexKey.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                // The first character comes only from charKey and charBase, not from the table.
                trace.current = ((charKey.toLong() xor MASK).toInt() + charBase).toChar()
                builder.append(trace.current)
                trace.previous = trace.current
                var data = encodedBytes
                if (data != null) {
                    val copy = ByteArray(data.size)
                    for (i in data.indices) {
                        copy[i] = (data[i].toLong() xor MASK).toInt().toByte()
                    }
                    data = copy
                }
                // The byte table is used whenever it is non-null, and the short table only
                // otherwise.
                val useBytes = data != null
                trace.index = 1
                while (trace.index < length) {
                    val c: Char
                    val value: Short
                    if (useBytes) {
                        val byteValue = (encodedBytes!![trace.position--].toLong() xor MASK).toInt().toByte()
                        c = trace.previous
                        value = (byteValue + add).toByte().toShort()
                    } else {
                        val shortValue = (encodedShorts!![trace.position--].toLong() xor MASK).toInt().toShort()
                        c = trace.previous
                        value = (shortValue + add).toShort()
                    }
                    // Each character is the previous one plus the entry after adding add,
                    // narrowing and XORing with mask, so every step depends on the last.
                    trace.current = (c.code + (value.toInt() xor mask.toInt())).toChar()
                    builder.append(trace.current)
                    trace.previous = trace.current
                    trace.index++
                }
            }
            out[0] = builder.toString()
        }
    }
}
