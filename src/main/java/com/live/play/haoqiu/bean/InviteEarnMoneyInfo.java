/*
 * Invite-reward summary with the invite code, a boolean isCer flag, two integer reward amounts, a
 * double total amount, and a list of reward records. Each record pairs a remark with a reward
 * already formatted as text. All members are plain getters and setters.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;
import java.util.List;

public class InviteEarnMoneyInfo implements Serializable {

    private int chatrEwaed;
    private String inviteCode;
    private boolean isCer;
    private int serveEwaed;
    /**
     * A double, while the two reward amounts above are ints.
     */
    private double totalAmount;
    private List<RecordsDTO> records;

    public int getChatrEwaed() {
        return chatrEwaed;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getServeEwaed() {
        return serveEwaed;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Named isIsCer, and setIsCer writes it, so the field keeps the name isCer.
     */
    public boolean isIsCer() {
        return isCer;
    }

    public void setChatrEwaed(int chatrEwaed) {
        this.chatrEwaed = chatrEwaed;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsCer(boolean isCer) {
        this.isCer = isCer;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setServeEwaed(int serveEwaed) {
        this.serveEwaed = serveEwaed;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Serializable so the records list can be serialized together with the outer object.
     */
    public static class RecordsDTO implements Serializable {

        private String remark;
        /**
         * The reward is kept as text, so no numeric value is stored per record.
         */
        private String rewardStr;

        public String getRemark() {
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
