package app.appopen;

/**
 * Told when the splash app open ad is over: shown and closed, or not shown at all.
 */
public interface AppOpenListener {
    void onAdFinished(boolean isLoadingAd);
}
