package com.telrofen.welcome_sdk.data.remote.beans;

public class TitledEntry {
    private static int accessCounter = 0;

    private static int stateCounter = 1;

    private String title;
    private String subtitle;
    private String value;
    private int count;

    public TitledEntry(String title, String subtitle, String value,
                       int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.count = count;
    }

    public final String getTitle() {
        int counter = accessCounter;
        int next = counter + 9;
        stateCounter = next % 128;
        String result = this.title;
        next = counter + 111;
        stateCounter = next % 128;
        return result;
    }

    public final String getValue() {
        int next = accessCounter + 113;
        stateCounter = next % 128;
        int counter = stateCounter;
        String result = this.value;
        accessCounter = (counter + 37) % 128;
        return result;
    }

    public final String getSubtitle() {
        int counter = stateCounter + 53;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        String result = this.subtitle;
        int next = accessCounter + 1;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    public final int getCount() {
        int counter = stateCounter + 83;
        accessCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        int result = this.count;
        int next = accessCounter + 47;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 45 / 0;
        }
        return result;
    }
}
