package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The type that LimitedQueueConverter stores by its ordinal.
 */
enum class RemoteBeanType
