/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses override
 * only the events they need and can call super safely. ActivityTracker extends it and overrides
 * only creation and destruction.
 */
package com.telrofen.welcome_sdk.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }
}
