/*
 * Supplies the delayed-onboarding repositories to a Dagger graph. Each provider builds its
 * repository from the graph's DelayedOnboardingDatabase binding, and the general repository also
 * receives the Application. Providers marked with the application scope return one cached instance
 * per scoped component, so callers share repository state instead of getting new objects on each
 * injection.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

import dagger.Module
import dagger.Provides

@Module
class DelayedOnboardingRepositoryModule {

    /**
     * Dagger builds this on first request within the scoped component, then returns the same
     * object afterwards.
     */
    @ApplicationScope
    @Provides
    fun providesDelayedOnboardingRepository(
            delayedOnboardingDatabase: DelayedOnboardingDatabase,
            application: Application
    ): DelayedOnboardingRepository {
        // The arguments follow the constructor's order: the database first, then the Application.
        return DelayedOnboardingRepository(
               delayedOnboardingDatabase,
                application
        )
    }

    /**
     * The ID-scan, selfie, document and process-ID providers below are the same: one scoped
     * repository per step, each built from the shared database binding.
     */
    @ApplicationScope
    @Provides
    fun providesIdScanModuleRepository(
            delayedOnboardingDatabase: DelayedOnboardingDatabase
    ): IdScanModuleRepository {
        return IdScanModuleRepository(
                delayedOnboardingDatabase
        )
    }

    fun providesFaceMatchModuleRepository(
            delayedOnboardingDatabase: DelayedOnboardingDatabase
    ): FaceMatchModuleRepository {
        return FaceMatchModuleRepository(
                delayedOnboardingDatabase
        )
    }

    @ApplicationScope
    @Provides
    fun providesSelfieScanModuleRepository(
            delayedOnboardingDatabase: DelayedOnboardingDatabase
    ): SelfieScanModuleRepository {
        return SelfieScanModuleRepository(
                delayedOnboardingDatabase
        )
    }

    @ApplicationScope
    @Provides
    fun providesDocumentScanModuleRepository(
            delayedOnboardingDatabase: DelayedOnboardingDatabase
    ): DocumentScanModuleRepository {
        return DocumentScanModuleRepository(
                delayedOnboardingDatabase
        )
    }

    @ApplicationScope
    @Provides
    fun providesProcessIdModuleRepository(
            delayedOnboardingDatabase: DelayedOnboardingDatabase
    ): ProcessIdModuleRepository {
        return ProcessIdModuleRepository(
                delayedOnboardingDatabase
        )
    }
}
