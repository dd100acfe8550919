/* Stand-in for com.amazonaws.regions.Regions (AWS SDK for Android): only the region the app names. */
package com.amazonaws.regions;

public enum Regions {
    US_EAST_1("us-east-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
