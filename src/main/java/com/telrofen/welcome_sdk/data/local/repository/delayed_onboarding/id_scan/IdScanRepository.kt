package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import android.view.View
import androidx.room.Transaction
import com.decoding.runtime.codec
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ResultStatus
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.IdScanResult as IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.IdScan as IdScanRecord
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType as IdScanState
import com.telrofen.welcome_sdk.data.remote.beans.IdValidationResult
import com.telrofen.welcome_sdk.data.remote.issues.ClassificationIssue
import com.telrofen.welcome_sdk.data.remote.issues.FailReasonIssue
import com.telrofen.welcome_sdk.data.remote.issues.GenericIssue
import com.telrofen.welcome_sdk.data.remote.issues.RatioIssue
import com.telrofen.welcome_sdk.data.remote.issues.RetryLimitIssue
import com.telrofen.welcome_sdk.data.remote.issues.ScanThresholdIssue
import com.telrofen.welcome_sdk.data.remote.issues.UnclassifiedIssue
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

open class IdScanRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase,
) {

    @Transaction
    fun insertIdScan(flowConfigId: Long, scanStep: IdScan.ScanStep?, moduleStepId: Int): Completable {
        val insertMaybe = database.idScanDao().insertIdScan(
            IdScanRecord(0L, null, null, null, false, scanStep?.name, IdScanState.STARTED, false, false)
        )

        val moduleNameSingle = moduleTypeName(ModuleType.ID_SCAN.tableName)
        val flowConfigSingle = database.delayedOnboardingDao().getFlowConfigId(flowConfigId)

        return Single.zip<Long, String, Long, Triple<Long, String, Long>>(
            insertMaybe,
            moduleNameSingle,
            flowConfigSingle,
            { t1, t2, t3 -> Triple(t1, t2, t3) }
        ).flatMapCompletable { t -> insertFlowModule(moduleStepId, t) }
    }

    private fun setFlowModules(flowModule: FlowModule): Completable {
        return database.flowModulesDao().setFlowModules(flowModule)
    }

    @Transaction
    fun updateIdScan(
        flowConfigId: Long,
        deviceMetadata: String?,
        previewCaptured: String,
        isFlash: Boolean,
        validationPhase: ValidationPhase
    ): Completable {
        return database.delayedOnboardingDao().getFlowConfigId(flowConfigId)
            .flatMapMaybe { id -> findModuleIdOfApi(this, id) }
            .flatMap {id -> findIdScan(this, id) }
            .flatMapCompletable{ queue ->
                updateQueue(
                    validationPhase,
                    this,
                    deviceMetadata,
                    previewCaptured,
                    isFlash,
                    queue
                )
            }
    }

    fun updateIdType(flowConfigId: Long, idType: IdScan.IdType): Completable {
        val database = this.database
        return database.delayedOnboardingDao()
            .getFlowConfigId(flowConfigId)
            .flatMapMaybe { id -> findModuleId(database, id) }
            .flatMap { id -> findIdScanMaybe(database, id) }
            .flatMapCompletable { idScan ->
                updateType(
                    database,
                    idType,
                    idScan
                )
            }
    }

    @Transaction
    fun saveIdScan(
        config: IdValidationResult,
        flowConfigId: Long,
        scanStep: IdScan.ScanStep
    ): Completable {
        return Completable.defer { storeIdScan(this, flowConfigId, scanStep, config) }
            .andThen(
                database.idScanDao().getIdScanById(flowConfigId)
                    .flatMapCompletable { idScan -> clearQueue(this, idScan) }
            )
    }

    fun getIdScan(id: Long): Maybe<IdScanRecord> {
        return database.idScanDao().getIdScanById(id)
    }

    private fun moduleTypeName(moduleType: String): io.reactivex.Single<String> {
        return database.moduleTypeDao().getModuleTypeName(moduleType)
            .toSingle()
    }

    private fun insertFlowModule(moduleStepId: Int, triple: Triple<Long, String, Long>) =
        setFlowModules(
            FlowModule(
                0L,
                triple.third,
                triple.second,
                triple.first,
                moduleStepId
            )
        )

    private fun updateQueue(validationPhase: ValidationPhase, repository: IdScanRepository, deviceMetadata: String?, previewCaptured: String, isFlash: Boolean, queue: IdScanRecord): CompletableSource {
        val isExtractionPhase = validationPhase == ValidationPhase.SCAN_ID_FRONT || validationPhase == ValidationPhase.SCAN_PASSPORT
        val phase = validationPhase == ValidationPhase.SCAN_PASSPORT || validationPhase == ValidationPhase.SCAN_ID_BACK
        return repository.database.idScanDao().update(
            queue.copy(
                frontIdImagePath = if (isExtractionPhase) deviceMetadata else queue.frontIdImagePath,
                backIdImagePath = if (isExtractionPhase) queue.backIdImagePath else deviceMetadata,
                idType = previewCaptured,
                isSecondId = isFlash,
                isCompleted = phase
            ))
    }

    private fun updateType(database: DelayedOnboardingDatabase, idType: IdScan.IdType, updatedQueue: IdScanRecord): Completable = database.idScanDao()
        .update(updatedQueue.copy(idType = idType.name))

    private fun clearQueue(repository: IdScanRepository, queue: IdScanRecord): Completable {
        return repository.database.idScanDao().update(queue.copy(isSynced = true))
    }

    companion object {
        private const val MASK = 0x6C03D791772F9238L

        private val decodeKey: Long = 6005389139166473638L

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer act as the XOR key.
        private fun decodeString(innerClass: String?, int: Int, strings: Array<Any?>) {
            val stringsArr = innerClass?.toCharArray()
            val array = codec()
            val decoded = codec.decodeChars(decodeKey xor MASK, stringsArr, int)
            array.position = 4
            while (array.position < decoded.size) {
                val i = array.position
                array.index = i - 4
                decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor (array.index.toLong() * (decodeKey xor MASK))).toInt().toChar()
                array.position = i + 1
            }
            strings[0] = String(decoded, 4, decoded.size - 4)
        }

        // Picks the issue type describing the validation result and returns its simple class name.
        private fun resolveClassName(config: IdValidationResult): String? {
            if (!config.isClassified()) {
                if (config.getClassification() != null) {
                    val indexOfAppId = config.getClassification()
                    val blockSize = View.resolveSize(0, 0)
                    val buffer = arrayOfNulls<Any>(1)
                    decodeString("", blockSize, buffer)
                    if (indexOfAppId.equals((buffer[0] as String).intern(), true)) {
                        return ClassificationIssue::class.simpleName
                    }
                }
            }

            return if (config.isClassified()) if (config.scanThreshold() < 20) {
                ScanThresholdIssue::class
            } else if (config.retryLimit() < 20) {
                RetryLimitIssue::class
            } else if (config.ratio() > 1.0) {
                RatioIssue::class
            } else if (config.hasFailReason()) {
                val maybeFromAppRemoteDS = config.signatureBuilder()
                if (maybeFromAppRemoteDS !is FailReasonIssue) null else FailReasonIssue::class
            } else {
                GenericIssue::class
            } else {
                UnclassifiedIssue::class
            }?.simpleName
        }

        private fun buildIdScanEntity(flowConfigId: Long, scanStep: IdScan.ScanStep, config: IdValidationResult): IdScanEntity {
            val simpleName = resolveClassName(config)
            return IdScanEntity(
                flowConfigId,
                scanStep.name,
                config.isClassified(),
                config.hasFailReason(),
                config.getIssueName() ?: "",
                config.getMessage() ?: "",
                config.getStatusCode(),
                config.getIssueCode() ?: "",
                if (simpleName.isNullOrEmpty()) ResultStatus.SUCCESS.name else ResultStatus.FAILURE.name,
                simpleName,
                config.getClassification() ?: ""
            )
        }

        private fun findIdScan(
            repository: IdScanRepository,
            moduleId: Long
        ): Maybe<IdScanRecord> = repository.database.idScanDao().getIdScanById(moduleId)

        private fun storeIdScan(repository: IdScanRepository, flowConfigId: Long, scanStep: IdScan.ScanStep, config: IdValidationResult): Completable = repository.database.idScanResultDao()
            .insertIdScanResult(buildIdScanEntity(flowConfigId, scanStep, config = config))
            .ignoreElement()

        private fun findIdScanMaybe(
            database: DelayedOnboardingDatabase,
            moduleId: Long
        ): Maybe<IdScanRecord> =
            database.idScanDao().getIdScanById(moduleId)

        private fun findModuleIdOfApi(repository: IdScanRepository, flowConfigId: Long): Maybe<Long> = repository.database.flowModulesDao()
            .getModuleIdByConfigId(flowConfigId, ModuleType.ID_SCAN.tableName)

        private fun findModuleId(
            database: DelayedOnboardingDatabase,
            flowConfigId: Long
        ): Maybe<Long> =
            database.flowModulesDao()
                .getModuleIdByConfigId(flowConfigId, ModuleType.ID_SCAN.tableName)

    }
}
