/*
 * Holds 266 named int constants and nothing else: no methods, no mutable state and no order of
 * use. Code elsewhere refers to an entry by its field name instead of writing the number out. The
 * names run in case-sensitive character order, and the values rise strictly with them, so no two
 * fields share a value. Each initializer is a literal on a static final primitive, which makes
 * every field a compile-time constant.
 */
package app.resources;

/**
 * The class is final but declares no constructor, so Java supplies a public no-argument one. An
 * instance would carry no state, since every member is static. Because the fields are compile-time
 * constants, the compiler copies their values into each class that reads them. Changing a number
 * here therefore leaves already-compiled callers holding the old value until they are recompiled.
 * The same property lets these fields serve as case labels in a switch, and their distinct values
 * mean such a switch cannot hit a duplicate-label error.
 */
public final class StringRes {
	/**
	 * This is the lowest value in the class, and width at the end is the highest, 2131493149. That
	 * range covers 286 consecutive integers but only 266 fields, so 20 numbers inside it belong to
	 * no field here. Code that walks from one entry to the next by adding one will therefore land
	 * on numbers that name nothing in this class.
	 */
	public static final int addNew = 2131492864;
	public static final int adsIdBanner = 2131492865;
	public static final int adsIdInterstitial = 2131492866;
	public static final int adsIdNative = 2131492867;
	public static final int align = 2131492868;
	public static final int all = 2131492869;
	public static final int allPhotos = 2131492870;
	public static final int allow = 2131492871;
	public static final int animation = 2131492872;
	/**
	 * Here is the first break in the sequence: animation holds 2131492872 and appColor holds
	 * 2131492874, so no field in this class holds 2131492873.
	 */
	public static final int appColor = 2131492874;
	public static final int appLanguage = 2131492875;
	/**
	 * The values jump by three here, from appLanguage at 2131492875 to areYouSure at 2131492878.
	 * Neither 2131492876 nor 2131492877 is held by any field.
	 */
	public static final int areYouSure = 2131492878;
	public static final int audio = 2131492879;
	public static final int background = 2131492880;
	public static final int backgroundColor = 2131492881;
	public static final int backgroundPhoto = 2131492882;
	public static final int border = 2131492883;
	public static final int brightness = 2131492884;
	public static final int cancel = 2131492885;
	public static final int cannotDeleteFileByOther = 2131492886;
	public static final int cannotOpenAPK = 2131492887;
	public static final int cannotOpenFile = 2131492888;
	public static final int cannotUseFile = 2131492889;
	public static final int center = 2131492890;
	public static final int change = 2131492891;
	public static final int changeMusic = 2131492892;
	public static final int changePhoto = 2131492893;
	public static final int changeVideo = 2131492894;
	public static final int chooseAlbum = 2131492895;
	public static final int chooseColor = 2131492896;
	public static final int chooseEffect = 2131492897;
	public static final int chooseFile = 2131492898;
	public static final int chooseFolder = 2131492899;
	public static final int chooseFromDevice = 2131492900;
	public static final int chooseMusic = 2131492901;
	public static final int choosePhoto = 2131492902;
	public static final int chooseTime = 2131492903;
	public static final int chooseVideo = 2131492904;
	public static final int close = 2131492905;
	public static final int color = 2131492906;
	public static final int colorPickerValue = 2131492907;
	/**
	 * This name mixes underscores into the camelCase used around it, and it stands exactly as
	 * written. It still sorts by plain character codes: at the fourth letter of the two names, 'm'
	 * comes before 'n'. That places it after colorPickerValue and before confirmClearAll, and its
	 * value falls between theirs.
	 */
	public static final int common_google_play_services_unknown_issue = 2131492908;
	public static final int confirmClearAll = 2131492909;
	public static final int confirmDeleteItem = 2131492910;
	public static final int confirmDeleteItemAll = 2131492911;
	public static final int confirmDeleteSItem = 2131492912;
	public static final int confirmDeleteSItems = 2131492913;
	public static final int confirmExitMessage = 2131492914;
	public static final int confirmLeaveThisScreen = 2131492915;
	public static final int confirmResetAll = 2131492916;
	public static final int confirmRestartApp = 2131492917;
	public static final int contactDefaultText = 2131492918;
	public static final int contactUs = 2131492919;
	public static final int content = 2131492920;
	public static final int contrast = 2131492921;
	public static final int copiedToClipboard = 2131492922;
	public static final int copy = 2131492923;
	public static final int copyURL = 2131492924;
	public static final int createNew = 2131492925;
	public static final int crop = 2131492926;
	public static final int cut = 2131492927;
	public static final int darkMode = 2131492928;
	/**
	 * This is the widest gap in the class. darkMode is 2131492928 and defaultColor is 2131492934,
	 * so the five values from 2131492929 to 2131492933 have no field.
	 */
	public static final int defaultColor = 2131492934;
	public static final int defaultPosition = 2131492935;
	public static final int defaultSize = 2131492936;
	public static final int defaultText = 2131492937;
	public static final int defaultValue = 2131492938;
	public static final int delete = 2131492939;
	public static final int deleteAll = 2131492940;
	public static final int deselect = 2131492941;
	public static final int details = 2131492942;
	public static final int disable = 2131492943;
	public static final int done = 2131492944;
	public static final int dontShowThisAgain = 2131492945;
	public static final int duplicate = 2131492946;
	public static final int edit = 2131492947;
	public static final int effect = 2131492948;
	public static final int effectBlackWhite = 2131492949;
	public static final int effectBlur = 2131492950;
	public static final int effectSepia = 2131492951;
	public static final int effectXRay = 2131492952;
	public static final int enable = 2131492953;
	public static final int enterFileName = 2131492954;
	/**
	 * The value skips 2131492955 here, between enterFileName and enterText.
	 */
	public static final int enterText = 2131492956;
	public static final int eraser = 2131492957;
	public static final int error = 2131492958;
	public static final int errorConnect = 2131492959;
	public static final int errorGeneral = 2131492960;
	public static final int errorInternet = 2131492961;
	public static final int errorStorage = 2131492962;
	public static final int file = 2131492963;
	public static final int fileInfos = 2131492964;
	public static final int fileInfosMedia = 2131492965;
	public static final int fileName = 2131492966;
	public static final int fileNameExisted = 2131492967;
	public static final int fileNameFormat = 2131492968;
	public static final int fileNameInvalid = 2131492969;
	public static final int fileNameValid = 2131492970;
	public static final int fileNotFound = 2131492971;
	public static final int fileNotSupported = 2131492972;
	public static final int flip = 2131492973;
	public static final int flipHorizontal = 2131492974;
	public static final int flipVertical = 2131492975;
	public static final int folderName = 2131492976;
	public static final int folderNameAlreadyExist = 2131492977;
	public static final int folderNameCannotContainSpace = 2131492978;
	public static final int font = 2131492979;
	public static final int fullScreen = 2131492980;
	public static final int gesture = 2131492981;
	public static final int gestureDoubleTap = 2131492982;
	public static final int gestureDoubleTapSkipTime = 2131492983;
	public static final int gesturePhotoClick = 2131492984;
	public static final int gesturePhotoMove = 2131492985;
	public static final int gesturePhotoResize = 2131492986;
	public static final int gesturePhotoRotate = 2131492987;
	public static final int gestureSingleTap = 2131492988;
	public static final int gestureSingleTapPlayPause = 2131492989;
	public static final int gestureSwipeEvent = 2131492990;
	public static final int gestureSwipeEventSwitchStyle = 2131492991;
	public static final int gestureSwipeEventSwitchVideo = 2131492992;
	public static final int gestureTextClick = 2131492993;
	public static final int gestureTextMove = 2131492994;
	public static final int gestureTextRotate = 2131492995;
	public static final int helps = 2131492996;
	public static final int hiddenFileHide = 2131492997;
	public static final int hiddenFileShow = 2131492998;
	public static final int hideFileInfo = 2131492999;
	/**
	 * No field holds 2131493000, between hideFileInfo at 2131492999 and info. The order still
	 * holds because "hidd" sorts before "hide".
	 */
	public static final int info = 2131493001;
	public static final int insert = 2131493002;
	public static final int insertedItems = 2131493003;
	public static final int instructErasePhoto = 2131493004;
	public static final int instructZoomPhoto = 2131493005;
	public static final int invalidTime = 2131493006;
	public static final int left = 2131493007;
	public static final int level = 2131493008;
	public static final int library = 2131493009;
	public static final int login = 2131493010;
	/**
	 * The sequence skips 2131493011 between login and minute.
	 */
	public static final int minute = 2131493012;
	public static final int minutes = 2131493013;
	public static final int mix = 2131493014;
	/**
	 * Two values, 2131493015 and 2131493016, are skipped between mix and more.
	 */
	public static final int more = 2131493017;
	public static final int moreApps = 2131493018;
	public static final int move = 2131493019;
	public static final int music = 2131493020;
	public static final int newFolder = 2131493021;
	/**
	 * No field holds 2131493022, between newFolder and noAudio.
	 */
	public static final int noAudio = 2131493023;
	public static final int noDataMusic = 2131493024;
	public static final int noDataPhoto = 2131493025;
	public static final int noDataSuitable = 2131493026;
	public static final int noDataVideo = 2131493027;
	public static final int noResultFound = 2131493028;
	public static final int none = 2131493029;
	public static final int notInserted = 2131493030;
	public static final int note = 2131493031;
	public static final int notificationLight = 2131493032;
	public static final int notificationSettings = 2131493033;
	public static final int notificationSound = 2131493034;
	public static final int notificationVibrate = 2131493035;
	/**
	 * This run of underscore names stays in order and has no gaps. offline_opt_in_confirm comes
	 * before offline_opt_in_confirmation because a name that is a prefix of another sorts first.
	 */
	public static final int offline_notification_text = 2131493036;
	public static final int offline_notification_title = 2131493037;
	public static final int offline_opt_in_confirm = 2131493038;
	public static final int offline_opt_in_confirmation = 2131493039;
	public static final int offline_opt_in_decline = 2131493040;
	public static final int offline_opt_in_message = 2131493041;
	public static final int offline_opt_in_title = 2131493042;
	/**
	 * ok comes after the whole offline block because 'f' has a lower character code than 'k'.
	 */
	public static final int ok = 2131493043;
	public static final int onlySupportVideoHasSound = 2131493044;
	public static final int opacity = 2131493045;
	public static final int open = 2131493046;
	public static final int openWith = 2131493047;
	public static final int original = 2131493048;
	public static final int password = 2131493049;
	public static final int passwordConfirm = 2131493050;
	public static final int passwordEnter = 2131493051;
	public static final int passwordWrong = 2131493052;
	public static final int permissionConfirm = 2131493053;
	/**
	 * The value skips 2131493054 here, between permissionConfirm at 2131493053 and this field.
	 */
	public static final int permissionInfoCamera = 2131493055;
	public static final int permissionInfoMicro = 2131493056;
	public static final int permissionInfoStorage = 2131493057;
	public static final int photo = 2131493058;
	public static final int play = 2131493059;
	public static final int player = 2131493060;
	public static final int processing = 2131493061;
	public static final int processingAudioKeepOpen = 2131493062;
	public static final int processingVideoKeepOpen = 2131493063;
	public static final int quality = 2131493064;
	public static final int quantity = 2131493065;
	public static final int radius = 2131493066;
	public static final int random = 2131493067;
	public static final int rateApp = 2131493068;
	public static final int ratio = 2131493069;
	public static final int recordVideo = 2131493070;
	public static final int refresh = 2131493071;
	public static final int reset = 2131493072;
	public static final int resetAll = 2131493073;
	public static final int resetDefault = 2131493074;
	public static final int restore = 2131493075;
	public static final int right = 2131493076;
	public static final int rootFolder = 2131493077;
	public static final int rotation = 2131493078;
	/**
	 * Character-code order puts digits before uppercase letters and uppercase before lowercase. So
	 * s1 to s7 come first, then sItem, sItems and sSelected, and then save at 2131493089. Their
	 * values climb by one through that whole run.
	 */
	public static final int s1 = 2131493079;
	public static final int s2 = 2131493080;
	public static final int s3 = 2131493081;
	public static final int s4 = 2131493082;
	public static final int s5 = 2131493083;
	public static final int s6 = 2131493084;
	public static final int s7 = 2131493085;
	public static final int sItem = 2131493086;
	public static final int sItems = 2131493087;
	public static final int sSelected = 2131493088;
	public static final int save = 2131493089;
	public static final int saveAudio = 2131493090;
	public static final int savePhoto = 2131493091;
	public static final int saveVideo = 2131493092;
	public static final int savedLocation = 2131493093;
	public static final int savingAudioKeepOpen = 2131493094;
	public static final int savingVideoKeepOpen = 2131493095;
	public static final int saySomething = 2131493096;
	public static final int search = 2131493097;
	public static final int sec = 2131493098;
	public static final int second = 2131493099;
	public static final int seconds = 2131493100;
	public static final int select = 2131493101;
	public static final int selectAll = 2131493102;
	public static final int selectMinS = 2131493103;
	public static final int selectMinSMaxS = 2131493104;
	public static final int sendEmailToS = 2131493105;
	public static final int setPassword = 2131493106;
	public static final int setPasswordInfoS = 2131493107;
	public static final int settings = 2131493108;
	public static final int shadow = 2131493109;
	public static final int shape = 2131493110;
	public static final int share = 2131493111;
	public static final int shareApp = 2131493112;
	public static final int sharePage = 2131493113;
	public static final int showFileInfo = 2131493114;
	public static final int silent = 2131493115;
	public static final int size = 2131493116;
	public static final int skipPeriodLength = 2131493117;
	/**
	 * The sort names from here on run in unbroken steps of one, up to sortSmallerFirst at
	 * 2131493125.
	 */
	public static final int sort = 2131493118;
	public static final int sortAlphabet = 2131493119;
	public static final int sortBiggerFirst = 2131493120;
	public static final int sortLongerFirst = 2131493121;
	public static final int sortNewerFirst = 2131493122;
	public static final int sortOlderFirst = 2131493123;
	public static final int sortShorterFirst = 2131493124;
	public static final int sortSmallerFirst = 2131493125;
	/**
	 * speed skips 2131493126 after sortSmallerFirst.
	 */
	public static final int speed = 2131493127;
	/**
	 * Two more values, 2131493128 and 2131493129, have no field between speed and this entry.
	 * style follows at 2131493131, since "sta" sorts before "sty".
	 */
	public static final int status_bar_notification_info_overflow = 2131493130;
	public static final int style = 2131493131;
	/**
	 * The last gap in the class: after style at 2131493131, the values 2131493132 and 2131493133
	 * are held by no field.
	 */
	public static final int tapToOpenPhoto = 2131493134;
	public static final int tapToOpenVideo = 2131493135;
	public static final int text = 2131493136;
	public static final int thereAreNoItems = 2131493137;
	public static final int time = 2131493138;
	public static final int timeIsTooShort = 2131493139;
	public static final int title = 2131493140;
	public static final int transparent = 2131493141;
	public static final int tryAgain = 2131493142;
	public static final int unableToAccessFile = 2131493143;
	public static final int unableToAccessFolder = 2131493144;
	public static final int unknownLocation = 2131493145;
	public static final int viewMode = 2131493146;
	public static final int viewModeGrid = 2131493147;
	public static final int viewModeList = 2131493148;
	/**
	 * This is the highest value in the class and sits well below Integer.MAX_VALUE, 2147483647, so
	 * every constant here is a positive int. It is also below StyleRes's lowest value, 2131558400,
	 * so a number taken from one class never equals any number in the other.
	 */
	public static final int width = 2131493149;
}
