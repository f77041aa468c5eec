package com.live.play.haoqiu.bean;

/** One customer-service question and its answer (AccountRequest's kefu list). */
public class KefuBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
