package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * The ID category of a flow module as the server names it.
 */
@Keep
enum class RemoteIdCategory {
    FIRST,
    SECOND
}
