/*
 * Wraps a single non-null id string in a data class.
 */
package com.rentetor.bil_lib.models.entities

data class IdPreAuthOrDieResponse(
    val id: String
)
