/*
 * Models, for Gson, the fields a network response returns for a payment: transaction and card
 * data, plus the merchant's names, address and rfc. Every field has @Expose and @SerializedName,
 * so a Gson instance built with excludeFieldsWithoutExposeAnnotation still maps them all, and the
 * JSON keys are the snake_case names, not the Java names. Flags and counters are boxed Integer or
 * Long and amounts are BigDecimal, so a missing key leaves null instead of 0. The class implements
 * Serializable and has no behaviour beyond its accessors.
 */
package com.rentetor.bil_lib.models.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Campos devueltos en la respuesta de la red
 */
public class ResponseFields implements Serializable {
	/**
	 * Método de verificación del cliente
	 */
	@Expose
	@SerializedName("cvm")
	private String cvm;
	/**
	 * Filled from the disp_etiqueta key; like every field here, it stays null when that key is
	 * missing.
	 */
	@Expose
	@SerializedName("disp_etiqueta")
	private String dispEtiqueta;
	/**
	 * Filled from fiid_prefix as text and copied nowhere by this class; BPTransaction has its own
	 * fiidPrefix that callers fill.
	 */
	@Expose
	@SerializedName("fiid_prefix")
	private String fiidPrefix;
	/**
	 * Afiliación devuelta por la red
	 */
	@Expose
	@SerializedName("resp_afiliacion")
	private String respAfiliacion;
	/**
	 * Autorización del pago
	 */
	@Expose
	@SerializedName("resp_autorizacion")
	private String respAutorizacion;
	/**
	 * Indica el AID utilizado en el pago utilizando chip
	 */
	@Expose
	@SerializedName("tran_app_id")
	private String tranAppId;
	@Expose
	@SerializedName("tran_app_label")
	private String tranAppLabel;
	/**
	 * Kept as an opaque string; no length or hex format is checked here.
	 */
	@Expose
	@SerializedName("tran_arqc")
	private String tranArqc;
	@Expose
	@SerializedName("tran_captura")
	private String tranCaptura;
	/**
	 * An Integer rather than a boolean, so the JSON carries a number; any conversion to
	 * BPTransaction's boolean refund happens outside this class.
	 */
	@Expose
	@SerializedName("tran_devolucion")
	private Integer tranDevolucion;
	/**
	 * A number, like tranDevolucion; turning it into a true or false signature flag is left to the
	 * caller.
	 */
	@Expose
	@SerializedName("tran_existe_firma")
	private Integer tranExisteFirma;
	/**
	 * A Long so that a missing key gives null; this class fixes no unit or epoch for the value.
	 */
	@Expose
	@SerializedName("tran_fechahora")
	private Long tranFechaHora;
	/**
	 * Identificador unico de la transacción
	 */
	@Expose
	@SerializedName("tran_idtransaccion")
	private String tranIdTransaccion;
	/**
	 * Kept as text with no numeric parsing, unlike the BigDecimal amounts, and the same holds for
	 * tranLongitud.
	 */
	@Expose
	@SerializedName("tran_latitud")
	private String tranLatitud;
	@Expose
	@SerializedName("tran_longitud")
	private String tranLongitud;
	/**
	 * Monto de la transacción
	 */
	@Expose
	@SerializedName("tran_monto")
	private BigDecimal tranMonto;
	/**
	 * Nombre del tarjetahabiente
	 */
	@Expose
	@SerializedName("tran_nombretarjetahabiente")
	private String tranNombreTarjetahabiente;
	/**
	 * Monto de la propina ingresada
	 */
	@Expose
	@SerializedName("tran_propina")
	private BigDecimal tranPropina;
	/**
	 * A boxed Integer that is null when absent; BPTransaction.getQ6Plan, by contrast, turns a null
	 * plan into 0.
	 */
	@Expose
	@SerializedName("tran_q6")
	private Integer tranQ6;
	/**
	 * Filled from tran_t2m as a plain string; no format is checked.
	 */
	@Expose
	@SerializedName("tran_t2m")
	private String tranT2m;
	@Expose
	@SerializedName("tran_tipotarjeta")
	private String tranTipotarjeta;
	/**
	 * Url de la transacción
	 */
	@Expose
	@SerializedName("tran_url")
	private String tranUrl;
	/**
	 * Holds only the street part of the merchant address; the exterior and interior numbers,
	 * municipality and state are separate fields.
	 */
	@Expose
	@SerializedName("usua_calle")
	private String usuaCalle;
	@Expose
	@SerializedName("usua_estado")
	private String usuaEstado;
	@Expose
	@SerializedName("usua_municipio")
	private String usuaMunicipio;
	/**
	 * Nombre comercial del usuario
	 */
	@Expose
	@SerializedName("usua_nombrecomercial")
	private String usuaNombreComercial;
	/**
	 * A String, so values with letters or leading zeros pass through unchanged.
	 */
	@Expose
	@SerializedName("usua_numeroexterior")
	private String usuaNumeroExterior;
	@Expose
	@SerializedName("usua_numerointerior")
	private String usuaNumeroInterior;
	/**
	 * Razon social del usuario
	 */
	@Expose
	@SerializedName("usua_razonsocial")
	private String usuaRazonSocial;
	/**
	 * Rfc del usuario
	 */
	@Expose
	@SerializedName("usua_rfc")
	private String usuaRfc;

	public String getCvm() {
		return cvm;
	}

	public String getDispEtiqueta() {
		return dispEtiqueta;
	}

	public String getFiidPrefix() {
		return fiidPrefix;
	}

	public String getRespAfiliacion() {
		return respAfiliacion;
	}

	public String getRespAutorizacion() {
		return respAutorizacion;
	}

	public String getTranAppId() {
		return tranAppId;
	}

	public String getTranAppLabel() {
		return tranAppLabel;
	}

	public String getTranArqc() {
		return tranArqc;
	}

	public String getTranCaptura() {
		return tranCaptura;
	}

	/**
	 * Can return null, and unboxing that null into an int throws NullPointerException.
	 */
	public Integer getTranDevolucion() {
		return tranDevolucion;
	}

	public Integer getTranExisteFirma() {
		return tranExisteFirma;
	}

	/**
	 * Can return null when tran_fechahora was missing; unboxing to long would then throw.
	 */
	public Long getTranFechaHora() {
		return tranFechaHora;
	}

	public String getTranIdTransaccion() {
		return tranIdTransaccion;
	}

	public String getTranLatitud() {
		return tranLatitud;
	}

	public String getTranLongitud() {
		return tranLongitud;
	}

	/**
	 * Null when tran_monto is missing; unlike BPTransaction.getTip, no zero default is applied
	 * here.
	 */
	public BigDecimal getTranMonto() {
		return tranMonto;
	}

	public String getTranNombreTarjetahabiente() {
		return tranNombreTarjetahabiente;
	}

	/**
	 * Null when no tip was sent, so a caller adding it to the amount must check for null first.
	 */
	public BigDecimal getTranPropina() {
		return tranPropina;
	}

	/**
	 * Null when tran_q6 was missing, and unboxing it would throw.
	 */
	public Integer getTranQ6() {
		return tranQ6;
	}

	public String getTranT2m() {
		return tranT2m;
	}

	public String getTranTipotarjeta() {
		return tranTipotarjeta;
	}

	public String getTranUrl() {
		return tranUrl;
	}

	public String getUsuaCalle() {
		return usuaCalle;
	}

	public String getUsuaEstado() {
		return usuaEstado;
	}

	public String getUsuaMunicipio() {
		return usuaMunicipio;
	}

	public String getUsuaNombreComercial() {
		return usuaNombreComercial;
	}

	public String getUsuaNumeroExterior() {
		return usuaNumeroExterior;
	}

	public String getUsuaNumeroInterior() {
		return usuaNumeroInterior;
	}

	public String getUsuaRazonSocial() {
		return usuaRazonSocial;
	}

	public String getUsuaRfc() {
		return usuaRfc;
	}

	public void setCvm(String cvm) {
		this.cvm = cvm;
	}

	public void setDispEtiqueta(String dispEtiqueta) {
		this.dispEtiqueta = dispEtiqueta;
	}

	public void setFiidPrefix(String fiidPrefix) {
		this.fiidPrefix = fiidPrefix;
	}

	public void setRespAfiliacion(String respAfiliacion) {
		this.respAfiliacion = respAfiliacion;
	}

	public void setRespAutorizacion(String respAutorizacion) {
		this.respAutorizacion = respAutorizacion;
	}

	public void setTranAppId(String tranAppId) {
		this.tranAppId = tranAppId;
	}

	public void setTranAppLabel(String tranAppLabel) {
		this.tranAppLabel = tranAppLabel;
	}

	public void setTranArqc(String tranArqc) {
		this.tranArqc = tranArqc;
	}

	public void setTranCaptura(String tranCaptura) {
		this.tranCaptura = tranCaptura;
	}

	public void setTranDevolucion(Integer tranDevolucion) {
		this.tranDevolucion = tranDevolucion;
	}

	public void setTranExisteFirma(Integer tranExisteFirma) {
		this.tranExisteFirma = tranExisteFirma;
	}

	public void setTranFechaHora(Long tranFechaHora) {
		this.tranFechaHora = tranFechaHora;
	}

	public void setTranIdTransaccion(String tranIdTransaccion) {
		this.tranIdTransaccion = tranIdTransaccion;
	}

	public void setTranLatitud(String tranLatitud) {
		this.tranLatitud = tranLatitud;
	}

	public void setTranLongitud(String tranLongitud) {
		this.tranLongitud = tranLongitud;
	}

	public void setTranMonto(BigDecimal tranMonto) {
		this.tranMonto = tranMonto;
	}

	public void setTranNombreTarjetahabiente(String tranNombreTarjetahabiente) {
		this.tranNombreTarjetahabiente = tranNombreTarjetahabiente;
	}

	public void setTranPropina(BigDecimal tranPropina) {
		this.tranPropina = tranPropina;
	}

	public void setTranQ6(Integer tranQ6) {
		this.tranQ6 = tranQ6;
	}

	public void setTranT2m(String tranT2m) {
		this.tranT2m = tranT2m;
	}

	public void setTranTipotarjeta(String tranTipotarjeta) {
		this.tranTipotarjeta = tranTipotarjeta;
	}

	public void setTranUrl(String tranUrl) {
		this.tranUrl = tranUrl;
	}

	public void setUsuaCalle(String usuaCalle) {
		this.usuaCalle = usuaCalle;
	}

	public void setUsuaEstado(String usuaEstado) {
		this.usuaEstado = usuaEstado;
	}

	public void setUsuaMunicipio(String usuaMunicipio) {
		this.usuaMunicipio = usuaMunicipio;
	}

	public void setUsuaNombreComercial(String usuaNombreComercial) {
		this.usuaNombreComercial = usuaNombreComercial;
	}

	public void setUsuaNumeroExterior(String usuaNumeroExterior) {
		this.usuaNumeroExterior = usuaNumeroExterior;
	}

	public void setUsuaNumeroInterior(String usuaNumeroInterior) {
		this.usuaNumeroInterior = usuaNumeroInterior;
	}

	public void setUsuaRazonSocial(String usuaRazonSocial) {
		this.usuaRazonSocial = usuaRazonSocial;
	}

	public void setUsuaRfc(String usuaRfc) {
		this.usuaRfc = usuaRfc;
	}
}
