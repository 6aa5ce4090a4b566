/*
 * Holds one payment's details and is filled through setters and read through getters, with no
 * validation or cross-field checks. Only getTip and getQ6Plan replace a null with a default: a
 * null tip reads as BigDecimal.ZERO and a null Q6 plan reads as 0, so arithmetic on those two
 * needs no null check. cvm starts at 0, but setCvm can still make it null. Every other field
 * returns exactly what was last set.
 */
package com.rentetor.bil_lib.models.entities;

import java.math.BigDecimal;

public class BPTransaction {

	/**
	 * Stored as given, possibly null; read it through getTip, which turns null into zero.
	 */
	private BigDecimal tip;
	/**
	 * A primitive long, so a transaction whose timestamp was never set reads 0 rather than null.
	 */
	private long timestamp;
	/**
	 * Stored as supplied; this class does not mask it, so the caller supplies the final form.
	 */
	private String maskedPAN;
	private String cardIssuer;
	private String cardholderName;
	private String authorization;
	/**
	 * Latitud donde se genero el pago
	 */
	private String latitude;
	/**
	 * Longitud donde se genero el pago
	 */
	private String longitude;
	/**
	 * URL del pago
	 */
	private String urlHash;
	/**
	 * A primitive long, so an id that was never set reads 0; nothing here checks that it is
	 * unique.
	 */
	private long id;
	private String fiid;
	private String arqc;
	/**
	 * Indica el modo de captura de la transacción
	 */
	private String captureMode;
	/**
	 * Indica si la transacción es un reembolso
	 */
	private boolean refund;
	/**
	 * Tipo de cvm ingresado para la transacción
	 */
	private Integer cvm = 0;

	/**
	 * Indica si la transacción tiene firma
	 */
	private boolean withSignature;

	private String appLabel;
	private String fiidPrefix;

	/**
	 * Indica si la firma de la transacción está pendiente de subirse
	 */
	private boolean isPendingSignatureUpload;

	/**
	 * Indica el tipo de transacción
	 */
	private String type;
	/**
	 * Plan Q6 de la transacción
	 */
	private Integer q6Plan;
	/**
	 * Monto de la transacción
	 */
	private BigDecimal amount;
	private String appID;

	/**
	 * Leaves every field at its Java default except cvm, which starts at 0; the object is
	 * populated through the setters afterwards.
	 */
	public BPTransaction() {
	}

	public BigDecimal getAmount() {
		// Returned as is, so it can be null, unlike getTip.
		return amount;
	}

	public String getAppID() {
		return appID;
	}

	public String getAppLabel() {
		return appLabel;
	}

	public String getArqc() {
		return arqc;
	}

	public String getAuthorization() {
		return authorization;
	}

	public String getCaptureMode() {
		return captureMode;
	}

	public String getCardIssuer() {
		return cardIssuer;
	}

	public String getCardholderName() {
		return cardholderName;
	}

	public Integer getCvm() {
		// Returns the field as is, unlike getQ6Plan, so it is null after setCvm(null).
		return cvm;
	}

	public String getFiid() {
		return fiid;
	}

	public String getFiidPrefix() {
		return fiidPrefix;
	}

	public long getId() {
		return id;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getMaskedPAN() {
		return maskedPAN;
	}

	public Integer getQ6Plan() {
		// A null plan reads as 0. For example, a transaction whose plan was never set gives 0, not
		// null, so unboxing the result to int is always safe.
		return q6Plan == null ? 0 : q6Plan;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public BigDecimal getTip() {
		// Returns BigDecimal.ZERO for a null tip, so getAmount().add(getTip()) works when no tip
		// was given, as long as the amount itself is set.
		return tip == null ? BigDecimal.ZERO : tip;
	}

	public String getType() {
		return type;
	}

	public String getUrlHash() {
		return urlHash;
	}

	public boolean isPendingSignatureUpload() {
		return isPendingSignatureUpload;
	}

	public boolean isRefund() {
		return refund;
	}

	public boolean isWithSignature() {
		return withSignature;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}

	public void setAppLabel(String appLabel) {
		this.appLabel = appLabel;
	}

	public void setArqc(String arqc) {
		this.arqc = arqc;
	}

	public void setAuthorization(String authorization) {
		this.authorization = authorization;
	}

	public void setCaptureMode(String captureMode) {
		this.captureMode = captureMode;
	}

	public void setCardIssuer(String cardIssuer) {
		this.cardIssuer = cardIssuer;
	}

	public void setCardholderName(String cardholderName) {
		this.cardholderName = cardholderName;
	}

	public void setCvm(Integer cvm) {
		// Accepts null, which overrides the initial 0.
		this.cvm = cvm;
	}

	public void setFiid(String fiid) {
		this.fiid = fiid;
	}

	public void setFiidPrefix(String fiidPrefix) {
		this.fiidPrefix = fiidPrefix;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setMaskedPAN(String maskedPAN) {
		this.maskedPAN = maskedPAN;
	}

	public void setPendingSignatureUpload(boolean pendingSignatureUpload) {
		isPendingSignatureUpload = pendingSignatureUpload;
	}

	public void setQ6Plan(Integer q6Plan) {
		// Accepts null; getQ6Plan then reports 0.
		this.q6Plan = q6Plan;
	}

	public void setRefund(boolean refund) {
		this.refund = refund;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public void setTip(BigDecimal tip) {
		// Accepts null; getTip then reports zero.
		this.tip = tip;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrlHash(String urlHash) {
		this.urlHash = urlHash;
	}

	public void setWithSignature(boolean withSignature) {
		this.withSignature = withSignature;
	}
}
