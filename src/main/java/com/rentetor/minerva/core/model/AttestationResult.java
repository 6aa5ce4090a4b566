/*
 * Mutable outcome of an attestation: a pass flag plus auth string, signature and installer origin
 * text. LocalAttestationModule sets the flag, auth string and signature but not installerOrigin,
 * which stays null unless a caller sets it.
 */
package com.rentetor.minerva.core.model;

public class AttestationResult {
  private boolean attestationPassed;
  private String authString;
  private String installerOrigin;
  private String signature;

  public String getAuthString() {
    return authString;
  }

  public String getInstallerOrigin() {
    return installerOrigin;
  }

  public String getSignature() {
    return signature;
  }

  public boolean isAttestationPassed() {
    return attestationPassed;
  }

  public void setAttestationPassed(boolean attestationPassed) {
    this.attestationPassed = attestationPassed;
  }

  public void setAuthString(String authString) {
    this.authString = authString;
  }

  public void setInstallerOrigin(String installerOrigin) {
    this.installerOrigin = installerOrigin;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }
}
