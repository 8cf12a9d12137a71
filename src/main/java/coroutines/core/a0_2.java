package coroutines.core;

/**
 * e0_2 returns true and null; h0_2 returns true and itself.
 */
public interface a0_2 {

    boolean a();

    h0_2 b();
}
