package com.live.play.haoqiu.bean;

import java.io.Serializable;

/** A help (FAQ) item: api/question/getCommonQuestion data.vo[]. */
public class KefuBean implements Serializable {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
