/*
 * Carries an order's data: two float amounts, several String fields and a map of TmInfo entries
 * keyed by String. Each field is written and read only through its own setter and getter, with no
 * checks or conversion, so whatever a caller stores comes back unchanged. TmInfo is a non-static
 * inner class, so each TmInfo instance holds a hidden reference to the OredrInfo it was created
 * from, and outside code must write order.new TmInfo(). The map from getProducts is the stored
 * reference itself, so edits made through it change this object.
 */
package com.aldavik.entity;

import java.util.Map;

public class OredrInfo {
    /**
     * Both float fields, money and cnt_money, start at 0.0 rather than null, so an unset amount
     * reads the same as a real zero.
     */
    private float money;
    private String orderid;
    private String status;
    private float cnt_money;
    private String charge;
    private String addr;
    private String time;
    /**
     * Null until setProducts is called, so callers must check before iterating; no rule on keys is
     * enforced here.
     */
    private Map<String, TmInfo> products;

    public void setMoney(float money) {
        this.money = money;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCnt_money(float cnt_money) {
        this.cnt_money = cnt_money;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Stores the caller's map by reference, so later changes to that map show through getProducts.
     */
    public void setProducts(Map<String, TmInfo> products) {
        this.products = products;
    }

    public float getMoney() {
        return money;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getStatus() {
        return status;
    }

    public float getCnt_money() {
        return cnt_money;
    }

    public String getCharge() {
        return charge;
    }

    public String getAddr() {
        return addr;
    }

    public String getTime() {
        return time;
    }

    public Map<String, TmInfo> getProducts() {
        return products;
    }

    public class TmInfo {
        /**
         * orderid, order_id and oid are three separate fields, and orderid is also distinct from
         * the enclosing OredrInfo's orderid; setting one leaves all the others unchanged, so they
         * can disagree.
         */
        private String orderid;
        private String order_id;
        private String oid;
        private String time;
        /**
         * pid is the only int field in TmInfo and defaults to 0, while money and every other field
         * are Strings defaulting to null, so text in money such as "12.50" must be parsed by the
         * caller before any arithmetic.
         */
        private int pid;
        private String name;
        private String pic;
        private String item;
        private String sbid;
        private String bigclassid;
        private String classid;
        private String groupidarr;
        private String money;
        private String between;
        private String key;
        private String description;
        private String fg;

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setSbid(String sbid) {
            this.sbid = sbid;
        }

        public void setBigclassid(String bigclassid) {
            this.bigclassid = bigclassid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setGroupidarr(String groupidarr) {
            this.groupidarr = groupidarr;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setBetween(String between) {
            this.between = between;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFg(String fg) {
            this.fg = fg;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOid() {
            return oid;
        }

        public String getTime() {
            return time;
        }

        public int getPid() {
            return pid;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getItem() {
            return item;
        }

        public String getSbid() {
            return sbid;
        }

        public String getBigclassid() {
            return bigclassid;
        }

        public String getClassid() {
            return classid;
        }

        public String getGroupidarr() {
            return groupidarr;
        }

        public String getMoney() {
            return money;
        }

        public String getBetween() {
            return between;
        }

        public String getKey() {
            return key;
        }

        public String getDescription() {
            return description;
        }

        public String getFg() {
            return fg;
        }
    }
}
