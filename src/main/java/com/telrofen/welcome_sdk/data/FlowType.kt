package com.telrofen.welcome_sdk.data

import androidx.annotation.Keep

@Keep
enum class FlowType {
    FLOW,
    WORKFLOW;
    companion object {
        @JvmStatic
        fun fromName(name: String): FlowType {
            return valueOf(name.uppercase())
        }
    }
}
