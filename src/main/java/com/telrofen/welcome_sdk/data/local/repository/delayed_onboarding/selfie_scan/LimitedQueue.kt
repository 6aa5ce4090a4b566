/*
 * Stores and updates the local selfie-scan records of a delayed onboarding flow through Room DAOs,
 * with every write exposed as an RxJava Completable. createScan inserts a blank scan and links it
 * to a flow configuration through a new flow module at the given index. updateScan later finds
 * that scan through the configuration and attaches the image and attestation. saveResult records
 * the server verdict and marks the scan as having a result, with resolveLabel choosing the stored
 * label by a fixed precedence. Private companion helpers turn stored codes into the fixed label
 * strings, and each writes its text into a one-slot array.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.room.Transaction
import com.codec.state.DecodeCursor
import com.codec.state.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieResultType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieScanModels.SelfieScan
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SelfieScanModels.SelfieScanResult
import com.telrofen.welcome_sdk.data.remote.beans.QueueInfo as ScanStatus
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse as SelfieScanResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import kotlin.math.sign

/**
 * The class is open so it can be subclassed, and it keeps no state of its own: every read and
 * write goes through the injected database.
 */
open class LimitedQueue @Inject constructor(private val database: DelayedOnboardingDatabase) {

    @Transaction
    fun saveResult(scanResult: SelfieScanResponse, selfieScanId: Long): Completable {
        // The passed flag uses a strict greater-than, so a score of 0.7 gives true and exactly 0.5
        // gives false. The type is stored as the enum name string, WITH_VALUE when the response
        // has a value.
        val selfieScanResult = SelfieScanResult(
            selfieScanId,
            scanResult.score > 0.5,
            (if (scanResult.hasValue()) SelfieResultType.WITH_VALUE else SelfieResultType.WITHOUT_VALUE).name,
            resolveLabel(scanResult)
        )
        // The result row is inserted first, and the parent scan is fetched and flagged only after
        // that insert succeeds. A failed insert therefore leaves hasResult untouched.
        return database.selfieScanResultDao().insertSelfieScanResult(selfieScanResult)
            .flatMapCompletable {
                // getSelfieScanById is a Maybe, so if no scan has this id, flatMapCompletable
                // completes without any update and the result row stays without a flagged parent.
                database.selfieScanDao().getSelfieScanById(selfieScanId)
                    .flatMapCompletable { selfieScan ->
                        val selfieScanToBeUpdated = selfieScan.copy(hasResult = true)
                        // copy keeps every other column of the loaded row, so hasResult is the
                        // only field that changes.
                        database.selfieScanDao().update(selfieScanToBeUpdated)
                    }
            }
    }

    @Transaction
    fun createScan(flowConfigId: Long, flowModuleIndex: Int): Completable {
        // A new scan starts in INITIAL status with both boolean flags false and no image or
        // attestation; updateScan and saveResult fill these in later.
        val selfieScan = SelfieScan(0L, null, null, ScanStatus.INITIAL, false, false)
        // zip waits for all three sources, and if any one fails, the Completable fails and no flow
        // module is written, although the scan insert may already have run. The lambda's
        // flowConfigId shadows the parameter and holds the value read back from the DAO. The
        // Triple holds the scan id, the type name and the config id, which FlowModule receives in
        // reverse order, followed by the index.
        return Single.zip(
            database.selfieScanDao().insertSelfieScan(selfieScan),
            loadModuleType(ModuleType.SELFIE_SCAN.tableName),
            database.delayedOnboardingDao().getFlowConfigId(flowConfigId)
        ) { selfieScanId, moduleTypeName, flowConfigId ->
            Triple(selfieScanId, moduleTypeName, flowConfigId)
        }
            .flatMapCompletable { creationData ->
                saveFlowModule(
                    FlowModule(
                        0L,
                        creationData.third,
                        creationData.second,
                        creationData.first,
                        flowModuleIndex
                    )
                )
            }
    }

    /**
     * The chain resolves the config id, then the SELFIE_SCAN module id for that config, then the
     * scan loaded with that id. If the module lookup or the scan lookup comes back empty, the
     * chain completes without writing.
     */
    @Transaction
    fun updateScan(flowConfigId: Long, base64SelfieImage: String, facePhotoAttestation: Map<String, Float>?): Completable {
        return database.delayedOnboardingDao().getFlowConfigId(flowConfigId)
            .flatMapMaybe { flowConfigId ->
                database.flowModulesDao().getModuleIdByConfigId(
                    flowConfigId,
                    ModuleType.SELFIE_SCAN.tableName
                )
            }
            .flatMap { flowModuleId -> database.selfieScanDao().getSelfieScanById(flowModuleId) }
            .flatMapCompletable { selfieScan ->
                val selfieScanToBeUpdated = selfieScan.copy(
                    base64SelfieImage = base64SelfieImage,
                    facePhotoAttestation = facePhotoAttestation,
                    isUploaded = true
                )
                // isUploaded becomes true in the same update that stores the image and the
                // attestation. The attestation may be null and is stored as given.
                database.selfieScanDao().update(selfieScanToBeUpdated)
            }
    }

    /**
     * Returns an empty Maybe, not an error, when no row matches.
     */
    fun getSelfieScan(selfieScanId: Long): Maybe<SelfieScan> {
        return database.selfieScanDao().getSelfieScanById(selfieScanId)
    }

    private fun saveFlowModule(flowModule: FlowModule): Completable {
        return database.flowModulesDao().setFlowModules(flowModule)
    }

    /**
     * toSingle turns a missing module type into a NoSuchElementException error, which fails the
     * zip in createScan.
     */
    private fun loadModuleType(moduleCode: String): Single<String> {
        return database.moduleTypeDao().getModuleTypeName(moduleCode).toSingle()
    }

    /**
     * Picks the label stored with a selfie scan result. The fixed labels are kept encoded
     * and decoded on demand.
     */
    private fun resolveLabel(scanResult: SelfieScanResponse): String? {
        // The brightness check runs first and applies only when the threshold is above zero. A
        // too-dark image gets this label even if the response is also rejected or flagged.
        if (IncodeWelcome.getInstance().internalConfig.brightnessThreshold > 0.0f && !scanResult.isBrightEnough()) {
            val seed = (11017 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val shift = -1434769335 - KeyEvent.normalizeMetaState(0)
            val result = arrayOfNulls<Any>(1)
            decodeWithKey("", seed, "", "", shift, result)
            return (result[0] as String).intern()
        }
        // For a response that is not rejected, the order is flagged, then failed, then the
        // response value, and otherwise null. Rejected responses skip all of these and take the
        // label at the end.
        if (!scanResult.isRejected()) {
            // isFlagged returns a nullable Boolean, and null counts as not flagged, so it falls
            // through to the failed check.
            if (scanResult.isFlagged() != null) {
                val flagged = scanResult.isFlagged()
                if (flagged!!) {
                    val seed = (3100 - TextUtils.lastIndexOf("", '0')).toChar()
                    val shift = TextUtils.lastIndexOf("", '0', 0) + 1640201486
                    val result = arrayOfNulls<Any>(1)
                    decodeWithKey("", seed, "", "", shift, result)
                    return (result[0] as String).intern()
                }
            }
            // intern returns the pooled canonical instance, so repeated calls share one String.
            if (scanResult.isFailed()) {
                val offset = SystemClock.uptimeMillis().sign + 126
                val result = arrayOfNulls<Any>(1)
                decodeWithTable(offset, null, null, "", result)
                return (result[0] as String).intern()
            }
            // toString means this label comes from the response itself rather than from the fixed
            // label set.
            if (scanResult.hasValue()) {
                return scanResult.getValue().toString()
            }
            return null
        }
        // This point is reached only for rejected responses that passed the brightness check.
        val offset = 127 - TextUtils.getOffsetBefore("", 0)
        val result = arrayOfNulls<Any>(1)
        decodeWithTable(offset, null, null, "", result)
        return (result[0] as String).intern()
    }

    /**
     * These constants and the table are used only by the two decoders below, which XOR them
     * together at the point of use.
     */
    companion object {
        private const val LONG_KEY = -671077741006486200L
        private const val CHAR_KEY = '\u73ce'
        private const val INT_KEY = 1878946766
        /**
         * toLong reinterprets the unsigned literal as a signed Long with the same bit pattern.
         */
        private val KEY_MASK = 0xd1bedac66ffe73ceuL.toLong()
        private val charTable: CharArray? = charArrayOf()
        private const val TABLE_KEY = -1916633838
        private const val TABLE_MASK = 0x6168cde68dc27de5L
        /**
         * These fixed flags pick which input decodeWithTable reads; with USE_BYTES true, the byte
         * branch runs and returns.
         */
        private const val USE_BYTES = true
        private const val USE_CHARS = true

        /**
         * Decodes [encoded] with a rolling key built from [stateText], [keyText], [seed] and [shift];
         * the decoded text is written to `result[0]`.
         */
        private fun decodeWithKey(
            encoded: String?,
            seed: Char,
            keyText: String?,
            stateText: String?,
            shift: Int,
            result: Array<Any?>
        ) {
            val state = stateText?.toCharArray()
            val key = keyText?.toCharArray()
            val input = encoded?.toCharArray()
            val decodeState = DecodeState()
            // Neither stateText nor keyText may be null. The loop indexes both copies with slots
            // up to 3, so each needs at least four chars or an index fails.
            val length = state!!.size
            val rounds = CharArray(length)
            val keyLength = key!!.size
            val mixer = CharArray(keyLength)
            System.arraycopy(state, 0, rounds, 0, length)
            System.arraycopy(key, 0, mixer, 0, keyLength)
            // Before the loop, the seed is XORed into the first state char and the low 16 bits of
            // shift are added to the third key char, so the same state and key yield different
            // streams for different seeds and shifts.
            rounds[0] = (rounds[0].code xor seed.code).toChar()
            mixer[2] = (mixer[2].code + shift.toChar().code).toChar()
            val inputLength = input!!.size
            val decoded = CharArray(inputLength)
            decodeState.index = 0
            // decodeState.index serves as the loop counter and is written back after each char.
            while (true) {
                var index = decodeState.index
                if (index >= inputLength) {
                    break
                }
                // The slots rotate through four positions: index 0 gives next 2 and target 3, and
                // index 5 gives next 3 and target 0.
                val next = (index + 2) % 4
                val target = (index + 3) % 4
                // Multiplies the current round char and adds the neighbouring key char, then
                // reduces mod 65535 so the result fits a Char.
                val mixed = ((rounds[index % 4].code * 32718 + mixer[next].code) % 65535).toChar()
                decodeState.current = mixed
                // Applies the same formula to the target slot's old round char but keeps the
                // quotient, carrying the high part into the key. It must run before rounds[target]
                // is overwritten on the next line.
                mixer[target] = ((rounds[target].code * 32718 + mixer[next].code) / 65535).toChar()
                rounds[target] = mixed
                // Each output char is the input char XORed with the new round char and with a
                // fixed value built from the companion keys and KEY_MASK; the final
                // toInt().toChar() keeps only the low 16 bits.
                decoded[index] = (input[index].code.toLong()
                    xor rounds[target].code.toLong()
                    xor (LONG_KEY xor KEY_MASK)
                    xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                    xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                index++
                decodeState.index = index
            }
            // The text is delivered through the array slot rather than as a return value.
            result[0] = String(decoded)
        }

        /**
         * Decodes a string by looking up each code, read back to front, in the masked character table;
         * the decoded text is written to `result[0]`.
         */
        private fun decodeWithTable(
            offset: Int,
            codes: IntArray?,
            encoded: String?,
            encodedBytes: String?,
            result: Array<Any?>
        ) {
            // A null encodedBytes leaves bytes null.
            val bytes = if (encodedBytes != null) (encodedBytes as java.lang.String).getBytes("") else null
            val chars = encoded?.toCharArray()
            val cursor = DecodeCursor()
            // Each table char is unmasked by an XOR with TABLE_MASK and truncated to 16 bits into
            // a new array, so the stored table itself is never changed.
            var table = charTable
            if (table != null) {
                val length = table.size
                val unmasked = CharArray(length)
                for (index in 0 until length) {
                    unmasked[index] = (table[index].code.toLong() xor TABLE_MASK).toInt().toChar()
                }
                table = unmasked
            }
            // Only the low 32 bits of this XOR are kept, and the result is subtracted from every
            // looked-up char.
            val base = (TABLE_KEY.toLong() xor TABLE_MASK).toInt()
            if (USE_BYTES) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    var position = cursor.position
                    var last = cursor.length
                    if (position >= last) {
                        break
                    }
                    // Input is read back to front: with length 3, positions 0, 1 and 2 read
                    // bytes[2], bytes[1] and bytes[0]. Bytes are signed, so the signed byte value
                    // plus offset must land inside the table.
                    last--
                    decoded[position] = (table!![bytes[last - position] + offset].code - base).toChar()
                    position++
                    cursor.position = position
                }
                result[0] = String(decoded)
                return
            }
            if (!USE_CHARS) {
                cursor.length = codes!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (true) {
                    var position = cursor.position
                    var last = cursor.length
                    if (position >= last) {
                        break
                    }
                    last--
                    decoded[position] = (table!![codes[last - position] - offset].code - base).toChar()
                    position++
                    cursor.position = position
                }
                result[0] = String(decoded)
                return
            }
            // This path also reads back to front, but it subtracts the offset from each char code
            // before the lookup.
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (true) {
                var position = cursor.position
                var last = cursor.length
                if (position >= last) {
                    break
                }
                last--
                decoded[position] = (table!![chars[last - position].code - offset].code - base).toChar()
                position++
                cursor.position = position
            }
            result[0] = String(decoded)
        }
    }

}
