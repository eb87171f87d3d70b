/*
 * Holds one order item as a Serializable value object, with inner classes SBRemark, which groups a
 * Personal, an Enterprise and a Tm record with an assignee type, and WritInfos, which maps String
 * keys to OrderCallback records. Most String fields start as "" so their getters return an empty
 * string rather than null until a setter stores null; add_at and detail have no default and start
 * null. Beyond plain accessors, getAddr_remark reads the first map in detail, getAdd_at turns
 * stored seconds into formatted text, isPerson tests types, and OrderCallback.compareTo orders
 * callbacks by time. The inner classes are not static, so each instance holds a hidden reference
 * to its enclosing NotarizationItem, and serializing one also serializes that item.
 */
package com.aldavik.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * members changes it, and copies serialized before such a change will not read back.
 */
public class NotarizationItem  implements Serializable {

    /**
     * 协议预览图状态
     */
    public String getAgreementStatus() {
        return agreementStatus;
    }

    /**
     * Looks only at the first map in detail and returns its addr_remark value when that value is
     * non-empty; a null or empty detail list, a missing key or an empty value all give null, and
     * later maps are never read. Example: detail [{addr_remark=""}, {addr_remark="x"}] returns
     * null.
     */
    public String getAddr_remark() {
        if(detail!=null&&!detail.isEmpty()){
            // TextUtils.isEmpty counts both null and "" as empty, so a key mapped to null also
            // falls through to the null result.
            if(detail.get(0).containsKey("addr_remark")
                    && !TextUtils.isEmpty(detail.get(0).get("addr_remark"))){
                return detail.get(0).get("addr_remark");
            }
        }
        return null;
    }

    private String agreementStatus = "";

    public String getId() {
        return id;
    }


    private String id = "";//订单id
    private String sbid = "";//商标id
    private String yun_uid = "";//律所中的顾问id
    private String sbname = "";//商标名称
    private String sbbigclassid = "";// 商标类型
    private String orderNumber = "";//订单编号
    private String order_id = "";
    private String orderStatus = ""; // 公证订单申请状态 ： 未公证 =-1，正在公证 =1 ，公证完成=2 ，公证拒绝=3
    private String isEnd = "";// 1 表示是在 已完成列表，2 表示在公证中， 3 表示已拒绝
    private String shenban_remark = "";// 申请人信息
    private String wenshu_status = "";// 文书状态 是否能进行投诉
    private String cid = "";// 用户ID
    /**
     * Unlike the other String fields it has no "" default, so it is null until setAdd_at runs; it
     * stores the raw value exactly as given.
     */
    private String add_at;// 订单添加时间
    private String pay_status = "";// 支付状态 //1未支付平台订单，2已支付相同平台订单，3已支付不同平台订单 4已支付待备案 5付费检测6协议签署待提交7文书待深度审核8深度审核完成（待付款）9已支付已完成
    private String tui_status = "";// tui 1 已退回 ，其他未退回
    private String caseNumber = "";// 受理通知书案号
    private String writNumber = "";// 裁决号
    private String hold_name = "";//注册人
    /**
     * Defaults to "1", so isPerson returns true for a new item until setTypes stores some other
     * value.
     */
    private String types="1";
    private String company_id ="";


    /**
     * Read in this class only by getAddr_remark, which uses just the first entry; it starts null.
     */
    private List<Map<String,String>> detail;
    public String getHold_name() {
        return hold_name;
    }

    public void setHold_name(String hold_name) {
        this.hold_name = hold_name;
    }

    public String getCaseNumber() {
        return caseNumber;
    }
    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }
    public String getWritNumber() {
        return writNumber;
    }
    public void setWritNumber(String writNumber) {
        this.writNumber = writNumber;
    }

    /**
     * Returns formatted text rather than the stored value, so getAdd_at and setAdd_at do not
     * round-trip: copying an item field by field through them replaces the seconds with a date
     * string.
     */
    public String getAdd_at() {
        try {
            // Appending "000" multiplies by 1000 as text: "90" becomes "90000", i.e. 90,000 ms. A
            // null add_at becomes "null000" and "1.5" becomes "1.5000"; both throw and land in the
            // catch.
            long time = Long.valueOf(add_at + "000");          // 接口返回的是秒，拼接三个零转为毫秒
            Date date = new Date(time);
            // Formats in the device's default time zone and locale with a 24-hour clock, so the
            // same stored seconds can show different text on devices set to different zones.
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date);
        } catch (Exception e) {
            // Any parse failure, including a value too long for a long once the zeros are added,
            // returns the stored text unchanged, which may be null.
            return add_at;

        }
    }

    public String getYun_uid() {
        return yun_uid;
    }

    public void setYun_uid(String yun_uid) {
        this.yun_uid = yun_uid;
    }

    public void setAdd_at(String add_at) {
        this.add_at = add_at;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * False by default and changed only through setSelected; it is not transient, so it travels
     * with a serialized item.
     */
    private boolean selected =false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSbname() {
        return sbname;
    }

    public void setSbname(String sbname) {
        this.sbname = sbname;
    }

    public String getSbbigclassid() {
        return sbbigclassid;
    }

    public void setSbbigclassid(String sbbigclassid) {
        this.sbbigclassid = sbbigclassid;
    }


    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }


    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }



    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }



    public String getShenban_remark() {
        return shenban_remark;
    }

    public void setShenban_remark(String shenban_remark) {
        this.shenban_remark = shenban_remark;
    }




    public String getWenshu_status() {
        return wenshu_status;
    }

    public void setWenshu_status(String wenshu_status) {
        this.wenshu_status = wenshu_status;
    }




    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getTui_status() {
        return tui_status;
    }

    public void setTui_status(String tui_status) {
        this.tui_status = tui_status;
    }


    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * "1".equals(...) gives false for a null types instead of throwing, and any value other than
     * exactly "1", such as " 1" or "01", also gives false.
     */
    public boolean isPerson(){
        return "1".equals(this.types);
    }

    /**
     * Nothing here ties assignee_type to which of personal, enterprise or tm is filled, so callers
     * must null-check each of the three.
     */
    public class SBRemark implements Serializable{


        private Personal personal;
        private Enterprise enterprise;
        private Tm tm;

        public String getAssignee_type() {
            return assignee_type;
        }

        public void setAssignee_type(String assignee_type) {
            this.assignee_type = assignee_type;
        }

        private String assignee_type;

        public Personal getPersonal() {
            return personal;
        }

        public void setPersonal(Personal personal) {
            this.personal = personal;
        }

        public Enterprise getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(Enterprise enterprise) {
            this.enterprise = enterprise;
        }

        public Tm getTm() {
            return tm;
        }

        public void setTm(Tm tm) {
            this.tm = tm;
        }
    }

    /**
     * Four String fields with plain accessors, all null until set; like the other inner classes,
     * creating one needs an enclosing NotarizationItem.
     */
    public class Tm implements Serializable{


        private String name;
        private String reg_number;
        private String tm_type;
        private String tm_certificate_img;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setReg_number(String reg_number) {
            this.reg_number = reg_number;
        }

        public String getReg_number() {
            return this.reg_number;
        }

        public void setTm_type(String tm_type) {
            this.tm_type = tm_type;
        }

        public String getTm_type() {
            return this.tm_type;
        }

        public void setTm_certificate_img(String tm_certificate_img) {
            this.tm_certificate_img = tm_certificate_img;
        }

        public String getTm_certificate_img() {
            return this.tm_certificate_img;
        }

    }

    /**
     * Same pattern as Tm: String fields only, null until set, with no format check on any of them.
     */
    public class Personal implements Serializable{


        private String name;
        private String idcard;
        private String idcard_front;
        private String idcard_back;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getIdcard() {
            return this.idcard;
        }

        public void setIdcard_front(String idcard_front) {
            this.idcard_front = idcard_front;
        }

        public String getIdcard_front() {
            return this.idcard_front;
        }

        public void setIdcard_back(String idcard_back) {
            this.idcard_back = idcard_back;
        }

        public String getIdcard_back() {
            return this.idcard_back;
        }

    }

    /**
     * Three String fields with plain accessors and no defaults or checks.
     */
    public class Enterprise implements Serializable{


        private String company_name;
        private String company_code;
        private String company_img;

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_name() {
            return this.company_name;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public String getCompany_code() {
            return this.company_code;
        }

        public void setCompany_img(String company_img) {
            this.company_img = company_img;
        }

        public String getCompany_img() {
            return this.company_img;
        }

    }


    /**
     * Wraps a single map from String keys to OrderCallback values, stored and returned by
     * reference; Map in general promises no order, so callers who want callbacks in time order
     * must copy the values and sort them, which uses OrderCallback.compareTo.
     */
    public class WritInfos implements Serializable{

        private Map<String,OrderCallback> shenban_order_callback ;


        public Map<String, OrderCallback> getShenban_order_callback() {
            return shenban_order_callback;
        }

        public void setShenban_order_callback(Map<String, OrderCallback> shenban_order_callback) {
            this.shenban_order_callback = shenban_order_callback;
        }
    }


    /**
     * Its natural order is by the long time field alone; time defaults to 0, so callbacks with no
     * time set sort before any positive time.
     */
    public class OrderCallback  implements Serializable,Comparable<OrderCallback>{
        private String yun_status;
        private String orderNumber;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getWritNumber() {
            return writNumber;
        }

        public void setWritNumber(String writNumber) {
            this.writNumber = writNumber;
        }

        private String writNumber;

        public String getCaseNumber() {
            return caseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            this.caseNumber = caseNumber;
        }

        private String caseNumber;
        public String getYun_status() {
            return yun_status;
        }

        public void setYun_status(String yun_status) {
            this.yun_status = yun_status;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getIsEnd() {
            return isEnd;
        }

        public void setIsEnd(String isEnd) {
            this.isEnd = isEnd;
        }

        private String businessType;
        private String isEnd;
        /**
         * The only non-String field and the sole key compareTo uses.
         */
        private long time;
        private String approveReason;
        private String remark;
        private String notarizationName;
        private String notarizationCode;
        private String orderStatus;
        private String orderStatusTxt;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getApproveReason() {
            return approveReason;
        }

        public void setApproveReason(String approveReason) {
            this.approveReason = approveReason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNotarizationName() {
            return notarizationName;
        }

        public void setNotarizationName(String notarizationName) {
            this.notarizationName = notarizationName;
        }

        public String getNotarizationCode() {
            return notarizationCode;
        }

        public void setNotarizationCode(String notarizationCode) {
            this.notarizationCode = notarizationCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusTxt() {
            return orderStatusTxt;
        }

        public void setOrderStatusTxt(String orderStatusTxt) {
            this.orderStatusTxt = orderStatusTxt;
        }

        /**
         * Orders by time, smaller first. The result is -1, 0 or 1 as this time is less than, equal
         * to or greater than the other.
         */
        @Override
        public int compareTo(OrderCallback another) {
            // Comparing instead of subtracting avoids narrowing a long difference to int, which
            // could overflow or flip sign; times 0 and 5,000,000,000 still give -1. Two callbacks
            // with equal times compare as 0, so a sorted set keyed by them keeps only one of the
            // two.
            return this.getTime() < another.getTime() ? -1 : (this.getTime() == another.getTime() ? 0 : 1);
        }
    }




}
