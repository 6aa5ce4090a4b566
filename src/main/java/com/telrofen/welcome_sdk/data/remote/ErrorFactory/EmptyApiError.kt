/*
 * A Throwable with no message or code, told apart from ApiError only by its type.
 */
package com.telrofen.welcome_sdk.data.remote.ErrorFactory

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class EmptyApiError: Throwable()
