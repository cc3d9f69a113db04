/*
 * Integer ids of the data-binding variables the layouts declare, used by setVariable and by
 * property-change notification. The names run in alphabetical order with ids 1 to 77 and no gaps,
 * so adding a variable renumbers every id after it. Code should refer to these constants, never to
 * the numbers.
 */
package com.taldavan;

public class BR {
  /**
   * Id 0 stands for every property: notifyPropertyChanged(BR._all) re-evaluates all binding
   * expressions that use the object.
   */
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

  public static final int dialog = 20;

  public static final int discoverViewModel = 21;

  public static final int draft = 22;

  public static final int filter = 23;

  public static final int formModel = 24;

  public static final int fragment = 25;

  public static final int handler = 26;

  public static final int info = 27;

  public static final int item = 28;

  public static final int items = 29;

  public static final int liked = 30;

  public static final int listener = 31;

  public static final int loading = 32;

  public static final int locationViewModel = 33;

  public static final int loginViewModel = 34;

  public static final int mainViewModel = 35;

  public static final int mobileLoginViewModel = 36;

  public static final int model = 37;

  public static final int momentHandler = 38;

  public static final int name = 39;

  public static final int nickname = 40;

  public static final int notification = 41;

  public static final int orderHandler = 42;

  public static final int pagerData = 43;

  public static final int phoneNumberHandler = 44;

  public static final int pileInfo = 45;

  public static final int poi = 46;

  /**
   * The variable that CardBinding's setPresenter writes; ServiceItemAdapter passes each tool entry
   * through it.
   */
  public static final int presenter = 47;

  public static final int profileHandler = 48;

  public static final int profileViewModel = 49;

  public static final int publishArticleViewModel = 50;

  public static final int reason = 51;

  public static final int result = 52;

  public static final int selected = 53;

  public static final int sendToCarHandler = 54;

  public static final int state = 55;

  public static final int station = 56;

  public static final int statusItem = 57;

  public static final int step1Handler = 58;

  public static final int step1ViewModel = 59;

  public static final int subtitle = 60;

  public static final int tabData = 61;

  public static final int tabItem = 62;

  public static final int text = 63;

  public static final int title = 64;

  public static final int ui = 65;

  public static final int user = 66;

  public static final int userContactsViewModel = 67;

  public static final int userInfo = 68;

  public static final int v = 69;

  public static final int vehicle = 70;

  public static final int vehicleItem = 71;

  public static final int vehicleViewModel = 72;

  public static final int verifyCodeViewModel = 73;

  public static final int viewModel = 74;

  public static final int voteHandler = 75;

  public static final int voteListener = 76;

  /**
   * The highest id. Together with _all the ids fill 0 to 77, so an array of 78 entries can be
   * indexed by them.
   */
  public static final int webViewModel = 77;
}
