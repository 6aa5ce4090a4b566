/*
 * Runs remote face processing for one stored face-match step and saves the outcome, as an
 * EntitySynchronizer whose sync is inherited unchanged. syncFunction asks the remote repository to
 * process the face for the entity's match type and wraps the returned scores in a result. A
 * bad-request failure still yields a saveable result that carries the error, while other errors
 * fail the sync. saveFunction then stores that result against the entity's id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import androidx.compose.runtime.internal.StabilityInferred
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchRepository
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchResponse as FaceMatchResult
import com.telrofen.welcome_sdk.data.remote.beans.FaceMatchScores
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

@StabilityInferred(parameters = 0)
class FaceMatchSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val faceMatchRepository: FaceMatchRepository,
    private val faceMatch: FaceMatchEntity,
) : EntitySynchronizer<FaceMatchResult> {

    companion object {
        private fun fetchScores(api: FaceMatchSynchronizer): Single<FaceMatchResult> {
            return api.repository.processFace(api.faceMatch.matchType, false)
                .map { wrapScores(it) }
                .onErrorResumeNext(Function { e: Throwable -> errorResult(e) })
        }

        private fun wrapScores(scores: FaceMatchScores): FaceMatchResult {
            return FaceMatchResult(scores)
        }

        private fun saveToRepository(api: FaceMatchSynchronizer, result: FaceMatchResult): Completable {
            return api.faceMatchRepository.saveFaceMatchResult(result, api.faceMatch.id)
        }

        // A bad request becomes a result carrying the error; any other failure is propagated.
        private fun errorResult(e: Throwable): Single<FaceMatchResult> {
            return if (e.isBadRequestError()) {
                Single.just(FaceMatchResult(error = e))
            } else {
                Single.error(e)
            }
        }
    }

    /**
     * Read once at construction, so a later synced copy of the entity does not change this value.
     */
    override val isSynced: Boolean = faceMatch.isSynced

    override fun sync(): Completable =
        super.sync()

    override fun syncFunction(): Single<out FaceMatchResult> {
        // Deferring delays processFace until subscription and repeats it on each resubscription.
        return Single.defer { fetchScores(this) }
    }

    override fun saveFunction(result: FaceMatchResult): Completable {
        return saveResult(result)
    }

    private fun saveResult(result: FaceMatchResult): Completable {
        return Completable.defer { saveToRepository(this, result) }
    }
}
