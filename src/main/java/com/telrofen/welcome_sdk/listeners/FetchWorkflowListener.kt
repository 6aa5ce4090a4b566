/*
 * Receives fetched remote workflows as a list, or a Throwable on failure; it has no cancel
 * callback.
 */
package com.telrofen.welcome_sdk.listeners

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.remote.beans.Workflow

@Keep
interface FetchWorkflowListener {
    /**
     * Called when workflows were successfully fetched.
     *
     * @param workflows List of remote workflows.
     */
    fun onWorkflowsFetched(workflows: List<Workflow>)

    /**
     * Called when an error occurs.
     */
    fun onError(error: Throwable)
}
