/*
 * Models a three-level tree. The top is a list of SearchGroupInfo entries, each with a classid and
 * a list of DataInfo, and each DataInfo holds a subclassid and a list of strings. Both nested
 * types are inner classes, and every list is stored and returned as the same reference.
 */
package com.aldavik.entity;

import java.util.List;

public class SearchGroup {
    private List<SearchGroupInfo> list;

    public List<SearchGroupInfo> getList() {
        return list;
    }

    public void setList(List<SearchGroupInfo> list) {
        this.list = list;
    }
    public class SearchGroupInfo {
        private String classid;
        private List<DataInfo> data;

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setData(List<DataInfo> data) {
            this.data = data;
        }

        public String getClassid() {
            return classid;
        }

        public List<DataInfo> getData() {
            return data;
        }
    }

    /**
     * The leaf level of the tree; subdata is null until it is set.
     */
    public class DataInfo {
        private String subclassid;
        private List<String> subdata;

        public String getSubclassid() {
            return subclassid;
        }

        public List<String> getSubdata() {
            return subdata;
        }

        public void setSubclassid(String subclassid) {
            this.subclassid = subclassid;
        }

        public void setSubdata(List<String> subdata) {
            this.subdata = subdata;
        }

    }
}
