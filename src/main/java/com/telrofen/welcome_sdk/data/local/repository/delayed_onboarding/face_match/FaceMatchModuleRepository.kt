package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The FaceMatchRepository that the delayed-onboarding Dagger component hands out.
 */
class FaceMatchModuleRepository @Inject constructor(database: DelayedOnboardingDatabase) : FaceMatchRepository(database)
