package com.facebook.ads;

public final class R {
    public static final class attr {
        public static final int adSize = 2130903074;
        public static final int adSizes = 2130903075;
        public static final int adUnitId = 2130903076;
        public static final int buttonSize = 2130903131;
        public static final int circleCrop = 2130903165;
        public static final int colorScheme = 2130903187;
        public static final int fastScrollEnabled = 2130903253;
        public static final int fastScrollHorizontalThumbDrawable = 2130903254;
        public static final int fastScrollHorizontalTrackDrawable = 2130903255;
        public static final int fastScrollVerticalThumbDrawable = 2130903256;
        public static final int fastScrollVerticalTrackDrawable = 2130903257;
        public static final int font = 2130903260;
        public static final int fontProviderAuthority = 2130903262;
        public static final int fontProviderCerts = 2130903263;
        public static final int fontProviderFetchStrategy = 2130903264;
        public static final int fontProviderFetchTimeout = 2130903265;
        public static final int fontProviderPackage = 2130903266;
        public static final int fontProviderQuery = 2130903267;
        public static final int fontStyle = 2130903268;
        public static final int fontWeight = 2130903270;
        public static final int imageAspectRatio = 2130903296;
        public static final int imageAspectRatioAdjust = 2130903297;
        public static final int layoutManager = 2130903318;
        public static final int reverseLayout = 2130903442;
        public static final int scopeUris = 2130903444;
        public static final int spanCount = 2130903463;
        public static final int stackFromEnd = 2130903469;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131034157;
        public static final int common_google_signin_btn_text_dark_default = 2131034158;
        public static final int common_google_signin_btn_text_dark_disabled = 2131034159;
        public static final int common_google_signin_btn_text_dark_focused = 2131034160;
        public static final int common_google_signin_btn_text_dark_pressed = 2131034161;
        public static final int common_google_signin_btn_text_light = 2131034162;
        public static final int common_google_signin_btn_text_light_default = 2131034163;
        public static final int common_google_signin_btn_text_light_disabled = 2131034164;
        public static final int common_google_signin_btn_text_light_focused = 2131034165;
        public static final int common_google_signin_btn_text_light_pressed = 2131034166;
        public static final int notification_action_color_filter = 2131034228;
        public static final int notification_icon_bg_color = 2131034229;
        public static final int notification_material_background_media_default_color = 2131034230;
        public static final int primary_text_default_material_dark = 2131034235;
        public static final int ripple_material_light = 2131034240;
        public static final int secondary_text_default_material_dark = 2131034241;
        public static final int secondary_text_default_material_light = 2131034242;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131100388;
        public static final int compat_button_inset_vertical_material = 2131100389;
        public static final int compat_button_padding_horizontal_material = 2131100390;
        public static final int compat_button_padding_vertical_material = 2131100391;
        public static final int compat_control_corner_material = 2131100392;
        public static final int fastscroll_default_thickness = 2131100442;
        public static final int fastscroll_margin = 2131100443;
        public static final int fastscroll_minimum_range = 2131100444;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131100452;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131100453;
        public static final int item_touch_helper_swipe_escape_velocity = 2131100454;
        public static final int notification_action_icon_size = 2131100503;
        public static final int notification_action_text_size = 2131100504;
        public static final int notification_big_circle_margin = 2131100505;
        public static final int notification_content_margin_start = 2131100506;
        public static final int notification_large_icon_height = 2131100507;
        public static final int notification_large_icon_width = 2131100508;
        public static final int notification_main_column_padding_top = 2131100509;
        public static final int notification_media_narrow_margin = 2131100510;
        public static final int notification_right_icon_size = 2131100511;
        public static final int notification_right_side_padding_top = 2131100512;
        public static final int notification_small_icon_background_padding = 2131100513;
        public static final int notification_small_icon_size_as_large = 2131100514;
        public static final int notification_subtext_size = 2131100515;
        public static final int notification_top_pad = 2131100516;
        public static final int notification_top_pad_large_text = 2131100517;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2131165281;
        public static final int common_google_signin_btn_icon_dark = 2131165282;
        public static final int common_google_signin_btn_icon_dark_disabled = 2131165283;
        public static final int common_google_signin_btn_icon_dark_focused = 2131165284;
        public static final int common_google_signin_btn_icon_dark_normal = 2131165285;
        public static final int common_google_signin_btn_icon_dark_pressed = 2131165286;
        public static final int common_google_signin_btn_icon_light = 2131165287;
        public static final int common_google_signin_btn_icon_light_disabled = 2131165288;
        public static final int common_google_signin_btn_icon_light_focused = 2131165289;
        public static final int common_google_signin_btn_icon_light_normal = 2131165290;
        public static final int common_google_signin_btn_icon_light_pressed = 2131165291;
        public static final int common_google_signin_btn_text_dark = 2131165292;
        public static final int common_google_signin_btn_text_dark_disabled = 2131165293;
        public static final int common_google_signin_btn_text_dark_focused = 2131165294;
        public static final int common_google_signin_btn_text_dark_normal = 2131165295;
        public static final int common_google_signin_btn_text_dark_pressed = 2131165296;
        public static final int common_google_signin_btn_text_light = 2131165297;
        public static final int common_google_signin_btn_text_light_disabled = 2131165298;
        public static final int common_google_signin_btn_text_light_focused = 2131165299;
        public static final int common_google_signin_btn_text_light_normal = 2131165300;
        public static final int common_google_signin_btn_text_light_pressed = 2131165301;
        public static final int notification_action_background = 2131165328;
        public static final int notification_bg = 2131165329;
        public static final int notification_bg_low = 2131165330;
        public static final int notification_bg_low_normal = 2131165331;
        public static final int notification_bg_low_pressed = 2131165332;
        public static final int notification_bg_normal = 2131165333;
        public static final int notification_bg_normal_pressed = 2131165334;
        public static final int notification_icon_background = 2131165335;
        public static final int notification_template_icon_bg = 2131165336;
        public static final int notification_template_icon_low_bg = 2131165337;
        public static final int notification_tile_bg = 2131165338;
        public static final int notify_panel_notification_icon_bg = 2131165339;
    }

    public static final class id {
        public static final int action0 = 2131230726;
        public static final int action_container = 2131230734;
        public static final int action_divider = 2131230736;
        public static final int action_image = 2131230737;
        public static final int action_text = 2131230744;
        public static final int actions = 2131230745;
        public static final int adjust_height = 2131230748;
        public static final int adjust_width = 2131230749;
        public static final int async = 2131230753;
        public static final int auto = 2131230754;
        public static final int blocking = 2131230758;
        public static final int cancel_action = 2131230761;
        public static final int center = 2131230764;
        public static final int chronometer = 2131230769;
        public static final int dark = 2131230781;
        public static final int end_padder = 2131230797;
        public static final int forever = 2131230808;
        public static final int icon = 2131230818;
        public static final int icon_group = 2131230819;
        public static final int icon_only = 2131230820;
        public static final int info = 2131230827;
        public static final int italic = 2131230830;
        public static final int item_touch_helper_previous_elevation = 2131230831;
        public static final int light = 2131230837;
        public static final int line1 = 2131230838;
        public static final int line3 = 2131230839;
        public static final int media_actions = 2131230847;
        public static final int none = 2131230861;
        public static final int normal = 2131230862;
        public static final int notification_background = 2131230863;
        public static final int notification_main_column = 2131230864;
        public static final int notification_main_column_container = 2131230865;
        public static final int radio = 2131230876;
        public static final int right_icon = 2131230879;
        public static final int right_side = 2131230880;
        public static final int standard = 2131230919;
        public static final int status_bar_latest_event_content = 2131230924;
        public static final int text = 2131230932;
        public static final int text2 = 2131230933;
        public static final int time = 2131230942;
        public static final int title = 2131230943;
        public static final int toolbar = 2131230946;
        public static final int wide = 2131230965;
        public static final int wrap_content = 2131230968;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int google_play_services_version = 2131296264;
        public static final int status_bar_notification_info_maxnum = 2131296271;
    }

    public static final class layout {
        public static final int notification_action = 2131427385;
        public static final int notification_action_tombstone = 2131427386;
        public static final int notification_media_action = 2131427387;
        public static final int notification_media_cancel_action = 2131427388;
        public static final int notification_template_big_media = 2131427389;
        public static final int notification_template_big_media_custom = 2131427390;
        public static final int notification_template_big_media_narrow = 2131427391;
        public static final int notification_template_big_media_narrow_custom = 2131427392;
        public static final int notification_template_custom_big = 2131427393;
        public static final int notification_template_icon_group = 2131427394;
        public static final int notification_template_lines_media = 2131427395;
        public static final int notification_template_media = 2131427396;
        public static final int notification_template_media_custom = 2131427397;
        public static final int notification_template_part_chronometer = 2131427398;
        public static final int notification_template_part_time = 2131427399;
    }

    public static final class string {
        public static final int accept = 2131623975;
        public static final int common_google_play_services_enable_button = 2131623982;
        public static final int common_google_play_services_enable_text = 2131623983;
        public static final int common_google_play_services_enable_title = 2131623984;
        public static final int common_google_play_services_install_button = 2131623985;
        public static final int common_google_play_services_install_text = 2131623986;
        public static final int common_google_play_services_install_title = 2131623987;
        public static final int common_google_play_services_notification_ticker = 2131623988;
        public static final int common_google_play_services_unknown_issue = 2131623989;
        public static final int common_google_play_services_unsupported_text = 2131623990;
        public static final int common_google_play_services_update_button = 2131623991;
        public static final int common_google_play_services_update_text = 2131623992;
        public static final int common_google_play_services_update_title = 2131623993;
        public static final int common_google_play_services_updating_text = 2131623994;
        public static final int common_google_play_services_wear_update_text = 2131623995;
        public static final int common_open_on_phone = 2131623996;
        public static final int common_signin_button_text = 2131623997;
        public static final int common_signin_button_text_long = 2131623998;
        public static final int create_calendar_message = 2131623999;
        public static final int create_calendar_title = 2131624000;
        public static final int debug_menu_ad_information = 2131624001;
        public static final int debug_menu_creative_preview = 2131624002;
        public static final int debug_menu_title = 2131624003;
        public static final int debug_menu_troubleshooting = 2131624004;
        public static final int decline = 2131624005;
        public static final int status_bar_notification_info_overflow = 2131624026;
        public static final int store_picture_message = 2131624027;
        public static final int store_picture_title = 2131624028;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689746;
        public static final int TextAppearance_Compat_Notification_Info = 2131689747;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131689748;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689749;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689750;
        public static final int TextAppearance_Compat_Notification_Media = 2131689751;
        public static final int TextAppearance_Compat_Notification_Time = 2131689752;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131689753;
        public static final int TextAppearance_Compat_Notification_Title = 2131689754;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131689755;
        public static final int Theme_IAPTheme = 2131689814;
        public static final int Widget_Compat_NotificationActionContainer = 2131689923;
        public static final int Widget_Compat_NotificationActionText = 2131689924;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = new int[]{2130903074, 2130903075, 2130903076};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = new int[]{2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903267};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903260, 2130903268, 2130903269, 2130903270, 2130903573};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] LoadingImageView = new int[]{2130903165, 2130903296, 2130903297};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903318, 2130903442, 2130903463, 2130903469};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int[] SignInButton = new int[]{2130903131, 2130903187, 2130903444};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
