package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The DocumentScanRepository that the delayed-onboarding Dagger component hands out.
 */
class DocumentScanModuleRepository @Inject constructor(database: DelayedOnboardingDatabase) : DocumentScanRepository(database)
