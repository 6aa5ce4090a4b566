package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import com.telrofen.welcome_sdk.OnboardingValidationModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingValidationModuleConverterTest {
    @Test
    fun storedModuleListsReadBackAsStored() {
        fun roundTrip(modules: List<OnboardingValidationModule>) =
            OnboardingValidationModuleConverter.stringToModuleList(OnboardingValidationModuleConverter.moduleListToString(modules))

        val modules = listOf(OnboardingValidationModule.id, OnboardingValidationModule.liveness)
        assertEquals(modules, roundTrip(modules))
        assertEquals(emptyList<OnboardingValidationModule>(), roundTrip(emptyList()))
    }
}
