/*
 * Uploads one document scan file and turns the outcome into a DocumentScanResult that is later
 * saved per session. syncFunction runs scanDocument lazily: it checks the file and sends it, then
 * for address statements and medical documents chains a second processing call before wrapping the
 * responses in a result. A missing file, and errors that handleScanError keeps, become results
 * that carry the error rather than stream errors, so they can still be passed to saveFunction.
 * saveFunction stores a result in DocumentScanRepository under the session id and document type
 * from scanParams.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeUtils as RetryPolicy
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.DocumentScan as DocumentScanParams
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanRepository
import com.telrofen.welcome_sdk.data.remote.beans.DocumentScanResult
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class DocumentScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val documentScanRepository: DocumentScanRepository,
    private val scanParams: DocumentScanParams
) : EntitySynchronizer<DocumentScanResult> {
    /**
     * Read once at construction, so isSynced reports true for the whole lifetime when the stored
     * scan was synced.
     */
    private val isValidationSkipped = scanParams.isSynced

    override val isSynced get() = isValidationSkipped

    /**
     * Deferred so the file check and upload run on each subscription, not when syncFunction is
     * called.
     */
    override fun syncFunction(): Single<out DocumentScanResult> = Single.defer { scanDocument() }

    override fun saveFunction(data: DocumentScanResult) = dispatch(data)

    private fun scanDocument(): Single<DocumentScanResult> {
        val filePath = scanParams.documentPath
        // A null, empty or nonexistent path yields a result holding MissingFileException instead
        // of an error signal.
        if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
            return Single.just(DocumentScanResult(error = MissingFileException()))
        }
        // singleOrError turns an upstream that emits no item, or more than one, into an error,
        // which then goes through handleScanError.
        return repository.sendDocumentScan(
            scanParams.documentType!!,
            File(filePath),
            scanParams.mimeType,
            null,
            0
        ).singleOrError().flatMap { handleScanSuccess(it) }
            .onErrorResumeNext { error: Throwable -> handleScanError(error) }
    }

    private fun handleScanSuccess(
        success: ResponseSuccess
    ): Single<DocumentScanResult> {
        // An unsuccessful response is kept with a null second value and skips any follow-up
        // processing.
        if (!success.isSuccess()) {
            return Single.just(DocumentScanResult(Pair(success, null)))
        }
        return when (scanParams.documentType) {
            DocumentType.ADDRESS_STATEMENT -> addressStatementFlow(success)
            DocumentType.MEDICAL_DOC -> medicalDocFlow(success)
            else -> Single.just(DocumentScanResult(Pair(success, null)))
        }
    }

    /**
     * The OCR fetch starts only after processing emits, and the result pairs the scan response,
     * not the processing response, with the OCR data.
     */
    private fun addressStatementFlow(success: ResponseSuccess) =
        repository.processAddressStatement().singleOrError()
            .flatMap { fetchOcrData(it) }
            .map { toMarker(success, it) }

    private fun fetchOcrData(success: ResponseSuccess) =
        repository.fetchOCRData(repository.getToken()!!).singleOrError()

    private fun toMarker(success: ResponseSuccess, data: ResponseOCRData) =
        DocumentScanResult(Pair(success, data))

    private fun medicalDocFlow(success: ResponseSuccess) =
        repository.processMedicalDoc().singleOrError()
            .map { toMarker(success, it) }

    private fun toMarker(success: ResponseSuccess, doc: ResponseMedicalDoc) =
        DocumentScanResult(Pair(success, doc))

    // Bad requests and errors accepted by the retry policy are kept as a result instead of failing the sync.
    private fun handleScanError(error: Throwable): Single<DocumentScanResult> {
        if (error.isBadRequestError() || RetryPolicy.statusCodeInRange(RetryPolicy.getErrorCode(error))) {
            return Single.just(DocumentScanResult(error = error))
        }
        return Single.error(error)
    }

    private fun dispatch(data: DocumentScanResult): Completable {
        // Deferred so the save starts only when the Completable is subscribed.
        return Completable.defer {
            documentScanRepository.saveScanResult(
                scanParams.id,
                scanParams.documentType,
                data
            )
        }
    }
}
