/*
 * Holds integer identifiers for the app's resources, with one nested holder class per kind:
 * animations, attributes, colors, dimensions, drawables, fonts, view ids, layouts, menus, mipmaps,
 * navigation graphs, raw files, strings, styles, styleable attribute sets and XML files. Nothing
 * here runs any logic. Callers read a static field and pass the number to whatever loads the
 * resource. Within a group, every value shares the same upper 16 bits, such as 0x7f01 for anim and
 * 0x7f13 for string. The styleable group ties back to attr: its arrays reuse attr values, and its
 * index fields point into those arrays.
 */
package com.bf.aidoll;

/**
 * The class is final and its constructor is private, so it is never instantiated or subclassed. It
 * only serves as a namespace for the nested groups, and code reaches a value by a two-level path
 * such as AppResources.string.cancel.
 */
final public class AppResources {
    /**
     * This private constructor stops outside code from creating an instance. Each nested group
     * below repeats the same pattern.
     */
    private AppResources() {}

    /**
     * Animation ids, all of the form 0x7f01xxxx. Values rise in the listed order but are not
     * contiguous: fade_out is 0x7f010034 and slide_in_bottom jumps to 0x7f010049. You cannot get
     * one id from another by adding an offset.
     */
    final public static class anim {
        /**
         * Every field in these groups is public static but not final, so none is a compile-time
         * constant. Each value is read from its field at run time, and no field can be used as a
         * case label in a switch statement; compare with if/else instead.
         */
        public static int dialog_in = 0x7f01002f;
        public static int dialog_out = 0x7f010030;
        public static int dialog_top_in = 0x7f010031;
        public static int dialog_top_out = 0x7f010032;
        public static int fade_in = 0x7f010033;
        public static int fade_out = 0x7f010034;
        public static int slide_in_bottom = 0x7f010049;
        public static int slide_in_left = 0x7f01004a;
        public static int slide_in_right = 0x7f01004b;
        public static int slide_in_top = 0x7f01004c;
        public static int slide_out_bottom = 0x7f01004d;
        public static int slide_out_left = 0x7f01004e;
        public static int slide_out_right = 0x7f01004f;
        public static int slide_out_top = 0x7f010050;

        /**
         * Like every group here, this private constructor keeps the holder from being
         * instantiated; only its static fields carry data.
         */
        private anim() {}
    }


    /**
     * Custom attribute ids, of the form 0x7f03xxxx. Several of these values reappear unchanged
     * inside the styleable arrays below, so a value changed here without the matching array entry
     * would leave the two disagreeing.
     */
    final public static class attr {
        /**
         * angle has the lowest attr value, 0x7f03003f, and sits at index 0 of
         * styleable.CustomTextView.
         */
        public static int angle = 0x7f03003f;
        public static int back_image = 0x7f030062;
        /**
         * btn_text (0x7f0300af) is index 0 of styleable.NoItemLayout. It is a separate id from
         * button_text (0x7f0300c4), which CustomButton uses, so the two names are not
         * interchangeable.
         */
        public static int btn_text = 0x7f0300af;
        /**
         * button_background through button_text_font run consecutively from 0x7f0300c1 to
         * 0x7f0300c6. These six values, in this order, make up styleable.CustomButton.
         */
        public static int button_background = 0x7f0300c1;
        public static int button_icon = 0x7f0300c2;
        public static int button_icon_color = 0x7f0300c3;
        public static int button_text = 0x7f0300c4;
        public static int button_text_color = 0x7f0300c5;
        public static int button_text_font = 0x7f0300c6;
        /**
         * end_color (0x7f030210) is lower than start_color (0x7f0304e7). That is why end_color
         * comes before start_color inside the styleable.CustomTextView array.
         */
        public static int end_color = 0x7f030210;
        public static int front_image = 0x7f030278;
        /**
         * pager_1 and pager_2 are adjacent values, 0x7f030434 and 0x7f030435, and they form
         * styleable.CustomTabBar in that order.
         */
        public static int pager_1 = 0x7f030434;
        public static int pager_2 = 0x7f030435;
        /**
         * start_color is index 2 of CustomTextView, and the sub_title value that follows is index
         * 1 of NoItemLayout.
         */
        public static int start_color = 0x7f0304e7;
        public static int sub_title = 0x7f0304f9;
        /**
         * title, at 0x7f03058d, is the highest attr id in this group and fills the last slot of
         * styleable.NoItemLayout.
         */
        public static int title = 0x7f03058d;

        private attr() {}
    }


    /**
     * Color ids, of the form 0x7f05xxxx. A name may also appear in another group with a different
     * number: color.background is 0x7f05001d, while id.background is 0x7f090078. Always write out
     * the group prefix.
     */
    final public static class color {
        public static int background = 0x7f05001d;
        /**
         * Suffixes such as _opacity_50 are only part of the name. The field holds an id, not a
         * color or alpha value; the color itself belongs to the resource the id points to.
         */
        public static int background_opacity_50 = 0x7f050022;
        public static int black = 0x7f050023;
        public static int black_opacity_30 = 0x7f050024;
        public static int black_opacity_35 = 0x7f050025;
        public static int black_opacity_50 = 0x7f050026;
        public static int black_opacity_70 = 0x7f050027;
        public static int blue = 0x7f050028;
        public static int brown = 0x7f05002f;
        public static int button_color = 0x7f050034;
        public static int checkbox_color = 0x7f05003d;
        /**
         * gray_01 through gray_09 span 0x7f050085 to 0x7f05008f, with gray_02_70 and gray_03_50
         * between them. The digits in a name therefore do not match the step between ids.
         */
        public static int gray_01 = 0x7f050085;
        public static int gray_02 = 0x7f050086;
        public static int gray_02_70 = 0x7f050087;
        public static int gray_03 = 0x7f050088;
        public static int gray_03_50 = 0x7f050089;
        public static int gray_04 = 0x7f05008a;
        public static int gray_05 = 0x7f05008b;
        public static int gray_06 = 0x7f05008c;
        public static int gray_07 = 0x7f05008d;
        public static int gray_08 = 0x7f05008e;
        public static int gray_09 = 0x7f05008f;
        public static int gray_alpha_12 = 0x7f050090;
        public static int ic_launcher_background = 0x7f050093;
        /**
         * The sequence jumps here from 0x7f050093 to 0x7f050324, one of the larger gaps, but the
         * listed order still follows ascending value.
         */
        public static int ocean_blue = 0x7f050324;
        public static int orange = 0x7f050325;
        public static int orange_1 = 0x7f050326;
        public static int orange_2 = 0x7f050327;
        public static int orange_opacity_10 = 0x7f050328;
        public static int pink_1 = 0x7f050329;
        public static int pink_2 = 0x7f05032a;
        public static int primary = 0x7f05032b;
        public static int primary_20 = 0x7f05032c;
        public static int primary_30 = 0x7f05032d;
        public static int purple_200 = 0x7f050336;
        public static int purple_500 = 0x7f050337;
        public static int purple_700 = 0x7f050338;
        public static int red = 0x7f050339;
        public static int red_opacity_20 = 0x7f05033a;
        public static int teal_200 = 0x7f050347;
        public static int teal_700 = 0x7f050348;
        public static int text_color = 0x7f050349;
        public static int white = 0x7f05036c;
        public static int white_opacity_10 = 0x7f050370;
        public static int white_opacity_50 = 0x7f050371;
        public static int white_opacity_80 = 0x7f050372;
        public static int yellow = 0x7f050375;

        private color() {}
    }


    /**
     * Dimension ids, of the form 0x7f06xxxx. There are only two entries, adjacent at 0x7f060349
     * and 0x7f06034a.
     */
    final public static class dimen {
        public static int activity_horizontal_margin = 0x7f060349;
        public static int activity_vertical_margin = 0x7f06034a;

        private dimen() {}
    }


    /**
     * Drawable ids, of the form 0x7f07xxxx. Entries are listed in name order and their values rise
     * with them, with gaps. For example, collection_unselect is 0x7f0700b0 and the next entry,
     * copy_black, is 0x7f0700c4.
     */
    final public static class drawable {
        public static int arrow_down = 0x7f070080;
        public static int arrow_left = 0x7f070081;
        public static int arrow_right = 0x7f070082;
        public static int best = 0x7f070086;
        public static int bg_assistant = 0x7f070087;
        public static int bg_enhance = 0x7f070088;
        public static int bg_fs = 0x7f070089;
        public static int bg_iap = 0x7f07008a;
        public static int bg_identify = 0x7f07008b;
        public static int bg_incoming_message = 0x7f07008c;
        public static int bg_onboard_1 = 0x7f07008d;
        public static int bg_onboard_2 = 0x7f07008e;
        public static int bg_onboard_3 = 0x7f07008f;
        public static int bg_outcoming_message = 0x7f070090;
        public static int bg_pro_setting = 0x7f070091;
        public static int bg_radio_selected = 0x7f070092;
        /**
         * Sets such as bg_radio_selected, bg_radio_selector and bg_radio_unselected are three
         * separate ids, 0x7f070092 to 0x7f070094. The int fields say nothing about how those
         * resources refer to one another.
         */
        public static int bg_radio_selector = 0x7f070093;
        public static int bg_radio_unselected = 0x7f070094;
        public static int bg_rate = 0x7f070095;
        public static int bg_tab_bar = 0x7f070096;
        public static int blurry = 0x7f070097;
        public static int bot = 0x7f070098;
        public static int brightness = 0x7f070099;
        public static int btn_arrow = 0x7f07009a;
        public static int camera = 0x7f0700a4;
        public static int camera_focus = 0x7f0700a5;
        public static int camera_photo = 0x7f0700a6;
        public static int camera_tip = 0x7f0700a7;
        public static int cap_button = 0x7f0700a8;
        public static int chat_button = 0x7f0700a9;
        public static int check = 0x7f0700aa;
        public static int close = 0x7f0700ab;
        public static int close_white = 0x7f0700ac;
        public static int collection_placeholder = 0x7f0700ad;
        public static int collection_select = 0x7f0700ae;
        public static int collection_selector = 0x7f0700af;
        public static int collection_unselect = 0x7f0700b0;
        public static int copy_black = 0x7f0700c4;
        public static int copy_white = 0x7f0700c5;
        public static int correct = 0x7f0700c6;
        public static int countries = 0x7f0700c7;
        public static int dark = 0x7f0700c8;
        public static int doll_placeholder = 0x7f0700ce;
        public static int dolls = 0x7f0700cf;
        public static int download = 0x7f0700d1;
        public static int earth = 0x7f0700d2;
        public static int far = 0x7f0700d3;
        public static int fg_fs = 0x7f0700d4;
        public static int foreground_onboard_1 = 0x7f0700d5;
        public static int foreground_onboard_2 = 0x7f0700d6;
        public static int foreground_onboard_2_1 = 0x7f0700d7;
        public static int foreground_onboard_3 = 0x7f0700d8;
        public static int foreground_pro_setting = 0x7f0700d9;
        public static int gradient = 0x7f0700dc;
        public static int gradient_black = 0x7f0700dd;
        public static int gradient_selector = 0x7f0700de;
        public static int gradient_white = 0x7f0700df;
        public static int gradient_yellow = 0x7f0700e0;
        public static int home_line = 0x7f0700e1;
        public static int home_menu = 0x7f0700e2;
        public static int home_select = 0x7f0700e3;
        public static int home_selector = 0x7f0700e4;
        public static int home_unselect = 0x7f0700e5;
        public static int ic_add = 0x7f0700e6;
        public static int ic_capture = 0x7f0700ef;
        public static int ic_capture_press = 0x7f0700f0;
        public static int ic_capture_selector = 0x7f0700f1;
        /**
         * drawable.ic_launcher_background (0x7f0700f5) is not the same id as
         * color.ic_launcher_background (0x7f050093). Likewise, drawable.ic_launcher_foreground
         * (0x7f0700f6) differs from mipmap.ic_launcher_foreground (0x7f0f0001). Picking the wrong
         * group still compiles but refers to another resource.
         */
        public static int ic_launcher_background = 0x7f0700f5;
        public static int ic_launcher_foreground = 0x7f0700f6;
        public static int ic_left_arrow = 0x7f0700f7;
        public static int ic_pro = 0x7f0700ff;
        public static int ic_right_button = 0x7f070100;
        public static int ic_scroll = 0x7f070101;
        public static int img_after = 0x7f070104;
        public static int img_before = 0x7f070105;
        public static int light = 0x7f070107;
        public static int loading_focus = 0x7f070108;
        public static int loading_gradient_270 = 0x7f070109;
        public static int loading_gradient_90 = 0x7f07010a;
        public static int more = 0x7f070122;
        public static int outline_box = 0x7f070156;
        public static int oval_fab = 0x7f070157;
        public static int oval_gray_1 = 0x7f070158;
        public static int oval_gray_2 = 0x7f070159;
        public static int oval_gray_35 = 0x7f07015a;
        public static int oval_primary = 0x7f07015b;
        public static int oval_primary_20 = 0x7f07015c;
        public static int oval_send = 0x7f07015d;
        public static int oval_white = 0x7f07015e;
        public static int oval_yellow = 0x7f07015f;
        public static int photo = 0x7f070160;
        public static int plus = 0x7f070161;
        public static int policy = 0x7f070162;
        public static int post1 = 0x7f070163;
        public static int post2 = 0x7f070164;
        public static int post3 = 0x7f070165;
        public static int post3_1 = 0x7f070166;
        public static int post3_2 = 0x7f070167;
        public static int post3_3 = 0x7f070168;
        public static int post3_4 = 0x7f070169;
        public static int post3_5 = 0x7f07016a;
        public static int post4 = 0x7f07016b;
        public static int post5 = 0x7f07016c;
        public static int post6 = 0x7f07016d;
        public static int post6_1 = 0x7f07016e;
        public static int radio_selected = 0x7f07016f;
        public static int radio_selector = 0x7f070170;
        public static int radio_selector_gray = 0x7f070171;
        public static int radio_unselected = 0x7f070172;
        public static int radio_unselected_gray = 0x7f070173;
        public static int rate = 0x7f070174;
        public static int rate_star = 0x7f070175;
        public static int rotate = 0x7f070176;
        public static int round_close = 0x7f070177;
        public static int round_corner_bottom = 0x7f070178;
        public static int round_corner_gray = 0x7f070179;
        public static int round_corner_gray_1 = 0x7f07017a;
        public static int round_corner_pink = 0x7f07017b;
        public static int round_corner_primary = 0x7f07017c;
        public static int round_corner_white = 0x7f07017d;
        public static int round_corner_yellow = 0x7f07017e;
        public static int scan_setting = 0x7f07017f;
        public static int search = 0x7f070180;
        public static int send = 0x7f070181;
        public static int setting = 0x7f070182;
        public static int share = 0x7f070185;
        public static int spark = 0x7f070186;
        public static int term = 0x7f070189;
        public static int tick = 0x7f07018b;
        public static int top_round_corner = 0x7f07018e;
        public static int top_round_corner_primary = 0x7f07018f;

        private drawable() {}
    }


    /**
     * Font ids, of the form 0x7f08xxxx. They start at inter = 0x7f080000 and count up by one, with
     * no gaps, to 0x7f080010: seventeen entries in all.
     */
    final public static class font {
        public static int inter = 0x7f080000;
        public static int inter_black = 0x7f080001;
        public static int inter_bold = 0x7f080002;
        public static int inter_medium = 0x7f080003;
        public static int inter_semi = 0x7f080004;
        public static int nunito = 0x7f080005;
        public static int nunito_bold = 0x7f080006;
        public static int nunito_medium = 0x7f080007;
        public static int nunito_semi = 0x7f080008;
        public static int roboto_bold = 0x7f080009;
        public static int roboto_medium = 0x7f08000a;
        public static int sf_pro = 0x7f08000b;
        public static int sf_pro_black = 0x7f08000c;
        public static int sf_pro_bold = 0x7f08000d;
        public static int sf_pro_heavy = 0x7f08000e;
        public static int sf_pro_medium = 0x7f08000f;
        public static int sf_pro_semi = 0x7f080010;

        private font() {}
    }


    /**
     * View ids, of the form 0x7f09xxxx. Camel-case names ending in Fragment sit beside snake-case
     * names such as btn_close. All are plain ints, so passing one kind where the other is expected
     * is not caught at compile time.
     */
    final public static class id {
        public static int action = 0x7f090040;
        public static int add_collection = 0x7f090058;
        public static int after = 0x7f09005b;
        public static int after_text = 0x7f09005c;
        public static int app_bar_layout = 0x7f090068;
        public static int articleFragment = 0x7f09006a;
        public static int article_recycler_view = 0x7f09006b;
        public static int article_title = 0x7f09006c;
        public static int assistant = 0x7f09006e;
        public static int assistantFragment = 0x7f09006f;
        public static int background = 0x7f090078;
        public static int before = 0x7f090083;
        public static int before_text = 0x7f090084;
        public static int best_background = 0x7f090089;
        public static int best_offer = 0x7f09008a;
        public static int bg_layout = 0x7f09008b;
        public static int bg_tab_selected = 0x7f09008c;
        public static int blur = 0x7f09008e;
        public static int bottom_bar = 0x7f090091;
        public static int bright = 0x7f090097;
        public static int btn_add = 0x7f09009d;
        public static int btn_cancel = 0x7f09009e;
        public static int btn_capture = 0x7f09009f;
        public static int btn_close = 0x7f0900a0;
        public static int btn_continue = 0x7f0900a1;
        public static int btn_delete = 0x7f0900a2;
        public static int btn_feedback = 0x7f0900a3;
        public static int btn_identify = 0x7f0900a4;
        public static int btn_more = 0x7f0900a5;
        public static int btn_move = 0x7f0900a6;
        public static int btn_photo = 0x7f0900a7;
        public static int btn_rate = 0x7f0900a8;
        public static int btn_rename = 0x7f0900a9;
        public static int btn_scan = 0x7f0900aa;
        public static int btn_share = 0x7f0900ab;
        public static int btn_snap_tips = 0x7f0900ac;
        public static int btn_term = 0x7f0900ad;
        public static int button = 0x7f0900af;
        public static int camera = 0x7f0900b3;
        public static int cameraFragment = 0x7f0900b4;
        public static int cancel = 0x7f0900b5;
        public static int chat = 0x7f0900c0;
        public static int collectionDetailFragment = 0x7f0900cc;
        public static int collectionFragment = 0x7f0900cd;
        public static int collection_title = 0x7f0900ce;
        public static int condition = 0x7f0900d4;
        public static int container = 0x7f0900d8;
        public static int continue_ads = 0x7f0900dc;
        public static int copy = 0x7f0900e1;
        public static int corner = 0x7f0900e2;
        public static int correct = 0x7f0900e3;
        public static int countries = 0x7f0900e6;
        public static int country_info = 0x7f0900e7;
        public static int create = 0x7f0900e9;
        public static int cvReviewContent = 0x7f0900ee;
        public static int dark = 0x7f0900ef;
        public static int desc = 0x7f0900f8;
        public static int description = 0x7f0900f9;
        public static int detailFragment = 0x7f0900ff;
        public static int doll_info = 0x7f090113;
        public static int done = 0x7f090114;
        public static int dots_indicator = 0x7f090116;
        public static int download = 0x7f090117;
        public static int edit_text = 0x7f090127;
        public static int enhance = 0x7f09012e;
        public static int lormeNoFragment = 0x7f09012f;
        public static int enhancedFragment = 0x7f090130;
        /**
         * failed1 and failed2 are consecutive ids, 0x7f090138 and 0x7f090139. They are two
         * distinct values even though the names differ only in the final digit.
         */
        public static int failed1 = 0x7f090138;
        public static int failed2 = 0x7f090139;
        public static int far = 0x7f09013a;
        public static int favorite_title = 0x7f09013b;
        public static int flag = 0x7f090149;
        public static int flashSaleFragment = 0x7f09014a;
        public static int folder = 0x7f09014f;
        public static int function = 0x7f090154;
        public static int got_it = 0x7f09015c;
        public static int help = 0x7f090163;
        public static int homeFragment = 0x7f090169;
        public static int iapFragment = 0x7f09016d;
        public static int ic_button = 0x7f09016e;
        public static int icon = 0x7f09016f;
        public static int icon_bird = 0x7f090170;
        public static int identify = 0x7f090173;
        public static int image = 0x7f090177;
        public static int image_view = 0x7f090179;
        public static int input_layout = 0x7f090184;
        public static int items = 0x7f09018b;
        public static int listDetailFragment = 0x7f09019b;
        public static int loadingFragment = 0x7f09019e;
        public static int material = 0x7f0901a7;
        public static int message = 0x7f0901bf;
        /**
         * id.mobile_navigation (0x7f0901c7) and navigation.mobile_navigation (0x7f100000) share a
         * name but are distinct numbers in distinct groups.
         */
        public static int mobile_navigation = 0x7f0901c7;
        public static int month_price = 0x7f0901cd;
        public static int name = 0x7f0901e8;
        public static int name_info = 0x7f0901e9;
        public static int nav_bar = 0x7f0901ea;
        public static int nav_host_fragment_activity_main = 0x7f0901ec;
        public static int nav_view = 0x7f0901ee;
        public static int navigation_collection = 0x7f0901f5;
        public static int navigation_home = 0x7f0901f7;
        public static int no_item_layout = 0x7f0901fd;
        public static int onboardFragment = 0x7f09020a;
        public static int period = 0x7f090228;
        public static int photo = 0x7f09022a;
        public static int place_holder = 0x7f09022c;
        public static int policy = 0x7f09022d;
        public static int preview = 0x7f090232;
        public static int price = 0x7f090233;
        public static int price_per_week = 0x7f090234;
        public static int pro = 0x7f090236;
        public static int product_rv = 0x7f090237;
        public static int radio_button = 0x7f09023c;
        public static int radio_group = 0x7f09023d;
        public static int radio_month = 0x7f09023e;
        public static int radio_week = 0x7f09023f;
        public static int radio_year = 0x7f090240;
        public static int rateFragment = 0x7f090241;
        public static int re_cap = 0x7f090243;
        public static int recycler_view = 0x7f090245;
        public static int rotate = 0x7f090250;
        public static int scan_view = 0x7f09025c;
        public static int scroll_indicator = 0x7f090262;
        public static int send = 0x7f090271;
        public static int separate = 0x7f090273;
        public static int settingFragment = 0x7f090274;
        public static int share = 0x7f090275;
        public static int show_more = 0x7f09027c;
        public static int snap_sub = 0x7f090287;
        public static int space = 0x7f090289;
        public static int splashFragment = 0x7f09028f;
        public static int standard_bottom_sheet = 0x7f09029b;
        public static int star = 0x7f09029c;
        public static int sub = 0x7f0902a8;
        public static int sub_title = 0x7f0902a9;
        public static int suitable = 0x7f0902ac;
        public static int tab_bar = 0x7f0902af;
        public static int term = 0x7f0902bd;
        public static int text = 0x7f0902be;
        public static int text_correct = 0x7f0902c6;
        public static int timer = 0x7f0902d4;
        public static int title = 0x7f0902d5;
        public static int tool_bar = 0x7f0902d9;
        public static int tool_bar_title = 0x7f0902da;
        public static int tool_bar_title_center = 0x7f0902db;
        public static int toolbar = 0x7f0902dc;
        public static int top_bar = 0x7f0902e0;
        /**
         * Names keep their own casing and style, so tvNoThanks and tv_button both exist and must
         * be referenced exactly as written.
         */
        public static int tvNoThanks = 0x7f0902f0;
        public static int tvRateApp = 0x7f0902f1;
        public static int tvReviewMessage = 0x7f0902f2;
        public static int tvReviewTitle = 0x7f0902f3;
        public static int tv_button = 0x7f0902f4;
        public static int view_pager = 0x7f090301;
        public static int week_price = 0x7f09030a;
        public static int white_view = 0x7f09030c;
        public static int year_price = 0x7f09031d;

        private id() {}
    }


    /**
     * Layout ids, of the form 0x7f0cxxxx. Values rise with gaps: item_country is 0x7f0c0055 and
     * item_doll is 0x7f0c0058, and pager_collection jumps to 0x7f0c009d after layout_tab_bar at
     * 0x7f0c0063.
     */
    final public static class layout {
        /**
         * layout.activity_main and id.nav_host_fragment_activity_main are unrelated ints in
         * different groups, even though one name contains the other.
         */
        public static int activity_main = 0x7f0c001c;
        public static int dialog_add_collection = 0x7f0c0031;
        public static int dialog_collection = 0x7f0c0032;
        public static int dialog_country = 0x7f0c0033;
        public static int dialog_doll = 0x7f0c0034;
        public static int dialog_identify = 0x7f0c0035;
        public static int dialog_loading = 0x7f0c0036;
        public static int dialog_review = 0x7f0c0037;
        public static int dialog_select_collection = 0x7f0c0038;
        public static int dialog_snap_tip = 0x7f0c0039;
        public static int dialog_success = 0x7f0c003a;
        public static int fragment_article = 0x7f0c003d;
        public static int fragment_assistant = 0x7f0c003e;
        public static int fragment_camera = 0x7f0c003f;
        public static int fragment_collection = 0x7f0c0040;
        public static int fragment_collection_detail = 0x7f0c0041;
        public static int fragment_detail = 0x7f0c0042;
        public static int fragment_enhanced = 0x7f0c0043;
        public static int fragment_enhanced_detail = 0x7f0c0044;
        public static int fragment_flash_sale = 0x7f0c0045;
        public static int fragment_home = 0x7f0c0046;
        public static int fragment_iap = 0x7f0c0047;
        public static int fragment_list_detail = 0x7f0c0048;
        public static int fragment_loading = 0x7f0c0049;
        public static int fragment_onboard = 0x7f0c004a;
        public static int fragment_rate = 0x7f0c004b;
        public static int fragment_setting = 0x7f0c004c;
        public static int fragment_splash = 0x7f0c004d;
        public static int item_article = 0x7f0c0050;
        public static int item_article_content = 0x7f0c0051;
        public static int item_article_image = 0x7f0c0052;
        public static int item_article_title = 0x7f0c0053;
        public static int item_collection = 0x7f0c0054;
        public static int item_country = 0x7f0c0055;
        public static int item_doll = 0x7f0c0058;
        public static int item_incoming_message = 0x7f0c005a;
        public static int item_outcoming_message = 0x7f0c005d;
        public static int item_product = 0x7f0c005f;
        public static int layout_button = 0x7f0c0060;
        public static int layout_input = 0x7f0c0061;
        public static int layout_no_item = 0x7f0c0062;
        public static int layout_tab_bar = 0x7f0c0063;
        public static int pager_collection = 0x7f0c009d;
        public static int pager_history = 0x7f0c009e;
        /**
         * pager_onboarding_1 to pager_onboarding_3 run consecutively from 0x7f0c009f to
         * 0x7f0c00a1, directly after pager_history.
         */
        public static int pager_onboarding_1 = 0x7f0c009f;
        public static int pager_onboarding_2 = 0x7f0c00a0;
        public static int pager_onboarding_3 = 0x7f0c00a1;

        private layout() {}
    }


    /**
     * Menu ids, of the form 0x7f0exxxx, with a single entry whose low 16 bits are zero.
     */
    final public static class menu {
        public static int bottom_nav_menu = 0x7f0e0000;

        private menu() {}
    }


    /**
     * Mipmap ids, of the form 0x7f0fxxxx: three consecutive entries starting at 0x7f0f0000.
     */
    final public static class mipmap {
        public static int ic_launcher = 0x7f0f0000;
        public static int ic_launcher_foreground = 0x7f0f0001;
        public static int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }


    /**
     * Navigation graph ids, of the form 0x7f10xxxx, with one entry. The same name appears in the
     * id group under a different number.
     */
    final public static class navigation {
        public static int mobile_navigation = 0x7f100000;

        private navigation() {}
    }


    /**
     * Raw resource ids, of the form 0x7f12xxxx. post, at 0x7f120004, is the only entry in this
     * group.
     */
    final public static class raw {
        public static int post = 0x7f120004;

        private raw() {}
    }


    /**
     * String ids, of the form 0x7f13xxxx, running from 0x7f130000 to 0x7f13016d. Each field is the
     * id of a string, not its text. The text is found when the id is looked up, so changing a
     * field here never changes what the user reads.
     */
    final public static class string {
        /**
         * The capital C makes Continue a legal identifier, because Java keywords are
         * case-sensitive and lower-case continue is reserved. Continue and Countries open the list
         * at 0x7f130000 and 0x7f130001, ahead of every lower-case name.
         */
        public static int Continue = 0x7f130000;
        public static int Countries = 0x7f130001;
        public static int action_success = 0x7f13001d;
        public static int add_collection = 0x7f13001e;
        public static int add_collection_detail = 0x7f13001f;
        public static int add_success = 0x7f130020;
        public static int add_to_collection = 0x7f130021;
        public static int after = 0x7f130022;
        public static int all_collection = 0x7f130023;
        public static int app_name = 0x7f130025;
        public static int article = 0x7f130027;
        public static int assistance = 0x7f130028;
        public static int assistant = 0x7f130029;
        public static int auto_renew = 0x7f13002a;
        public static int before = 0x7f13002b;
        public static int benefit_1 = 0x7f13002c;
        public static int benefit_2 = 0x7f13002d;
        public static int benefit_3 = 0x7f13002e;
        public static int benefit_4 = 0x7f13002f;
        public static int best = 0x7f130030;
        public static int best_offer = 0x7f130031;
        public static int blur = 0x7f130032;
        public static int bright = 0x7f130039;
        public static int camera = 0x7f130041;
        public static int cancel = 0x7f130042;
        public static int chat = 0x7f130046;
        public static int chat_default = 0x7f130047;
        public static int collection_hint = 0x7f13004b;
        public static int collection_item = 0x7f13004c;
        public static int collection_items = 0x7f13004d;
        public static int collection_name = 0x7f13004e;
        public static int collection_page = 0x7f13004f;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f130050;
        public static int condition = 0x7f130063;
        public static int continue_free = 0x7f130064;
        public static int continue_with_ads = 0x7f130065;
        public static int copy = 0x7f130066;
        public static int correct = 0x7f130068;
        public static int country_dialog = 0x7f130069;
        public static int country_hint = 0x7f13006a;
        public static int country_list = 0x7f13006b;
        public static int create = 0x7f13006c;
        public static int dark = 0x7f13006d;
        public static int delete = 0x7f130070;
        public static int delete_title = 0x7f130071;
        public static int description = 0x7f130072;
        public static int description_default = 0x7f130073;
        public static int dialog_loading = 0x7f130075;
        public static int doll = 0x7f130076;
        public static int doll_country = 0x7f130077;
        public static int doll_country_default = 0x7f130078;
        public static int doll_name = 0x7f130079;
        public static int doll_name_default = 0x7f13007a;
        public static int doll_name_title = 0x7f13007b;
        public static int done = 0x7f13007c;
        public static int download = 0x7f13007d;
        public static int enhance = 0x7f13007f;
        public static int enhance_image = 0x7f130080;
        public static int expire = 0x7f130083;
        public static int far = 0x7f13008a;
        public static int feedback = 0x7f13008b;
        public static int flag = 0x7f13008c;
        public static int full_access = 0x7f13008e;
        public static int gcm_defaultSenderId = 0x7f13008f;
        public static int get_start = 0x7f130090;
        public static int google_api_key = 0x7f130091;
        public static int google_app_id = 0x7f130092;
        public static int google_crash_reporting_api_key = 0x7f130093;
        public static int google_storage_bucket = 0x7f130094;
        public static int got_it = 0x7f130095;
        public static int hello_blank_fragment = 0x7f130096;
        public static int hint = 0x7f130098;
        public static int history = 0x7f130099;
        public static int history_page = 0x7f13009a;
        public static int iap_title = 0x7f13009b;
        public static int identify = 0x7f13009d;
        public static int identify_doll = 0x7f13009e;
        public static int identify_image = 0x7f13009f;
        public static int identify_sub = 0x7f1300a0;
        public static int identify_this = 0x7f1300a1;
        public static int indicator = 0x7f1300a4;
        public static int infor = 0x7f1300a5;
        public static int init_message = 0x7f1300a6;
        public static int learn_more = 0x7f1300a8;
        public static int loading = 0x7f1300aa;
        public static int loading_sub = 0x7f1300ab;
        public static int material = 0x7f1300bc;
        /**
         * month_price, week_price and year_price here are string ids. id.month_price,
         * id.week_price and id.year_price have the same names but values of the form 0x7f09xxxx.
         */
        public static int month_price = 0x7f1300d3;
        public static int monthly = 0x7f1300d4;
        public static int move = 0x7f1300d5;
        public static int move_success = 0x7f1300d6;
        public static int move_title = 0x7f1300d7;
        public static int name_success = 0x7f130116;
        public static int new_collection = 0x7f13011a;
        public static int no_collection_sub = 0x7f13011b;
        public static int no_collection_title = 0x7f13011c;
        public static int no_doll_title = 0x7f13011d;
        public static int no_thank = 0x7f13011e;
        public static int off = 0x7f130120;
        /**
         * onboard_1 to onboard_3 are consecutive ids, 0x7f130122 to 0x7f130124. The layouts
         * pager_onboarding_1 to pager_onboarding_3 are a separate run in the layout group.
         */
        public static int onboard_1 = 0x7f130122;
        public static int onboard_2 = 0x7f130123;
        public static int onboard_3 = 0x7f130124;
        public static int period = 0x7f13012a;
        public static int photo_library = 0x7f13012b;
        public static int price = 0x7f13012c;
        public static int price_default = 0x7f13012d;
        public static int price_input = 0x7f13012e;
        public static int price_per_week = 0x7f13012f;
        public static int privacy = 0x7f130130;
        public static int pro_btn = 0x7f130131;
        public static int pro_sub = 0x7f130132;
        public static int pro_title = 0x7f130133;
        public static int project_id = 0x7f130134;
        public static int rate = 0x7f130137;
        public static int rate_app = 0x7f130138;
        public static int rate_dialog_sub_title = 0x7f130139;
        public static int rate_dialog_title = 0x7f13013a;
        public static int rate_sub_title = 0x7f13013b;
        public static int rate_title = 0x7f13013c;
        public static int recap = 0x7f13013d;
        public static int rename = 0x7f13013e;
        public static int sale_off = 0x7f13013f;
        public static int send_button = 0x7f130145;
        public static int share = 0x7f130146;
        public static int share_setting = 0x7f130147;
        public static int share_title = 0x7f130148;
        public static int show_less = 0x7f130149;
        public static int show_more = 0x7f13014a;
        public static int similar = 0x7f13014d;
        public static int snap_sub_title = 0x7f13014e;
        public static int snap_tip = 0x7f13014f;
        public static int special_offer = 0x7f130150;
        public static int sub_description = 0x7f130152;
        public static int sub_name = 0x7f130153;
        public static int subscription_detail = 0x7f130154;
        public static int suitable = 0x7f130155;
        public static int term = 0x7f130159;
        public static int term_iap = 0x7f13015a;
        public static int term_title = 0x7f13015b;
        public static int text_1 = 0x7f13015c;
        public static int text_2 = 0x7f13015d;
        public static int text_3 = 0x7f13015e;
        public static int time_default = 0x7f13015f;
        public static int title_collection = 0x7f130160;
        public static int title_home = 0x7f130161;
        public static int week_price = 0x7f13016a;
        public static int weekly = 0x7f13016b;
        public static int year_price = 0x7f13016c;
        public static int yearly = 0x7f13016d;

        private string() {}
    }


    /**
     * Style ids, of the form 0x7f14xxxx. Capitalised names such as Theme_Ai_doll come before
     * lower-case ones such as circle_image, and values still rise from 0x7f140125 to 0x7f1404ba.
     */
    final public static class style {
        public static int Bottom_nav_design = 0x7f140125;
        public static int Bottom_nav_indicator = 0x7f140126;
        /**
         * DialogAnimation is a style id. anim.dialog_in and anim.dialog_out are separate animation
         * ids, and nothing in this class links them.
         */
        public static int DialogAnimation = 0x7f140133;
        public static int Fab_design = 0x7f140135;
        public static int Theme_Ai_doll = 0x7f140254;
        public static int TransparentBottomSheetDialog = 0x7f140331;
        public static int TransparentBottomSheetStyle = 0x7f140332;
        public static int circle_image = 0x7f1404b3;
        public static int round_bottom_image = 0x7f1404b4;
        public static int round_corner_image_start = 0x7f1404b5;
        public static int round_overlay = 0x7f1404b6;
        public static int rounded_corner_image = 0x7f1404b7;
        public static int rounded_corner_image_20 = 0x7f1404b8;
        public static int toolbar_text_appearance = 0x7f1404b9;
        public static int toolbar_title = 0x7f1404ba;

        private style() {}
    }


    /**
     * Attribute sets: each is an int array of attr ids followed by one index field per member. An
     * index field gives its attribute's position in the array, so array order and index numbers
     * must stay in step. Swapping two array entries without swapping their indexes makes each
     * lookup read the other attribute.
     */
    final public static class styleable {
        /**
         * Six entries, equal to attr.button_background (0x7f0300c1) through attr.button_text_font
         * (0x7f0300c6) in ascending order. When such an array is passed to
         * Context.obtainStyledAttributes, the returned TypedArray keeps the same order, so index 3
         * reads button_text.
         */
        public static int[] CustomButton = new int[]{0x7f0300c1, 0x7f0300c2, 0x7f0300c3, 0x7f0300c4, 0x7f0300c5, 0x7f0300c6};
        /**
         * Worked case: CustomButton_button_background = 0 selects CustomButton[0] = 0x7f0300c1,
         * which equals attr.button_background.
         */
        public static int CustomButton_button_background = 0;
        public static int CustomButton_button_icon = 1;
        public static int CustomButton_button_icon_color = 2;
        /**
         * Index 3 selects 0x7f0300c4, which equals attr.button_text. The array has six slots, so
         * valid indexes are 0 to 5, and direct array access with a higher index throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int CustomButton_button_text = 3;
        public static int CustomButton_button_text_color = 4;
        public static int CustomButton_button_text_font = 5;
        /**
         * Two entries: attr.pager_1 (0x7f030434) at index 0 and attr.pager_2 (0x7f030435) at index
         * 1, matching the two index fields that follow.
         */
        public static int[] CustomTabBar = new int[]{0x7f030434, 0x7f030435};
        public static int CustomTabBar_pager_1 = 0;
        public static int CustomTabBar_pager_2 = 1;
        /**
         * Three entries, ordered by value rather than by name: angle 0x7f03003f at 0, end_color
         * 0x7f030210 at 1 and start_color 0x7f0304e7 at 2. Inserting a member shifts every later
         * position by one, so the index fields after it would need renumbering.
         */
        public static int[] CustomTextView = new int[]{0x7f03003f, 0x7f030210, 0x7f0304e7};
        public static int CustomTextView_angle = 0;
        /**
         * end_color is index 1 even though start_color is declared after it. Reading index 1 as
         * the start color would swap the two colors.
         */
        public static int CustomTextView_end_color = 1;
        public static int CustomTextView_start_color = 2;
        /**
         * back_image (0x7f030062) is at index 0 and front_image (0x7f030278) at index 1, the same
         * values as the matching attr fields.
         */
        public static int[] MultiImageView = new int[]{0x7f030062, 0x7f030278};
        public static int MultiImageView_back_image = 0;
        public static int MultiImageView_front_image = 1;
        /**
         * btn_text 0x7f0300af, sub_title 0x7f0304f9 and title 0x7f03058d fill indexes 0 to 2.
         * title comes last because its id is the highest of the three.
         */
        public static int[] NoItemLayout = new int[]{0x7f0300af, 0x7f0304f9, 0x7f03058d};
        public static int NoItemLayout_btn_text = 0;
        public static int NoItemLayout_sub_title = 1;
        /**
         * Index 2 is the last valid position in the three-slot NoItemLayout array.
         */
        public static int NoItemLayout_title = 2;

        private styleable() {}
    }


    /**
     * XML resource ids, of the form 0x7f16xxxx. The entries are not contiguous: 0x7f160001,
     * 0x7f160004 and 0x7f160005 are absent between the four listed values.
     */
    final public static class xml {
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160002;
        public static int file_path = 0x7f160003;
        public static int network_security_config = 0x7f160006;

        private xml() {}
    }

}
