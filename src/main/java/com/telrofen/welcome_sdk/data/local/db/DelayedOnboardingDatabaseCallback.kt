package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

/**
 * Hook of the delayed onboarding store's creation.
 */
class DelayedOnboardingDatabaseCallback : RoomDatabase.Callback()
