/*
 * Callback interface that passes a network result as two integer codes.
 */
package com.live.play.haoqiu.requestengine.factory;

public interface NetWorkListener {
    public void netWorkResult(int what, int arg1);
}
