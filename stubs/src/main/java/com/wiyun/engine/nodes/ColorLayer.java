// Stand-in for WiEngine's ColorLayer: a layer; its colour is not kept, since nothing is drawn.
package com.wiyun.engine.nodes;

public class ColorLayer extends Layer {
}
