/*
 * Serializable model of one calendar day, in which only strBalance and finishState can be changed
 * after parsing.
 */
package com.live.play.haoqiu.bean;

import java.io.Serializable;

/**
 * One day of the sign-in calendar (getNewSignInTaskList "taskInfos"); finishState 2 is signed.
 */
public class SignIn implements Serializable {

    private int id;
    private int balance;
    /**
     * This is text kept beside the int balance; changing it through setStrBalance leaves balance
     * untouched.
     */
    private String strBalance;
    private int finishState;
    private String description;

    public int getId() {
        return id;
    }

    public int getBalance() {
        return balance;
    }

    public String getStrBalance() {
        return strBalance;
    }

    public void setStrBalance(String strBalance) {
        this.strBalance = strBalance;
    }

    public int getFinishState() {
        return finishState;
    }

    /**
     * Setting this to 2 marks the day as signed on the client without a new reply.
     */
    public void setFinishState(int finishState) {
        this.finishState = finishState;
    }

    public String getDescription() {
        return description;
    }
}
