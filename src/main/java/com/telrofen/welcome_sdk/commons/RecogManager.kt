package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.content.SharedPreferences

/**
 * Holds the face recognition kit for the SDK's detectors, one per application.
 */
class RecogManager(val application: Application, val sharedPreferences: SharedPreferences)
