package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** The connected-call part of a call signal message; the app reads none of its fields. */
public class CallSuccessInfo implements Serializable {
}
