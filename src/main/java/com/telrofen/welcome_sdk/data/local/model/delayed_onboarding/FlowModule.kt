package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * A module's place in a delayed onboarding flow, as FlowModulesDao_Impl binds it and the module
 * repositories build it: row id, flow config id, module type name, the module's own row id, and its
 * index in the flow.
 */
data class FlowModule(
    val id: Long,
    val flowConfigId: Long,
    val moduleTypeName: String?,
    val moduleId: Long,
    val moduleIndex: Int
)
