package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase

/**
 * The store of the modules' results that wait to be sent in delayed onboarding.
 */
abstract class DelayedOnboardingDatabase : RoomDatabase()
