/*
 * Pairs an installment count with a BigDecimal minimum amount and commission, while the fee is a
 * Double.
 */
package com.rentetor.bil_lib.models.entities

import java.math.BigDecimal

data class MsiConfiguration(
    val installments: Int,
    val minAmount: BigDecimal,
    val commission: BigDecimal,
    val fee: Double
)
