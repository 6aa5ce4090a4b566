/*
 * Copy of one SafetyNet harmful app entry in plain form, with the raw SHA-256 bytes turned into
 * Base64 text.
 */
package com.rentetor.minerva.core.model;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.gms.safetynet.HarmfulAppsData;

public class HarmfulApp {
  private int apkCategory;
  private String apkPackageName;
  private String apkSha256;

  public static HarmfulApp fromHarmfullAppData(@NonNull HarmfulAppsData harmfulAppData) {
    HarmfulApp app = new HarmfulApp();
    app.apkCategory = harmfulAppData.apkCategory;
    app.apkPackageName = harmfulAppData.apkPackageName;
    // Base64.DEFAULT wraps lines and ends with a newline, so the stored text carries a trailing
    // line break. A 32-byte digest gives 44 characters plus that newline.
    app.apkSha256 = Base64.encodeToString(harmfulAppData.apkSha256, Base64.DEFAULT);
    return app;
  }

  public int getApkCategory() {
    return apkCategory;
  }

  public String getApkPackageName() {
    return apkPackageName;
  }

  public String getApkSha256() {
    return apkSha256;
  }

  public void setApkCategory(int apkCategory) {
    this.apkCategory = apkCategory;
  }

  public void setApkPackageName(String apkPackageName) {
    this.apkPackageName = apkPackageName;
  }

  public void setApkSha256(String apkSha256) {
    this.apkSha256 = apkSha256;
  }
}
