/*
 * Prints receipts on the device's built-in printer and reports the outcome through
 * EventListenerPrinter callbacks. Both public methods first run the same device, inner-printer and
 * printer-status checks on the caller's thread. A failed check is reported at once, while a ready
 * printer hands the work to a coroutine on Dispatchers.Default. printTicket fetches ticket data
 * from RentetorEndpoints, maps it into a Ticket, may download a signature image and normalise it
 * with decodePNGBitmapForSignature, then prints. Errors thrown inside the coroutines reach the
 * listener through a CoroutineExceptionHandler, so callbacks can arrive on a background thread.
 */
package com.rentetor.bil_lib.controllers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import com.rentetor.bil_lib.domain.SunmiHelper
import com.rentetor.bil_lib.printer.SunmiPrintHelper
import com.rentetor.bil_lib.models.UtilsSdk
import com.rentetor.bil_lib.models.entities.ResponseFields
import com.rentetor.bil_lib.models.entities.TicketInfoRequest
import com.rentetor.bil_lib.models.entities.TicketInfoResponse
import com.rentetor.bil_lib.models.services.RentetorEndpoints
import com.rentetor.bil_lib.printer.InnerPrinterHelper
import com.rentetor.bil_lib.printer.Ticket
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

object RentetorPrinter{

    /**
     * The outcome passed to the listener: Success, or Error carrying a user-facing message.
     */
    sealed class PrintResult {
        object Success : PrintResult()
        data class Error(val message: String) : PrintResult()
    }


    interface EventListenerPrinter {
        fun onResult(result: PrintResult)
    }


    /**
     * Flattens the signature onto an opaque white RGB_565 bitmap, so its transparent pixels come
     * out white instead of black. It then scales the result to a fixed 288 by 168 without
     * filtering; a 576 by 336 signature, for example, is halved on each side. If BitmapFactory
     * returns null at the call site, the non-null parameter check throws and the coroutine handler
     * reports the error.
     */
    internal fun decodePNGBitmapForSignature(signature: Bitmap): Bitmap {

        //Encode signature with a white background
        val bm: Bitmap = Bitmap.createBitmap(signature.width,signature.height, Bitmap.Config.RGB_565);
        val canvas = Canvas()
        canvas.setBitmap(bm);
        canvas.drawColor(Color.WHITE)
        val paint = Paint()

        // Over an opaque destination, SRC_ATOP keeps the white wherever the signature is
        // transparent and draws its opaque strokes on top.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP))
        canvas.drawBitmap(signature, 0f, 0f, paint)

        //Scale the bitmap
        return Bitmap.createScaledBitmap(bm, 288, 168, false)
    }

    /**
     * The checks run in order and only the first failing one is reported. The ticket is requested
     * with UtilsSdk.idDevice and idTransaction, and it is printed asynchronously.
     */
    fun printTicket(idTransaction:String, context: Context, listener: EventListenerPrinter) {

        val innerResult: PrintResult = if (!SunmiHelper.isSunmi()) {
            Log.d("printer", "No es un lector Sunmi")
            PrintResult.Error("No es un lector Sunmi")
        } else if (!SunmiPrintHelper.getInstance().hasInnerPrinter()) {
            Log.d("printer", "El lector Sunmi no tiene impresora")
            PrintResult.Error("El lector Sunmi no tiene impresora")
        } else if (SunmiPrintHelper.getInstance().printerStatus == 1) {
            Log.d("printer", "La impresora está lista")

            // This try only covers launching the coroutine; failures inside it (network, decoding,
            // printing) go to the CoroutineExceptionHandler, which prints the stack trace and
            // reports an Error to the listener.
            try {
                val handler = CoroutineExceptionHandler { _, exception ->
                    exception.printStackTrace()
                    listener.onResult(PrintResult.Error(exception.message ?: "Ocurrio un Erro inesperado"))
                }

                MainScope().launch(Dispatchers.Default + handler) {
                    val data = TicketInfoRequest(UtilsSdk.idDevice, idTransaction)
                    Log.d("printer", "Los datos son $data")
                    val infoTicket = RentetorEndpoints.doGetTicketInfo(data)
                    // Any status other than 200 ends with an Error. A 200 with no body is reported
                    // as Success, and nothing is printed.
                    if (infoTicket.code() != 200) {
                        Log.d("printer", "El codigo es ${infoTicket.code()}")
                        listener.onResult(PrintResult.Error("No se puede obtener información del ticket"))
                    } else {
                        if (infoTicket.body() == null) {
                            Log.d("printer", "llegó sin datos")
                            listener.onResult(PrintResult.Success)
                        } else {
                            Log.d("printer", "Los datos son ${infoTicket.body()}")

                            val ticketAux = Ticket()

                            // Serialising the response and parsing it back as ResponseFields
                            // copies each JSON field with a matching name into the object the
                            // printed ticket uses.
                            val responseJson =
                                Gson().toJson(infoTicket.body(), TicketInfoResponse::class.java)

                            val responseFields: ResponseFields =
                                Gson().fromJson(responseJson, ResponseFields::class.java)

                            ticketAux.transactionCVM = (infoTicket.body())?.cvm ?: 0
                            ticketAux.transactionFields = responseFields

                            // Elvis binds tighter than ==, so this reads (parsed ?: 0.0) == 0.0. A
                            // cvm of "0" or an unparsable "abc" gives true, while "1.5" gives
                            // false.
                            val insideCheck: Boolean =
                                responseFields.cvm.toDoubleOrNull() ?: 0.0 == 0.0
                            // A null tranDevolucion gives false.
                            val refundCheck: Boolean =
                                responseFields.tranDevolucion?.equals(1) ?: false

                            // A signature is fetched only for non-refund tickets whose cvm is zero
                            // or unparsable. A missing body leaves ticketAux.signature unset, and
                            // the ticket still prints.
                            if (!refundCheck && insideCheck) {
                                Log.d("Ticket","retreiving signature")

                                var ticketSignature: Response<ResponseBody>
                                ticketSignature =
                                    RentetorEndpoints.doGetTicketSignature(
                                        responseFields.tranUrl
                                    )

                                if (ticketSignature.body() != null) {
                                    Log.d("Ticket","signature found")

                                    ticketAux.signature =
                                        decodePNGBitmapForSignature(BitmapFactory.decodeStream(ticketSignature.body()!!.byteStream()))
                                } else {
                                    Log.d("Ticket","signature not available")

                                }
                            }

                            // Success is reported only after print returns; an exception thrown by
                            // print goes to the handler instead.
                            InnerPrinterHelper(context).print(ticketAux, 1)
                            listener.onResult(PrintResult.Success)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.d("printer", "El id es incorrecto por favor verificalo")
                listener.onResult(PrintResult.Error("El id es incorrecto por favor verificalo"))
            }


            // Returning here skips the final listener call, because the coroutine reports the
            // result itself.
            return
        } else {
            Log.d("printer", "La impresora no está lista")
            PrintResult.Error("La impresora no está lista")
        }

        // Reached only after a failed check, so the listener is called synchronously on the
        // caller's thread.
        listener.onResult(innerResult)

    }

    /**
     * Uses the same checks and result reporting as printTicket, but prints the given bitmap as is,
     * with no fetching or scaling.
     */
    fun printTicketImage(ticket: Bitmap, context: Context, listener: EventListenerPrinter){
        val innerResult: PrintResult = if (!SunmiHelper.isSunmi()) {
            Log.d("printer", "No es un lector Sunmi")
            PrintResult.Error("No es un lector Sunmi")
        } else if (!SunmiPrintHelper.getInstance().hasInnerPrinter()) {
            Log.d("printer", "El lector Sunmi no tiene impresora")
            PrintResult.Error("El lector Sunmi no tiene impresora")
        } else if (SunmiPrintHelper.getInstance().printerStatus == 1) {
            Log.d("printer", "La impresora está lista")

            try {
                val handler = CoroutineExceptionHandler { _, exception ->
                    exception.printStackTrace()
                    listener.onResult(PrintResult.Error(exception.message ?: "Ocurrio un Erro inesperado"))
                }

                MainScope().launch(Dispatchers.Default + handler) {
                    if(ticket != null){
                        InnerPrinterHelper(context).printBitmap(ticket, 4)
                        listener.onResult(PrintResult.Success)
                    } else{
                        Log.d("BITMAP", "Imagen es null")
                        listener.onResult(PrintResult.Error("Revisar el bitmap"))
                    }
                }
            } catch (e: Exception) {
                Log.d("Error", "Ocurrio un Erro inesperado")
                listener.onResult(PrintResult.Error("Ocurrio un Erro inesperado"))
            }

            return
        } else {
            Log.d("printer", "La impresora no está lista")
            PrintResult.Error("La impresora no está lista")
        }

        listener.onResult(innerResult)
    }

}
