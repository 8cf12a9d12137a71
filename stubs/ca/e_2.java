/*
 * Stand-in for the Kotlin ContinuationInterceptor: a context element under the one key a_2.INSTANCE.
 */
package ca;

public interface e_2 extends f_2.a_2 {

    final class a_2 implements f_2.b_2<e_2> {
        public static final a_2 INSTANCE = new a_2();
    }
}
