/*
 * Reply of the fans list request: the common result fields inherited from BaseResult plus the list
 * of FanFollowInfo entries, filled and read through setList and getList.
 */
package com.live.play.haoqiu.retorfit;

import com.live.play.haoqiu.bean.BaseResult;
import com.live.play.haoqiu.bean.FanFollowInfo;

import java.util.List;

public class FansListBean extends BaseResult {
    private List<FanFollowInfo> list;

    public List<FanFollowInfo> getList() {
        return list;
    }

    public void setList(List<FanFollowInfo> list) {
        this.list = list;
    }
}
