/*
 * Defines the string keys that name event channels for LiveBus and LiveEventBus. A constant
 * carries no type, so the value type on each channel is set only by the code that posts and
 * observes it. LiveBus gives typed accessors for CHANGE_TAB, USER_HOME_MORE and the four USER_ADDR
 * keys, and JsApi posts on WEB_TO_APP_CAPTCHA.
 */
package com.aldavik.activity.common.bus

/**
 * Channels match on the exact string, so two constants with the same value would share one
 * channel, and changing a value cuts off any code still using the old text. Case counts too:
 * SCREEN_PATENT_TYPE is "screen_PATENT_type", so a literal "screen_patent_type" reaches a
 * different channel. These are const val, so their values are inlined into callers at compile
 * time, and callers must be rebuilt after a change.
 */
object LiveBusConfig {
    /**
     * 监听添加收藏
     */
    const val ADD_FAVORITES = "add_favorites"

    /**
     * 商标库，添加收藏
     */
    const val ADD_FAVORITES_LIBRARY = "add_favorites_library"

    /**
     * 查询共享，添加收藏
     */
    const val ADD_FAVORITES_SHARE = "add_favorites_share"

    /**
     * 商标详情，添加收藏
     */
    const val ADD_FAVORITES_TM_DETAILS = "add_favorites_tm_details"

    /**
     * 监听新建收藏
     */
    const val NEW_FAVORITES = "new_favorites"

    /**
     * 商标库，新建收藏
     */
    const val NEW_FAVORITES_LIBRARY = "new_favorites_library"

    /**
     * 查询共享，新建收藏
     */
    const val NEW_FAVORITES_SHARE = "new_favorites_share"

    /**
     * 商标详情，新建收藏
     */
    const val NEW_FAVORITES_TM_DETAILS = "new_favorites_tm_details"

    /**
     * 登录成功回调
     */
    const val LOGIN_RESULT = "login_result"

    /**
     * 退出
     */
    const val HOLDER_EXIT = "holder_exit"

    /**
     * 首页退出
     */
    const val MAIN_START = "main_start"

    /**
     * 修改用户
     */
    const val MODIFY_USER = "modify_user"

    /**
     * 切换顶部Tab
     */
    const val CHANGE_TAB = "change_tab"

    /**
     * 筛选id
     */
    const val CHECK_BUSINESS = "check_business"

    /**
     * 检测是否需要重刷收藏
     */
    const val REFRESH_FAVORITES = "refresh_favorites"

    /**
     * 检测是是否需要重刷共享信息
     */
    const val REFRESH_SHARE = "refresh_share"

    /**
     * 共享，设置分享模式
     */
    const val SHARE_MODE_SHARE = "share_model_share"

    /**
     * 共享列表，开启分享
     */
    const val SHARE_INFO_SHARE = "share_info_share"

    /**
     * 追踪，设置分享模式
     */
    const val SHARE_MODE_FAVORITES = "share_model_favorites"

    /**
     * 追踪列表，开启链接分享
     */
    const val SHARE_INFO_FAVORITES = "share_info_favorites"

    /**
     * 收藏列表，设置分享模式
     */
    const val SHARE_MODE_LIBRARY = "share_mode_library"

    /**
     * 收藏列表，开启链接分享
     */
    const val SHARE_INFO_LIBRARY = "share_info_library"

    /**
     * 商标详情，设置分享模式
     */
    const val SHARE_MODE_TM_DETAILS = "share_model_tm_details"

    /**
     * 商标详情，开启链接分享
     */
    const val SHARE_INFO_TM_DETAILS = "share_info_tm_details"

    /**
     * 已分享列表，设置分享模式
     */
    const val SHARE_MODE_FAVORITES_SHARE = "share_mode_favorites_share"

    /**
     * 底部工具栏，微信分享
     */
    const val SHARE_MORE_WECHAT = "share_more_wechat"

    /**
     * 底部工具栏，重命名分享
     */
    const val SHARE_MORE_RENAME = "share_more_rename"

    /**
     * 底部工具栏，二维码图
     */
    const val SHARE_MORE_QR_CODE = "share_more_qr_code"

    /**
     * 开启链接分享
     */
    const val SHARE_INFO_FAVORITES_SHARE = "share_info_favorites_share"

    /**
     * 订单信息更新
     */
    const val ORDER_INFO_UPDATE = "order_info_update"

    /**
     * 定位到列表的位置
     */
    const val ORDER_LIST_POSITION = "order_list_position"

    /**
     * 检查账号密码，用于实名认证
     */
    const val SUBMIT_PHONE = "submit_phone"

    /**
     * 商标详情添加标签刷新
     */
    const val TM_DETAILS_ADD_LABEL = "tm_details_add_label"

    /**
     * 商标详情加减珍藏刷新
     */
    const val TM_COLLECTION_CHANGE = "tm_collection_change"

    /**
     * 注销
     */
    const val USER_LOGIN_OUT = "user_login_out"

    /**
     * 侵权检测的查询对象
     */
    const val INQUIRY_SALES_INQUIRY = "inquiry_sales_inquiry"

    /**
     * 侵权检测拿取的数据
     */
    const val INQUIRY_PROCESS = "inquiry_process"

    /**
     * 侵权检测-协商记录跟进
     */
    const val INQUIRY_NEGOTIATION_FOLLOW = "inquiry_negotiation_follow"

    /**
     * 企业搜索项
     */
    const val ENTERPRISE_SEARCH_ITEM = "enterprise_search_item"

    /**
     * 企业库搜索更多
     */
    const val SEARCH_MORE = "search_more"

    /**
     * 开关依赖请求--search_on
     */
    const val SEARCH_ON = "search_on"

    /**
     * 开关依赖清空--search_on
     */
    const val SEARCH_ON_DELETE = "search_on_delete"

    /**
     * 其他--search_other
     */
    const val SEARCH_OTHER = "search_other"

    /**
     * 搜索框文字def--search_common
     */
    const val SEARCH_COMMON = "search_common"

    /**
     * 搜索框文字favorites--search_common_favorites
     */
    const val SEARCH_COMMON_FAVORITES = "search_common_favorites"

    /**
     * 搜索框文字history--search_history
     */
    const val SEARCH_HISTORY = "search_history"

    /**
     * 搜索框文字collection--search_common_collection
     */
    const val SEARCH_COMMON_COLLECTION = "search_common_collection"

    /**
     * 搜索框文字footprint--search_common_footprint
     */
    const val SEARCH_COMMON_FOOTPRINT = "search_common_footprint"

    /**
     * 搜索框文字share--search_common_share
     */
    const val SEARCH_COMMON_SHARE = "search_common_share"

    /**
     * 搜索框文字favorites_tm--search_common_favorites_tm
     */
    const val SEARCH_COMMON_FAVORITES_TM = "search_common_favorites_tm"

    /**
     * 用户地址--user_addr
     */
    const val USER_ADDR = "user_addr"

    /**
     * 用户地址--user_addr_province
     */
    const val USER_ADDR_P = "user_addr_province"

    /**
     * 用户地址--user_address_city
     */
    const val USER_ADDR_C = "user_address_city"

    /**
     * 用户地址--user_address_district
     */
    const val USER_ADDR_D = "user_address_district"

    /**
     * 用户修改头像
     */
    const val EDIT_AVATAR = "edit_avatar"

    /**
     * 用户修改对话框里数值
     */
    const val DIALOG_EDIT_VALUE = "dialog_edit_value"

    /**
     * 隐藏更多
     */
    const val USER_HOME_MORE = "user_home_more"

    /**
     * 注册成功
     */
    const val USER_REG_SUB = "user_reg_sub"

    /**
     * 登录成功
     */
    const val USER_USER_LOGIN = "user_user_login"

    /**
     * 登出
     */
    const val USER_EXIT = "user_exit"

    /**
     * 遮罩出现
     */
    const val SHOW_SHADOW = "show_shadow"

    /**
     * 隐藏底部tab
     */
    const val HIDE_BOTTOM_BAR = "hide_bottom_bar"

    /**
     * 隐藏收藏列表的标题栏
     */
    const val HIDE_FAVORITES_TITLE = "hide_favorites_title"

    /**
     * 网页回传给App的验证码结果
     */
    const val WEB_TO_APP_CAPTCHA = "web_to_app_captcha"

    /**
     * 临时开启网页权限，显示悬浮窗，点击提示开启权限
     */
    const val WEB_PAGE_PERMISSION = "web_page_permission"

    /**
     * 隐藏悬浮详细得分
     */
    const val TM_DETAILS_SHOW_SCORE = "tm_details_show_score"

    /**
     * 商标详情展示编辑布局
     */
    const val TM_DETAILS_EDIT = "tm_details_edit"

    /**
     * 控制底部的显示
     */
    const val TM_DETAILS_HIDE_BOTTOM = "tm_details_hide_bottom"

    /**
     * 展示编辑名字的悬浮框
     */
    const val TM_DETAILS_EDIT_ITEM = "tm_details_edit_item"

    /**
     * 展示编辑美化的悬浮框
     */
    const val TM_DETAILS_EDIT_BEAUTIFY = "tm_details_edit_beautify"

    /**
     * 展示编辑图片的悬浮框
     */
    const val TM_DETAILS_EDIT_IMAGE = "tm_details_edit_image"

    /**
     * 展示编辑状态的悬浮框
     */
    const val TM_DETAILS_EDIT_STATUS = "tm_details_edit_status"

    /**
     * 展示编辑状态框--状态区域显示
     */
    const val TM_DETAILS_EDIT_STATUS_DIALOG = "tm_details_edit_status_dialog"

    /**
     * 展示编辑时间的悬浮框
     */
    const val TM_DETAILS_EDIT_TIME = "tm_details_edit_time"

    /**
     * 搜索-分类选择按钮
     */
    const val SCREEN_CLASSIFY = "screen_classify"

    /**
     * 搜索-收录时间
     */
    const val SCREEN_OPEN = "screen_open"

    /**
     * 搜索-筛选左侧选择图片
     */
    const val SCREEN_CATEGORY = "screen_category"

    /**
     * 搜索-筛选名字
     */
    const val SCREEN_ID = "screen_id"

    /**
     * 搜索-地址
     */
    const val SCREEN_LOC = "screen_loc"

    /**
     * 搜索-行业
     */
    const val SCREEN_INDUSTRY = "screen_industry"

    /**
     * 搜索-筛选项
     */
    const val SCREEN_SEARCH = "screen_search"

    /**
     * 专利-类别
     */
    const val SCREEN_PATENT_TYPE = "screen_PATENT_type"

    /**
     * 专利-年份
     */
    const val SCREEN_PATENT_YEAR = "screen_patent_year"

    /**
     * 搜索-排序
     */
    const val SCREEN_SORT = "screen_sort"

    /**
     * 搜索-价格
     */
    const val SCREEN_PRICE = "screen_price"
}
