package com.live.play.haoqiu.image.filter;

/**
 * 图片特殊处理类型
 */
public enum SpecialImgType {
    /**
     * applySpecial dispatches on these values; the base filter returns the bitmap unchanged for
     * each.
     */
    Sharpen,//锐化
    Vague,//模糊
    Overlap,//叠加
}
