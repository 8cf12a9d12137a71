package p4;

import c4.s_2;

public final class c_2 {
    public final boolean a;
    public final int b;
    public final boolean c;
    public final int d;
    public final s_2 e;
    public final boolean f;

    /**
     * Copies the builder once; d takes the builder's e, and e takes the builder's d.
     */
    public c_2(final a_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.e;
        e = builder.d;
        f = builder.f;
    }

    /**
     * Defaults: flags false, b 0, e 1, d null.
     */
    public static final class a_2 {

        public s_2 d;
        public boolean a = false;
        public int b = 0;
        public boolean c = false;
        public int e = 1;
        public boolean f = false;

    }
}
