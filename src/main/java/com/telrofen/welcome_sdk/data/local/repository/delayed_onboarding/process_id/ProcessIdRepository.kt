package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.room.Transaction
import com.codec.state.DecodeIndex
import com.codec.state.DecodeState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingFlows
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.ProcessId
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import com.telrofen.welcome_sdk.results.IdProcessResult
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.sign

open class ProcessIdRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    fun saveResult(result: IdProcessResult, processId: Long): Completable {
        val extractedData = result.ocrData?.let { ocrData ->
            mapOf(
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", Color.green(0).toChar(), "", "",
                        ExpandableListView.getPackedPositionType(0L) - 1665364744, out)
                }[0] as String).intern() to ocrData.birthDate,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (ImageFormat.getBitsPerPixel(0) + 1).toChar(), "", "",
                        ViewConfiguration.getPressedStateDuration() shr 16, out)
                }[0] as String).intern() to ocrData.fullName,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(-113 - View.MeasureSpec.getSize(0),
                        197210176 - TextUtils.indexOf("", '0', 0),
                        (1 - SystemClock.uptimeMillis().sign).toShort(),
                        TextUtils.lastIndexOf("", '0') + 1525270697,
                        TextUtils.getCapsMode("", 0, 0).toByte(), out)
                }[0] as String).intern() to ocrData.firstName,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(-113 - TextUtils.indexOf("", "", 0, 0),
                        197210184 - ExpandableListView.getPackedPositionType(0L),
                        (android.os.Process.myTid() shr 22).toShort(),
                        1525270705 - Color.blue(0),
                        (android.os.Process.myPid() shr 22).toByte(), out)
                }[0] as String).intern() to ocrData.middleName,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(View.MeasureSpec.getMode(0) - 113,
                        197210184 - SystemClock.elapsedRealtime().sign,
                        (-1 - TextUtils.indexOf("", '0')).toShort(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1525270715,
                        TextUtils.indexOf("", "").toByte(), out)
                }[0] as String).intern() to ocrData.lastName,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), "", "",
                        -1660770739 - ExpandableListView.getPackedPositionGroup(0L), out)
                }[0] as String).intern() to ocrData.address,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (SystemClock.elapsedRealtimeNanos().sign + 5459).toChar(), "", "",
                        1 - SystemClock.elapsedRealtime().sign, out)
                }[0] as String).intern() to ocrData.gender,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", ((android.os.Process.myPid() shr 22) + 60137).toChar(), "", "",
                        TypedValue.complexToFloat(0).let { value ->
                            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
                        }, out)
                }[0] as String).intern() to ocrData.registrationDate.toString(),
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L).sign).toChar(), "", "",
                        279512843 - (android.os.Process.myPid() shr 22), out)
                }[0] as String).intern() to ocrData.issueDate.toString(),
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(Color.rgb(0, 0, 0) + 16777103,
                        197210176 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        View.resolveSize(0, 0).toShort(),
                        android.os.Process.getElapsedCpuTime().sign + 1525270722,
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).let { value ->
                            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1
                        }.toByte(), out)
                }[0] as String).intern() to ocrData.expirationDate.toString(),
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (Color.green(0) + 53500).toChar(), "", "",
                        ViewConfiguration.getJumpTapTimeout() shr 16, out)
                }[0] as String).intern() to ocrData.claveDeElector,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (17081 - AudioTrack.getMinVolume().let { volume ->
                        if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
                    }).toChar(), "", "", View.MeasureSpec.getSize(0), out)
                }[0] as String).intern() to ocrData.curp,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", TextUtils.indexOf("", "", 0, 0).toChar(), "", "",
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1477589024, out)
                }[0] as String).intern() to ocrData.numeroEmisionCredencial,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (TextUtils.indexOf("", '0', 0) + 9496).toChar(), "", "",
                        SystemClock.uptimeMillis().sign - 1698230666, out)
                }[0] as String).intern() to ocrData.cic,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (SystemClock.elapsedRealtimeNanos().sign + 44605).toChar(), "", "",
                        TextUtils.indexOf("", '0', 0) + 1817705649, out)
                }[0] as String).intern() to ocrData.ocr,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(-113 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        Color.blue(0) + 197210185,
                        Color.blue(0).toShort(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L).sign + 1525270736,
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(), out)
                }[0] as String).intern() to ocrData.notExtracted.toString(),
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (Color.alpha(0) + 64785).toChar(), "", "",
                        View.resolveSizeAndState(0, 0, 0), out)
                }[0] as String).intern() to ocrData.issuingCountry,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(KeyEvent.keyCodeFromString("") - 113,
                        AndroidCharacter.getMirror('0').code + 197210142,
                        (TextUtils.lastIndexOf("", '0') + 1).toShort(),
                        1525270749 - View.MeasureSpec.getMode(0),
                        (TextUtils.lastIndexOf("", '0') + 1).toByte(), out)
                }[0] as String).intern() to ocrData.addressFields.street,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (KeyEvent.keyCodeFromString("") + 17180).toChar(), "", "",
                        ViewConfiguration.getDoubleTapTimeout() shr 16, out)
                }[0] as String).intern() to ocrData.addressFields.colony,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(-113 - Color.blue(0),
                        197210187 - Color.green(0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L).sign + 1525270754,
                        (ViewConfiguration.getScrollBarSize() shr 8).toByte(), out)
                }[0] as String).intern() to ocrData.addressFields.postalCode,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (Color.blue(0) + 26240).toChar(), "", "",
                        TextUtils.indexOf("", '0', 0) + 1, out)
                }[0] as String).intern() to ocrData.addressFields.city,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(KeyEvent.normalizeMetaState(0) - 113,
                        197210190 + TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
                        1525270764 - TextUtils.indexOf("", '0', 0),
                        (1 - android.os.Process.getElapsedCpuTime().sign).toByte(), out)
                }[0] as String).intern() to ocrData.addressFields.state,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(View.MeasureSpec.getMode(0) - 113,
                        197210190 + TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toShort(),
                        1525270770 - AudioTrack.getMinVolume().let { volume ->
                            if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
                        },
                        AudioTrack.getMinVolume().let { volume ->
                            if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1
                        }.toByte(), out)
                }[0] as String).intern() to ocrData.addressFieldsFromStatement.street,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(ExpandableListView.getPackedPositionGroup(0L) - 113,
                        SystemClock.elapsedRealtimeNanos().sign + 197210173,
                        TextUtils.getCapsMode("", 0, 0).toShort(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1525270789,
                        Color.alpha(0).toByte(), out)
                }[0] as String).intern() to ocrData.addressFieldsFromStatement.colony,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(SystemClock.currentThreadTimeMillis().compareTo(-1L).sign - 114,
                        197210187 + (ViewConfiguration.getPressedStateDuration() shr 16),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                        1525270808 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        KeyEvent.normalizeMetaState(0).toByte(), out)
                }[0] as String).intern() to ocrData.addressFieldsFromStatement.postalCode,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeString("", (15078 - TextUtils.getOffsetBefore("", 0)).toChar(), "", "",
                        -1764335587 - TextUtils.indexOf("", '0', 0), out)
                }[0] as String).intern() to ocrData.addressFieldsFromStatement.city,
                (arrayOfNulls<Any>(1).also { out ->
                    decodeTableString(-113 - Color.argb(0, 0, 0, 0),
                        197210190 + (ViewConfiguration.getTouchSlop() shr 8),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toShort(),
                        1525270832 - SystemClock.currentThreadTimeMillis().compareTo(-1L).sign,
                        (ViewConfiguration.getEdgeSlop() shr 16).toByte(), out)
                }[0] as String).intern() to ocrData.addressFieldsFromStatement.state
            )
        }

        val rawExtendedOcrJsonData = result.ocrData?.extendedOcrJsonData
        val processedExtendedOcrJsonData = rawExtendedOcrJsonData?.entries?.associate { (key, value) ->
            key to (value?.toString() ?: "")
        } ?: emptyMap()

        val resultCode = result.resultCode.name
        val error = result.error?.toString()

        val processIdResultEntity = ProcessIdResultEntity(
            processId, extractedData, processedExtendedOcrJsonData, resultCode, error
        )

        return db.processIdResultDao()
            .insertProcessIdResult(processIdResultEntity)
            .flatMapCompletable { savedResultId ->
                flowForProcessId(processId, savedResultId)
            }
    }

    @Transaction
    fun startFlow(delayedOnboardingConfigId: Long, flowId: Int): Completable =
        Single.zip(
            // Insert a new process id
            db.processIdDao().insertProcessId(ProcessId(0L, false, false)),

            // Get flow type Name String
            getModuleTypeNameSingle(DelayedOnboardingFlows.Default.flowName()),

            // Get ID of delayed_onboarding_config to save flow modules
            db.delayedOnboardingDao().getFlowConfigId(delayedOnboardingConfigId),
            { processId,
              typeName,
              configId -> Triple(processId, typeName, configId)
            })
            .flatMapCompletable { (processId, typeName, configId) ->
                saveFlowModules(
                    FlowModule(0L, configId, typeName, processId, flowId)
                )
            }

    @Transaction
    fun resumeFlow(delayedOnboardingConfigId: Long): Completable =
        db.delayedOnboardingDao()
            .getFlowConfigId(delayedOnboardingConfigId)
            .flatMapMaybe { flowId ->
                getModuleIdMaybe(flowId)
            }
            .flatMap { currentModuleId ->
                getProcessIdMaybe(currentModuleId)
            }
            .flatMapCompletable { processId ->
                resetAndUpdate(processId)
            }

    fun getProcessId(processId: Long): Maybe<ProcessId> {
        return db.processIdDao().getProcessId(processId)
    }

    private fun flowForProcessId(processId: Long, resultId: Long): CompletableSource =
        db.processIdDao()
            .getProcessId(processId)
            .flatMapCompletable {
                updateProcessId(it)
            }

    private fun updateProcessId(
        it: ProcessId
    ) = db.processIdDao()
        .updateProcessId(
            it.apply { markCompleted() }
        )

    private fun getModuleIdMaybe(delayedOnboardingConfigId: Long) =
        db.flowModulesDao()
            .getModuleIdByConfigId(
                delayedOnboardingConfigId,
                DelayedOnboardingFlows.Default.flowName()
            )

    private fun getProcessIdMaybe(currentModuleId: Long): MaybeSource<ProcessId> {
        return db.processIdDao()
            .getProcessId(currentModuleId)
    }

    private fun resetAndUpdate(it: ProcessId): CompletableSource {
        it.reset()
        return db.processIdDao()
            .updateProcessId(it)
    }

    private fun saveFlowModules(flowModule: FlowModule): Completable {
        return db.flowModulesDao()
            .setFlowModules(flowModule)
    }

    private fun getModuleTypeNameSingle(flowName: String): Single<String> {
        return db.moduleTypeDao()
            .getModuleTypeName(flowName)
            .toSingle()
    }

    companion object {
        // Keys and tables used by the string decoders below
        private const val STRING_LONG_KEY = -5198266207557949254L
        private const val STRING_CHAR_KEY = '\u73ce'
        private const val STRING_INT_KEY = 1878946766
        private const val TABLE_LENGTH_OFFSET = -825001776
        private const val TABLE_CHAR_OFFSET = 988653701
        private const val TABLE_INDEX_OFFSET = 1808093176

        // Bit pattern 0xd1bedac66ffe73ce
        private const val STRING_MASK = -0x2e41253990018c32L
        private const val TABLE_MASK = 0x27f4af6aced378a0L

        private val shortTable: ShortArray? = null
        private val byteTable: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string with the given keys and stores it in out[0]
        private fun decodeString(
            data: String,
            charKey: Char,
            seed: String,
            key: String,
            shift: Int,
            out: Array<Any?>
        ) {
            val keyChars = key.toCharArray()
            val seedChars = seed.toCharArray()
            val dataChars = data.toCharArray()
            val state = DecodeIndex()
            val length = keyChars.size
            val keyCopy = CharArray(length)
            val seedLength = seedChars.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, length)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            keyCopy[0] = (keyCopy[0].code xor charKey.code).toChar()
            seedCopy[2] = seedCopy[2] + shift.toChar().code
            val dataLength = dataChars.size
            val decoded = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val index = state.index
                val next = (index + 2) % 4
                val last = (index + 3) % 4
                state.current = ((keyCopy[index % 4].code * 32718 + seedCopy[next].code) % 65535).toChar()
                val mixed = state.current
                seedCopy[last] = ((keyCopy[last].code * 32718 + seedCopy[next].code) / 65535).toChar()
                keyCopy[last] = mixed
                decoded[index] = ((dataChars[index].code xor keyCopy[last].code).toLong()
                        xor (STRING_LONG_KEY xor STRING_MASK)
                        xor (STRING_INT_KEY.toLong() xor STRING_MASK).toInt().toLong()
                        xor (STRING_CHAR_KEY.code.toLong() xor STRING_MASK).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index = index + 1
            }
            out[0] = String(decoded)
        }

        // Decodes an obfuscated string from the lookup tables and stores it in out[0]
        private fun decodeTableString(
            lengthSeed: Int,
            firstChar: Int,
            delta: Short,
            start: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length = (TABLE_LENGTH_OFFSET.toLong() xor TABLE_MASK).toInt() + lengthSeed
            val lengthFromTable = if (length == -1) 1 else 0
            if (lengthFromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val decodedTable = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        decodedTable[index] = (table[index].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = decodedTable
                }
                length = if (table != null) {
                    ((byteTable!![start + (TABLE_INDEX_OFFSET.toLong() xor TABLE_MASK).toInt()].toLong()
                            xor TABLE_MASK).toInt().toByte()
                            + (TABLE_LENGTH_OFFSET.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![start + (TABLE_INDEX_OFFSET.toLong() xor TABLE_MASK).toInt()].toLong()
                            xor TABLE_MASK).toInt().toShort()
                            + (TABLE_LENGTH_OFFSET.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                state.position = start + length - 2 + (TABLE_INDEX_OFFSET.toLong() xor TABLE_MASK).toInt() +
                        lengthFromTable
                state.current = ((TABLE_CHAR_OFFSET.toLong() xor TABLE_MASK).toInt() + firstChar).toChar()
                builder.append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val decodedTable = ByteArray(table.size)
                    for (index in 0 until table.size) {
                        decodedTable[index] = (table[index].toLong() xor TABLE_MASK).toInt().toByte()
                    }
                    table = decodedTable
                }
                val useByteTable = table != null
                state.count = 1
                while (state.count < length) {
                    val next: Char = if (useByteTable) {
                        val value = (byteTable!![state.position--].toLong() xor TABLE_MASK).toInt().toByte()
                        (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor TABLE_MASK).toInt().toShort()
                        (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    state.current = next
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }
    }
}
