/*
 * Fixed server addresses and a JSON table of the similar groups of each class sit beside static
 * string helpers. Stored strings go through private preferences files, by default the one named
 * "aldavik". The statistics record is built from the uid and username read there, together with
 * device and build facts. Links are split into a page part and URL-decoded parameters. Ad remarks
 * become ordered key/value maps, whose price entries handlePrice then normalises in place.
 * Trademark style and trade codes become display names, and unknown codes pass through.
 */
package com.aldavik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared string helpers of the older classes: the server addresses, and the stored values, which
 * live in the "aldavik" preferences file.
 */
public class UtilString {

    /** Host of the older API (ItalWebApi2Service); the current version names it HttpConst.BASE_NEW_URL_V1. */
    public static final String BASE_NEW_URL = "http://italwebapi2.brandmall-legacy.example/";
    /** The older API's app calls (Volley): BASE_NEW_URL + "pc/v1/", as ItalWebApi2Service's paths read. */
    public static final String newUrl = BASE_NEW_URL + "pc/v1/";
    /** SMS calls (sms/send, sms/sendcheck) go to the older API's host. */
    public static final String SMSUrl = BASE_NEW_URL;
    /** Host of NewApiService (product/dealbusiness, business/run): the current version's API host. */
    public static final String NEW_API_URL = "https://api.brandmall.example/";
    /** The CRM (CRMV2Service, save-log, addx). */
    public static final String CRMUrl = "http://crm.brandmall-legacy.example/";
    /** A trademark service request left with the CRM. */
    public static final String crmUrl = CRMUrl + "system-app/addx";
    /** A patent request left with the CRM. */
    public static final String crmZlUrl = CRMUrl + "system-app/addzl";
    /** Settings server (class levels, cities, member orders). */
    public static final String PeiziUrl = "http://peizi.brandmall-legacy.example/";
    /** Statistics server: takes one JSON record per post (see getAppTongjiParam). */
    public static final String tjUr = "http://tj.brandmall-legacy.example/app/save";
    /** The oldest API (…/Trade/Search.aspx). */
    public static final String Url = "http://www.trademark-api.example/Api/";
    /** Pictures of the patent classes. */
    public static final String zl_img = "http://pic.brandmall-legacy.example/zl/";
    /** Where the newest package is downloaded from. */
    public static final String apkUrl = "http://download.brandmall-legacy.example/aldavik.apk";
    /** Appended to the links of the built-in menu. */
    public static final String urlFrom = "?from=android";
    /** Channel id of the naming service requests (zsjm_id). */
    public static final String qmChannel = "1";
    /** The service hot line. */
    public static final String zcphone = "4000000000";

    /**
     * The similar groups of every class (JSON, read into entity.SearchGroup): for each class its
     * group numbers and the goods named in each group.
     */
    public static final String SEARCHGROUP = "{\"list\":["
            + "{\"classid\":\"01\",\"data\":[{\"subclassid\":\"0101\",\"subdata\":[\"化学原料\"]}]},"
            + "{\"classid\":\"02\",\"data\":[{\"subclassid\":\"0201\",\"subdata\":[\"颜料油漆\"]}]},"
            + "{\"classid\":\"03\",\"data\":[{\"subclassid\":\"0301\",\"subdata\":[\"洗衣粉\"]},{\"subclassid\":\"0302\",\"subdata\":[\"香皂\"]},{\"subclassid\":\"0304\",\"subdata\":[\"洗发水\"]},{\"subclassid\":\"0306\",\"subdata\":[\"化妆品\"]},{\"subclassid\":\"0307\",\"subdata\":[\"香水\"]}]},"
            + "{\"classid\":\"04\",\"data\":[{\"subclassid\":\"0401\",\"subdata\":[\"燃料油脂\"]}]},"
            + "{\"classid\":\"05\",\"data\":[{\"subclassid\":\"0501\",\"subdata\":[\"药品\"]},{\"subclassid\":\"0502\",\"subdata\":[\"医用营养品\"]},{\"subclassid\":\"0505\",\"subdata\":[\"婴儿食品\"]},{\"subclassid\":\"0506\",\"subdata\":[\"卫生巾\"]}]},"
            + "{\"classid\":\"06\",\"data\":[{\"subclassid\":\"0601\",\"subdata\":[\"金属材料\"]}]},"
            + "{\"classid\":\"07\",\"data\":[{\"subclassid\":\"0701\",\"subdata\":[\"机械设备\"]}]},"
            + "{\"classid\":\"08\",\"data\":[{\"subclassid\":\"0801\",\"subdata\":[\"手工器械\"]}]},"
            + "{\"classid\":\"09\",\"data\":[{\"subclassid\":\"0901\",\"subdata\":[\"计算机软件\"]},{\"subclassid\":\"0907\",\"subdata\":[\"手机\"]},{\"subclassid\":\"0908\",\"subdata\":[\"耳机\"]},{\"subclassid\":\"0913\",\"subdata\":[\"电池\"]},{\"subclassid\":\"0916\",\"subdata\":[\"眼镜\"]}]},"
            + "{\"classid\":\"10\",\"data\":[{\"subclassid\":\"1001\",\"subdata\":[\"医疗器械\"]}]},"
            + "{\"classid\":\"11\",\"data\":[{\"subclassid\":\"1101\",\"subdata\":[\"灯具空调\"]}]},"
            + "{\"classid\":\"12\",\"data\":[{\"subclassid\":\"1201\",\"subdata\":[\"运输工具\"]}]},"
            + "{\"classid\":\"13\",\"data\":[{\"subclassid\":\"1301\",\"subdata\":[\"军火烟火\"]}]},"
            + "{\"classid\":\"14\",\"data\":[{\"subclassid\":\"1401\",\"subdata\":[\"珠宝钟表\"]}]},"
            + "{\"classid\":\"15\",\"data\":[{\"subclassid\":\"1501\",\"subdata\":[\"乐器\"]}]},"
            + "{\"classid\":\"16\",\"data\":[{\"subclassid\":\"1601\",\"subdata\":[\"纸张\"]},{\"subclassid\":\"1603\",\"subdata\":[\"笔记本\"]},{\"subclassid\":\"1606\",\"subdata\":[\"文具\"]},{\"subclassid\":\"1609\",\"subdata\":[\"印刷品\"]}]},"
            + "{\"classid\":\"17\",\"data\":[{\"subclassid\":\"1701\",\"subdata\":[\"橡胶制品\"]}]},"
            + "{\"classid\":\"18\",\"data\":[{\"subclassid\":\"1801\",\"subdata\":[\"皮革皮具\"]}]},"
            + "{\"classid\":\"19\",\"data\":[{\"subclassid\":\"1901\",\"subdata\":[\"建筑材料\"]}]},"
            + "{\"classid\":\"20\",\"data\":[{\"subclassid\":\"2001\",\"subdata\":[\"家具\"]}]},"
            + "{\"classid\":\"21\",\"data\":[{\"subclassid\":\"2101\",\"subdata\":[\"厨房洁具\"]}]},"
            + "{\"classid\":\"22\",\"data\":[{\"subclassid\":\"2201\",\"subdata\":[\"绳网袋篷\"]}]},"
            + "{\"classid\":\"23\",\"data\":[{\"subclassid\":\"2301\",\"subdata\":[\"纱线丝\"]}]},"
            + "{\"classid\":\"24\",\"data\":[{\"subclassid\":\"2401\",\"subdata\":[\"布料床单\"]}]},"
            + "{\"classid\":\"25\",\"data\":[{\"subclassid\":\"2501\",\"subdata\":[\"服装\"]},{\"subclassid\":\"2502\",\"subdata\":[\"婴儿纺织用品\"]},{\"subclassid\":\"2507\",\"subdata\":[\"鞋\"]},{\"subclassid\":\"2508\",\"subdata\":[\"帽子\"]},{\"subclassid\":\"2510\",\"subdata\":[\"袜子\"]},{\"subclassid\":\"2511\",\"subdata\":[\"围巾\"]}]},"
            + "{\"classid\":\"26\",\"data\":[{\"subclassid\":\"2601\",\"subdata\":[\"钮扣拉链\"]}]},"
            + "{\"classid\":\"27\",\"data\":[{\"subclassid\":\"2701\",\"subdata\":[\"地毯席垫\"]}]},"
            + "{\"classid\":\"28\",\"data\":[{\"subclassid\":\"2801\",\"subdata\":[\"玩具\"]},{\"subclassid\":\"2802\",\"subdata\":[\"棋类\"]},{\"subclassid\":\"2803\",\"subdata\":[\"球类\"]},{\"subclassid\":\"2804\",\"subdata\":[\"健身器械\"]}]},"
            + "{\"classid\":\"29\",\"data\":[{\"subclassid\":\"2901\",\"subdata\":[\"肉\"]},{\"subclassid\":\"2903\",\"subdata\":[\"罐头\"]},{\"subclassid\":\"2907\",\"subdata\":[\"奶制品\"]},{\"subclassid\":\"2909\",\"subdata\":[\"食用油脂\"]}]},"
            + "{\"classid\":\"30\",\"data\":[{\"subclassid\":\"3001\",\"subdata\":[\"咖啡\"]},{\"subclassid\":\"3002\",\"subdata\":[\"茶\"]},{\"subclassid\":\"3004\",\"subdata\":[\"糕点\"]},{\"subclassid\":\"3006\",\"subdata\":[\"糖果\"]},{\"subclassid\":\"3007\",\"subdata\":[\"面条\"]}]},"
            + "{\"classid\":\"31\",\"data\":[{\"subclassid\":\"3101\",\"subdata\":[\"饲料种籽\"]}]},"
            + "{\"classid\":\"32\",\"data\":[{\"subclassid\":\"3201\",\"subdata\":[\"啤酒\"]},{\"subclassid\":\"3202\",\"subdata\":[\"果汁\",\"矿泉水\"]},{\"subclassid\":\"3203\",\"subdata\":[\"饮料制剂\"]}]},"
            + "{\"classid\":\"33\",\"data\":[{\"subclassid\":\"3301\",\"subdata\":[\"白酒\",\"葡萄酒\"]}]},"
            + "{\"classid\":\"34\",\"data\":[{\"subclassid\":\"3401\",\"subdata\":[\"烟草烟具\"]}]},"
            + "{\"classid\":\"35\",\"data\":[{\"subclassid\":\"3501\",\"subdata\":[\"广告\"]},{\"subclassid\":\"3502\",\"subdata\":[\"商业管理\"]},{\"subclassid\":\"3503\",\"subdata\":[\"市场营销\"]},{\"subclassid\":\"3507\",\"subdata\":[\"替他人推销\"]},{\"subclassid\":\"3508\",\"subdata\":[\"人事管理\"]}]},"
            + "{\"classid\":\"36\",\"data\":[{\"subclassid\":\"3601\",\"subdata\":[\"金融物管\"]}]},"
            + "{\"classid\":\"37\",\"data\":[{\"subclassid\":\"3701\",\"subdata\":[\"建筑修理\"]}]},"
            + "{\"classid\":\"38\",\"data\":[{\"subclassid\":\"3801\",\"subdata\":[\"通讯服务\"]}]},"
            + "{\"classid\":\"39\",\"data\":[{\"subclassid\":\"3901\",\"subdata\":[\"运输贮藏\"]}]},"
            + "{\"classid\":\"40\",\"data\":[{\"subclassid\":\"4001\",\"subdata\":[\"材料加工\"]}]},"
            + "{\"classid\":\"41\",\"data\":[{\"subclassid\":\"4101\",\"subdata\":[\"教育\"]},{\"subclassid\":\"4102\",\"subdata\":[\"组织会议\"]},{\"subclassid\":\"4104\",\"subdata\":[\"娱乐服务\"]}]},"
            + "{\"classid\":\"42\",\"data\":[{\"subclassid\":\"4209\",\"subdata\":[\"软件设计\"]},{\"subclassid\":\"4210\",\"subdata\":[\"网站托管\"]},{\"subclassid\":\"4214\",\"subdata\":[\"服装设计\"]},{\"subclassid\":\"4220\",\"subdata\":[\"室内装饰设计\"]}]},"
            + "{\"classid\":\"43\",\"data\":[{\"subclassid\":\"4301\",\"subdata\":[\"餐厅\"]},{\"subclassid\":\"4302\",\"subdata\":[\"咖啡馆\"]},{\"subclassid\":\"4303\",\"subdata\":[\"酒店\"]}]},"
            + "{\"classid\":\"44\",\"data\":[{\"subclassid\":\"4401\",\"subdata\":[\"医疗园艺\"]}]},"
            + "{\"classid\":\"45\",\"data\":[{\"subclassid\":\"4501\",\"subdata\":[\"社会服务\"]}]}"
            + "]}";

    // ------------------------------------------------------------------ stored values

    public static String getSharedPreferences(Context context, String key) {
        // Reads the default file; a missing key gives "" rather than null, so isEmpty alone tells
        // an unset value, while a key stored as a non-string type throws ClassCastException.
        return context.getSharedPreferences("aldavik", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Same lookup in any named file; with name "aldavik" it reads exactly what the one-argument
     * overload reads.
     */
    public static String getSharedPreferences(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putSharedPreferences(Context context, String name, String key, String value) {
        // A null value removes the key, which later reads then see as "".
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes to disk on the calling thread before returning, unlike the apply of
        // SPUtils.put; its true/false result is not checked.
        editor.commit();
    }

    // ------------------------------------------------------------------ statistics

    /**
     * One statistics record (posted as JSON to tjUr): where the user is, what was opened and which
     * device and channel sent it.
     */
    public static Map<String, String> getAppTongjiParam(Context context, String city, Object type, Object content) {
        // A LinkedHashMap keeps the fields in the order put, so a serialized record lists uid
        // first and time last.
        Map<String, String> param = new LinkedHashMap<>();
        // Both come from the default file and are "" when nothing was stored under these keys.
        param.put("uid", getSharedPreferences(context, "uid"));
        param.put("username", getSharedPreferences(context, "username"));
        // Only city maps null to ""; type and content go through String.valueOf, so a number 3
        // becomes "3" and null becomes "null".
        param.put("city", city == null ? "" : city);
        param.put("type", String.valueOf(type));
        param.put("content", String.valueOf(content));
        param.put("device", "android");
        param.put("model", Build.MODEL);
        // channel is the build flavour and version the version name, "" when the package lookup
        // fails; time is the device clock as yyyy-MM-dd HH:mm:ss.
        param.put("channel", Util.getChannel(context));
        param.put("version", Util.GetVersion(context));
        param.put("time", Util.getNowdetailDate());
        return param;
    }

    // ------------------------------------------------------------------ links and remarks

    /** The page part of a link: the text before "?", trimmed ("a.b.C?x=1" gives "a.b.C"). */
    public static String getURI(String url) {
        // Null and "" both give "".
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Trimmed before the cut, and only the first "?" counts: " a/b?x=1?y " gives "a/b", and
        // "?x=1" gives "".
        String uri = url.trim();
        if (uri.contains("?")) {
            uri = uri.substring(0, uri.indexOf("?"));
        }
        return uri;
    }

    /** The parameters of a link ("p?id=5&name=a%20b&flag=" gives {id=5, name=a b, flag=}). */
    public static Map<String, String> getParams(String url) {
        // A new HashMap each call, so parameter order is lost; it stays empty when there is no "?"
        // or no "=" anywhere after it.
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url) || !url.contains("?")) {
            return map;
        }
        String param = url.trim();
        // Everything after the first "?"; a second "?" remains part of a name or value, and the
        // trim above also drops trailing spaces of the last value.
        param = param.substring(param.indexOf("?") + 1);
        if (!param.contains("=")) {
            return map;
        }
        for (String item : param.split("&")) {
            // Items without "=" or with an empty name, such as "=5", are skipped.
            if (item.contains("=") && !item.startsWith("=")) {
                if (item.endsWith("=")) {
                    // A trailing "=" means an empty value: "flag=" maps flag to "".
                    map.put(decode(item.replace("=", "")), "");
                } else {
                    // Only a plain name=value pair is kept, so "x=a=b" (three parts) is dropped; a
                    // later item with the same name overwrites an earlier one.
                    String[] pair = item.split("=");
                    if (pair.length == 2) {
                        map.put(decode(pair[0]), decode(pair[1]));
                    }
                }
            }
        }
        return map;
    }

    /**
     * URLDecoder turns %XX escapes into UTF-8 characters and "+" into a space, so "a%20b" and
     * "a+b" both give "a b"; a malformed escape such as "%zz" throws IllegalArgumentException and
     * the raw text is kept.
     */
    private static String decode(String text) {
        try {
            return java.net.URLDecoder.decode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** An ad's remark text "key|value,key|value" as a map ("mustLogin|true,skipable|true"). */
    public static Map<String, String> handleRemark(String remark) {
        // Remark order is kept; a repeated key keeps its first position but takes the last value.
        Map<String, String> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(remark)) {
            return map;
        }
        // Items are split on "," first, so neither keys nor values can hold a comma.
        for (String item : remark.split(",")) {
            // The limit of 2 splits only at the first "|", so "url|a|b" maps url to "a|b".
            String[] pair = item.split("\\|", 2);
            // Items without "|" or with a blank key are skipped, and both sides are trimmed: "
            // skipable | true" gives skipable = true.
            if (pair.length == 2 && !pair[0].trim().isEmpty()) {
                map.put(pair[0].trim(), pair[1].trim());
            }
        }
        return map;
    }

    /** Prices in a remark map are whole yuan: "price|1280.00" is kept as "1280". */
    public static Map<String, String> handlePrice(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Matches "price" anywhere in the key, in any case, e.g. price, salePrice or PRICE;
            // the map is changed in place and the same object is returned, so the caller's map
            // changes too.
            if (entry.getKey().toLowerCase().contains("price")) {
                try {
                    // stripTrailingZeros then toPlainString: "1280.00" gives "1280", "12.50" gives
                    // "12.5", and "1.2E3" gives "1200" rather than scientific notation; text that
                    // is not a number keeps its value.
                    entry.setValue(new java.math.BigDecimal(entry.getValue()).stripTrailingZeros().toPlainString());
                } catch (NumberFormatException e) {
                    // not a number: kept as it is
                }
            }
        }
        return map;
    }

    // ------------------------------------------------------------------ trademark texts

    /** The form of a trademark by its style code. */
    public static String getTmType(Context context, String style) {
        // null gives ""; other input is trimmed for matching, but an unknown code comes back
        // exactly as passed, spaces included.
        if (style == null) {
            return "";
        }
        // A String switch compares with equals, so after the trim the match is exact and "01" does
        // not match "1".
        switch (style.trim()) {
            case "1":
                return "中文";
            case "2":
                return "英文";
            case "3":
                return "图形";
            case "4":
                return "中文+英文";
            case "5":
                return "中文+图形";
            case "6":
                return "英文+图形";
            case "7":
                return "中文+英文+图形";
            case "8":
                return "数字";
            default:
                return style;
        }
    }

    /** How a trademark is traded, by its type code. */
    public static String getTmTransactionType(Context context, String type) {
        // Same scheme as getTmType: null gives "", codes 1 to 3 are matched after trimming, and
        // anything else is returned untrimmed.
        if (type == null) {
            return "";
        }
        // Code "3" gives the texts of codes 1 and 2 joined by "/".
        switch (type.trim()) {
            case "1":
                return "转让";
            case "2":
                return "许可";
            case "3":
                return "转让/许可";
            default:
                return type;
        }
    }
}
