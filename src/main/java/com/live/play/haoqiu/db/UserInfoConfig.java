package com.live.play.haoqiu.db;

/**
 * Marks the store of the signed-in user's settings.
 */
public interface UserInfoConfig {
}
