/*
 * Stand-in for the Pangle ad SDK (not served; an ad service): the settings handed to init.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private String appName;
    private String data;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        /** Extra settings as JSON, such as whether ads may be personalised. */
        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
