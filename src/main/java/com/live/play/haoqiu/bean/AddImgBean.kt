package com.live.play.haoqiu.bean

import java.io.Serializable

/**
 * 添加图片的bean类
 */
data class AddImgBean(val id: Int, val isAdd: Boolean,
                      val url: Any, val type: Int,
                      var isUpLoad: Boolean, var uploadNum: Int
,var isError:Boolean = false) :
        Serializable
