package com.rentetor.bil_lib.core.interfaces

import android.content.Context
import android.location.Location
import java.math.BigDecimal

/**
 * Contrato para ejecutar transacciones con el lector.
 */
interface ReaderTransaction {
    /**
     * Inicia una transacción con el lector activo.
     *
     * @param context Contexto desde donde se lanza la operación.
     * @param monto Importe principal de la transacción.
     * @param dexcription Descripción de la transacción.
     * @param location Geolocalización actual.
     * @param tip Propina.
     * @param listenerTransaction Callback con los estados de la transacción.
     * @param identifier Identificador opcional.
     */
    fun doTransaction(
        context: Context,
        monto: BigDecimal,
        dexcription: String,
        location: Location,
        tip:BigDecimal,
        listenerTransaction: EventListenerTransaction,
        identifier: String? = null
    )
}
