/*
 * Connects the SDK to Firebase Analytics and to Remote Config for A/B experiments.
 * checkFirebaseDependencies fails fast when either Firebase instance cannot be obtained.
 * initAnalytics stores the instance that logEvent uses, so events logged before it are dropped.
 * setupRemoteConfig fetches and activates values asynchronously, and on success registers one
 * typed state per Experiment in ExperimentRegistry; until that callback runs, lookups for these
 * experiments return null.
 */
package com.telrofen.welcome_sdk.analytics.firebase

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.telrofen.welcome_sdk.analytics.firebase.experiments.BooleanState
import com.telrofen.welcome_sdk.analytics.firebase.experiments.DoubleState
import com.telrofen.welcome_sdk.analytics.firebase.experiments.Experiment
import com.telrofen.welcome_sdk.analytics.firebase.experiments.ExperimentRegistry
import com.telrofen.welcome_sdk.commons.exceptions.MissingFirebaseDependencyException
import timber.log.Timber

@SuppressLint("MissingPermission")
@StabilityInferred(parameters = 0)
object FirebaseManager {
    /**
     * Stays null until initAnalytics runs; every experiment event passes through this field.
     */
    private var analytics: FirebaseAnalytics? = null

    @JvmStatic
    fun logEvent(eventName: String) {
        analytics?.logEvent(eventName, null)
    }

    fun checkFirebaseDependencies(context: Context) {
        try {
            FirebaseAnalytics.getInstance(context)
            FirebaseRemoteConfig.getInstance()
        } catch (t: Throwable) {
            // Catching Throwable also covers errors, not just exceptions; the original cause is
            // not attached, and the new exception is logged and then rethrown.
            MissingFirebaseDependencyException().let {
                Timber.e(it);
                throw it
            }
        }

    }

    //Place for all the Remote Config initialization logic
    fun setupRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Builds the settings with the builder's defaults only.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        // Returns at once; registration happens later on the task's completion callback.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { fetchTask ->
                onRemoteConfigFetched(remoteConfig, fetchTask)
            }
    }

    //Place here to initialize all features/methods that collect any type of data
    fun initAnalytics(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    //Place for handling any Remote Config requests you need.
    private fun onRemoteConfigFetched(
        remoteConfig: FirebaseRemoteConfig,
        configRequest: Task<Boolean>
    ) {
        // On failure nothing is registered, so ExperimentRegistry.find returns null for every
        // experiment.
        if (configRequest.isSuccessful) {
            Experiment.ID_SCAN_HORIZONTAL_ORIENTATION_ENABLED.let {
                val value = remoteConfig.getBoolean(it.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", it.key, value)
                // The put replaces any state registered earlier for the same experiment, so a
                // repeated fetch discards the old callbacks.
                ExperimentRegistry.register(it, BooleanState(it, value))
            }
            Experiment.FACE_RECOGNITION_THRESHOLD.let {
                val value = remoteConfig.getDouble(it.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", it.key, value)
                ExperimentRegistry.register(it, DoubleState(it, value))
            }
            Experiment.ID_SCAN_ID_OVERLAY_ENABLED.let {
                val value = remoteConfig.getBoolean(it.key)
                Timber.d("Firebase AB testing - Experiment %s - Received value:%s", it.key, value)
                ExperimentRegistry.register(it, BooleanState(it, value))
            }
        } else {
            Timber.e("Firebase AB testing - Config params fetch failed!")
        }
    }
}
