/*
 * Holds the values returned when a signature is stored, as an immutable data class with structural
 * equality.
 */
package com.rentetor.bil_lib.models.entities

import com.rentetor.bil_lib.models.transaction.Q6Descriptor
import java.math.BigDecimal

/**
 * Every property is nullable except keyTxEnabled, a non-null Int that each constructor call must
 * supply.
 */
data class StoreSignatureResult(
    val transactionId:String?,
    val status:String?,
    val statusInfo:String?,
    val nombreComercial:String?,
    val correo:String?,
    val logoHash:String?,
    val tempPassword:String?,
    val devices:String?,
    val userId:String?,
    val sugerenciaActualizacion:String?,
    val intervalosSinIntereses:List<Int>?,
    val minMesesSinIntereses: BigDecimal?,
    val listaDePermisosQ6: List<Q6Descriptor>?,

    val statusCode:String?,
    val transaccionesSinFirma:List<Long>?,
    val keyTxEnabled:Int
)
