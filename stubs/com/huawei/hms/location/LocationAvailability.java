// Stand-in for Huawei HMS location (not served): whether fixes are available.
package com.huawei.hms.location;

public final class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
