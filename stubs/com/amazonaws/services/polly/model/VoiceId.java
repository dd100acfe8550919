/* Stand-in for com.amazonaws.services.polly.model.VoiceId (AWS SDK for Android): only the voice the app names. */
package com.amazonaws.services.polly.model;

public enum VoiceId {
    Zhiyu("Zhiyu");

    private final String value;

    VoiceId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
