package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The direction of a validation phase's configuration (ValidationPhaseConfig), as the server names it.
 */
data class Direction(val name: String) {
    companion object Parser {
        /** The direction named by [name], or null when the configuration names none. */
        @JvmStatic
        fun parse(name: String): Direction? = if (name.isEmpty()) null else Direction(name)
    }
}
