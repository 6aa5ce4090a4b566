package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sends one stored module to the server and stores the answer. A module that is already synced
 * is left alone; otherwise [syncFunction]'s answer is handed to [saveFunction], and an error of
 * either fails the sync, so that the module is tried again at the next sync.
 */
interface EntitySynchronizer<T> {

    val isSynced: Boolean

    fun syncFunction(): Single<out T>

    fun saveFunction(result: T): Completable

    fun sync(): Completable =
        if (isSynced) Completable.complete() else syncFunction().flatMapCompletable { saveFunction(it) }
}
