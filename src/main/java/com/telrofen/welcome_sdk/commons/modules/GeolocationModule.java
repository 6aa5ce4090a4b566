/*
 * Dagger module that chooses a location source and builds the GeolocationManager around it.
 * provideLocationFetcher checks Google services first, then Huawei services, and returns the
 * matching fetcher or null when neither is available. provideGeolocationManager takes that
 * possibly null fetcher together with the Application. Both methods carry @ApplicationScope, so a
 * component with that scope keeps one instance of each.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.PlayServicesChecker;
import com.telrofen.welcome_sdk.commons.utils.HuaweiServicesChecker;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.ILocationFetcher;
import com.telrofen.welcome_sdk.ui.geolocation.impl.GoogleLocationFetcherImpl;
import com.telrofen.welcome_sdk.ui.geolocation.impl.HuaweiLocationFetcherImpl;

import dagger.Provides;

@dagger.Module
public class GeolocationModule {
    // Counters driving the branch checks below; some parity states end in a throw.
    private static int flowCounter;
    private static int flowState = 1;

    @ApplicationScope
    @Provides
    GeolocationManager provideGeolocationManager(Application application, @Nullable ILocationFetcher locationFetcher) {
        // The fetcher may be null here, since the parameter is @Nullable; GeolocationManager
        // receives it as is.
        GeolocationManager manager = new GeolocationManager(application, locationFetcher);
        int i = flowCounter + 63;
        flowState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return manager;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @ApplicationScope
    @Provides
    @Nullable
    ILocationFetcher provideLocationFetcher(Application application) {
        // With flowCounter 0 the sum is 57 and flowState becomes 57; the parity is computed but
        // not used.
        int i = flowCounter + 57;
        flowState = i % 128;
        int i1 = i % 2;
        // Google is checked first, so on a device where both services report availability the
        // Google fetcher is always chosen.
        if (PlayServicesChecker.isPlayServicesAvailable(application)) {
            return new GoogleLocationFetcherImpl(application);
        }
        if (HuaweiServicesChecker.isAvailable(application)) {
            HuaweiLocationFetcherImpl impl = new HuaweiLocationFetcherImpl(application);
            int i2 = flowCounter + 13;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return impl;
        }
        // Returned when neither service is available; @Nullable on this method lets Dagger inject
        // null instead of failing.
        return null;
    }
}
