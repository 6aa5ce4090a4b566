package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.OnboardingSession;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import io.reactivex.Maybe;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * The session's values on the device: the user's data and settings in the SDK's preferences, faces
 * and templates in its database, captures in its directories.
 */
public class LocalDataSource {
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final Gson gson = new Gson();

    @Inject
    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
    }

    private String get(String key) {
        return preferences.getString(key, null);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private boolean flag(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    private void putFlag(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private <T> T getObject(String key, Class<T> type) {
        String json = get(key);
        return json == null ? null : gson.fromJson(json, type);
    }

    private void putObject(String key, Object value) {
        put(key, value == null ? null : gson.toJson(value));
    }

    private File directory(File parent, String name) {
        File directory = new File(parent, name);
        directory.mkdirs();
        return directory;
    }

    public String getToken() { return get("token"); }
    public void setToken(String value) { put("token", value); }
    public String getCustomerToken() { return get("customerToken"); }
    public void setCustomerToken(String value) { put("customerToken", value); }
    public String getCustomerUUID() { return get("customerUUID"); }
    public void setCustomerUUID(String value) { put("customerUUID", value); }
    public String getInterviewId() { return get("interviewId"); }
    public void setInterviewId(String value) { put("interviewId", value); }
    public String getInterviewCode() { return get("interviewCode"); }
    public void setInterviewCode(String value) { put("interviewCode", value); }
    public String getInterviewSessionId() { return get("interviewSessionId"); }
    public void setInterviewSessionId(String value) { put("interviewSessionId", value); }
    public String getInterviewToken() { return get("interviewToken"); }
    public void setInterviewToken(String value) { put("interviewToken", value); }
    public String getExternalId() { return get("externalId"); }
    public void setExternalId(String value) { put("externalId", value); }
    public String getCurrentLocation() { return get("currentLocation"); }
    public void setCurrentLocation(String value) { put("currentLocation", value); }

    public String getFullName() { return get("fullName"); }
    public void setFullName(String value) { put("fullName", value); }
    public String getFirstName() { return get("firstName"); }
    public void setFirstName(String value) { put("firstName", value); }
    public String getMiddleName() { return get("middleName"); }
    public void setMiddleName(String value) { put("middleName", value); }
    public String getLastName() { return get("lastName"); }
    public void setLastName(String value) { put("lastName", value); }
    public String getGender() { return get("gender"); }
    public void setGender(String value) { put("gender", value); }
    public String getBirthDate() { return get("birthDate"); }
    public void setBirthDate(String value) { put("birthDate", value); }
    public String getAddress() { return get("address"); }
    public void setAddress(String value) { put("address", value); }
    public String getStreet() { return get("street"); }
    public void setStreet(String value) { put("street", value); }
    public String getCity() { return get("city"); }
    public void setCity(String value) { put("city", value); }
    public String getState() { return get("state"); }
    public void setState(String value) { put("state", value); }
    public String getPostalCode() { return get("postalCode"); }
    public void setPostalCode(String value) { put("postalCode", value); }
    public String getIssuingCountry() { return get("issuingCountry"); }
    public void setIssuingCountry(String value) { put("issuingCountry", value); }
    public String getCurp() { return get("curp"); }
    public void setCurp(String value) { put("curp", value); }
    public String getDocumentNumber() { return get("documentNumber"); }
    public void setDocumentNumber(String value) { put("documentNumber", value); }
    public String getExpireAt() { return get("expireAt"); }
    public void setExpireAt(String value) { put("expireAt", value); }
    public String getIdCic() { return get("idCic"); }
    public void setIdCic(String value) { put("idCic", value); }

    public String getFdModelVersion() { return get("fdModelVersion"); }
    public void setFdModelVersion(String value) { put("fdModelVersion", value); }
    public String getFrModelVersion() { return get("frModelVersion"); }
    public void setFrModelVersion(String value) { put("frModelVersion", value); }
    public String getSdModelVersion() { return get("sdModelVersion"); }
    public void setSdModelVersion(String value) { put("sdModelVersion", value); }
    public String getMdModelVersion() { return get("mdModelVersion"); }
    public void setMdModelVersion(String value) { put("mdModelVersion", value); }
    public String getRecogKitVersion() { return get("recogKitVersion"); }
    public void setRecogKitVersion(String value) { put("recogKitVersion", value); }
    public String getModelAndLibsPath() { return get("modelAndLibsPath"); }
    public void setModelAndLibsPath(String value) { put("modelAndLibsPath", value); }

    public boolean isProcessNfcData() { return flag("processNfcData", true); }
    public void setProcessNfcData(boolean value) { putFlag("processNfcData", value); }
    public boolean isShowNfcSymbolConfirmationScreen() { return flag("showNfcSymbolConfirmationScreen", true); }
    public void setShowNfcSymbolConfirmationScreen(boolean value) { putFlag("showNfcSymbolConfirmationScreen", value); }
    public boolean isShowRetakeScreenForAutoCapture() { return flag("showRetakeScreenForAutoCapture", false); }
    public void setShowRetakeScreenForAutoCapture(boolean value) { putFlag("showRetakeScreenForAutoCapture", value); }
    public boolean isShowRetakeScreenForManualCapture() { return flag("showRetakeScreenForManualCapture", true); }
    public void setShowRetakeScreenForManualCapture(boolean value) { putFlag("showRetakeScreenForManualCapture", value); }
    public boolean isEnabledRotationOnRetakeScreen() { return flag("enableRotationOnRetakeScreen", false); }
    public void setEnableRotationOnRetakeScreen(boolean value) { putFlag("enableRotationOnRetakeScreen", value); }
    public boolean isExternalTokenUsed() { return flag("externalTokenUsage", false); }
    public void setExternalTokenUsage(boolean value) { putFlag("externalTokenUsage", value); }

    public IdScan.IdType getNfcIdType() { return getObject("nfcIdType", IdScan.IdType.class); }
    public void setNfcIdType(IdScan.IdType value) { putObject("nfcIdType", value); }
    public IdScan.IdType getUserChosenIdType(IdCategory category) { return getObject("userChosenIdType" + category, IdScan.IdType.class); }
    public void setUserChosenIdType(IdScan.IdType idType, IdCategory category) { putObject("userChosenIdType" + category, idType); }
    public IdScanResult getIdFrontResult() { return getObject("idFrontResult", IdScanResult.class); }
    public void setIdFrontResult(IdScanResult value) { putObject("idFrontResult", value); }
    public IdScanResult getIdBackResult() { return getObject("idBackResult", IdScanResult.class); }
    public void setIdBackResult(IdScanResult value) { putObject("idBackResult", value); }
    public Region getRegion() { return getObject("region", Region.class); }
    public void setRegion(Region value) { putObject("region", value); }
    public SessionConfig getSessionConfig() { return getObject("sessionConfig", SessionConfig.class); }
    public void setSessionConfig(SessionConfig value) { putObject("sessionConfig", value); }
    public CommonConfig getCommonConfig() { return getObject("commonConfig", CommonConfig.class); }
    public void setCommonConfig(CommonConfig value) { putObject("commonConfig", value); }
    public OnboardingSession getServerConfig() { return getObject("serverConfig", OnboardingSession.class); }
    public void setServerConfig(OnboardingSession value) { putObject("serverConfig", value); }

    public Maybe<List<FaceInfo>> getFaces() { return database.faceInfoDao().getFaceInfos(); }
    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) { return database.faceInfoDao().getFaceInfosByCustomerId(customerId); }
    public void addFace(FaceInfo face) { database.faceInfoDao().addFaceInfo(face).blockingAwait(); }
    public void addFaces(List<FaceInfo> faces) { database.faceInfoDao().setFaceInfos(faces).blockingAwait(); }
    public void removeFace(String customerUUID) { database.faceInfoDao().removeFaceInfo(customerUUID).blockingAwait(); }
    public List<TemplateModel> getAllTemplates() { return database.templateModelDao().getAll(); }
    public TemplateModel getTemplate() { return database.templateModelDao().getTemplate(); }

    public File getImagesDirectory() { return directory(application.getFilesDir(), "images"); }
    public File getInternalImagesDirectory() { return directory(application.getFilesDir(), "internal_images"); }
    public File getDownloadsDirectory() { return directory(application.getFilesDir(), "downloads"); }
    public File getScreenRecordingsDirectory() { return directory(application.getFilesDir(), "screen_recordings"); }
}
