package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** A handler of the ad SDK's loader events: told when a loader has loaded, and of other load events; its type says which handler it is. */
public interface AdLoaderCallback {

    void onLoad(AdLoader loader, AdLoadEvent event);

    int getType();

    void onEvent(AdLoadEvent event);
}
