/*
 * Callback for text input: subclasses must handle completion, while per-change updates are
 * optional.
 */
package com.live.play.haoqiu.widget.young;

public abstract class OnInputListener {
    public abstract void onInputFinished(String value);

    public void onInputChanged(String value) {

    }
}
