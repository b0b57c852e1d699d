// Stand-in for WiEngine's ParticleSystem: keeps its texture, size, position and whether it emits;
// no particle is simulated or drawn.
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
    public final Texture2D texture;
    public final int totalParticles;
    public final int emissionRate;
    public boolean active = true;

    ParticleSystem(Texture2D texture, int totalParticles, int emissionRate) {
        this.texture = texture;
        this.totalParticles = totalParticles;
        this.emissionRate = emissionRate;
    }

    public static ParticleSystem make(Texture2D texture, int totalParticles, int emissionRate) {
        return new ParticleSystem(texture, totalParticles, emissionRate);
    }

    public void stopSystem() {
        active = false;
    }

    public void resetSystem() {
        active = true;
    }
}
