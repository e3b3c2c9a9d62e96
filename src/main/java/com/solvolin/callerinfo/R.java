package com.solvolin.callerinfo;

public final class R {
  private R() {}

  public static final class color {
    public static int background_dark = 0x7f05001d;

    public static int background_light = 0x7f050020;

    public static int black = 0x7f050023;

    public static int divider = 0x7f05005c;

    public static int divider_light = 0x7f05005d;

    public static int error_container_dark = 0x7f050060;

    public static int error_container_light = 0x7f050061;

    public static int error_dark = 0x7f050062;

    public static int error_light = 0x7f050063;

    public static int ic_launcher_background = 0x7f050068;

    public static int light_gray = 0x7f050069;

    public static int notification_accent = 0x7f0502f5;

    public static int notification_bg_dark = 0x7f0502f7;

    public static int notification_bg_light = 0x7f0502f8;

    public static int on_background_dark = 0x7f0502fa;

    public static int on_background_light = 0x7f0502fb;

    public static int on_error_container_dark = 0x7f0502fc;

    public static int on_error_container_light = 0x7f0502fd;

    public static int on_error_dark = 0x7f0502fe;

    public static int on_error_light = 0x7f0502ff;

    public static int on_primary_container_dark = 0x7f050300;

    public static int on_primary_container_light = 0x7f050301;

    public static int on_primary_dark = 0x7f050302;

    public static int on_primary_light = 0x7f050303;

    public static int on_secondary_container_dark = 0x7f050304;

    public static int on_secondary_container_light = 0x7f050305;

    public static int on_secondary_dark = 0x7f050306;

    public static int on_secondary_light = 0x7f050307;

    public static int on_surface_dark = 0x7f050308;

    public static int on_surface_light = 0x7f050309;

    public static int on_surface_variant_dark = 0x7f05030a;

    public static int on_surface_variant_light = 0x7f05030b;

    public static int on_tertiary_container_dark = 0x7f05030c;

    public static int on_tertiary_container_light = 0x7f05030d;

    public static int on_tertiary_dark = 0x7f05030e;

    public static int on_tertiary_light = 0x7f05030f;

    public static int outline_dark = 0x7f050310;

    public static int outline_light = 0x7f050311;

    public static int overlay_error = 0x7f050312;

    public static int overlay_glass_bg = 0x7f050313;

    public static int overlay_glass_stroke = 0x7f050314;

    public static int overlay_info_block_bg = 0x7f050315;

    public static int overlay_pill_bg = 0x7f050316;

    public static int overlay_ripple = 0x7f050317;

    public static int overlay_text_primary = 0x7f050318;

    public static int overlay_text_secondary = 0x7f050319;

    public static int primary_container_dark = 0x7f05031a;

    public static int primary_container_light = 0x7f05031b;

    public static int primary_dark = 0x7f05031c;

    public static int primary_light = 0x7f05031f;

    public static int secondary_container_dark = 0x7f050328;

    public static int secondary_container_light = 0x7f050329;

    public static int secondary_dark = 0x7f05032a;

    public static int secondary_light = 0x7f05032b;

    public static int status_active = 0x7f050330;

    public static int status_inactive = 0x7f050331;

    public static int surface_dark = 0x7f050332;

    public static int surface_light = 0x7f050333;

    public static int surface_variant_dark = 0x7f050334;

    public static int surface_variant_light = 0x7f050335;

    public static int switch_track_selector = 0x7f05033c;

    public static int tertiary_container_dark = 0x7f05033d;

    public static int tertiary_container_light = 0x7f05033e;

    public static int tertiary_dark = 0x7f05033f;

    public static int tertiary_light = 0x7f050340;

    public static int white = 0x7f050343;

    private color() {}
  }

  public static final class drawable {
    public static int bg_bottom_nav = 0x7f07007a;

    public static int bg_circle = 0x7f07007b;

    public static int bg_circle_primary = 0x7f07007c;

    public static int bg_circle_status = 0x7f07007d;

    public static int bg_error_light = 0x7f07007e;

    public static int bg_overlay_info_block = 0x7f07007f;

    public static int bg_overlay_pill = 0x7f070080;

    public static int ic_check = 0x7f070095;

    public static int ic_close = 0x7f070098;

    public static int ic_copy = 0x7f070099;

    public static int ic_delete = 0x7f07009a;

    public static int ic_email = 0x7f07009b;

    public static int ic_github = 0x7f07009c;

    public static int ic_globe = 0x7f07009d;

    public static int ic_history = 0x7f07009e;

    public static int ic_info = 0x7f07009f;

    public static int ic_launcher_background = 0x7f0700a1;

    public static int ic_launcher_foreground = 0x7f0700a2;

    public static int ic_linked = 0x7f0700a3;

    public static int ic_location = 0x7f0700a4;

    public static int ic_lock = 0x7f0700a5;

    public static int ic_notification_icon = 0x7f0700ad;

    public static int ic_notification_small_icon = 0x7f0700ae;

    public static int ic_phone = 0x7f0700af;

    public static int ic_region = 0x7f0700b0;

    public static int ic_save_contact = 0x7f0700b1;

    public static int ic_search = 0x7f0700b2;

    public static int ic_settings = 0x7f0700b4;

    public static int ic_settings2 = 0x7f0700b5;

    public static int ic_share = 0x7f0700b6;

    public static int ic_shield = 0x7f0700b7;

    public static int ic_sim = 0x7f0700b8;

    public static int ic_telegram = 0x7f0700b9;

    public static int ic_unlinked = 0x7f0700ba;

    private drawable() {}
  }

  public static final class id {
    public static int action_clear_all = 0x7f080037;

    public static int appBarLayout = 0x7f08004b;

    public static int appVersionText = 0x7f08004c;

    public static int bottomNavigation = 0x7f08005a;

    public static int btnClearSearch = 0x7f08005c;

    public static int btnClose = 0x7f08005d;

    public static int btnCopy = 0x7f08005e;

    public static int btnHistoryCopy = 0x7f08005f;

    public static int btnHistoryDelete = 0x7f080060;

    public static int btnHistorySave = 0x7f080061;

    public static int btnHistoryShare = 0x7f080062;

    public static int btnInfoGithub = 0x7f080063;

    public static int btnInfoWebsite = 0x7f080064;

    public static int btnLoginTelegram = 0x7f080065;

    public static int btnLookup = 0x7f080066;

    public static int btnOverlayCopy = 0x7f080067;

    public static int btnOverlaySave = 0x7f080068;

    public static int btnOverlayShare = 0x7f080069;

    public static int btnSave = 0x7f08006a;

    public static int btnShare = 0x7f08006b;

    public static int btnThemeDark = 0x7f08006c;

    public static int btnThemeLight = 0x7f08006d;

    public static int btnThemeSystem = 0x7f08006e;

    public static int cardContent = 0x7f080071;

    public static int cardOfficialWebsite = 0x7f080072;

    public static int cardOverlay = 0x7f080073;

    public static int cardSearch = 0x7f080074;

    public static int cardSourceCode = 0x7f080075;

    public static int emptyState = 0x7f0800b4;

    public static int et2faPassword = 0x7f0800b9;

    public static int etAppHash = 0x7f0800ba;

    public static int etAppId = 0x7f0800bb;

    public static int etLoginCode = 0x7f0800bc;

    public static int etLookupNumber = 0x7f0800bd;

    public static int etMaxHistory = 0x7f0800be;

    public static int etTelegramPhone = 0x7f0800bf;

    public static int historyLayout = 0x7f0800dd;

    public static int infoLayout = 0x7f0800e9;

    public static int ivLinkStatus = 0x7f0800ee;

    public static int llConnectionIllustration = 0x7f0800fb;

    public static int llInputFields = 0x7f0800fc;

    public static int mainScrollView = 0x7f0800fe;

    public static int nav_history = 0x7f080139;

    public static int nav_info = 0x7f08013a;

    public static int nav_lookup = 0x7f08013b;

    public static int nav_settings = 0x7f08013c;

    public static int permissionWarning = 0x7f080168;

    public static int resultLayout = 0x7f080173;

    public static int rowCarrier = 0x7f08017a;

    public static int rowEmail = 0x7f08017b;

    public static int rowLocation = 0x7f08017c;

    public static int rvHistory = 0x7f08017e;

    public static int searchLayout = 0x7f080189;

    public static int settingsLayout = 0x7f080197;

    public static int statusDot = 0x7f0801b4;

    public static int statusIndicator = 0x7f0801b5;

    public static int switchEnable = 0x7f0801ba;

    public static int switchLookupKnown = 0x7f0801bb;

    public static int til2faPassword = 0x7f0801da;

    public static int tilAppHash = 0x7f0801db;

    public static int tilAppId = 0x7f0801dc;

    public static int tilLoginCode = 0x7f0801dd;

    public static int tilMaxHistory = 0x7f0801de;

    public static int tilPhone = 0x7f0801df;

    public static int tilTelegramPhone = 0x7f0801e0;

    public static int toggleTheme = 0x7f0801e6;

    public static int toolbar = 0x7f0801e7;

    public static int tvAddress = 0x7f0801f3;

    public static int tvBatteryInfo = 0x7f0801f4;

    public static int tvCarrier = 0x7f0801f5;

    public static int tvEmail = 0x7f0801f6;

    public static int tvError = 0x7f0801f7;

    public static int tvLocation = 0x7f0801f8;

    public static int tvLoginStatus = 0x7f0801f9;

    public static int tvName = 0x7f0801fa;

    public static int tvNumber = 0x7f0801fb;

    public static int tvTime = 0x7f0801fc;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;

    public static int item_history_card = 0x7f0b002f;

    public static int layout_caller_info_card_content = 0x7f0b0030;

    public static int layout_overlay_card = 0x7f0b0031;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 0x7f0d0000;

    public static int menu_history = 0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_foreground = 0x7f0e0001;

    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f10001c;

    public static int app_tagline = 0x7f10001d;

    public static int btn_clear_database = 0x7f100025;

    public static int btn_copy = 0x7f100026;

    public static int btn_delete = 0x7f100027;

    public static int btn_github = 0x7f100028;

    public static int btn_login_telegram = 0x7f100029;

    public static int btn_save = 0x7f10002a;

    public static int btn_save_settings = 0x7f10002b;

    public static int btn_search = 0x7f10002c;

    public static int btn_share = 0x7f10002d;

    public static int btn_website = 0x7f10002e;

    public static int desc_background_caller_id = 0x7f10003a;

    public static int desc_clear_database = 0x7f10003b;

    public static int dev_crafted_by = 0x7f10003c;

    public static int dev_intro = 0x7f10003d;

    public static int dev_name = 0x7f10003e;

    public static int empty_history_subtitle = 0x7f10003f;

    public static int empty_history_title = 0x7f100040;

    public static int error_empty_field = 0x7f100042;

    public static int error_max_history_range = 0x7f100044;

    public static int header_advanced = 0x7f100048;

    public static int header_api_configuration = 0x7f100049;

    public static int header_appearance = 0x7f10004a;

    public static int header_protection = 0x7f10004b;

    public static int helper_phone_format = 0x7f10004c;

    public static int helper_telegram_setup = 0x7f10004d;

    public static int hint_app_hash = 0x7f10004f;

    public static int hint_app_id = 0x7f100050;

    public static int hint_bot_username = 0x7f100051;

    public static int hint_code = 0x7f100052;

    public static int hint_password = 0x7f100053;

    public static int hint_phone = 0x7f100054;

    public static int hint_phone_number = 0x7f100055;

    public static int label_background_caller_id = 0x7f100058;

    public static int label_result = 0x7f100059;

    public static int label_setup_instructions = 0x7f10005a;

    public static int label_theme = 0x7f10005b;

    public static int lookup_prompt = 0x7f10005c;

    public static int menu_about = 0x7f100083;

    public static int menu_history = 0x7f100084;

    public static int menu_lookup = 0x7f100085;

    public static int menu_settings = 0x7f100086;

    public static int msg_battery_opt = 0x7f100087;

    public static int msg_history_cleared = 0x7f100088;

    public static int msg_max_history_saved = 0x7f100089;

    public static int msg_settings_saved = 0x7f10008a;

    public static int navigation_drawer_close = 0x7f1000c9;

    public static int navigation_drawer_open = 0x7f1000ca;

    public static int section_developer = 0x7f1000d4;

    public static int settings_title = 0x7f1000d5;

    public static int theme_dark = 0x7f1000d9;

    public static int theme_light = 0x7f1000da;

    public static int theme_system = 0x7f1000db;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_CallerInfo_ToolbarTitle = 0x7f1101c3;

    public static int Theme_CallerInfo = 0x7f110222;

    public static int Theme_Transparent = 0x7f110273;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f130000;

    public static int data_extraction_rules = 0x7f130001;

    private xml() {}
  }
}
