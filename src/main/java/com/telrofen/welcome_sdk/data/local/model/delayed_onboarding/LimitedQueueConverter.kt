/*
 * Room converters that store RemoteBeanType by ordinal, so reordering its constants changes what
 * stored rows mean, and an out-of-range ordinal throws on read.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import androidx.room.TypeConverter
import com.telrofen.welcome_sdk.data.remote.beans.RemoteBeanType

object LimitedQueueConverter {

    @JvmStatic
    @TypeConverter
    fun fromLimitedQueue(queue: RemoteBeanType): Int = queue.ordinal

    @JvmStatic
    @TypeConverter
    fun toLimitedQueue(ordinal: Int): RemoteBeanType = RemoteBeanType.values()[ordinal]
}
