/*
 * Callback through which BLocation hands a received BDLocation to its consumer.
 */
package com.live.play.haoqiu.location;

import com.baidu.location.BDLocation;

public interface IBLocationListener {
    void getLongLat(BDLocation location);
}
