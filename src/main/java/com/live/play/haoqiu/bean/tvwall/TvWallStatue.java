/*
 * Five states for a TV wall entry; LocalTvWallQueue removes entries set to END.
 */
package com.live.play.haoqiu.bean.tvwall;

/**
 * 状态值
 */

public enum TvWallStatue {
    START,           //未开始
    ISRUNING,
    END,            //结束
    SUCCESS,
    FAIL

}
