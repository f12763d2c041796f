// Stand-in for OpenInstall's AppData: the channel and the parameters a wake-up link carried.
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    /** The link's query parameters as a JSON object. */
    public String getData() {
        return data;
    }
}
