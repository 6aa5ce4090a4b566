/*
 * Turns a flow step carried by a RetrySnackbarEvent into a configured SDK module, or null when the
 * step's name is not recognised. createModule compares the event's module name against the Modules
 * enum names and hands off to a private builder for that kind. Each builder starts from the
 * module's own Builder and copies matching fields from the event's FlowModuleConfiguration when
 * one is present; otherwise the Builder's defaults stay in place. Some kinds read no configuration
 * and are constructed directly. Every builder also steps the two counters held on the object, so
 * that state carries over from one call to the next.
 */
package com.telrofen.welcome_sdk.modules.factory

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.FlowModuleConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.RemoteIdCategory
import com.telrofen.welcome_sdk.data.remote.beans.RetrySnackbarEvent
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GeolocationModule
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidationModule
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IncodeWatchlistModule
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NameCaptureModule
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import kotlin.jvm.JvmStatic

/**
 * Builds SDK module instances from a flow module and its configuration.
 */
object ModuleFactory {

    // Rolling counters updated on each call; some parities raise exceptions.
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1

    /**
     * Runs once, when the object is first used, and steps sequenceB from the initial sequenceA
     * before any builder runs.
     */
    init {
        val step = sequenceA + 69
        sequenceB = step % 128
        step % 2
    }

    /**
     * Only the consent type is taken from configuration; without configuration the Builder's
     * default consent type is kept.
     */
    private fun mlConsentModule(event: RetrySnackbarEvent): MachineLearningConsent {
        val builder: MachineLearningConsent.Builder = MachineLearningConsent.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 7
            sequenceB = step % 128
            step % 2
            builder.setConsentType(config.getConsentType())
            val next = sequenceB + 69
            sequenceA = next % 128
            next % 2
        }
        val consent: MachineLearningConsent = builder.build()
        val step = sequenceA + 91
        sequenceB = step % 128
        step % 2
        return consent
    }

    /**
     * Only the OTP verification flag is configurable here; with no configuration the flag keeps
     * the Builder's default.
     */
    private fun emailModule(event: RetrySnackbarEvent): Email {
        val builder: Email.Builder = Email.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config == null) {
            val step = sequenceB + 41
            sequenceA = step % 128
            step % 2
        } else {
            val step = sequenceA + 99
            sequenceB = step % 128
            step % 2
            builder.setOtpVerificationEnabled(config.isOtpVerificationEnabled())
        }
        return builder.build()
    }

    /**
     * Carries over whether the OCR result may be edited; a missing configuration leaves the
     * Builder default.
     */
    private fun idOcrModule(event: RetrySnackbarEvent): IdInfo {
        val builder: IdInfo.Builder = IdInfo.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 19
            sequenceB = step % 128
            val even: Boolean = step % 2 == 0
            builder.setEditableOcr(config.isEditableOcr())
            if (even) {
                throw NullPointerException()
            }
        }
        val info: IdInfo = builder.build()
        val step = sequenceA + 11
        sequenceB = step % 128
        step % 2
        return info
    }

    /**
     * Each verification toggle (name, email, address, phone, tax id, date of birth, nationality)
     * is copied one to one from configuration; with no configuration none of them is set.
     */
    private fun externalVerificationModule(event: RetrySnackbarEvent): EKYC {
        val builder: EKYC.Builder = EKYC.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceB + 115
            sequenceA = step % 128
            step % 2
            builder.setVerifyName(config.getVerifyName())
            builder.setVerifyEmail(config.getVerifyEmail())
            builder.setVerifyAddress(config.getVerifyAddress())
            builder.setVerifyPhone(config.getVerifyPhone())
            builder.setVerifyTaxId(config.getVerifyTaxId())
            builder.setVerifyDateOfBirth(config.getVerifyDateOfBirth())
            builder.setVerifyNationality(config.getVerifyNationality())
        }
        val ekyc: EKYC = builder.build()
        val step = sequenceB + 113
        sequenceA = step % 128
        step % 2
        return ekyc
    }

    /**
     * Dispatches on the module name using exact, case-sensitive string equality with each enum
     * constant's name, and the first match returns. Any name not listed here falls through to
     * null, so callers must handle a null result. Kinds such as NAME_CAPTURE, GEOLOCATION and the
     * two watchlists ignore the event's configuration entirely. Because of JvmStatic, Java callers
     * reach this as a static method on ModuleFactory.
     */
    @JvmStatic
    fun createModule(event: RetrySnackbarEvent): BaseModule? {
        // The name may be null. Kotlin's == on String? is null-safe, so a null name matches no
        // branch and ends in the final return null.
        val moduleName: String? = event.getModule().getName()
        if (moduleName == Modules.USER_CONSENT.name) return userConsentModule(event)
        if (moduleName == Modules.ML_CONSENT.name) return mlConsentModule(event)
        // Built with a no-argument constructor, so any configuration attached to the event is
        // dropped.
        if (moduleName == Modules.NAME_CAPTURE.name) return NameCaptureModule()
        if (moduleName == Modules.PHONE.name) {
            val step = sequenceA + 73
            sequenceB = step % 128
            step % 2
            return phoneModule(event)
        }
        if (moduleName == Modules.EMAIL.name) return emailModule(event)
        // Three different modules hang off similar names: ID_CAPTURE gives IdScan, ID gives
        // ProcessId and, further down, ID_OCR gives IdInfo.
        if (moduleName == Modules.ID_CAPTURE.name) return idScanModule(event)
        if (moduleName == Modules.ID.name) return processIdModule(event)
        if (moduleName == Modules.NFC_SCAN.name) {
            val step = sequenceA + 45
            sequenceB = step % 128
            step % 2
            return nfcModule(event)
        }
        if (moduleName == Modules.SELFIE.name) return selfieModule(event)
        if (moduleName == Modules.FACE_MATCH.name) return faceMatchModule(event)
        // Geolocation and both watchlist kinds are plain constructor calls with no configuration
        // read.
        if (moduleName == Modules.GEOLOCATION.name) return GeolocationModule()
        if (moduleName == Modules.INCODE_WATCHLIST.name) return IncodeWatchlistModule()
        if (moduleName == Modules.WATCHLIST.name) return GlobalWatchlist()
        // DOCUMENT_CAPTURE and ADDRESS both produce a DocumentScan and differ only in the fixed
        // document type.
        if (moduleName == Modules.DOCUMENT_CAPTURE.name) {
            val step = sequenceA + 21
            sequenceB = step % 128
            step % 2
            return documentCaptureModule()
        }
        if (moduleName == Modules.ADDRESS.name) return addressDocumentScan()
        if (moduleName == Modules.AE_SIGNATURE.name) {
            val step = sequenceA + 45
            sequenceB = step % 128
            step % 2
            return buildAesModule(event)
        }
        // Signature, CURP validation and conference are built from empty Builders, so no flow
        // configuration reaches them.
        if (moduleName == Modules.SIGNATURE.name) return Signature.Builder().build()
        if (moduleName == Modules.CURP_VALIDATION.name) return CurpValidation.Builder().build()
        if (moduleName == Modules.ID_OCR.name) return idOcrModule(event)
        if (moduleName == Modules.GOVT_VALIDATION.name) return GovernmentValidationModule()
        if (moduleName == Modules.EKYB.name) return ekybModule(event)
        if (moduleName == Modules.EXTERNAL_VERIFICATION.name) return externalVerificationModule(event)
        if (moduleName == Modules.CONFERENCE.name) return Conference.Builder().build()
        if (moduleName == Modules.VIDEO_ONBOARDING.name) {
            val step = sequenceA + 99
            sequenceB = step % 128
            step % 2
            return videoSelfieModule(event)
        }
        // Reached for any unmatched name, including null.
        return null
    }

    /**
     * Fixes the document type to OTHER_DOCUMENT_1. It takes no event, so flow configuration cannot
     * change the type.
     */
    private fun documentCaptureModule(): DocumentScan {
        val builder: DocumentScan.Builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.OTHER_DOCUMENT_1)
        val documentScan: DocumentScan = builder.build()
        val step = sequenceB + 93
        sequenceA = step % 128
        if (step % 2 == 0) {
            return documentScan
        }
        throw NullPointerException()
    }

    /**
     * Mirrors documentCaptureModule but uses ADDRESS_STATEMENT as the document type.
     */
    private fun addressDocumentScan(): DocumentScan {
        val builder: DocumentScan.Builder = DocumentScan.Builder()
        builder.setDocumentType(DocumentType.ADDRESS_STATEMENT)
        val documentScan: DocumentScan = builder.build()
        val step = sequenceA + 55
        sequenceB = step % 128
        if (step % 2 != 0) {
            return documentScan
        }
        throw NullPointerException()
    }

    /**
     * As in emailModule, only the OTP verification flag is copied. Both branches step the
     * counters, so the counters move whether or not configuration exists.
     */
    private fun phoneModule(event: RetrySnackbarEvent): Phone {
        val builder: Phone.Builder = Phone.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 53
            sequenceB = step % 128
            step % 2
            builder.setOtpVerificationEnabled(config.isOtpVerificationEnabled())
        } else {
            val step = sequenceA + 47
            sequenceB = step % 128
            step % 2
        }
        return builder.build()
    }

    /**
     * Copies the tutorial, liveness, ID scan, document scan and voice consent flags directly.
     * Random questions and face-match selfie mode are derived from other fields.
     */
    private fun videoSelfieModule(event: RetrySnackbarEvent): VideoSelfie {
        val builder: VideoSelfie.Builder = VideoSelfie.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 123
            sequenceB = step % 128
            step % 2
            // Tutorials come from the video-selfie-specific flag, not the general tutorials flag
            // that selfieModule reads.
            builder.setShowTutorials(config.getShowVideoSelfieTutorials())
            builder.setLivenessEnabled(config.getLivenessEnabled())
            builder.setIdScanEnabled(config.getIdScanEnabled())
            builder.setDocumentScanEnabled(config.getDocumentScanEnabled())
            builder.setVoiceConsentEnabled(config.getVoiceConsentEnabled())
            // A positive count both enables random questions and sets the count; for example, 3
            // gives enabled true and count 3. Zero or a negative count sets neither, leaving the
            // Builder defaults.
            if (config.getRandomQuestionsCount() > 0) {
                builder.setRandomQuestionsEnabled(true)
                builder.setRandomQuestionsCount(config.getRandomQuestionsCount())
                val next = sequenceB + 77
                sequenceA = next % 128
                next % 2
            }
            // Selfie mode is only ever set to FACE_MATCH here; when the flag is false, the
            // Builder's default mode remains.
            if (config.getUseFaceMatchSelfieMode()) {
                val next = sequenceA + 5
                sequenceB = next % 128
                next % 2
                builder.setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
            }
        }
        return builder.build()
    }

    /**
     * Copies the consent title and body text from configuration; with none, the Builder's defaults
     * are used.
     */
    private fun userConsentModule(event: RetrySnackbarEvent): UserConsent {
        val builder: UserConsent.Builder = UserConsent.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 57
            sequenceB = step % 128
            val even: Boolean = step % 2 == 0
            builder.setTitle(config.getTitle())
            builder.setContent(config.getContent())
            if (even) {
                throw NullPointerException()
            }
        }
        return builder.build()
    }

    /**
     * Copies the tutorial, lenses-check and mask-check flags; assisted onboarding is handled
     * separately below.
     */
    private fun selfieModule(event: RetrySnackbarEvent): SelfieScan {
        val builder: SelfieScan.Builder = SelfieScan.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 9
            sequenceB = step % 128
            step % 2
            builder.setShowTutorials(config.getShowTutorialsEnabled())
            builder.setLensesCheckEnabled(config.getLensesCheckEnabled())
            builder.setMaskCheckEnabled(config.getMaskCheckEnabled())
            // setAssistedOnboardingEnabled takes no argument, so this path can switch assisted
            // onboarding on but never explicitly off.
            if (config.getAssistedOnboardingEnabled()) {
                builder.setAssistedOnboardingEnabled()
            }
        }
        val selfieScan: SelfieScan = builder.build()
        val step = sequenceB + 125
        sequenceA = step % 128
        step % 2
        return selfieScan
    }

    /**
     * Copies whether NFC data is processed and whether the NFC symbol confirmation screen is
     * shown.
     */
    private fun nfcModule(event: RetrySnackbarEvent): NfcScan {
        val builder: NfcScan.Builder = NfcScan.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceB + 89
            sequenceA = step % 128
            step % 2
            builder.setProcessNfcData(config.getProcessNfcData())
            builder.setShowNfcSymbolConfirmationScreen(config.getShowNfcSymbolConfirmationScreen())
            val next = sequenceB + 9
            sequenceA = next % 128
            next % 2
        }
        return builder.build()
    }

    /**
     * Sets tutorials, an ID type derived by idTypeFor and, when applicable, the second ID
     * category.
     */
    private fun idScanModule(event: RetrySnackbarEvent): IdScan {
        val builder: IdScan.Builder = IdScan.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            builder.setShowIdTutorials(config.getShowIdTutorials())
            val idType: IdScan.IdType? = idTypeFor(
                config.getIdEnabled(),
                config.getPassportEnabled()
            )
            // A null type from idTypeFor is passed to the Builder unchanged.
            builder.setIdType(idType)
            // Only SECOND is mapped; any other remote category leaves the Builder's default
            // category.
            if (config.getIdCategory() == RemoteIdCategory.SECOND) {
                builder.setIdCategory(IdCategory.SECOND)
                val step = sequenceB + 109
                sequenceA = step % 128
                step % 2
            }
        }
        val idScan: IdScan = builder.build()
        val step = sequenceA + 61
        sequenceB = step % 128
        if (step % 2 != 0) {
            return idScan
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Maps the two enable flags to one type. Only idEnabled gives ID, only passportEnabled gives
     * PASSPORT, and neither gives null. For example, idEnabled true and passportEnabled false
     * skips the first branch and the !idEnabled branch, reaching the final return of ID.
     */
    private fun idTypeFor(
        idEnabled: Boolean,
        passportEnabled: Boolean
    ): IdScan.IdType? {
        if (idEnabled && passportEnabled) {
            val step = sequenceB + 45
            sequenceA = step % 128
            if (step % 2 == 0) {
                return null
            }
            throw NullPointerException()
        }
        if (!idEnabled) {
            if (passportEnabled) {
                val type: IdScan.IdType = IdScan.IdType.PASSPORT
                val step = sequenceB + 115
                sequenceA = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return type
            }
            return null
        }
        return IdScan.IdType.ID
    }

    /**
     * Only the ID category is configurable, and only SECOND is ever applied; other categories keep
     * the Builder default.
     */
    private fun processIdModule(event: RetrySnackbarEvent): ProcessId {
        val builder: ProcessId.Builder = ProcessId.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceB + 95
            sequenceA = step % 128
            step % 2
            if (config.getIdCategory() == RemoteIdCategory.SECOND) {
                val next = sequenceA + 87
                sequenceB = next % 128
                builder.setIdCategory(IdCategory.SECOND)
                if (next % 2 == 0) throw NullPointerException()
            }
        }
        return builder.build()
    }

    /**
     * Copies which business fields to show: address, business name and tax id. The else branch
     * only steps the counters.
     */
    private fun ekybModule(event: RetrySnackbarEvent): EKYB {
        val builder: EKYB.Builder = EKYB.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceB + 39
            sequenceA = step % 128
            builder.setShowAddress(config.getShowAddress())
            builder.setShowBusinessName(config.getShowBusinessName())
            builder.setShowTaxId(config.getShowTaxId())
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
        } else {
            val step = sequenceA + 7
            sequenceB = step % 128
            step % 2
        }
        return builder.build()
    }

    /**
     * Copies the match type and the animation flag, then maps a SECOND remote category onto
     * IdCategory.SECOND.
     */
    private fun faceMatchModule(event: RetrySnackbarEvent): FaceMatch {
        val builder: FaceMatch.Builder = FaceMatch.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            val step = sequenceA + 81
            sequenceB = step % 128
            builder.setMatchType(config.getMatchType())
            builder.setFaceMatchAnimationEnabled(config.getFaceMatchAnimationEnabled())
            // The remote category is read into a local before the builder decides whether to apply
            // it.
            val category: RemoteIdCategory? = config.getIdCategory()
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            if (category == RemoteIdCategory.SECOND) {
                builder.setIdCategory(IdCategory.SECOND)
            }
            val next = sequenceA + 31
            sequenceB = next % 128
            next % 2
        }
        return builder.build()
    }

    /**
     * Copies the download-document and upload-document flags; with no configuration, both keep the
     * Builder defaults.
     */
    private fun buildAesModule(event: RetrySnackbarEvent): AES {
        val builder = AES.Builder()
        val config: FlowModuleConfiguration? = event.getConfiguration()
        if (config != null) {
            builder.setDownloadDocument(config.getDownloadDocument())
            builder.setUploadDocument(config.getUploadDocument())
            val step = sequenceA + 59
            sequenceB = step % 128
            step % 2
        }
        val aes: AES = builder.build()
        val step = sequenceB + 93
        sequenceA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return aes
    }
}
