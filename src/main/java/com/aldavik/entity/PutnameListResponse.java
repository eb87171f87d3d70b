/*
 * Models a list response: msg, an int status and a Result holding a count String plus a list of
 * Info records. Each Info carries String fields for one entry, one nested Meminfo object and a
 * list of Quname entries, so the path to a Quname is getResult(), getInfo(), then each Info's
 * getQuname(). Any level may be null when it was never set, and lists come back as the same
 * references that were stored. All four nested types are non-static inner classes, so each
 * instance needs an enclosing PutnameListResponse.
 */
package com.aldavik.entity;

import java.util.List;

public class PutnameListResponse {
    private String msg;

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is a primitive int and reads 0 when unset, whereas msg and result read null.
     */
    private int status;
    private Result result;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    /**
     * count and info are set separately, and nothing here keeps count equal to info.size().
     */
    public class Result {
        /**
         * count is text: Integer.parseInt("12") gives 12, but null or text such as "12a" makes
         * parseInt throw NumberFormatException, so callers must guard the parse.
         */
        private String count;
        private List<Info> info;

        public void setInfo(List<Info> info) {
            this.info = info;
        }

        /**
         * Returns the stored list itself rather than a copy, so callers that add or remove entries
         * change this Result.
         */
        public List<Info> getInfo() {
            return info;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }
    }

    /**
     * Info holds the flat String fields of one entry plus meminfo and quname; fields such as
     * money, paycount and tougaonum are Strings and need parsing before any arithmetic.
     */
    public class Info {
        private String id;
        private String bigclass;
        private String title;
        private String fontsize;
        private String fonttype;
        private String jgtime;
        private String remark;
        /**
         * money is kept as the text received, so "12.50" keeps its trailing zero; the caller
         * chooses the numeric type when parsing, and null or non-numeric text makes the standard
         * parse methods throw.
         */
        private String money;
        private String orderid;
        private String paystate;
        private String pushtime;
        /**
         * uid and username also exist on Meminfo; the copies are independent, so one can change
         * without the other.
         */
        private String uid;
        private String username;
        /**
         * paycount and payaccount are distinct fields despite similar names; each setter writes
         * only its own.
         */
        private String paycount;
        private String payaccount;
        private String status;
        /**
         * zsjm_id also appears on Quname; the two are separate fields and nothing here keeps them
         * in step.
         */
        private String zsjm_id;
        /**
         * paytime, pushtime and jgtime are Strings, so comparing them as times needs parsing;
         * String comparison orders them correctly only when they share one fixed-width format.
         */
        private String paytime;
        private String tougaonum;
        /**
         * meminfo is a single nested object, not a list, and is null when it was never set.
         */
        private Meminfo meminfo;
        /**
         * An empty quname list and a null one are different states, so callers should check for
         * null before iterating.
         */
        private List<Quname> quname;
        private String morebigclass;

        public List<Quname> getQuname() {
            return quname;
        }

        public String getMorebigclass() {
            return morebigclass;
        }

        public void setMorebigclass(String morebigclass) {
            this.morebigclass = morebigclass;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list are visible through
         * getQuname.
         */
        public void setQuname(List<Quname> quname) {
            this.quname = quname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setBigclass(String bigclass) {
            this.bigclass = bigclass;
        }

        public String getBigclass() {
            return bigclass;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFonttype(String fonttype) {
            this.fonttype = fonttype;
        }

        public String getFonttype() {
            return fonttype;
        }

        public void setJgtime(String jgtime) {
            this.jgtime = jgtime;
        }

        public String getJgtime() {
            return jgtime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        /**
         * Returns orderid as stored; nothing here ties it to paystate or checks either value.
         */
        public String getOrderid() {
            return orderid;
        }

        public void setPaystate(String paystate) {
            this.paystate = paystate;
        }

        public String getPaystate() {
            return paystate;
        }

        public void setPushtime(String pushtime) {
            this.pushtime = pushtime;
        }

        public String getPushtime() {
            return pushtime;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setPaycount(String paycount) {
            this.paycount = paycount;
        }

        public String getPaycount() {
            return paycount;
        }

        public void setPayaccount(String payaccount) {
            this.payaccount = payaccount;
        }

        public String getPayaccount() {
            return payaccount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setZsjm_id(String zsjm_id) {
            this.zsjm_id = zsjm_id;
        }

        public String getZsjm_id() {
            return zsjm_id;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setTougaonum(String tougaonum) {
            this.tougaonum = tougaonum;
        }

        public String getTougaonum() {
            return tougaonum;
        }

        /**
         * Stores the reference, so a Meminfo shared between two Info entries is one object seen by
         * both.
         */
        public void setMeminfo(Meminfo meminfo) {
            this.meminfo = meminfo;
        }

        public Meminfo getMeminfo() {
            return meminfo;
        }

    }

    /**
     * Meminfo holds 27 String fields with plain accessors; nothing here checks the format of any
     * value, and each reads null until set.
     */
    public class Meminfo {
        private String uid;
        private String username;
        private String userpass;
        private String groupid;
        private String usercontact;
        private String usersex;
        private String userprovince;
        private String usercity;
        private String useraddr;
        /**
         * usertel and usermob are separate fields; each setter writes only its own, so either may
         * be null while the other is set.
         */
        private String usertel;
        private String usermob;
        private String useremail;
        private String userpost;
        private String userqq;
        private String userflag;
        private String regsource;
        private String from;
        private String retime;
        private String uptime;
        /**
         * level and grade are Strings here, unlike the int level in PatentClsResponse.Info, so
         * they need parsing before numeric comparison.
         */
        private String level;
        private String grade;
        /**
         * address and useraddr are two separate fields; each setter writes only its own.
         */
        private String address;
        private String issj;
        private String weixin;
        private String iscontact;
        private String contactremark;
        private String face;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setUserpass(String userpass) {
            this.userpass = userpass;
        }

        public String getUserpass() {
            return userpass;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setUsercontact(String usercontact) {
            this.usercontact = usercontact;
        }

        public String getUsercontact() {
            return usercontact;
        }

        public void setUsersex(String usersex) {
            this.usersex = usersex;
        }

        public String getUsersex() {
            return usersex;
        }

        public void setUserprovince(String userprovince) {
            this.userprovince = userprovince;
        }

        public String getUserprovince() {
            return userprovince;
        }

        public void setUsercity(String usercity) {
            this.usercity = usercity;
        }

        public String getUsercity() {
            return usercity;
        }

        public void setUseraddr(String useraddr) {
            this.useraddr = useraddr;
        }

        public String getUseraddr() {
            return useraddr;
        }

        public void setUsertel(String usertel) {
            this.usertel = usertel;
        }

        public String getUsertel() {
            return usertel;
        }

        public void setUsermob(String usermob) {
            this.usermob = usermob;
        }

        public String getUsermob() {
            return usermob;
        }

        public void setUseremail(String useremail) {
            this.useremail = useremail;
        }

        public String getUseremail() {
            return useremail;
        }

        public void setUserpost(String userpost) {
            this.userpost = userpost;
        }

        public String getUserpost() {
            return userpost;
        }

        public void setUserqq(String userqq) {
            this.userqq = userqq;
        }

        public String getUserqq() {
            return userqq;
        }

        public void setUserflag(String userflag) {
            this.userflag = userflag;
        }

        public String getUserflag() {
            return userflag;
        }

        public void setRegsource(String regsource) {
            this.regsource = regsource;
        }

        public String getRegsource() {
            return regsource;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getFrom() {
            return from;
        }

        public void setRetime(String retime) {
            this.retime = retime;
        }

        public String getRetime() {
            return retime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public String getUptime() {
            return uptime;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevel() {
            return level;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrade() {
            return grade;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setIssj(String issj) {
            this.issj = issj;
        }

        public String getIssj() {
            return issj;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setIscontact(String iscontact) {
            this.iscontact = iscontact;
        }

        public String getIscontact() {
            return iscontact;
        }

        public void setContactremark(String contactremark) {
            this.contactremark = contactremark;
        }

        public String getContactremark() {
            return contactremark;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getFace() {
            return face;
        }

    }

    /**
     * Quname holds 16 String fields per entry; isrefer, issuccessfulread and istopicuserread are
     * Strings read through get accessors, not booleans, so no conversion happens here.
     */
    public class Quname {
        private String id;
        /**
         * topicid and id are separate fields; nothing here ties a Quname back to its Info except
         * the list that holds it.
         */
        private String topicid;
        private String uid;
        private String username;
        /**
         * This status is separate from the status String on Info and the int status on the
         * response; each is set on its own.
         */
        private String status;
        private String answer;
        private String isrefer;
        private String issuccessfulread;
        private String istopicuserread;
        private String remarks;
        private String zbtime;
        private String zsjm_id;
        /**
         * drawaccount, drawremarks and drawtime are set independently; setting one leaves the
         * others null unless they were set too.
         */
        private String drawaccount;
        private String drawremarks;
        private String drawtime;
        /**
         * createtime, zbtime and drawtime follow the same rule as the time fields on Info: they
         * are text only and must be parsed by the caller.
         */
        private String createtime;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public String getTopicid() {
            return topicid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getAnswer() {
            return answer;
        }

        public void setIsrefer(String isrefer) {
            this.isrefer = isrefer;
        }

        public String getIsrefer() {
            return isrefer;
        }

        public void setIssuccessfulread(String issuccessfulread) {
            this.issuccessfulread = issuccessfulread;
        }

        public String getIssuccessfulread() {
            return issuccessfulread;
        }

        public void setIstopicuserread(String istopicuserread) {
            this.istopicuserread = istopicuserread;
        }

        public String getIstopicuserread() {
            return istopicuserread;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setZbtime(String zbtime) {
            this.zbtime = zbtime;
        }

        public String getZbtime() {
            return zbtime;
        }

        public void setZsjm_id(String zsjm_id) {
            this.zsjm_id = zsjm_id;
        }

        public String getZsjm_id() {
            return zsjm_id;
        }

        public void setDrawaccount(String drawaccount) {
            this.drawaccount = drawaccount;
        }

        public String getDrawaccount() {
            return drawaccount;
        }

        public void setDrawremarks(String drawremarks) {
            this.drawremarks = drawremarks;
        }

        public String getDrawremarks() {
            return drawremarks;
        }

        public void setDrawtime(String drawtime) {
            this.drawtime = drawtime;
        }

        public String getDrawtime() {
            return drawtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime() {
            return createtime;
        }

    }
}
