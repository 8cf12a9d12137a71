/*
 * Stand-in for the AdMob mediation adapter: only its class is named, as the key of the network
 * extras (the collapsible banner extra) passed to AdRequest.Builder.addNetworkExtrasBundle.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
