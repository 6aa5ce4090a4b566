package com.telrofen.welcome_sdk.modules;

import java.util.List;

public final class GeolocationModule extends BaseModule{

    public GeolocationModule() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public void verifyConfiguration(List<Modules> orderedModuleTypes) {
        verifyAddAndProcessDataNotAfterApprove(orderedModuleTypes);
    }
}
