package com.aldavik.entity;

import java.util.List;

/**
 * The business services by group (product/dealbusiness).
 */
public class BusListResponse {
    private int status;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public class Data {
        private List<BusData> list;

        public List<BusData> getList() {
            return list;
        }
    }

    /**
     * One group of services: its name and its services.
     */
    public class BusData {
        private String name;
        private List<Subclass> subclass;

        public String getName() {
            return name;
        }

        public List<Subclass> getSubclass() {
            return subclass;
        }
    }

    /**
     * One service: name, the id of its detail page (link), 1 when it is in demand.
     */
    public class Subclass {
        private String name;
        private String link;
        private String is_hot;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getIs_hot() {
            return is_hot;
        }
    }
}
