package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The state of a validation phase's configuration (ValidationPhaseConfig), as the server names it.
 */
data class State(val name: String) {
    companion object StateParser {
        /** The state named by [name], or null when the configuration names none. */
        @JvmStatic
        fun parse(name: String): State? = if (name.isEmpty()) null else State(name)
    }
}
