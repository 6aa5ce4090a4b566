package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep

@Keep
class VideoSelfie(
    val showTutorials: Boolean = true,
    val livenessEnabled: Boolean = true,
    val idScanEnabled: Boolean = true,
    val documentScanEnabled: Boolean = false,
    val voiceConsentEnabled: Boolean = false,
    val randomQuestionsEnabled: Boolean = false,
    val randomQuestionsCount: Int = 0,
    val selfieMode: SelfieMode = SelfieMode.SELFIE_MATCH
) : BaseModule(Modules.VIDEO_ONBOARDING) {
    @Keep
    class Builder {
        private var showTutorials: Boolean = true
        private var livenessEnabled: Boolean = true
        private var idScanEnabled: Boolean = true
        private var documentScanEnabled: Boolean = false
        private var voiceConsentEnabled: Boolean = false
        private var randomQuestionsEnabled: Boolean = false
        private var randomQuestionsCount: Int = 0
        private var selfieMode: SelfieMode = SelfieMode.SELFIE_MATCH

        fun setShowTutorials(showTutorials: Boolean) = apply { this.showTutorials = showTutorials }

        fun setLivenessEnabled(livenessEnabled: Boolean) = apply { this.livenessEnabled = livenessEnabled }

        fun setIdScanEnabled(idScanEnabled: Boolean) = apply { this.idScanEnabled = idScanEnabled }

        fun setDocumentScanEnabled(documentScanEnabled: Boolean) = apply { this.documentScanEnabled = documentScanEnabled }

        fun setVoiceConsentEnabled(voiceConsentEnabled: Boolean) = apply { this.voiceConsentEnabled = voiceConsentEnabled }

        fun setRandomQuestionsEnabled(randomQuestionsEnabled: Boolean) = apply { this.randomQuestionsEnabled = randomQuestionsEnabled }

        fun setRandomQuestionsCount(randomQuestionsCount: Int) = apply { this.randomQuestionsCount = randomQuestionsCount }

        fun setSelfieMode(selfieMode: SelfieMode) = apply { this.selfieMode = selfieMode }

        fun build() = VideoSelfie(showTutorials, livenessEnabled, idScanEnabled, documentScanEnabled, voiceConsentEnabled, randomQuestionsEnabled, randomQuestionsCount, selfieMode)
    }

    @Keep
    enum class SelfieMode {
        SELFIE_MATCH,
        FACE_MATCH
    }

    override fun verifyConfiguration(orderedModuleTypes: List<Modules>) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes)
    }
}
