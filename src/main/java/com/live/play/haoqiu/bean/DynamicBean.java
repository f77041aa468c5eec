/*
 * List model for one dynamic post, with its author profile, text, like state and like list, greet
 * state, city and image list. It implements MultiItemEntity so a multi-type adapter can ask each
 * item for its type. The type field holds that item type and can be changed with setItemType. The
 * isClick and isPeopleClick flags hold local UI state, and setters exist only for the values the
 * UI changes: like, greet, id, type and these flags.
 */
package com.live.play.haoqiu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DynamicBean implements MultiItemEntity, Serializable {
	/**
	 * Has value 1, the same as IMG_TYPE_ONE, so the two constants cannot be told apart by value.
	 */
	public static final int IMG_TYPE_ZERO=1;
	public static final int IMG_TYPE_ONE = 1;
	public static final int IMG_TYPE_TWO = 2;
	public static final int IMG_TYPE_THERE = 3;
	public static final int IMG_TYPE_FOUR = 4;


	private long uid;
	private long id;
	private String name;
	private String head;
	private String msg;
	private int gender;
	private int isLike;
	// 点赞数量
	private int likeNum;
	// 1:撩一波  0:已撩
	private int isGreet;
	// 动态发送时间
	private long createTime;
	//返回城市
	private String city;
	// 年龄
	private int age;
	//签名
	private String about;
	//是否显示地址，1：显示，0：不显示，页面隐藏
	private int showCity;

	//个人标签
	private String emotion;
	//家乡
	private String home;
	//已点赞列表
	private List<LikeListBean> likeList;
	//图片列表
	private List<ZoneImgListBean> zoneImgList;
	private int status;
	private int isRecommend;
	/**
	 * Defaults to IMG_TYPE_ZERO, so an item whose type is never set reports item type 1.
	 */
	private int type=IMG_TYPE_ZERO;
	/**
	 * Local selection flag flipped with setClick; nothing here resets it.
	 */
	private boolean isClick;


	public String getAbout() {
		return about;
	}

	public int getAge() {
		return age;
	}

	public String getCity() {
		return city;
	}

	public long getCreateTime() {
		return createTime;
	}

	public String getEmotion() {
		return emotion;
	}

	public int getGender() {
		return gender;
	}


	public String getHead() {
		return head;
	}

	public String getHome() {
		return home;
	}

	public long getId() {
		return id;
	}

	public int getIsGreet() {
		return isGreet;
	}

	public int getIsLike() {
		return isLike;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	/**
	 * The adapter reads this value. It returns the same field as getType, so setItemType changes
	 * both.
	 */
	@Override
	public int getItemType() {
		return type;
	}

	public List<LikeListBean> getLikeList() {
		return likeList;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public String getMsg() {
		return msg;
	}

	public String getName() {
		return name;
	}

	public int getShowCity() {
		return showCity;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public long getUid() {
		return uid;
	}

	public List<ZoneImgListBean> getZoneImgList() {
		return zoneImgList;
	}

	/**
	 * A second local flag, separate from isClick, read with isPeopleClick and set with
	 * setPeopleClick.
	 */
	private boolean isPeopleClick;


	public boolean isClick() {
		return isClick;
	}

	public boolean isPeopleClick() {
		return isPeopleClick;
	}

	public void setClick(boolean click) {
		isClick = click;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIsGreet(int isGreet) {
		this.isGreet = isGreet;
	}

	public void setIsLike(int isLike) {
		this.isLike = isLike;
	}

	public void setItemType(int type) {
		this.type = type;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public void setPeopleClick(boolean peopleClick) {
		isPeopleClick = peopleClick;
	}

	/**
	 * Serializable so that the zoneImgList list can be serialized together with its DynamicBean.
	 */
	public static class ZoneImgListBean implements Serializable{
		private String img;

		public String getImg() {
			return img;
		}

	}

	/**
	 * One user who liked the post; it is Serializable for the same reason as ZoneImgListBean.
	 */
	public static class LikeListBean implements Serializable{

		private int gender;
		private String head;
		private String name;
		private long uid;
		private long updateTime;
		private long zoneId;

		public int getGender() {
			return gender;
		}

		public String getHead() {
			return head;
		}

		public String getName() {
			return name;
		}

		public long getUid() {
			return uid;
		}

		/**
		 * Returns the updateTime field.
		 */
		public long getUpdaterTime() {
			return updateTime;
		}

		public long getZoneId() {
			return zoneId;
		}
	}

}
