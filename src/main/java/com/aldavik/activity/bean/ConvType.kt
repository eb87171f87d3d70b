package com.aldavik.activity.bean

/**
 * ConvType 投放转化类型
 */
enum class ConvType {
    /**
     * Each constant's ordinal follows declaration order, so inserting or reordering entries shifts
     * the ordinals of all later ones.
     */
    APP_ACTIVE, //激活
    APP_REGISTER, //注册
    APP_ACTIVE_NEW, //短间隔激活
    APP_RE_ACTIVE, //间隔激活
    APP_PAY, //多次付费
    APP_FIRST_PAY, //首次付费
    APP_RETENTION, //次留
    APP_PURCHASE, //购买
    APP_UNINSTALL, //卸载
    APP_RE_ACTIVE_WAKE_UP, //回流
    APP_IPVUV, //IP去重
    APP_ADDICTION, //多次启动
    APP_CREDIT, //授信
    APP_SUBMIT, //提交订单
    APP_NEW_USER_PURCHASE, //首次购买
    APP_ADD_DESKTOP, //加桌
    APP_PAY_AMOUNT, //付费金额
    APP_START_OPEN_ACCOUNT, //开户
    APP_OPEN_MIDDLE_PAGE, //中间页
    APP_OPEN_SHOP_PAGE, //商旅
    APP_SHOP_ORDER, //商旅订单
    APP_INQUIRE // 查询
}
