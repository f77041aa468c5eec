package com.live.play.haoqiu.activity;

/** The HQ name of the share screen: its callers start CommShareActivity's screen under it. */
public class CommShareHQActivity extends CommShareActivity {
}
