package p4;

import c4.s_2;

public final class NativeAdOptions {
    /**
     * All fields are final and copied once, so later changes to the Builder's fields do not reach
     * a built options object.
     */
    public final boolean a;
    public final int b;
    public final boolean c;
    public final int d;
    public final s_2 videoOptions;
    public final boolean f;

    /**
     * Copies the builder once; d takes the builder's e.
     */
    public NativeAdOptions(final Builder builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.e;
        videoOptions = builder.videoOptions;
        f = builder.f;
    }

    /**
     * Defaults: flags false, b 0, e 1, videoOptions null.
     */
    public static final class Builder {

        public s_2 videoOptions;
        public boolean a = false;
        public int b = 0;
        public boolean c = false;
        public int e = 1;
        public boolean f = false;

    }
}
