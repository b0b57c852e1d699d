// Stand-in for WiEngine's ResourceDecoder: decodes the bytes of every resource the engine loads.
package com.wiyun.engine.utils;

public interface ResourceDecoder {
    byte[] decode(byte[] data);
}
