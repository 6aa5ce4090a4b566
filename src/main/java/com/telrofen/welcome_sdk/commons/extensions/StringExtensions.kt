/*
 * Converts hex text to bytes, and runs a block only for non-blank strings.
 */
package com.telrofen.welcome_sdk.commons.extensions

fun String.hexToBytes(): ByteArray = this.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

inline fun String?.ifNotBlankThen(block: (String) -> Unit) = takeIf { !it.isNullOrBlank() }?.let(block)
