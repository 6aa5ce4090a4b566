package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.data.remote.beans.QueueInfo

/**
 * Stores a selfie scan's status by its ordinal.
 */
class ModelConverters {
    companion object {
        @JvmStatic
        fun toDbValue(status: QueueInfo): Int = status.ordinal

        @JvmStatic
        fun toQueueInfo(value: Int): QueueInfo = QueueInfo.values()[value]
    }
}
