package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The SelfieScanRepository that the delayed-onboarding Dagger component hands out.
 */
class SelfieScanModuleRepository @Inject constructor(database: DelayedOnboardingDatabase) : SelfieScanRepository(database)
