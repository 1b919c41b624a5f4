/*
 * Gathers constants shared across the app, with no logic of its own: string names, many shaped
 * like keys (CommonWebActivity reads URL and TITLE as Intent extra names), string and int codes
 * for home sections, column kinds and page types, show/hide flags, and a URL fragment for PDF
 * pages. Every member is a public static final value that other classes read, so the class has no
 * state or call order to respect. Several values repeat across groups, so a value alone does not
 * reveal which group it came from.
 */
package com.drasalin.jyddz.common;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * after changing one here, rebuild those readers too or they keep the old value.
 */
public class Common {


    public static final String HAVE_LSMS = "have_lsms";


    /**
     * The values often differ from the field names (HOME_NEWS_FLASH is "Sms", HOME_QUOTATIONS is
     * "Map_Calinder", HOME_PRODUCT is "home_rv"), so trace a section by its value and keep its
     * exact spelling and case.
     */
    public static final String HOME_BANNER = "FocusImg";
    public static final String HOME_CLOSING_PRICE = "FutureBar";
    public static final String HOME_RANKINGLIST = "PriceRanking";
    public static final String HOME_NEWS_FLASH = "Sms";
    public static final String HOME_TIMELY_PRICE = "Future";
    public static final String HOME_TIMELY_PRICE_SECOND = "FutureClose";
    public static final String HOME_QUOTATIONS = "Map_Calinder";
    public static final String HOME_PRODUCT = "home_rv";
    public static final String HOME_NAVIGATION = "FunctionArea";
    public static final String HOME_FREQUENTLY_DATA = "Report";
    public static final String HOME_COMPANY_DYNAMIC = "CompanyDynamic";
    public static final String HOME_PRICE_DATA = "Price";
    public static final String HOME_JSD = "jsd";


    /**
     * Page-type codes held as strings; compare them with equals, because a "1000" built at run
     * time is a different object from this constant and == would fail.
     */
    public static final String INDIVI_TYPE_ALL = "400";
    public static final String INDIVI_TYPE_MARKET = "1000";//行情
    public static final String INDIVI_TYPE_INFO = "2000";//资讯
    public static final String INDIVI_TYPE_DATA_CENTER = "3000";//数据中心

    public static final String INFO_COLUMN_TYPE_ALL = "";       //所有
    /**
     * This is the text "-1", so it never equals the int COLUMN_TYPE_PRICE even though both read as
     * minus one.
     */
    public static final String INFO_COLUMN_TYPE_NO_ARTICLE = "-1";
    public static final String INFO_COLUMN_TYPE_INFO = "1";      //资讯
    public static final String INFO_COLUMN_TYPE_REPORT = "2";    //研报

    /**
     * Tool columns take negative codes from -1 to -6 and article columns take positive ones, so
     * the sign alone separates the two kinds; -7 is the next unused negative code.
     */
    public static final int COLUMN_TYPE_PRICE = -1;     //价格
    public static final int COLUMN_TYPE_DEVICE = -3;    //设备
    public static final int COLUMN_TYPE_SHIP = -2;      //船舶
    public static final int COLUMN_TYPE_EXPONENT = -6;  //指数
    public static final int COLUMN_TYPE_REPORT = -5;    //研报
    public static final int COLUMN_TYPE_EVALUATE = -4;  //计算器
    public static final int COLUMN_TYPE_INFO = 1;       //新闻动态
    public static final int COLUMN_TYPE_MARKET = 2;     //海运行情
    /**
     * The string codes do not mirror the int codes: COLUMN_TYPE_INFO is 1 but
     * COLUMN_TYPE_INFO_STRING is "0", and "1" is the market string, so String.valueOf on an int
     * code yields the wrong kind.
     */
    public static final String COLUMN_TYPE_DATA_CENTER_STRING = "2";     //数据分析
    public static final String COLUMN_TYPE_INFO_STRING = "0";     //资讯分析
    public static final String COLUMN_TYPE_MARKET_STRING = "1";     //海运行情




    /**
     * The values do not follow declaration order: LOADING is 18 and NO_MORE_DATA is 17, so range
     * checks must not assume the listed order.
     */
    public static final int DEFAULT = 16;
    public static final int LOADING = 18;
    public static final int NO_MORE_DATA = 17;


    //路由参数
    public static final String EXTRA_PAR = "extraParam";

    /**
     * These reuse 1 and 2, the same values as COLUMN_TYPE_INFO and COLUMN_TYPE_MARKET, so an int
     * from one group must not be tested against the other group.
     */
    public static final int ADAPTER_TYPE_HEADER = 1;
    public static final int ADAPTER_TYPE_CONTENT = 2;


    //搜索参数
    public static final String TYPE = "type";
    public static final String INDEX = "index";
    public static final String SEARCH_TYPE = "in_search_type";
    public static final String SELECT_DATE = "select_date";
    public static final String PHONE_NUM = "phone_num";
    public static final String TITLE = "title";
    public static final String TITLE_NAME = "title_name";
    /**
     * Unlike most keys here, this value is camelCase rather than snake_case, so copy it exactly
     * when reading it back.
     */
    public static final String WEB_ENUM = "webPageEnum";


    public static final String MAIN_PHONE = "mainphone";
    public static final String MAIN_NAME = "mainname";
    public static final String IS_TRY = "is_try";
    public static final String APP_ID = "app_id";
    public static final String CODE = "code";
    public static final String SEND_TYPE = "send_type";
    public static final String ATTENTION = "attention";
    public static final String COLUMN_ID = "column_id";
    public static final String COLUMN_NAME = "column_name";
    public static final String ARTICLE_ID = "article_id";
    public static final String RECOMMEND_FUTURE = "recommend_future";
    public static final String NOTIFICATION_DATA = "notification_data";
    public static final String NOTIFICATION_OPEN = "notification_open";
    public static final String COLUMN_LIST = "column_list";
    public static final String PRODUCT_ID = "product_id";
    public static final String CLASS_ID = "class_id";
    public static final String MAP_ID = "map_id";
    public static final String MAP_URL = "map_url";
    public static final String SMS_ID = "sms_id";
    public static final String PRODUCT_NAME = "product_name";
    public static final String PRODUCT_LIST = "product_list";
    public static final String PARENT_LIST = "parent_list";
    public static final String ITEM_CLASS_ID = "item_class_id";
    public static final String PRODUCT_PRICE = "product_price";
    public static final String INDEX_ID = "index_id";
    public static final String ITEM_DATA_ID = "item_data_id";
    public static final String ITEM_LIST = "item_list";
    public static final String GROUP_LIST = "group_list";
    public static final String MAP_CHART_URL = "map_chart_url";
    public static final String INDUSTRY_ID = "industry_id";

    public static final String INDUSTRY_NAME = "industry_name";
    public static final String TYPE_ID = "type_id";
    public static final String TYPE_NAME = "type_name";
    public static final String PRICE_TYPE = "price_type";
    public static final String CHANGE_PWD_CODE = "change_pwd_code";
    public static final String CHANGE_PHONE_NUM_CODE = "change_phone_num_code";
    public static final String REGISTER = "register";
    public static final String FIND_PASSWORD = "find_password";
    public static final String SELECT_END_DATE = "select_end_date";
    /**
     * The value "canChangeScreen" does not match the field name; look it up by value when tracing
     * a reader.
     */
    public static final String CAN_CHANGE = "canChangeScreen";
    public static final String PRODUCT_IDS = "product_ids";
    public static final String PERMISSION_IDS = "permission_ids";
    public static final String SUM = "sum";
    public static final String ORDER_LIST = "order_list";
    public static final String ORDER_NUMBER = "order_number";
    public static final String RECOMMEND_FUTURE_CODES = "recommend_future_codes";
    public static final String REAL_TIME_FUTURE_CODES = "real_time_future_codes";
    public static final String CLOSING_PRICE_FUTURE_CODES = "closing_price_future_codes";

    /**
     * PRICE_VISIBLE, VALUATION_VISIBLE and COLUMN_VALUATION_SHOW are all "1", and their hidden
     * partners are all "0", so a check written for one pair also accepts the other pairs' values.
     */
    public static final String PRICE_VISIBLE = "1";
    public static final String PRICE_INVISIBLE = "0";
    public static final String PRICE_LIST = "price_list";
    public static final String UP_DOWN = "up_down";
    public static final String UP_DOWN_PERCENT = "up_down_percent";
    public static final String ATTACHMENT_URLS = "attachment_urls";
    public static final String VALUATION_VISIBLE = "1";
    public static final String VALUATION_INVISIBLE = "0";
    public static final String DATA_TYPE = "data_type";
    public static final String TYPE_MODULE = "type_module";
    public static final String IS_PERMISSION = "is_permission";
    public static final String TOP_INFO = "top_info";
    public static final String COLUMN_VALUATION_HIDE = "0";
    public static final String COLUMN_VALUATION_SHOW = "1";
    public static final String TABLE_ID = "table_id";
    public static final String TABLE_NAME = "table_name";
    public static final String COLUMN_TYPE = "column_type";
    public static final String DAY = "day";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String EXHIBITION_SHARE = "exhibition_share";

    public static final String TYPE_VALUE = "type_value";

    public static final String TYPE_SHIP = "type_ship";
    public static final String TYPE_PRICE = "type_price";
    public static final String TYPE_DEVICE ="type_device";

    public static final String TYPE_EXPONENT = "type_exponent";
    public static final String EVALUATE_BEAN = "evaluate_bean";
    public static final String DATE_LIST = "date_list";

    public static final String URL = "url";
    /**
     * Across this class the positive int codes 3 to 9 and 16 to 23 are each used once, while 1 and
     * 2 are used twice; a new code outside those ranges avoids clashing with any of them.
     */
    public static final int START_TIME = 21;
    public static final int END_TIME = 22;

    public static final String VIEW_PAGER_POSITION = "view_pager_position";

    /**
     * bridge web标识
     * */
    public static final String ANDROID_BRIDGE = "AndroidWebView";

    public static final String BRIDGE = "bridgeName";
    public static final String COMPONENT = "component";
    public static final String DATA = "data";
    public static final String CLASS_NAME = "class_name";




    public static final int ALI_PAY = 20;




    /**
     * These int codes share the TYPE_ prefix with the string keys above (TYPE_PRICE is
     * "type_price" while TYPE_INFO is 3); the compiler keeps them apart by type, but a name search
     * finds both.
     */
    public static final int TYPE_DATA_CENTER = 5;
    public static final int TYPE_MAP = 19;
    public static final int TYPE_INFO = 3;
    public static final int TYPE_MARKET = 4;
    public static final int TYPE_TRY = 6;
    public static final int TYPE_SMS = 7;
    public static final int TYPE_LSMS = 8;
    public static final int TYPE_STRATEGY = 9;
    public static final int TYPE_REPORT = 23;
    /**
     * A URL fragment in the PDF open-parameter form; viewers that honour it hide their toolbar and
     * navigation panes.
     */
    public static final String PDF_EXTRA_PAR = "#toolbar=0&navpanes=0";





}
