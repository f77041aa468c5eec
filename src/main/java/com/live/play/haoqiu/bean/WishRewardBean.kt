/*
 * Data holder for one wish reward entry: its title, id, count, icon, price, probability,
 * percentage and type.
 */
package com.live.play.haoqiu.bean

data class WishRewardBean(val awardTitle:String,
                          val id:Int,
                          val awardNum:Int,
                          val icon:String,
                          val price:Long,
                          val probability:Double,
                          val percentage:Int,
                          val type:Int)
