// Stand-in for an analytics SDK (its obfuscated class f): told when a screen resumes (b) and
// pauses (a); keeps the screen in front. Nothing is sent.
package com.b.a;

import android.content.Context;

public class f {
    public static Context current;

    public static void a(Context context) {
        current = null;
    }

    public static void b(Context context) {
        current = context;
    }
}
