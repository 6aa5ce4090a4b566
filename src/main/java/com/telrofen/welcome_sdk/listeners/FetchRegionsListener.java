package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.local.Region;

import java.util.List;

@Keep
public interface FetchRegionsListener {
    void onRegionsFetched(List<Region> regions);
    void onError(Throwable throwable);
}
