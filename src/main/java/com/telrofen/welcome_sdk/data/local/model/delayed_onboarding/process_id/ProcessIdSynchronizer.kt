/*
 * Syncs one stored process-id entity with the server. syncFunction fetches the current
 * ID-processing result from the repository, and saveFunction writes a result into ProcessIdStore
 * under this entity's id. Both return deferred streams, so no request or write happens until they
 * are subscribed.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeUtils.getErrorCode as errorCodeOf
import com.telrofen.welcome_sdk.commons.utils.ErrorCodeUtils.statusCodeInRange as isRetryableCode
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.entity.ProcessId as ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdRepository as ProcessIdStore
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

class ProcessIdSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val store: ProcessIdStore,
    private val entity: ProcessIdEntity
) : EntitySynchronizer<Any> {

    // Read once when the synchronizer is created.
    override val isSynced: Boolean = entity.isSynced

    override fun syncFunction(): Single<out IdProcessResult> {
        // Deferring means each subscription calls the repository again, not just once when
        // syncFunction is called.
        return Single.defer {
            fetchExistingResult()
        }
    }

    override fun saveFunction(response: Any): Completable {
        // The cast runs when saveFunction is called, so a response that is not an IdProcessResult
        // throws ClassCastException at once.
        return saveResult(response as IdProcessResult)
    }

    private fun fetchExistingResult(): Single<IdProcessResult> {
        // Only the first item of the first emitted pair is kept. If the stream completes without
        // emitting, firstOrError fails, and that error goes through handleError.
        return repository.processId(false)
            .map { pair -> pair.first }
            .firstOrError()
            .onErrorResumeNext { error -> handleError(error) }
    }

    // These errors end in an ERROR result instead of failing the sync.
    private fun handleError(error: Throwable): Single<IdProcessResult> =
        if (error.isBadRequestError() || isRetryableCode(errorCodeOf(error))) {
            Single.just(IdProcessResult(ResultCode.ERROR, null))
        } else {
            // Any other error is passed on, so the sync Single fails.
            Single.error(error)
        }

    private fun saveResult(result: IdProcessResult): Completable =
        Completable.defer {
            // The entity's id links the saved result to this entity's row.
            store.saveResult(
                result,
                entity._id
            )
        }
}
