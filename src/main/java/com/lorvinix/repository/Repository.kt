package com.lorvinix.repository

import com.lorvinix.livedata.BooleanLiveData

/**
 * 为viewModel 获取数据便捷操作
 */
interface Repository {

    /** 加载状态 */
    var isLoading: BooleanLiveData


}
