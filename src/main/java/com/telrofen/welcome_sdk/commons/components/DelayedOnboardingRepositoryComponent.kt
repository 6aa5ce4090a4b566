/*
 * Declares a Dagger component that takes the bindings exposed by BaseComponent, adds those from
 * DelayedOnboardingRepositoryModule, and exposes the delayed-onboarding repository and five step
 * repositories as properties. Dagger generates the implementation. Because of the scope
 * annotation, a module binding marked with the same scope is created once per component instance
 * and shared by every property that needs it.
 */
package com.telrofen.welcome_sdk.commons.components

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanRepository

import dagger.Component

@ApplicationScope
@Component(
    dependencies = [BaseComponent::class],
    modules = [DelayedOnboardingRepositoryModule::class]
)
interface DelayedOnboardingRepositoryComponent {
    val delayedOnboardingRepository: DelayedOnboardingRepository
    val idScanModuleRepository: IdScanRepository
    val processIdModuleRepository: ProcessIdRepository
    val documentScanModuleRepository: DocumentScanRepository
    val selfieScanModuleRepository: SelfieScanRepository
    val faceMatchModuleRepository: FaceMatchRepository
}
