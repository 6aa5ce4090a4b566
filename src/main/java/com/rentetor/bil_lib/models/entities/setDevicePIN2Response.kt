/*
 * Carries one response's values as an immutable data class. The generated equals, hashCode,
 * toString and copy cover all nine constructor properties, including both lists, and the
 * declaration order fixes the componentN numbering.
 */
package com.rentetor.bil_lib.models.entities

data class setDevicePIN2Response(val status: Int,
                                 val versionVerification: Int,
                                 val pendingSignatureTxs: List<Transaction>,
                                 val keyTxEnabled: Boolean,
                                 val msiConfiguration: List<MsiConfiguration>,
                                 val email: String,
                                 val businessName: String,
                                 val logoChecksum: String,
                                 val baseFee: Double)
