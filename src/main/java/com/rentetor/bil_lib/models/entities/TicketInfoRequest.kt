/*
 * Gson request body that names a ticket by its id and its transaction id, with SerializedName
 * fixing both JSON keys.
 */
package com.rentetor.bil_lib.models.entities

import com.google.gson.annotations.SerializedName

internal data class TicketInfoRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("idTransaction")
    val idTransaction: String
)
