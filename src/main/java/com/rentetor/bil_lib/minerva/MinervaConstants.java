package com.rentetor.bil_lib.minerva;

/**
 * Contiene las constantes necesarias para conectarse con Minerva
 * para obtener el PIN de usuario
 */
public interface MinervaConstants {

	// Package y Action del Intent
	/**
	 * Package de Minerva
	 */
	String MINERVA_PIN_INPUT_PACKAGE = "com.rentetor.minerva";
	/**
	 * Action que dispara Minerva
	 */
	String MINERVA_PIN_INPUT_ACTION = MINERVA_PIN_INPUT_PACKAGE + ".PIN_INPUT";
	// Parametros del Intent hacia Minerva
	/**
	 * Device ID
	 */
	String EXTRA_DEVICE_ID = "DEVICE_ID";
	/**
	 * PIN en texto plano
	 */
	String EXTRA_PLAIN_CARD_PIN = "PLAIN_CARD_PIN";

	// Para utilizar el codigo de PIN asignado a la tarjeta
	/**
	 * Llave RSA
	 */
	String EXTRA_PIN_RSA_KEY = "PIN_RSA_KEY";
	/**
	 * PIN cifrado
	 */
	String EXTRA_CRYPTO_CARD_PIN = "CRYPTO_CARD_PIN";
	/**
	 * Llave AES cifrada con RSA
	 */
	String EXTRA_CRYPTO_CARD_RSA_AES_KEY = "CRYPTO_CARD_RSA_AES_KEY";
}
