/* Stand-in for com.amazonaws.services.polly.model.OutputFormat (AWS SDK for Android): only the format the app names. */
package com.amazonaws.services.polly.model;

public enum OutputFormat {
    Mp3("mp3");

    private final String value;

    OutputFormat(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
