package com.telrofen.welcome_sdk.tracking

import android.app.Activity
import android.os.Bundle

class ActivityTracker : BaseActivityLifecycleCallbacks() {


    private val activities = mutableListOf<Activity>()


    /**
     * Finishes every tracked activity that is not already finishing, newest first,
     * and stops tracking them.
     *
     *
     * @return true if at least one activity was finished
     */
    fun finishActivities(): Boolean {
        var isClosed = false
        if (activities.size > 0) {
            activities.reversed().forEach {
                if (!it.isFinishing) {
                    it.finish()
                    isClosed = true
                }
            }
            activities.clear()
        }
        return isClosed
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        super.onActivityCreated(activity, bundle)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }
}
