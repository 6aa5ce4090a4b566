package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The onboardings run in delayed mode. A sync sends those the user finished offline: the
 * synchronizers of each one's stored modules run one after another, and the onboarding is marked
 * synced once all of them are; an error stops the sync and leaves the rest for the next one.
 */
class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase,
    private val application: Application
) {

    fun sync(synchronizerOf: (FlowModule) -> Maybe<out EntitySynchronizer<*>>): Single<DelayedOnboardingSyncResult> {
        val dao = database.delayedOnboardingDao()
        return dao.getCompletedUnsyncedOnboardings().flatMap { onboardings ->
            Observable.fromIterable(onboardings).concatMapCompletable { onboarding ->
                database.flowModulesDao().getFlowModulesByConfigId(onboarding.flowConfigId)
                    .flattenAsObservable { it }
                    .concatMapCompletable { module -> synchronizerOf(module).flatMapCompletable { it.sync() } }
                    .andThen(dao.updateDelayedOnboarding(onboarding.copy(isSynced = true)))
            }.toSingle { DelayedOnboardingSyncResult(onboardings.size) }
        }
    }
}
