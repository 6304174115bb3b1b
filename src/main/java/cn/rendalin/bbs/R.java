package cn.rendalin.bbs;

public final class R {

    public static final class attr {
        public static int coffeeColor = 2130903311;
        public static int cupBodyColor = 2130903433;
        public static int cupBottomColor = 2130903434;
        public static int cupRadius = 2130903435;
        public static int handColor = 2130903636;
        public static int stickColor = 2130904460;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int common_button_disable_color = 2131034187;
        public static int common_button_pressed_color = 2131034188;
        public static int common_line_color = 2131034189;
        public static int grey = 2131034275;
        public static int md_theme_dark_background = 2131034875;
        public static int md_theme_dark_error = 2131034876;
        public static int md_theme_dark_errorContainer = 2131034877;
        public static int md_theme_dark_inverseOnSurface = 2131034878;
        public static int md_theme_dark_inversePrimary = 2131034879;
        public static int md_theme_dark_inverseSurface = 2131034880;
        public static int md_theme_dark_onBackground = 2131034881;
        public static int md_theme_dark_onError = 2131034882;
        public static int md_theme_dark_onErrorContainer = 2131034883;
        public static int md_theme_dark_onPrimary = 2131034884;
        public static int md_theme_dark_onPrimaryContainer = 2131034885;
        public static int md_theme_dark_onSecondary = 2131034886;
        public static int md_theme_dark_onSecondaryContainer = 2131034887;
        public static int md_theme_dark_onSurface = 2131034888;
        public static int md_theme_dark_onSurfaceVariant = 2131034889;
        public static int md_theme_dark_onTertiary = 2131034890;
        public static int md_theme_dark_onTertiaryContainer = 2131034891;
        public static int md_theme_dark_outline = 2131034892;
        public static int md_theme_dark_outlineVariant = 2131034893;
        public static int md_theme_dark_primary = 2131034894;
        public static int md_theme_dark_primaryContainer = 2131034895;
        public static int md_theme_dark_scrim = 2131034896;
        public static int md_theme_dark_secondary = 2131034897;
        public static int md_theme_dark_secondaryContainer = 2131034898;
        public static int md_theme_dark_shadow = 2131034899;
        public static int md_theme_dark_surface = 2131034900;
        public static int md_theme_dark_surfaceTint = 2131034901;
        public static int md_theme_dark_surfaceVariant = 2131034902;
        public static int md_theme_dark_tertiary = 2131034903;
        public static int md_theme_dark_tertiaryContainer = 2131034904;
        public static int md_theme_light_background = 2131034905;
        public static int md_theme_light_error = 2131034906;
        public static int md_theme_light_errorContainer = 2131034907;
        public static int md_theme_light_inverseOnSurface = 2131034908;
        public static int md_theme_light_inversePrimary = 2131034909;
        public static int md_theme_light_inverseSurface = 2131034910;
        public static int md_theme_light_onBackground = 2131034911;
        public static int md_theme_light_onError = 2131034912;
        public static int md_theme_light_onErrorContainer = 2131034913;
        public static int md_theme_light_onPrimary = 2131034914;
        public static int md_theme_light_onPrimaryContainer = 2131034915;
        public static int md_theme_light_onSecondary = 2131034916;
        public static int md_theme_light_onSecondaryContainer = 2131034917;
        public static int md_theme_light_onSurface = 2131034918;
        public static int md_theme_light_onSurfaceVariant = 2131034919;
        public static int md_theme_light_onTertiary = 2131034920;
        public static int md_theme_light_onTertiaryContainer = 2131034921;
        public static int md_theme_light_outline = 2131034922;
        public static int md_theme_light_outlineVariant = 2131034923;
        public static int md_theme_light_primary = 2131034924;
        public static int md_theme_light_primaryContainer = 2131034925;
        public static int md_theme_light_scrim = 2131034926;
        public static int md_theme_light_secondary = 2131034927;
        public static int md_theme_light_secondaryContainer = 2131034928;
        public static int md_theme_light_shadow = 2131034929;
        public static int md_theme_light_surface = 2131034930;
        public static int md_theme_light_surfaceTint = 2131034931;
        public static int md_theme_light_surfaceVariant = 2131034932;
        public static int md_theme_light_tertiary = 2131034933;
        public static int md_theme_light_tertiaryContainer = 2131034934;
        public static int noselect_plate_color = 2131034990;
        public static int noselect_plate_text = 2131034991;
        public static int seed = 2131035057;
        public static int select_plate_color = 2131035058;
        public static int select_plate_text = 2131035059;
        public static int usernovip = 2131035074;
        public static int white = 2131035075;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_circle_size = 2131099730;
        public static int dialog_ui_round_size = 2131099797;
        public static int line_size = 2131100207;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bar_bankuai = 2131165311;
        public static int bar_home = 2131165313;
        public static int bar_message = 2131165314;
        public static int bar_mine = 2131165315;
        public static int bar_text = 2131165316;
        public static int button_circle_selector = 2131165326;
        public static int button_rect_selector = 2131165341;
        public static int countdown_color_selector = 2131165346;
        public static int countdown_selector = 2131165347;
        public static int ic_back = 2131165396;
        public static int ic_edit = 2131165406;
        public static int ic_launcher_background = 2131165408;
        public static int ic_launcher_foreground = 2131165409;
        public static int shape_top_circle = 2131165624;

        private drawable() {
        }
    }

    public static final class id {
        public static int RadioGroup = 2131230738;
        public static int RvUserReward = 2131230739;
        public static int addImageView = 2131230807;
        public static int banner = 2131230826;
        public static int barlayout = 2131230827;
        public static int baseCommentView = 2131230829;
        public static int bt = 2131230860;
        public static int btBankuai = 2131230861;
        public static int btFile = 2131230862;
        public static int btLoginView = 2131230863;
        public static int btPlateName = 2131230864;
        public static int btRegister = 2131230865;
        public static int btSelectVideo = 2131230866;
        public static int btSending = 2131230867;
        public static int bt_kami = 2131230868;
        public static int bt_tixian = 2131230869;
        public static int btkm = 2131230870;
        public static int btn_choose = 2131230875;
        public static int btn_reply_commit = 2131230877;
        public static int comment_item_parentcontent = 2131230913;
        public static int comment_item_parentnickname = 2131230914;
        public static int content = 2131230922;
        public static int cvSize = 2131230937;
        public static int disanfang = 2131230959;
        public static int edIphone = 2131230974;
        public static int edKey = 2131230975;
        public static int edName = 2131230976;
        public static int edSize = 2131230977;
        public static int edText = 2131230978;
        public static int edit_reply_commit = 2131230981;
        public static int etConstant = 2131230991;
        public static int etEmaliView = 2131230992;
        public static int etFilePath = 2131230993;
        public static int etPassview = 2131230994;
        public static int etUserview = 2131230995;
        public static int etVideoPath = 2131230996;
        public static int etinvitecode = 2131230997;
        public static int filePrice = 2131231002;
        public static int file_download_price = 2131231003;
        public static int fl_person_data_avatar = 2131231015;
        public static int fl_person_data_bg = 2131231016;
        public static int gridviewpager = 2131231045;
        public static int gridviewpager2 = 2131231046;
        public static int ivAvatar = 2131231101;
        public static int ivBanner = 2131231102;
        public static int ivCover = 2131231103;
        public static int ivDel = 2131231104;
        public static int ivEmo = 2131231106;
        public static int ivGood = 2131231107;
        public static int ivIcon = 2131231108;
        public static int ivQQ = 2131231112;
        public static int ivSection = 2131231113;
        public static int iv_avatar = 2131231115;
        public static int iv_comment = 2131231119;
        public static int iv_great = 2131231121;
        public static int iv_icon = 2131231122;
        public static int iv_person_data_avatar = 2131231123;
        public static int iv_person_data_bg = 2131231124;
        public static int iv_share = 2131231131;
        public static int iv_video_cover = 2131231133;
        public static int ivicon = 2131231135;
        public static int llCommentRoot = 2131231154;
        public static int llFileRoot = 2131231155;
        public static int llGood = 2131231156;
        public static int llReward = 2131231157;
        public static int ll_comment = 2131231159;
        public static int ll_fish_item_container = 2131231160;
        public static int ll_great = 2131231161;
        public static int ll_share = 2131231165;
        public static int ll_user_info_container = 2131231166;
        public static int llinput = 2131231167;
        public static int llmoneyRoot = 2131231168;
        public static int llroot = 2131231169;
        public static int loadingview = 2131231177;
        public static int loadview = 2131231178;
        public static int mEt_ContentView = 2131231185;
        public static int mEt_TitleView = 2131231186;
        public static int mHomeTitleView = 2131231187;
        public static int mHostRecyclerView = 2131231188;
        public static int mNineGridView = 2131231193;
        public static int mRecyclerView = 2131231195;
        public static int mSmartRefreshLayout = 2131231196;
        public static int mSonRecyclerView = 2131231197;
        public static int mTabLayout = 2131231198;
        public static int mViewPager = 2131231200;
        public static int main_activity_back = 2131231202;
        public static int main_activity_edit = 2131231203;
        public static int main_activity_title = 2131231204;
        public static int main_activity_title_bar = 2131231205;
        public static int main_activity_title_bg = 2131231206;
        public static int mbtn_funs = 2131231232;
        public static int mbtn_news = 2131231233;
        public static int mine_avatar = 2131231239;
        public static int mine_exp = 2131231240;
        public static int mine_fan = 2131231241;
        public static int mine_follow = 2131231242;
        public static int mine_money = 2131231243;
        public static int mine_ps = 2131231244;
        public static int mine_statistics_root = 2131231245;
        public static int mine_username = 2131231246;
        public static int money = 2131231249;
        public static int mycollectview = 2131231282;
        public static int myhistoryview = 2131231283;
        public static int mythemeview = 2131231284;
        public static int oneBottomLayout = 2131231315;
        public static int player = 2131231333;
        public static int radioButton = 2131231361;
        public static int radioButton2 = 2131231362;
        public static int radioButton3 = 2131231363;
        public static int radioButton4 = 2131231364;
        public static int sToolbar = 2131231397;
        public static int sb_person_data_create_time = 2131231414;
        public static int sb_person_data_exp = 2131231415;
        public static int sb_person_data_money = 2131231416;
        public static int sb_person_data_nickname = 2131231417;
        public static int sb_person_data_qq = 2131231418;
        public static int sb_person_data_sex = 2131231419;
        public static int sb_person_data_signature = 2131231420;
        public static int sb_person_data_user = 2131231421;
        public static int sb_person_data_useremail = 2131231422;
        public static int sb_setting_cache = 2131231423;
        public static int sb_setting_exit = 2131231424;
        public static int sb_setting_switch = 2131231425;
        public static int scale = 2131231426;
        public static int searchview = 2131231458;
        public static int selectFile = 2131231460;
        public static int selectVideo = 2131231461;
        public static int settingview = 2131231466;
        public static int sl = 2131231477;
        public static int statelayout = 2131231508;
        public static int tab1 = 2131231522;
        public static int tab2 = 2131231523;
        public static int tab3 = 2131231524;
        public static int tab4 = 2131231525;
        public static int tab5 = 2131231526;
        public static int title = 2131231559;
        public static int title_bar = 2131231561;
        public static int toggle_group = 2131231568;
        public static int tvConstant = 2131231589;
        public static int tvContent = 2131231590;
        public static int tvDescription = 2131231591;
        public static int tvFileName = 2131231593;
        public static int tvGood = 2131231594;
        public static int tvMessageSize = 2131231596;
        public static int tvName = 2131231597;
        public static int tvSignin = 2131231599;
        public static int tvThemeSize = 2131231601;
        public static int tvTime = 2131231602;
        public static int tvTitle = 2131231603;
        public static int tvUsername = 2131231604;
        public static int tv_comment = 2131231606;
        public static int tv_constant = 2131231607;
        public static int tv_constantRoot = 2131231608;
        public static int tv_great = 2131231616;
        public static int tv_nikename = 2131231624;
        public static int tv_section = 2131231630;
        public static int tv_share = 2131231632;
        public static int tv_time = 2131231634;
        public static int tv_title = 2131231635;
        public static int tv_topic_desc = 2131231636;
        public static int tv_topic_name = 2131231637;
        public static int tvmoney = 2131231640;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_chat = 2131427357;
        public static int activity_home = 2131427360;
        public static int activity_login = 2131427361;
        public static int activity_minedata = 2131427362;
        public static int activity_mycollect = 2131427363;
        public static int activity_mymoney = 2131427364;
        public static int activity_mytheme = 2131427365;
        public static int activity_notice = 2131427366;
        public static int activity_plate = 2131427368;
        public static int activity_post_theme = 2131427369;
        public static int activity_recharge = 2131427370;
        public static int activity_reflect = 2131427371;
        public static int activity_register = 2131427372;
        public static int activity_select_file = 2131427373;
        public static int activity_select_video = 2131427374;
        public static int activity_setting = 2131427375;
        public static int activity_themedetails = 2131427376;
        public static int common_loading_recyclerview = 2131427382;
        public static int custom_item_view = 2131427384;
        public static int dialog_comment = 2131427400;
        public static int dialog_select_plate = 2131427402;
        public static int fragment_home = 2131427414;
        public static int fragment_message = 2131427415;
        public static int fragment_mine = 2131427416;
        public static int fragment_plate = 2131427418;
        public static int fragment_theme = 2131427420;
        public static int item_chat_mine = 2131427432;
        public static int item_chat_receiver = 2131427433;
        public static int item_comment = 2131427434;
        public static int item_comment_reply = 2131427435;
        public static int item_message_user = 2131427448;
        public static int item_plate = 2131427449;
        public static int item_plate_host = 2131427450;
        public static int item_plate_son = 2131427451;
        public static int item_select_plate = 2131427452;
        public static int item_system_notice = 2131427453;
        public static int item_theme_movies = 2131427455;
        public static int item_theme_picture = 2131427456;
        public static int item_user_reward = 2131427457;
        public static int layout_comment = 2131427461;
        public static int layout_comment_empty = 2131427462;
        public static int layout_content = 2131427463;
        public static int layout_empty_demo = 2131427487;
        public static int layout_error_demo = 2131427488;
        public static int layout_headl_home = 2131427489;
        public static int layout_loading_demo = 2131427490;
        public static int layout_login_demo = 2131427491;
        public static int layout_scale_layout = 2131427492;
        public static int layout_themedetails = 2131427493;
        public static int layout_title_bar = 2131427494;

        private layout() {
        }
    }

    public static final class menu {
        public static int navigation_menu = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int applogo = 2131623937;
        public static int arrow_right = 2131623938;
        public static int biaoqing = 2131623941;
        public static int collect = 2131623942;
        public static int fujian = 2131623949;
        public static int glide = 2131623951;
        public static int history = 2131623952;
        public static int home_circle = 2131623953;
        public static int home_circle_sel = 2131623954;
        public static int home_hookup = 2131623955;
        public static int home_hookup_sel = 2131623956;
        public static int home_index = 2131623957;
        public static int home_index_sel = 2131623958;
        public static int home_message = 2131623959;
        public static int home_message_sel = 2131623960;
        public static int home_mine = 2131623961;
        public static int home_mine_sel = 2131623962;
        public static int home_video = 2131623963;
        public static int home_video_sel = 2131623964;
        public static int ic_add_menu = 2131623965;
        public static int ic_chat_emoji = 2131623967;
        public static int ic_comment = 2131623968;
        public static int ic_emali = 2131623970;
        public static int ic_good = 2131623972;
        public static int ic_invite = 2131623973;
        public static int ic_jinbi = 2131623974;
        public static int ic_launcher = 2131623976;
        public static int ic_launcher_round = 2131623977;
        public static int ic_notices = 2131623979;
        public static int ic_pass = 2131623981;
        public static int ic_player_start = 2131623982;
        public static int ic_user = 2131623987;
        public static int ic_username = 2131623988;
        public static int ic_view = 2131623989;
        public static int icon_hookup_publish = 2131623994;
        public static int img_dialogx_demo_album = 2131624000;
        public static int img_dialogx_demo_comment = 2131624001;
        public static int img_dialogx_demo_delete = 2131624002;
        public static int img_dialogx_demo_edit = 2131624003;
        public static int img_dialogx_demo_lock = 2131624004;
        public static int img_dialogx_demo_share = 2131624005;
        public static int qq = 2131624015;
        public static int ranking = 2131624016;
        public static int setting = 2131624017;
        public static int shiping = 2131624018;
        public static int siliao = 2131624019;
        public static int theme = 2131624020;
        public static int vip = 2131624021;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886090;
        public static int ButtonStyle = 2131886364;
        public static int CountdownViewStyle = 2131886368;
        public static int EditTextStyle = 2131886375;
        public static int HorizontalLineStyle = 2131886376;
        public static int RectButtonStyle = 2131886418;
        public static int VerticalLineStyle = 2131886835;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CoffeeHeader = {2130903311, 2130903433, 2130903434, 2130903435, 2130903636, 2130904460};
        public static int CoffeeHeader_coffeeColor = 0;
        public static int CoffeeHeader_cupBodyColor = 1;
        public static int CoffeeHeader_cupBottomColor = 2;
        public static int CoffeeHeader_cupRadius = 3;
        public static int CoffeeHeader_handColor = 4;
        public static int CoffeeHeader_stickColor = 5;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
