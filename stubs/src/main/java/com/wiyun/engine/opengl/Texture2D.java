// Stand-in for WiEngine's Texture2D: the bytes of an asset image, passed through the registered
// ResourceDecoder; nothing is uploaded or drawn.
package com.wiyun.engine.opengl;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.utils.ResourceDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class Texture2D {
    public final String name;
    public final byte[] data;

    Texture2D(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public static Texture2D make(String name) {
        try (InputStream in = Director.getInstance().getContext().getAssets().open(name)) {
            byte[] data = in.readAllBytes();
            ResourceDecoder decoder = Director.getResourceDecoder();
            return new Texture2D(name, decoder == null ? data : decoder.decode(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
