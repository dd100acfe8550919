/* Stand-in for com.amazonaws.services.polly.AmazonPollyPresigningClient (AWS SDK for Android). It builds the Polly
   speech URL of a request (https://polly.<region>.amazonaws.com/v1/speech?OutputFormat=..&Text=..&VoiceId=..) in the
   credentials provider's region. No credentials can be had here, so the URL carries no signature; it goes through the
   server setting (ServerUrl.route), so with wc.server.url set the request reaches the server stand-in on this machine,
   which answers it (stubs/server/AppServer). */
package com.amazonaws.services.polly;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.services.polly.model.SynthesizeSpeechPresignRequest;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class AmazonPollyPresigningClient {
    private final CognitoCachingCredentialsProvider credentialsProvider;

    public AmazonPollyPresigningClient(CognitoCachingCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public URL getPresignedSynthesizeSpeechUrl(SynthesizeSpeechPresignRequest request) {
        StringBuilder url = new StringBuilder("https://polly.")
                .append(credentialsProvider.getRegion().getName())
                .append(".amazonaws.com/v1/speech?");
        String separator = "";
        if (request.getOutputFormat() != null) {
            url.append("OutputFormat=").append(encode(request.getOutputFormat().toString()));
            separator = "&";
        }
        if (request.getText() != null) {
            url.append(separator).append("Text=").append(encode(request.getText()));
            separator = "&";
        }
        if (request.getVoiceId() != null) {
            url.append(separator).append("VoiceId=").append(encode(request.getVoiceId().toString()));
        }
        try {
            return new URL(com.ou.android.network.ServerUrl.route(url.toString()));
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Percent-encodes as AWS does (RFC 3986: space as %20, '~' kept). */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
