/*
 * Holds the cities as status, msg and a Result with a text count and the city rows. Each Info
 * implements Address by returning city_name as its name and city_id as its ID, so it can be
 * handled wherever an Address is expected.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The cities (city/index?s=2).
 */
public class CityResponse {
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
        private List<Info> info;

        public String getCount() {
            return count;
        }

        public List<Info> getInfo() {
            return info;
        }
    }

    public class Info implements Address {
        private String city_id;
        /**
         * province_id is not part of Address; it is read only through getProvince_id.
         */
        private String province_id;
        private String city_name;

        @Override
        public String getName() {
            return city_name;
        }

        @Override
        public String getID() {
            return city_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getCity_name() {
            return city_name;
        }
    }
}
