/*
 * Holds an integer value, a commission and a minimum amount as one immutable record with generated
 * equality.
 */
package com.talrinix.market

data class Installment(val value: Int, val commission: Double, val minAmount: Double)
