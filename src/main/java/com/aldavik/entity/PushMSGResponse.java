/*
 * Describes a push message as a tree of objects. The top level holds policy, payload, a boolean
 * production_mode and flat String fields such as appkey, device_tokens, type and timestamp.
 * Payload in turn holds a Body, a display_type String and an Extra, and Extra wraps a single data
 * String. Each nested type is a non-static inner class, so it must be created from an existing
 * PushMSGResponse instance, for example msg.new Payload(). Setters only assign references, so a
 * Body shared between two Payloads is one object seen by both.
 */
package com.aldavik.entity;

public class PushMSGResponse {
    /**
     * policy is null until setPolicy is called; its only content is expire_time, kept as a String.
     */
    private Policy policy;

    public Policy getPolicy() {
        return policy;
    }

    public void setPolicy(Policy policy) {
        this.policy = policy;
    }

    private String description;
    /**
     * Defaults to false. The getter uses the get prefix instead of is, which JavaBeans also
     * accepts for boolean, giving the property name production_mode.
     */
    private boolean production_mode;
    private String appkey;
    private Payload payload;
    /**
     * device_tokens is one String rather than a collection, so any splitting of its contents is
     * left to the caller.
     */
    private String device_tokens;
    private String type;
    /**
     * timestamp is kept as text, so no format or time zone is checked here.
     */
    private String timestamp;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setProduction_mode(boolean production_mode) {
        this.production_mode = production_mode;
    }

    public boolean getProduction_mode() {
        return production_mode;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }

    public void setDevice_tokens(String device_tokens) {
        this.device_tokens = device_tokens;
    }

    public String getDevice_tokens() {
        return device_tokens;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Every Body field is a String, including play_lights, play_sound and play_vibrate; none is
     * converted to a boolean or number here.
     */
    public class Body {
        private String after_open;
        private String play_lights;
        private String play_sound;
        private String play_vibrate;
        private String text;
        private String ticker;
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTicker(String ticker) {
            this.ticker = ticker;
        }

        public String getTicker() {
            return ticker;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setAfter_open(String after_open) {
            this.after_open = after_open;
        }

        public String getAfter_open() {
            return after_open;
        }

        public void setPlay_vibrate(String play_vibrate) {
            this.play_vibrate = play_vibrate;
        }

        public String getPlay_vibrate() {
            return play_vibrate;
        }

        public void setPlay_lights(String play_lights) {
            this.play_lights = play_lights;
        }

        public String getPlay_lights() {
            return play_lights;
        }

        public void setPlay_sound(String play_sound) {
            this.play_sound = play_sound;
        }

        public String getPlay_sound() {
            return play_sound;
        }

    }

    /**
     * Holds four String values, top, left, right and bottom, each set and read on its own.
     */
    public class viewData {
        private String top;
        private String left;
        private String right;
        private String bottom;

        public void setTop(String top) {
            this.top = top;
        }

        public String getTop() {
            return top;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public String getLeft() {
            return left;
        }

        public void setBottom(String bottom) {
            this.bottom = bottom;
        }

        public String getBottom() {
            return bottom;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public String getRight() {
            return right;
        }

    }

    /**
     * body, display_type and extra are set separately and any of them may be null, so readers
     * should check getBody() and getExtra() before dereferencing.
     */
    public class Payload {
        private Body body;
        private String display_type;
        private Extra extra;


        public void setBody(Body body) {
            this.body = body;
        }

        public Body getBody() {
            return body;
        }

        public void setDisplay_type(String display_type) {
            this.display_type = display_type;
        }

        public String getDisplay_type() {
            return display_type;
        }

        public void setExtra(Extra extra) {
            this.extra = extra;
        }

        public Extra getExtra() {
            return extra;
        }

    }

    /**
     * Extra carries one data String, so any structured content has to be encoded into that text by
     * the writer and decoded by the reader.
     */
    public class Extra {
        private String data;

        public void setData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

    }

    public class Policy {
        private String expire_time;

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_time() {
            return expire_time;
        }

    }
}
