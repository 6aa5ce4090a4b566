package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * A model library that the SDK can download, by type and version.
 */
@Keep
public class ModelLibraryInfo {
    private String modelType;
    private String version;

    public ModelLibraryInfo(String modelType, String version) {
        this.modelType = modelType;
        this.version = version;
    }

    public String getModelType() {
        return modelType;
    }

    public String getVersion() {
        return version;
    }
}
