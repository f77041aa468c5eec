/*
 * Holds one user's profile as a plain serializable bean: identity numbers, profile text, counters,
 * balances, prices and privacy switches. Each field has a getter and, for most fields, a setter
 * that stores the value unchanged. Only two pieces of logic sit on top of the raw fields. The
 * gender checks compare the int gender against the three GENDER constants, and getCity turns a
 * null or empty city into an empty string. There is no validation and no required call order, and
 * lists are stored and returned by reference.
 */
package com.live.play.haoqiu.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class UserBaseInfo implements Serializable {
    private String about;
    private int age;
    private int anchorLevel;
    private int anonymityGift;
    private int authenticate;
    private String birthday;
    private String bust;
    private String buyCar;
    private String buyHouse;
    private String canSex;
    private int certifyState;// 认证状态（0或者没有，审核未通过；1：审核通过；2：未审核）
    private String city;
    private int doNotDisturb;
    private String emotion;
    private int fansNum;
    private boolean followFlag; // 是否关注
    private int followNum;
    /**
     * 用户赠送的免费羽毛,(当前用户才拥有)
     */
    private int freeJewel;
    private String head;
    private String headHD;
    private String height;
    private String hip;
    private String home;
    private int informMessage; //是否允许资料泄露1：允许 0：不允许   根据用户是否允许别人偷窥一个详细信息界面的开关
    private int informShake; //是否允许摇一摇1：允许 0：不允许   根据用户是否允许摇一摇的开关
    private int informVoice; //是否允许语音电话1：允许 0：不允许   根据用户是否允许别人给他打语音电话的开关

    /**
     * 羽毛（可用）
     */
    private int jewel;
    private String job;
    private String kind;
    private int level;
    private String name;
    private String number;
    /**
     * Stored as given. getPurPoseListIds returns this same list object, so edits made through the
     * getter change the bean, and a null stays null.
     */
    private List<TagsBean> purPoseListIds;
    private String qq;
    private String salary;
    private int score;
    private int searchSwitch;
    private int second;
    private long shortId;
    private int starSign;
    private int status;
    private long uid;
    private int userType;
    private int valid;
    private int videoPrice;
    /**
     * videoPrice and videoPriceStr are set independently, and changing one leaves the other as it
     * was, so both need updating when a price changes. The same holds for voicePrice and
     * voicePriceStr.
     */
    private String videoPriceStr;
    private String voice;
    private int voicePrice;
    private String voicePriceStr;
    private String waist;
    private String wechat;
    /**
     * GENDER_DEFAULT is 0, which is also the default value of an int field. A new instance whose
     * gender was never set therefore reports isUnsetGender() true. Any stored value other than 0,
     * 1 or 2 makes all three gender checks return false.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_DEFAULT = 0;

    /**
     * 女神图片列表
     */
    List<Photo> mPhotoList;

    public boolean isMale() {
        return gender == GENDER_MALE;
    }

    public boolean isFemale() {
        return gender == GENDER_FEMALE;
    }

    public boolean isUnsetGender() {
        return gender == GENDER_DEFAULT;
    }

    public String getAbout() {
        return about;
    }

    public int getAge() {
        return age;
    }

    public int getAnchorLevel() {
        return anchorLevel;
    }

    /**
     * No setter is declared for anonymityGift, buyCar or buyHouse. They stay 0 or null unless they
     * are assigned without going through an accessor.
     */
    public int getAnonymityGift() {
        return anonymityGift;
    }

    public int getAuthenticate() {
        return authenticate;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBust() {
        return bust;
    }

    public String getBuyCar() {
        return buyCar;
    }

    public String getBuyHouse() {
        return buyHouse;
    }

    public String getCanSex() {
        return canSex;
    }

    public int getCertifyState() {
        return certifyState;
    }

    public String getCity() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so this never returns
        // null: both null and "" come back as "". The other String getters return the raw field,
        // which can be null.
        return TextUtils.isEmpty(city) ? "" : city;
    }

    public int getDoNotDisturb() {
        return doNotDisturb;
    }

    public String getEmotion() {
        return emotion;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getFreeJewel() {
        return freeJewel;
    }



    public int getGender() {
        return gender;
    }

    /**
     * Declared after its getter, which Java allows. Until setGender runs the value is 0, that is
     * GENDER_DEFAULT.
     */
    private int gender;

    public String getHead() {
        return head;
    }

    public String getHeadHD() {
        return headHD;
    }

    public String getHeight() {
        return height;
    }

    public String getHip() {
        return hip;
    }

    public String getHome() {
        return home;
    }

    /**
     * This reads informMessage despite the different name, and setInfoTopMsg is the matching
     * writer; there is no getInformMessage.
     */
    public int getInfoTopMsg() {
        return informMessage;
    }

    public int getInformShake() {
        return informShake;
    }

    public int getInformVoice() {
        return informVoice;
    }

    /**
     * jewel and freeJewel are separate counters that nothing in the class adds together or keeps
     * in step. A total needs both getters, for example 30 plus 5 gives 35.
     */
    public int getJewel() {
        return jewel;
    }

    public String getJob() {
        return job;
    }

    public String getKind() {
        return kind;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the package-private mPhotoList by reference, so the result may be null, and changes
     * to the returned list show up in the bean.
     */
    public List<Photo> getPhotoList() {
        return mPhotoList;
    }

    public List<TagsBean> getPurPoseListIds() {
        return purPoseListIds;
    }

    public String getQq() {
        return qq;
    }

    public String getSalary() {
        return salary;
    }

    public int getScore() {
        return score;
    }

    public int getSearchSwitch() {
        return searchSwitch;
    }

    public int getSecond() {
        return second;
    }

    /**
     * shortId and uid are two separate long values, and nothing here derives one from the other.
     */
    public long getShortId() {
        return shortId;
    }

    public int getStarSign() {
        return starSign;
    }

    public int getStatus() {
        return status;
    }

    public long getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public int getValid() {
        return valid;
    }

    public int getVideoPrice() {
        return videoPrice;
    }

    public String getVideoPriceStr() {
        return videoPriceStr;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoicePrice() {
        return voicePrice;
    }

    public String getVoicePriceStr() {
        return voicePriceStr;
    }


    public String getWaist() {
        return waist;
    }

    public String getWechat() {
        return wechat;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setAuthenticate(int authenticate) {
        this.authenticate = authenticate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBust(String bust) {
        this.bust = bust;
    }

    public void setCanSex(String canSex) {
        this.canSex = canSex;
    }

    public void setCertifyState(int certifyState) {
        this.certifyState = certifyState;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDoNotDisturb(int doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setFreeJewel(int freeJewel) {
        this.freeJewel = freeJewel;
    }



    /**
     * Accepts any int without checking, and the gender checks follow from the stored value. For
     * example, setGender(2) makes isFemale() true and isMale() and isUnsetGender() false.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHeadHD(String headHD) {
        this.headHD = headHD;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHip(String hip) {
        this.hip = hip;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setInfoTopMsg(int informMessage) {
        this.informMessage = informMessage;
    }

    public void setInformShake(int informShake) {
        this.informShake = informShake;
    }

    public void setInformVoice(int informVoice) {
        this.informVoice = informVoice;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhotoList(List<Photo> photoList) {
        mPhotoList = photoList;
    }

    public void setPurPoseListIds(List<TagsBean> purPoseListIds) {
        this.purPoseListIds = purPoseListIds;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSearchSwitch(int searchSwitch) {
        this.searchSwitch = searchSwitch;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setShortId(long shortId) {
        this.shortId = shortId;
    }

    public void setStarSign(int starSign) {
        this.starSign = starSign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public void setVideoPrice(int videoPrice) {
        this.videoPrice = videoPrice;
    }

    public void setVideoPriceStr(String videoPriceStr) {
        this.videoPriceStr = videoPriceStr;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setVoicePrice(int voicePrice) {
        this.voicePrice = voicePrice;
    }

    public void setVoicePriceStr(String voicePriceStr) {
        this.voicePriceStr = voicePriceStr;
    }


    public void setWaist(String waist) {
        this.waist = waist;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

}
