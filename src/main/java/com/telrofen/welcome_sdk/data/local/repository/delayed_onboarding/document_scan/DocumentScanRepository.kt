package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import javax.inject.Inject

/**
 * The document scan repository of delayed onboarding, over the store's document tables.
 */
open class DocumentScanRepository @Inject constructor(private val database: DelayedOnboardingDatabase)
