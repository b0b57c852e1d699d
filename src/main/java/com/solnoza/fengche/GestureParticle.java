package com.solnoza.fengche;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;

public class GestureParticle {
    /** The gesture hint: particles of the given texture. */
    public static ParticleSystem make(Texture2D texture, int totalParticles, int emissionRate) {
        // The caller picks the texture, the particle limit and the emission rate.
        return ParticleSystem.make(texture, totalParticles, emissionRate);
    }
}
