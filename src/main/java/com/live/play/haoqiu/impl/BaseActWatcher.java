package com.live.play.haoqiu.impl;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * An activity-state watcher that handles nothing; subclasses override the results they handle.
 */
public abstract class BaseActWatcher implements IStateWatcher {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        return false;
    }
}
