package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The selfie scan repository of delayed onboarding, as the Dagger module and the selfie synchronizer
 * name it: the store's selfie scans and their results (LimitedQueue).
 */
open class SelfieScanRepository @Inject constructor(database: DelayedOnboardingDatabase) : LimitedQueue(database)
