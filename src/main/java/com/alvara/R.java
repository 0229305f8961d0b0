package com.alvara;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int gnt_template_type = 2130969069;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099716;
        public static int colorText = 2131099742;
        public static int colorTextSelect = 2131099743;
        public static int colorWhite = 2131099744;
        public static int purple_200 = 2131100026;
        public static int purple_500 = 2131100027;
        public static int purple_700 = 2131100028;
        public static int teal_200 = 2131100043;
        public static int teal_700 = 2131100044;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int gnt_ad_indicator_bar_height = 2131165460;
        public static int gnt_ad_indicator_bottom_margin = 2131165461;
        public static int gnt_ad_indicator_height = 2131165462;
        public static int gnt_ad_indicator_text_size = 2131165463;
        public static int gnt_ad_indicator_top_margin = 2131165464;
        public static int gnt_ad_indicator_width = 2131165465;
        public static int gnt_default_margin = 2131165466;
        public static int gnt_media_view_weight = 2131165467;
        public static int gnt_medium_cta_button_height = 2131165468;
        public static int gnt_medium_template_bottom_weight = 2131165469;
        public static int gnt_medium_template_top_weight = 2131165470;
        public static int gnt_no_margin = 2131165471;
        public static int gnt_no_size = 2131165472;
        public static int gnt_small_cta_button_height = 2131165473;
        public static int gnt_text_row_weight = 2131165475;
        public static int gnt_text_size_large = 2131165476;
        public static int gnt_text_size_small = 2131165477;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_dialog = 2131230950;
        public static int bottom_tint = 2131231025;
        public static int button_green = 2131231035;
        public static int button_white = 2131231036;
        public static int corner_btn_blue = 2131231079;
        public static int corner_btn_green = 2131231080;
        public static int ic_cloud_download_24px = 2131231128;
        public static int ic_dashboard_black_24dp = 2131231129;
        public static int ic_drag_indicator_24px = 2131231130;
        public static int ic_extension_24px = 2131231131;
        public static int ic_face_24px = 2131231132;
        public static int ic_favorite_border_24px = 2131231133;
        public static int ic_home_black_24dp = 2131231134;
        public static int ic_launcher_background = 2131231136;
        public static int ic_notifications_black_24dp = 2131231142;

        private drawable() {
        }
    }

    public static final class font {
        public static int bebas = 2131296256;
        public static int bedas = 2131296257;
        public static int bedas_font = 2131296258;
        public static int jost = 2131296260;
        public static int jost_font = 2131296261;
        public static int mine_font = 2131296262;
        public static int open_sans = 2131296272;
        public static int open_sans_bold = 2131296273;
        public static int raleway = 2131296274;
        public static int raleway_font = 2131296275;
        public static int roboto_regular = 2131296277;

        private font() {
        }
    }

    public static final class id {
        public static int ad_notification_view = 2131361879;
        public static int background = 2131361971;
        public static int bigoAd = 2131361982;
        public static int bigoAd0 = 2131361983;
        public static int body = 2131361996;
        public static int buttonInstall = 2131362018;
        public static int buttonNext = 2131362019;
        public static int container = 2131362090;
        public static int content = 2131362092;
        public static int content_frame = 2131362094;
        public static int cta = 2131362100;
        public static int customButton = 2131362103;
        public static int customButtonText = 2131362104;
        public static int customDesc = 2131362105;
        public static int customImageView = 2131362106;
        public static int customNative = 2131362107;
        public static int customTitle = 2131362109;
        public static int headline = 2131362224;
        public static int icon = 2131362261;
        public static int image = 2131362272;
        public static int itemDescription = 2131362349;
        public static int itemTitle = 2131362350;
        public static int itemUpdate = 2131362351;
        public static int item_download = 2131362352;
        public static int item_image = 2131362353;
        public static int item_name = 2131362354;
        public static int item_text_download = 2131362355;
        public static int item_title = 2131362356;
        public static int layoutLoading = 2131362367;
        public static int media_view = 2131362578;
        public static int middle = 2131362580;
        public static int mobile_navigation = 2131362582;
        public static int nativeAd = 2131362618;
        public static int nativeAd0 = 2131362619;
        public static int native_ad_label = 2131362620;
        public static int native_ad_view = 2131362621;
        public static int native_advertiser = 2131362623;
        public static int native_cta = 2131362627;
        public static int native_description = 2131362628;
        public static int native_icon_view = 2131362629;
        public static int native_media_view = 2131362631;
        public static int native_option_view = 2131362633;
        public static int native_title = 2131362634;
        public static int native_warning = 2131362636;
        public static int nav_host_fragment = 2131362638;
        public static int navigation_favorite = 2131362644;
        public static int navigation_mods = 2131362646;
        public static int navigation_others = 2131362647;
        public static int navigation_skins = 2131362648;
        public static int primary = 2131362688;
        public static int progress = 2131362690;
        public static int progressBar = 2131362691;
        public static int progressBarLayout = 2131362692;
        public static int progressLayout = 2131362693;
        public static int rateNo = 2131362697;
        public static int rating_bar = 2131362699;
        public static int recyclerDownloads = 2131362704;
        public static int recyclerView = 2131362705;
        public static int row_two = 2131362723;
        public static int secondary = 2131362745;
        public static int textRate = 2131362844;
        public static int toolBar = 2131362868;
        public static int viewPager = 2131362920;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558429;
        public static int activity_mod = 2131558430;
        public static int activity_splash = 2131558431;
        public static int bigo_native_ad = 2131558507;
        public static int dialod_download = 2131558538;
        public static int dialod_download_2 = 2131558539;
        public static int dialod_download_3 = 2131558540;
        public static int dialod_download_mod = 2131558541;
        public static int dialod_download_skin = 2131558542;
        public static int dialog_rate = 2131558543;
        public static int dialog_rate_mod = 2131558544;
        public static int fragment_home = 2131558546;
        public static int fragment_image = 2131558547;
        public static int fragment_mod = 2131558548;
        public static int fragment_mod_2 = 2131558549;
        public static int fragment_mod_3 = 2131558550;
        public static int fragment_skin = 2131558551;
        public static int item_download = 2131558568;
        public static int item_image = 2131558569;
        public static int item_mod = 2131558570;
        public static int layout_custom = 2131558571;
        public static int yandex_layout = 2131558735;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int fav = 2131689472;
        public static int fav_empty = 2131689473;
        public static int ic_launcher = 2131689474;
        public static int ic_launcher_round = 2131689475;
        public static int logo_splash = 2131689476;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131755008;

        private navigation() {
        }
    }

    public static final class raw {
        public static int cas_settings41p = 2131886084;

        private raw() {
        }
    }

    public static final class string {
        public static int app = 2131951702;
        public static int app_name = 2131951703;
        public static int gcm_defaultSenderId = 2131951827;
        public static int google_api_key = 2131951828;
        public static int google_app_id = 2131951829;
        public static int google_crash_reporting_api_key = 2131951830;
        public static int google_storage_bucket = 2131951831;
        public static int instruction = 2131951840;
        public static int nativ = 2131951953;
        public static int project_id = 2131951976;
        public static int title_favorite = 2131951991;
        public static int title_mods = 2131951992;
        public static int title_others = 2131951993;
        public static int title_skins = 2131951994;
        public static int yandex = 2131952149;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_AlvaRa = 2132017714;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] TemplateView = new int[]{attr.gnt_template_type};
        public static int TemplateView_gnt_template_type = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int fileprovider = 2132148224;
        public static int network_security_config = 2132148227;

        private xml() {
        }
    }
}
