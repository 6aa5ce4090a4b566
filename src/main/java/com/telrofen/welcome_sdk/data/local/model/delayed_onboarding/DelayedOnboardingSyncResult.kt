package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.annotation.Keep

/**
 * What a delayed onboarding sync sent: how many onboardings finished offline are now synced.
 */
@Keep
class DelayedOnboardingSyncResult(val syncedOnboardings: Int)
