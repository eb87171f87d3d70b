package com.aldavik.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.aldavik.activity.BuildConfig;
import com.aldavik.activity.R;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * Helpers of the older classes.
 */
public class Util {

    /** The channel this build was made for. */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Height of the navigation bar, 0 when the system declares none. */
    public static int getNavigationBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Sizes a view to the given width, keeping the picture's width:height ratio. */
    public static ViewGroup.LayoutParams setViewLayoutParams(Context context, View view, int width, int picWidth, int picHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = width * picHeight / picWidth;
        return params;
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ------------------------------------------------------------------ dates

    /** Today, yyyy-MM-dd. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Now, yyyy-MM-dd HH:mm:ss. */
    public static String getNowdetailDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Now as a Unix time stamp in seconds. */
    public static String dateToStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A Unix time stamp (seconds) as yyyy-MM-dd. */
    public static String getTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** A Unix time stamp (seconds) given as text, as yyyy-MM-dd; other text comes back as it is. */
    public static String getTime(String seconds) {
        try {
            return getTime(Long.parseLong(seconds.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return seconds;
        }
    }

    /** A Unix time stamp (seconds) as yyyy-MM-dd HH:mm:ss. */
    public static String getSecondTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** Whether a deadline (yyyy-MM-dd HH:mm:ss) is still ahead: true until it has passed, as its callers read it. */
    public static boolean overdueDate(String time) throws ParseException {
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        return date.getTime() > System.currentTimeMillis();
    }

    /** Whether the day (yyyy-MM-dd) is after today. */
    public static boolean dateCheck(String day) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            return format.parse(day).after(format.parse(getNowDate()));
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    /** Whole days from one day (yyyy-MM-dd) to another. */
    public static int daysBetween(String from, String to) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        long diff = format.parse(to).getTime() - format.parse(from).getTime();
        return (int) (diff / (1000L * 3600 * 24));
    }

    // ------------------------------------------------------------------ checks

    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /** 6 to 16 letters and digits. */
    public static boolean isPassword(String password) {
        return password != null && Pattern.matches("^[0-9A-Za-z]{6,16}$", password);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }

    /** Only digits. */
    public static boolean isNumble(String str) {
        return str != null && Pattern.matches("^[0-9]+$", str);
    }

    /** Whether the text is a punctuation mark (Chinese or Western). */
    public static boolean isBiaodian(String str) {
        return str != null && Pattern.matches("^[\\p{P}\\p{S}，。、；：？！…—·“”‘’（）《》【】]+$", str);
    }

    /** The text with its HTML tags removed. */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        String text = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE).matcher(htmlStr).replaceAll("");
        text = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE).matcher(text).replaceAll("");
        text = Pattern.compile("<[^>]+>").matcher(text).replaceAll("");
        return text.replace("&nbsp;", " ").trim();
    }

    // ------------------------------------------------------------------ tokens and ids

    /** MD5 of the text, 32 lowercase hex digits. */
    public static String getMD5Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Token of a stored login (mem/ginfo): MD5 of uid and phone. */
    public static String getLoginToken(String uid, String username) {
        return getMD5Str(uid + "|" + username);
    }

    /** Token of the CRM's statistics calls: MD5 of today and "crm". */
    public static String getCRMTjToken() {
        return getMD5Str("crm" + getNowDate());
    }

    /** A random number, added to image URLs so that a changed image is loaded again. */
    public static String getRandom() {
        return String.valueOf(new Random().nextInt(100000));
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The app's version name. */
    public static String GetVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        return GetVersion(context);
    }

    /** The parameters as a JSON object. */
    public static String createJsonParam(Map<String, String> params) {
        return new Gson().toJson(params);
    }

    // ------------------------------------------------------------------ display texts

    /** A price in yuan as shown: whole yuan below 10000, else in units of 10000 (万). */
    public static String getPrice(Context context, String price) {
        try {
            BigDecimal value = new BigDecimal(price.trim());
            if (value.compareTo(new BigDecimal(10000)) < 0) {
                return value.stripTrailingZeros().toPlainString() + "元";
            }
            return value.divide(new BigDecimal(10000)).stripTrailingZeros().toPlainString() + "万";
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
    }

    /** A class number as "第NN类 name" (the entries of R.array.search_class, indexed by number). */
    public static String getTmCls(Context context, String cls) {
        String[] classes = context.getResources().getStringArray(R.array.search_class);
        try {
            int number = Integer.parseInt(cls.trim());
            if (number > 0 && number < classes.length) {
                return classes[number];
            }
        } catch (NumberFormatException | NullPointerException e) {
            // not a class number
        }
        return TextUtils.isEmpty(cls) ? "" : cls;
    }

    /** Business types of the orders: id, name, kind ("1" trademark, "2" copyright, "3" patent). */
    private static final String[][] BUSINESS_TYPES = {
            {"4", "普通注册", "1"}, {"161", "担保注册", "1"}, {"171", "国际注册", "1"},
            {"21", "商标变更", "1"}, {"22", "商标转让", "1"}, {"23", "商标续展", "1"}, {"24", "补发注册证", "1"},
            {"31", "商标异议", "1"}, {"32", "驳回复审", "1"}, {"33", "撤三申请", "1"}, {"34", "无效宣告", "1"},
            {"41", "发明专利", "3"}, {"42", "实用新型", "3"}, {"43", "外观设计", "3"},
            {"48", "作品登记", "2"}, {"49", "软件著作权", "2"},
    };

    /** The kind of an order by its business type: "1" trademark, "2" copyright, "3" patent. */
    public static String getOrderType(String businessTypeId) {
        String[] item = businessType(businessTypeId);
        return item == null ? "1" : item[2];
    }

    /** The name of a business type. */
    public static String getBusType(Context context, String businessTypeId) {
        String[] item = businessType(businessTypeId);
        return item == null ? (businessTypeId == null ? "" : businessTypeId) : item[1];
    }

    private static String[] businessType(String businessTypeId) {
        for (String[] item : BUSINESS_TYPES) {
            if (item[0].equals(businessTypeId)) {
                return item;
            }
        }
        return null;
    }

    /** A patent type: 1 invention, 2 utility model, 3 design. */
    public static String getPantentType(String type) {
        if ("1".equals(type)) {
            return "发明专利";
        } else if ("2".equals(type)) {
            return "实用新型";
        } else if ("3".equals(type)) {
            return "外观设计";
        }
        return type == null ? "" : type;
    }

    /** Shares a page through the system's share sheet. */
    public static void showShare(Context context, String title, String text, String url, String imageUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text + " " + url);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
