package com.telrofen.welcome_sdk

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.BaseModule

/**
 * The modules of an onboarding flow in the order IncodeWelcome.startOnboarding runs them.
 */
@Keep
class FlowConfig private constructor(val modules: List<BaseModule>) {

    @Keep
    class Builder {
        private val modules = mutableListOf<BaseModule>()

        fun addModule(module: BaseModule) = apply { modules.add(module) }

        /**
         * Has each module verify its place among the ordered module types; a module that can't run
         * there throws its ModuleConfigurationException, and no config is built.
         */
        fun build(): FlowConfig {
            val orderedModuleTypes = modules.map { it.moduleType }
            modules.forEach { it.verifyConfiguration(orderedModuleTypes) }
            return FlowConfig(modules.toList())
        }
    }
}
