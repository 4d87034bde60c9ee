// Stand-in for the Conviva LivePass 2.x SDK (legacy): the stream a player plays.
package com.conviva;

import java.util.Objects;

public class StreamInfo {
    private final int bitrateKbps;
    private final String cdnName;
    private final String resource;

    public StreamInfo(int bitrateKbps, String cdnName, String resource) {
        this.bitrateKbps = bitrateKbps;
        this.cdnName = cdnName;
        this.resource = resource;
    }

    public int getBitrateKbps() {
        return bitrateKbps;
    }

    public String getCdnName() {
        return cdnName;
    }

    public String getResource() {
        return resource;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StreamInfo)) return false;
        StreamInfo s = (StreamInfo) o;
        return bitrateKbps == s.bitrateKbps && Objects.equals(cdnName, s.cdnName) && Objects.equals(resource, s.resource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bitrateKbps, cdnName, resource);
    }
}
