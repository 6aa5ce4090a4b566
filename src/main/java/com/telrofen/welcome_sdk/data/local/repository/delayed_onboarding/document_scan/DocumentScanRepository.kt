package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document.DocumentScanResult as DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DocumentScan
import com.telrofen.welcome_sdk.data.remote.beans.DocumentScanResult
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

/**
 * The document scan repository of delayed onboarding, over the store's document tables.
 */
open class DocumentScanRepository @Inject constructor(private val database: DelayedOnboardingDatabase) {

    fun getDocumentScan(documentScanId: Long): Maybe<DocumentScan> =
        database.documentScanDao().getDocumentScanById(documentScanId)

    /**
     * Stores the synchronizer's result for the scan: the upload's success and the extended OCR data
     * of its processing, or the error; then marks the scan synced.
     */
    fun saveScanResult(documentScanId: Long, documentType: DocumentType?, result: DocumentScanResult): Completable {
        val pair = result.documentScanPair()
        val entity = if (pair == null) {
            DocumentScanResultEntity(documentScanId, documentType, result.error()?.toString())
        } else {
            val extendedOcrData = (pair.second as? ResponseOCRData)?.extendedOcrJsonData
                ?.mapValues { (_, value) -> value?.toString() ?: "" }
            DocumentScanResultEntity(0L, documentScanId, pair.first.isSuccess, documentType, null, extendedOcrData, null)
        }
        return database.documentScanResultDao().insertDocumentScanResult(entity)
            .flatMapMaybe { getDocumentScan(documentScanId) }
            .flatMapCompletable { database.documentScanDao().update(it.copy(isSynced = true)) }
    }
}
