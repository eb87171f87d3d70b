package com.aldavik.entity;

/**
 * 提交图片实体
 * 
 */
public class ApplyPatentImg {
    /**
     * 图片ID
     */
    private int img = 0;

    /**
     * The image id starts at 0 until set.
     */
    public void setImg(int img) {
        this.img = img;
    }

    public int getImg() {
        return img;
    }

}
