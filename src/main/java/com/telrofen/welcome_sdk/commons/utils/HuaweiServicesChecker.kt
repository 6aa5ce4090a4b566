package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether Huawei Mobile Services are on the device: its HMS Core package is installed.
 */
object HuaweiServicesChecker {
    private const val HMS_CORE_PACKAGE = "com.huawei.hwid"

    @JvmStatic
    fun isAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(HMS_CORE_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
