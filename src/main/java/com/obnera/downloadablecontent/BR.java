/*
 * Declares 526 int constants, numbered 0 to 525 by the character-code order of their names, so
 * each value is the name's position in the sorted list. The class has no state and no methods;
 * other code refers to these numbers by name. Because the values are positional, adding or
 * removing a name shifts the number of every name that sorts after it.
 */
package com.obnera.downloadablecontent;

/**
 * The class has no instance fields or methods, so its implicit public constructor builds an empty
 * object and all use goes through the static constants. Each is a compile-time constant, so Java
 * copies the literal into any class that reads it when that class is compiled, and such a class
 * keeps the old number until it is recompiled. All values are distinct, so any of them can share
 * one switch as case labels; a duplicate value would make such a switch fail to compile.
 */
public class BR {
  /**
   * _all sorts first and gets 0 because the underscore (code 95) comes before every lowercase
   * letter (97 to 122) that starts the other names. It is the only constant equal to zero.
   */
  public static final int _all = 0;

  /**
   * Numbering rises in steps of one with no gaps: acceptAnswer is 1, action is 2, and so on. The
   * last name, wordsNotEnough, is therefore 525, and the table holds 526 distinct values.
   */
  public static final int acceptAnswer = 1;

  public static final int action = 2;

  /**
   * A name that is a prefix of another sorts before it. So add (3) comes before addSubCategory
   * (4), and addToFavorite (5) comes before addToFavorites (6).
   */
  public static final int add = 3;

  public static final int addSubCategory = 4;

  public static final int addToFavorite = 5;

  public static final int addToFavorites = 6;

  public static final int addToLeitner = 7;

  public static final int age = 8;

  public static final int answered = 9;

  public static final int appContext = 10;

  public static final int appLang = 11;

  public static final int arrowVisibility = 12;

  public static final int audioStatus = 13;

  /**
   * averageChain, averageChainRate and averageChainRateHasRise get 14, 15 and 16 because each name
   * extends the one before it. The same pattern repeats for averageDuration (17 to 19),
   * currentChain (82 to 84) and todayDuration (496 to 498).
   */
  public static final int averageChain = 14;

  public static final int averageChainRate = 15;

  public static final int averageChainRateHasRise = 16;

  public static final int averageDuration = 17;

  public static final int averageDurationRate = 18;

  public static final int averageDurationRateHasRise = 19;

  public static final int back = 20;

  public static final int backgroundDrawable = 21;

  public static final int backgroundIcon = 22;

  public static final int backgroundResId = 23;

  public static final int bestChain = 24;

  public static final int bgColor = 25;

  public static final int bgImg = 26;

  public static final int block = 27;

  public static final int boldHint = 28;

  public static final int bookBgRes = 29;

  public static final int bookCdRes = 30;

  public static final int bookResId = 31;

  /**
   * Digits (codes 48 to 57) sort below uppercase letters. So box1Count through box5Count get 32 to
   * 36 in digit order, and all come before boxNumber (37) and boxTransfer (38).
   */
  public static final int box1Count = 32;

  public static final int box2Count = 33;

  public static final int box3Count = 34;

  public static final int box4Count = 35;

  public static final int box5Count = 36;

  public static final int boxNumber = 37;

  public static final int boxTransfer = 38;

  public static final int buttonBgColor = 39;

  public static final int calculateLeitner = 40;

  public static final int canEdit = 41;

  public static final int canResend = 42;

  public static final int canRetry = 43;

  public static final int canShowNounOperations = 44;

  public static final int canShowVerbFlashCards = 45;

  public static final int canToggleRepeat = 46;

  public static final int canUse = 47;

  public static final int canUseAll = 48;

  public static final int canUseSupport = 49;

  /**
   * cancel (50) comes before cancelAll (51) by the prefix rule. Both follow canUseSupport (49)
   * because lowercase 'c' sorts after uppercase 'U' at the first character where "canc" and "canU"
   * differ.
   */
  public static final int cancel = 50;

  public static final int cancelAll = 51;

  public static final int card = 52;

  public static final int cardsCount = 53;

  public static final int category = 54;

  public static final int cell = 55;

  public static final int changeThemeMode = 56;

  public static final int chooseEasy = 57;

  public static final int chooseHard = 58;

  public static final int chooseMedium = 59;

  public static final int clearText = 60;

  public static final int clickAction = 61;

  public static final int clickOnDisabledButton = 62;

  public static final int close = 63;

  public static final int closePopupListening = 64;

  public static final int closePopupVocab = 65;

  public static final int colorConverter = 66;

  public static final int conditionsAction = 67;

  public static final int content = 68;

  public static final int contentInstallerAction = 69;

  public static final int context = 70;

  public static final int converters = 71;

  public static final int copyPurchaseToken = 72;

  public static final int copyPurchaseTokenListening = 73;

  public static final int copyPurchaseTokenVocab = 74;

  public static final int correct = 75;

  public static final int countDown = 76;

  public static final int course = 77;

  public static final int courseSegment = 78;

  public static final int courseSize = 79;

  public static final int currentBoxNumber = 80;

  public static final int currentCard = 81;

  public static final int currentChain = 82;

  public static final int currentChainRate = 83;

  public static final int currentChainRateHasRise = 84;

  public static final int currentDay = 85;

  public static final int currentLang = 86;

  public static final int currentPage = 87;

  public static final int dailyLimit = 88;

  /**
   * day, days, daysList and daysRemain run from 89 to 92. Each shorter name is a prefix of the
   * next, and daysList comes before daysRemain because 'L' sorts before 'R'.
   */
  public static final int day = 89;

  public static final int days = 90;

  public static final int daysList = 91;

  public static final int daysRemain = 92;

  public static final int debugMode = 93;

  public static final int delete = 94;

  public static final int deleteAll = 95;

  public static final int deleteCard = 96;

  public static final int deleteLevelFiles = 97;

  public static final int deleteTrack = 98;

  public static final int desc = 99;

  public static final int developerAction = 100;

  public static final int disabledImage = 101;

  public static final int dismiss = 102;

  public static final int download = 103;

  public static final int downloadAllTracks = 104;

  public static final int downloadAudio = 105;

  public static final int drawableName = 106;

  public static final int duration = 107;

  public static final int edit = 108;

  public static final int editProfile = 109;

  public static final int emptyAction = 110;

  public static final int emptyFragment = 111;

  public static final int enabledImage = 112;

  public static final int englishAccent = 113;

  public static final int enterApp = 114;

  public static final int enterWithoutSignIn = 115;

  public static final int error = 116;

  public static final int errorMessage = 117;

  public static final int errorSolution = 118;

  public static final int errorTitle = 119;

  public static final int example = 120;

  public static final int fastForward = 121;

  public static final int favAction = 122;

  public static final int favIsLocked = 123;

  /**
   * favAction (122) and favIsLocked (123) come before favorite (124) because uppercase 'A' and 'I'
   * sort before lowercase 'o' after the shared "fav".
   */
  public static final int favorite = 124;

  public static final int feedbackAction = 125;

  public static final int firstLine = 126;

  public static final int flagRes = 127;

  public static final int flagResId = 128;

  public static final int forceSignUp = 129;

  public static final int forthLine = 130;

  public static final int fromPersianFlashCardTitle = 131;

  public static final int goForward = 132;

  public static final int goToBox1 = 133;

  public static final int goToBox2 = 134;

  public static final int goToBox3 = 135;

  public static final int goToBox4 = 136;

  public static final int goToBox5 = 137;

  /**
   * The goTo names with an uppercase letter after "goTo" run from goToDictionary (138) to
   * goToTtsSetting (144). Within them, goToTest (143) comes before goToTtsSetting because 'e'
   * sorts before 't'.
   */
  public static final int goToDictionary = 138;

  public static final int goToNextMonth = 139;

  public static final int goToPreviousMonth = 140;

  public static final int goToQuestions = 141;

  public static final int goToSupport = 142;

  public static final int goToTest = 143;

  public static final int goToTtsSetting = 144;

  /**
   * goTolink (145) does not sit among the other goTo names; it follows goToTtsSetting (144)
   * because lowercase 'l' sorts after uppercase 'T'. goUp (146) and googleSignIn (147) come next
   * because 'T' is below 'U', and 'U' is below 'o'.
   */
  public static final int goTolink = 145;

  public static final int goUp = 146;

  public static final int googleSignIn = 147;

  public static final int gradientResId = 148;

  public static final int hardnessLevel = 149;

  public static final int hasAudio = 150;

  public static final int hasChainBadge = 151;

  public static final int hasEmail = 152;

  public static final int hasError = 153;

  public static final int hasFavoriteLangs = 154;

  public static final int hasLowApi = 155;

  public static final int hasLoyaltyBadge = 156;

  public static final int hasMobile = 157;

  public static final int hasPadding = 158;

  public static final int hasProfile = 159;

  public static final int hasProfileBadge = 160;

  public static final int hasPurchaseBadge = 161;

  /**
   * hasPurchaseBadge (161) sorts before hasPurchased (162) because 'B' comes before 'd' at the
   * first character where they differ. hasPurchased is then a prefix of hasPurchasedBoth,
   * hasPurchasedListening and hasPurchasedVocab, which get 163 to 165.
   */
  public static final int hasPurchased = 162;

  public static final int hasPurchasedBoth = 163;

  public static final int hasPurchasedListening = 164;

  public static final int hasPurchasedVocab = 165;

  public static final int hasRating = 166;

  public static final int hasRecentList = 167;

  public static final int hasRise = 168;

  public static final int hasSignedIn = 169;

  public static final int hasSyncError = 170;

  public static final int hasTimeBadge = 171;

  public static final int help = 172;

  public static final int hide = 173;

  public static final int hint = 174;

  public static final int hintColor = 175;

  public static final int iconRes = 176;

  public static final int iconResId = 177;

  public static final int imageLink = 178;

  public static final int imageResId = 179;

  public static final int imgSrc = 180;

  public static final int imgUri = 181;

  public static final int inSearchMode = 182;

  public static final int index = 183;

  public static final int info = 184;

  public static final int install = 185;

  public static final int installArabic = 186;

  public static final int installDeutsch = 187;

  public static final int installEnglish = 188;

  public static final int installFrench = 189;

  public static final int installLangDownloadProgressTitle = 190;

  public static final int installLangOriginalTitle = 191;

  public static final int installLangProgress = 192;

  public static final int installLangProgressPercent = 193;

  public static final int installLangTitle = 194;

  /**
   * installLanguage (195) comes after every installLang name that continues with an uppercase
   * letter (190 to 194). This is because 'u' sorts after 'D', 'O', 'P' and 'T'.
   */
  public static final int installLanguage = 195;

  public static final int installProgress = 196;

  public static final int installSpanish = 197;

  public static final int installTurkish = 198;

  /**
   * installationState and installationStatus (199, 200) come after installTurkish (198) because
   * lowercase 'a' follows uppercase 'T'. A new install name that continues with an uppercase
   * letter would land before them and push both up by one.
   */
  public static final int installationState = 199;

  public static final int installationStatus = 200;

  public static final int isAllowedToPurchase = 201;

  public static final int isAnswer = 202;

  public static final int isAppBarHidden = 203;

  public static final int isAudioDownloaded = 204;

  public static final int isAvailable = 205;

  public static final int isBoxEmpty = 206;

  public static final int isCardsLoaded = 207;

  public static final int isCat = 208;

  public static final int isChain = 209;

  public static final int isComplete = 210;

  public static final int isCompleted = 211;

  public static final int isConjugated = 212;

  public static final int isConnected = 213;

  public static final int isDatePickerVisible = 214;

  public static final int isDayNames = 215;

  public static final int isDescriptionLocked = 216;

  public static final int isDictionaryEnabled = 217;

  public static final int isEdit = 218;

  /**
   * isEnable (220) and isEnabled (221) differ only by a trailing letter, yet they are separate
   * constants with separate values. The prefix rule places the shorter one first.
   */
  public static final int isEmpty = 219;

  public static final int isEnable = 220;

  public static final int isEnabled = 221;

  public static final int isExpanded = 222;

  public static final int isFistPage = 223;

  public static final int isFullWidth = 224;

  public static final int isFuture = 225;

  public static final int isGrammar = 226;

  public static final int isHelp = 227;

  public static final int isHint = 228;

  public static final int isHome = 229;

  public static final int isInLeitner = 230;

  public static final int isInMonth = 231;

  public static final int isInSubcategory = 232;

  /**
   * isInstalled (233) follows isInLeitner, isInMonth and isInSubcategory (230 to 232) because
   * lowercase 's' sorts after the uppercase 'L', 'M' and 'S' those names carry at the same
   * position.
   */
  public static final int isInstalled = 233;

  public static final int isLast = 234;

  public static final int isLastItem = 235;

  /**
   * isLeitner (236) is a prefix of isLeitnerEmpty, isLeitnerFinished and isLeitnerReverseFinished.
   * Those get 237 to 239 in the order of their first differing uppercase letter, 'E' before 'F'
   * before 'R'.
   */
  public static final int isLeitner = 236;

  public static final int isLeitnerEmpty = 237;

  public static final int isLeitnerFinished = 238;

  public static final int isLeitnerReverseFinished = 239;

  public static final int isLineInvisible = 240;

  public static final int isListening = 241;

  public static final int isLoading = 242;

  public static final int isLocked = 243;

  public static final int isMini = 244;

  public static final int isMute = 245;

  public static final int isNew = 246;

  public static final int isNightMode = 247;

  public static final int isOnlyButtonVisible = 248;

  public static final int isPlaying = 249;

  public static final int isProblem = 250;

  public static final int isQuestion = 251;

  public static final int isReadingEnabled = 252;

  public static final int isReady = 253;

  public static final int isResultsEmpty = 254;

  public static final int isReverseEnabled = 255;

  public static final int isScreenLock = 256;

  public static final int isSelected = 257;

  public static final int isSong = 258;

  public static final int isSuggestion = 259;

  public static final int isSupport = 260;

  public static final int isTablet = 261;

  public static final int isTermsAccepted = 262;

  public static final int isToolbarShown = 263;

  public static final int isTranslationEnabled = 264;

  public static final int isTtsSetting = 265;

  public static final int isVerb = 266;

  public static final int isVocab = 267;

  /**
   * item (268) comes before item1 and item2 (269, 270) by the prefix rule. The two digit variants
   * follow in digit order, before lang (271).
   */
  public static final int item = 268;

  public static final int item1 = 269;

  public static final int item2 = 270;

  public static final int lang = 271;

  public static final int lastUpdate = 272;

  public static final int level = 273;

  public static final int levelSize = 274;

  public static final int list = 275;

  public static final int listSize = 276;

  public static final int listener = 277;

  public static final int mainTitle = 278;

  /**
   * The markAs names run from 279 to 284. markAsCompletelyLearnt comes before markAsCorrect
   * because 'm' sorts before 'r'. The two markAsNot names come last because "markAsN" follows
   * "markAsL".
   */
  public static final int markAsCompletelyLearnt = 279;

  public static final int markAsCorrect = 280;

  public static final int markAsIncorrect = 281;

  public static final int markAsLearnt = 282;

  public static final int markAsNotCompletelyLearnt = 283;

  public static final int markAsNotLearnt = 284;

  public static final int marketName = 285;

  public static final int marketType = 286;

  public static final int monthTitle = 287;

  public static final int mute = 288;

  public static final int nameAndContact = 289;

  public static final int navigate = 290;

  public static final int navigateToAll = 291;

  public static final int navigateToAudioFileManager = 292;

  public static final int navigateToCategory = 293;

  public static final int navigateToCourse = 294;

  public static final int navigateToDictionary = 295;

  public static final int navigateToFirstSubCategory = 296;

  public static final int navigateToLevel = 297;

  public static final int navigateToNext = 298;

  public static final int navigateToSecondSubCategory = 299;

  public static final int navigateToSubCategory = 300;

  public static final int needPurchase = 301;

  public static final int needTermsCheck = 302;

  public static final int negativeAnswer = 303;

  public static final int neutralAnswer = 304;

  public static final int next = 305;

  public static final int nextCourse = 306;

  public static final int nothingClick = 307;

  public static final int numberResId = 308;

  public static final int onlineTtsEnabled = 309;

  public static final int openEmail = 310;

  public static final int openFaq = 311;

  public static final int openFavorites = 312;

  public static final int openFeature = 313;

  public static final int openGrammar = 314;

  public static final int openInstagram = 315;

  public static final int openKidsApp = 316;

  public static final int openLeitner = 317;

  public static final int openNavigationBar = 318;

  public static final int openPhonology = 319;

  public static final int openPopup = 320;

  public static final int openProblems = 321;

  public static final int openPurchase = 322;

  public static final int openQuestions = 323;

  public static final int openSearch = 324;

  public static final int openSuggestions = 325;

  public static final int openTelegram = 326;

  public static final int openVocab = 327;

  public static final int openVoice = 328;

  public static final int openWhatsapp = 329;

  public static final int option = 330;

  public static final int originalTitle = 331;

  public static final int packages = 332;

  public static final int persianType = 333;

  public static final int playPause = 334;

  public static final int playback = 335;

  public static final int position = 336;

  public static final int positiveAnswer = 337;

  /**
   * price (338) heads the price names. priceBoth (339) sorts before priceDiscount (340) because
   * 'B' comes before 'D'. The discount names then fill 340 to 346, before priceListening (347) and
   * priceVocab (348).
   */
  public static final int price = 338;

  public static final int priceBoth = 339;

  public static final int priceDiscount = 340;

  public static final int priceDiscountAmount = 341;

  public static final int priceDiscountAmountBoth = 342;

  public static final int priceDiscountBoth = 343;

  public static final int priceDiscountDesc = 344;

  public static final int priceDiscountListening = 345;

  public static final int priceDiscountVocab = 346;

  public static final int priceListening = 347;

  public static final int priceVocab = 348;

  public static final int proceed = 349;

  public static final int profileCompleteness = 350;

  public static final int progress = 351;

  public static final int progressDescription = 352;

  public static final int purchase = 353;

  public static final int purchaseBoth = 354;

  public static final int purchaseListening = 355;

  public static final int purchaseMarket = 356;

  public static final int purchaseMarketBoth = 357;

  public static final int purchaseMarketListening = 358;

  public static final int purchaseMarketVocab = 359;

  public static final int purchaseTime = 360;

  public static final int purchaseTimeBoth = 361;

  public static final int purchaseTimeListening = 362;

  public static final int purchaseTimeVocab = 363;

  public static final int purchaseToken = 364;

  public static final int purchaseTokenBoth = 365;

  public static final int purchaseTokenListening = 366;

  public static final int purchaseTokenVocab = 367;

  public static final int purchaseVocab = 368;

  /**
   * purchasesAction (369) comes after every purchase name that continues with an uppercase letter
   * (353 to 368) because lowercase 's' sorts after uppercase 'V'.
   */
  public static final int purchasesAction = 369;

  public static final int purpleButton = 370;

  public static final int query = 371;

  public static final int question = 372;

  public static final int rate = 373;

  public static final int ratingAction = 374;

  /**
   * Every name starting with "read" lies in one consecutive block, from read (375) to readTitle
   * (391), which is 17 values. Sorting keeps names with a shared prefix together.
   */
  public static final int read = 375;

  public static final int readComparativeForm = 376;

  public static final int readFemaleForm = 377;

  public static final int readFullPastParticipleForm = 378;

  public static final int readGenetiveForm = 379;

  public static final int readIfPossible = 380;

  public static final int readOnBack = 381;

  public static final int readPastForm = 382;

  /**
   * readPaste (383) follows readPastForm (382) because uppercase 'F' sorts before lowercase 'e' at
   * the first character where the two names differ.
   */
  public static final int readPaste = 383;

  public static final int readPluralFeminineForm = 384;

  public static final int readPluralForm = 385;

  public static final int readPluralMasculineForm = 386;

  public static final int readPresentParticipleForm = 387;

  public static final int readSingularFeminineForm = 388;

  public static final int readSingularMasculineForm = 389;

  public static final int readSuperlativeForm = 390;

  public static final int readTitle = 391;

  public static final int recentItem = 392;

  public static final int refresh = 393;

  public static final int refreshIsClickable = 394;

  public static final int registerDay = 395;

  public static final int registerMonth = 396;

  public static final int registerYear = 397;

  public static final int reload = 398;

  public static final int removeCard = 399;

  public static final int repeatMode = 400;

  public static final int resId = 401;

  public static final int resend = 402;

  public static final int reset = 403;

  public static final int retry = 404;

  public static final int returnCardToLeitner = 405;

  public static final int reverse = 406;

  public static final int reviewAgain = 407;

  public static final int reviewDayFromNow = 408;

  public static final int rewind = 409;

  public static final int rotate = 410;

  public static final int save = 411;

  public static final int saveProfile = 412;

  public static final int scrollToTranslation = 413;

  public static final int secondLine = 414;

  public static final int secondPassed = 415;

  public static final int sectionTitle = 416;

  public static final int seen = 417;

  public static final int selectedAnswer = 418;

  public static final int selectedLangPosition = 419;

  public static final int sendSms = 420;

  public static final int sentenceBackgroundResId = 421;

  public static final int setDays = 422;

  public static final int setTime = 423;

  public static final int settingAction = 424;

  public static final int share = 425;

  /**
   * The show names fill 426 to 462, which is 37 consecutive values, because every name beginning
   * with "show" sorts between share (425) and signIn (463).
   */
  public static final int showAllConjugations = 426;

  public static final int showAnswer = 427;

  public static final int showCards = 428;

  public static final int showChainBadgeDesc = 429;

  public static final int showChainHint = 430;

  /**
   * showDesc (431) is a prefix of showDescription (432). showDescription is in turn a prefix of
   * showDescriptionListening (433) and showDescriptionVocab (434), so the four names take
   * consecutive numbers.
   */
  public static final int showDesc = 431;

  public static final int showDescription = 432;

  public static final int showDescriptionListening = 433;

  public static final int showDescriptionVocab = 434;

  public static final int showDivider = 435;

  public static final int showExample = 436;

  public static final int showFavoriteLangsDesc = 437;

  public static final int showInfo = 438;

  public static final int showLearnedCards = 439;

  public static final int showLoading = 440;

  public static final int showLoyaltyBadgeDesc = 441;

  public static final int showNotification = 442;

  public static final int showNounFormFlashcard = 443;

  public static final int showNounTest = 444;

  public static final int showPartOfSpeech = 445;

  public static final int showProfileBadgeDesc = 446;

  public static final int showPurchaseBadgeDesc = 447;

  public static final int showReversedTranslationFlashcard = 448;

  public static final int showReversedTranslationTest = 449;

  public static final int showSearchBar = 450;

  public static final int showSettings = 451;

  public static final int showSpellingTest = 452;

  public static final int showSupport = 453;

  public static final int showTimeBadgeDesc = 454;

  public static final int showToolbar = 455;

  public static final int showToolbarForSearch = 456;

  public static final int showTranslationFlashcard = 457;

  public static final int showTranslationTest = 458;

  public static final int showUserDataDesc = 459;

  public static final int showVerbFormFlashcard = 460;

  public static final int showWidgetGuide = 461;

  public static final int showWordReview = 462;

  public static final int signIn = 463;

  public static final int signOut = 464;

  public static final int singer = 465;

  public static final int size = 466;

  public static final int slowInSecondTime = 467;

  public static final int start = 468;

  public static final int startAction = 469;

  public static final int state = 470;

  public static final int stats = 471;

  public static final int status = 472;

  public static final int statusText = 473;

  public static final int stepsCount = 474;

  /**
   * subCategory (475) and subcategory (477) differ only in letter case and are distinct constants.
   * subCategoryScore (476) falls between them because uppercase 'C' sorts before lowercase 'c', so
   * the order follows character codes, not a case-insensitive alphabet.
   */
  public static final int subCategory = 475;

  public static final int subCategoryScore = 476;

  public static final int subcategory = 477;

  public static final int submit = 478;

  public static final int sync = 479;

  public static final int syncErrorMessage = 480;

  public static final int syncFailed = 481;

  public static final int syncLastUpdate = 482;

  public static final int telegramAction = 483;

  public static final int test = 484;

  public static final int testItem = 485;

  public static final int testScore = 486;

  public static final int testScoreLetter = 487;

  public static final int textColor = 488;

  public static final int thirdLine = 489;

  public static final int time = 490;

  public static final int timerEnabled = 491;

  public static final int tintColor = 492;

  public static final int title = 493;

  public static final int toPersianFlashCardTitle = 494;

  public static final int today = 495;

  public static final int todayDuration = 496;

  public static final int todayDurationRate = 497;

  public static final int todayDurationRateHasRise = 498;

  /**
   * toggle (499) is a prefix of toggleLockScreen through toggleTranslation, which take 500 to 504
   * in the order of their first uppercase letter.
   */
  public static final int toggle = 499;

  public static final int toggleLockScreen = 500;

  public static final int togglePlaybackSpeed = 501;

  public static final int toggleRepeatMode = 502;

  public static final int toggleShowNotification = 503;

  public static final int toggleTranslation = 504;

  public static final int total = 505;

  public static final int totalDuration = 506;

  public static final int totalHours = 507;

  /**
   * totalLeitnerLearnedCards (509) comes before totalLeitnerLearningCards (510) because 'e' sorts
   * before 'i' after the shared "Learn". totalLeitnerCards (508) comes first because 'C' is below
   * 'L'.
   */
  public static final int totalLeitnerCards = 508;

  public static final int totalLeitnerLearnedCards = 509;

  public static final int totalLeitnerLearningCards = 510;

  public static final int totalPage = 511;

  public static final int totalSize = 512;

  public static final int translatedTitle = 513;

  public static final int translation = 514;

  public static final int translationsFrontSize = 515;

  public static final int translationsSize = 516;

  public static final int trophy = 517;

  public static final int turnOver = 518;

  public static final int type = 519;

  public static final int update = 520;

  public static final int user = 521;

  public static final int userAccountMessage = 522;

  public static final int version = 523;

  public static final int word = 524;

  /**
   * wordsNotEnough holds the highest value, 525. A name that sorts after it would take 526 and
   * leave every existing value unchanged, while any other insertion renumbers the names that
   * follow it.
   */
  public static final int wordsNotEnough = 525;
}
