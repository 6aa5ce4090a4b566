/*
 * Uploads a stored ID scan, front and optionally back, through the repository, then saves each
 * response. syncFunction reads the id type and scan step from CancelState to pick which images to
 * send, and returns a front/back pair with null where nothing was sent. saveFunction then passes
 * each non-null response, with its step, to idScanApi.cancel, front first. Both sends go through
 * loadIdScan, which fails with MissingFileException when the image file is absent.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.IdDocumentType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IncodeWelcomeAPI
import com.telrofen.welcome_sdk.data.remote.beans.GeofencingApi
import com.telrofen.welcome_sdk.data.remote.beans.ThemeConfiguration
import com.telrofen.welcome_sdk.data.remote.error.RemoteError
import com.telrofen.welcome_sdk.modules.IdScan
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

internal class IdScanSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val idScanApi: IncodeWelcomeAPI,
    private val cancelState: CancelState
) : EntitySynchronizer<Pair<ThemeConfiguration?, ThemeConfiguration?>> {

    // Sync state is read once, when the synchronizer is created.
    private val synced: Boolean = cancelState.getInitialSynced()

    override fun isSynced(): Boolean = synced

    /**
     * Passports always send only the front image, whatever the step. Otherwise FRONT sends front
     * only, BACK sends back only, and any other step sends front then back. Example: an ID at
     * another step with an empty back path yields (front, null).
     */
    override fun syncFunction(): Single<Pair<ThemeConfiguration?, ThemeConfiguration?>> = Single.defer {
        if (cancelState.getIdType() == IdScan.IdType.PASSPORT.name) {
            sendImage().map { Pair(it, null) }
        } else when (cancelState.getScanStep()) {
            IdScan.ScanStep.FRONT.name -> sendImage().map { Pair(it, null) }
            IdScan.ScanStep.BACK.name -> sendBackImage().map { Pair(null, it) }
            else -> sendImage().flatMap<Pair<ThemeConfiguration?, ThemeConfiguration?>> { frontIdResponse ->
                val backFilePath = cancelState.getBackFilePath()
                // Only a null or empty back path skips the back upload. A non-empty path whose
                // file is gone still fails the whole sync with MissingFileException.
                if (backFilePath.isNullOrEmpty())
                    Single.just(
                        Pair(
                            frontIdResponse,
                            null
                        )
                    )
                else sendBackImage().map { Pair(frontIdResponse, it) }
            }
        }
    }

    override fun saveFunction(
        result: Pair<ThemeConfiguration?, ThemeConfiguration?>
    ): Completable = Completable.defer {
        val (firstResponse, secondResponse) = result
        // A null entry marks a side that was not sent, so it completes at once without saving.
        val saveResponse = { response: ThemeConfiguration?, step: IdScan.ScanStep ->
            if (response != null) {
                idScanApi.cancel(response, cancelState.getIdTag(), step)
            } else {
                Completable.complete()
            }
        }
        // concatArray subscribes to the back save only after the front save completes, so a failed
        // front save means the back is never saved.
        Completable.concatArray(
            saveResponse(firstResponse, IdScan.ScanStep.FRONT),
            saveResponse(secondResponse, IdScan.ScanStep.BACK)
        )
    }

    private fun sendImage(): Single<ThemeConfiguration> = Single.defer {
        val filePath = cancelState.getFilePath()
        loadIdScan(filePath) { repo, api ->
            val documentType = if (cancelState.getIdType() == IdScan.IdType.ID.name) {
                IdDocumentType.ID
            } else {
                IdDocumentType.OTHER
            }
            // firstOrError keeps the first emission and fails if the stream ends empty.
            repo.sendFrontIdScan(api, documentType).firstOrError()
                // A remote error is kept as a response instead of failing the sync.
                .onErrorResumeNext { error: Throwable ->
                    if (error is RemoteError) {
                        // Non-remote errors such as MissingFileException still fail the sync.
                        Single.just(ThemeConfiguration(error, cancelState.getIdType()))
                    } else {
                        Single.error<ThemeConfiguration>(error)
                    }
                }
        }
    }

    private fun sendBackImage(): Single<ThemeConfiguration> = Single.defer {
        val filePath = cancelState.getBackFilePath()
        // Unlike the front upload, errors here are not converted into a response and fail the
        // sync.
        loadIdScan(filePath) { repo, api -> repo.sendBackIdScan(api).firstOrError() }
    }

    private fun loadIdScan(
        filePath: String?,
        fn: (IncodeWelcomeRepository, GeofencingApi) -> Single<ThemeConfiguration>
    ): Single<ThemeConfiguration> {

        // The category is SECOND when isSecondCategory is true, otherwise FIRST.
        return if (filePath != null && File(filePath).exists()) {
            fn.invoke(
                repository, GeofencingApi(
                    File(filePath),
                    if (cancelState.isSecondCategory()) IdCategory.SECOND else IdCategory.FIRST,
                    cancelState.drawableState()
                )
            )
        } else {
            Single.error(MissingFileException())
        }
    }

}
