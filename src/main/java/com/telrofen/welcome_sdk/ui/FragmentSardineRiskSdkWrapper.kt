package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IncodeWelcomeAPI as SardineRiskSdkWrapper

internal object FragmentSardineRiskSdkWrapper : () -> SardineRiskSdkWrapper {

    override fun invoke(): SardineRiskSdkWrapper = IncodeWelcome.getInstance().sardineRiskSdkWrapper
}
