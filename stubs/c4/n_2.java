/*
 * Stand-in for the obfuscated native ad media content that p4.NativeAd.getMediaContent gives; the
 * fragments call no member of it.
 */
package c4;

public interface n_2 {
}
