/*
 * Stand-in for the obfuscated type p9.Logger keeps one instance of; it calls no member of it.
 */
package q4;

public final class m_2 {
}
