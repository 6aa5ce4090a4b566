/*
 * Snapshot of a SafetyNet harmful apps response: the last scan time and a list of HarmfulApp
 * copies, built one per entry. fromSafetyNetScan fills both fields, and the setters allow building
 * one by hand.
 */
package com.rentetor.minerva.core.model;

import androidx.annotation.NonNull;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNetApi;

import java.util.ArrayList;
import java.util.List;

public class HarmfulAppsScan {
  /**
   * Time of the last scan in milliseconds, copied from the response as given.
   */
  private long lastScanTimeMs;
  private List<HarmfulApp> harmfulApps;

  public static HarmfulAppsScan fromSafetyNetScan(@NonNull SafetyNetApi.HarmfulAppsResponse apiResponse) {
    List<HarmfulAppsData> harmfulAppsData = apiResponse.getHarmfulAppsList();
    HarmfulAppsScan scan = new HarmfulAppsScan();
    scan.setLastScanTimeMs(apiResponse.getLastScanTimeMs());
    // Presized to the entry count. Entries are added in response order, and an empty response
    // yields an empty list rather than null.
    List<HarmfulApp> harmfulAppsList = new ArrayList<>(harmfulAppsData.size());
    for (HarmfulAppsData appData : harmfulAppsData) {
      harmfulAppsList.add(HarmfulApp.fromHarmfullAppData(appData));
    }
    scan.setHarmfulApps(harmfulAppsList);
    return scan;
  }

  public List<HarmfulApp> getHarmfulApps() {
    return harmfulApps;
  }

  public long getLastScanTimeMs() {
    return lastScanTimeMs;
  }

  public void setHarmfulApps(List<HarmfulApp> harmfulApps) {
    this.harmfulApps = harmfulApps;
  }

  public void setLastScanTimeMs(long lastScanTimeMs) {
    this.lastScanTimeMs = lastScanTimeMs;
  }
}
