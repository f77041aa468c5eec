package com.live.play.haoqiu.activity;

/** The HQ name of the agreement screen: its callers reach AgreeActivity's show(...) through it. */
public class AgreeHQActivity extends AgreeActivity {
}
