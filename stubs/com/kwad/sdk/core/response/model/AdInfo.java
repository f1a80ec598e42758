// Stand-in for the Kuaishou ad SDK: the advertiser details of a loaded ad.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public String advertiserName;
}
