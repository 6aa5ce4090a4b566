/*
 * Uploads a stored selfie scan and records what happened. syncFunction reads the image path from
 * models, encodes the file as Base64 and sends it through repository.addFace. Missing files, bad
 * requests and recoverable failures come back as a SyncResult rather than an error. saveFunction
 * then stores that result through selfieScanRepository under the session token, and sync keeps the
 * interface's default behavior.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.f

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeUtils.statusCodeInRange as isRecoverableStatus
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeUtils.getErrorCode as throwableToSyncTaskStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanRepository
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse as SyncResult
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class SelfieScanSynchronizer(private val repository: IncodeWelcomeRepository,
                             private val selfieScanRepository: SelfieScanRepository,
                             private val models: SelfieScanModels) :
    EntitySynchronizer<SyncResult> {
    /**
     * The initializer runs once at construction, so later changes in models are not reflected in
     * isSynced.
     */
    override val isSynced: Boolean = models.isSynced()
    override fun sync(): Completable = super.sync()

    override fun syncFunction(): Single<SyncResult> {
        // Defer postpones reading the path and checking the file until subscription, so each
        // subscription sees the current file.
        return Single.defer {
            val imagePath = models.imagePath()
            // A null, empty or absent file becomes a MissingFileException result without any
            // decode or upload attempt.
            if (imagePath.isNullOrEmpty() || !File(imagePath).exists()) {
                Single.just(SyncResult(MissingFileException()))
            } else {
                // Any read or decode failure is rewrapped as MissingFileException, which the
                // handler below turns into a result.
                Single.fromCallable { BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(imagePath))) }
                    .onErrorResumeNext { error -> Single.error(MissingFileException(error)) }
                    .flatMap {
                        // Only the first emission is used, and an empty stream fails with an error
                        // that also goes to the handler below.
                        repository.addFace(it,
                                           models.isFlow(),
                                           models.isDigit())
                            .firstOrError()
                    }
                    // Known failures are reported as a result; anything else fails the sync
                    .onErrorResumeNext {
                        if (it.isBadRequestError()) {
                            Single.just(SyncResult(it))
                        } else {
                            if (isRecoverableStatus(throwableToSyncTaskStatus(it)) || it is MissingFileException) {
                                Single.just(SyncResult(it))
                            } else {
                                Single.error(it)
                            }
                        }
                    }
            }
        }
    }

    override fun saveFunction(task: SyncResult): Completable = saveTask(task)

    private fun saveTask(task: SyncResult): Completable {
        // Defer builds the save call only on subscription, so the session token is read at that
        // moment.
        return Completable.defer { selfieScanRepository.saveResult(task, models.sessionToken()) }
    }
}
