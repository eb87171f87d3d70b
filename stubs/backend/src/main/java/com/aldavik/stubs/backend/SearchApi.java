/*
 * Stands in for the trademark search services the older search and trademark-detail screens call:
 * - the trademark registry query service (api.tmkoo.com: search.php, sqr-list.php, sqr-tm-list.php,
 *   info.php, and its picture service pic.tmkoo.com/pic.php; envelope: ret "0" is success, "1"
 *   carries msg);
 * - the trademark data API of com.aldavik.util.Const.APIHost and the hosts the screens write out
 *   (producthold/searchtwo, search, searchsqrlist, searchsqrtmlist, seachsbstatus; status 0 is
 *   success, msg, result);
 * - the older API's favourites check, registry dates and leads (pc/v1/members/getcollectpids,
 *   holder/search, wap/v1/app/ctels; OldApiResult envelope); the product search and detail
 *   (pc/v1/product/search, getone) are TradeApi's, with the filters and fields these screens add
 *   (matchesSaleFilters, addSaleFields);
 * - the lead form of crm.example (system-app/addx, answers the bare text "1", or "0" when refused).
 * Works on data.json's trademarks and applicants: a trademark's registration number is sbID, its
 * class sbBigClassID, its product id (pid) its place in the data counted from 1; only trademarks
 * with on_sale 1 are for sale. Leads sent are kept as records ("ctels", "crmaddx").
 */
package com.aldavik.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SearchApi {

    private static final String REGISTRY_HOST = "api.tmkoo.com";
    private static final String REGISTRY_PICTURE_HOST = "pic.tmkoo.com";

    private final BackendApi api;

    SearchApi(BackendApi api) {
        this.api = api;
        api.route(REGISTRY_HOST, "/search.php", this::registrySearch);
        api.route(REGISTRY_HOST, "/sqr-list.php", this::registryApplicants);
        api.route(REGISTRY_HOST, "/sqr-tm-list.php", this::registryApplicantTms);
        api.route(REGISTRY_HOST, "/info.php", this::registryInfo);
        api.route(REGISTRY_PICTURE_HOST, "/pic.php", r -> BackendResponse.png(Png.solid(160, 100, r.param("zch"))));
        api.route("/producthold/searchtwo", this::searchTwo);
        api.route("/producthold/search", this::brandDetail);
        api.route("/producthold/searchsqrlist", this::proposers);
        api.route("/producthold/searchsqrtmlist", this::proposerBrands);
        api.route("/producthold/seachsbstatus", this::byStatus);
        api.route("/pc/v1/members/getcollectpids", this::favouritePids);
        api.route("/holder/search", this::holder);
        api.route("/wap/v1/app/ctels", this::ctels);
        api.route("crm.example", "/system-app/addx", this::crmLead);
    }

    // ------------------------------------------------------------------ data

    private List<JsonObject> trademarks() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : api.data().getAsJsonArray("trademarks")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private List<JsonObject> applicants() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : api.data().getAsJsonArray("applicants")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private JsonObject applicantOf(JsonObject tm) {
        for (JsonObject a : applicants()) {
            if (str(a, "registrant_hash").equals(str(tm, "applicant"))) {
                return a;
            }
        }
        return null;
    }

    private String applicantName(JsonObject tm) {
        JsonObject a = applicantOf(tm);
        return a == null ? "" : str(a, "applicantCn");
    }

    private JsonObject byNumber(String regNo, String cls) {
        for (JsonObject tm : trademarks()) {
            if (str(tm, "sbID").equals(regNo) && (cls.isEmpty() || "0".equals(cls) || str(tm, "sbBigClassID").equals(cls))) {
                return tm;
            }
        }
        return null;
    }

    private String picture(JsonObject tm) {
        return api.data().get("image_host").getAsString() + "/tm/" + str(tm, "sbID") + "_" + str(tm, "sbBigClassID") + ".png";
    }

    private int pid(JsonObject tm) {
        return trademarks().indexOf(tm) + 1;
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

    /**
     * A keyword parameter; one the app sent already percent-encoded (e.g. "%E6%9C%97", as the keyword
     * screens post it) is read as the text it encodes.
     */
    private static String keyword(BackendRequest request, String name) {
        String value = request.param(name);
        if (value.matches(".*%[0-9A-Fa-f]{2}.*")) {
            try {
                return URLDecoder.decode(value, StandardCharsets.UTF_8.name()).trim();
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return value;
            }
        }
        return value;
    }

    private static boolean contains(String text, String keyword) {
        return text.toLowerCase().contains(keyword.toLowerCase());
    }

    /** Whether the class is among the asked ones: "", "0" or a comma-joined list such as "25,35". */
    private static boolean inClasses(JsonObject tm, String classes) {
        if (classes.isEmpty() || "0".equals(classes)) {
            return true;
        }
        return Arrays.asList(classes.split(",")).contains(str(tm, "sbBigClassID"));
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int p = Math.max(1, page);
        int s = size <= 0 ? 20 : size;
        int from = (int) Math.min((long) (p - 1) * s, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + s, all.size())));
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The validity period as the registry writes it: from registration to end, "" before registration. */
    private static String privateDate(JsonObject tm) {
        return str(tm, "reg_date").isEmpty() ? "" : str(tm, "reg_date") + "至" + str(tm, "end_date");
    }

    private static JsonArray goods(JsonObject tm) {
        JsonArray goods = new JsonArray();
        for (JsonElement g : tm.getAsJsonArray("goods")) {
            JsonObject o = new JsonObject();
            o.addProperty("goodsCode", str(g.getAsJsonObject(), "goodsCode"));
            o.addProperty("goodsName", str(g.getAsJsonObject(), "goodsName"));
            goods.add(o);
        }
        return goods;
    }

    /** The steps of the trademark's flow, oldest first: each step's name and date. */
    private static JsonArray flow(JsonObject tm) {
        JsonArray flow = new JsonArray();
        for (JsonElement f : tm.getAsJsonArray("flow")) {
            JsonObject step = f.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("code", str(step, "flowCode"));
            o.addProperty("flowName", str(step, "stepName"));
            o.addProperty("flowDate", str(step, "flowDate"));
            flow.add(o);
        }
        return flow;
    }

    /** One trademark as the registry lists it (also the rows of producthold/searchtwo). */
    private JsonObject registryRow(JsonObject tm, String tmImg) {
        JsonObject o = new JsonObject();
        o.addProperty("agent", str(tm, "agent"));
        o.addProperty("announcementDate", str(tm, "exampub_date"));
        o.addProperty("announcementIssue", "");
        o.addProperty("appDate", str(tm, "apply_date"));
        o.addProperty("applicantCn", applicantName(tm));
        o.addProperty("currentStatus", str(tm, "status"));
        o.addProperty("intCls", str(tm, "sbBigClassID"));
        o.addProperty("regDate", str(tm, "reg_date"));
        o.addProperty("regIssue", "");
        o.addProperty("regNo", str(tm, "sbID"));
        o.addProperty("tmImg", tmImg);
        o.addProperty("tmName", str(tm, "sbName"));
        return o;
    }

    /** The word-count group of a name: 1 for 1-2 characters, 2 for 3, 3 for 4, 4 for more. */
    private static int wordCount(String name) {
        int n = name.codePointCount(0, name.length());
        return n <= 2 ? 1 : n == 3 ? 2 : n == 4 ? 3 : 4;
    }

    /** The kind of a name: 1 Chinese, 2 English letters, 5 digits, 6 anything else. */
    private static String language(String name) {
        if (name.matches(".*[\\u4e00-\\u9fa5].*")) {
            return "1";
        }
        if (name.matches("[A-Za-z ]+")) {
            return "2";
        }
        if (name.matches("[0-9]+")) {
            return "5";
        }
        return "6";
    }

    private static BackendResponse text(String body) {
        return new BackendResponse(200, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static BackendResponse status(int status, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("result", result);
        return BackendResponse.json(200, o);
    }

    private static BackendResponse registry(JsonObject o) {
        if (!o.has("ret")) {
            o.addProperty("ret", "0");
        }
        if (!o.has("msg")) {
            o.addProperty("msg", "");
        }
        return BackendResponse.json(200, o);
    }

    private static BackendResponse registryError(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", "1");
        o.addProperty("msg", msg);
        return BackendResponse.json(200, o);
    }

    // ------------------------------------------------------------------ registry query service

    /** search.php: trademarks whose name (searchType 1), number (2) or either (none) holds keyword. */
    private BackendResponse registrySearch(BackendRequest request) {
        String keyword = keyword(request, "keyword");
        if (keyword.isEmpty()) {
            return registryError("请输入查询关键字");
        }
        String type = request.param("searchType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks()) {
            boolean byName = contains(str(tm, "sbName"), keyword);
            boolean byNumber = str(tm, "sbID").contains(keyword);
            boolean match = "1".equals(type) ? byName : "2".equals(type) ? byNumber : byName || byNumber;
            if (match && inClasses(tm, request.param("intCls"))) {
                found.add(registryRow(tm, str(tm, "sbID")));
            }
        }
        int size = number(request.param("pageSize"), 20);
        List<JsonObject> rows = page(found, number(request.param("pageNo"), 1), size);
        JsonObject o = new JsonObject();
        o.addProperty("allRecords", String.valueOf(found.size()));
        o.addProperty("remainCount", String.valueOf(Math.max(0, found.size() - number(request.param("pageNo"), 1) * size)));
        o.add("results", array(rows));
        return registry(o);
    }

    /** sqr-list.php: applicants whose name holds keyword; the page is pageNo2. */
    private BackendResponse registryApplicants(BackendRequest request) {
        String keyword = keyword(request, "keyword");
        if (keyword.isEmpty()) {
            return registryError("请输入查询关键字");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : applicants()) {
            if (contains(str(a, "applicantCn"), keyword)) {
                found.add(applicantRow(a));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("allRecords", String.valueOf(found.size()));
        o.add("results", array(page(found, number(request.param("pageNo2"), 1), number(request.param("pageSize"), 20))));
        return registry(o);
    }

    private JsonObject applicantRow(JsonObject applicant) {
        int all = 0;
        int valid = 0;
        for (JsonObject tm : trademarks()) {
            if (str(tm, "applicant").equals(str(applicant, "registrant_hash"))) {
                all++;
                if (!"已无效".equals(str(tm, "status"))) {
                    valid++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("applicantCn", str(applicant, "applicantCn"));
        o.addProperty("idCardNo", str(applicant, "idCardNo"));
        o.addProperty("allTmCount", String.valueOf(all));
        o.addProperty("validTmCount", String.valueOf(valid));
        return o;
    }

    /** sqr-tm-list.php: every trademark of the applicant named applicantCn. */
    private BackendResponse registryApplicantTms(BackendRequest request) {
        String name = keyword(request, "applicantCn");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks()) {
            if (!name.isEmpty() && applicantName(tm).equals(name)) {
                found.add(registryRow(tm, str(tm, "sbID")));
            }
        }
        if (found.isEmpty()) {
            return registryError("没有找到该申请人的商标");
        }
        JsonObject o = new JsonObject();
        o.addProperty("allRecords", String.valueOf(found.size()));
        o.add("results", array(found));
        return registry(o);
    }

    /** info.php: one trademark by regNo and intCls, with its goods and flow. */
    private BackendResponse registryInfo(BackendRequest request) {
        JsonObject tm = byNumber(request.param("regNo"), request.param("intCls"));
        if (tm == null) {
            return registryError("没有找到该商标");
        }
        JsonObject applicant = applicantOf(tm);
        JsonObject o = new JsonObject();
        o.addProperty("id", pid(tm));
        o.addProperty("regNo", str(tm, "sbID"));
        o.addProperty("intCls", str(tm, "sbBigClassID"));
        o.addProperty("tmName", str(tm, "sbName"));
        o.addProperty("tmImg", str(tm, "sbID"));
        o.addProperty("appDate", str(tm, "apply_date"));
        o.addProperty("applicantCn", applicant == null ? "" : str(applicant, "applicantCn"));
        o.addProperty("addressCn", applicant == null ? "" : str(applicant, "addressCn"));
        o.addProperty("agent", str(tm, "agent"));
        o.addProperty("announcementIssue", "");
        o.addProperty("announcementDate", str(tm, "exampub_date"));
        o.addProperty("regIssue", "");
        o.addProperty("regDate", str(tm, "reg_date"));
        o.addProperty("privateDate", privateDate(tm));
        o.add("goods", goods(tm));
        o.add("flow", flow(tm));
        return registry(o);
    }

    // ------------------------------------------------------------------ trademark data API

    /**
     * producthold/searchtwo: trademarks whose name (searchtype 1), number (2) or either holds
     * search_keys, in the classes of bigclass; pagesize rows of page. Read both as the registry's
     * list (ret, allRecords, results) and in the status envelope (result.results).
     */
    private BackendResponse searchTwo(BackendRequest request) {
        String keyword = keyword(request, "search_keys");
        if (keyword.isEmpty()) {
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            o.addProperty("msg", "请输入查询关键字");
            o.addProperty("ret", "1");
            return BackendResponse.json(200, o);
        }
        String type = request.param("searchtype");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks()) {
            boolean byName = contains(str(tm, "sbName"), keyword);
            boolean byNumber = str(tm, "sbID").contains(keyword);
            boolean match = "1".equals(type) ? byName : "2".equals(type) ? byNumber : byName || byNumber;
            if (match && inClasses(tm, request.param("bigclass"))) {
                found.add(registryRow(tm, picture(tm)));
            }
        }
        int page = number(request.param("page"), 1);
        int size = number(request.param("pagesize"), 12);
        JsonArray rows = array(page(found, page, size));
        String remain = String.valueOf(Math.max(0, found.size() - page * size));
        JsonObject result = new JsonObject();
        result.addProperty("allRecords", String.valueOf(found.size()));
        result.addProperty("remainCount", remain);
        result.addProperty("ret", "0");
        result.addProperty("msg", "");
        result.add("results", rows);
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "success");
        o.addProperty("ret", "0");
        o.addProperty("allRecords", String.valueOf(found.size()));
        o.addProperty("remainCount", remain);
        o.add("results", rows.deepCopy());
        o.add("result", result);
        return BackendResponse.json(200, o);
    }

    /** producthold/search: the trademark numbers (regNo) of class bigclass, with goods and flow. */
    private BackendResponse brandDetail(BackendRequest request) {
        JsonObject tm = byNumber(request.param("numbers"), request.param("bigclass"));
        if (tm == null) {
            return status(1, "没有找到该商标", null);
        }
        JsonObject applicant = applicantOf(tm);
        JsonObject o = new JsonObject();
        o.addProperty("tmImg", picture(tm));
        o.addProperty("intCls", str(tm, "sbBigClassID"));
        o.addProperty("regNo", str(tm, "sbID"));
        o.addProperty("tmName", str(tm, "sbName"));
        o.addProperty("applicantCn", applicant == null ? "" : str(applicant, "applicantCn"));
        o.addProperty("applicantEn", applicant == null ? "" : str(applicant, "applicantEn"));
        o.addProperty("addressCn", applicant == null ? "" : str(applicant, "addressCn"));
        o.addProperty("addressEn", applicant == null ? "" : str(applicant, "addressEn"));
        o.addProperty("appDate", str(tm, "apply_date"));
        o.addProperty("privateDate", privateDate(tm));
        o.addProperty("agent", str(tm, "agent"));
        o.add("goods", goods(tm));
        o.add("flow", flow(tm));
        return status(0, "success", o);
    }

    /** producthold/searchsqrlist: applicants whose name holds search_keys; pagesize rows of page. */
    private BackendResponse proposers(BackendRequest request) {
        String keyword = keyword(request, "search_keys");
        if (keyword.isEmpty()) {
            return status(1, "请输入查询关键字", null);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : applicants()) {
            if (contains(str(a, "applicantCn"), keyword)) {
                found.add(applicantRow(a));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("allRecords", String.valueOf(found.size()));
        result.add("results", array(page(found, number(request.param("page"), 1), number(request.param("pagesize"), 12))));
        return status(0, "success", result);
    }

    /** producthold/searchsqrtmlist: the trademarks of the applicant cnname; pagenum rows of page. */
    private BackendResponse proposerBrands(BackendRequest request) {
        String name = request.param("cnname");
        String card = request.param("cardnumber");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks()) {
            JsonObject applicant = applicantOf(tm);
            if (applicant != null && str(applicant, "applicantCn").equals(name)
                    && (card.isEmpty() || card.equals(str(applicant, "idCardNo")))) {
                found.add(registryRow(tm, picture(tm)));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("allRecords", String.valueOf(found.size()));
        result.add("results", array(page(found, number(request.param("page"), 1), number(request.param("pagenum"), 12))));
        return status(0, "success", result);
    }

    /**
     * producthold/seachsbstatus: trademarks in status statusname whose name holds sbname (or whose
     * number holds sbid), in class bigclassid ("0": all); page_size rows of page.
     */
    private BackendResponse byStatus(BackendRequest request) {
        String name = request.param("sbname");
        String regNo = request.param("sbid");
        String statusName = request.param("statusname");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks()) {
            boolean keyMatch = !name.isEmpty() ? contains(str(tm, "sbName"), name) : str(tm, "sbID").contains(regNo);
            if (keyMatch && str(tm, "status").equals(statusName) && inClasses(tm, request.param("bigclassid"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", String.valueOf(pid(tm)));
                o.addProperty("sbname", str(tm, "sbName"));
                o.addProperty("sbid", str(tm, "sbID"));
                o.addProperty("sbpic", picture(tm));
                o.addProperty("sbbigclassid", str(tm, "sbBigClassID"));
                o.addProperty("agent", str(tm, "agent"));
                o.addProperty("statusname", str(tm, "status"));
                o.addProperty("applicantCn", applicantName(tm));
                o.addProperty("appDate", str(tm, "apply_date"));
                o.addProperty("privateDate", privateDate(tm));
                found.add(o);
            }
        }
        return status(0, "success", array(page(found, number(request.param("page"), 1), number(request.param("page_size"), 12))));
    }

    // ------------------------------------------------------------------ older API: products

    /**
     * The filters the older search screens add to the older API's product search
     * (pc/v1/product/search, served by TradeApi): sbid (registration numbers, comma-joined),
     * bigclass (classes, comma-joined; "0": all), sbstyle1 (the name's kind) and sbstyle3 (its word
     * count; "0": any). Whether the trademark passes them.
     */
    static boolean matchesSaleFilters(JsonObject tm, BackendRequest request) {
        String name = str(tm, "sbName");
        String numbers = request.param("sbid");
        String language = request.param("sbstyle1");
        String words = request.param("sbstyle3");
        return (numbers.isEmpty() || Arrays.asList(numbers.split(",")).contains(str(tm, "sbID")))
                && inClasses(tm, request.param("bigclass"))
                && (language.isEmpty() || "0".equals(language) || language.equals(language(name)))
                && (words.isEmpty() || "0".equals(words) || words.equals(String.valueOf(wordCount(name))));
    }

    /**
     * What the older search screens read of a product besides TradeApi's fields: applicantCn,
     * statusname, sbflag (for sale) and sbshow (no boutique or special marks in the data).
     */
    static void addSaleFields(JsonObject data, JsonObject tm, JsonObject product) {
        String applicant = "";
        for (JsonElement e : data.getAsJsonArray("applicants")) {
            if (str(e.getAsJsonObject(), "registrant_hash").equals(str(tm, "applicant"))) {
                applicant = str(e.getAsJsonObject(), "applicantCn");
            }
        }
        product.addProperty("applicantCn", applicant);
        product.addProperty("statusname", str(tm, "status"));
        product.addProperty("sbflag", tm.get("on_sale").getAsInt());
        product.addProperty("sbshow", "");
    }

    /** pc/v1/members/getcollectpids: those of pids (comma-joined) the user keeps as favourites. */
    private BackendResponse favouritePids(BackendRequest request) {
        JsonArray info = new JsonArray();
        for (String pid : request.param("pids").split(",")) {
            if (!pid.isEmpty() && api.isOldFavourite(request, pid)) {
                info.add(pid);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", info.size());
        result.add("info", info);
        return status(0, "success", result);
    }

    /** holder/search: the registry dates of the trademark numbers in class bigclass. */
    private BackendResponse holder(BackendRequest request) {
        JsonObject tm = byNumber(request.param("numbers"), request.param("bigclass"));
        if (tm == null) {
            return status(1, "没有找到该商标", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("announcementIssue", "");
        o.addProperty("announcementDate", str(tm, "exampub_date"));
        o.addProperty("regIssue", "");
        o.addProperty("regDate", str(tm, "reg_date"));
        o.addProperty("privateDate", privateDate(tm));
        o.addProperty("hqzdrq", "");
        o.addProperty("gjzcrq", "");
        o.addProperty("yxqrq", "");
        o.addProperty("applicantOther1", "");
        o.addProperty("applicantOther2", "");
        o.addProperty("category", "一般");
        return status(0, "success", o);
    }

    /** wap/v1/app/ctels: a lead (phone number left for a trademark); refused without a valid phone. */
    private BackendResponse ctels(BackendRequest request) {
        if (!request.param("phone").matches("1\\d{10}")) {
            return status(1, "手机号码格式不正确", null);
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : new String[]{"business_id", "phone", "pname", "bigclassid", "username", "device_id", "channel_id"}) {
            values.put(name, request.param(name));
        }
        api.addRecord("ctels", values);
        return status(0, "success", null);
    }

    /** crm.example system-app/addx: a lead of the search results; "1" when kept, "0" without a valid phone. */
    private BackendResponse crmLead(BackendRequest request) {
        if (!request.param("utel").matches("1\\d{10}")) {
            return text("0");
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : new String[]{"froms", "urlx", "sbname", "uname", "utel", "token"}) {
            values.put(name, request.param(name));
        }
        api.addRecord("crmaddx", values);
        return text("1");
    }
}
