/*
 * Stand-in for the bridge class that compat.LegacyBridgeSecondary aliases; it has no members.
 */
package secondary;

public class SecondaryBridge {
}
