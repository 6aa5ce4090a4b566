/*
 * Read-only view of the app and device facts that attestation checks, plus its own JSON form.
 */
package com.rentetor.minerva.core.model;

public interface IWitness {
  String getAppVersion();
  DeviceInfo getDeviceInfo();
  String getInstallerOrigin();
  SafetyNetParams getSafetyNetParams();
  String getWitnessJson();
  boolean isDebugModeOn();
  boolean isDeveloperModeOn();
}
