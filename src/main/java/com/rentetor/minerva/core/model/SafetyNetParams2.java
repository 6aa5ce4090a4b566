/*
 * Alternative holder for the same SafetyNet output as SafetyNetParams, with the certificate
 * digests as an array and the verdict flags as primitive booleans. Every field is marked for
 * reading from JSON, so a Gson that honours Expose also reads the digest array.
 */
package com.rentetor.minerva.core.model;

import com.google.gson.annotations.Expose;

public class SafetyNetParams2 {
  @Expose(deserialize = true)
  private String advice;
  /**
   * Holds one entry per signing certificate and is null until set. The getter and setter pass the
   * same array reference, not a copy.
   */
  @Expose(deserialize = true)
  private String[] apkCertificateDigestSha256;
  @Expose(deserialize = true)
  private String apkDigestSha256;
  @Expose(deserialize = true)
  private String apkPackageName;
  /**
   * Primitive, so a missing JSON value or an unset object reads as false, not null.
   */
  @Expose(deserialize = true)
  private boolean basicIntegrity;
  @Expose(deserialize = true)
  private HarmfulAppsScan harmfulAppsScan;
  @Expose(deserialize = true)
  private String nonce;
  @Expose(deserialize = true)
  private String rawSafetyNetJWS;
  /**
   * Wrapper type, so an absent timestamp stays null even though the flags default to false.
   */
  @Expose(deserialize = true)
  private Long timestampMS;

  @Expose(deserialize = true)
  private boolean ctsProfileMatch;

  public String getAdvice() {
    return advice;
  }

  /***
   *
   * @return Array of base-64 encoded signing certificate SHA-256 digests for the app that sent the attestation request
   * Included for multi-signed APKs.
   */
  public String[] getApkCertificateDigestSha256() {
    return apkCertificateDigestSha256;
  }

  /**
   *
   * @return Base-64 encoded SHA-256 digest of the calling app's APK file
   */
  public String getApkDigestSha256() {
    return apkDigestSha256;
  }

  public String getApkPackageName() {
    return apkPackageName;
  }

  public String getNonce() {
    return nonce;
  }

  public String getRawSafetyNetJWS() {
    return rawSafetyNetJWS;
  }

  public Long getTimestampMS() {
    return timestampMS;
  }

  public boolean isBasicIntegrity() {
    return basicIntegrity;
  }

  public boolean isCtsProfileMatch() {
    return ctsProfileMatch;
  }

  public void setAdvice(String advice) {
    this.advice = advice;
  }

  public void setApkCertificateDigestSha256(String[] apkCertificateDigestSha256) {
    this.apkCertificateDigestSha256 = apkCertificateDigestSha256;
  }

  public void setApkDigestSha256(String apkDigestSha256) {
    this.apkDigestSha256 = apkDigestSha256;
  }

  public void setApkPackageName(String apkPackageName) {
    this.apkPackageName = apkPackageName;
  }

  public void setBasicIntegrity(boolean basicIntegrity) {
    this.basicIntegrity = basicIntegrity;
  }

  public void setCtsProfileMatch(boolean ctsProfileMatch) {
    this.ctsProfileMatch = ctsProfileMatch;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public void setRawSafetyNetJWS(String rawSafetyNetJWS) {
    this.rawSafetyNetJWS = rawSafetyNetJWS;
  }

  public void setTimestampMS(Long timestampMS) {
    this.timestampMS = timestampMS;
  }
}
