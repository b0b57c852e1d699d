// Stand-in for WiEngine's Sprite: a node that shows a texture.
package com.wiyun.engine.nodes;

import com.wiyun.engine.opengl.Texture2D;

public class Sprite extends Node {
    public final Texture2D texture;

    Sprite(Texture2D texture) {
        this.texture = texture;
    }

    public static Sprite make(Texture2D texture) {
        return new Sprite(texture);
    }
}
