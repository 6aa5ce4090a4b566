package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class OtpModule extends BaseModule {

    public OtpModule() {
        super(Modules.OTP);
    }

    @Override
    public void verifyConfiguration(List<Modules> orderedModuleTypes) {
        // No ordering rules apply to this module.
    }
}
