// Stand-in for the Batch SDK (com.batch.android.Config): holds the API key; works offline.
package com.batch.android;

public class Config {
    private final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
