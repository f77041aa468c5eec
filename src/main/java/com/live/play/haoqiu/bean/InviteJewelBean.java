/*
 * Holds invite-helper jewel figures: three int counts (invite, share and total) and a list of
 * record rows, each a remark plus a reward string. Only getters and setters; nothing here sums or
 * checks the counts, so totalJewel is whatever was last set.
 */
package com.live.play.haoqiu.bean;

import java.util.List;

//邀请助手豆角数据结构
public class InviteJewelBean {

    private int inviteGetJewel;
    /**
     * Null until setRecords runs; no empty list is created.
     */
    private List<RecordsDTO> records;
    private int shareGetJewel;
    private int totalJewel;

    public  int getInviteGetJewel(){
        return  inviteGetJewel;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getShareGetJewel() {
        return shareGetJewel;
    }

    public int getTotalJewel() {
        return totalJewel;
    }

    public void setInviteGetJewel(int inviteGetJewel) {
        this.inviteGetJewel = inviteGetJewel;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setShareGetJewel(int shareGetJewel) {
        this.shareGetJewel = shareGetJewel;
    }

    public void setTotalJewel(int totalJewel) {
        this.totalJewel = totalJewel;
    }

    /**
     * Static nested, so rows can be built without an outer instance; both fields are plain text.
     */
    public static class RecordsDTO {

        private String remark;
        private String rewardStr;

        public String getRemark(){
            return remark;
        }

        public String getRewardStr() {
            return rewardStr;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRewardStr(String rewardStr) {
            this.rewardStr = rewardStr;
        }
    }

}
