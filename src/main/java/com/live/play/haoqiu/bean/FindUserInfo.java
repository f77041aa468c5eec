package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** Parsed from its reply by FindRequest; no member is read. */
public class FindUserInfo implements Serializable {
}
