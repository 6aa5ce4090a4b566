/*
 * Runs the government identity check through the repository and turns its integer outcome into
 * view callbacks and a published result. validate subscribes on the io scheduler. Each emitted
 * code first drives the view on the main thread, then, two seconds later, is published on the
 * SDK-wide governmentValidationBus. Subscriptions collect in one CompositeDisposable that
 * onDestroy clears. Errors are logged with a message decoded at run time using a key table set
 * when the companion initialises.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.media.AudioTrack

import androidx.compose.runtime.internal.StabilityInferred

import com.codec.cipher.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@StabilityInferred(parameters = 0)
class GovernmentValidationPresenter @Inject constructor(
	private val repository: IncodeWelcomeRepository,
	private val view: GovernmentValidationContract.View
) : BaseModulePresenter(view), GovernmentValidationContract.Presenter {

	private val disposables = CompositeDisposable()

	override fun onDestroy() {
		// clear disposes pending chains but keeps the container usable, so validate can run again
		// afterwards.
		disposables.clear()
	}

	override fun publishResult(result: GovernmentValidationResult) {
		publishResult(IncodeWelcome.getInstance().governmentValidationBus, result)
	}

	/**
	 * The view is updated before the delay. delay moves emissions to the computation scheduler, so
	 * the second observeOn returns success handling to the main thread.
	 */
	override fun validate() {
		disposables.add(
			repository.processGovernmentValidation()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map { it.value }
				.doOnNext { code -> onValidationResult(this, code) }
				.delay(2, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ code -> onValidationSuccess(this, code) },
					{ e -> onValidationFailure(this, e) }
				)
		)
	}

	companion object {
		private const val KEY: Long = 0x2fe57bcf8edabe09L
		private var keyTable: IntArray? = null
		private fun onValidationResult(presenter: GovernmentValidationPresenter, code: Int?) {
			// Code 0 means verified and 1 means not verified; any other value goes to the error
			// callback with that code.
			if (code == 0) presenter.view.onIdentityVerified()
			else if (code == 1) presenter.view.onIdentityNotVerified()
			else presenter.view.onGovernmentValidationError(code!!)
		}

		private fun onValidationSuccess(presenter: GovernmentValidationPresenter, code: Int?) {
			// The result code is SUCCESS even for an unverified identity, and only the boolean
			// separates them; for example, code 1 publishes SUCCESS with false.
			val success = code == 0
			presenter.publishResult(
				GovernmentValidationResult(
					ResultCode.SUCCESS,
					null,
					success
				)
			)
		}

		private fun onValidationFailure(presenter: GovernmentValidationPresenter, error: Throwable) {
			val encrypted = intArrayOf(1386961515, -2143286296, -659744477, 1516883308, 1658389643, 1471242706, -894751231, 1951273255, -877627406, 1986617303, 766269597, -279188371, 1540694228, 1440195773)
			val minVolume = AudioTrack.getMinVolume()
			// length is 25 plus the sign of the minimum volume: 26 if positive, 25 if zero, 24 if
			// negative. It is the number of the 28 decoded chars that are kept.
			val length = (if (minVolume > 0.0F) 1 else (if (minVolume == 0.0F) 0 else -1)) + 25
			val out = arrayOfNulls<Any>(1)
			// The decoded text comes back through the one-slot out array.
			decryptString(encrypted, length, out)
			val message = out[0] as String
			Timber.e(error, message.intern())
			// Nothing is published on the bus on this path; only the view hears of the error.
			presenter.view.onError(error)
		}

		// Decodes an obfuscated string packed as pairs of 32-bit blocks, using the static key table.
		private fun decryptString(encrypted: IntArray, length: Int, out: Array<Any?>) {
			val state = CipherState()
			val chars = CharArray(4)
			val result = CharArray(encrypted.size * 2)
			var table = keyTable
			val decodedKey: IntArray
			if (table != null) {
				decodedKey = IntArray(table.size)
				var i = 0
				while (i < decodedKey.size) {
					decodedKey[i] = (table[i].toLong() xor KEY).toInt()
					i++
				}
			} else {
				decodedKey = table!!
			}
			// keyCopy holds each table entry XORed with the low 32 bits of KEY. It needs at least
			// 18 entries, because indexes 0 to 17 are read.
			val keyCopy = IntArray(decodedKey.size)
			table = keyTable
			if (table != null) {
				val helper = table
				val xorKey = IntArray(helper.size)
				for ((index, value) in helper.withIndex()) {
					xorKey[index] = (value.toLong() xor KEY).toInt()
				}
				System.arraycopy(xorKey, 0, keyCopy, 0, keyCopy.size)
			} else {
				System.arraycopy(table!!, 0, keyCopy, 0, keyCopy.size)
			}
			state.index = 0
			// Each pass consumes two ints, so encrypted needs an even size; 14 ints give 7 blocks.
			while (state.index < encrypted.size) {
				chars[0] = (encrypted[state.index] shr 16).toChar()
				chars[1] = encrypted[state.index].toChar()
				chars[2] = (encrypted[state.index + 1] shr 16).toChar()
				chars[3] = encrypted[state.index + 1].toChar()
				// Masking with 65535 rebuilds each 32-bit word from its high and low char halves.
				state.left = (chars[0].code and 65535 shl 16) + (chars[1].code and 65535)
				state.right = (chars[2].code and 65535 shl 16) + (chars[3].code and 65535)
				CipherState.expandKey(keyCopy)
				// Each of the sixteen rounds XORs left with a round key, mixes it into right, then
				// swaps the halves.
				for (round in 0 until 16) {
					state.left = state.left xor keyCopy[round]
					val mixed = CipherState.mix(state.left) xor state.right
					state.right = state.left
					state.left = mixed
				}
				// This undoes the last swap, then entries 16 and 17 are XORed into right and left.
				val swapped = state.left
				state.left = state.right
				state.right = swapped xor keyCopy[16]
				state.left = keyCopy[17] xor state.left
				chars[0] = state.left.ushr(16).toChar()
				chars[1] = state.left.toChar()
				chars[2] = state.right.ushr(16).toChar()
				chars[3] = state.right.toChar()
				CipherState.expandKey(keyCopy)
				// The block at index i fills result[2i..2i+3]; for example, index 4 writes
				// result[8..11].
				val idx = state.index * 2
				result[idx] = chars[0]
				result[idx + 1] = chars[1]
				result[idx + 2] = chars[2]
				result[idx + 3] = chars[3]
				state.index += 2
			}
			// A length above encrypted.size * 2 would make this constructor throw.
			out[0] = String(result, 0, length)
		}

		internal fun initKeyTable() {
			// The eighteen entries cover the sixteen round keys plus the two final keys.
			keyTable = intArrayOf(1750501828, 1820491109, -584496162, 2080281078, 2058361614, 1565651860, 307727745, 1252398359, 1947040178, -2010499149, -1250377473, 902606445, 1682488341, 763883167, 1305663901, -388504669, 1590720814, 1085118920)
		}

		/**
		 * This runs when the companion initialises, so keyTable is set before decryptString is
		 * first called.
		 */
		init { initKeyTable() }
	}
}
