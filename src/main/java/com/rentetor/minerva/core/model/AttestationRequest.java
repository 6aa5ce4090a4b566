/*
 * Mutable bean carrying the same app and device facts as a Witness plus a device ID, and
 * ProvisioningRequest holds one as its attestation data. It has only getters and setters, and
 * every field stays null or false until set.
 */
package com.rentetor.minerva.core.model;

public class AttestationRequest {
  /**
   * Carried only by this request type; IWitness has no device ID.
   */
  private String deviceID;
  private String appVersion;
  private DeviceInfo deviceInfo;
  /**
   * Primitive flags default to false, so an unset request reads as debug and developer mode off.
   */
  private boolean debugModeOn;
  private boolean developerModeOn;
  private String installerOrigin;
  private SafetyNetParams safetyNetParams;

  public String getAppVersion() {
    return appVersion;
  }

  public String getDeviceID() {
    return deviceID;
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public String getInstallerOrigin() {
    return installerOrigin;
  }

  public SafetyNetParams getSafetyNetParams() {
    return safetyNetParams;
  }

  public boolean isDebugModeOn() {
    return debugModeOn;
  }

  public boolean isDeveloperModeOn() {
    return developerModeOn;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setDebugModeOn(boolean debugModeOn) {
    this.debugModeOn = debugModeOn;
  }

  public void setDeveloperModeOn(boolean developerModeOn) {
    this.developerModeOn = developerModeOn;
  }

  public void setDeviceID(String deviceID) {
    this.deviceID = deviceID;
  }

  public void setDeviceInfo(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  public void setInstallerOrigin(String installerOrigin) {
    this.installerOrigin = installerOrigin;
  }

  public void setSafetyNetParams(SafetyNetParams safetyNetParams) {
    this.safetyNetParams = safetyNetParams;
  }
}
