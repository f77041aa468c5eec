package com.live.play.haoqiu.bean;

/**
 * Face-verification status ("data" of the certify query): head 1 means the user already has an
 * avatar, so the next step is the review page rather than the avatar upload.
 */
public class AliFaceStateInfo {
    private int head;

    public int getHead() {
        return head;
    }
}
