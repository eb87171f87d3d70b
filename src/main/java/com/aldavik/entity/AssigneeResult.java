/*
 * Holds a list of assignees, each described by a type, a name, an ID document type and number, and
 * front and back document images. The class exposes only getters.
 */
package com.aldavik.entity;

import java.util.List;

/**
 * 受让人信息实体
 * 
 */
public class AssigneeResult {
    /**
     * 受让人信息列表
     */
    private List<Assignee> assignee;

    /**
     * There is no initializer or setter here, so this returns null until the field is filled by
     * other means.
     */
    public List<Assignee> getAssignee() {
        return assignee;
    }

    /**
     * @ClassName: Assignee
     * 
     *
     */
    public class Assignee {
        /**
         * 类型
         */
        private String type;
        /**
         * 名字
         */
        private String code_name;
        /**
         * 证件类型
         */
        private String code_type;
        /**
         * 证件号
         */
        private String code_id;
        /**
         * 证件正面
         */
        private String code_front;
        /**
         * 证件反面
         */
        private String code_back;

        /**
         * Assignee fields have no initializers, so each getter returns null for any field never
         * filled.
         */
        public String getType() {
            return type;
        }

        public String getCode_name() {
            return code_name;
        }

        public String getCode_type() {
            return code_type;
        }

        public String getCode_id() {
            return code_id;
        }

        public String getCode_front() {
            return code_front;
        }

        public String getCode_back() {
            return code_back;
        }

    }

}
