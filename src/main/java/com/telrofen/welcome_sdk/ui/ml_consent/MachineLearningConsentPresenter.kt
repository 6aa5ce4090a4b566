package com.telrofen.welcome_sdk.ui.ml_consent

import android.media.AudioTrack
import android.util.TypedValue
import com.decoder.cipher.CipherBlock
import com.decoder.cipher.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ConsentDocument
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class MachineLearningConsentPresenter @Inject constructor(
        private val repository: IncodeWelcomeRepository,
        private val consentView: MachineLearningConsentContract.View
) : BaseModulePresenter(consentView), MachineLearningConsentContract.Presenter {
    
    private val disposables = CompositeDisposable()
    private var consentId: String? = null

    private fun onConsentLoaded(consent: ConsentDocument) {
        consentId = consent.id
        this.consentView.showConsent(consent.title, consent.text)
    }

    private fun onConsentLoadError(e: Throwable) {
        val message = arrayOfNulls<Any>(1)
        modifyChar("", AudioTrack.getMaxVolume().compareTo(0.0f) + 61026, message)
        Timber.e(e, (message[0] as String).intern())
        publishResult(MachineLearningConsentResult(ResultCode.ERROR, e))
    }

    override fun getConsent(regulationType: String, language: String, type: String) {
        val autoDisposable = repository.getMachineLearningConsent(regulationType, language, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.onConsentLoaded(it) },
                        { this.onConsentLoadError(it) }
                )
        disposables.add(autoDisposable)
    }

    override fun submitConsent(isSigned: Boolean) {
        val autoDisposable = repository.addMachineLearningConsent(isSigned, consentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { this.onConsentSubmitted(it) },
                        { this.onConsentSubmitError(it) }
                )
        disposables.add(autoDisposable)
    }

    private fun onConsentSubmitted(responseSuccess: ResponseSuccess) {
        publishResult(MachineLearningConsentResult(ResultCode.SUCCESS, null, responseSuccess.isSuccess))
    }

    private fun onConsentSubmitError(e: Throwable) {
        val message = arrayOfNulls<Any>(1)
        setCharAt(intArrayOf(), TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 23, message)
        Timber.e(e, (message[0] as String).intern())
        publishResult(MachineLearningConsentResult(ResultCode.ERROR, e))
    }

    override fun onDestroy() {
        disposables.clear()
    }

    override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
        val machineLearningConsentBus = IncodeWelcome.getInstance().machineLearningConsentBus
        publishResult(machineLearningConsentBus, machineLearningConsentResult)
    }

    companion object {

        private var salt: Long = 0L
        private var blockB: IntArray = IntArray(0)

        init {
            initSalts()
        }

        private fun initSalts() {
            salt = -51458836425940296L
            blockB = intArrayOf()
        }

        // Decodes a string whose characters were xor-masked with their index and a factor.
        private fun modifyChar(k: String, i: Int, ret: Array<Any?>) {
            val chars = k.toCharArray()
            val a = DecodeState()
            a.factor = i
            val length = chars.size
            val masked = LongArray(length)
            a.index = 0
            while (a.index < chars.size) {
                val index = a.index
                val x = chars[index].code.toLong() xor (index.toLong() * a.factor)
                masked[index] = salt xor 0x3a5b442c04987b3eL xor x
                a.index = index + 1
            }
            val decoded = CharArray(length)
            a.index = 0
            while (a.index < chars.size) {
                val index = a.index
                decoded[index] = masked[index].toInt().toChar()
                a.index = index + 1
            }
            ret[0] = String(decoded)
        }

        // Decodes a string stored as pairs of ints with a 16-round block cipher keyed by blockB.
        private fun setCharAt(encrypted: IntArray, len: Int, out: Array<Any?>) {
            val cryptBlock = CipherBlock()
            val block = CharArray(4)
            val chars = CharArray(encrypted.size * 2)
            val keys = IntArray(blockB.size)
            val keyCopy = IntArray(blockB.size)
            for (j in blockB.indices) {
                keyCopy[j] = (blockB[j].toLong() xor 0x2fe57bcf8edabe09L).toInt()
            }
            System.arraycopy(keyCopy, 0, keys, 0, keys.size)
            cryptBlock.position = 0
            while (cryptBlock.position < encrypted.size) {
                val position = cryptBlock.position
                block[0] = (encrypted[position] shr 16).toChar()
                block[1] = encrypted[position].toChar()
                block[2] = (encrypted[position + 1] shr 16).toChar()
                block[3] = encrypted[position + 1].toChar()
                cryptBlock.left = (block[0].code shl 16) + block[1].code
                cryptBlock.right = (block[2].code shl 16) + block[3].code
                CipherBlock.expandKeys(keys)
                var j = 0
                while (j < 16) {
                    cryptBlock.left = cryptBlock.left xor keys[j]
                    val mixed = CipherBlock.round(cryptBlock.left) xor cryptBlock.right
                    val left1 = cryptBlock.left
                    cryptBlock.left = mixed
                    cryptBlock.right = left1
                    j++
                }
                val lastLeft = cryptBlock.left
                val lastRight = cryptBlock.right
                cryptBlock.left = lastRight
                cryptBlock.right = lastLeft
                val right = lastLeft xor keys[16]
                cryptBlock.right = right
                val left = keys[17] xor lastRight
                cryptBlock.left = left
                block[0] = (left ushr 16).toChar()
                block[1] = left.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                CipherBlock.expandKeys(keys)
                val current = cryptBlock.position
                chars[current * 2] = block[0]
                chars[current * 2 + 1] = block[1]
                chars[current * 2 + 2] = block[2]
                chars[current * 2 + 3] = block[3]
                cryptBlock.position = current + 2
            }
            out[0] = String(chars, 0, len)
        }

    }
    
}
