package com.telrofen.welcome_sdk.data.local.db

import androidx.room.RoomDatabase
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao

/**
 * The store of the modules' results that wait to be sent in delayed onboarding. Its DAOs are the
 * ones that DelayedOnboardingDatabase_Impl builds.
 */
abstract class DelayedOnboardingDatabase : RoomDatabase() {
    abstract fun delayedOnboardingDao(): DelayedOnboardingDao
    abstract fun flowConfigDao(): FlowConfigDao
    abstract fun sessionConfigDao(): SessionConfigDao
    abstract fun moduleTypeDao(): ModuleTypeDao
    abstract fun flowModulesDao(): FlowModulesDao
    abstract fun idScanDao(): IdScanDao
    abstract fun idScanResultDao(): IdScanResultDao
    abstract fun processIdDao(): ProcessIdDao
    abstract fun processIdResultDao(): ProcessIdResultDao
    abstract fun documentScanDao(): DocumentScanDao
    abstract fun documentScanResultDao(): DocumentScanResultDao
    abstract fun selfieScanDao(): SelfieScanDao
    abstract fun selfieScanResultDao(): SelfieScanResultDao
    abstract fun faceMatchDao(): FaceMatchDao
    abstract fun faceMatchResultDao(): FaceMatchResultDao
}
