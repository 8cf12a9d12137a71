package coroutines.core;

/**
 * Declares no members; d_2 extends it.
 */
public abstract class d0_2 extends e0_2 {
}
