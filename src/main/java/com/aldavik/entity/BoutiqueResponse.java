/*
 * Wraps a response for one premium trademark's details. It holds an integer result code, a message
 * and a nested Data object with the mark's id, image, name, price, category, class number, type,
 * trade method and scope of use. Each field has a plain getter and setter, and nothing is parsed
 * or validated.
 */
package com.aldavik.entity;

/**
 * 精品商标详情
 * 
 */
public class BoutiqueResponse {
    /**
     * 商标详情
     */
    private Data data;
    /**
     * 返回数据
     */
    private int result = 0;
    /**
     * 返回信息
     */
    private String msg = "";

    /**
     * The result code defaults to 0 and the message to "" until they are set.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Data starts null, so callers must check getData before reading fields through it.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * 商标信息
     * 
     */
    public class Data {
        /**
         * 商标ID
         */
        private String sbid = "";
        /**
         * 商标图片
         */
        private String sbpic = "";
        /**
         * 商标名称
         */
        private String sbname = "";
        /**
         * 总价格
         */
        private String sbprice = "";
        /**
         * 商标分类
         */
        private String sbcategory = "";
        /**
         * 分类号
         */
        private String sbnum = "";
        /**
         * 商标类型
         */
        private String sbtype = "";
        /**
         * 交易方式
         */
        private String tradetype = "";
        /**
         * 使用范围
         */
        private String userange = "";

        /**
         * Data is an inner, non-static class and needs an enclosing BoutiqueResponse. All its
         * fields start as "".
         */
        public void setSbid(String sbid) {
            this.sbid = sbid;
        }

        public String getSbid() {
            return sbid;
        }

        public void setSbpic(String sbpic) {
            this.sbpic = sbpic;
        }

        public String getSbpic() {
            return sbpic;
        }

        public void setSbname(String sbname) {
            this.sbname = sbname;
        }

        public String getSbname() {
            return sbname;
        }

        public void setSbprice(String sbprice) {
            this.sbprice = sbprice;
        }

        /**
         * The price comes back exactly as stored text, with no numeric conversion.
         */
        public String getSbprice() {
            return sbprice;
        }

        public void setSbcategory(String sbcategory) {
            this.sbcategory = sbcategory;
        }

        public String getSbcategory() {
            return sbcategory;
        }

        public void setSbnum(String sbnum) {
            this.sbnum = sbnum;
        }

        public String getSbnum() {
            return sbnum;
        }

        public void setSbtype(String sbtype) {
            this.sbtype = sbtype;
        }

        public String getSbtype() {
            return sbtype;
        }

        public void setTradetype(String tradetype) {
            this.tradetype = tradetype;
        }

        public String getTradetype() {
            return tradetype;
        }

        public void setUserange(String userange) {
            this.userange = userange;
        }

        public String getUserange() {
            return userange;
        }

    }
}
