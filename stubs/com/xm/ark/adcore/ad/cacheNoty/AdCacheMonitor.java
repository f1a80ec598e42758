// Stand-in for the xm ark SDK: the list of cached ads the cache monitor walks (always empty: nothing loads).
package com.xm.ark.adcore.ad.cacheNoty;

import java.util.ArrayList;
import java.util.List;

public final class AdCacheMonitor {
    @SuppressWarnings("rawtypes")
    public static final List cacheList = new ArrayList();

    private AdCacheMonitor() {
    }
}
