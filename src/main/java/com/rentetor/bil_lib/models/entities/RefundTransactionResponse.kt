/*
 * Holds the fields returned for a refund transaction as a data class with value equality; every
 * field accepts null except emvArpc, which any construction must supply.
 */
package com.rentetor.bil_lib.models.entities

data class RefundTransactionResponse(
    val statusInfo: String?,
    val status: String?,
    val result: Result?,
    val arqc: String?,
    val appId: String?,
    val appLabel: String?,
    val tranUrl: String?,
    val payments: String?,
    val terminalSerialNumber: String?,
    val isoCodResp: String?,
    val emvArpc: String,
    val readerSerialNumber: String?,
    val cardType: String?,
    val cvm: Int?,
    val ticketDeliveryInfo: TicketDeliveryInfo?
)
