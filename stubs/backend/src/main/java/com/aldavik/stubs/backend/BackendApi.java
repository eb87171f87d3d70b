/*
 * Stands in for the endpoints of the app's own backend that the current (Kotlin) code calls
 * through common/network/UserService.kt (new API: NewApiResult envelope; old API pc/v1/*:
 * OldApiResult envelope) and MiLogService.kt (MiApiResult envelope), plus the images the data
 * names. It works on its own data (stubs/backend/data.json) and keeps users, tokens, codes,
 * favourites, footprints and the records it is sent in memory.
 * To add endpoints (e.g. for the older classes), register them in the constructor: route(path, handler)
 * for any host, or route(host, path, handler) for one host only.
 */
package com.aldavik.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class BackendApi {

    interface Handler {
        BackendResponse handle(BackendRequest request);
    }

    private static final int OK = 200;
    private static final int BAD_REQUEST = 400;
    private static final int NOT_LOGGED_IN = 401;
    private static final int NOT_FOUND = 404;
    private static final int PAGE_SIZE = 20;

    /** Keys "host path" and "* path". */
    private final Map<String, Handler> routes = new HashMap<>();
    private final File dataFile;
    private final Random random = new SecureRandom();

    // ------------------------------------------------------------------ state
    private JsonObject data;
    private String imageHost;
    /** All trademarks of the data, keyed "sbID_sbBigClassID", in data order. */
    private final Map<String, JsonObject> trademarks = new LinkedHashMap<>();
    private final Map<String, JsonObject> applicants = new LinkedHashMap<>();
    /** userId to user record (id, mobile, nickname, sex, qq, wechat, company, email, address, avatar). */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** token to userId. */
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> centerTokens = new HashMap<>();
    /** Picture codes by session (the Authorization value the app sends, "" before login). */
    private final Map<String, String> pictureCodes = new HashMap<>();
    private String lastPictureCode;
    /** SMS codes not yet used, by phone, and the last one issued by phone. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    /** Favourites by userId: trademark key to time added, oldest first. */
    private final Map<String, LinkedHashMap<String, Long>> favourites = new HashMap<>();
    /** Footprints by userId, newest first: {id, key, time}. */
    private final Map<String, List<JsonObject>> footprints = new HashMap<>();
    private final Map<String, BackendRequest.Part> uploads = new HashMap<>();
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();
    private int nextUserId;
    private int nextFootprintId;
    private int nextUploadId;

    BackendApi(File dataFile) throws IOException {
        this.dataFile = dataFile;
        load();

        // new API (NewApiResult)
        route("/user/getVerifyCode", this::pictureCode);
        route("/user/sendSms", this::sendSms);
        route("/user/checkcode", this::checkCode);
        route("/user/loginSms", this::loginSms);
        route("/user/loginonce", this::loginOnce);
        route("/user/getUserInfo", this::userInfo);
        route("/user/userinfoedit", this::editUser);
        route("/attachments/upload", this::upload);
        route("/user/getGeo", this::geo);
        route("/user/logout", this::logout);
        route("/user/unregister", this::unregister);
        route("/user/release", r -> store("report", r, "label", "withhold"));
        route("/user/userBehaviorLog", r -> store("behavior", r, "types", "title", "event_name"));
        route("/user/addMemberFeedback", this::feedback);
        route("/clue/add", this::clue);
        route("/product/memberlist", this::memberList);
        route("/product/showmember", this::showMember);
        route("/product/conf", r -> ok(data.get("fee_conf"), 0));
        route("/product/tmInfo", this::applicantTmDetail);
        route("/product/dealbusiness", this::businessNav);
        route("/business/run", this::businessDetail);
        route("/red/registrants/searchsqrlist", this::applicantList);
        route("/red/registrants/searchsqrtmList", this::applicantTmList);
        route("/index/industryAjax", this::empowerList);
        route("/collection/addweb", this::addFavourite);
        route("/collection/deleteweb", this::deleteFavourite);
        route("/collection/isCollectWeb", this::isFavourite);
        route("/collection/collectlist", this::favouriteList);
        route("/collection/browselist", this::footprintList);
        route("/collection/delbrowse", this::deleteFootprint);
        // old API (OldApiResult)
        route("/pc/v1/adv", this::ads);
        route("/pc/v1/dbnews/gets", this::news);
        // tracking (MiApiResult)
        route("/global/log", this::miLog);
        // older classes' API (UtilString.BASE_NEW_URL; OldApiResult envelope)
        route("/common/appver", this::appVersion);
        route("/pc/v1/mem/ginfo", this::oldLoginInfo);
        route("/pc/v1/news/index", this::newsList);
        route("/pc/v1/news/get", this::newsArticle);
        route("tj.brandmall-legacy.example", "/app/save", this::statistics);
        route("crm.brandmall-legacy.example", "/system-app/save-log", r -> crmStore("crmlog", r,
                "token", "source", "operate", "action", "label", "user_type", "user", "operate_time"));
        route("crm.brandmall-legacy.example", "/system-app/addx", r -> crmStore("crmclue", r,
                "business_id", "phone", "pname", "bigclassid", "username", "device_id", "channel_id", "inline_code"));
        // older naming service (qiname/*) and its rule texts
        new NamingApi(this);
        // older trademark releases, want-to-buy requests, patent search and object storage
        new MarketApi(this);
        // older cart, checkout, coupon and order screens
        new ShopApi(this);
        // older trade, boutique, business and registration screens
        new TradeApi(this);
        // older search and trademark-detail screens
        new SearchApi(this);
        route("/pc/v1/mem/ulogin", this::oldLoginPassword);
        // older account, profile, favourites and history screens
        route("/sms/send", this::oldSendSms);
        route("/sms/sendcheck", this::oldCheckSms);
        route("/pc/v1/mem/login", this::oldLoginSms);
        route("/pc/v1/mem/addx", this::oldRegister);
        route("/pc/v1/mem/resetpass", this::oldResetPassword);
        route("/pc/v1/mem/edit", this::oldEditUser);
        route("/pc/v1/members/memface", this::oldFace);
        route("/city/index", this::oldRegions);
        route("/pc/v1/members/collectionlist", this::oldFavouriteList);
        route("/pc/v1/members/addcollection", this::oldAddFavourite);
        route("/pc/v1/members/dellcollection", this::oldDeleteFavourites);
        route("/pc/v1/product/userbrowsing", this::oldFootprintList);
        route("/pc/v1/product/userbrowsingdel", this::oldDeleteFootprints);
    }

    /** Keeps bytes under a path, served back to a GET of that path on any host (e.g. a picture host). */
    void storeObject(String path, String contentType, byte[] bytes) {
        uploads.put(path, new BackendRequest.Part(path.substring(path.lastIndexOf('/') + 1), contentType, bytes));
    }

    /** Drops what storeObject kept under a path; tells whether there was something. */
    boolean dropObject(String path) {
        return uploads.remove(path) != null;
    }

    /** Whether storeObject keeps something under a path. */
    boolean hasObject(String path) {
        return uploads.containsKey(path);
    }

    /** The data as loaded (and changed since), for the endpoints kept in other files. */
    JsonObject data() {
        return data;
    }

    /** The user a token (as the older screens send it, access_token) stands for, or null. */
    JsonObject userOfToken(String token) {
        String userId = tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    /** Keeps a record that the app sent (for the endpoints kept in other files; see records(kind)). */
    void addRecord(String kind, Map<String, String> values) {
        record(kind, values);
    }

    /** Whether the older screens' user (username + access_token) has the trademark pid in favourites. */
    boolean isOldFavourite(BackendRequest request, String pid) {
        JsonObject user = oldUser(request);
        String key = keyOfPid(pid);
        return user != null && key != null && favourites.getOrDefault(str(user, "id"), new LinkedHashMap<>()).containsKey(key);
    }

    void route(String path, Handler handler) {
        routes.put("* " + path, handler);
    }

    void route(String host, String path, Handler handler) {
        routes.put(host + " " + path, handler);
    }

    synchronized BackendResponse handle(BackendRequest request) {
        Handler handler = routes.get(request.host + " " + request.path);
        if (handler == null) {
            handler = routes.get("* " + request.path);
        }
        if (handler == null) {
            // a host whose every path goes to one handler (route(host, "*", handler))
            handler = routes.get(request.host + " *");
        }
        if (handler != null) {
            return handler.handle(request);
        }
        BackendRequest.Part upload = uploads.get(request.path);
        if (upload != null) {
            return new BackendResponse(200, upload.contentType, upload.bytes);
        }
        String lower = request.path.toLowerCase(Locale.ROOT);
        // a picture, also with an image style after it (the older screens add "@!sytjc")
        if (lower.matches(".*\\.(png|jpe?g|gif|webp|bmp)(@!\\w+)?$")) {
            // Any path ending in a picture extension, also with a style suffix such as @!name,
            // gets a 160 by 100 solid PNG drawn here, so every picture the data names loads even
            // with no file behind it; a real image host answers only for the files it holds.
            return BackendResponse.png(Png.solid(160, 100, request.path));
        }
        JsonObject error = newEnvelope(NOT_FOUND, "no such endpoint: " + request.path, JsonNull.INSTANCE, 0);
        error.addProperty("status", NOT_FOUND);
        error.addProperty("msg", "no such endpoint: " + request.path);
        return BackendResponse.json(404, error);
    }

    static BackendResponse serverError(RuntimeException e) {
        return BackendResponse.json(500, newEnvelope(500, String.valueOf(e), JsonNull.INSTANCE, 0));
    }

    // ------------------------------------------------------------------ test access

    synchronized String lastSmsCode(String phone) {
        return lastSmsCodes.get(phone);
    }

    synchronized String lastPictureCode() {
        return lastPictureCode;
    }

    synchronized List<Map<String, String>> records(String kind) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> record : records.getOrDefault(kind, new ArrayList<>())) {
            copy.add(new LinkedHashMap<>(record));
        }
        return copy;
    }

    synchronized void reset() {
        try {
            load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * All state lives in memory and is rebuilt from the data file on each load. Every reset
     * therefore empties tokens, codes, favourites, footprints, uploads and records, and brings the
     * users back as fresh copies of the file's users without later edits, registrations or
     * unregistrations. A real backend keeps these in its own storage across restarts.
     */
    private void load() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
        imageHost = data.get("image_host").getAsString();
        trademarks.clear();
        for (JsonElement e : data.getAsJsonArray("trademarks")) {
            JsonObject tm = e.getAsJsonObject();
            trademarks.put(key(tm), tm);
        }
        applicants.clear();
        for (JsonElement e : data.getAsJsonArray("applicants")) {
            applicants.put(e.getAsJsonObject().get("registrant_hash").getAsString(), e.getAsJsonObject());
        }
        users.clear();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("id").getAsString(), user);
        }
        nextUserId = 20001;
        nextFootprintId = 1;
        nextUploadId = 1;
        tokens.clear();
        centerTokens.clear();
        pictureCodes.clear();
        lastPictureCode = null;
        smsCodes.clear();
        lastSmsCodes.clear();
        favourites.clear();
        footprints.clear();
        uploads.clear();
        records.clear();
    }

    // ------------------------------------------------------------------ envelopes

    /** NewApiResult: success when errorCode (or code) is 200; the payload field is rawData. */
    private static JsonObject newEnvelope(int code, String message, JsonElement payload, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("rawData", payload);
        o.add("data", payload);
        o.addProperty("total", total);
        return o;
    }

    private static BackendResponse ok(JsonElement payload, int total) {
        return BackendResponse.json(200, newEnvelope(OK, "success", payload, total));
    }

    private static BackendResponse ok() {
        return ok(new JsonObject(), 0);
    }

    private static BackendResponse error(int code, String message) {
        return BackendResponse.json(200, newEnvelope(code, message, JsonNull.INSTANCE, 0));
    }

    private static BackendResponse notLoggedIn() {
        return error(NOT_LOGGED_IN, "请先登录");
    }

    /** OldApiResult: success when status is 0; the payload field is result. */
    private static BackendResponse oldOk(JsonElement result, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "success");
        o.add("result", result);
        o.addProperty("total", total);
        return BackendResponse.json(200, o);
    }

    private static BackendResponse oldError(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("result", JsonNull.INSTANCE);
        o.addProperty("total", 0);
        return BackendResponse.json(200, o);
    }

    /** MiApiResult: success flag, code, failMsg, result. */
    private static BackendResponse miResult(boolean success, int code, String failMsg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("failMsg", failMsg);
        o.add("result", result);
        return BackendResponse.json(200, o);
    }

    // ------------------------------------------------------------------ helpers

    private static String key(JsonObject tm) {
        return tm.get("sbID").getAsString() + "_" + tm.get("sbBigClassID").getAsInt();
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

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private JsonObject user(BackendRequest request) {
        String userId = tokens.get(request.token());
        return userId == null ? null : users.get(userId);
    }

    /** The user whose phone this is, or null (also for the endpoints kept in other files). */
    JsonObject userByPhone(String phone) {
        for (JsonObject user : users.values()) {
            if (str(user, "mobile").equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    private String digits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    /** The page of a list: page counts from 1; pageSize falls back to 20. */
    private static <T> List<T> page(List<T> all, String page, String pageSize) {
        int p = Math.max(1, number(page, 1));
        int size = number(pageSize, PAGE_SIZE);
        if (size <= 0) {
            size = PAGE_SIZE;
        }
        int from = (int) Math.min((long) (p - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    void record(String kind, Map<String, String> values) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(values);
    }

    private BackendResponse store(String kind, BackendRequest request, String... names) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : names) {
            values.put(name, request.param(name));
        }
        JsonObject user = user(request);
        values.put("user_id", user == null ? "" : str(user, "id"));
        record(kind, values);
        return ok();
    }

    private String className(int cls) {
        JsonElement name = data.getAsJsonObject("class_names").get(String.valueOf(cls));
        return name == null ? "" : name.getAsString();
    }

    private String applicantName(JsonObject tm) {
        JsonObject applicant = applicants.get(str(tm, "applicant"));
        return applicant == null ? "" : str(applicant, "applicantCn");
    }

    private String picture(JsonObject tm) {
        return imageHost + "/tm/" + key(tm) + ".png";
    }

    private String goodsNames(JsonObject tm) {
        List<String> names = new ArrayList<>();
        for (JsonElement g : tm.getAsJsonArray("goods")) {
            names.add(str(g.getAsJsonObject(), "goodsName"));
        }
        return String.join("、", names);
    }

    private static String showPrice(JsonObject tm) {
        int price = tm.get("sale_price").getAsInt();
        return price == 0 || tm.get("negotiation").getAsInt() == 1 ? "面议" : String.valueOf(price);
    }

    private boolean isFavourite(JsonObject user, String key) {
        return user != null && favourites.getOrDefault(str(user, "id"), new LinkedHashMap<>()).containsKey(key);
    }

    // ------------------------------------------------------------------ login, codes, users

    private BackendResponse pictureCode(BackendRequest request) {
        String code = digits(4);
        pictureCodes.put(request.token(), code);
        lastPictureCode = code;
        // The digits are drawn into a PNG and sent Base64-encoded; one code is kept per session
        // token, a newer request replacing the older. Unlike a real captcha, the code can also be
        // read back through lastPictureCode.
        return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(Png.code(code, random))), 0);
    }

    private BackendResponse sendSms(BackendRequest request) {
        String phone = request.param("login_name");
        if (!isPhone(phone)) {
            return error(BAD_REQUEST, "请输入正确的手机号");
        }
        String expected = pictureCodes.get(request.token());
        if (expected == null || !expected.equalsIgnoreCase(request.param("pic_code"))) {
            return error(BAD_REQUEST, "图形验证码错误");
        }
        // the web captcha's result (ticket + randstr) must come with the request
        if (request.param("ticket").isEmpty() || request.param("randstr").isEmpty()) {
            // Reached only when ticket or randstr is empty: non-empty values of any content pass.
            // They are not checked with the captcha provider, which a real server has to do to
            // know the captcha was solved.
            return error(BAD_REQUEST, "请先完成安全验证");
        }
        if ("unregister".equals(request.param("type")) && userByPhone(phone) == null) {
            return error(NOT_FOUND, "账号不存在");
        }
        pictureCodes.remove(request.token());
        // No text message goes out: the code is only kept for the phone and can be read through
        // lastSmsCode, where a real server has it texted to the phone.
        String code = digits(6);
        smsCodes.put(phone, code);
        lastSmsCodes.put(phone, code);
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : new String[]{"login_name", "pic_code", "ticket", "randstr", "type"}) {
            values.put(name, request.param(name));
        }
        record("sms", values);
        return ok();
    }

    /** Checks an SMS code for a phone and uses it up. */
    private boolean useSmsCode(String phone, String code) {
        // Codes here have no time limit and no count of tries: a code lapses only when it is used,
        // when a newer one is issued for the same phone, or on reset.
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    private BackendResponse checkCode(BackendRequest request) {
        if (!useSmsCode(request.param("login_name"), request.param("validate_code"))) {
            return error(BAD_REQUEST, "验证码错误或已失效");
        }
        return ok();
    }

    private BackendResponse loginSms(BackendRequest request) {
        String phone = request.param("login_name");
        if (!isPhone(phone)) {
            return error(BAD_REQUEST, "请输入正确的手机号");
        }
        if (!useSmsCode(phone, request.param("validate_code"))) {
            return error(BAD_REQUEST, "验证码错误或已失效");
        }
        return login(phone, request, "sms");
    }

    /** One-tap login: the carrier token stands for the phone of the SIM (an 11-digit token is taken as the number). */
    private BackendResponse loginOnce(BackendRequest request) {
        String accessToken = request.param("accesstoken");
        if (accessToken.isEmpty()) {
            return error(BAD_REQUEST, "一键登录失败，请使用其他方式登录");
        }
        // No carrier is asked: a token of 11 digits starting with 1 is taken as the phone itself,
        // and any other non-empty token as the data's one_tap_phone. A real one-tap login gets the
        // number by exchanging the token with the carrier's service.
        String phone = isPhone(accessToken) ? accessToken : data.get("one_tap_phone").getAsString();
        return login(phone, request, "once");
    }

    private BackendResponse login(String phone, BackendRequest request, String way) {
        JsonObject user = userByPhone(phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(nextUserId++));
            user.addProperty("mobile", phone);
            for (String field : new String[]{"nickname", "sex", "qq", "wechat", "company", "email", "address", "avatar"}) {
                user.addProperty(field, "");
            }
            users.put(str(user, "id"), user);
        }
        String token = newToken();
        tokens.put(token, str(user, "id"));
        centerTokens.put(token, newToken());
        Map<String, String> values = new LinkedHashMap<>();
        values.put("way", way);
        values.put("login_name", phone);
        for (String name : new String[]{"device_id", "businesstypeId", "remark", "label", "url", "withhold"}) {
            values.put(name, request.param(name));
        }
        record("login", values);
        return ok(userJson(user, token), 0);
    }

    private JsonObject userJson(JsonObject user, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(user, "id"));
        o.addProperty("user_id", str(user, "id"));
        o.addProperty("avatar", str(user, "avatar"));
        o.addProperty("username", str(user, "mobile"));
        o.addProperty("open_id", "");
        o.addProperty("login_name", str(user, "mobile"));
        o.addProperty("token", token);
        o.addProperty("center_token", centerTokens.getOrDefault(token, ""));
        for (String field : new String[]{"mobile", "sex", "qq", "wechat", "company", "email", "nickname", "address"}) {
            o.addProperty(field, str(user, field));
        }
        return o;
    }

    private BackendResponse userInfo(BackendRequest request) {
        JsonObject user = user(request);
        return user == null ? notLoggedIn() : ok(userJson(user, request.token()), 0);
    }

    private BackendResponse editUser(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        boolean changed = false;
        for (String field : new String[]{"address", "sex", "nickname", "company", "wechat", "qq", "email", "avatar"}) {
            if (request.params.containsKey(field)) {
                user.addProperty(field, request.param(field));
                changed = true;
            }
        }
        return changed ? ok() : error(BAD_REQUEST, "没有要修改的资料");
    }

    private BackendResponse upload(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        BackendRequest.Part file = request.files.get("file");
        if (file == null && !request.files.isEmpty()) {
            file = request.files.values().iterator().next();
        }
        if (file == null || file.bytes.length == 0) {
            return error(BAD_REQUEST, "请选择要上传的文件");
        }
        String name = file.fileName == null ? "" : file.fileName;
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : ".png";
        String id = String.valueOf(nextUploadId++);
        String path = "/upload/" + str(user, "id") + "/" + id + extension;
        String contentType = file.contentType.contains("*") ? "image/" + (extension.equals(".jpg") ? "jpeg" : extension.substring(1)) : file.contentType;
        uploads.put(path, new BackendRequest.Part(name, contentType, file.bytes));
        String url = imageHost + path;
        // source_id 111 with source_type 1 is the user's avatar
        if ("111".equals(request.param("source_id")) && "1".equals(request.param("source_type"))) {
            user.addProperty("avatar", url);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("path", path);
        o.addProperty("url", url);
        return ok(o, 0);
    }

    private BackendResponse geo(BackendRequest request) {
        String type = request.param("type");
        if (!type.matches("[123]")) {
            return error(BAD_REQUEST, "type 只能是 1、2 或 3");
        }
        JsonArray result = new JsonArray();
        int sort = 1;
        for (JsonElement p : data.getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            if ("1".equals(type)) {
                JsonObject o = new JsonObject();
                o.addProperty("province_id", str(province, "province_id"));
                o.addProperty("province_name", str(province, "name"));
                o.addProperty("sort_id", String.valueOf(sort++));
                result.add(o);
                continue;
            }
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if ("2".equals(type) && str(province, "province_id").equals(request.param("province_id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("province_id", str(province, "province_id"));
                    o.addProperty("city_id", str(city, "city_id"));
                    o.addProperty("city_name", str(city, "name"));
                    o.addProperty("sort_id", String.valueOf(sort++));
                    result.add(o);
                } else if ("3".equals(type) && str(city, "city_id").equals(request.param("city_id"))) {
                    for (JsonElement d : city.getAsJsonArray("districts")) {
                        JsonObject o = new JsonObject();
                        o.addProperty("province_id", str(province, "province_id"));
                        o.addProperty("city_id", str(city, "city_id"));
                        o.addProperty("district_name", d.getAsString());
                        o.addProperty("sort_id", String.valueOf(sort++));
                        result.add(o);
                    }
                }
            }
        }
        return result.size() == 0 ? error(NOT_FOUND, "没有该地区") : ok(result, result.size());
    }

    private BackendResponse logout(BackendRequest request) {
        String token = request.param("token").isEmpty() ? request.token() : request.param("token");
        if (tokens.remove(token) == null) {
            return notLoggedIn();
        }
        centerTokens.remove(token);
        return ok();
    }

    private BackendResponse unregister(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        if (!str(user, "mobile").equals(request.param("login_name"))) {
            return error(BAD_REQUEST, "注销账号与当前登录账号不一致");
        }
        String userId = str(user, "id");
        users.remove(userId);
        tokens.values().removeIf(userId::equals);
        favourites.remove(userId);
        footprints.remove(userId);
        Map<String, String> values = new LinkedHashMap<>();
        values.put("user_id", userId);
        for (String name : new String[]{"login_name", "reason", "device_model", "source", "source_app", "operate"}) {
            values.put(name, request.param(name));
        }
        record("unregister", values);
        return ok();
    }

    private BackendResponse feedback(BackendRequest request) {
        if (request.param("remarks").isEmpty()) {
            return error(BAD_REQUEST, "请填写反馈内容");
        }
        return store("feedback", request, "star", "remarks", "device_model", "app_version", "source");
    }

    private BackendResponse clue(BackendRequest request) {
        if (request.param("phone").isEmpty()) {
            return error(BAD_REQUEST, "请填写手机号");
        }
        return store("clue", request, "phone", "btn_title", "name", "remark", "url");
    }

    // ------------------------------------------------------------------ trademarks

    private JsonObject trademarkInfo(JsonObject tm, int index, JsonObject user) {
        int cls = tm.get("sbBigClassID").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("ID", index);
        o.addProperty("sbID", str(tm, "sbID"));
        o.addProperty("sbItem", applicantName(tm));
        o.addProperty("sbName", str(tm, "sbName"));
        o.addProperty("sbPic", picture(tm));
        o.addProperty("sbBigClassID", cls);
        o.addProperty("sbBigClass", "第" + cls + "类");
        o.addProperty("sbBigClassName", className(cls));
        o.addProperty("sbGroupIDArr", str(tm, "sbGroupIDArr"));
        o.addProperty("sbBetween", str(tm, "sbBetween"));
        o.addProperty("sbGroup", goodsNames(tm));
        o.addProperty("sbApply", str(tm, "apply_date").substring(0, 4));
        o.addProperty("sbHits", str(tm, "hits"));
        o.addProperty("isCollection", isFavourite(user, key(tm)));
        o.addProperty("isSameName", false);
        o.addProperty("country_en", "");
        o.addProperty("country", "");
        o.addProperty("sale_price", tm.get("sale_price").getAsInt());
        o.addProperty("negotiation", tm.get("negotiation").getAsInt());
        o.addProperty("showPrice", showPrice(tm));
        return o;
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** The trademarks on sale, filtered by keyword (search_type 3: name, 5: registration number, else either) and class. */
    private BackendResponse memberList(BackendRequest request) {
        String keyword = request.param("keyword");
        String type = request.param("search_type");
        String cls = request.param("intCls");
        JsonObject user = user(request);
        List<JsonObject> found = new ArrayList<>();
        int index = 0;
        for (JsonObject tm : trademarks.values()) {
            index++;
            if (tm.get("on_sale").getAsInt() != 1) {
                continue;
            }
            if (!cls.isEmpty() && !"0".equals(cls) && !cls.equals(str(tm, "sbBigClassID"))) {
                continue;
            }
            if (!keyword.isEmpty()) {
                boolean byName = contains(str(tm, "sbName"), keyword);
                boolean byNumber = str(tm, "sbID").contains(keyword);
                if ("3".equals(type) ? !byName : "5".equals(type) ? !byNumber : !(byName || byNumber)) {
                    continue;
                }
            }
            found.add(trademarkInfo(tm, index, user));
        }
        return ok(array(page(found, request.param("page"), request.param("pagesize"))), found.size());
    }

    /** Trademarks on sale of one industry tag (tag_id 0 or empty: all). */
    private BackendResponse empowerList(BackendRequest request) {
        String tag = request.param("tag_id");
        JsonObject user = user(request);
        List<JsonObject> found = new ArrayList<>();
        int index = 0;
        for (JsonObject tm : trademarks.values()) {
            index++;
            if (tm.get("on_sale").getAsInt() == 1 && (tag.isEmpty() || "0".equals(tag) || tag.equals(str(tm, "tag_id")))) {
                found.add(trademarkInfo(tm, index, user));
            }
        }
        return ok(array(page(found, request.param("page"), request.param("pagesize"))), found.size());
    }

    private JsonObject score(int score, String title, String name, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("score", score);
        o.addProperty("desc", desc);
        o.addProperty("title", title);
        o.addProperty("name", name);
        return o;
    }

    private JsonArray goodsGroup(JsonObject tm) {
        JsonArray group = new JsonArray();
        for (JsonElement g : tm.getAsJsonArray("goods")) {
            JsonObject o = g.getAsJsonObject().deepCopy();
            o.addProperty("status", "注册".equals(str(tm, "status")) ? "1" : "0");
            group.add(o);
        }
        return group;
    }

    /** The stored trademark; a logged-in view also leaves a footprint. */
    private BackendResponse showMember(BackendRequest request) {
        String id = request.param("id");
        JsonObject tm = trademarks.get(id);
        if (tm == null) {
            return error(NOT_FOUND, "商标不存在");
        }
        JsonObject user = user(request);
        if (user != null) {
            List<JsonObject> list = footprints.computeIfAbsent(str(user, "id"), k -> new ArrayList<>());
            list.removeIf(f -> str(f, "key").equals(id));
            JsonObject footprint = new JsonObject();
            footprint.addProperty("id", String.valueOf(nextFootprintId++));
            footprint.addProperty("key", id);
            footprint.addProperty("time", System.currentTimeMillis() / 1000);
            list.add(0, footprint);
        }
        int index = new ArrayList<>(trademarks.keySet()).indexOf(id) + 1;
        JsonObject o = trademarkInfo(tm, index, user);
        o.remove("sbHits");
        o.remove("country");
        o.addProperty("useright_date_begin_str", str(tm, "reg_date"));
        o.addProperty("useright_date_end_str", str(tm, "end_date"));
        o.add("other_nested", new JsonArray());
        o.addProperty("reg_date", str(tm, "reg_date"));
        o.add("scene", new JsonArray());
        JsonObject logo = new JsonObject();
        logo.addProperty("vi_original", picture(tm));
        o.add("more_files_a", logo);
        o.add("vi_scene", new JsonArray());
        o.add("browse", new JsonArray());
        o.add("goods_group", goodsGroup(tm));
        o.add("flow", tm.getAsJsonArray("flow").deepCopy());
        o.addProperty("description", str(tm, "sbName") + "，第" + str(tm, "sbBigClassID") + "类"
                + className(tm.get("sbBigClassID").getAsInt()) + "商标，核定使用商品/服务：" + goodsNames(tm) + "。");
        boolean valid = "注册".equals(str(tm, "status"));
        int groups = str(tm, "sbGroupIDArr").split(",").length;
        int years = Math.max(0, 2024 - number(str(tm, "reg_date").substring(0, 4), 2024));
        int length = str(tm, "sbName").length();
        o.add("tm_register", score(valid ? 100 : 0, "注册状态", "tm_register", valid ? "已注册，可直接使用" : "商标已无效"));
        o.add("tm_group", score(Math.min(100, groups * 20), "群组覆盖", "tm_group", "覆盖" + groups + "个群组"));
        o.add("tm_hold", score(Math.min(100, 60 + years * 5), "持有情况", "tm_hold", "单一主体持有"));
        o.add("tm_register_time", score(Math.min(100, years * 10), "注册时长", "tm_register_time", "已注册" + years + "年"));
        o.add("tm_meaning", score(length <= 2 ? 90 : 75, "寓意", "tm_meaning", length + "字商标，易读易记"));
        o.add("trademarkScoreList", new JsonArray());
        return ok(o, 0);
    }

    private JsonObject applicantInfo(JsonObject applicant) {
        int all = 0, valid = 0;
        for (JsonObject tm : trademarks.values()) {
            if (str(tm, "applicant").equals(str(applicant, "registrant_hash"))) {
                all++;
                if ("注册".equals(str(tm, "status"))) {
                    valid++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("allTmCount", all);
        o.addProperty("applicantCn", str(applicant, "applicantCn"));
        o.addProperty("idCardNo", str(applicant, "idCardNo"));
        o.addProperty("validTmCount", valid);
        o.addProperty("registrant_hash", applicant.get("registrant_hash").getAsLong());
        return o;
    }

    private BackendResponse applicantList(BackendRequest request) {
        String keyword = request.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject applicant : applicants.values()) {
            if (keyword.isEmpty() || contains(str(applicant, "applicantCn"), keyword)) {
                found.add(applicantInfo(applicant));
            }
        }
        return ok(array(page(found, request.param("page"), request.param("pagesize"))), found.size());
    }

    private BackendResponse applicantTmList(BackendRequest request) {
        JsonObject applicant = applicants.get(request.param("abc_keys"));
        if (applicant == null) {
            for (JsonObject a : applicants.values()) {
                if (str(a, "applicantCn").equals(request.param("cnname"))) {
                    applicant = a;
                }
            }
        }
        if (applicant == null) {
            return error(NOT_FOUND, "申请人不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks.values()) {
            if (!str(tm, "applicant").equals(str(applicant, "registrant_hash"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("agent", str(tm, "agent"));
            o.addProperty("announcementDate", str(tm, "exampub_date"));
            o.addProperty("announcementIssue", "");
            o.addProperty("appDate", str(tm, "apply_date"));
            o.addProperty("applicantCn", str(applicant, "applicantCn"));
            o.addProperty("currentStatus", str(tm, "status"));
            o.addProperty("groupCode", str(tm, "sbGroupIDArr"));
            o.addProperty("intCls", str(tm, "sbBigClassID"));
            o.addProperty("legalStatus", str(tm, "status"));
            o.addProperty("regDate", str(tm, "reg_date"));
            o.addProperty("regIssue", "");
            o.addProperty("regNo", str(tm, "sbID"));
            o.addProperty("tmImg", picture(tm));
            o.addProperty("tmName", str(tm, "sbName"));
            found.add(o);
        }
        String size = request.params.containsKey("pageSize") ? request.param("pageSize") : request.param("pagesize");
        return ok(array(page(found, request.param("page"), size)), found.size());
    }

    /** id is the registration number followed by the class (no separator). */
    private BackendResponse applicantTmDetail(BackendRequest request) {
        String id = request.param("id");
        JsonObject tm = trademarks.get(id);
        if (tm == null) {
            for (JsonObject t : trademarks.values()) {
                if ((str(t, "sbID") + str(t, "sbBigClassID")).equals(id)) {
                    tm = t;
                }
            }
        }
        if (tm == null) {
            return error(NOT_FOUND, "商标不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("trademark_num", str(tm, "sbID"));
        o.addProperty("trademark_name", str(tm, "sbName"));
        o.addProperty("trademark_type", str(tm, "sbBigClassID"));
        o.addProperty("company_name", applicantName(tm));
        o.addProperty("apply_date", str(tm, "apply_date"));
        o.addProperty("dead_line_start", str(tm, "reg_date"));
        o.addProperty("dead_line_end", str(tm, "end_date"));
        o.addProperty("agentname", str(tm, "agent"));
        o.addProperty("mark_img", picture(tm));
        o.addProperty("mark_state", str(tm, "status"));
        o.addProperty("register_date", str(tm, "reg_date"));
        o.addProperty("exampub_date", str(tm, "exampub_date"));
        o.addProperty("apply_addr", "");
        o.addProperty("useright_date_end_str", str(tm, "end_date"));
        o.add("flow", tm.getAsJsonArray("flow").deepCopy());
        o.add("group", goodsGroup(tm));
        return ok(o, 0);
    }

    // ------------------------------------------------------------------ favourites and footprints

    private JsonObject footprintInfo(String id, String key, long time) {
        JsonObject tm = trademarks.get(key);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("trademark_no", str(tm, "sbID"));
        o.addProperty("trademark_name", str(tm, "sbName"));
        o.addProperty("trademark_image_url", picture(tm));
        o.addProperty("trademark_type", tm.get("sbBigClassID").getAsInt());
        o.addProperty("status", 1);
        o.addProperty("create_time", time);
        o.addProperty("sale_price", tm.get("sale_price").getAsInt());
        o.addProperty("negotiation", tm.get("negotiation").getAsInt());
        o.addProperty("showPrice", showPrice(tm));
        return o;
    }

    private BackendResponse addFavourite(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        String id = request.param("id");
        if (!trademarks.containsKey(id)) {
            return error(NOT_FOUND, "商标不存在");
        }
        favourites.computeIfAbsent(str(user, "id"), k -> new LinkedHashMap<>())
                .putIfAbsent(id, System.currentTimeMillis() / 1000);
        return ok();
    }

    private BackendResponse deleteFavourite(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        LinkedHashMap<String, Long> mine = favourites.get(str(user, "id"));
        if (mine == null || mine.remove(request.param("id")) == null) {
            return error(NOT_FOUND, "未收藏该商标");
        }
        return ok();
    }

    private BackendResponse isFavourite(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        String id = request.param("id");
        if (!trademarks.containsKey(id)) {
            return error(NOT_FOUND, "商标不存在");
        }
        return ok(new JsonPrimitive(isFavourite(user, id) ? 1 : 0), 0);
    }

    private BackendResponse favouriteList(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        String name = request.param("tmname");
        List<JsonObject> found = new ArrayList<>();
        List<Map.Entry<String, Long>> entries = new ArrayList<>(favourites.getOrDefault(str(user, "id"), new LinkedHashMap<>()).entrySet());
        for (int i = entries.size() - 1; i >= 0; i--) { // newest first
            Map.Entry<String, Long> e = entries.get(i);
            if (name.isEmpty() || contains(str(trademarks.get(e.getKey()), "sbName"), name)) {
                found.add(footprintInfo(e.getKey(), e.getKey(), e.getValue()));
            }
        }
        return ok(array(page(found, request.param("page"), "")), found.size());
    }

    private BackendResponse footprintList(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        String name = request.param("tmname");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : footprints.getOrDefault(str(user, "id"), new ArrayList<>())) {
            if (name.isEmpty() || contains(str(trademarks.get(str(f, "key")), "sbName"), name)) {
                found.add(footprintInfo(str(f, "id"), str(f, "key"), f.get("time").getAsLong()));
            }
        }
        return ok(array(page(found, request.param("page"), "")), found.size());
    }

    private BackendResponse deleteFootprint(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return notLoggedIn();
        }
        List<JsonObject> mine = footprints.getOrDefault(str(user, "id"), new ArrayList<>());
        for (Iterator<JsonObject> it = mine.iterator(); it.hasNext(); ) {
            if (str(it.next(), "id").equals(request.param("id"))) {
                it.remove();
                return ok();
            }
        }
        return error(NOT_FOUND, "足迹不存在");
    }

    // ------------------------------------------------------------------ business services

    private BackendResponse businessNav(BackendRequest request) {
        JsonElement list = data.getAsJsonObject("business_nav").get(request.param("nav_name"));
        if (list == null) {
            return error(NOT_FOUND, "没有该业务栏目");
        }
        JsonObject o = new JsonObject();
        o.add("list", list.deepCopy());
        o.add("logo", data.getAsJsonArray("business_logos").deepCopy());
        return ok(o, list.getAsJsonArray().size());
    }

    private BackendResponse businessDetail(BackendRequest request) {
        for (JsonElement e : data.getAsJsonArray("businesses")) {
            JsonObject b = e.getAsJsonObject();
            if (!str(b, "id").equals(request.param("id"))) {
                continue;
            }
            JsonObject base = new JsonObject();
            base.addProperty("id", b.get("id").getAsInt());
            base.addProperty("bid", b.get("bid").getAsInt());
            base.addProperty("show_price", str(b, "show_price"));
            base.addProperty("bname", str(b, "bname"));
            base.addProperty("subtitle", str(b, "subtitle"));
            base.addProperty("imageurl", str(b, "imageurl"));
            base.addProperty("content", str(b, "content"));
            base.add("assoc_business", new JsonArray());
            base.add("content_imglink", b.getAsJsonArray("content_imglink").deepCopy());
            base.addProperty("isCollection", false);
            JsonObject stats = new JsonObject();
            stats.addProperty("pv", str(b, "pv"));
            stats.addProperty("ask", str(b, "ask"));
            stats.addProperty("order", str(b, "order"));
            JsonObject remark = new JsonObject();
            remark.add("data", b.getAsJsonArray("comments").deepCopy());
            JsonObject o = new JsonObject();
            o.add("base", base);
            o.add("static", stats);
            o.add("remark", remark);
            return ok(o, 0);
        }
        return error(NOT_FOUND, "该服务不存在");
    }

    // ------------------------------------------------------------------ old API and tracking

    private BackendResponse ads(BackendRequest request) {
        JsonElement slot = data.getAsJsonObject("ads").get(request.param("lid"));
        if (slot == null) {
            return oldError(1, "广告位不存在");
        }
        int limit = number(request.param("pagesum"), 100);
        JsonArray items = new JsonArray();
        for (JsonElement ad : slot.getAsJsonArray()) {
            if (items.size() < limit) {
                items.add(ad.deepCopy());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", items.size());
        result.add("data", items);
        return oldOk(result, items.size());
    }

    private BackendResponse news(BackendRequest request) {
        JsonElement news = data.getAsJsonObject("news").get(request.param("cid"));
        return news == null ? oldError(1, "栏目不存在") : oldOk(news.deepCopy(), 1);
    }

    /**
     * A page of the news articles (data "news_articles") of category tid (0: every category) that
     * carry every flag listed in sx (e.g. "a,p"), newest first; page counts from 1, pagesum is the
     * page size.
     */
    private BackendResponse newsList(BackendRequest request) {
        String tid = request.param("tid");
        List<String> flags = new ArrayList<>();
        for (String flag : request.param("sx").split(",")) {
            if (!flag.trim().isEmpty()) {
                flags.add(flag.trim());
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news_articles")) {
            JsonObject article = e.getAsJsonObject();
            List<String> own = java.util.Arrays.asList(str(article, "isflag").split(","));
            if (("0".equals(tid) || str(article, "tid").equals(tid)) && own.containsAll(flags)) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"nid", "title", "description", "tid", "typename", "picurl", "uptime"}) {
                    item.add(name, article.get(name));
                }
                found.add(item);
            }
        }
        found.sort((a, b) -> str(b, "uptime").compareTo(str(a, "uptime")));
        JsonArray items = array(page(found, request.param("page"), request.param("pagesum")));
        JsonObject result = new JsonObject();
        result.addProperty("count", found.size());
        result.add("data", items);
        return oldOk(result, found.size());
    }

    /** One news article by nid (param id), with its body. */
    private BackendResponse newsArticle(BackendRequest request) {
        for (JsonElement e : data.getAsJsonArray("news_articles")) {
            if (str(e.getAsJsonObject(), "nid").equals(request.param("id"))) {
                return oldOk(e.deepCopy(), 1);
            }
        }
        return oldError(1, "文章不存在");
    }

    // ------------------------------------------------------------------ older classes

    /** The newest version of the app (data "app_version"), when it is published (status 2). */
    private BackendResponse appVersion(BackendRequest request) {
        JsonObject version = data.getAsJsonObject("app_version");
        JsonObject info = new JsonObject();
        for (String name : new String[]{"versions", "status", "force_update", "stall_package", "content"}) {
            info.add(name, version.get(name));
        }
        JsonObject remark = new JsonObject();
        remark.addProperty("shence_url", "");
        info.add("remark", remark);
        JsonObject result = new JsonObject();
        result.add("info", info);
        return oldOk(result, 1);
    }

    /**
     * The stored login of the older screens, refreshed (mem/ginfo): tel, uid and access_token =
     * md5(uid + "|" + tel), as com.aldavik.util.Util.getLoginToken makes it.
     */
    private BackendResponse oldLoginInfo(BackendRequest request) {
        JsonObject user = users.get(request.param("uid"));
        if (user == null || !str(user, "mobile").equals(request.param("tel"))) {
            return oldError(110, "登录已失效，请重新登录");
        }
        if (!md5(request.param("uid") + "|" + request.param("tel")).equals(request.param("access_token"))) {
            return oldError(110, "登录已失效，请重新登录");
        }
        String token = newToken();
        tokens.put(token, str(user, "id"));
        JsonObject result = new JsonObject();
        result.addProperty("uid", str(user, "id"));
        result.addProperty("username", str(user, "mobile"));
        result.addProperty("usertel", str(user, "mobile"));
        result.addProperty("usermob", str(user, "mobile"));
        result.addProperty("userprovince", str(user, "province_id"));
        result.addProperty("usercity", str(user, "city_id"));
        result.addProperty("userdistrict", str(user, "district_id"));
        result.addProperty("usercontact", str(user, "nickname"));
        result.addProperty("usersex", str(user, "sex"));
        result.addProperty("userqq", str(user, "qq"));
        result.addProperty("weixin", str(user, "wechat"));
        result.addProperty("usercompany", str(user, "company"));
        result.addProperty("useremail", str(user, "email"));
        result.addProperty("face", str(user, "avatar"));
        result.addProperty("level", "1");
        result.addProperty("token", token);
        result.addProperty("address", user.has("addresses") ? user.get("addresses").toString() : "");
        return oldOk(result, 1);
    }

    /** One statistics record of the older screens (a JSON object: who, where, what was opened). */
    private BackendResponse statistics(BackendRequest request) {
        if (request.param("type").isEmpty()) {
            return oldError(1, "type 不能为空");
        }
        Map<String, String> values = new LinkedHashMap<>(request.params);
        record("tongji", values);
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "success");
        return BackendResponse.json(200, o);
    }

    /** A record sent to the older CRM (envelope: code 200 is success; a phone, when sent, must be one). */
    private BackendResponse crmStore(String kind, BackendRequest request, String... names) {
        JsonObject o = new JsonObject();
        if (!request.param("phone").isEmpty() && !isPhone(request.param("phone"))) {
            o.addProperty("code", BAD_REQUEST);
            o.addProperty("msg", "手机号码格式不正确");
            return BackendResponse.json(200, o);
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : names) {
            values.put(name, request.param(name));
        }
        record(kind, values);
        o.addProperty("code", OK);
        o.addProperty("msg", "success");
        return BackendResponse.json(200, o);
    }

    private static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private BackendResponse miLog(BackendRequest request) {
        if (request.param("appId").isEmpty()) {
            return miResult(false, 400, "appId 不能为空", JsonNull.INSTANCE);
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : new String[]{"appId", "info", "conv_type", "customer_id"}) {
            values.put(name, request.param(name));
        }
        record("milog", values);
        JsonObject result = new JsonObject();
        result.addProperty("conv_type", request.param("conv_type"));
        return miResult(true, 0, "", result);
    }

    // ------------------------------------------------------------------ older account, profile, favourites

    /** The older screens' envelope with no payload: status (0 is success) and msg. */
    private static BackendResponse oldStatus(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return BackendResponse.json(200, o);
    }

    /** The user of an older call: access_token must be a live token of the user whose phone is username. */
    private JsonObject oldUser(BackendRequest request) {
        String userId = tokens.get(request.param("access_token"));
        JsonObject user = userId == null ? null : users.get(userId);
        return user != null && str(user, "mobile").equals(request.param("username")) ? user : null;
    }

    /** The stored user as the older screens read it (LonginTokenResponse.result). */
    private JsonObject oldUserJson(JsonObject user, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", str(user, "id"));
        o.addProperty("username", str(user, "mobile"));
        o.addProperty("usertel", str(user, "mobile"));
        o.addProperty("usermob", str(user, "mobile"));
        o.addProperty("usercontact", str(user, "nickname"));
        o.addProperty("usersex", str(user, "sex"));
        o.addProperty("userqq", str(user, "qq"));
        o.addProperty("weixin", str(user, "wechat"));
        o.addProperty("usercompany", str(user, "company"));
        o.addProperty("useremail", str(user, "email"));
        o.addProperty("userprovince", str(user, "province_id"));
        o.addProperty("usercity", str(user, "city_id"));
        o.addProperty("userdistrict", str(user, "district_id"));
        o.addProperty("face", str(user, "avatar"));
        o.addProperty("level", "1");
        o.addProperty("token", token);
        o.addProperty("address", user.has("addresses") ? user.get("addresses").toString() : "");
        return o;
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextUserId++));
        user.addProperty("mobile", phone);
        for (String field : new String[]{"nickname", "sex", "qq", "wechat", "company", "email", "address", "avatar"}) {
            user.addProperty(field, "");
        }
        users.put(str(user, "id"), user);
        return user;
    }

    /** sms/send: a 6-digit code for tell (zt: login, register, findpwd; findpwd only for a known phone). */
    private BackendResponse oldSendSms(BackendRequest request) {
        String phone = request.param("tell");
        if (!isPhone(phone)) {
            return oldStatus(1, "请输入正确的手机号");
        }
        String zt = request.param("zt");
        if ("findpwd".equals(zt) && userByPhone(phone) == null) {
            return oldStatus(1, "该手机号尚未注册");
        }
        String code = digits(6);
        smsCodes.put(phone, code);
        lastSmsCodes.put(phone, code);
        Map<String, String> values = new LinkedHashMap<>();
        values.put("login_name", phone);
        values.put("type", zt);
        record("sms", values);
        return oldStatus(0, "验证码已发送");
    }

    /** sms/sendcheck: checks (and uses up) the code sent to tell. */
    private BackendResponse oldCheckSms(BackendRequest request) {
        return useSmsCode(request.param("tell"), request.param("code"))
                ? oldStatus(0, "验证成功") : oldStatus(1, "验证码错误或已失效");
    }

    /** pc/v1/mem/login: phone and SMS code; a new phone becomes a new user. */
    private BackendResponse oldLoginSms(BackendRequest request) {
        String phone = request.param("tel");
        if (!isPhone(phone)) {
            return oldError(1, "请输入正确的手机号");
        }
        if (request.param("code").isEmpty() || !useSmsCode(phone, request.param("code"))) {
            return oldError(1, "验证码错误或已失效");
        }
        JsonObject user = userByPhone(phone);
        if (user == null) {
            user = newUser(phone);
        }
        String token = newToken();
        tokens.put(token, str(user, "id"));
        Map<String, String> values = new LinkedHashMap<>();
        values.put("way", "older_sms");
        values.put("login_name", phone);
        values.put("device_id", request.param("device_id"));
        record("login", values);
        return oldOk(oldUserJson(user, token), 1);
    }

    /** pc/v1/mem/ulogin: logs a registered phone (username) in with its password (userpass). */
    private BackendResponse oldLoginPassword(BackendRequest request) {
        JsonObject user = userByPhone(request.param("username"));
        if (user == null || !user.has("password") || !str(user, "password").equals(md5(request.param("userpass")))) {
            return oldError(1, "用户名或密码错误");
        }
        String token = newToken();
        tokens.put(token, str(user, "id"));
        return oldOk(oldUserJson(user, token), 1);
    }

    /** pc/v1/mem/addx: registers a phone with a password (6 to 16 letters and digits). */
    private BackendResponse oldRegister(BackendRequest request) {
        String phone = request.param("username");
        if (!isPhone(phone)) {
            return oldStatus(1, "请输入正确的手机号");
        }
        if (!request.param("userpass").matches("[0-9A-Za-z]{6,16}")) {
            return oldStatus(1, "密码为6-16位字母或数字");
        }
        JsonObject user = userByPhone(phone);
        if (user != null && user.has("password")) {
            return oldStatus(1, "该手机号已注册");
        }
        if (user == null) {
            user = newUser(phone);
        }
        user.addProperty("password", md5(request.param("userpass")));
        return oldStatus(0, "注册成功");
    }

    /** pc/v1/mem/resetpass: a new password for a registered phone, with the SMS code sent to it. */
    private BackendResponse oldResetPassword(BackendRequest request) {
        String phone = request.param("username");
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return oldStatus(1, "该手机号尚未注册");
        }
        if (!request.param("userpass").matches("[0-9A-Za-z]{6,16}")) {
            return oldStatus(1, "密码为6-16位字母或数字");
        }
        if (!useSmsCode(phone, request.param("code"))) {
            return oldStatus(1, "验证码错误或已失效");
        }
        user.addProperty("password", md5(request.param("userpass")));
        return oldStatus(0, "密码已重置");
    }

    /** pc/v1/mem/edit: the profile fields sent (older names) replace the stored ones. */
    private BackendResponse oldEditUser(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldStatus(110, "登录已失效，请重新登录");
        }
        String[][] fields = {{"usercontact", "nickname"}, {"usersex", "sex"}, {"userqq", "qq"}, {"useremail", "email"},
                {"weixin", "wechat"}, {"usercompany", "company"}, {"userprovince", "province_id"},
                {"usercity", "city_id"}, {"userdistrict", "district_id"}};
        for (String[] field : fields) {
            if (request.params.containsKey(field[0])) {
                user.addProperty(field[1], request.param(field[0]));
            }
        }
        return oldStatus(0, "修改成功");
    }

    /** pc/v1/members/memface: the avatar's address. */
    private BackendResponse oldFace(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldStatus(110, "登录已失效，请重新登录");
        }
        if (request.param("face").isEmpty()) {
            return oldStatus(1, "请上传头像");
        }
        user.addProperty("avatar", request.param("face"));
        return oldStatus(0, "头像已更新");
    }

    /** city/index: provinces (s 1 or none), cities (s=2) or districts (s=3) of the data's regions. */
    private BackendResponse oldRegions(BackendRequest request) {
        String level = request.param("s").isEmpty() ? "1" : request.param("s");
        if (!level.matches("[123]")) {
            return oldError(1, "s 只能是 1、2 或 3");
        }
        JsonArray info = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("regions")) {
            JsonObject province = p.getAsJsonObject();
            if ("1".equals(level)) {
                JsonObject o = new JsonObject();
                o.addProperty("province_id", str(province, "province_id"));
                o.addProperty("province_name", str(province, "name"));
                info.add(o);
                continue;
            }
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                if ("2".equals(level)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("city_id", str(city, "city_id"));
                    o.addProperty("province_id", str(province, "province_id"));
                    o.addProperty("city_name", str(city, "name"));
                    info.add(o);
                    continue;
                }
                JsonArray districts = city.getAsJsonArray("districts");
                for (int i = 0; i < districts.size(); i++) {
                    JsonObject o = new JsonObject();
                    // a district's id: its city's first four digits and its place in the city
                    o.addProperty("district_id", str(city, "city_id").substring(0, 4) + String.format("%02d", i + 1));
                    o.addProperty("city_id", str(city, "city_id"));
                    o.addProperty("district_name", districts.get(i).getAsString());
                    info.add(o);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(info.size()));
        result.add("info", info);
        return oldOk(result, info.size());
    }

    /** The trademark of an older pid: its place in the data, counting from 1. */
    String keyOfPid(String pid) {
        int index = number(pid, 0);
        List<String> keys = new ArrayList<>(trademarks.keySet());
        return index >= 1 && index <= keys.size() ? keys.get(index - 1) : null;
    }

    /** A trademark as the older lists show it (favourites, browsing history). */
    private JsonObject oldTrademark(String key) {
        JsonObject tm = trademarks.get(key);
        JsonObject o = new JsonObject();
        o.addProperty("pid", new ArrayList<>(trademarks.keySet()).indexOf(key) + 1);
        o.addProperty("sbid", str(tm, "sbID"));
        o.addProperty("sbitem", str(tm, "sbGroupIDArr"));
        o.addProperty("sbname", str(tm, "sbName"));
        o.addProperty("sbpic", picture(tm));
        o.addProperty("sbtypeid", 1);
        o.addProperty("sbbigclassid", tm.get("sbBigClassID").getAsInt());
        o.addProperty("sbclassid", str(tm, "sbBigClassID"));
        o.addProperty("sbgroupidarr", str(tm, "sbGroupIDArr"));
        o.addProperty("sblowprice", tm.get("sale_price").getAsInt());
        o.addProperty("sbspecialsprice", tm.get("sale_price").getAsInt());
        o.addProperty("sbbetween", str(tm, "sbBetween"));
        o.addProperty("sbshow", tm.get("negotiation").getAsInt() == 1 ? "面议" : "");
        return o;
    }

    /** pc/v1/members/collectionlist: the user's favourites, newest first, 20 a page. */
    private BackendResponse oldFavouriteList(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldError(110, "登录已失效，请重新登录");
        }
        List<JsonObject> found = new ArrayList<>();
        List<String> keys = new ArrayList<>(favourites.getOrDefault(str(user, "id"), new LinkedHashMap<>()).keySet());
        for (int i = keys.size() - 1; i >= 0; i--) {
            found.add(oldTrademark(keys.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(found.size()));
        result.add("info", array(page(found, request.param("page"), "20")));
        return oldOk(result, found.size());
    }

    /** pc/v1/members/addcollection: adds the trademark pid to the user's favourites. */
    private BackendResponse oldAddFavourite(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldStatus(110, "登录已失效，请重新登录");
        }
        String key = keyOfPid(request.param("pid"));
        if (key == null) {
            return oldStatus(1, "商标不存在");
        }
        favourites.computeIfAbsent(str(user, "id"), k -> new LinkedHashMap<>()).putIfAbsent(key, System.currentTimeMillis() / 1000);
        return oldStatus(0, "收藏成功");
    }

    /** pc/v1/members/dellcollection: removes the favourites pid (comma-separated), or all of them with cl=1. */
    private BackendResponse oldDeleteFavourites(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldStatus(110, "登录已失效，请重新登录");
        }
        LinkedHashMap<String, Long> mine = favourites.computeIfAbsent(str(user, "id"), k -> new LinkedHashMap<>());
        if ("1".equals(request.param("cl"))) {
            mine.clear();
            return oldStatus(0, "已清空收藏");
        }
        int removed = 0;
        for (String pid : request.param("pid").split(",")) {
            String key = keyOfPid(pid.trim());
            if (key != null && mine.remove(key) != null) {
                removed++;
            }
        }
        return removed == 0 ? oldStatus(1, "未收藏该商标") : oldStatus(0, "已取消收藏");
    }

    /** pc/v1/product/userbrowsing: the user's browsing history (footprints), newest first, 20 a page. */
    private BackendResponse oldFootprintList(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldError(110, "登录已失效，请重新登录");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject f : footprints.getOrDefault(str(user, "id"), new ArrayList<>())) {
            JsonObject o = oldTrademark(str(f, "key"));
            o.addProperty("id", number(str(f, "id"), 0));
            o.addProperty("sbadddate", f.get("time").getAsLong());
            found.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(found.size()));
        result.add("info", array(page(found, request.param("page"), "20")));
        return oldOk(result, found.size());
    }

    /** pc/v1/product/userbrowsingdel: removes the footprints pid (their ids, comma-separated). */
    private BackendResponse oldDeleteFootprints(BackendRequest request) {
        JsonObject user = oldUser(request);
        if (user == null) {
            return oldStatus(110, "登录已失效，请重新登录");
        }
        List<String> ids = java.util.Arrays.asList(request.param("pid").split(","));
        List<JsonObject> mine = footprints.getOrDefault(str(user, "id"), new ArrayList<>());
        int before = mine.size();
        mine.removeIf(f -> ids.contains(str(f, "id")));
        return mine.size() == before ? oldStatus(1, "足迹不存在") : oldStatus(0, "删除成功");
    }
}
