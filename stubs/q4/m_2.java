/*
 * Stand-in for the obfuscated type p9.a_2 keeps one instance of; it calls no member of it.
 */
package q4;

public final class m_2 {
}
