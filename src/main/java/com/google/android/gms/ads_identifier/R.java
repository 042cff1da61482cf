package com.google.android.gms.ads_identifier;

public final class R {

    public static final class attr {
        public static final int fixdBug = 2130771968;
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int bg = 2130837505;
        public static final int ic_launcher1 = 2130837506;
        public static final int login_close = 2130837507;
        public static final int toast_style = 2130837508;
        public static final int toast_warn = 2130837509;
        public static final int warn_style = 2130837510;
    }

    public static final class id {
        public static final int btn_finish = 2131165191;
        public static final int btn_login = 2131165188;
        public static final int btn_logout = 2131165190;
        public static final int btn_pay = 2131165189;
        public static final int btn_uploadUserInfo = 2131165185;
        public static final int edit_pay = 2131165187;
        public static final int img_line = 2131165201;
        public static final int super_login_btn = 2131165195;
        public static final int super_login_help = 2131165196;
        public static final int super_login_iv = 2131165192;
        public static final int super_login_password = 2131165194;
        public static final int super_login_user = 2131165193;
        public static final int super_toast_text = 2131165197;
        public static final int super_warn_dialog_cancle = 2131165200;
        public static final int super_warn_dialog_ok = 2131165202;
        public static final int super_warn_dialog_text = 2131165199;
        public static final int super_warn_dialog_title = 2131165198;
        public static final int tool_bar = 2131165184;
        public static final int tv_userInfo = 2131165186;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131099648;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int super_login = 2130903041;
        public static final int super_toast = 2130903042;
        public static final int super_warn_dialog = 2130903043;
    }

    public static final class string {
        public static final int app_name = 2130968576;
        public static final int common_google_play_services_unknown_issue = 2130968578;
        public static final int game_view_content_description = 2130968579;
        public static final int hello_world = 2130968577;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131034112;
        public static final int AppTheme = 2131034113;
        public static final int BaseUnityTheme = 2131034115;
        public static final int UnityThemeSelector = 2131034114;
        public static final int UnityThemeSelector_Translucent = 2131034116;
    }

    public static final class styleable {
        public static final int[] FixdBugViewHHH = {R.attr.fixdBug};
        public static final int FixdBugViewHHH_fixdBug = 0;
    }
}
