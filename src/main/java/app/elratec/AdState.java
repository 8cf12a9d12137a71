package app.elratec;

/**
 * Ad state shared by every screen: the tap counter behind "an interstitial every Ads_AllClick taps",
 * and whether a full-screen ad is up, which keeps the app-open ad from showing over it.
 */
public class AdState {
    public static int clickCount = 0;
    public static boolean isAdShowing = false;
}
