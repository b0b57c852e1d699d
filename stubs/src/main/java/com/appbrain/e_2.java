// Stand-in for AppBrain's ad SDK (its obfuscated class e_2): start-up calls and the more-apps offer,
// which records where it was shown. No ads are fetched.
package com.appbrain;

import android.content.Context;

public class e_2 {
    private static final Offer offer = new Offer();

    public static void a(Context context) {
    }

    public static void b(Context context) {
    }

    public static Offer a() {
        return offer;
    }

    public static class Offer {
        public Context shownIn;

        public void b(Context context) {
            shownIn = context;
        }
    }
}
