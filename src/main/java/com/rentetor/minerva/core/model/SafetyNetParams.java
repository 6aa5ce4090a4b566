/*
 * Mutable holder for SafetyNet attestation output: verdict flags, APK digests and package name,
 * nonce, raw JWS, timestamp, advice and a harmful apps scan. Witness carries one, so
 * getWitnessJson writes it as a nested object. The verdict flags and timestamp are wrapper types,
 * so an unset value reads as null rather than false or zero.
 */
package com.rentetor.minerva.core.model;

import com.google.gson.annotations.Expose;

public class SafetyNetParams {
  @Expose(deserialize = true)
  private String advice;
  /**
   * Expose flags matter only to a Gson built with excludeFieldsWithoutExposeAnnotation. Under such
   * a Gson this field is written but skipped when reading JSON, while every other field is both
   * read and written.
   */
  @Expose(deserialize = false)
  private String apkCertificateDigestSha256;
  @Expose(deserialize = true)
  private String apkDigestSha256;
  @Expose(deserialize = true)
  private String apkPackageName;
  /**
   * Null means the verdict was never set. setBasicIntegrity takes a primitive, so once set the
   * value cannot go back to null.
   */
  @Expose(deserialize = true)
  private Boolean basicIntegrity;
  @Expose(deserialize = true)
  private HarmfulAppsScan harmfulAppsScan;
  @Expose(deserialize = true)
  private String nonce;
  @Expose(deserialize = true)
  private String rawSafetyNetJWS;
  @Expose(deserialize = true)
  private Long timestampMS;
  @Expose(deserialize = true)
  private Boolean ctsProfileMatch;

  public String getAdvice() {
    return advice;
  }

  /**
   * Returns a single digest string, unlike SafetyNetParams2, which keeps an array.
   */
  public String getApkCertificateDigestSha256s() {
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

  public HarmfulAppsScan getHarmfulAppsScan() {
    return harmfulAppsScan;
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

  public Boolean isBasicIntegrity() {
    return basicIntegrity;
  }

  public Boolean isCtsProfileMatch() {
    return ctsProfileMatch;
  }

  public void setAdvice(String advice) {
    this.advice = advice;
  }

  public void setApkCertificateDigestSha256(String apkCertificateDigestSha256) {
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

  /**
   * Autoboxes the primitive, so this setter can never store null.
   */
  public void setCtsProfileMatch(boolean ctsProfileMatch) {
    this.ctsProfileMatch = ctsProfileMatch;
  }

  public void setHarmfulAppsScan(HarmfulAppsScan harmfulAppsScan) {
    this.harmfulAppsScan = harmfulAppsScan;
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
