package com.live.play.haoqiu.db;

import android.content.Context;

import com.live.play.haoqiu.bean.TextConfigInfo;

/**
 * The store of the server's text settings.
 */
public interface TextConfig {

	String getConfigString(Context context, String key, String defValue);

	void saveConfig(TextConfigInfo info);

	void saveConfigString(Context context, String key, String value);
}
