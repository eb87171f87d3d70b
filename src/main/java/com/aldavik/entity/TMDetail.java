/*
 * Holds one item record as plain fields, each with a getter and a setter. Every value except
 * banner and isCollection is a String, so numbers and dates arrive and leave as text, and any
 * parsing or comparison happens in callers. Nothing here validates fields or links them to each
 * other; each setter replaces exactly one value.
 */
package com.aldavik.entity;

public class TMDetail {
    /**
     * hid, sbid and id are separate fields with separate accessors; setting one leaves the others
     * unchanged.
     */
    private String hid;
    private String sbdescription;
    private String sbdetail;
    private String sbid;
    private String sbitem;
    private String sbname;
    private String sbpic;
    private String sbtypeid;
    /**
     * sbbigclassid, sbclassid and sbgroupidarr are kept as raw strings, with no parsing here.
     */
    private String sbbigclassid;
    private String sbclassid;
    private String sbgroupidarr;
    /**
     * The names sbstyle1 to sbstyle5, sbfg and sbtypeid also name string-to-string maps in
     * SbattrrbuteResponse.Info; here each one holds a single String.
     */
    private String sbstyle1;
    private String sbstyle2;
    private String sbstyle3;
    private String sbstyle4;
    private String sbstyle5;
    private String sbstates;
    /**
     * Price fields are text, so comparing them as Strings orders by character, e.g. "100" sorts
     * before "99"; parse them before any numeric comparison.
     */
    private String sbprice;
    private String sblowprice;
    private String sbspecialsprice;
    private String sbbetween;
    private String sbhits;
    private String sbflag;
    private String sbshow;
    private String sbrecommend;
    private String sbadddate;
    private String sbkey;
    private String id;
    private String sbfg;
    private String latter_status;
    private String up_at;
    private String siteid;
    private String sbdeposit;
    private String is_sell;
    private String is_index;
    private String invoice;
    private String web_site;
    /**
     * banner is the only nested object field, and it stays null until setBanner runs.
     */
    private ADItem banner;
    /**
     * A primitive boolean, so it defaults to false rather than null.
     */
    private boolean isCollection;

    public ADItem getBanner() {
        return banner;
    }

    public void setBanner(ADItem banner) {
        this.banner = banner;
    }

    /**
     * The isCollection/setCollection pair names a bean property "collection", not "isCollection".
     */
    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * Returns id, not sbid or hid.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * sbdescription and sbdetail are separate text fields; nothing copies one into the other.
     */
    public String getSbdescription() {
        return sbdescription;
    }

    public void setSbdescription(String sbdescription) {
        this.sbdescription = sbdescription;
    }

    public String getSbdetail() {
        return sbdetail;
    }

    public void setSbdetail(String sbdetail) {
        this.sbdetail = sbdetail;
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

    public String getSbtypeid() {
        return sbtypeid;
    }

    public void setSbtypeid(String sbtypeid) {
        this.sbtypeid = sbtypeid;
    }

    public String getSbbigclassid() {
        return sbbigclassid;
    }

    public void setSbbigclassid(String sbbigclassid) {
        this.sbbigclassid = sbbigclassid;
    }

    /**
     * Ids are Strings, so equality checks need equals rather than ==.
     */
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

    public String getSbstyle3() {
        return sbstyle3;
    }

    public void setSbstyle3(String sbstyle3) {
        this.sbstyle3 = sbstyle3;
    }

    public String getSbstyle4() {
        return sbstyle4;
    }

    public void setSbstyle4(String sbstyle4) {
        this.sbstyle4 = sbstyle4;
    }

    public String getSbstyle5() {
        return sbstyle5;
    }

    public void setSbstyle5(String sbstyle5) {
        this.sbstyle5 = sbstyle5;
    }

    public String getSbstates() {
        return sbstates;
    }

    public void setSbstates(String sbstates) {
        this.sbstates = sbstates;
    }

    public String getSbprice() {
        return sbprice;
    }

    public void setSbprice(String sbprice) {
        this.sbprice = sbprice;
    }

    public String getSblowprice() {
        return sblowprice;
    }

    public void setSblowprice(String sblowprice) {
        this.sblowprice = sblowprice;
    }

    public String getSbspecialsprice() {
        return sbspecialsprice;
    }

    public void setSbspecialsprice(String sbspecialsprice) {
        this.sbspecialsprice = sbspecialsprice;
    }

    public String getSbbetween() {
        return sbbetween;
    }

    public void setSbbetween(String sbbetween) {
        this.sbbetween = sbbetween;
    }

    /**
     * sbhits is a String, so incrementing it means parsing, adding and storing the new text
     * through setSbhits.
     */
    public String getSbhits() {
        return sbhits;
    }

    public void setSbhits(String sbhits) {
        this.sbhits = sbhits;
    }

    public String getSbflag() {
        return sbflag;
    }

    public void setSbflag(String sbflag) {
        this.sbflag = sbflag;
    }

    public String getSbshow() {
        return sbshow;
    }

    public void setSbshow(String sbshow) {
        this.sbshow = sbshow;
    }

    public String getSbrecommend() {
        return sbrecommend;
    }

    public void setSbrecommend(String sbrecommend) {
        this.sbrecommend = sbrecommend;
    }

    /**
     * sbadddate and up_at hold whatever text was set; no date format is enforced.
     */
    public String getSbadddate() {
        return sbadddate;
    }

    public void setSbadddate(String sbadddate) {
        this.sbadddate = sbadddate;
    }

    public String getSbkey() {
        return sbkey;
    }

    public void setSbkey(String sbkey) {
        this.sbkey = sbkey;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getSbfg() {
        return sbfg;
    }

    public void setSbfg(String sbfg) {
        this.sbfg = sbfg;
    }

    public String getLatter_status() {
        return latter_status;
    }

    public void setLatter_status(String latter_status) {
        this.latter_status = latter_status;
    }

    public String getUp_at() {
        return up_at;
    }

    public void setUp_at(String up_at) {
        this.up_at = up_at;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    /**
     * sbdeposit is text like the other amounts, with no parsing.
     */
    public String getSbdeposit() {
        return sbdeposit;
    }

    public void setSbdeposit(String sbdeposit) {
        this.sbdeposit = sbdeposit;
    }

    /**
     * is_sell and is_index are Strings, not booleans, so a check compares text with equals called
     * on a literal, which returns false when the field is null.
     */
    public String getIs_sell() {
        return is_sell;
    }

    public void setIs_sell(String is_sell) {
        this.is_sell = is_sell;
    }

    public String getIs_index() {
        return is_index;
    }

    public void setIs_index(String is_index) {
        this.is_index = is_index;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    /**
     * web_site, like every String field here, is null until its setter runs.
     */
    public String getWeb_site() {
        return web_site;
    }

    public void setWeb_site(String web_site) {
        this.web_site = web_site;
    }

}
