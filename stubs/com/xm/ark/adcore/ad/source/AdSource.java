// Stand-in for the xm ark ad SDK: one ad network (CSJ, GDT, Kuaishou, ...) by its source type.
package com.xm.ark.adcore.ad.source;

public class AdSource {
    private final String sourceType;

    public AdSource(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }
}
