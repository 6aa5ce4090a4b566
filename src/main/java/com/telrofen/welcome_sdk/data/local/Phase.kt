package com.telrofen.welcome_sdk.data.local

/**
 * A capture phase that can be skipped (SkipPhaseException): the validation screens' ValidationPhase.
 */
interface Phase
