package com.rentetor.bil_lib.core.interfaces

import android.content.Context

/**
 * Contrato que modela la conexión de un lector físico.
 */
interface ReaderConnection {
    /**
     * Inicia la conexión con el lector especificado.
     *
     * @param context Contexto desde donde se disparará la conexión.
     * @param readerType Tipo de lector.
     * @param readerMacAdress MAC del lector.
     * @param name Nombre para identificar la conexión.
     * @param listener Callback para notificarse del resultado.
     */
    fun connectReader(
        context: Context,
        readerType: Int,
        readerMacAdress: String,
        name: String,
        listener: EventListenerConnection
    )

    /**
     * Finaliza la conexión activa con el lector.
     *
     * @param context Contexto actual.
     * @param listener Callback para confirmar la desconexión.
     */
    fun disconnectReader(context: Context, listener: EventListenerDisconnection)
}
