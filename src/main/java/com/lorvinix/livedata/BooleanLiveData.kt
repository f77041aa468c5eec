/*
 * Reads as false rather than null before any value is set.
 */
package com.lorvinix.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 自定义liveData 并设置默认类型值  避免调用复杂
 */
class BooleanLiveData: MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false

}
