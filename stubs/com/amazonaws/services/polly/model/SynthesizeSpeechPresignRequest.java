/* Stand-in for com.amazonaws.services.polly.model.SynthesizeSpeechPresignRequest (AWS SDK for Android). */
package com.amazonaws.services.polly.model;

/**
 * Keeps only text, voice and output format, fewer fields than the SDK's request class.
 */
public class SynthesizeSpeechPresignRequest {
    private String text;
    private VoiceId voiceId;
    private OutputFormat outputFormat;

    public SynthesizeSpeechPresignRequest withText(String text) {
        this.text = text;
        return this;
    }

    public SynthesizeSpeechPresignRequest withVoiceId(VoiceId voiceId) {
        this.voiceId = voiceId;
        return this;
    }

    public SynthesizeSpeechPresignRequest withOutputFormat(OutputFormat outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public String getText() {
        return text;
    }

    public VoiceId getVoiceId() {
        return voiceId;
    }

    public OutputFormat getOutputFormat() {
        return outputFormat;
    }
}
