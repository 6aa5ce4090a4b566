package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;

/**
 * The settings that a flow gives one of its modules, as the server sends them.
 */
@Keep
public class FlowModuleConfiguration {
    private RemoteIdCategory idCategory;
    private boolean otpVerificationEnabled;
    private int randomQuestionsCount;
    private MachineLearningConsent.ConsentType consentType = MachineLearningConsent.ConsentType.US;
    private boolean editableOcr;
    private boolean verifyName;
    private boolean verifyEmail;
    private boolean verifyAddress;
    private boolean verifyPhone;
    private boolean verifyTaxId;
    private boolean verifyDateOfBirth;
    private boolean verifyNationality;
    private boolean showVideoSelfieTutorials;
    private boolean livenessEnabled;
    private boolean idScanEnabled;
    private boolean documentScanEnabled;
    private boolean voiceConsentEnabled;
    private boolean useFaceMatchSelfieMode;
    private String title;
    private String content;
    private boolean showTutorialsEnabled;
    private boolean lensesCheckEnabled;
    private boolean maskCheckEnabled;
    private boolean assistedOnboardingEnabled;
    private boolean processNfcData;
    private boolean showNfcSymbolConfirmationScreen;
    private boolean showIdTutorials;
    private boolean idEnabled;
    private boolean passportEnabled;
    private boolean showAddress;
    private boolean showBusinessName;
    private boolean showTaxId;
    private FaceMatch.MatchType matchType = FaceMatch.MatchType.ID_SELFIE;
    private boolean faceMatchAnimationEnabled;
    private boolean downloadDocument;
    private boolean uploadDocument;

    public RemoteIdCategory getIdCategory() {
        return idCategory;
    }

    public boolean isOtpVerificationEnabled() {
        return otpVerificationEnabled;
    }

    public int getRandomQuestionsCount() {
        return randomQuestionsCount;
    }

    public MachineLearningConsent.ConsentType getConsentType() {
        return consentType;
    }

    public boolean isEditableOcr() {
        return editableOcr;
    }

    public boolean getVerifyName() {
        return verifyName;
    }

    public boolean getVerifyEmail() {
        return verifyEmail;
    }

    public boolean getVerifyAddress() {
        return verifyAddress;
    }

    public boolean getVerifyPhone() {
        return verifyPhone;
    }

    public boolean getVerifyTaxId() {
        return verifyTaxId;
    }

    public boolean getVerifyDateOfBirth() {
        return verifyDateOfBirth;
    }

    public boolean getVerifyNationality() {
        return verifyNationality;
    }

    public boolean getShowVideoSelfieTutorials() {
        return showVideoSelfieTutorials;
    }

    public boolean getLivenessEnabled() {
        return livenessEnabled;
    }

    public boolean getIdScanEnabled() {
        return idScanEnabled;
    }

    public boolean getDocumentScanEnabled() {
        return documentScanEnabled;
    }

    public boolean getVoiceConsentEnabled() {
        return voiceConsentEnabled;
    }

    public boolean getUseFaceMatchSelfieMode() {
        return useFaceMatchSelfieMode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean getShowTutorialsEnabled() {
        return showTutorialsEnabled;
    }

    public boolean getLensesCheckEnabled() {
        return lensesCheckEnabled;
    }

    public boolean getMaskCheckEnabled() {
        return maskCheckEnabled;
    }

    public boolean getAssistedOnboardingEnabled() {
        return assistedOnboardingEnabled;
    }

    public boolean getProcessNfcData() {
        return processNfcData;
    }

    public boolean getShowNfcSymbolConfirmationScreen() {
        return showNfcSymbolConfirmationScreen;
    }

    public boolean getShowIdTutorials() {
        return showIdTutorials;
    }

    public boolean getIdEnabled() {
        return idEnabled;
    }

    public boolean getPassportEnabled() {
        return passportEnabled;
    }

    public boolean getShowAddress() {
        return showAddress;
    }

    public boolean getShowBusinessName() {
        return showBusinessName;
    }

    public boolean getShowTaxId() {
        return showTaxId;
    }

    public FaceMatch.MatchType getMatchType() {
        return matchType;
    }

    public boolean getFaceMatchAnimationEnabled() {
        return faceMatchAnimationEnabled;
    }

    public boolean getDownloadDocument() {
        return downloadDocument;
    }

    public boolean getUploadDocument() {
        return uploadDocument;
    }
}
