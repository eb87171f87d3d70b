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

    /**
     * 图片宽高 (px of the original picture); the list sizes each row to the screen width by them.
     */
    private int imgW;
    private int imgH;

    public int getImgW() {
        return imgW;
    }

    public void setImgW(int imgW) {
        this.imgW = imgW;
    }

    public int getImgH() {
        return imgH;
    }

    public void setImgH(int imgH) {
        this.imgH = imgH;
    }

}
