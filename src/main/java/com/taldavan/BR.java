package com.taldavan;

public class BR {
  public static final int _all = 0;

  public static final int appInfo = 1;

  public static final int batteryHandler = 2;

  public static final int batteryInfo = 3;

  public static final int batteryViewModel = 4;

  public static final int bean = 5;

  public static final int callback = 6;

  public static final int caption = 7;

  public static final int click = 8;

  public static final int clickHandler = 9;

  public static final int clickProxy = 10;

  public static final int climateViewModel = 11;

  public static final int comment = 12;

  public static final int communityData = 13;

  public static final int communityId = 14;

  public static final int communityViewModel = 15;

  public static final int containerViewModel = 16;

  public static final int createMomentViewModel = 17;

  public static final int data = 18;

  public static final int dataItem = 19;

  public static final int discoverViewModel = 20;

  public static final int draft = 21;

  public static final int filter = 22;

  public static final int formModel = 23;

  public static final int handler = 24;

  public static final int info = 25;

  public static final int item = 26;

  public static final int items = 27;

  public static final int liked = 28;

  public static final int listener = 29;

  public static final int loading = 30;

  public static final int locationViewModel = 31;

  public static final int loginViewModel = 32;

  public static final int mainViewModel = 33;

  public static final int mobileLoginViewModel = 34;

  public static final int model = 35;

  public static final int momentHandler = 36;

  public static final int name = 37;

  public static final int nickname = 38;

  public static final int notification = 39;

  public static final int orderHandler = 40;

  public static final int pagerData = 41;

  public static final int phoneNumberHandler = 42;

  public static final int pileInfo = 43;

  public static final int poi = 44;

  public static final int presenter = 45;

  public static final int profileHandler = 46;

  public static final int profileViewModel = 47;

  public static final int publishArticleViewModel = 48;

  public static final int reason = 49;

  public static final int result = 50;

  public static final int scanLogin = 51;

  public static final int selected = 52;

  public static final int sendToCarHandler = 53;

  public static final int state = 54;

  public static final int station = 55;

  public static final int statusItem = 56;

  public static final int step1Handler = 57;

  public static final int step1ViewModel = 58;

  public static final int subtitle = 59;

  public static final int tabData = 60;

  public static final int tabItem = 61;

  public static final int text = 62;

  public static final int title = 63;

  public static final int ui = 64;

  public static final int user = 65;

  public static final int userContactsViewModel = 66;

  public static final int userInfo = 67;

  public static final int vehicle = 68;

  public static final int vehicleItem = 69;

  public static final int vehicleViewModel = 70;

  public static final int verifyCodeViewModel = 71;

  public static final int viewModel = 72;

  public static final int voteHandler = 73;

  public static final int voteListener = 74;

  public static final int webViewModel = 75;
}
