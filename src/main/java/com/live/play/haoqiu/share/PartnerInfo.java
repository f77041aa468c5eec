/*
 * Serializable bean that carries share and login data for several platforms as plain strings.
 * Fields fall into groups by prefix: common display text, topic details, Sina content, token data
 * and Qzone content, plus a generic url. Each setter stores its argument as given and each getter
 * returns it without checks, so any value can be null until it is set.
 */
package com.live.play.haoqiu.share;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming fields changes it, and instances serialized earlier will then fail to deserialize.
 */
public class PartnerInfo implements Serializable {
	private String description;
	private String imageUrl;
	private String name;
	/**
	 * Reached through setCaption and getCaption; no accessors match this field's own name.
	 */
	private String captain;
	
	private String actionLink;
	private String actionName;
	private String message;
	
	/**
	 * Picture sizes and coordinates are kept as strings, so callers parse them to numbers
	 * themselves.
	 */
	private String topicPicHeight;
	private String topicPicWidth;
	private String topicAdress;
	private String topicType;
	private String topicContent;
	private String topicValue;
	private String topicLongit;
	private String topicLatit;
	private String topicId;
	private String topicIdnm;

	private String sinaImageUrl;
	private String sinaContent;
	private String sinaType;

	/**
	 * These fields are reached through setExpires_in, setSina_uid, setToken and setOpenid. Some of
	 * those accessor names use underscores where the field names do not.
	 */
	private String expiresIn;
	private String openid;
	private String sinaUid;
	private String token;
	
	private String qzoneImages;
	private String qzoneFromurl;
	private String qzoneComment;
	private String qzoneUrl;
	private String qzonePlayurl;
	private String qzoneType;
	private String qzoneSummary;
	private String qzoneTitle;
	private String qzoneSite;
	/**
	 * Generic link, held separately from actionLink and qzoneUrl.
	 */
	private String url;
	
	public void setImageUrl(String url){
		imageUrl=url;
	}
	
	public String getImageUrl(){
		return imageUrl;
	}
	
	public void setDescription(String des){
		description=des;
	}
	
	public String getDescription(){
		return description;
	}
	
	public void setName(String name){
		this.name=name;
	}
	
	public String getName(){
		return name;
	}
	
	public void setCaption(String caption){
		this.captain=caption;
	}
	
	public String getCaption(){
		return captain;
	}
	
	public void setActionLink(String actionLink){
		this.actionLink=actionLink;
	}
	
	public String getActionLink(){
		return actionLink;
	}
	
	public void setActionName(String actionName){
		this.actionName=actionName;
	}
	
	public String getActionName(){
		return actionName;
	}
	
	public void setMessage(String message){
		this.message=message;
	}
	
	public String getMessage(){
		return message;
	}
	
	/**
	 * The accessor spells PIc with a capital I, so code looking for setTopicPicWidth or
	 * getTopicPicWidth will not find them. The height pair is spelled normally.
	 */
	public void setTopicPIcWidth(String topicPicWidth){
		this.topicPicWidth=topicPicWidth;
	}
	
	public String getTopicPIcWidth(){
		return topicPicWidth;
	}
	
	public void setTopicPicHeight(String topicPicHeight){
		this.topicPicHeight=topicPicHeight;
	}
	
	public String getTopicPicHeight(){
		return topicPicHeight;
	}
	
	public void setTopicContent(String topicContent){
		this.topicContent=topicContent;
	}
	
	public String getTopicContent(){
		return topicContent;
	}
	
	public void setTopicLatit(String topicLatit){
		this.topicLatit=topicLatit;
	}
	
	public String getTopicLatit(){
		return topicLatit;
	}
	
	public void setTopicLongit(String topicLongit){
		this.topicLongit=topicLongit;
	}
	
	public String getTopicLongit(){
		return topicLongit;
	}
	
	public void setTopicValue(String topicValue){
		this.topicValue=topicValue;
	}
	
	public String getTopicValue(){
		return topicValue;
	}
	
	/**
	 * The parameter name differs from the field, but the value is stored unchanged.
	 */
	public void setTopicAdress(String topicAdess){
		this.topicAdress=topicAdess;
	}
	
	public String getTopicAdress(){
		return topicAdress;
	}
	
	public void setTopicType(String topicType){
		this.topicType=topicType;
	}
	
	public String getTopicType(){
		return topicType;
	}
	
	public void setTopicId(String topicId){
		this.topicId=topicId;
	}
	
	public String getTopicId(){
		return topicId;
	}
	
	public void setTopicIdnm(String topicIdnm){
		this.topicIdnm=topicIdnm;
	}
	
	public String getTopicIdnm(){
		return topicIdnm;
	}
	
	public void setSinaImageUrl(String imageurl){
		sinaImageUrl=imageurl;
	}
	
	public String getSinaImageUrl(){
		return sinaImageUrl;
	}
	
	public void setSinaContent(String content){
		sinaContent=content;
	}
	
	public String getSinaContent(){
		return sinaContent;
	}
	
	public void setSinaType(String sinaType){
		this.sinaType=sinaType;
	}
	
	public String getSinaType(){
		return sinaType;
	}
	
	public void setQzoneTitle(String qzoneTitle){
		this.qzoneTitle=qzoneTitle;
	}
	
	public String getQzoneTitle(){
		return qzoneTitle;
	}
	
	public void setQzoneUrl(String qzoneUrl){
		this.qzoneUrl=qzoneUrl;
	}
	
	public String getQzoneUrl(){
		return qzoneUrl;
	}
	
	public void setQzoneSummary(String qzoneSummary){
		this.qzoneSummary=qzoneSummary;
	}
	
	public String getQzoneSummary(){
		return qzoneSummary;
	}
	
	public void setQzoneImages(String qzoneImages){
		this.qzoneImages=qzoneImages;
	}
	
	public String getQzoneImages(){
		return qzoneImages;
	}
	
	public void setQzoneType(String qzoneType){
		this.qzoneType=qzoneType;
	}
	
	public String getQzoneType(){
		return qzoneType;
	}
	
	public void setQzoneSite(String qzoneSite){
		this.qzoneSite=qzoneSite;
	}
	
	public String getQzoneSite(){
		return qzoneSite;
	}
	
	public void setQzoneFromurl(String qzoneFromurl){
		this.qzoneFromurl=qzoneFromurl;
	}
	
	public String getQzoneFromurl(){
		return qzoneFromurl;
	}
	
	public void setQzoneComment(String qzoneComment){
		this.qzoneComment=qzoneComment;
	}
	
	public String getQzoneComment(){
		return qzoneComment;
	}
	
	/**
	 * The getter comes before its setter here, unlike the other pairs; behaviour is the same.
	 */
	public String getQzonePlayurl() {
		return qzonePlayurl;
	}

	public void setQzonePlayurl(String qzonePlayurl) {
		this.qzonePlayurl=qzonePlayurl;
	}

	public void setUrl(String url){
		this.url=url;
	}
	
	public String getUrl(){
		return url;
	}
	/**
	 * Writes sinaUid. Bean tools that name properties after accessors see sina_uid, while
	 * field-based tools see sinaUid.
	 */
	public void setSina_uid(String sina_uid){
		this.sinaUid=sina_uid;
	}
	
	public String getSina_uid(){
		return sinaUid;
	}
	
	public void setToken(String token){
		this.token=token;
	}
	
	public String getToken(){
		return token;
	}
	
	/**
	 * Kept in expiresIn as a string, in whatever form the caller supplies.
	 */
	public void setExpires_in(String expires_in){
		this.expiresIn=expires_in;
	}
	
	public String getExpires_in(){
		return expiresIn;
	}
	
	public void setOpenid(String openid){
		this.openid=openid;
	}
	
	public String getOpenid(){
		return openid;
	}

}
