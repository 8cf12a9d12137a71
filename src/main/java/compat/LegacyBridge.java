package compat;

/** Deprecated compatibility alias. */
@Deprecated
public class LegacyBridge extends primary.PrimaryBridge {}
