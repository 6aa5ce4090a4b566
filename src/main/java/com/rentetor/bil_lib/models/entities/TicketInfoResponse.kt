/*
 * Holds one ticket record read from JSON with Gson, each property bound to the JSON key named in
 * its SerializedName annotation. Every property is a nullable var, so a key missing from the
 * payload leaves that property null instead of failing the parse, and callers must null-check each
 * value before use.
 */
package com.rentetor.bil_lib.models.entities

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets equals, hashCode, copy and toString generated from all the constructor
 * properties. Typed numeric fields are strict: a JSON value that does not fit a property declared
 * as Int makes Gson throw rather than round or truncate it.
 */
data class TicketInfoResponse(
    @SerializedName("disp_etiqueta")
    var disp_etiqueta: String?,
    @SerializedName("usua_calle")
    var usua_calle: String?,
    @SerializedName("usua_municipio")
    var usua_municipio: String?,
    @SerializedName("tran_fechahora")
    var tran_fechahora: Long?,
    @SerializedName("tran_t2m")
    var tran_t2m: String?,
    @SerializedName("tran_app_id")
    var tran_app_id: String?,
    @SerializedName("tran_url")
    var tran_url: String?,
    @SerializedName("tran_idtransaccion")
    var tran_idtransaccion: Int?,
    @SerializedName("tran_app_label")
    var tran_app_label: String?,
    @SerializedName("tran_nombretarjetahabiente")
    var tran_nombretarjetahabiente: String?,
    @SerializedName("fiid_prefix")
    var fiid_prefix: String?,
    @SerializedName("usua_rfc")
    var usua_rfc: String?,
    @SerializedName("cvm")
    var cvm: Int?,
    @SerializedName("resp_afiliacion")
    var resp_afiliacion: String?,
    @SerializedName("tran_devolucion")
    var tran_devolucion: Int?,
    @SerializedName("tran_monto")
    var tran_monto: Double?,
    @SerializedName("usua_numerointerior")
    var usua_numerointerior: String?,
    @SerializedName("usua_razonsocial")
    var usua_razonsocial: String?,
    @SerializedName("usua_nombrecomercial")
    var usua_nombrecomercial: String?,
    @SerializedName("tran_existe_firma")
    var tran_existe_firma: Int?,
    @SerializedName("usua_estado")
    var usua_estado: String?,
    @SerializedName("usua_numeroexterior")
    var usua_numeroexterior: String?,
    @SerializedName("tran_tipotarjeta")
    var tran_tipotarjeta: String?,
    @SerializedName("tran_arqc")
    var tran_arqc: String?,
    @SerializedName("resp_autorizacion")
    var resp_autorizacion: String?,
    @SerializedName("tran_captura")
    var tran_captura: String?
)
