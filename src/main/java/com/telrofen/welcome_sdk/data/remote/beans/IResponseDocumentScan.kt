package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The processing answer that comes with an uploaded document (DocumentScanResult).
 */
interface IResponseDocumentScan
