/*
 * Empty FileProvider subclass; all its behaviour comes from the androidx FileProvider.
 */
package com.live.play.haoqiu.updater;

import androidx.core.content.FileProvider;

public class AppUpdaterFileProvider extends FileProvider {
}
