/*
 * Attests on the device itself. doAttestation runs three local checks on a witness (debug mode,
 * installer package and emulator traits) and stores the combined verdict in a new
 * AttestationResult with fixed authString and signature values. It then holds the caller for
 * SLEEP_MILLIS before returning. The checks are static and share no state, so one instance can
 * serve any number of calls.
 */
package com.rentetor.minerva.core.attestation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentetor.minerva.core.model.AttestationResult;
import com.rentetor.minerva.core.model.DeviceInfo;
import com.rentetor.minerva.core.model.IWitness;

public class LocalAttestationModule implements IAttestationModule {
  private static final String TAG = "LocalAttestationModule";
  /**
   * Delay in milliseconds that doAttestation holds the calling thread on every call, which is two
   * seconds.
   */
  public static final int SLEEP_MILLIS = 2000;

  /**
   * Passes only when debug mode is off, the installer matches com.android.vending and the device
   * shows no emulator traits. Each check is called before the && with the running flag, so all
   * three always run.
   */
  private static boolean canContinue(@NonNull IWitness witness) {
    boolean goodCondition = !(isRiskyDebugger(witness));

    goodCondition = isFromTrustedSource(witness.getInstallerOrigin()) && goodCondition;

    goodCondition = !(isEmulator(witness.getDeviceInfo())) && goodCondition;

    return goodCondition;
  }

  /**
   * A null DeviceInfo counts as a real device. Any single match among the fingerprint, model,
   * manufacturer, product or brand-and-device patterns flags an emulator, and brand and device
   * must both start with generic. Example: a model of "Android SDK built for x86" returns true.
   */
  private static boolean isEmulator(@Nullable DeviceInfo deviceInfo) {
    if (deviceInfo == null) {
      return false;
    }
    boolean emulator = false;
    String unknownString = "unknown";


    String fingerprint = deviceInfo.getFingerprint();
    String model = deviceInfo.getModel();
    String manufacturer = deviceInfo.getManufacturer();
    String brand = deviceInfo.getBrand();
    String device = deviceInfo.getDevice();
    String product = deviceInfo.getProduct();

    try {
      emulator = fingerprint.startsWith("generic")
          || fingerprint.startsWith(unknownString)
          || model.contains("google_sdk")
          || model.contains("Emulator")
          || model.contains("Android SDK built for x86")
          || manufacturer.contains("Genymotion")
          || (brand.startsWith("generic") && device.startsWith("generic"))
          || "google_sdk".equals(product);
    } catch (Exception e) {
      // A null field makes startsWith or contains throw, which lands here and reports no emulator,
      // so a null fingerprint hides matches in the later fields.
      emulator = false;
    }
    return emulator;
  }

  /**
   * Case-insensitive exact match, and a null installer gives false because equalsIgnoreCase(null)
   * is false.
   */
  private static boolean isFromTrustedSource(@Nullable String installerOriginPackage) {
    return "com.android.vending".equalsIgnoreCase(installerOriginPackage);
  }

  /**
   * Reads only the witness debug flag; developer mode plays no part in the verdict.
   */
  public static boolean isRiskyDebugger(@NonNull IWitness witness) {
    return witness.isDebugModeOn();
  }

  @NonNull
  @Override
  public AttestationResult doAttestation(@NonNull IWitness witness) {
    AttestationResult result = new AttestationResult();
    boolean attestationPassed = canContinue(witness);
    result.setAttestationPassed(attestationPassed);
    result.setAuthString("authString");
    result.setSignature("signature");

    // If the sleep is interrupted, the interrupt flag is restored and the result is returned at
    // once.
    try {
      Thread.sleep(SLEEP_MILLIS);
    } catch (InterruptedException ie) {
      Thread.currentThread().interrupt();
    }

    return result;
  }
}
