/*
 * Wraps one nullable label; the data class supplies equality and copy.
 */
package com.rentetor.bil_lib.models.entities

data class Device(val label: String?)
