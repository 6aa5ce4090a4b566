package com.telrofen.welcome_sdk.commons.extensions

/**
 * Marker interface for UI events that come from a view.
 */
interface ViewEvent
