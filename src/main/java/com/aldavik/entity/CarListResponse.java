/*
 * Holds the cart as status, msg and a Result with totals and the item rows. Result gives its
 * totals three ways: count as text, num as an int and money as a float. Each Info keeps its own
 * money as text, so summing the rows needs parsing first.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The member's cart.
 */
public class CarListResponse {
    private int status;
    private String msg;
    private Result result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Result getResult() {
        return result;
    }

    public class Result {
        private String count;
        private int num;
        private float money;
        private List<Info> info;

        public String getCount() {
            return count;
        }

        public int getNum() {
            return num;
        }

        public float getMoney() {
            return money;
        }

        public List<Info> getInfo() {
            return info;
        }
    }

    /**
     * One trademark in the cart.
     */
    public class Info {
        private String id;
        private String buyid;
        private String name;
        /**
         * bigclass is the only numeric field of a row; the ids and the money stay text.
         */
        private int bigclass;
        private String money;
        private String pic;

        public String getId() {
            return id;
        }

        public String getBuyid() {
            return buyid;
        }

        public String getName() {
            return name;
        }

        public int getBigclass() {
            return bigclass;
        }

        public String getMoney() {
            return money;
        }

        public String getPic() {
            return pic;
        }
    }
}
