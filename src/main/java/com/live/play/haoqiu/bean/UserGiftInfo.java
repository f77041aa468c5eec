package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** One kind of gift a user has received (fields come from the reply's JSON). */
public class UserGiftInfo implements Serializable {
}
