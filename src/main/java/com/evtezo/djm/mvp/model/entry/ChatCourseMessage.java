/*
 * Course-card chat message that adds a course id, type, title, cover and two prices to
 * MessageInfo; toCourseJson flattens these together with the values of getMsgType and getIdentity
 * into one JSON string.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatCourseMessage extends MessageInfo implements Serializable {

    private String course_id;   //商品id
    private int course_type;    //商品类型
    private String title;       //商品标题
    private String cover_url;   //商品封面
    /**
     * Prices stay Strings, so they are written to JSON as strings exactly as received.
     */
    private String original_price; //商品原价
    private String now_price; //商品现价

    public String getCourse_id() {
        return course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getNow_price() {
        return now_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getTitle() {
        return title;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setNow_price(String now_price) {
        this.now_price = now_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Puts the keys into an org.json JSONObject, where put with a null value leaves the key out,
     * so a null title yields no title key while course_type, an int, always appears and is 0 when
     * unset. A JSONException is only printed, and the JSON built so far is still returned.
     */
    public String toCourseJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", getMsgType());
            jsonObject.put("identity", getIdentity());
            jsonObject.put("course_id", course_id);
            jsonObject.put("course_type", course_type);
            jsonObject.put("title", title);
            jsonObject.put("cover_url", cover_url);
            jsonObject.put("original_price", original_price);
            jsonObject.put("now_price", now_price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
