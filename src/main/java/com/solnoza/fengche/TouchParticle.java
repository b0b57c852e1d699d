package com.solnoza.fengche;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

public class TouchParticle {
    /** The trail that follows the finger. */
    public static ParticleSystem make() {
        return ParticleSystem.make(Texture2D.make("touch.png"), 40, 30);
    }
}
