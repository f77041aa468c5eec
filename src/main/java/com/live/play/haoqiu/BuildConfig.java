package com.live.play.haoqiu;

/** What the Android Gradle build generates; this build has no Gradle, so it is written here (release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
