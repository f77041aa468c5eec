package com.live.play.haoqiu.utils.storage;

/**
 * The sub-directories StorageUtil keeps under its root.
 */
public enum StorageType {
	TYPE_TEMP("temp/");

	private final String path;

	StorageType(String path) {
		this.path = path;
	}

	public String getStoragePath() {
		return path;
	}
}
