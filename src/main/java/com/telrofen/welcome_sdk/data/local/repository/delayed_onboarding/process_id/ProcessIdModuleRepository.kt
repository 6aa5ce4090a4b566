package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The ProcessIdRepository that the delayed-onboarding Dagger component hands out.
 */
class ProcessIdModuleRepository @Inject constructor(database: DelayedOnboardingDatabase) : ProcessIdRepository(database)
