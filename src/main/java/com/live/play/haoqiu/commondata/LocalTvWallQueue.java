/*
 * Process-wide queue of TvWallBean entries split into three lists with fixed priority:
 * appGifBroad, then heightProList for type 1, then tvWall. getBean returns the head of the first
 * non-empty list; update marks that head END and has refreshList remove it.
 */
package com.live.play.haoqiu.commondata;

import com.live.play.haoqiu.bean.tvwall.TvWallBean;
import com.live.play.haoqiu.bean.tvwall.TvWallStatue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 本地 Tvwall 队列
 */

public class LocalTvWallQueue {
    private List<TvWallBean> tvWall = new ArrayList<>();
    private List<TvWallBean> appGifBroad = new ArrayList<>();
    private List<TvWallBean> heightProList = new ArrayList<>();


    /**
     * Created lazily on the first getInstance call.
     */
    private static LocalTvWallQueue instance = null;

    private LocalTvWallQueue() {
    }

    public static LocalTvWallQueue getInstance() {
        if (instance == null) {
            instance = new LocalTvWallQueue();
        }
        return instance;
    }


    public void addBean(TvWallBean bean) {
        tvWall.add(bean);
    }

    public void addAppGifBroadBean(TvWallBean bean) {
        appGifBroad.add(bean);
    }


    /**
     * 添加集合
     */
    public void addHeightProList(List<TvWallBean> heightList) {
        // Appends without clearing, unlike addList.
        heightProList.addAll(heightList);
    }

    /**
     * 区分 专区 和 普通区域
     */
    public void addList(List<TvWallBean> list) {
        // Replaces both lists but leaves appGifBroad as it is; e.g. types [1, 0, 1] put items 0
        // and 2 in heightProList and item 1 in tvWall.
        heightProList.clear();
        tvWall.clear();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).getType() == 1)
                heightProList.add(list.get(i));
            else
                tvWall.add(list.get(i));
    }


    /**
     * appGifBroad is left untouched.
     */
    public void clear() {
        tvWall.clear();
        heightProList.clear();
    }

    public List<TvWallBean> getAppGifBroad() {
        return appGifBroad;
    }

    /**
     * Returns null only when all three lists are empty; e.g. with appGifBroad empty, heightProList
     * [A] and tvWall [B], it returns A.
     */
    public TvWallBean getBean(int type) {
        if (isEmpty())
            return null;

        List<TvWallBean> bean = new ArrayList<>();

        if (appGifBroad.size() > 0) {
            bean.add(appGifBroad.get(0));
            return bean.get(0);
        }
        if (heightProList.size() != 0) {
            bean.add(heightProList.get(0));
            return bean.get(0);
        }
        if (bean.isEmpty()) {
            bean.add(tvWall.get(0));
        }
        return bean.get(0);
    }

    public TvWallBean getBean() {
        return getBean(0);
    }

    public List<TvWallBean> getTvWall() {
        return tvWall;
    }

    public boolean isEmpty() {
        if (appGifBroad.size() == 0 && heightProList.size() == 0 && tvWall.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Removes just the first END entry of appGifBroad, else of heightProList; failing both, it
     * drops tvWall's head whatever its state, and throws IndexOutOfBoundsException if tvWall is
     * empty.
     */
    public void refreshList() {
        for (Iterator<TvWallBean> iterator = appGifBroad.iterator(); iterator.hasNext(); ) {
            TvWallBean bean = iterator.next();
            if (bean.getTvWallStatue() == TvWallStatue.END) {
                iterator.remove();
                return;
            }
        }

        for (Iterator<TvWallBean> iterator = heightProList.iterator(); iterator.hasNext(); ) {
            TvWallBean bean = iterator.next();
            if (bean.getTvWallStatue() == TvWallStatue.END) {
                iterator.remove();
                return;
            }
        }
        tvWall.remove(0);
    }

    /**
     * getBean returns the same head both times; after it is marked END, refreshList removes it, so
     * with appGifBroad [G] and heightProList [H] the next head is H.
     */
    public void update() {
        if (getBean() != null) {
            getBean().setTvWallStatue(TvWallStatue.END);
            refreshList();
        }
    }
}
