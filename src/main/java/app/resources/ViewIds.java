/*
 * Maps view names to fixed int values through public static final fields of one final class.
 * Inline initializers make compile-time constants, which callers copy at their own compile and may
 * use as switch case labels. Fields left blank are assigned by the static block at the end, which
 * runs once when the class is first initialized. Several numbered groups hold consecutive values,
 * but their order follows the text of the names, not their numeric suffixes.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed; all members are static and read through the class name.
 */
public final class ViewIds {

    /**
     * Inline constant 2131230720, directly below accessibility_custom_action_0 at 2131230721.
     */
    public static final int accessibility_action_clickable_span = 2131230720;
    /**
     * The 32 custom action fields are ordered by their names as text, so _0, _1, _10 through _19,
     * then _2, _20 and onward hold ascending values. Thus _0 plus 2 is 2131230723, which is _10,
     * not _2 (2131230733); look a field up by name rather than by adding its suffix to _0.
     */
    public static final int accessibility_custom_action_0 = 2131230721;
    public static final int accessibility_custom_action_1 = 2131230722;
    public static final int accessibility_custom_action_10 = 2131230723;
    public static final int accessibility_custom_action_11 = 2131230724;
    public static final int accessibility_custom_action_12 = 2131230725;
    public static final int accessibility_custom_action_13 = 2131230726;
    public static final int accessibility_custom_action_14 = 2131230727;
    public static final int accessibility_custom_action_15 = 2131230728;
    public static final int accessibility_custom_action_16 = 2131230729;
    public static final int accessibility_custom_action_17 = 2131230730;
    public static final int accessibility_custom_action_18 = 2131230731;
    public static final int accessibility_custom_action_19 = 2131230732;
    /**
     * _2 sits at 2131230733, right after _19 at 2131230732, which shows the text ordering.
     */
    public static final int accessibility_custom_action_2 = 2131230733;
    public static final int accessibility_custom_action_20 = 2131230734;
    public static final int accessibility_custom_action_21 = 2131230735;
    public static final int accessibility_custom_action_22 = 2131230736;
    public static final int accessibility_custom_action_23 = 2131230737;
    public static final int accessibility_custom_action_24 = 2131230738;
    public static final int accessibility_custom_action_25 = 2131230739;
    public static final int accessibility_custom_action_26 = 2131230740;
    public static final int accessibility_custom_action_27 = 2131230741;
    public static final int accessibility_custom_action_28 = 2131230742;
    public static final int accessibility_custom_action_29 = 2131230743;
    public static final int accessibility_custom_action_3 = 2131230744;
    public static final int accessibility_custom_action_30 = 2131230745;
    public static final int accessibility_custom_action_31 = 2131230746;
    public static final int accessibility_custom_action_4 = 2131230747;
    public static final int accessibility_custom_action_5 = 2131230748;
    public static final int accessibility_custom_action_6 = 2131230749;
    public static final int accessibility_custom_action_7 = 2131230750;
    public static final int accessibility_custom_action_8 = 2131230751;
    public static final int accessibility_custom_action_9 = 2131230752;
    public static final int action_container = 2131230753;
    public static final int action_divider = 2131230754;
    public static final int action_image = 2131230755;
    public static final int action_text = 2131230756;
    public static final int actions = 2131230757;
    public static final int adBody = 2131230758;
    public static final int adHeadline = 2131230759;
    public static final int adImage = 2131230760;
    /**
     * adBody, adHeadline and adImage are the inline constants 2131230758 to 2131230760; adView
     * follows at 2131230761 but is a blank final set in the static block, so unlike them it cannot
     * be a case label.
     */
    public static final int adView;
    public static final int async = 2131230764;
    public static final int blocking = 2131230765;
    public static final int bottom = 2131230766;
    public static final int browser_actions_header_text = 2131230768;
    public static final int browser_actions_menu_item_icon = 2131230769;
    public static final int browser_actions_menu_item_text = 2131230770;
    public static final int browser_actions_menu_items = 2131230771;
    public static final int browser_actions_menu_view = 2131230772;
    /**
     * btAction and btAllow are blank finals (2131230773, 2131230774), while btCallToAction a few
     * lines down is the inline constant 2131230777.
     */
    public static final int btAction;
    public static final int btAllow;
    public static final int btCallToAction = 2131230777;
    public static final int btCancel;
    public static final int btClose;
    public static final int btDontShowAgain = 2131230781;
    public static final int btError = 2131230782;
    public static final int btOK = 2131230785;
    public static final int btSave = 2131230786;
    public static final int btSkipBack;
    public static final int btSkipNext;
    public static final int chrCurrentTime;
    public static final int chrTotalTime;
    /**
     * Inline constant 2131230794, right after chrTotalTime (2131230793), which the static block
     * sets; of the three, only this one works as a case label.
     */
    public static final int chronometer = 2131230794;
    public static final int colorPicker;
    public static final int content;
    public static final int dialog_button = 2131230801;
    public static final int empty;
    public static final int end = 2131230804;
    public static final int et = 2131230805;
    /**
     * etPasswordConfirm (2131230807) is declared and assigned before etPasswordEnter (2131230808),
     * and both wait for the static block.
     */
    public static final int etPasswordConfirm;
    public static final int etPasswordEnter;
    public static final int flowLayout;
    public static final int footer;
    public static final int forever = 2131230815;
    public static final int gifView;
    public static final int gv;
    public static final int header;
    public static final int icon = 2131230820;
    public static final int icon_group = 2131230821;
    public static final int info = 2131230822;
    public static final int italic = 2131230823;
    public static final int iv;
    public static final int ivBack = 2131230828;
    public static final int ivCheckbox;
    public static final int ivDelete;
    public static final int ivEmpty;
    public static final int ivFileIcon;
    public static final int ivHome = 2131230835;
    public static final int ivIcon;
    public static final int ivInfo;
    public static final int ivLeft;
    public static final int ivNext = 2131230842;
    public static final int ivNull;
    public static final int ivPasswordConfirm;
    public static final int ivPasswordEnter;
    public static final int ivPlay;
    public static final int ivPlayPause;
    public static final int ivRefresh = 2131230849;
    public static final int ivRight;
    public static final int ivRight2;
    public static final int ivSelect;
    public static final int ivShare;
    public static final int ivSpinner;
    /**
     * ivStar1 to ivStar5 hold 2131230864 to 2131230868, so for n from 1 to 5, ivStar1 + n - 1
     * equals ivStarN here (n = 3 gives 2131230866). That holds only while the static block keeps
     * these five numbers adjacent.
     */
    public static final int ivStar1;
    public static final int ivStar2;
    public static final int ivStar3;
    public static final int ivStar4;
    public static final int ivStar5;
    public static final int ivZoom;
    public static final int layoutAction;
    public static final int layoutAd;
    public static final int layoutBar;
    public static final int layoutCenter = 2131230878;
    public static final int layoutContent;
    public static final int layoutContentMain;
    public static final int layoutController;
    /**
     * layoutData, layoutEmpty and layoutError are inline (2131230882, 2131230884, 2131230885),
     * while layoutDelete between them at 2131230883 comes from the static block.
     */
    public static final int layoutData = 2131230882;
    public static final int layoutDelete;
    public static final int layoutEmpty = 2131230884;
    public static final int layoutError = 2131230885;
    public static final int layoutInfo;
    public static final int layoutOpacityBar;
    public static final int layoutParent;
    public static final int layoutParentNew;
    public static final int layoutRate5Stars;
    public static final int layoutRecommendColor;
    public static final int layoutSVBar;
    public static final int layoutSelect;
    public static final int layoutSelected;
    public static final int layoutShare;
    public static final int layoutValueBar;
    public static final int left = 2131230905;
    public static final int line1 = 2131230907;
    public static final int line3 = 2131230908;
    public static final int lv;
    public static final int none = 2131230911;
    public static final int normal = 2131230912;
    public static final int notification_background = 2131230913;
    public static final int notification_main_column = 2131230914;
    public static final int notification_main_column_container = 2131230915;
    public static final int opacityBar;
    public static final int pbProgress;
    public static final int right = 2131230918;
    public static final int right_icon = 2131230919;
    public static final int right_side = 2131230920;
    public static final int rlAction;
    public static final int rlItem;
    public static final int rlPasswordConfirm;
    public static final int rlThumbnail = 2131230925;
    public static final int rlTitle;
    public static final int scrollView;
    public static final int seekBar;
    public static final int seekDuration;
    public static final int start = 2131230931;
    public static final int surfaceView;
    public static final int svBar;
    /**
     * The eight tag_ fields run 2131230934 to 2131230941, each an inline constant.
     */
    public static final int tag_accessibility_actions = 2131230934;
    public static final int tag_accessibility_clickable_spans = 2131230935;
    public static final int tag_accessibility_heading = 2131230936;
    public static final int tag_accessibility_pane_title = 2131230937;
    public static final int tag_screen_reader_focusable = 2131230938;
    public static final int tag_transition_group = 2131230939;
    public static final int tag_unhandled_key_event_manager = 2131230940;
    public static final int tag_unhandled_key_listeners = 2131230941;
    public static final int text = 2131230942;
    public static final int text2 = 2131230943;
    public static final int time = 2131230944;
    public static final int title = 2131230945;
    public static final int top = 2131230948;
    public static final int tv;
    public static final int tvArtist;
    public static final int tvCount;
    public static final int tvDelete;
    /**
     * tvDialogBody, tvError, tvFileSize and tvInfo2 are the only tv-prefixed fields with inline
     * values; each other tv-prefixed field is a blank final assigned in the static block.
     */
    public static final int tvDialogBody = 2131230962;
    public static final int tvDuration;
    public static final int tvEmpty;
    public static final int tvError = 2131230965;
    public static final int tvFileInfo;
    public static final int tvFileName;
    public static final int tvFileSize = 2131230968;
    public static final int tvFileTime;
    public static final int tvInfo;
    public static final int tvInfo2 = 2131230973;
    public static final int tvInfoContent;
    public static final int tvInfoTitle;
    public static final int tvItem;
    public static final int tvItemDes;
    public static final int tvMessage;
    public static final int tvName;
    public static final int tvNumber;
    /**
     * tvOpacityBar, tvSVBar and tvValueBar (2131230988, 2131230992, 2131231005) share name parts
     * with opacityBar, svBar and valueBar (2131230916, 2131230933, 2131231011), yet their numbers
     * follow no common offset, so one cannot be computed from the other.
     */
    public static final int tvOpacityBar;
    public static final int tvProgress;
    public static final int tvRate5Stars;
    public static final int tvSVBar;
    public static final int tvSelect;
    public static final int tvShare;
    public static final int tvTitle;
    public static final int tvTitleDes;
    public static final int tvValueBar;
    public static final int v = 2131231010;
    public static final int valueBar;
    /**
     * viewColor1 to viewColor8 take the adjacent values 2131231015 to 2131231022; for example
     * viewColor4 is viewColor1 + 3 = 2131231018.
     */
    public static final int viewColor1;
    public static final int viewColor2;
    public static final int viewColor3;
    public static final int viewColor4;
    public static final int viewColor5;
    public static final int viewColor6;
    public static final int viewColor7;
    public static final int viewColor8;
    public static final int viewLine;
    public static final int viewPager;
    /**
     * Inline constant 2131231027, one above viewPager at 2131231026, which comes from the static
     * block.
     */
    public static final int viewSelected = 2131231027;
    public static final int wv = 2131231030;

    static {
        // Runs once on first initialization of ViewIds, which any read of a blank final such as
        // adView triggers. Each blank final above is assigned exactly once here, and an omitted or
        // repeated assignment fails compilation. No check rejects two fields with the same value.
        adView = 2131230761;
        btAction = 2131230773;
        btAllow = 2131230774;
        btCancel = 2131230778;
        btClose = 2131230780;
        btSkipBack = 2131230787;
        btSkipNext = 2131230788;
        chrCurrentTime = 2131230792;
        chrTotalTime = 2131230793;
        colorPicker = 2131230799;
        content = 2131230800;
        empty = 2131230803;
        etPasswordConfirm = 2131230807;
        etPasswordEnter = 2131230808;
        flowLayout = 2131230813;
        footer = 2131230814;
        gifView = 2131230816;
        gv = 2131230817;
        header = 2131230818;
        iv = 2131230825;
        ivCheckbox = 2131230829;
        ivDelete = 2131230830;
        ivEmpty = 2131230831;
        ivFileIcon = 2131230832;
        ivIcon = 2131230836;
        ivInfo = 2131230838;
        ivLeft = 2131230839;
        ivNull = 2131230843;
        ivPasswordConfirm = 2131230845;
        ivPasswordEnter = 2131230846;
        ivPlay = 2131230847;
        ivPlayPause = 2131230848;
        ivRight = 2131230850;
        ivRight2 = 2131230851;
        ivSelect = 2131230852;
        // ivShare jumps to 2131230862 after ivSelect at 2131230852; neighbours in this block need
        // not hold adjacent numbers.
        ivShare = 2131230862;
        ivSpinner = 2131230863;
        ivStar1 = 2131230864;
        ivStar2 = 2131230865;
        ivStar3 = 2131230866;
        ivStar4 = 2131230867;
        ivStar5 = 2131230868;
        ivZoom = 2131230870;
        layoutAction = 2131230871;
        layoutAd = 2131230872;
        layoutBar = 2131230877;
        layoutContent = 2131230879;
        layoutContentMain = 2131230880;
        layoutController = 2131230881;
        layoutDelete = 2131230883;
        layoutInfo = 2131230886;
        layoutOpacityBar = 2131230890;
        layoutParent = 2131230891;
        layoutParentNew = 2131230892;
        layoutRate5Stars = 2131230893;
        layoutRecommendColor = 2131230894;
        layoutSVBar = 2131230895;
        layoutSelect = 2131230896;
        layoutSelected = 2131230897;
        layoutShare = 2131230898;
        layoutValueBar = 2131230904;
        lv = 2131230909;
        opacityBar = 2131230916;
        pbProgress = 2131230917;
        rlAction = 2131230922;
        rlItem = 2131230923;
        rlPasswordConfirm = 2131230924;
        rlTitle = 2131230926;
        scrollView = 2131230927;
        seekBar = 2131230928;
        seekDuration = 2131230929;
        surfaceView = 2131230932;
        svBar = 2131230933;
        tv = 2131230950;
        tvArtist = 2131230953;
        tvCount = 2131230958;
        tvDelete = 2131230961;
        tvDuration = 2131230963;
        tvEmpty = 2131230964;
        tvFileInfo = 2131230966;
        tvFileName = 2131230967;
        tvFileTime = 2131230969;
        tvInfo = 2131230972;
        tvInfoContent = 2131230974;
        tvInfoTitle = 2131230975;
        tvItem = 2131230976;
        tvItemDes = 2131230977;
        tvMessage = 2131230979;
        tvName = 2131230984;
        tvNumber = 2131230987;
        tvOpacityBar = 2131230988;
        tvProgress = 2131230989;
        tvRate5Stars = 2131230990;
        tvSVBar = 2131230992;
        tvSelect = 2131230995;
        tvShare = 2131230996;
        // tvTitle and tvTitleDes get 2131231002 and 2131231004; assignment order matches
        // declaration order, but the gap shows each number is a fixed literal, not derived from
        // position.
        tvTitle = 2131231002;
        tvTitleDes = 2131231004;
        tvValueBar = 2131231005;
        valueBar = 2131231011;
        viewColor1 = 2131231015;
        viewColor2 = 2131231016;
        viewColor3 = 2131231017;
        viewColor4 = 2131231018;
        viewColor5 = 2131231019;
        viewColor6 = 2131231020;
        viewColor7 = 2131231021;
        viewColor8 = 2131231022;
        viewLine = 2131231025;
        // Last assignment; once the block ends every field in the class holds its value, and
        // because the fields are final no later code can change them.
        viewPager = 2131231026;
    }
}
