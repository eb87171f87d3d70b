/*
 * Holds one result row from a design search. It has a numeric id, a group title, text content, an
 * initial legal status, its own id, a level, a status number and a selection flag, each with a
 * plain getter and setter.
 */
package com.aldavik.entity;

/**
 * 外观设计查询结果实体
 * 
 */
public class AppearanceResult {
    /**
     * 查询结果id
     */
    private int sid = 0;
    /**
     * 标题
     */
    private String grouptitle = "";
    /**
     * 内容
     */
    private String ginfo = "";
    /**
     * 初始法律状态
     */
    private String bodys = "";
    /**
     * 自身id
     */
    private String gid = "";
    /**
     * 级别
     */
    private int level = 0;
    /**
     * 法律状态
     */
    private int topsid = 0;
    /**
     * 选择标识
     */
    private boolean check;

    /**
     * The string fields start as "" and the ints as 0, so getters return non-null values unless a
     * setter passes null.
     */
    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    public void setGinfo(String ginfo) {
        this.ginfo = ginfo;
    }

    public void setBodys(String bodys) {
        this.bodys = bodys;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTopsid(int topsid) {
        this.topsid = topsid;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getSid() {
        return sid;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    public String getGinfo() {
        return ginfo;
    }

    public String getBodys() {
        return bodys;
    }

    public String getGid() {
        return gid;
    }

    public int getLevel() {
        return level;
    }

    public int getTopsid() {
        return topsid;
    }

    /**
     * The selection flag starts false and changes only through setCheck.
     */
    public boolean isCheck() {
        return check;
    }
}
