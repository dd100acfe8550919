/* Stand-in for com.tencent.cos.xml.CosXmlServiceConfig (Tencent COS): carries the region and flags it is built with. */
package com.tencent.cos.xml;

/**
 * Region and flags are only stored, while in the SDK they shape the request URL; here they pick no
 * endpoint.
 */
public class CosXmlServiceConfig {
    private final String region;
    private final boolean debuggable;
    private final boolean https;

    CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.debuggable = builder.debuggable;
        this.https = builder.https;
    }

    public String getRegion() {
        return region;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public boolean isHttps() {
        return https;
    }

    public static class Builder {
        private String region;
        private boolean debuggable;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
