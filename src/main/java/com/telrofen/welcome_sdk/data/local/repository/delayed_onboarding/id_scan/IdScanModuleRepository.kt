package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The IdScanRepository that the delayed-onboarding Dagger component hands out.
 */
class IdScanModuleRepository @Inject constructor(database: DelayedOnboardingDatabase) : IdScanRepository(database)
