/*
 * Stands in for the shop of the app's older API: the cart, checkout, coupons, orders and their
 * payment parameters (UtilString.newUrl + "order/..." and "coup/..."; OldApiResult envelope: status 0
 * is success, msg, result), the order records of the service system (peizi host, order/member-order:
 * a member's orders by day, or one order's detail and work log) and the oldest cart
 * (www.tm-shop.example/Api/User/cartList.aspx, www.trademark-shop.example/Api/User/CartDel.aspx:
 * result "1" is success, msg, data). Works on data.json's "shop": carts (trademark keys; order/settobuy
 * adds one by product id, a trademark's place in "trademarks" from 1), coupons, orders and service
 * records by member; the trademarks' names, classes, prices and pictures come from "trademarks".
 * What the app sends changes that data in memory (BackendServer.reset() reloads it). The older
 * screens identify the member by username (the phone) and access_token (a token of the backend
 * replacement); the oldest cart by username and its token, md5(username + yyyyMMdd +
 * "YOUR_TOKEN_SALT" + md5(password)), the password the member has now (as mem/ulogin checks it),
 * the salt as the app's sources give it.
 */
package com.aldavik.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopApi {

    private static final int LOGIN_INVALID = 110;
    private static final int ORDER_PAGE_SIZE = 10;
    private static final int CART_PAGE_SIZE = 20;
    private static final String TOKEN_SALT = "YOUR_TOKEN_SALT";
    /** An order's state (1 made, 2 awaiting payment, 3 paid, 4 closed, 5 completed) as the payment names it. */
    private static final String[] TRADE_STATUS = {"", "TRADE_NO_CREATE_PAY", "WAIT_BUYER_PAY", "TRADE_SUCCESS",
            "TRADE_CLOSED", "TRADE_FINISHED"};

    private final BackendApi api;

    ShopApi(BackendApi api) {
        this.api = api;
        api.route("/pc/v1/order/gettobuy", this::cart);
        api.route("/pc/v1/order/settobuy", this::addToCart);
        api.route("/pc/v1/order/deltobuy", this::removeFromCart);
        api.route("/pc/v1/order/setorder", this::checkout);
        api.route("/pc/v1/coup/getmbrcoupon", this::coupons);
        api.route("/pc/v1/order/topayuse", this::payment);
        api.route("/pc/v1/order/getorderapp", this::orders);
        api.route("/pc/v1/order/foreverdelorder", this::deleteOrder);
        api.route("peizi.brandmall-legacy.example", "/order/member-order", this::memberOrders);
        api.route("www.tm-shop.example", "/Api/User/cartList.aspx", this::oldestCart);
        api.route("www.trademark-shop.example", "/Api/User/CartDel.aspx", this::oldestCartDelete);
    }

    // ------------------------------------------------------------------ data

    private JsonObject shop() {
        return api.data().getAsJsonObject("shop");
    }

    /** The member's list in a section of "shop" (carts, coupons, orders), made empty when absent. */
    private JsonArray listOf(String section, JsonObject user) {
        JsonObject bySection = shop().getAsJsonObject(section);
        String id = str(user, "id");
        if (!bySection.has(id)) {
            bySection.add(id, new JsonArray());
        }
        return bySection.getAsJsonArray(id);
    }

    private JsonObject trademark(String key) {
        for (JsonElement e : api.data().getAsJsonArray("trademarks")) {
            JsonObject tm = e.getAsJsonObject();
            if ((str(tm, "sbID") + "_" + str(tm, "sbBigClassID")).equals(key)) {
                return tm;
            }
        }
        return null;
    }

    private String picture(JsonObject tm) {
        return str(api.data(), "image_host") + "/tm/" + str(tm, "sbID") + "_" + str(tm, "sbBigClassID") + ".png";
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The logged-in member the request names (username is the member's phone), or null. */
    private JsonObject user(BackendRequest request) {
        JsonObject user = api.userOfToken(request.param("access_token"));
        if (user == null || !str(user, "mobile").equals(request.param("username"))) {
            return null;
        }
        return user;
    }

    /** The sum of the prices of cart entries (trademark keys). */
    private int price(List<String> keys) {
        int sum = 0;
        for (String key : keys) {
            sum += trademark(key).get("sale_price").getAsInt();
        }
        return sum;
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

    /** The oldest cart's envelope: result "1" success, "0" refused. */
    private static BackendResponse oldest(String result, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        o.add("data", data);
        return BackendResponse.json(200, o);
    }

    // ------------------------------------------------------------------ cart and checkout

    /** order/gettobuy: a page (from 1, 20 entries) of the member's cart, its size and its total. */
    private BackendResponse cart(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonArray cart = listOf("carts", user);
        int from = Math.min((Math.max(1, number(request.param("page"), 1)) - 1) * CART_PAGE_SIZE, cart.size());
        JsonArray info = new JsonArray();
        List<String> keys = new ArrayList<>();
        for (int i = from; i < Math.min(from + CART_PAGE_SIZE, cart.size()); i++) {
            JsonObject entry = cart.get(i).getAsJsonObject();
            JsonObject tm = trademark(str(entry, "buyid"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(entry, "id"));
            o.addProperty("buyid", str(entry, "buyid"));
            o.addProperty("name", str(tm, "sbName"));
            o.addProperty("bigclass", tm.get("sbBigClassID").getAsInt());
            o.addProperty("money", str(tm, "sale_price"));
            o.addProperty("pic", picture(tm));
            info.add(o);
            keys.add(str(entry, "buyid"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(cart.size()));
        result.addProperty("num", info.size());
        result.addProperty("money", price(keys));
        result.add("info", info);
        return ok(result, "success");
    }

    /**
     * order/settobuy: puts the trademark on sale with product id pid into the member's cart, as a new
     * entry; one already in the cart is refused.
     */
    private BackendResponse addToCart(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        String key = api.keyOfPid(request.param("pid"));
        if (key == null || trademark(key).get("on_sale").getAsInt() != 1) {
            return error(1, "商标不存在或已下架");
        }
        JsonArray cart = listOf("carts", user);
        for (JsonElement e : cart) {
            if (str(e.getAsJsonObject(), "buyid").equals(key)) {
                return error(1, "该商标已在购物车中");
            }
        }
        JsonObject shop = shop();
        int id = shop.get("next_cart").getAsInt();
        shop.addProperty("next_cart", id + 1);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", String.valueOf(id));
        entry.addProperty("buyid", key);
        cart.add(entry);
        return ok(JsonNull.INSTANCE, "加入购物车成功");
    }

    /** order/deltobuy: takes the entry buyid (the entry's id) out of the member's cart. */
    private BackendResponse removeFromCart(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        for (Iterator<JsonElement> it = listOf("carts", user).iterator(); it.hasNext(); ) {
            if (str(it.next().getAsJsonObject(), "id").equals(request.param("buyid"))) {
                it.remove();
                return ok(JsonNull.INSTANCE, "删除成功");
            }
        }
        return error(1, "购物车中没有该商标");
    }

    /**
     * order/setorder: an order of the cart entries whose trademarks buyid lists (comma-separated),
     * to the member's address addid (its place in the member's addresses), less the coupon coup_id
     * when sent (the member's, not used yet; it is used up). The entries leave the cart; the order
     * awaits payment. result.info holds the new order under its number.
     */
    private BackendResponse checkout(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        List<String> keys = new ArrayList<>();
        for (String key : request.param("buyid").split(",")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim());
            }
        }
        JsonArray cart = listOf("carts", user);
        List<String> inCart = new ArrayList<>();
        for (JsonElement e : cart) {
            inCart.add(str(e.getAsJsonObject(), "buyid"));
        }
        if (keys.isEmpty() || !inCart.containsAll(keys)) {
            return error(1, "请选择购物车中的商标");
        }
        JsonArray addresses = user.has("addresses") ? user.getAsJsonArray("addresses") : new JsonArray();
        int addid = number(request.param("addid"), -1);
        if (addid < 0 || addid >= addresses.size()) {
            return error(1, "请选择收货地址");
        }
        JsonObject coupon = null;
        if (!request.param("coup_id").isEmpty()) {
            for (JsonElement e : listOf("coupons", user)) {
                if (str(e.getAsJsonObject(), "cid").equals(request.param("coup_id"))) {
                    coupon = e.getAsJsonObject();
                }
            }
            if (coupon == null || coupon.get("used").getAsInt() == 1) {
                return error(1, "优惠券不可用");
            }
        }
        int money = price(keys) - (coupon == null ? 0 : number(str(coupon, "crmb"), 0));
        JsonObject shop = shop();
        int seq = shop.get("next_order").getAsInt();
        shop.addProperty("next_order", seq + 1);
        JsonObject order = new JsonObject();
        order.addProperty("oid", now("yyyyMMdd") + seq);
        order.addProperty("time", now("yyyy-MM-dd HH:mm"));
        order.addProperty("state", 1);
        JsonArray products = new JsonArray();
        keys.forEach(products::add);
        order.add("products", products);
        order.addProperty("money", money);
        order.addProperty("addid", addid);
        order.addProperty("cid", coupon == null ? "" : str(coupon, "cid"));
        listOf("orders", user).add(order);
        if (coupon != null) {
            coupon.addProperty("used", 1);
        }
        for (Iterator<JsonElement> it = cart.iterator(); it.hasNext(); ) {
            if (keys.contains(str(it.next().getAsJsonObject(), "buyid"))) {
                it.remove();
            }
        }
        JsonObject info = new JsonObject();
        info.add(str(order, "oid"), orderView(user, order));
        JsonObject result = new JsonObject();
        result.add("info", info);
        return ok(result, "success");
    }

    /**
     * coup/getmbrcoupon: a page (page from 1, pagesum per page) of the member's coupons: act "2" only
     * those not used yet; lid other than "0" only those for that use (lid "2": orders).
     */
    private BackendResponse coupons(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        String lid = request.param("lid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : listOf("coupons", user)) {
            JsonObject coupon = e.getAsJsonObject();
            boolean usable = !"2".equals(request.param("act")) || coupon.get("used").getAsInt() == 0;
            if (usable && ("0".equals(lid) || lid.isEmpty() || str(coupon, "lid").equals(lid))) {
                JsonObject o = new JsonObject();
                for (String name : new String[]{"cid", "cname", "crmb", "statime", "endtime"}) {
                    o.addProperty(name, str(coupon, name));
                }
                found.add(o);
            }
        }
        int size = number(request.param("pagesum"), 10);
        int from = Math.min((Math.max(1, number(request.param("page"), 1)) - 1) * Math.max(1, size), found.size());
        JsonArray data = new JsonArray();
        found.subList(from, Math.min(from + Math.max(1, size), found.size())).forEach(data::add);
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(found.size()));
        result.add("data", data);
        return ok(result, "success");
    }

    // ------------------------------------------------------------------ orders

    private JsonObject order(JsonObject user, String oid) {
        for (JsonElement e : listOf("orders", user)) {
            if (str(e.getAsJsonObject(), "oid").equals(oid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** An order as the order cards read it (money, orderid, status, time, addr, products by key). */
    private JsonObject orderView(JsonObject user, JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("orderid", str(order, "oid"));
        o.addProperty("money", order.get("money").getAsInt());
        o.addProperty("cnt_money", order.get("money").getAsInt());
        o.addProperty("charge", "0");
        o.addProperty("status", TRADE_STATUS[order.get("state").getAsInt()]);
        o.addProperty("time", str(order, "time"));
        JsonArray addresses = user.has("addresses") ? user.getAsJsonArray("addresses") : new JsonArray();
        int addid = order.get("addid").getAsInt();
        if (addid >= 0 && addid < addresses.size()) {
            JsonObject a = addresses.get(addid).getAsJsonObject();
            o.addProperty("addr", str(a, "sname") + " " + str(a, "stel") + " " + str(a, "scity") + str(a, "address"));
        } else {
            o.addProperty("addr", "");
        }
        JsonObject products = new JsonObject();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject tm = trademark(e.getAsString());
            JsonObject p = new JsonObject();
            p.addProperty("oid", str(order, "oid"));
            p.addProperty("name", str(tm, "sbName"));
            p.addProperty("pic", picture(tm));
            p.addProperty("sbid", str(tm, "sbID"));
            p.addProperty("bigclassid", str(tm, "sbBigClassID"));
            p.addProperty("groupidarr", str(tm, "sbGroupIDArr"));
            p.addProperty("money", str(tm, "sale_price"));
            products.add(e.getAsString(), p);
        }
        o.add("products", products);
        return o;
    }

    /**
     * order/topayuse: what paying order orderid needs: its number, title (the trademarks' names,
     * each followed by ","), content (name and class of each, ";"-separated), amount and the member
     * (handed back by the payment). A paid or closed order cannot be paid.
     */
    private BackendResponse payment(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonObject order = order(user, request.param("orderid"));
        if (order == null) {
            return error(1, "订单不存在");
        }
        if (order.get("state").getAsInt() > 2) {
            return error(1, "该订单不能支付");
        }
        StringBuilder title = new StringBuilder();
        List<String> content = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject tm = trademark(e.getAsString());
            title.append(str(tm, "sbName")).append(',');
            content.add(str(tm, "sbName") + "(第" + str(tm, "sbBigClassID") + "类)");
        }
        JsonObject params = new JsonObject();
        params.addProperty("oid", str(order, "oid"));
        params.addProperty("title", title.toString());
        params.addProperty("content", String.join(";", content));
        params.addProperty("money", str(order, "money"));
        params.addProperty("extra_common_param", str(user, "id"));
        JsonObject result = new JsonObject();
        result.add("params", params);
        return ok(result, "success");
    }

    /**
     * order/getorderapp: a page (from 1, 10 orders) of the member's orders in the states status lists
     * (comma-separated), newest first; count is the number of such orders.
     */
    private BackendResponse orders(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        List<String> states = Arrays.asList(request.param("status").split(","));
        List<JsonObject> found = new ArrayList<>();
        JsonArray orders = listOf("orders", user);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            if (states.contains(str(order, "state"))) {
                found.add(order);
            }
        }
        int from = Math.min((Math.max(1, number(request.param("page"), 1)) - 1) * ORDER_PAGE_SIZE, found.size());
        JsonObject info = new JsonObject();
        for (JsonObject order : found.subList(from, Math.min(from + ORDER_PAGE_SIZE, found.size()))) {
            info.add(str(order, "oid"), orderView(user, order));
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", String.valueOf(found.size()));
        result.add("info", info);
        return ok(result, "success");
    }

    /** order/foreverdelorder: deletes order oid; only an order not paid yet can go. */
    private BackendResponse deleteOrder(BackendRequest request) {
        JsonObject user = user(request);
        if (user == null) {
            return loginInvalid();
        }
        JsonObject order = order(user, request.param("oid"));
        if (order == null) {
            return error(1, "订单不存在");
        }
        if (order.get("state").getAsInt() > 2) {
            return error(1, "已支付的订单不能取消");
        }
        listOf("orders", user).remove(order);
        return ok(JsonNull.INSTANCE, "订单已取消");
    }

    // ------------------------------------------------------------------ service records

    /**
     * order/member-order (service system): the service records of phone mobile by day (days in
     * ascending order), each record's business type, product, class or type and process; with
     * register_no and business_type, that record's detail: its work log (oldest first), and when it
     * reports its process by stages, the stages done (new_process) and the stages of every business
     * type (order_status). The caller must be logged in.
     */
    private BackendResponse memberOrders(BackendRequest request) {
        if (user(request) == null) {
            return loginInvalid();
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : shop().getAsJsonArray("member_orders")) {
            if (str(e.getAsJsonObject(), "mobile").equals(request.param("mobile"))) {
                records.add(e.getAsJsonObject());
            }
        }
        if (!request.param("register_no").isEmpty()) {
            for (JsonObject record : records) {
                if (str(record, "register_no").equals(request.param("register_no"))
                        && str(record, "businesstype_id").equals(request.param("business_type"))) {
                    JsonObject o = new JsonObject();
                    for (String name : new String[]{"process_name", "businesstype_id", "product_name", "register_no",
                            "type", "add_time", "agency_process"}) {
                        o.addProperty(name, str(record, name));
                    }
                    o.addProperty("date", str(record, "time"));
                    o.add("agency_work_log", record.getAsJsonArray("agency_work_log").deepCopy());
                    if (record.has("new_process")) {
                        o.add("new_process", record.getAsJsonArray("new_process").deepCopy());
                        o.add("order_status", shop().getAsJsonObject("order_stages").deepCopy());
                    }
                    return ok(o, "success");
                }
            }
            return error(1, "订单不存在");
        }
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        records.sort((a, b) -> str(a, "time").compareTo(str(b, "time")));
        for (JsonObject record : records) {
            JsonObject o = new JsonObject();
            for (String name : new String[]{"businesstype_id", "product_name", "type", "process_name", "register_no"}) {
                o.addProperty(name, str(record, name));
            }
            byDay.computeIfAbsent(str(record, "time"), k -> new JsonArray()).add(o);
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> day : byDay.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("time", day.getKey());
            o.add("data", day.getValue());
            result.add(o);
        }
        return ok(result, "success");
    }

    // ------------------------------------------------------------------ the oldest cart

    /** The member username names when token is today's token of that member, or null. */
    private JsonObject oldestUser(BackendRequest request) {
        JsonObject user = api.userByPhone(request.param("username"));
        if (user != null && user.has("password")
                && md5(str(user, "mobile") + now("yyyyMMdd") + TOKEN_SALT + str(user, "password"))
                .equals(request.param("token"))) {
            return user;
        }
        return null;
    }

    /** cartList.aspx: the member's cart (name, picture, registration number, class, price). */
    private BackendResponse oldestCart(BackendRequest request) {
        JsonObject user = oldestUser(request);
        if (user == null) {
            return oldest("0", "登录已失效，请重新登录", new JsonArray());
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : listOf("carts", user)) {
            JsonObject tm = trademark(str(e.getAsJsonObject(), "buyid"));
            JsonObject o = new JsonObject();
            o.addProperty("sbname", str(tm, "sbName"));
            o.addProperty("sbpic", picture(tm));
            o.addProperty("sbid", str(tm, "sbID"));
            o.addProperty("classnum", str(tm, "sbBigClassID"));
            o.addProperty("sbprice", str(tm, "sale_price"));
            data.add(o);
        }
        return oldest("1", "", data);
    }

    /** CartDel.aspx: takes the trademark with registration number sbid out of the member's cart. */
    private BackendResponse oldestCartDelete(BackendRequest request) {
        JsonObject user = oldestUser(request);
        if (user == null) {
            return oldest("0", "登录已失效，请重新登录", new JsonPrimitive(""));
        }
        for (Iterator<JsonElement> it = listOf("carts", user).iterator(); it.hasNext(); ) {
            if (str(trademark(str(it.next().getAsJsonObject(), "buyid")), "sbID").equals(request.param("sbid"))) {
                it.remove();
                return oldest("1", "", new JsonPrimitive("删除成功"));
            }
        }
        return oldest("0", "购物车中没有该商标", new JsonPrimitive(""));
    }
}
