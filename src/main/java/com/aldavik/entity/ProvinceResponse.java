/*
 * Holds the provinces as status, msg and a Result with a text count and the province rows, in the
 * same shape as CityResponse.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * The provinces (city/index).
 */
public class ProvinceResponse {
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

    /**
     * Implements Address by returning province_name as the name and province_id as the ID;
     * CityResponse.Info carries a field of the same name, province_id.
     */
    public class Info implements Address {
        private String province_id;
        private String province_name;

        @Override
        public String getName() {
            return province_name;
        }

        @Override
        public String getID() {
            return province_id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }
    }
}
