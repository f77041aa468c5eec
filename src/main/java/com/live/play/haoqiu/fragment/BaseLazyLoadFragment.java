/*
 * Defers a subclass's first data load to its first onResume and runs onLazyLoad exactly once per
 * fragment instance.
 */
package com.live.play.haoqiu.fragment;

/**
 * description : fragment懒加载
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    private boolean needLazyLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        if (needLazyLoad) {
            needLazyLoad = false;
            onLazyLoad();
        }
    }

    protected abstract void onLazyLoad();
}
