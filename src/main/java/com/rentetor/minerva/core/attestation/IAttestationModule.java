/*
 * Contract for a check that turns a witness of app and device state into a non-null attestation
 * result.
 */
package com.rentetor.minerva.core.attestation;

import androidx.annotation.NonNull;

import com.rentetor.minerva.core.model.AttestationResult;
import com.rentetor.minerva.core.model.IWitness;

public interface IAttestationModule {
  @NonNull
  AttestationResult doAttestation(@NonNull IWitness witness);
}
