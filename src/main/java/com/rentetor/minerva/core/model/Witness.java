/*
 * Mutable IWitness implementation whose getters return the fields set by its setters, and which
 * can render itself as JSON. getWitnessJson serializes every field through Gson, including the
 * nested DeviceInfo and SafetyNetParams.
 */
package com.rentetor.minerva.core.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class Witness implements IWitness {
  private String appVersion;
  private DeviceInfo deviceInfo;
  private boolean debugModeOn;
  private boolean developerModeOn;
  private String installerOrigin;
  private SafetyNetParams safetyNetParams;

  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  @Override
  public String getInstallerOrigin() {
    return installerOrigin;
  }

  @Override
  public SafetyNetParams getSafetyNetParams() {
    return safetyNetParams;
  }

  @Override
  public String getWitnessJson() {
    // serializeNulls keeps unset fields as explicit JSON nulls instead of dropping them, and a new
    // Gson is built on each call.
    Gson gson = new GsonBuilder().serializeNulls().create();
    // Serializes this object with the given Gson through the New Relic agent's instrumentation
    // wrapper.
    return GsonInstrumentation.toJson(gson, this);
  }

  @Override
  public boolean isDebugModeOn() {
    return debugModeOn;
  }

  @Override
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
