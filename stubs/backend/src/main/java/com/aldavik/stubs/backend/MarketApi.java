/*
 * Stands in for the older API's trademark releases, want-to-buy requests and patent search
 * (UtilString.newUrl + "product/...", "buys/...", "zl/..."; UtilString.PeiziUrl +
 * "pattenconfig/getlevel"; OldApiResult envelope: status 0 is success, msg, result) and for the
 * object storage the older screens upload pictures to (the bucket host of BaseImgActivity's and
 * BaseFragment's OSS client: HEAD, PUT and DELETE of an object; a stored object is served back at
 * the same path from the picture hosts). Works on data.json's "market": the releases (sbstates 1
 * approved, 0 waiting for review), the want-to-buy requests, the patent classes (ginfo "1": the
 * industries, level 1, and their sub-classes, level 2; ginfo "2": the design classes) and the
 * patents; what the app sends changes that data in memory (BackendServer.reset() reloads it). The
 * older screens identify the user by username (the phone) and access_token (a token of the backend
 * replacement).
 */
package com.aldavik.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class MarketApi {

    private static final int PAGE_SIZE = 10;
    private static final int LOGIN_INVALID = 110;
    /** The bucket of the older screens' object storage client (endpoint oss-cn-shanghai, bucket imgsb). */
    private static final String BUCKET_HOST = "imgsb.oss-cn-shanghai.aliyuncs.com";

    private final BackendApi api;

    MarketApi(BackendApi api) {
        this.api = api;
        api.route("/pc/v1/product/moreaddcheck", this::release);
        api.route("/pc/v1/product/userproductlist", r -> releases(r, 1));
        api.route("/pc/v1/product/searchm", r -> releases(r, 0));
        api.route("/pc/v1/buys/add", this::addWantBuy);
        api.route("/pc/v1/buys/list", this::wantBuys);
        api.route("/pattenconfig/getlevel", this::patentClasses);
        api.route("/pc/v1/zl/gettfllist", this::designClasses);
        api.route("/pc/v1/zl/search", this::patents);
        api.route("/pc/v1/zl/get", this::patent);
        api.route(BUCKET_HOST, "*", this::object);
    }

    // ------------------------------------------------------------------ data

    private JsonObject market() {
        return api.data().getAsJsonObject("market");
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : market().getAsJsonArray(name)) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The logged-in user the request names (username is the user's phone), or null. */
    private JsonObject user(BackendRequest request) {
        JsonObject user = api.userOfToken(request.param("access_token"));
        if (user == null || !str(user, "mobile").equals(request.param("username"))) {
            return null;
        }
        return user;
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

    /** A page (from 1, 10 items) of a list: result.count (a number, or its text) and result.info. */
    private static BackendResponse page(List<JsonObject> all, String page, boolean countAsText) {
        int p = Math.max(1, number(page, 1));
        int from = (int) Math.min((long) (p - 1) * PAGE_SIZE, all.size());
        JsonArray info = new JsonArray();
        for (JsonObject item : all.subList(from, Math.min(from + PAGE_SIZE, all.size()))) {
            info.add(item);
        }
        JsonObject result = new JsonObject();
        if (countAsText) {
            result.addProperty("count", String.valueOf(all.size()));
        } else {
            result.addProperty("count", all.size());
        }
        result.add("info", info);
        return ok(result, "success");
    }

    // ------------------------------------------------------------------ trademark releases

    /**
     * product/moreaddcheck: data is the Base64 of a JSON list of trademarks for sale (sbid, sbname,
     * sbbigclassid, sblowprice, ...); each waits for review (sbstates 0) until approved.
     */
    private BackendResponse release(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonArray items;
        try {
            String json = new String(Base64.getDecoder().decode(request.param("data")), StandardCharsets.UTF_8);
            items = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            return error(1, "发布数据格式错误");
        }
        if (items.size() == 0) {
            return error(1, "请选择要发布的商标");
        }
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            if (str(item, "sbid").isEmpty() || str(item, "sbname").isEmpty()
                    || number(str(item, "sbbigclassid"), 0) < 1 || number(str(item, "sbbigclassid"), 0) > 45) {
                return error(1, "商标信息不完整");
            }
            if (str(item, "sblowprice").isEmpty()) {
                return error(1, "请输入价格");
            }
            JsonObject release = new JsonObject();
            release.addProperty("username", str(user, "mobile"));
            for (String name : new String[]{"sbid", "sbname", "sbbigclassid", "sbpic", "sbpic2", "sbholders", "sbkey",
                    "sbbetween", "sblowprice", "remark"}) {
                release.addProperty(name, str(item, name));
            }
            release.addProperty("sbstates", 0);
            release.addProperty("sbadddate", now());
            added.add(release);
        }
        for (JsonObject release : added) {
            market().getAsJsonArray("releases").add(release);
        }
        return ok(JsonNull.INSTANCE, "发布成功，请等待审核");
    }

    /** The user's releases in one review state (1 approved, 0 waiting), newest first (page). */
    private BackendResponse releases(BackendRequest request, int state) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject release : list("releases")) {
            if (str(release, "username").equals(str(user, "mobile")) && number(str(release, "sbstates"), -1) == state) {
                found.add(0, release);
            }
        }
        return page(found, request.param("page"), false);
    }

    // ------------------------------------------------------------------ want-to-buy requests

    /** buys/add: a request for a trademark (title, class 1-45, attributes, use, remark), not yet handled (status 0). */
    private BackendResponse addWantBuy(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        if (request.param("title").isEmpty()) {
            return error(1, "请输入求购标题");
        }
        int bigclass = number(request.param("bigclass"), 0);
        if (bigclass < 1 || bigclass > 45) {
            return error(1, "请选择商标类别");
        }
        JsonObject buy = new JsonObject();
        buy.addProperty("username", str(user, "mobile"));
        buy.addProperty("title", request.param("title"));
        buy.addProperty("bigclass", "[" + bigclass + "]");
        for (String name : new String[]{"style1", "styleid", "fontsize", "chargetype", "content", "remark", "froms"}) {
            buy.addProperty(name, request.param(name));
        }
        buy.addProperty("status", "0");
        buy.addProperty("create_at", now());
        market().getAsJsonArray("want_buys").add(buy);
        return ok(JsonNull.INSTANCE, "提交成功");
    }

    /** buys/list: the user's requests, newest first (page); count is their number, as text. */
    private BackendResponse wantBuys(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject buy : list("want_buys")) {
            if (str(buy, "username").equals(str(user, "mobile"))) {
                found.add(0, buy);
            }
        }
        return page(found, request.param("page"), true);
    }

    // ------------------------------------------------------------------ patents

    private static JsonObject classView(JsonObject cls) {
        JsonObject o = new JsonObject();
        for (String name : new String[]{"sid", "level", "topsid"}) {
            o.addProperty(name, number(str(cls, name), 0));
        }
        for (String name : new String[]{"grouptitle", "ginfo", "gid"}) {
            o.addProperty(name, str(cls, name));
        }
        o.addProperty("bodys", "");
        return o;
    }

    /** pattenconfig/getlevel: the industries (l=1) or their sub-classes (l=2), as result.info. */
    private BackendResponse patentClasses(BackendRequest request) {
        String level = request.param("l");
        JsonArray info = new JsonArray();
        for (JsonObject cls : list("patent_classes")) {
            if (str(cls, "ginfo").equals("1") && str(cls, "level").equals(level)) {
                info.add(classView(cls));
            }
        }
        if (info.size() == 0) {
            return error(1, "没有该级别的分类");
        }
        JsonObject result = new JsonObject();
        result.add("info", info);
        return ok(result, "success");
    }

    /** zl/gettfllist: the classes of one kind (ginfo, "2" design) under topsid, as the result list. */
    private BackendResponse designClasses(BackendRequest request) {
        JsonArray result = new JsonArray();
        for (JsonObject cls : list("patent_classes")) {
            if (str(cls, "ginfo").equals(request.param("ginfo")) && str(cls, "topsid").equals(request.param("topsid"))) {
                result.add(classView(cls));
            }
        }
        return ok(result, "success");
    }

    /** Whole years from a date (yyyy-MM-dd) to today; -1 when it can't be read. */
    private static int yearsSince(String date) {
        try {
            Date from = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return (int) ((System.currentTimeMillis() - from.getTime()) / (365.25 * 24 * 3600 * 1000));
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * zl/search: patents whose name holds search_key (or whose number is it), of one kind (type 1
     * invention, 2 utility model, 3 design; "" or 0 all), in one class (hyfl: an industry, or for
     * designs a design class; hyzfl: a sub-class) and age (year "from,to" in whole years since the
     * application, from included, to excluded); page; count is their number, as text.
     */
    private BackendResponse patents(BackendRequest request) {
        String key = request.param("search_key");
        String type = request.param("type");
        String hyfl = request.param("hyfl");
        String hyzfl = request.param("hyzfl");
        String[] years = request.param("year").split(",");
        int fromYears = years.length == 2 ? number(years[0], 0) : 0;
        int toYears = years.length == 2 ? number(years[1], Integer.MAX_VALUE) : Integer.MAX_VALUE;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject patent : list("patents")) {
            if (!key.isEmpty() && !str(patent, "name").contains(key) && !str(patent, "num").equalsIgnoreCase(key)) {
                continue;
            }
            if (!type.isEmpty() && !type.equals("0") && !str(patent, "zl_type").equals(type)) {
                continue;
            }
            if (!hyfl.isEmpty() && !str(patent, "zl_hy_fl").equals(hyfl)) {
                continue;
            }
            if (!hyzfl.isEmpty() && !str(patent, "zl_hy_c_fl").equals(hyzfl)) {
                continue;
            }
            int age = yearsSince(str(patent, "sq_time"));
            if (age < fromYears || age >= toYears) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String name : new String[]{"id", "name", "pic1", "zl_type", "zl_hy_fl", "zl_hy_c_fl"}) {
                row.addProperty(name, str(patent, name));
            }
            found.add(row);
        }
        return page(found, request.param("page"), true);
    }

    /** zl/get: one patent by id, with all its fields. */
    private BackendResponse patent(BackendRequest request) {
        for (JsonObject patent : list("patents")) {
            if (str(patent, "id").equals(request.param("id"))) {
                return ok(patent, "success");
            }
        }
        return error(1, "该专利不存在");
    }

    // ------------------------------------------------------------------ object storage

    /** HEAD (200 when the object is there, else 404), PUT (keeps the body) and DELETE of one object (the path is its key). */
    private BackendResponse object(BackendRequest request) {
        String path = request.path;
        switch (request.method) {
            case "PUT":
                String contentType = request.headers.getOrDefault("content-type", "application/octet-stream");
                api.storeObject(path, contentType, request.body);
                return new BackendResponse(200, "application/xml", new byte[0]);
            case "DELETE":
                api.dropObject(path);
                return new BackendResponse(204, "application/xml", new byte[0]);
            case "HEAD":
                if (api.hasObject(path)) {
                    return new BackendResponse(200, "application/octet-stream", new byte[0]);
                }
                return new BackendResponse(404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                        + "<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>")
                        .getBytes(StandardCharsets.UTF_8));
            default:
                return new BackendResponse(405, "application/xml", new byte[0]);
        }
    }
}
