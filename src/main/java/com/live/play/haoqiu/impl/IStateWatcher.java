/*
 * Declares two callbacks, one for an activity result and one for a runtime-permission result, each
 * returning a boolean to its caller.
 */
package com.live.play.haoqiu.impl;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IStateWatcher {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
