/*
 * Stands in for the naming service (起名/征名) of the app's older API (UtilString.newUrl +
 * "qiname/..."; OldApiResult envelope: status 0 is success, msg, result) and its rule texts
 * (api.example/appapi/zm.php?q=...). Works on data.json's "naming": the requests ("topics"), the
 * names sent to them ("answers") and the rule texts; what the app sends changes that data in memory
 * (BackendServer.reset() reloads it). A request's deadline and times are given in days from the
 * loading of the data. The older screens identify the user by username (the phone) and
 * access_token (a token of the backend replacement).
 */
package com.aldavik.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class NamingApi {

    private static final int PAGE_SIZE = 15;
    private static final int LOGIN_INVALID = 110;
    private static final long DAY = 24L * 3600;
    private static final List<String> REWARDS = Arrays.asList("0", "50", "150", "200", "2800");

    private final BackendApi api;
    /** The data the times were worked out for (a reset loads new data). */
    private JsonObject loaded;

    NamingApi(BackendApi api) {
        this.api = api;
        api.route("/pc/v1/qiname/qinamelist", this::list);
        api.route("/pc/v1/qiname/getqinamedetail", this::detail);
        api.route("/pc/v1/qiname/pushzm", this::publish);
        api.route("/pc/v1/qiname/contribute", this::contribute);
        api.route("/pc/v1/qiname/myqinamelist", this::myNames);
        api.route("/pc/v1/qiname/myznamelist", this::myRequests);
        api.route("/pc/v1/qiname/checkthisname", this::pickWinner);
        api.route("/pc/v1/qiname/writezfb", this::payoutAccount);
        api.route("/pc/v1/qiname/drawback", this::refund);
        api.route("api.example", "/appapi/zm.php", this::rule);
    }

    // ------------------------------------------------------------------ data

    private JsonObject naming() {
        JsonObject naming = api.data().getAsJsonObject("naming");
        if (loaded != api.data()) {
            // days from now become Unix times (seconds)
            loaded = api.data();
            long now = now();
            for (JsonElement e : naming.getAsJsonArray("topics")) {
                JsonObject topic = e.getAsJsonObject();
                topic.addProperty("pushtime", String.valueOf(now + topic.get("pushed_days").getAsLong() * DAY));
                topic.addProperty("jgtime", String.valueOf(now + topic.get("deadline_days").getAsLong() * DAY));
            }
            for (JsonElement e : naming.getAsJsonArray("answers")) {
                JsonObject answer = e.getAsJsonObject();
                answer.addProperty("createtime", String.valueOf(now + answer.get("created_days").getAsLong() * DAY));
            }
        }
        return naming;
    }

    private List<JsonObject> topics() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : naming().getAsJsonArray("topics")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private List<JsonObject> answers() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : naming().getAsJsonArray("answers")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private JsonObject topic(String id) {
        for (JsonObject topic : topics()) {
            if (str(topic, "id").equals(id)) {
                return topic;
            }
        }
        return null;
    }

    private List<JsonObject> answersOf(String topicId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject answer : answers()) {
            if (str(answer, "topicid").equals(topicId)) {
                found.add(answer);
            }
        }
        return found;
    }

    private static int nextId(List<JsonObject> items) {
        int max = 0;
        for (JsonObject item : items) {
            max = Math.max(max, Integer.parseInt(str(item, "id")));
        }
        return max + 1;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The logged-in user the request names (username is the user's phone), or null. */
    private JsonObject user(BackendRequest request) {
        JsonObject user = api.userOfToken(request.param("access_token"));
        if (user == null || !str(user, "mobile").equals(request.param("username"))) {
            return null;
        }
        return user;
    }

    private static boolean open(JsonObject topic) {
        return str(topic, "status").equals("1") && number(str(topic, "jgtime")) > now();
    }

    // ------------------------------------------------------------------ envelopes

    private static BackendResponse ok(JsonElement result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        o.add("result", result);
        return BackendResponse.json(200, o);
    }

    private static BackendResponse error(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("result", JsonNull.INSTANCE);
        return BackendResponse.json(200, o);
    }

    private static BackendResponse loginInvalid() {
        return error(LOGIN_INVALID, "登录已失效，请重新登录");
    }

    /** A page (from 1, 15 items) of a list with its total. */
    private static BackendResponse page(List<JsonObject> all, String page) {
        int p = (int) Math.max(1, number(page));
        int from = (int) Math.min((long) (p - 1) * PAGE_SIZE, all.size());
        JsonArray info = new JsonArray();
        for (JsonObject item : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) {
            info.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(all.size()));
        result.add("info", info);
        return ok(result, "success");
    }

    // ------------------------------------------------------------------ views of the data

    /** A request as the lists show it: its fields, its number of names, the member, who sent names. */
    private JsonObject topicView(JsonObject topic, boolean withSenders) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"id", "bigclass", "morebigclass", "title", "fontsize", "fonttype", "jgtime",
                "remark", "money", "orderid", "paystate", "pushtime", "uid", "username", "status", "zsjm_id", "backaccount"}) {
            o.addProperty(name, str(topic, name));
        }
        List<JsonObject> answers = answersOf(str(topic, "id"));
        o.addProperty("tougaonum", String.valueOf(answers.size()));
        JsonObject member = new JsonObject();
        member.addProperty("uid", str(topic, "uid"));
        member.addProperty("username", str(topic, "username"));
        member.addProperty("face", str(topic, "face"));
        o.add("meminfo", member);
        if (withSenders) {
            JsonArray senders = new JsonArray();
            for (JsonObject answer : answers) {
                JsonObject sender = new JsonObject();
                for (String name : new String[]{"id", "topicid", "uid", "username", "status"}) {
                    sender.addProperty(name, str(answer, name));
                }
                senders.add(sender);
            }
            o.add("quname", senders);
        }
        return o;
    }

    /** A name as the request's page shows it, with its sender's counts (names sent, requests, names chosen). */
    private JsonObject answerView(JsonObject answer) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"id", "topicid", "uid", "username", "face", "answer", "isrefer", "remarks",
                "status", "createtime"}) {
            o.addProperty(name, str(answer, name));
        }
        String sender = str(answer, "username");
        int sent = 0;
        int chosen = 0;
        for (JsonObject other : answers()) {
            if (str(other, "username").equals(sender)) {
                sent++;
                if (!str(other, "status").equals("1")) {
                    chosen++;
                }
            }
        }
        int requests = 0;
        for (JsonObject topic : topics()) {
            if (str(topic, "username").equals(sender)) {
                requests++;
            }
        }
        o.addProperty("ccount", String.valueOf(sent));
        o.addProperty("fcount", String.valueOf(requests));
        o.addProperty("zcount", String.valueOf(chosen));
        return o;
    }

    private static void newestFirst(List<JsonObject> items, String time) {
        items.sort((a, b) -> Long.compare(number(str(b, time)), number(str(a, time))));
    }

    // ------------------------------------------------------------------ endpoints

    /** The paid (or free) requests, newest first (page). */
    private BackendResponse list(BackendRequest request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject topic : topics()) {
            if (!str(topic, "paystate").equals("0")) {
                found.add(topicView(topic, true));
            }
        }
        newestFirst(found, "pushtime");
        return page(found, request.param("page"));
    }

    /** The names sent to one request (qid), newest first (page); count is their number. */
    private BackendResponse detail(BackendRequest request) {
        JsonObject topic = topic(request.param("qid"));
        if (topic == null) {
            return error(1, "征名不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject answer : answersOf(str(topic, "id"))) {
            found.add(answerView(answer));
        }
        newestFirst(found, "createtime");
        return page(found, request.param("page"));
    }

    /**
     * Publishes a request: class, title, name length (2-6) and type (1-3), deadline (after now, at
     * most 31 days away), remark, reward. A request with a reward waits for its payment
     * (paystate 0); its order id comes back.
     */
    private BackendResponse publish(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        String bigclass = request.param("bigclass");
        if (!bigclass.matches("\\d{1,2}(,\\d{1,2})*")) {
            return error(1, "请选择商标类别");
        }
        if (request.param("title").isEmpty()) {
            return error(1, "请填写征名说明");
        }
        long fontsize = number(request.param("fontsize"));
        long fonttype = number(request.param("fonttype"));
        if (fontsize < 2 || fontsize > 6 || fonttype < 1 || fonttype > 3) {
            return error(1, "请选择名称字数和字型");
        }
        if (!REWARDS.contains(request.param("money"))) {
            return error(1, "请选择悬赏金额");
        }
        long deadline;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            format.setLenient(false);
            deadline = format.parse(request.param("jgtime")).getTime() / 1000;
        } catch (ParseException e) {
            return error(1, "截止日期格式不正确");
        }
        if (deadline <= now() || deadline > now() + 31 * DAY) {
            return error(1, "截止日期须在30天以内");
        }
        List<JsonObject> topics = topics();
        int id = nextId(topics);
        JsonObject topic = new JsonObject();
        topic.addProperty("id", String.valueOf(id));
        topic.addProperty("bigclass", bigclass.split(",")[0]);
        topic.addProperty("morebigclass", bigclass);
        topic.addProperty("title", request.param("title"));
        topic.addProperty("fontsize", String.valueOf(fontsize));
        topic.addProperty("fonttype", String.valueOf(fonttype));
        topic.addProperty("remark", request.param("remark"));
        topic.addProperty("money", request.param("money"));
        topic.addProperty("orderid", "QM" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new java.util.Date()) + id);
        topic.addProperty("paystate", request.param("money").equals("0") ? "1" : "0");
        topic.addProperty("status", "1");
        topic.addProperty("uid", str(user, "id"));
        topic.addProperty("username", str(user, "mobile"));
        topic.addProperty("face", str(user, "avatar"));
        topic.addProperty("zsjm_id", request.param("zsjm_id"));
        topic.addProperty("backaccount", "");
        topic.addProperty("pushed_days", 0);
        topic.addProperty("deadline_days", 0);
        topic.addProperty("pushtime", String.valueOf(now()));
        topic.addProperty("jgtime", String.valueOf(deadline));
        naming().getAsJsonArray("topics").add(topic);
        JsonObject result = new JsonObject();
        result.addProperty("orderid", str(topic, "orderid"));
        return ok(result, "发布成功");
    }

    /** Sends a name (at most 40 characters) to an open request of another member. */
    private BackendResponse contribute(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonObject topic = topic(request.param("topicid"));
        if (topic == null || str(topic, "paystate").equals("0")) {
            return error(1, "征名不存在");
        }
        if (!open(topic)) {
            return error(1, "该征名已截稿");
        }
        if (str(topic, "username").equals(str(user, "mobile"))) {
            return error(1, "不能给自己发布的征名投稿");
        }
        String answer = request.param("answer");
        if (answer.isEmpty() || answer.length() > 40) {
            return error(1, "名称不能为空且不能超过40个字");
        }
        List<JsonObject> answers = answers();
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(nextId(answers)));
        o.addProperty("topicid", str(topic, "id"));
        o.addProperty("uid", str(user, "id"));
        o.addProperty("username", str(user, "mobile"));
        o.addProperty("face", str(user, "avatar"));
        o.addProperty("answer", answer);
        o.addProperty("isrefer", request.param("isrefer").equals("1") ? "1" : "0");
        o.addProperty("remarks", request.param("remarks"));
        o.addProperty("status", "1");
        o.addProperty("zsjm_id", request.param("zsjm_id"));
        o.addProperty("drawaccount", "");
        o.addProperty("created_days", 0);
        o.addProperty("createtime", String.valueOf(now()));
        naming().getAsJsonArray("answers").add(o);
        return ok(JsonNull.INSTANCE, "投稿成功");
    }

    /** The names the user sent, newest first, each with its request (w* fields). */
    private BackendResponse myNames(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject answer : answers()) {
            JsonObject topic = topic(str(answer, "topicid"));
            if (!str(answer, "username").equals(str(user, "mobile")) || topic == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String name : new String[]{"id", "topicid", "uid", "username", "status", "answer", "isrefer", "remarks",
                    "zsjm_id", "drawaccount", "createtime"}) {
                o.addProperty(name, str(answer, name));
            }
            o.addProperty("wid", str(topic, "id"));
            o.addProperty("wbigclass", str(topic, "bigclass"));
            o.addProperty("morebigclass", str(topic, "morebigclass"));
            o.addProperty("wface", str(topic, "face"));
            o.addProperty("wtitle", str(topic, "title"));
            o.addProperty("wfontsize", str(topic, "fontsize"));
            o.addProperty("wfonttype", str(topic, "fonttype"));
            o.addProperty("wjgtime", str(topic, "jgtime"));
            o.addProperty("wremark", str(topic, "remark"));
            o.addProperty("wmoney", str(topic, "money"));
            o.addProperty("wtougaonum", String.valueOf(answersOf(str(topic, "id")).size()));
            found.add(o);
        }
        newestFirst(found, "createtime");
        return page(found, request.param("page"));
    }

    /** The requests the user published (paid or not), newest first. */
    private BackendResponse myRequests(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject topic : topics()) {
            if (str(topic, "username").equals(str(user, "mobile"))) {
                found.add(topicView(topic, false));
            }
        }
        newestFirst(found, "pushtime");
        return page(found, request.param("page"));
    }

    /** The owner of a request picks one of its names (tougaoid) as the winner; one winner per request. */
    private BackendResponse pickWinner(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonObject topic = topic(request.param("topicid"));
        if (topic == null || !str(topic, "username").equals(str(user, "mobile"))) {
            return error(1, "只有发布人可以选择中标名称");
        }
        if (!str(topic, "status").equals("1")) {
            return error(1, "该征名已有中标名称");
        }
        for (JsonObject answer : answersOf(str(topic, "id"))) {
            if (str(answer, "id").equals(request.param("tougaoid"))) {
                answer.addProperty("status", "2");
                answer.addProperty("zbtime", String.valueOf(now()));
                topic.addProperty("status", "2");
                return ok(JsonNull.INSTANCE, "设置成功");
            }
        }
        return error(1, "投稿不存在");
    }

    /** The sender of a winning name gives the account its reward is paid to. */
    private BackendResponse payoutAccount(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        if (request.param("zfbaccount").isEmpty()) {
            return error(1, "请填写支付宝账号");
        }
        for (JsonObject answer : answers()) {
            if (str(answer, "id").equals(request.param("tougaoid"))) {
                if (!str(answer, "username").equals(str(user, "mobile"))
                        || !(str(answer, "status").equals("2") || str(answer, "status").equals("3"))) {
                    return error(1, "该名称未中标");
                }
                answer.addProperty("drawaccount", request.param("zfbaccount"));
                answer.addProperty("drawtime", String.valueOf(now()));
                answer.addProperty("status", "3");
                return ok(JsonNull.INSTANCE, "提交成功，赏金将转入该账号");
            }
        }
        return error(1, "投稿不存在");
    }

    /** The owner of a paid request without a winner asks for its reward back, to the given account. */
    private BackendResponse refund(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonObject topic = topic(request.param("qid"));
        if (topic == null || !str(topic, "username").equals(str(user, "mobile"))) {
            return error(1, "征名不存在");
        }
        if (request.param("backaccount").isEmpty()) {
            return error(1, "请填写支付宝账号");
        }
        if (!str(topic, "paystate").equals("1") || str(topic, "money").equals("0")) {
            return error(1, "该征名没有可退的赏金");
        }
        if (str(topic, "status").equals("2") || str(topic, "status").equals("4")) {
            return error(1, "该征名不能退款");
        }
        topic.addProperty("backaccount", request.param("backaccount"));
        topic.addProperty("status", "3");
        return ok(JsonNull.INSTANCE, "退款申请已提交");
    }

    /** A rule text (q: zmgz, zmxy, tggz, tgxy) as plain text. */
    private BackendResponse rule(BackendRequest request) {
        JsonObject rules = naming().getAsJsonObject("rules");
        String q = request.param("q");
        if (!rules.has(q)) {
            return new BackendResponse(404, "text/plain; charset=utf-8", "".getBytes(StandardCharsets.UTF_8));
        }
        return new BackendResponse(200, "text/plain; charset=utf-8", rules.get(q).getAsString().getBytes(StandardCharsets.UTF_8));
    }
}
