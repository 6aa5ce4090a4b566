package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class IneValidationModule extends BaseModule{

    public IneValidationModule() {
        super(Modules.INE_VALIDATION);
    }

    @Override
    public void verifyConfiguration(List<Modules> orderedModuleTypes) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes);
        verifyIfAfter(orderedModuleTypes, Modules.SELFIE);
        verifyIfAfterEither(orderedModuleTypes, Modules.ID, Modules.QR_SCAN);
    }
}
