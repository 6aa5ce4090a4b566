package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class QrScanModule extends BaseModule {

    private boolean required;

    public QrScanModule() {
        super(Modules.QR_SCAN);
        this.required = true;
    }

    public QrScanModule(boolean required) {
        super(Modules.QR_SCAN);
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public void verifyConfiguration(List<Modules> orderedModuleTypes) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes);
        verifyNotAfter(orderedModuleTypes, Modules.INE_VALIDATION);
    }
}
