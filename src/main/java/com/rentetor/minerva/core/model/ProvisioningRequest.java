/*
 * Pairs an attestation request with the device public key text in one mutable bean; both fields
 * stay null until set.
 */
package com.rentetor.minerva.core.model;

public class ProvisioningRequest {
  private AttestationRequest attestationData;
  private String devicePublicKey;

  public AttestationRequest getAttestationData() {
    return attestationData;
  }

  public String getDevicePublicKey() {
    return devicePublicKey;
  }

  public void setAttestationData(AttestationRequest attestationData) {
    this.attestationData = attestationData;
  }

  public void setDevicePublicKey(String devicePublicKey) {
    this.devicePublicKey = devicePublicKey;
  }
}
