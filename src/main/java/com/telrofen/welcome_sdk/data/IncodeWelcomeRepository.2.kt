package com.telrofen.welcome_sdk.data

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.core.util.Pair
import com.codec.state.CipherState
import com.d.e.IndexHolder
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse
import com.telrofen.welcome_sdk.data.remote.beans.EKYBActivity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WatchlistResult
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2

@ApplicationScope
open class IncodeWelcomeRepository {
    companion object {
        // Counter pairs advanced on each call; their parity picks between the branches below.
        private var slotIndexA: Int = 0
        private var counterBase: Int = 1
        private var branchState: Int = 0
        private var branchSeed: Int = 1
        private var keySeed: Long = -8797203425135994227L
        private var xorChar: Char = '\u912f'

        private fun publishOcrData(data: ResponseOCRData) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData(data))
            val step = branchSeed + 5
            branchState = step % 128
        }

        // Decodes `length` chars of the encoded data starting at `offset` into out[0].
        private fun decodeChars(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            val cursor = IndexHolder()
            val decoded = LongArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= length) {
                    break
                }
                val step = counterBase + 39
                slotIndexA = step % 128
                decoded[index] =
                    (encodedData[offset + index].code.toLong() xor 0x95a1922cfc81c602uL.toLong())
                        .toInt().toChar().code.toLong() xor
                        (index * (0x95a1922cfc81c602uL.toLong() xor keySeed)) xor
                        key.code.toLong()
                index++
                cursor.index = index
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (true) {
                var index = cursor.index
                if (index >= length) {
                    out[0] = String(chars)
                    return
                }
                val step = counterBase + 117
                slotIndexA = step % 128
                if (step % 2 != 0) {
                    chars[index] = decoded[index].toInt().toChar()
                    index += 0
                } else {
                    chars[index] = decoded[index].toInt().toChar()
                    index++
                }
                cursor.index = index
            }
        }

        // Decodes a digraph-substituted string with the cipher table into out[0].
        private fun cipherDecode(length: Int, encoded: String?, shift: Byte, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            var table = cipherTable
            if (table != null) {
                val step = counterBase + 29
                slotIndexA = step % 128
                val size = table.size
                val plainTable = CharArray(size)
                var index = 0
                while (index < size) {
                    plainTable[index] = (table[index].code.toLong() xor 0x5000990411c79126L).toInt().toChar()
                    index++
                    val inner = slotIndexA + 75
                    counterBase = inner % 128
                }
                val after = counterBase + 101
                slotIndexA = after % 128
                table = plainTable
            }
            val gridSize = (0x5000990411c79126L xor xorChar.code.toLong()).toInt().toChar()
            val result = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                limit = length - 1
                result[limit] = (chars!![limit].code - shift).toChar()
                val step = counterBase + 11
                slotIndexA = step % 128
            } else {
                limit = length
            }
            if (limit > 1) {
                val step = counterBase + 125
                slotIndexA = step % 128
                state.position = 0
                while (true) {
                    var position = state.position
                    if (position >= limit) {
                        break
                    }
                    val first = chars!![position]
                    state.first = first
                    val second = chars[position + 1]
                    state.second = second
                    if (first == second) {
                        val inner = slotIndexA + 121
                        counterBase = inner % 128
                        if (inner % 2 == 0) {
                            result[position] = (first.code / shift).toChar()
                            result[position * 1] = (second.code / shift).toChar()
                        } else {
                            result[position] = (first.code - shift).toChar()
                            result[position + 1] = (second.code - shift).toChar()
                        }
                    } else {
                        val firstRow = first.code / gridSize.code
                        state.firstRow = firstRow
                        val firstCol = first.code % gridSize.code
                        state.firstCol = firstCol
                        val secondRow = second.code / gridSize.code
                        state.secondRow = secondRow
                        val secondCol = second.code % gridSize.code
                        state.secondCol = secondCol
                        if (firstCol == secondCol) {
                            val shiftedFirstRow = (firstRow + gridSize.code - 1) % gridSize.code
                            state.firstRow = shiftedFirstRow
                            val shiftedSecondRow = (secondRow + gridSize.code - 1) % gridSize.code
                            state.secondRow = shiftedSecondRow
                            result[position] = table!![shiftedFirstRow * gridSize.code + firstCol]
                            result[position + 1] = table[shiftedSecondRow * gridSize.code + secondCol]
                        } else if (firstRow == secondRow) {
                            val shiftedFirstCol = (firstCol + gridSize.code - 1) % gridSize.code
                            state.firstCol = shiftedFirstCol
                            val shiftedSecondCol = (secondCol + gridSize.code - 1) % gridSize.code
                            state.secondCol = shiftedSecondCol
                            result[position] = table!![firstRow * gridSize.code + shiftedFirstCol]
                            result[position + 1] = table[secondRow * gridSize.code + shiftedSecondCol]
                        } else {
                            result[position] = table!![firstRow * gridSize.code + secondCol]
                            result[position + 1] = table[secondRow * gridSize.code + firstCol]
                            val inner = counterBase + 67
                            slotIndexA = inner % 128
                        }
                    }
                    position += 2
                    state.position = position
                }
            }
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun delayObservable(observable: Observable<*>): ObservableSource<*> {
            val step = branchState + 103
            branchSeed = step % 128
            if (step % 2 != 0) {
                return observable.delay(3L, TimeUnit.SECONDS)
            }
            observable.delay(3L, TimeUnit.SECONDS)
            throw NullPointerException()
        }
    }

    private var storedValue: String? = null
    private var callCount: Int = 0
    private var attemptCount: Int = 0
    private var primaryFlag: Boolean = false
    private var secondaryFlag: Boolean = false
    private var stepIndex: Int = 1
    private val movementDetector: LocalDataSource
    private val dispatchQueue: RemoteDataSource

    @SuppressLint("CheckResult")
    private fun emitOcrData() {
        if (shouldSkipOcr()) {
            IncodeWelcome.getInstance().getOcrDataBus()
                .onNext(IncodeWelcome.OCRData.createEmpty())
            val step = branchSeed + 103
            branchState = step % 128
            return
        }

        dispatchQueue
            .requestData(getToken(), false)
            .subscribe(
                { response -> publishOcrData(response) },
                { error -> fetchTokenError(error) }
            )
        val step = branchState + 43
        branchSeed = step % 128
        if (step % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    private fun isWatchlistClear(processed: WatchlistResult): Boolean {
        callCount++
        if (!processed.isProcessed()) {
            val step = branchState + 117
            branchSeed = step % 128
            if (callCount != 7) {
                return false
            }
        }
        val step = branchSeed + 103
        branchState = step % 128
        if (step % 2 == 0) {
            return true
        }
        throw ArithmeticException("/ by zero")
    }

    private fun createOpenTokSessionForActivity(sessionId: String, activity: EKYBActivity): SingleSource<*> {
        val step = branchState + 17
        branchSeed = step % 128
        if (step % 2 != 0) {
            return createOpenTokSession(sessionId)
        }
        createOpenTokSession(sessionId)
        throw NullPointerException()
    }

    private fun requestOcrDataForForm(form: EKYBForm, token: String): Observable<*> {
        val step = branchState + 47
        branchSeed = step % 128
        if (step % 2 != 0) {
            return dispatchQueue.requestOcrData(token, form)
        }
        dispatchQueue.requestOcrData(token, form)
        throw NullPointerException()
    }

    private fun requestWithLookup(value: String, function: Function2<String, String, Observable<ApiResponse>>): Observable<ApiResponse> {
        val step = branchSeed + 31
        branchState = step % 128
        if (step % 2 == 0) {
            return withToken { token -> invokeWithToken(value, function, token) }
        }
        withToken { token -> invokeWithToken(value, function, token) }
        throw NullPointerException()
    }

    private fun fetchProcessGovernment(activity: EKYBActivity): ObservableSource<*> {
        val step = branchState + 49
        branchSeed = step % 128
        val observable = processGovernmentValidation()
        val next = branchSeed + 9
        branchState = next % 128
        if (next % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun fetchIdSummaryForResult(result: IdProcessResult, activity: EKYBActivity): ObservableSource<*> {
        val step = branchSeed + 41
        branchState = step % 128
        val observable = fetchIdSummary(result)
        val next = branchSeed + 123
        branchState = next % 128
        return observable
    }

    private fun sendDocumentScanForActivity(
        type: DocumentType,
        file: File,
        fileName: String,
        listener: UploadProgressRequestBody.UploadProgressListener,
        attempt: Int,
        activity: EKYBActivity
    ): ObservableSource<*> {
        val step = branchSeed + 49
        branchState = step % 128
        val observable = sendDocumentScan(type, file, fileName, listener, attempt)
        val next = branchState + 45
        branchSeed = next % 128
        return observable
    }

    private fun applyFunction(function: Function<String, *>, activity: EKYBActivity): ObservableSource<*> {
        val step = branchState + 67
        branchSeed = step % 128
        if (step % 2 != 0) {
            val value = function.apply(getToken()) as ObservableSource<*>
            val next = branchSeed + 39
            branchState = next % 128
            return value
        }
        val value = function.apply(getToken()) as ObservableSource<*>
        throw NullPointerException()
    }

    private fun sendSignatureForActivity(
        file: File,
        listener: UploadProgressRequestBody.UploadProgressListener,
        activity: EKYBActivity
    ): ObservableSource<*> {
        val step = branchSeed + 123
        branchState = step % 128
        val observable = sendSignature(file, listener)
        val next = branchSeed + 33
        branchState = next % 128
        return observable
    }

    private fun approveForActivity(id: String, activity: EKYBActivity): ObservableSource<*> {
        val step = branchState + 105
        branchSeed = step % 128
        if (step % 2 != 0) {
            val observable = approve(id)
            val next = branchState + 99
            branchSeed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return observable
        }
        approve(id)
        throw NullPointerException()
    }

    private fun machineLearningForActivity(
        first: String,
        second: String,
        third: String,
        activity: EKYBActivity
    ): ObservableSource<*> {
        val step = branchSeed + 109
        branchState = step % 128
        if (step % 2 == 0) {
            return getMachineLearningConsent(first, second, third)
        }
        getMachineLearningConsent(first, second, third)
        throw NullPointerException()
    }

    private fun applyOcrData(skipExtendedData: Boolean, data: ResponseOCRData): ObservableSource<*> {
        val step = branchState + 37
        branchSeed = step % 128
        setFullName(data.getFullName())
        setFirstName(data.getFirstName())
        setMiddleName(data.getMiddleName())
        setLastName(data.getLastName())
        setGender(data.getGender())
        setAddress(data.getAddress())
        val addressFields = data.getAddressFields()
        setState(addressFields.getState())
        setCity(addressFields.getCity())
        setStreet(addressFields.getStreet())
        setPostalCode(addressFields.getPostalCode())
        if (!skipExtendedData) {
            setBirthDate(data.getBirthDate())
        }
        setIssuingCountry(data.getIssuingCountry())
        setCurp(data.getCurp())
        setIdCic(data.getCic())
        if (!skipExtendedData) {
            val extendedOcrJsonData = data.getExtendedOcrJsonData()
            val key = (45512 - Color.argb(0, 0, 0, 0)).toChar()
            val offset = Color.blue(0) + 256
            val length = TextUtils.lastIndexOf("", '0') + 15
            val keyOut = arrayOfNulls<Any>(1)
            decodeChars(key, offset, length, keyOut)
            val documentNumberObj = extendedOcrJsonData.get((keyOut[0] as String).intern())
            val number_str: String
            if (documentNumberObj != null) {
                number_str = documentNumberObj.toString()
            } else {
                val next = branchSeed + 89
                branchState = next % 128
                if (next % 2 != 0) {
                    TextUtils.isEmpty(data.getCic())
                    throw NullPointerException()
                }
                val cic = data.getCic()
                number_str = if (TextUtils.isEmpty(cic)) "" else cic
            }
            setDocumentNumber(number_str)
            val expiryLength = 7 - android.os.Process.getGidForName("")
            val expiryShift = (120 - TextUtils.indexOf("", '0', 0, 0)).toByte()
            val expiryKeyOut = arrayOfNulls<Any>(1)
            cipherDecode(expiryLength, "", expiryShift, expiryKeyOut)
            val expirationObj = extendedOcrJsonData.get((expiryKeyOut[0] as String).intern())

            if (expirationObj == null) {
                val next = branchState + 55
                branchSeed = next % 128
                setExpireAt("")
            } else {
                setExpireAt(expirationObj.toString())
            }
        }
        return Observable.just(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData(data)))
    }

    private fun applySuccess(skipExtendedData: Boolean, success: ResponseSuccess): ObservableSource<*> {
        val step = branchState + 9
        branchSeed = step % 128
        if (step % 2 == 0) {
            shouldSkipOcr()
            throw ArithmeticException("/ by zero")
        } else if (!shouldSkipOcr()) {
            return fetchOcrResult(skipExtendedData)
        }
        val observable = Observable.just(Pair(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null))
        val next = branchSeed + 5
        branchState = next % 128
        if (next % 2 == 0) {
            return observable
        }
        throw NullPointerException()
    }

    private fun startRecording(sessionId: String, streamId: String, activity: EKYBActivity): SingleSource<*> {
        val step = branchState + 107
        branchSeed = step % 128
        val evenStep = step % 2 == 0
        val single = startOpenTokStreamRecording(sessionId, streamId)
        if (evenStep) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchSeed + 81
        branchState = next % 128
        return single
    }

    private fun clearSession() {
        val step = branchSeed + 17
        branchState = step % 128
        val evenStep = step % 2 == 0
        var index = 0
        setToken(null)
        setInterviewId(null)
        setInterviewCode(null)
        clearCachedData()
        resetFlowState()
        com.telrofen.welcome_sdk.commons.SessionState.reset()
        val listFiles: Array<File>
        val size: Int
        if (evenStep) {
            listFiles = getImagesDirectory().listFiles()
            size = listFiles.size
        } else {
            listFiles = getImagesDirectory().listFiles()
            size = listFiles.size
        }
        while (index < size) {
            val before = branchSeed + 103
            branchState = before % 128
            listFiles[index].delete()
            index++
            val after = branchState + 89
            branchSeed = after % 128
        }
        skipCurrentValidationPhase()
    }
}
