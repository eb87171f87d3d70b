/*
 * Holds one trademark listing as plain mutable fields, each with a getter and setter that store or
 * return the value unchanged. No setter validates its input, so int fields read 0 and String
 * fields read null until they are set. Codes such as type, class, status and applicant type are
 * kept as raw ints or Strings with no mapping to meanings in this class. Instances are the element
 * type of TrendTMAndCategory's data list.
 */
package com.aldavik.entity;

public class TradeMarkItem {
    /**
     * Plain int with no generation logic here; it is 0 until setId is called.
     */
    private int id; //自动编号
    private String sbid; //商标编号
    private String sbitem; //申请人

    private String sbname; //名称
    private String sbpic; //缩略图
    private int sbtypeid; //商标类型
    /**
     * Paired with sbbigclassid_name, but the two are set independently and nothing keeps the ID
     * and the name consistent.
     */
    private int sbbigclassid; //分类ID
    private String sbbigclassid_name; //分类名称
    /**
     * Kept as a String while sbbigclassid is an int, so the two cannot be compared without
     * conversion.
     */
    private String sbclassid; //商标类别
    /**
     * Held as one String; nothing in this class splits or parses it.
     */
    private String sbgroupidarr;

    private String sbstyle1; //申请编号
    private String sbstyle2; //注册编号
    /**
     * An int count, while the related validity value sbstyle4 is free text with no format
     * enforced.
     */
    private int sbstyle3; //商标专用权期限量
    private String sbstyle4; //已申请商标有效期限
    private int sbstyle5; //申请人类型
    /**
     * Raw status code; interpreting the number is left to callers.
     */
    private int sbstates; //商标状态

    private int sbdeposit; //显示顺序
    /**
     * The three price fields are ints with no unit or currency attached, and nothing relates them
     * to each other, for example a low price is not checked to be below sbprice.
     */
    private int sbprice;
    private int sblowprice;
    private int sbspecialsprice;
    private String sbintro; //推荐语
    private String sbdetail;
    private String sbdescription;

    private String sbbetween;
    private int sbhits;
    private int sbflag;
    private String sbshow;
    private int sbrecommend;
    /**
     * Stored as an int rather than a date object, so any formatting or time-zone handling happens
     * where it is read.
     */
    private int sbadddate;
    private int sbkey;
    private String sbfg;

    private int siteid;

    public String getSbintro() {
        return sbintro;
    }

    public void setSbintro(String sbintro) {
        this.sbintro = sbintro;
    }

    public String getSbdetail() {
        return sbdetail;
    }

    public void setSbdetail(String sbdetail) {
        this.sbdetail = sbdetail;
    }

    public String getSbdescription() {
        return sbdescription;
    }

    public void setSbdescription(String sbdescription) {
        this.sbdescription = sbdescription;
    }

    public String getSbbigclassid_name() {
        return sbbigclassid_name;
    }

    public void setSbbigclassid_name(String sbbigclassid_name) {
        this.sbbigclassid_name = sbbigclassid_name;
    }

    /**
     * The getters and setters below are a straight pass-through; setting a field twice simply
     * overwrites it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSbitem() {
        return sbitem;
    }

    public void setSbitem(String sbitem) {
        this.sbitem = sbitem;
    }

    public String getSbname() {
        return sbname;
    }

    public void setSbname(String sbname) {
        this.sbname = sbname;
    }

    public String getSbpic() {
        return sbpic;
    }

    public void setSbpic(String sbpic) {
        this.sbpic = sbpic;
    }

    public int getSbtypeid() {
        return sbtypeid;
    }

    public void setSbtypeid(int sbtypeid) {
        this.sbtypeid = sbtypeid;
    }

    public int getSbbigclassid() {
        return sbbigclassid;
    }

    public void setSbbigclassid(int sbbigclassid) {
        this.sbbigclassid = sbbigclassid;
    }

    public String getSbclassid() {
        return sbclassid;
    }

    public void setSbclassid(String sbclassid) {
        this.sbclassid = sbclassid;
    }

    public String getSbgroupidarr() {
        return sbgroupidarr;
    }

    public void setSbgroupidarr(String sbgroupidarr) {
        this.sbgroupidarr = sbgroupidarr;
    }

    public String getSbstyle1() {
        return sbstyle1;
    }

    public void setSbstyle1(String sbstyle1) {
        this.sbstyle1 = sbstyle1;
    }

    public String getSbstyle2() {
        return sbstyle2;
    }

    public void setSbstyle2(String sbstyle2) {
        this.sbstyle2 = sbstyle2;
    }

    public int getSbstyle3() {
        return sbstyle3;
    }

    public void setSbstyle3(int sbstyle3) {
        this.sbstyle3 = sbstyle3;
    }

    public String getSbstyle4() {
        return sbstyle4;
    }

    public void setSbstyle4(String sbstyle4) {
        this.sbstyle4 = sbstyle4;
    }

    public int getSbstyle5() {
        return sbstyle5;
    }

    public void setSbstyle5(int sbstyle5) {
        this.sbstyle5 = sbstyle5;
    }

    public int getSbstates() {
        return sbstates;
    }

    public void setSbstates(int sbstates) {
        this.sbstates = sbstates;
    }

    public int getSbdeposit() {
        return sbdeposit;
    }

    public void setSbdeposit(int sbdeposit) {
        this.sbdeposit = sbdeposit;
    }

    public int getSbprice() {
        return sbprice;
    }

    public void setSbprice(int sbprice) {
        this.sbprice = sbprice;
    }

    public int getSblowprice() {
        return sblowprice;
    }

    public void setSblowprice(int sblowprice) {
        this.sblowprice = sblowprice;
    }

    public int getSbspecialsprice() {
        return sbspecialsprice;
    }

    public void setSbspecialsprice(int sbspecialsprice) {
        this.sbspecialsprice = sbspecialsprice;
    }

    public String getSbbetween() {
        return sbbetween;
    }

    public void setSbbetween(String sbbetween) {
        this.sbbetween = sbbetween;
    }

    public int getSbhits() {
        return sbhits;
    }

    public void setSbhits(int sbhits) {
        this.sbhits = sbhits;
    }

    public int getSbflag() {
        return sbflag;
    }

    public void setSbflag(int sbflag) {
        this.sbflag = sbflag;
    }

    public String getSbshow() {
        return sbshow;
    }

    public void setSbshow(String sbshow) {
        this.sbshow = sbshow;
    }

    public int getSbrecommend() {
        return sbrecommend;
    }

    public void setSbrecommend(int sbrecommend) {
        this.sbrecommend = sbrecommend;
    }

    public int getSbadddate() {
        return sbadddate;
    }

    public void setSbadddate(int sbadddate) {
        this.sbadddate = sbadddate;
    }

    public int getSbkey() {
        return sbkey;
    }

    public void setSbkey(int sbkey) {
        this.sbkey = sbkey;
    }

    public String getSbfg() {
        return sbfg;
    }

    public void setSbfg(String sbfg) {
        this.sbfg = sbfg;
    }

    public int getSiteid() {
        return siteid;
    }

    public void setSiteid(int siteid) {
        this.siteid = siteid;
    }
}
