/*
 * Runs queued Runnables and gates values on a started or stopped flag driven by an Observable of
 * Lifecycle events. post stores tasks in a Stack, and subscribeTo routes each event to
 * onLifecycle. ON_START sets the flag to true and drains the queue oldest first, ON_STOP sets it
 * to false, and disposing the subscription discards tasks that have not run. The BehaviorSubject
 * state starts as true and is read by isStopped and whenEnabled. The phase and spare counters in
 * the companion object are shared by every instance.
 */
package com.telrofen.welcome_sdk.commons

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import com.guard.codec.CipherCursor
import com.guard.codec.DecodeCursor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.nio.charset.Charset
import java.util.Stack
import timber.log.Timber

class LifecycleTaskQueue {

  private val pending = Stack<Runnable>()
  /**
   * Holds the latest started flag and replays it to new subscribers; it starts as true, so
   * whenEnabled emits as soon as it is subscribed.
   */
  private val state = BehaviorSubject.createDefault(true)

  fun post(action: Runnable) {
    phaseLast = (phaseNext + 31) % 128
    val outResult = arrayOfNulls<Any>(1)
    decodeString("", intArrayOf(), true, outResult)
    Timber.d((outResult[0] as String).intern())
    // Queued tasks only run when drainPending is called on the next ON_START, even if the
    // lifecycle is already started.
    pending.push(action)
    val step = phaseNext + 89
    phaseLast = step % 128
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  fun isStopped(): Boolean {
    phaseLast = (phaseNext + 117) % 128
    // Is true only when the last value pushed was false; the default of true makes it false before
    // any ON_STOP.
    val stopped = state.value == false
    phaseLast = (phaseNext + 1) % 128
    return stopped
  }

  fun <T : Any> whenEnabled(value: T): Observable<T> {
    val step = phaseNext + 81
    phaseLast = step % 128
    // hide keeps callers from casting back to the subject and pushing values; isTrue lets only
    // true states through, so each switch back to started emits value once more.
    val observable = state
      .hide()
      .filter { isTrue(it) }
      .flatMap { emitIf(value, it) }
    if (step % 2 != 0) {
      phaseNext = (phaseLast + 61) % 128
      return observable
    }
    throw NullPointerException()
  }

  fun subscribeTo(lifecycle: Observable<Lifecycle.Event>): Disposable {
    val step = phaseLast + 107
    phaseNext = step % 128
    // Only a next handler is passed, so onDispose runs when the returned Disposable is disposed.
    val disposable = lifecycle
      .doOnDispose { onDispose(this) }
      .subscribe { onLifecycle(this, it) }
    if (step % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    val next = phaseNext + 9
    phaseLast = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return disposable
  }

  private fun drainPending() {
    while (pending.isNotEmpty()) {
      phaseLast = (phaseNext + 73) % 128
      // removeAt(0) takes the bottom of the Stack, so tasks run in the order they were posted, not
      // last in first out.
      pending.removeAt(0).run()
      val id = (View.MeasureSpec.getMode(0) + 54035).toChar()
      val key = SystemClock.elapsedRealtimeNanos()
      val outResult = arrayOfNulls<Any>(1)
      // elapsedRealtimeNanos is positive, so compareTo returns 1 and delta is 0.
      decodeXorString("", "", id, "", key.compareTo(0L) - 1, outResult)
      Timber.d((outResult[0] as String).intern())
    }
    phaseLast = (phaseNext + 97) % 128
  }

  companion object {
    // Branch counters that steer the guarded paths below.
    private var phaseLast = 1
    private var phaseNext = 0
    private var spareCounterAlt = 1
    private var spareCounter = 0
    private var cipherTable: CharArray? = null
    private var longKey = 0L
    private var charKey = '\u0000'
    private var intKey = 0

    /**
     * Runs once when the class loads, filling the key fields that both decoders read before any
     * instance can call them.
     */
    init {
      phaseLast = 1
      initKeys()
      val step = phaseNext + 51
      phaseLast = step % 128
      if (step % 2 == 0) {
        throw NullPointerException()
      }
    }

    private fun <T : Any> emitIf(
      value: T,
      enabled: Boolean
    ): ObservableSource<T> {
      val step = phaseLast + 45
      phaseNext = step % 128
      if (step % 2 == 0) {
        return Observable.just(value)
      }
      Observable.just(value)
      throw NullPointerException()
    }

    private fun onDispose(
      queue: LifecycleTaskQueue
    ) {
      val step = phaseLast + 113
      phaseNext = step % 128
      // Drops tasks that were posted but never drained, so none of them run after the subscription
      // ends.
      queue.pending.clear()
      if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      phaseLast = (phaseNext + 61) % 128
    }

    // Decodes text against the cipher table and stores the result in outResult[0].
    private fun decodeString(
      text: String?,
      params: IntArray,
      reverse: Boolean,
      outResult: Array<Any?>
    ) {
      // Each spare counter is kept in 0..127 by the modulo, and its parity picks the branch taken.
      val start = spareCounter + 87
      spareCounterAlt = start % 128
      if (start % 2 == 0) {
        throw NullPointerException()
      }
      val decodedBytes = text?.toByteArray(Charset.forName(""))
      val callback = DecodeCursor()
      // params must hold at least four entries: offset, length, shift and rotate.
      val offset = params[0]
      val length = params[1]
      val shift = params[2]
      val rotate = params[3]
      val keyBytes = cipherTable?.map { (it.code.toLong() xor 0xb017b7ff5faa00dL).toInt().toChar() }?.toCharArray()
      var chars = CharArray(length)
      // Copies length table chars starting at offset, which needs offset plus length to be no more
      // than the table size.
      System.arraycopy(keyBytes, offset, chars, 0, length)
      if (decodedBytes != null) {
        val output = CharArray(length)
        var prev = '\u0000'
        callback.index = 0
        while (callback.index < length) {
          val idx = callback.index
          // Each output char depends on the previous output char, so this loop must run in index
          // order from zero.
          if (decodedBytes[idx].toInt() == 1) {
            val step = spareCounterAlt + 65
            spareCounter = step % 128
            if (step % 2 != 0) {
              output[idx] = (((chars[idx].code shl 2) - 0) shl prev.code).toChar()
            } else {
              output[idx] = (((chars[idx].code * 2) + 1) - prev.code).toChar()
            }
          } else {
            output[idx] = ((chars[idx].code * 2) - prev.code).toChar()
          }
          prev = output[idx]
          callback.index = idx + 1
        }
        chars = output
      }
      if (rotate > 0) {
        val buffer = CharArray(length)
        System.arraycopy(chars, 0, buffer, 0, length)
        // This rotates left by rotate, for example with length 5 and rotate 2, abcde becomes
        // cdeab.
        System.arraycopy(buffer, 0, chars, length - rotate, rotate)
        System.arraycopy(buffer, rotate, chars, 0, length - rotate)
        spareCounterAlt = (spareCounter + 123) % 128
      }
      if (reverse) {
        spareCounter = (spareCounterAlt + 25) % 128
        val output = CharArray(length)
        callback.index = 0
        while (callback.index < length) {
          val idx = callback.index
          // This reverses the array, so abc becomes cba.
          output[idx] = chars[length - idx - 1]
          callback.index = idx + 1
        }
        chars = output
      }
      if (shift > 0) {
        spareCounterAlt = (spareCounter + 85) % 128
        callback.index = 0
        while (callback.index < length) {
          val idx = callback.index
          // Every char is lowered by shift, for example with shift 3 the code 100 becomes 97.
          chars[idx] = (chars[idx].code - params[2]).toChar()
          callback.index = idx + 1
        }
      }
      outResult[0] = String(chars)
    }

    // Decodes encoded with a keystream built from seedText and keyText and stores the result in outResult[0].
    private fun decodeXorString(
      seedText: String?,
      keyText: String?,
      mix: Char,
      encoded: String?,
      delta: Int,
      outResult: Array<Any?>
    ) {
      var input: CharArray? = null
      if (encoded != null) {
        val step = spareCounter + 35
        spareCounterAlt = step % 128
        input = encoded.toCharArray()
        if (step % 2 == 0) {
          throw ArithmeticException("/ by zero")
        }
      }
      val keyWord = keyText?.toCharArray()
      var text: CharArray? = null
      if (seedText != null) {
        text = seedText.toCharArray()
        val step = spareCounter + 71
        spareCounterAlt = step % 128
      }
      val index = CipherCursor()
      // seedText, keyText and encoded must all be non-null, and seed and key need at least four
      // chars, because indices up to 3 are read.
      val seed = text!!.copyOf()
      val key = keyWord!!.copyOf()
      seed[0] = (seed[0].code xor mix.code).toChar()
      key[2] = (key[2].code + delta.toChar().code).toChar()
      val out = CharArray(input!!.size)
      val mask = 0xd1bedac66ffe73ceUL.toLong()
      index.position = 0
      while (index.position < out.size) {
        val idx = index.position
        // keyPos and slot walk the four-char state: at idx 0 keyPos is 2 and slot is 3, and at idx
        // 1 keyPos is 3 and slot is 0.
        val keyPos = (idx + 2) % 4
        val slot = (idx + 3) % 4
        val next = ((seed[idx % 4].code * 32718 + key[keyPos].code) % 65535).toChar()
        index.lastKey = next
        // The key char in slot is refreshed from the old seed char in slot before that seed char
        // is overwritten, so these two lines must stay in this order.
        key[slot] = ((seed[slot].code * 32718 + key[keyPos].code) / 65535).toChar()
        seed[slot] = next
        // The output char mixes the fresh seed char with constants built from longKey, intKey and
        // charKey, so initKeys must have run first.
        out[idx] = ((input[idx].code xor seed[slot].code).toLong()
          xor (longKey xor mask)
          xor (intKey.toLong() xor mask).toInt().toLong()
          xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
        index.position = idx + 1
      }
      outResult[0] = String(out)
    }

    private fun isTrue(enabled: Boolean): Boolean {
      val step = phaseLast + 25
      phaseNext = step % 128
      if (step % 2 == 0) {
        return enabled
      }
      throw NullPointerException()
    }

    /**
     * Fills the table and the three keys that decodeString and decodeXorString combine with their
     * inputs.
     */
    private fun initKeys() {
      cipherTable = CharArray(0)
      charKey = '\u73ce'
      longKey = 6340611509604564315L
      intKey = 1878946766
    }

    private fun onLifecycle(
      queue: LifecycleTaskQueue,
      event: Lifecycle.Event?
    ) {
      if (event == null) {
        val step = phaseLast + 85
        phaseNext = step % 128
        if (step % 2 != 0) {
          throw NullPointerException()
        }
        return
      }
      // Events other than start and stop leave the flag and the queue unchanged.
      when (event) {
        Lifecycle.Event.ON_START -> {
          val outResult = arrayOfNulls<Any>(1)
          decodeString("", intArrayOf(), true, outResult)
          Timber.d((outResult[0] as String).intern())
          queue.state.onNext(true)
          // The flag is set to true before draining, so any whenEnabled subscriber gets its value
          // before the queued tasks run.
          queue.drainPending()
          val step = phaseNext + 113
          phaseLast = step % 128
          if (step % 2 == 0) {
            throw NullPointerException()
          }
        }
        Lifecycle.Event.ON_STOP -> {
          val outResult = arrayOfNulls<Any>(1)
          decodeString("", intArrayOf(), false, outResult)
          Timber.d((outResult[0] as String).intern())
          queue.state.onNext(false)
        }
        else -> Unit
      }
    }
  }
}
