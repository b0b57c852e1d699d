package com.solnoza.fengche;

import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;

public class SpriteLoader {
    /** A sprite of the asset image, which passes through the registered ResourceDecoder. */
    public static Sprite load(String name) {
        return Sprite.make(Texture2D.make(name));
    }
}
