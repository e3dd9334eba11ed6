/*
 * Maps 272 names to distinct int values, from _all at 0 to webViewUrl at 271, with no gaps or
 * repeats. Each value is the name's position in a case-sensitive ordering. In that ordering
 * uppercase letters sort before lowercase, and a shorter prefix sorts before longer names that
 * extend it, so a name's number depends on every name before it. The class holds nothing but these
 * constants and has no methods or mutable state.
 */
package com.talrinia.browselisting;

/**
 * Every field is a static final int set from a literal, which makes each one a compile-time
 * constant that Java inlines into the classes that use it. After any value here changes, those
 * classes must be recompiled or they keep the old number.
 */
public class BR {
  /**
   * _all takes 0 because the underscore sorts ahead of every lowercase letter that starts the
   * other names. No other name shares this value or begins with an underscore.
   */
  public static final int _all = 0;

  /**
   * Values rise by exactly one per name from here on. Inserting a name, say between adResponse and
   * agency, would move agency from 2 to 3 and shift every later value up by one, so any number
   * stored outside this class would then refer to a different name.
   */
  public static final int adResponse = 1;

  public static final int agency = 2;

  public static final int alertDetail = 3;

  public static final int amenities = 4;

  public static final int amenity = 5;

  public static final int apiStatus = 6;

  public static final int appManager = 7;

  public static final int appUserManager = 8;

  public static final int appVersion = 9;

  public static final int applyForLoanModel = 10;

  public static final int area = 11;

  /**
   * areaMax (12) precedes areaMin (13) because the ordering is by letters, not by meaning.
   * priceMax (182) and priceMin (183) follow the same pattern, so no code should assume a
   * minimum's id is lower than its maximum's.
   */
  public static final int areaMax = 12;

  public static final int areaMin = 13;

  public static final int areaText = 14;

  public static final int areaUnit = 15;

  public static final int areaUnitTitle = 16;

  public static final int areaUtils = 17;

  public static final int baths = 18;

  public static final int bgcolor = 19;

  public static final int bottomSheetModel = 20;

  public static final int btnText = 21;

  public static final int buttonTag = 22;

  public static final int buttonTitle = 23;

  public static final int callButtonClickListener = 24;

  public static final int callbackListener = 25;

  public static final int cell = 26;

  public static final int checked = 27;

  public static final int city = 28;

  public static final int cityErrorString = 29;

  public static final int communicationModel = 30;

  public static final int confirmPassword = 31;

  public static final int confirmPasswordErrorString = 32;

  public static final int context = 33;

  public static final int convertedArea = 34;

  public static final int cpmlFormData = 35;

  public static final int creditsAvailable = 36;

  public static final int creditsConsume = 37;

  public static final int currencyUnit = 38;

  public static final int currencyUnitTitle = 39;

  public static final int currencyUtils = 40;

  public static final int currentPosition = 41;

  public static final int days = 42;

  public static final int defaultAreaUnit = 43;

  public static final int deposit = 44;

  /**
   * desc (45) and description (46) are separate ids even though one is a prefix of the other; the
   * shorter name sorts first, as value (262) does before valueData (263).
   */
  public static final int desc = 45;

  public static final int description = 46;

  public static final int detailAvailable = 47;

  public static final int disableEditing = 48;

  public static final int downPaymentPercentage = 49;

  public static final int downPaymentSeekbarValue = 50;

  /**
   * downPaymentPercentage (49) and downPaymentSeekbarValue (50) sort before downpayment (51)
   * because uppercase P comes before lowercase p, so these three ids are ordered by the case of
   * one letter rather than by how the words read.
   */
  public static final int downpayment = 51;

  public static final int drawableInt = 52;

  public static final int drawableStart = 53;

  public static final int drawerItem = 54;

  public static final int drawerItemSection = 55;

  public static final int elevation = 56;

  public static final int email = 57;

  public static final int emailAlert = 58;

  /**
   * email is 57 and emailErrorString is 59, with emailAlert at 58 between them, so an error-string
   * id cannot be found by adding a fixed offset to its field's id. The gap differs from pair to
   * pair, as with password (156) and passwordErrorString (157).
   */
  public static final int emailErrorString = 59;

  public static final int errorEmail = 60;

  public static final int errorResponse = 61;

  public static final int errorString = 62;

  public static final int errorViewVisibility = 63;

  public static final int exceptTextVisibility = 64;

  /**
   * favourite (65) and isFavourite (94), like checked (27) and isChecked (91), are unrelated ids.
   * Choosing the wrong spelling targets a different name rather than failing.
   */
  public static final int favourite = 65;

  public static final int featureValue = 66;

  public static final int featuresCount = 67;

  public static final int featuresList = 68;

  public static final int firstName = 69;

  public static final int firstNameErrorString = 70;

  public static final int floorPlan = 71;

  public static final int floorPlans = 72;

  public static final int focused = 73;

  public static final int formFieldSchema = 74;

  public static final int getStartedData = 75;

  public static final int heading = 76;

  public static final int icon = 77;

  public static final int illustrationIcon = 78;

  public static final int imageUrl = 79;

  public static final int imagesCount = 80;

  public static final int inDraft = 81;

  public static final int indexCircleColorPosition = 82;

  public static final int indexColors = 83;

  public static final int infoText = 84;

  public static final int interestRate = 85;

  public static final int interestRateMaxValue = 86;

  public static final int interestRateSeekBarValue = 87;

  public static final int interestRateStr = 88;

  public static final int introMessage = 89;

  public static final int isAllowed = 90;

  public static final int isChecked = 91;

  public static final int isError = 92;

  public static final int isFatCardEnabled = 93;

  public static final int isFavourite = 94;

  public static final int isFeedbackCompleted = 95;

  public static final int isLoggedIn = 96;

  public static final int isPressed = 97;

  public static final int isPrimaryLocaleEnabled = 98;

  /**
   * isRTL (99) comes before isRecommenderEnabled (100) because uppercase T at the fourth character
   * sorts ahead of lowercase e.
   */
  public static final int isRTL = 99;

  public static final int isRecommenderEnabled = 100;

  public static final int isSearchSaved = 101;

  public static final int isShowCloseButton = 102;

  public static final int isShowNegativeButton = 103;

  public static final int isSimilarPropertiesAvailable = 104;

  public static final int isUserLoggedIn = 105;

  public static final int isVerified = 106;

  /**
   * isWhatsAppEnabled (107) and isWhatsappEnable (108) differ only in the case of one letter and a
   * trailing d, yet they are separate ids. A reference to either one compiles, so mixing them up
   * is not caught by the compiler.
   */
  public static final int isWhatsAppEnabled = 107;

  public static final int isWhatsappEnable = 108;

  /**
   * isZonefactorEnabled (109) sorts before issueErrorString (110) because uppercase Z precedes
   * lowercase s, which is why the run of names starting with "is" plus an uppercase letter ends
   * here.
   */
  public static final int isZonefactorEnabled = 109;

  public static final int issueErrorString = 110;

  public static final int itemIndex = 111;

  public static final int itemModel = 112;

  public static final int keyValueModel = 113;

  public static final int language = 114;

  public static final int languageEnum = 115;

  public static final int lastSearch = 116;

  public static final int latitude = 117;

  public static final int layoutHeight = 118;

  public static final int layoutWidth = 119;

  public static final int leadButtonListener = 120;

  public static final int listingContact = 121;

  public static final int loanPeroid = 122;

  public static final int loanPeroidSeekBarValue = 123;

  public static final int location = 124;

  public static final int locationErrorString = 125;

  public static final int locationInfo = 126;

  public static final int locationList = 127;

  /**
   * The trailing digits sort in numeric order here only because both are single digits:
   * locationTextLang1 is 128 and locationTextLang2 is 129. Both come ahead of locationTitle (130)
   * because e precedes i.
   */
  public static final int locationTextLang1 = 128;

  public static final int locationTextLang2 = 129;

  public static final int locationTitle = 130;

  public static final int longitude = 131;

  public static final int mapBaseSearchFragment = 132;

  public static final int maxHint = 133;

  public static final int maxValue = 134;

  public static final int menuVisibility = 135;

  public static final int message = 136;

  public static final int messageErrorString = 137;

  public static final int messageTxt = 138;

  public static final int minHint = 139;

  public static final int minValue = 140;

  public static final int mobile = 141;

  public static final int mobileErrorString = 142;

  public static final int model = 143;

  public static final int monthlyInstallment = 144;

  public static final int mortgageModel = 145;

  public static final int name = 146;

  public static final int nameErrorString = 147;

  public static final int nearbyImage = 148;

  public static final int nearbyInfo = 149;

  public static final int needAnAccountString = 150;

  public static final int neighbourhoodList = 151;

  public static final int newCtaDesign = 152;

  public static final int newsInfoModel = 153;

  public static final int numResult = 154;

  public static final int parentId = 155;

  public static final int password = 156;

  public static final int passwordErrorString = 157;

  public static final int payableOverYears = 158;

  public static final int paymentBreakDownInterest = 159;

  public static final int paymentBreakDownMax = 160;

  public static final int paymentBreakDownPrinciple = 161;

  public static final int paymentBreakDownValue = 162;

  public static final int paymentOverYears = 163;

  public static final int percentageValue = 164;

  public static final int percentageYear = 165;

  public static final int performance = 166;

  public static final int permitNumber = 167;

  public static final int phone = 168;

  public static final int phoneErrorString = 169;

  /**
   * phoneNoGlobal (170) and phoneNoSmart (171) precede phoneNumber (172) because o sorts before u
   * at the seventh character.
   */
  public static final int phoneNoGlobal = 170;

  public static final int phoneNoSmart = 171;

  public static final int phoneNumber = 172;

  public static final int phoneNumberErrorString = 173;

  public static final int placeType = 174;

  public static final int planLocation = 175;

  public static final int popularAreaRangeItem = 176;

  public static final int position = 177;

  public static final int positiveButtonTitle = 178;

  public static final int preferenceHandler = 179;

  public static final int price = 180;

  public static final int priceCheckModel = 181;

  public static final int priceMax = 182;

  public static final int priceMin = 183;

  public static final int priceSeekBarValue = 184;

  public static final int priceUnit = 185;

  public static final int product = 186;

  public static final int projectInfoModel = 187;

  /**
   * propType (188) and propTypeErrorString (189) sit ahead of propertyInfo (190) because uppercase
   * T at the fifth character sorts before lowercase e.
   */
  public static final int propType = 188;

  public static final int propTypeErrorString = 189;

  public static final int propertyInfo = 190;

  public static final int propertyPackage = 191;

  public static final int propertySearchQueryModel = 192;

  public static final int propertyStats = 193;

  public static final int propertyStatusUpdateCount = 194;

  public static final int propertyTitle = 195;

  public static final int propertyTypeInfo = 196;

  public static final int propertyVisibility = 197;

  public static final int purpose = 198;

  public static final int purposeErrorString = 199;

  public static final int purposeId = 200;

  public static final int quickFilter = 201;

  public static final int quickFilterModel = 202;

  public static final int quotaAvailable = 203;

  public static final int quotaItem = 204;

  public static final int quotaStr = 205;

  public static final int quotaTitle = 206;

  public static final int quotaTotal = 207;

  public static final int quotaUsed = 208;

  public static final int quotaValue = 209;

  public static final int rangesDialog = 210;

  public static final int rank = 211;

  public static final int ratingValue = 212;

  public static final int recentSearchesHelper = 213;

  public static final int retryListener = 214;

  public static final int role = 215;

  public static final int roleErrorString = 216;

  public static final int roleId = 217;

  public static final int roleTitle = 218;

  public static final int searchItem = 219;

  public static final int searchName = 220;

  public static final int selectedAreaUnit = 221;

  public static final int selectedCity = 222;

  public static final int selectedCurrencyUnit = 223;

  public static final int selectedLanguage = 224;

  public static final int selectedLanguageStr = 225;

  public static final int selectedPosition = 226;

  public static final int selectedRoleId = 227;

  public static final int sendReportAdsFragment = 228;

  public static final int shareBtnVisibility = 229;

  public static final int shouldShowSearchByIdOnCurrentFragment = 230;

  public static final int show3dLive = 231;

  public static final int showGroupError = 232;

  public static final int showLoading = 233;

  public static final int showNewTag = 234;

  public static final int smsBtnVisibility = 235;

  public static final int spinAdapter = 236;

  public static final int spinAdapterArea = 237;

  public static final int spinAdapterCurrency = 238;

  public static final int spinAdapterLanguage = 239;

  public static final int spinAdapterReport = 240;

  public static final int surName = 241;

  public static final int surNameErrorString = 242;

  public static final int tabIcon = 243;

  public static final int tabText = 244;

  public static final int tabTitle = 245;

  public static final int test = 246;

  public static final int text = 247;

  public static final int time = 248;

  public static final int title = 249;

  public static final int titleText = 250;

  public static final int toAllowOpenFilter = 251;

  public static final int toShowHamburgerMenu = 252;

  public static final int toolbarTitle = 253;

  public static final int trend = 254;

  public static final int trucheckEnabled = 255;

  public static final int typeId = 256;

  public static final int typeParentId = 257;

  public static final int userDataInfo = 258;

  public static final int userName = 259;

  public static final int userProfile = 260;

  public static final int userRoleAdapter = 261;

  public static final int value = 262;

  public static final int valueData = 263;

  public static final int videoItem = 264;

  public static final int videoUrl = 265;

  public static final int viewModel = 266;

  public static final int visibility = 267;

  /**
   * vm (268) lands after visibility (267) because its second letter, m, sorts after i. Length
   * plays no part unless one name is a prefix of the other.
   */
  public static final int vm = 268;

  public static final int wantedFor = 269;

  public static final int webViewClient = 270;

  /**
   * webViewUrl holds the highest value, 271, so a table indexed by these ids needs 272 slots to
   * cover everything from _all at 0 through this entry.
   */
  public static final int webViewUrl = 271;
}
