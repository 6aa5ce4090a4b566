package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.annotation.Keep

/**
 * Why a delayed onboarding sync stopped; the onboardings not synced yet are sent at the next sync.
 */
@Keep
class DelayedOnboardingSyncError(val error: Throwable)
