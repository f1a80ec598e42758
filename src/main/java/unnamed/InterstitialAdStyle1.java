package unnamed;

/**
 * Style 1 of the interstitial ad (native part filled from page data, see
 * com.obraren.ad.view.style.NativeDateCallback). Nothing in the tree shows it; the ad SDK stand-ins never fill.
 */
public class InterstitialAdStyle1 {
    public final String adCode;

    public InterstitialAdStyle1(String adCode) {
        this.adCode = adCode;
    }
}
