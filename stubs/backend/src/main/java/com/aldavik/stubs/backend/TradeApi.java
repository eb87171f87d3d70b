/*
 * Stands in for the older API's trademark trade, boutique, business and registration calls
 * (UtilString.newUrl + "product/...", "adv/...", BASE_NEW_URL + "sbattrrbute/list";
 * OldApiResult envelope: status 0 is success, msg, result), the older boutique hosts
 * (trademark-hub's detail.php, trademark-list's best.php: envelope result 1 / 0 with msg) and the
 * trade list of trademark-api (Trade/List.aspx), and the CRM's business types and patent requests
 * (system-app/business-type, system-app/addzl). Works on data.json: the trademarks on sale
 * (product ids are their 1-based positions in "trademarks"), the class names, and "boutiques" (a
 * boutique offer of one of those trademarks: eid, sbID, details and moral texts).
 */
package com.aldavik.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TradeApi {

    private static final int PAGE_SIZE = 20;
    private static final String CRM = "crm.brandmall-legacy.example";
    /** The trademark types and transaction types the older screens show by id. */
    private static final String[][] STYLES = {{"1", "中文"}, {"2", "英文"}, {"3", "图形"}, {"4", "中文+英文"},
            {"5", "中文+图形"}, {"6", "英文+图形"}, {"7", "中文+英文+图形"}, {"8", "数字"}};
    private static final String[][] TRADE_TYPES = {{"1", "转让"}, {"2", "许可"}, {"3", "转让/许可"}};

    private final BackendApi api;

    TradeApi(BackendApi api) {
        this.api = api;
        // also the search of the older search screens
        api.route("/pc/v1/product/search", this::search);
        api.route("/pc/v1/product/getone", this::product);
        api.route("/sbattrrbute/list", this::attributes);
        api.route("/pc/v1/adv/sbadvindex", r -> classAds(r, true));
        api.route("/pc/v1/adv/sbadvlist", r -> classAds(r, false));
        api.route("/pc/v1/product/searchelite", this::boutiques);
        api.route("cha.trademark-hub.example", "/api/trade/detail.php", this::boutiqueDetail);
        api.route("api.trademark-list.example", "/api/trade/best.php", this::boutiqueList);
        api.route("www.trademark-api.example", "/Api/Trade/List.aspx", this::tradeList);
        api.route(CRM, "/system-app/business-type", this::businessTypes);
        api.route(CRM, "/system-app/addzl", this::patentRequest);
    }

    // ------------------------------------------------------------------ data

    private List<JsonObject> trademarks() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : api.data().getAsJsonArray("trademarks")) {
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

    private String className(int cls) {
        JsonElement name = api.data().getAsJsonObject("class_names").get(String.valueOf(cls));
        return name == null ? "" : name.getAsString();
    }

    private String picture(JsonObject tm) {
        return str(api.data(), "image_host") + "/tm/" + str(tm, "sbID") + "_" + str(tm, "sbBigClassID") + ".png";
    }

    /** The product id of a trademark: its 1-based position in the data. */
    private int productId(JsonObject tm) {
        return trademarks().indexOf(tm) + 1;
    }

    private JsonObject trademarkById(String sbid) {
        for (JsonObject tm : trademarks()) {
            if (str(tm, "sbID").equals(sbid)) {
                return tm;
            }
        }
        return null;
    }

    /** A trademark on sale as the older screens read it (TradeMarkItem / DetailResponse.Result). */
    private JsonObject product(JsonObject tm) {
        JsonObject o = new JsonObject();
        o.addProperty("id", productId(tm));
        o.addProperty("sbid", str(tm, "sbID"));
        o.addProperty("sbitem", str(tm, "sbID"));
        o.addProperty("sbname", str(tm, "sbName"));
        o.addProperty("sbpic", picture(tm));
        o.addProperty("sbtypeid", 1);
        o.addProperty("sbbigclassid", tm.get("sbBigClassID").getAsInt());
        o.addProperty("sbbigclassid_name", className(tm.get("sbBigClassID").getAsInt()));
        JsonArray goods = tm.getAsJsonArray("goods");
        o.addProperty("sbclassid", goods.size() == 0 ? "" : str(goods.get(0).getAsJsonObject(), "goodsCode"));
        o.addProperty("sbgroupidarr", str(tm, "sbGroupIDArr"));
        o.addProperty("sbstyle1", "1");
        o.addProperty("sbstates", 1);
        int price = tm.get("sale_price").getAsInt();
        o.addProperty("sbprice", price);
        o.addProperty("sblowprice", price);
        o.addProperty("sbspecialsprice", price);
        o.addProperty("sbbetween", str(tm, "sbBetween"));
        o.addProperty("sbhits", tm.get("hits").getAsInt());
        SearchApi.addSaleFields(api.data(), tm, o);
        return o;
    }

    /** Pages count from 1 (0 is taken as 1); the size falls back to 20. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            size = PAGE_SIZE;
        }
        int from = (int) Math.min((long) (Math.max(1, page) - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private static BackendResponse oldOk(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "success");
        o.add("result", result);
        return BackendResponse.json(200, o);
    }

    private static BackendResponse oldError(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("result", JsonNull.INSTANCE);
        return BackendResponse.json(200, o);
    }

    /**
     * The trademarks on sale, most viewed first, that match: search_keys (in the name, or the
     * registration number), bigclassid (a class; empty or 0: every class) and groupidarr (a
     * similar group the trademark covers).
     */
    private List<JsonObject> onSale(String keys, int bigClass, String group) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : trademarks()) {
            if (tm.get("on_sale").getAsInt() != 1) {
                continue;
            }
            if (!keys.isEmpty() && !str(tm, "sbName").contains(keys) && !str(tm, "sbID").equals(keys)) {
                continue;
            }
            if (bigClass > 0 && tm.get("sbBigClassID").getAsInt() != bigClass) {
                continue;
            }
            if (!group.isEmpty() && !java.util.Arrays.asList(str(tm, "sbGroupIDArr").split(",")).contains(group)) {
                continue;
            }
            found.add(tm);
        }
        found.sort((a, b) -> b.get("hits").getAsInt() - a.get("hits").getAsInt());
        return found;
    }

    private static JsonObject listResult(List<JsonObject> all, List<JsonObject> items) {
        JsonArray info = new JsonArray();
        items.forEach(info::add);
        JsonObject result = new JsonObject();
        result.addProperty("count", all.size());
        result.add("info", info);
        return result;
    }

    // ------------------------------------------------------------------ trade

    /** A page of the trademarks on sale (page, page_size; filters as in onSale). */
    private BackendResponse search(BackendRequest request) {
        // the older search screens send the keyword as name, groupidarr 0 for every group, and more filters
        String keys = !request.param("search_keys").isEmpty() ? request.param("search_keys") : request.param("name");
        List<JsonObject> found = onSale(keys, number(request.param("bigclassid"), 0),
                "0".equals(request.param("groupidarr")) ? "" : request.param("groupidarr"));
        found.removeIf(tm -> !SearchApi.matchesSaleFilters(tm, request));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject tm : page(found, number(request.param("page"), 1), number(request.param("page_size"), PAGE_SIZE))) {
            items.add(product(tm));
        }
        return oldOk(listResult(found, items));
    }

    /** One trademark on sale by product id (pid). */
    private BackendResponse product(BackendRequest request) {
        int pid = number(request.param("pid"), 0);
        List<JsonObject> all = trademarks();
        if (pid < 1 || pid > all.size() || all.get(pid - 1).get("on_sale").getAsInt() != 1) {
            return oldError(1, "商标不存在或已下架");
        }
        return oldOk(product(all.get(pid - 1)));
    }

    /** The names the older screens show for attribute ids: trademark types and transaction types. */
    private BackendResponse attributes(BackendRequest request) {
        JsonObject info = new JsonObject();
        JsonObject styles = new JsonObject();
        for (String[] s : STYLES) {
            styles.addProperty(s[0], s[1]);
        }
        JsonObject types = new JsonObject();
        for (String[] t : TRADE_TYPES) {
            types.addProperty(t[0], t[1]);
        }
        info.add("sbstyle1", styles);
        info.add("sbtypeid", types);
        JsonObject result = new JsonObject();
        result.add("info", info);
        return oldOk(result);
    }

    /**
     * The trade pages' promoted trademarks (ad slot lid 129): the most viewed on-sale trademarks
     * of a class (bigclassid; none: every class), paged. The index call also names the classes
     * that have trademarks on sale (class_title, "第N类 name").
     */
    private BackendResponse classAds(BackendRequest request, boolean index) {
        if (!"129".equals(request.param("lid"))) {
            return oldError(1, "广告位不存在");
        }
        int bigClass = number(request.param("bigclassid"), 0);
        List<JsonObject> found = onSale("", bigClass, "");
        List<JsonObject> promoted = new ArrayList<>();
        for (JsonObject tm : found) {
            if (tm.get("hits").getAsInt() >= 500) {
                promoted.add(tm);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject tm : page(promoted, number(request.param("page"), 1), number(request.param("page_size"), PAGE_SIZE))) {
            data.add(product(tm));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", promoted.size());
        result.addProperty("big_classid", bigClass);
        result.add("data", data);
        if (index) {
            Map<Integer, String> titles = new java.util.TreeMap<>();
            for (JsonObject tm : onSale("", 0, "")) {
                int cls = tm.get("sbBigClassID").getAsInt();
                titles.put(cls, "第" + cls + "类 " + className(cls));
            }
            JsonObject classTitle = new JsonObject();
            titles.forEach((cls, title) -> classTitle.addProperty(String.valueOf(cls), title));
            result.add("class_title", classTitle);
        }
        return oldOk(result);
    }

    /**
     * The special-price list (Trade/List.aspx): trademarks on sale priced between minprice and
     * maxprice (either empty: no bound), cheapest first; 20 a page. Envelope as the old list.
     */
    private BackendResponse tradeList(BackendRequest request) {
        int min = number(request.param("minprice"), 0);
        int max = number(request.param("maxprice"), Integer.MAX_VALUE);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject tm : onSale("", 0, "")) {
            int price = tm.get("sale_price").getAsInt();
            if (price > 0 && price >= min && price <= max) {
                found.add(tm);
            }
        }
        found.sort((a, b) -> a.get("sale_price").getAsInt() - b.get("sale_price").getAsInt());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject tm : page(found, number(request.param("page"), 1), PAGE_SIZE)) {
            items.add(product(tm));
        }
        return oldOk(listResult(found, items));
    }

    // ------------------------------------------------------------------ boutiques

    private List<JsonObject> boutiqueOffers(int bigClass) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : api.data().getAsJsonArray("boutiques")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject tm = trademarkById(str(b, "sbID"));
            if (tm != null && (bigClass <= 0 || tm.get("sbBigClassID").getAsInt() == bigClass)) {
                found.add(b);
            }
        }
        return found;
    }

    /** A boutique offer as TmBoutiqueResponse.Info / TmBoutiqueDetailResopnse.Info read it. */
    private JsonObject boutique(JsonObject b) {
        JsonObject tm = trademarkById(str(b, "sbID"));
        JsonObject o = new JsonObject();
        o.addProperty("eid", str(b, "eid"));
        o.addProperty("pid", String.valueOf(productId(tm)));
        o.addProperty("status", "1");
        o.addProperty("sbid", str(tm, "sbID"));
        o.addProperty("sbitem", str(tm, "sbID"));
        o.addProperty("sbname", str(tm, "sbName"));
        o.addProperty("sbtypeid", "1");
        o.addProperty("sbbigclassid", str(tm, "sbBigClassID"));
        o.addProperty("sbgroupidarr", str(tm, "sbGroupIDArr"));
        o.addProperty("sbprice", tm.get("negotiation").getAsInt() == 1 ? "0" : str(tm, "sale_price"));
        o.addProperty("sbstyle1", "1");
        o.addProperty("sbbetween", str(tm, "sbBetween"));
        o.addProperty("details", str(b, "details"));
        o.addProperty("moral", str(b, "moral"));
        JsonObject img = new JsonObject();
        img.addProperty("img", picture(tm));
        img.addProperty("sort", 1);
        o.add("index_imgs", img);
        return o;
    }

    /**
     * searchelite: with eid, that boutique offer; otherwise a page (page, page_size) of the offers
     * of a class (bigclassid; 0: every class).
     */
    private BackendResponse boutiques(BackendRequest request) {
        JsonObject result = new JsonObject();
        if (!request.param("eid").isEmpty()) {
            for (JsonObject b : boutiqueOffers(0)) {
                if (str(b, "eid").equals(request.param("eid"))) {
                    result.add("info", boutique(b));
                    return oldOk(result);
                }
            }
            return oldError(1, "精品商标不存在");
        }
        List<JsonObject> found = boutiqueOffers(number(request.param("bigclassid"), 0));
        JsonArray info = new JsonArray();
        for (JsonObject b : page(found, number(request.param("page"), 1), number(request.param("page_size"), PAGE_SIZE))) {
            info.add(boutique(b));
        }
        result.addProperty("count", String.valueOf(found.size()));
        result.add("info", info);
        return oldOk(result);
    }

    /** A boutique offer as the older boutique hosts give it (MainDataInfo / BoutiqueResponse.Data). */
    private JsonObject boutiqueItem(JsonObject b) {
        JsonObject tm = trademarkById(str(b, "sbID"));
        int cls = tm.get("sbBigClassID").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("sbid", str(tm, "sbID"));
        o.addProperty("sbpic", picture(tm));
        o.addProperty("sbname", str(tm, "sbName"));
        o.addProperty("sbprice", tm.get("negotiation").getAsInt() == 1 ? "0" : str(tm, "sale_price"));
        o.addProperty("sbcategory", "第" + cls + "类 " + className(cls));
        o.addProperty("sbnum", str(tm, "sbID"));
        o.addProperty("sbtype", "中文");
        o.addProperty("tradetype", "转让");
        o.addProperty("userange", str(tm, "sbBetween"));
        o.addProperty("classnum", String.valueOf(cls));
        return o;
    }

    private static BackendResponse hubResult(int result, String msg, String name, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add(name, data);
        }
        return BackendResponse.json(200, o);
    }

    /** detail.php: the boutique offer of trademark sbid. */
    private BackendResponse boutiqueDetail(BackendRequest request) {
        for (JsonObject b : boutiqueOffers(0)) {
            if (str(b, "sbID").equals(request.param("sbid"))) {
                return hubResult(1, "success", "data", boutiqueItem(b));
            }
        }
        return hubResult(0, "该精品商标不存在", null, null);
    }

    /** best.php: a page (10 a page) of the boutique offers of class classid (0: every class); result "1". */
    private BackendResponse boutiqueList(BackendRequest request) {
        List<JsonObject> found = boutiqueOffers(number(request.param("classid"), 0));
        JsonArray list = new JsonArray();
        for (JsonObject b : page(found, number(request.param("page"), 1), 10)) {
            list.add(boutiqueItem(b));
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(found.size()));
        data.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("result", "1");
        o.addProperty("msg", "success");
        o.add("data", data);
        return BackendResponse.json(200, o);
    }

    // ------------------------------------------------------------------ CRM

    /** The business types (the data's business services: id and name); CRM envelope, code 200. */
    private BackendResponse businessTypes(BackendRequest request) {
        JsonArray types = new JsonArray();
        for (JsonElement e : api.data().getAsJsonArray("businesses")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject t = new JsonObject();
            t.addProperty("id", str(b, "id"));
            t.addProperty("name", str(b, "bname"));
            types.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        o.add("data", types);
        return BackendResponse.json(200, o);
    }

    /**
     * A patent or copyright request (addzl): phone (a mobile number) and the business it is for
     * are required; recorded as "crmpatent". Answers status 0 (and code 200) when taken.
     */
    private BackendResponse patentRequest(BackendRequest request) {
        JsonObject o = new JsonObject();
        if (!request.param("phone").matches("1\\d{10}") || request.param("business_id").isEmpty()) {
            o.addProperty("status", 1);
            o.addProperty("code", 400);
            o.addProperty("msg", "手机号码或业务不正确");
            return BackendResponse.json(200, o);
        }
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : new String[]{"business_id", "phone", "username", "device_id", "channel_id", "inline_code"}) {
            values.put(name, request.param(name));
        }
        api.record("crmpatent", values);
        o.addProperty("status", 0);
        o.addProperty("code", 200);
        o.addProperty("msg", "success");
        return BackendResponse.json(200, o);
    }
}
