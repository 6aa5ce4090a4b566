package com.telrofen.welcome_sdk.data.remote.issues

/**
 * A kind of ID validation issue; IdScanRepository stores its name with the scan's result.
 */
class UnclassifiedIssue
