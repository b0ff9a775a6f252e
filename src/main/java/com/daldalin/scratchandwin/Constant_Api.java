/*
 * Holds shared constants: backend endpoint URLs, JSON field names, request header values,
 * offer-type keys and three index-aligned arrays that describe the home offers. The endpoint
 * constants are written out as full URLs rather than built from API, so changing the host means
 * editing each one.
 */
package com.daldalin.scratchandwin;

public class Constant_Api {

    /**
     * Already includes the api/v1/ path, unlike BuildConfig.API, which is only the host root.
     */
    public static final String API = "https://backend.example/api/v1/";

    public static final String Authorization = "Authorization";
    public static final String TOKEN = "token";
    /**
     * Ends in a space, so AUTH + token gives, for example, "Bearer abc123".
     */
    public static final String AUTH = "Bearer ";
    public static final String CONTENT_TYPE = "application/json";

    public static final String REFFERAL_ID = "refferal_id";
    public static final String Login = "login";
    /**
     * ERROR and MESSAGE name the same JSON key, so either one reads the response's message field.
     */
    public static final String ERROR = "message";
    public static final String MESSAGE = "message";
    public static final String DATA = "data";
    /**
     * A compile-time boolean, not a key name like the constants around it.
     */
    public static final boolean IS_LOGIN = true;
    public static final String LOGIN_RESPONSE = "response";
    public static final String USER_ID = "cust_id";
    public static final String SIGNUP = "signup";
    public static final String RESPONSE = "success";
    public static final String PHONE = "phone";
    public static final String EMAIL = "email";
    public static final String PASSWORD = "password";
    public static final String VERIFY_OTP = "https://backend.example/api/v1/verify-otp";
    public static final String CHECK = "https://backend.example/api/v1/check";
    public static final String RESET_PASSWORD = "https://backend.example/api/v1/reset-password";
    public static final String UPDATE_PASSWORD = "https://backend.example/api/v1/update_password";
    /**
     * AboutusActivity uses this URL unchanged and reads the ABOUT_ keys below from each entry of
     * the response's data array. ABOUT_VERSION and ABOUT_COMPANY are not read there, and the
     * author is read through the literal "app_author".
     */
    public static final String ABOUT = "https://backend.example/api/v1/about/";
    public static final String ABOUT_EMAIL = "app_email";
    public static final String ABOUT_PHONE = "app_contact";
    public static final String ABOUT_VERSION = "app_version";
    public static final String ABOUT_WEBSITE = "app_website";
    public static final String ABOUT_COMPANY = "app_developed";
    public static final String ABOUT_INFO = "app_description";
    public static final String APPS = "https://backend.example/api/v1/apps/";
    public static final String WEB = "https://backend.example/api/v1/web/";
    public static final String IMAGES = "https://backend.example/storage/images/";
    public static final String LOAD_IMAGES = "https://backend.example//images/";

    public static final String PUSH_POINTS = "pushPoints";

    public static final String VIDEOS = "https://backend.example/api/v1/video/";


    public static final String REWARDS = "https://backend.example/api/v1/rewards";

    public static final String USER_COIN = "https://backend.example/api/v1/user_coin/";


    public static final String REWARD_HISTORY = "https://backend.example/api/v1/rewards/";

    public static final String REMARKS = "remarks";
    public static final String AMOUNT = "amount";
    public static final String NAME = "name";
    public static final String BALANCE = "balance";
    public static final String HISTORY = "https://backend.example/api/v1/history/";

    public static final String CREDIT_WEB = "https://backend.example/api/v1/cr_web/";
    public static final String CREDIT_DAILY = "https://backend.example/api/v1/cr_daily/";
    public static final String CREDIT_APP = "https://backend.example/api/v1/cr_app/";
    public static final String CREDIT_VIDEO = "https://backend.example/api/v1/cr_video/";
    public static final String CREDIT_SPIN = "https://backend.example/api/v1/cr_spin/";
    public static final String SPIN = "https://backend.example/api/v1/spin";
    public static final String CHECK_SPIN = "https://backend.example/api/v1/checkspin/";

    public static final String REDEEM = "https://backend.example/api/v1/reward-request";

    /**
     * offers_title, offers_background and type are parallel arrays: index i in each describes one
     * offer. For example, index 1 is "Spin & Win", back_spin and TYPE_SPIN. All three hold six
     * entries and must be reordered or extended together.
     */
    public static String[] offers_title = {"Daily Checkin", "Spin & Win", "Visit & Earn", "VideoWall"
            , "Task", "Rewards"};


    public static int[] offers_background = {R.drawable.background_daily,
            R.drawable.back_spin,R.drawable.background_web,
            R.drawable.background_video,R.drawable.background_task,R.drawable.background_reward};


    /**
     * These are plain string keys for the offer kinds. TYPE_TASK's value is "app", so it lines up
     * with the Task title only through its position in type.
     */
    public static final String TYPE_DAILY = "daily_checkin";
    public static final String TYPE_TASK = "app";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_VISIT = "visit";
    public static final String TYPE_REWARD = "reward";
    public static final String TYPE_SPIN = "spin";

    /**
     * The TYPE_ constants in title order.
     */
    public static String[] type = {TYPE_DAILY,
            TYPE_SPIN,TYPE_VISIT,
            TYPE_VIDEO,TYPE_TASK,TYPE_REWARD};


    public static final String STATUS = "status";
    public static final String CLOSE = "close";
    public static final String SHOW = "show";
    public static final String HIDE = "hide";
    public static final String RESTART = "restart";
}
