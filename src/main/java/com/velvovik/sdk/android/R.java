package com.velvovik.sdk.android;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int bannerSize = 2130968704;

        private attr() {
        }
    }

    public static final class drawable {
        public static int cas_bg_panel = 2131231037;
        public static int cas_file = 2131231038;
        public static int cas_heart = 2131231039;
        public static int cas_ip_bg_blue_gradient = 2131231040;
        public static int cas_ip_bg_card = 2131231041;
        public static int cas_ip_cat = 2131231042;
        public static int cas_ip_config = 2131231043;
        public static int cas_ip_config_pause = 2131231044;
        public static int cas_ip_ic_arrow_back = 2131231045;
        public static int cas_ip_ic_arrow_right = 2131231046;
        public static int cas_ip_ic_circle_close = 2131231047;
        public static int cas_ip_ic_circle_green_check = 2131231048;
        public static int cas_ip_ic_circle_orange_alert = 2131231049;
        public static int cas_ip_ic_circle_red_error = 2131231050;
        public static int cas_ip_ic_click = 2131231051;
        public static int cas_logo_short = 2131231052;
        public static int cas_megaphone = 2131231053;
        public static int cas_protection_data = 2131231054;
        public static int cas_rounded_button = 2131231055;
        public static int cas_rounded_button_black = 2131231056;
        public static int cas_rounded_text_view_border = 2131231057;

        private drawable() {
        }
    }

    public static final class id {
        public static int Adaptive = 2131361793;
        public static int Leaderboard728x90 = 2131361799;
        public static int MediumRectangle300x250 = 2131361802;
        public static int SmartBanner = 2131361810;
        public static int Standard320x50 = 2131361811;
        public static int cas_consent_accept = 2131362026;
        public static int cas_consent_agrees = 2131362027;
        public static int cas_consent_body = 2131362028;
        public static int cas_consent_decline = 2131362029;
        public static int cas_consent_logo = 2131362030;
        public static int cas_container = 2131362031;
        public static int cas_ip_back = 2131362032;
        public static int cas_ip_background = 2131362033;
        public static int cas_ip_check_integrated = 2131362034;
        public static int cas_ip_close = 2131362035;
        public static int cas_ip_container_header = 2131362036;
        public static int cas_ip_content = 2131362037;
        public static int cas_ip_displaying_test_ad = 2131362038;
        public static int cas_ip_logo = 2131362039;
        public static int cas_ip_main_title = 2131362040;
        public static int cas_ip_nice_job = 2131362041;
        public static int cas_ip_root = 2131362042;
        public static int cas_native_ad_badge = 2131362043;
        public static int cas_native_ad_choices = 2131362044;
        public static int cas_native_advertiser = 2131362045;
        public static int cas_native_body = 2131362046;
        public static int cas_native_body_divider = 2131362047;
        public static int cas_native_cancel = 2131362048;
        public static int cas_native_cta = 2131362049;
        public static int cas_native_headline = 2131362050;
        public static int cas_native_icon = 2131362051;
        public static int cas_native_icon_and_text_layout = 2131362052;
        public static int cas_native_media_content = 2131362053;
        public static int cas_native_price = 2131362054;
        public static int cas_native_rating = 2131362055;
        public static int cas_native_reviews = 2131362056;
        public static int cas_native_store = 2131362057;
        public static int container = 2131362090;
        public static int coordinator = 2131362097;
        public static int touch_outside = 2131362871;

        private id() {
        }
    }

    public static final class layout {
        public static int cas_consent_layout = 2131558510;
        public static int cas_design_bottom_sheet_dialog = 2131558511;
        public static int cas_ip_activity = 2131558512;
        public static int cas_ip_fragment_main = 2131558513;
        public static int cas_native_ad_banner_view = 2131558514;
        public static int cas_native_ad_info_line = 2131558515;
        public static int cas_native_ad_mrec_view = 2131558516;
        public static int cas_native_ad_small_view = 2131558517;
        public static int cas_powered_mark = 2131558518;
        public static int csa_last_page_ad_activity = 2131558520;

        private layout() {
        }
    }

    public static final class string {
        public static int cas_ad_close_btn = 2131951758;
        public static int cas_ad_open_btn = 2131951759;
        public static int cas_consent_accept = 2131951760;
        public static int cas_consent_agree_title = 2131951761;
        public static int cas_consent_decline = 2131951762;
        public static int cas_consent_decline_description = 2131951763;
        public static int cas_consent_do_not_sell = 2131951764;
        public static int cas_consent_headline = 2131951765;

        private string() {
        }
    }

    public static final class style {
        public static int VelvoVikDivider = 2132017419;
        public static int com_velvovik_Borderless = 2132017998;
        public static int com_velvovik_ButtonBar = 2132017999;
        public static int com_velvovik_Dialog = 2132018000;
        public static int com_velvovik_DialogWindowTitle = 2132018001;
        public static int com_velvovik_DialogWindowTitleBackground = 2132018002;
        public static int com_velvovik_nativeAds_AutoScrollingTextView = 2132018003;
        public static int com_velvovik_nativeAds_AutoScrollingTextView_Title = 2132018004;

        private style() {
        }
    }

    public static final class styleable {
        public static int CASBannerView_bannerSize = 0;
        public static int[] CASBannerView = new int[]{attr.bannerSize};

        private styleable() {
        }
    }
}
