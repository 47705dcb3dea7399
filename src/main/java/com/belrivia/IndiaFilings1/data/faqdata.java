/*
 * Holds one FAQ entry, mapped by Gson from the keys "id", "topic", "sub_topic", "question" and
 * "answer" onto a numeric id and four strings. Gson can fill an instance made by the no-argument
 * constructor, and the other two constructors build entries in code.
 */
package com.belrivia.IndiaFilings1.data;

import com.google.gson.annotations.SerializedName;

public class faqdata {

    @SerializedName("id")
    int _id;

    @SerializedName("topic")
    String topic;


    /**
     * The JSON key is "sub_topic", while the field and its accessors use subtopic.
     */
    @SerializedName("sub_topic")
    String subtopic;

    @SerializedName("question")
    String question;

    /**
     * Gson maps the "answer" key onto this field; getanswer and setanswer are its accessors.
     */
    @SerializedName("answer")
    String answser;


    public faqdata() {
    }

    public faqdata(int id, String topic, String subtopic, String question, String answser) {
        this._id = id;
        this.topic = topic;
        this.subtopic = subtopic;
        this.question = question;
        this.answser = answser;
    }

    /**
     * Leaves _id at 0. An entry built this way cannot be told apart by id from one whose id really
     * is 0 until setID is called.
     */
    public faqdata(String topic,String subtopic, String question,String answser) {

        this.topic = topic;
        this.subtopic=subtopic;
        this.question=question;
        this.answser=answser;

    }

    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    public String gettopic() {
        return this.topic;
    }

    public void settopic(String topic) {
        this.topic = topic;
    }
    public String getsubtopic() {
        return this.subtopic;
    }

    public void setsubtopic(String subtopic) {
        this.subtopic = subtopic;
    }
    public String getquestion() {
        return this.question;
    }

    public void setquestion(String question) {
        this.question = question;
    }
    public String getanswer() {
        return this.answser;
    }

    public void setanswer(String answser) {
        this.answser = answser;
    }
}
