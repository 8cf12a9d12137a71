package compat;

/** Deprecated compatibility alias. */
@Deprecated
public class LegacyBridgeSecondary extends secondary.SecondaryBridge {}
