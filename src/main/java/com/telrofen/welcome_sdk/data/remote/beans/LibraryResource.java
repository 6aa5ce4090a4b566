package com.telrofen.welcome_sdk.data.remote.beans;

import androidx.annotation.Keep;

/**
 * A library that a module needs: its model type (the name) and version, the file it is stored in and
 * its size in mebibytes.
 */
@Keep
public class LibraryResource extends ModelLibraryInfo {
    private final String fileName;
    private final int size;

    public LibraryResource(String name, String version, String fileName, int size) {
        super(name, version);
        this.fileName = fileName;
        this.size = size;
    }

    public String getName() {
        return getModelType();
    }

    public String getFileName() {
        return fileName;
    }

    public int getSize() {
        return size;
    }
}
