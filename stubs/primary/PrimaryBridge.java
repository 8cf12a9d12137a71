/*
 * Stand-in for the bridge class that compat.LegacyBridge aliases; it has no members.
 */
package primary;

public class PrimaryBridge {
}
