/*
 * Turns an inflated layout into its generated ViewDataBinding, and a layout tag back into an id.
 * getDataBinder maps the resource id through layoutIds to a local id from 1 to 262, requires a tag
 * on the root view, and routes by (localId - 1) / 50 to one of six create methods. Each create
 * method compares the tag with the single string expected for that id, then builds the binding
 * either directly or by class name through newBinding. getLayoutId reads LayoutTagMap instead, and
 * convertBrIdToString reads a BR name table built on first use. These tables are static and filled
 * once by class initializers, so instances share them and carry no state.
 */
package com.taldavan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ListFragmentBinding;
import app.databinding.ConfirmRecyclerBinding;
import app.databinding.WebPageBinding2;
import app.databinding.TipsGuideBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.PhoneInputBinding;
import app.databinding.ConversationBinding;
import app.databinding.TitleBarContainerBinding;
import app.databinding.TitleContainerBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.FeedbackActivityBinding;
import app.databinding.ProfilePageBinding;
import app.databinding.PublishBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.NotificationsFragmentBinding;
import app.databinding.AppBarRecyclerBindingImpl;
import app.databinding.CommunityBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.QrCodeBinding;
import app.databinding.RelationshipPageBinding;
import app.databinding.ScannerActivityBinding;
import app.databinding.SplashAdBinding;
import app.databinding.MapBinding2;
import app.databinding.VehicleMapBinding;
import app.databinding.SendLocationBinding;
import app.databinding.ListBinding;
import app.databinding.KeySettingBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.WebViewActivityBinding2;
import app.databinding.ProgressBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.WebBrowserBinding;
import app.databinding.CarSelectBinding;
import app.databinding.PageListBinding;
import app.databinding.PhoneSubmitBinding;
import app.databinding.PhoneKeyBinding;
import app.databinding.CarShareBinding;
import app.databinding.WebCardBindingImpl;
import app.databinding.MapListBinding3;
import app.databinding.BottomSheetRecyclerBinding;
import app.databinding.PasswordDialogBinding;
import app.databinding.VinCodeBinding;
import app.databinding.AgreementDialogBinding;
import app.databinding.TipDialogBinding;
import app.databinding.TipDialogBinding2;
import app.databinding.SwipeListBinding4;
import app.databinding.SearchListBinding4;
import app.databinding.SwipeListBinding;
import app.databinding.OutOfShelfBinding;
import app.databinding.ChannelListBinding;
import app.databinding.RefreshRecyclerBinding3;
import app.databinding.ArticleListBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.SimpleListBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ListBinding3;
import app.databinding.PermissionGuideBindingImpl;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.SwipeRefreshBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.SearchListBinding3;
import app.databinding.JoinTeamBinding;
import app.databinding.TabPagerBinding4;
import app.databinding.RefreshListBindingImpl;
import app.databinding.WebPageBinding5;
import app.databinding.ChannelSelectorBinding;
import app.databinding.SchedulePlanBinding;
import app.databinding.CoordinatorBindingImpl;
import app.databinding.ShareScrollBinding;
import app.databinding.ValueItemBinding;
import app.databinding.TitleConstraintBinding;
import app.databinding.ButtonLayoutBinding;
import app.databinding.RefreshRecyclerBinding2;
import app.databinding.ViewPagerDialogBinding;
import app.databinding.TitleRecyclerBindingImpl;
import app.databinding.ClickableTextBinding;
import app.databinding.TitleItemBinding;
import app.databinding.GoodsItemBinding;
import app.databinding.CommunityTagBinding3;
import app.databinding.WebViewContainerBinding;
import app.databinding.CardDescBinding;
import app.databinding.ShortcutItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.IconCardBindingImpl;
import app.databinding.ItemCheckBinding;
import app.databinding.TitleBinding2;
import app.databinding.TitleLayoutBinding;
import app.databinding.TextItemBinding;
import app.databinding.ReportItemBinding;
import app.databinding.TimeItemBinding;
import app.databinding.ReportDetailBinding;
import app.databinding.LocationPoiItemBinding;
import app.databinding.PoiItemBinding2;
import app.databinding.RecyclerHostBindingImpl;
import app.databinding.AvatarItemBinding3;
import app.databinding.MaterialButtonBinding;
import app.databinding.GuideHeaderBinding;
import app.databinding.RecyclerPageBinding2;
import app.databinding.GuidedListBinding;
import app.databinding.ShareItemBinding2;
import app.databinding.StockCardBinding;
import app.databinding.PriceCardBinding;
import app.databinding.TextBindingImpl;
import app.databinding.LocationCardBinding;
import app.databinding.IconNoteTimeBinding;
import app.databinding.CardItemBinding2;
import app.databinding.ShapeImageBinding2;
import app.databinding.EditableItemBinding;
import app.databinding.TripItemBinding;
import app.databinding.ImageCardBinding2;
import app.databinding.SearchFavoritesBinding;
import app.databinding.SearchListBinding2;
import app.databinding.ConstraintRootBinding;
import app.databinding.WebPageBinding3;
import app.databinding.MenuItemBinding;
import app.databinding.ContentCardBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.ButtonGroupBinding;
import app.databinding.VehicleInfoBinding3;
import app.databinding.TipDialogBinding4;
import app.databinding.ToolbarBinding2;
import app.databinding.ErrorStateBinding;
import app.databinding.StateViewBinding;
import app.databinding.AppBarBinding;
import app.databinding.PublishArticleBinding;
import app.databinding.RecyclerBinding6;
import app.databinding.WebShopBinding;
import app.databinding.WebViewBinding6;
import app.databinding.AboutBinding2;
import app.databinding.ShareStationItemBinding2;
import app.databinding.SingleButtonBinding2;
import app.databinding.CardRecyclerBinding2;
import app.databinding.DatePickerBinding2;
import app.databinding.TipCountBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.CommunityCommentBinding;
import app.databinding.UserCardBinding;
import app.databinding.DraftItemBinding;
import app.databinding.CommunityTagItemBinding;
import app.databinding.AuthorTagBinding;
import app.databinding.CommunityItemBinding6;
import app.databinding.CommentItemBindingImpl;
import app.databinding.ReplyItemBinding;
import app.databinding.CommunityDetailHead2Binding;
import app.databinding.CommunityItemBinding4;
import app.databinding.ImageCardBinding;
import app.databinding.GoodsItemBinding2;
import app.databinding.ProductCardBinding;
import app.databinding.PlaceholderImageBinding;
import app.databinding.PlaceholderItemBinding;
import app.databinding.AddressItemBinding;
import app.databinding.CommunityCommentBinding2;
import app.databinding.RelationshipItemBinding;
import app.databinding.CommunityCommentBinding4;
import app.databinding.UserInfoBinding3;
import app.databinding.ImageCardBinding3;
import app.databinding.CommunityCardBinding2;
import app.databinding.UserInfoBinding5;
import app.databinding.CameraBinding;
import app.databinding.HistoryTabBinding;
import app.databinding.MsgDialogBinding2;
import app.databinding.CommunityItemBinding2;
import app.databinding.TipDialogBinding3;
import app.databinding.GuidelineRecyclerBinding;
import app.databinding.VoteSelectorFragmentBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.VehicleInfoBinding2;
import app.databinding.VehicleControlPanelBinding;
import app.databinding.VehicleDashboardBinding2;
import app.databinding.FragmentVehicleOrderBinding;
import app.databinding.MapFilterBinding2;
import app.databinding.ArticleDetailBinding;
import app.databinding.CardBinding;
import app.databinding.TitleBarBinding3;
import app.databinding.NewsItemBinding;
import app.databinding.LocationPickerBinding3;
import app.databinding.VoteViewBinding2;
import app.databinding.VoteItemBinding;
import app.databinding.VoteSelectorButtonBinding;
import app.databinding.RecyclerActivityBinding;
import app.databinding.SettingsBinding;
import app.databinding.TipListBinding;
import app.databinding.CommunityItemBinding5;
import app.databinding.PlayerControlBinding;
import app.databinding.AliyunPlayBinding;
import app.databinding.AliyunPlayViewBindingImpl;
import app.databinding.MapDetailBinding2;
import app.databinding.MeFragmentBinding3;
import app.databinding.DiscountBinding;
import app.databinding.UserProfileBinding4;
import app.util.common.helper.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout resource in this module to the binding class built for it. A layout is
 * identified in three ways that must stay in step: its resource id in R.layout, a dense local id
 * from 1 to 262 (the LAYOUT_ constants), and the string tag the root view carries, such as
 * "layout/activity_about_0". Adding, removing or renumbering a layout means editing the constant,
 * the layoutIds entry, the LayoutTagMap entry and the case in the matching create method together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Resource id to local id. The initial capacity of 262 equals the number of entries put below,
     * so the array is not regrown while the static block runs. Ids missing from the map read back
     * as 0, which getDataBinder treats as "not ours".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(262);
    /**
     * Local ids start at 1 because a SparseIntArray miss reads back as 0. If any layout were
     * numbered 0, getDataBinder could not tell it from an unknown resource and would return null
     * for it.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYARTICLEDRAFTS = 2;
    private static final int LAYOUT_ACTIVITYARTICLEREPORT = 3;
    private static final int LAYOUT_ACTIVITYBARCODESCANNER = 4;
    private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 5;
    private static final int LAYOUT_ACTIVITYBATTERYHEALTH = 6;
    private static final int LAYOUT_ACTIVITYCANCELLATION = 7;
    private static final int LAYOUT_ACTIVITYCANCELLATIONREASON = 8;
    private static final int LAYOUT_ACTIVITYCANCELLATIONTIP = 9;
    private static final int LAYOUT_ACTIVITYCHANGECELLPHONENUMBER = 10;
    private static final int LAYOUT_ACTIVITYCHANGECELLPHONENUMBERSENDCODE = 11;
    private static final int LAYOUT_ACTIVITYCHARGEPILELIST = 12;
    private static final int LAYOUT_ACTIVITYCHAT = 13;
    private static final int LAYOUT_ACTIVITYCHATLIST = 14;
    private static final int LAYOUT_ACTIVITYCOMMUNITYARTICLEPREVIEW = 15;
    /**
     * Id 16 belongs to the activity_community_detail2 layout even though the constant name lacks
     * the trailing 2. The static block and the case for 16 both use the detail2 resource and tag,
     * so the value 16 is what ties them together.
     */
    private static final int LAYOUT_ACTIVITYCOMMUNITYDETAIL = 16;
    private static final int LAYOUT_ACTIVITYCONVERSATION = 17;
    private static final int LAYOUT_ACTIVITYCRASHRECOVERY = 18;
    private static final int LAYOUT_ACTIVITYCREATEMOMENT = 19;
    private static final int LAYOUT_ACTIVITYDEVELOPER = 20;
    private static final int LAYOUT_ACTIVITYDISCOUNT = 21;
    private static final int LAYOUT_ACTIVITYDISCOUNTCHECKHIS = 22;
    private static final int LAYOUT_ACTIVITYDISCOUNTCHECKRESULT = 23;
    private static final int LAYOUT_ACTIVITYDISCOUNTHIS = 24;
    private static final int LAYOUT_ACTIVITYDRIVINGROUTE = 25;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 26;
    private static final int LAYOUT_ACTIVITYFLEAMARKET = 27;
    private static final int LAYOUT_ACTIVITYFLEAMARKETPUBLISHPOST = 28;
    private static final int LAYOUT_ACTIVITYLOGIN = 29;
    private static final int LAYOUT_ACTIVITYLOGINCHOOSECOUNTRY = 30;
    private static final int LAYOUT_ACTIVITYLOGININTERESTCAR = 31;
    private static final int LAYOUT_ACTIVITYLOGINPROFILE = 32;
    private static final int LAYOUT_ACTIVITYMAIN = 33;
    private static final int LAYOUT_ACTIVITYMOBILELOGIN2 = 34;
    private static final int LAYOUT_ACTIVITYMORESETTING = 35;
    private static final int LAYOUT_ACTIVITYNOTIFICATION = 36;
    private static final int LAYOUT_ACTIVITYPERSONALCHARGINGSTATION = 37;
    private static final int LAYOUT_ACTIVITYPILEDETAILS = 38;
    private static final int LAYOUT_ACTIVITYPROFILE = 39;
    private static final int LAYOUT_ACTIVITYPROFILECOMMUNITY = 40;
    private static final int LAYOUT_ACTIVITYPROFILEEDIT = 41;
    private static final int LAYOUT_ACTIVITYPUBLISHARTICLE = 42;
    private static final int LAYOUT_ACTIVITYQRCODE = 43;
    private static final int LAYOUT_ACTIVITYRELATIONSHIP = 44;
    private static final int LAYOUT_ACTIVITYREPLYCOMMUNITYLIST = 45;
    private static final int LAYOUT_ACTIVITYREPLYFLEAMARKETLIST = 46;
    private static final int LAYOUT_ACTIVITYSCANLOGIN = 47;
    private static final int LAYOUT_ACTIVITYSCANNER = 48;
    private static final int LAYOUT_ACTIVITYSEARCH = 49;
    /**
     * Last id of the first dispatch block: (50 - 1) / 50 = 0, so getDataBinderForBaseLayout
     * handles it.
     */
    private static final int LAYOUT_ACTIVITYSENDTOCAR = 50;
    /**
     * First id of the second block: (51 - 1) / 50 = 1, which getDataBinder sends to
     * getDataBinderForMisc.
     */
    private static final int LAYOUT_ACTIVITYSETTING = 51;
    private static final int LAYOUT_ACTIVITYSPLASH = 52;
    private static final int LAYOUT_ACTIVITYTESLAAUTH = 53;
    private static final int LAYOUT_ACTIVITYTESLAAUTHOLD = 54;
    private static final int LAYOUT_ACTIVITYTESLASERVICECENTER = 55;
    private static final int LAYOUT_ACTIVITYUPPILE = 56;
    private static final int LAYOUT_ACTIVITYUPPILEBEFOREFORM = 57;
    private static final int LAYOUT_ACTIVITYUPPILEFORM = 58;
    private static final int LAYOUT_ACTIVITYUPPILEPROTOCOL = 59;
    private static final int LAYOUT_ACTIVITYUPPILERESULT = 60;
    private static final int LAYOUT_ACTIVITYUPPILESELECTMAP = 61;
    private static final int LAYOUT_ACTIVITYUSER2 = 62;
    private static final int LAYOUT_ACTIVITYVEHICLEBATTERY = 63;
    private static final int LAYOUT_ACTIVITYVEHICLEBINDWECHAT = 64;
    private static final int LAYOUT_ACTIVITYVEHICLECHARGINGRECORD = 65;
    private static final int LAYOUT_ACTIVITYVEHICLECLIMATECONTROL = 66;
    private static final int LAYOUT_ACTIVITYVEHICLEDRIVING = 67;
    private static final int LAYOUT_ACTIVITYVEHICLEKEYHISTORY = 68;
    private static final int LAYOUT_ACTIVITYVEHICLEKEYMAIN = 69;
    private static final int LAYOUT_ACTIVITYVEHICLEKEYSETTING = 70;
    private static final int LAYOUT_ACTIVITYVIDEOFULL = 71;
    private static final int LAYOUT_ACTIVITYWEB = 72;
    private static final int LAYOUT_ACTIVITYWXENTRY = 73;
    /**
     * Id 74 is registered for the activity_taldavan_guide resource and tag. The constant name does
     * not match the layout name, so search by the number when tracing this layout through the
     * three tables.
     */
    private static final int LAYOUT_ACTIVITYXIAOTEGUIDE = 74;
    private static final int LAYOUT_ACTIVITYYOUZAN = 75;
    private static final int LAYOUT_APPUPDATEFRAGMENT = 76;
    private static final int LAYOUT_BOTTOMSHEETCHANNELSELECTOR = 77;
    private static final int LAYOUT_DIALOGCOMMUNITYREPLY = 78;
    private static final int LAYOUT_DIALOGCREATEVEHICLEKEY1 = 79;
    private static final int LAYOUT_DIALOGCREATEVEHICLEKEY2 = 80;
    private static final int LAYOUT_DIALOGCREATEVEHICLEKEY3 = 81;
    private static final int LAYOUT_DIALOGDEFAULTMODELKEY = 82;
    private static final int LAYOUT_DIALOGDEFAULTMODELKEY2 = 83;
    private static final int LAYOUT_DIALOGMSG = 84;
    private static final int LAYOUT_DIALOGPROTOCOL = 85;
    private static final int LAYOUT_DIALOGSELECTCOMMON = 86;
    private static final int LAYOUT_DIALOGSELECTLOCATION = 87;
    private static final int LAYOUT_DIALOGUSERANALYSIS = 88;
    private static final int LAYOUT_DIALOGUSERMERGE = 89;
    private static final int LAYOUT_DIALOGVEHICLEAUTHSELECT = 90;
    private static final int LAYOUT_DIALOGVEHICLECREATEDAT = 91;
    private static final int LAYOUT_DIALOGVEHICLEKEYPASSWORD = 92;
    private static final int LAYOUT_DIALOGVEHICLEKEYSHOW = 93;
    private static final int LAYOUT_DIALOGVEHICLEKNOW = 94;
    private static final int LAYOUT_DIALOGVEHICLENOPERMISSION = 95;
    private static final int LAYOUT_DIALOGVEHICLENOPUBLICKEY = 96;
    private static final int LAYOUT_DIALOGVEHICLEORDER = 97;
    private static final int LAYOUT_DIALOGVEHICLETIP = 98;
    private static final int LAYOUT_DISPLAYIMGMOREINFODIALOG = 99;
    /**
     * (100 - 1) / 50 = 1, so 100 is the last id routed to getDataBinderForMisc.
     */
    private static final int LAYOUT_FRAGMENTCHANGECELLPHONE = 100;
    /**
     * (101 - 1) / 50 = 2 opens the block that createFragmentBinder handles.
     */
    private static final int LAYOUT_FRAGMENTCHATCONVERSATIONLIST = 101;
    private static final int LAYOUT_FRAGMENTCHATDETAIL = 102;
    private static final int LAYOUT_FRAGMENTCOMMUNITYCOMMENTDETAIL = 103;
    private static final int LAYOUT_FRAGMENTCOMMUNITYLIST = 104;
    private static final int LAYOUT_FRAGMENTCOMMUNITYNEW = 105;
    private static final int LAYOUT_FRAGMENTDISCOVER = 106;
    private static final int LAYOUT_FRAGMENTEDITFLEAMARKET = 107;
    private static final int LAYOUT_FRAGMENTFLEAMARKET = 108;
    private static final int LAYOUT_FRAGMENTFLEAMARKETPOSTDETAIL = 109;
    private static final int LAYOUT_FRAGMENTGIGAWEB = 110;
    private static final int LAYOUT_FRAGMENTINPUTPHONENUMBER = 111;
    private static final int LAYOUT_FRAGMENTLISTDISCOUNT = 112;
    private static final int LAYOUT_FRAGMENTLOCATIONSELECTOR = 113;
    private static final int LAYOUT_FRAGMENTMAP = 114;
    private static final int LAYOUT_FRAGMENTME = 115;
    private static final int LAYOUT_FRAGMENTMENEW = 116;
    private static final int LAYOUT_FRAGMENTMYFLEAMARKET = 117;
    private static final int LAYOUT_FRAGMENTNOTIFICATION = 118;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSATTENTION = 119;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSCOMMENT = 120;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSMENTION = 121;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSNOTICE = 122;
    private static final int LAYOUT_FRAGMENTPERMISSIONBOTTOMSHEET = 123;
    private static final int LAYOUT_FRAGMENTPRIVATEBOTTOMSHEET = 124;
    private static final int LAYOUT_FRAGMENTPROFILECOLLECTION = 125;
    private static final int LAYOUT_FRAGMENTPROFILECOMMENT = 126;
    private static final int LAYOUT_FRAGMENTPROFILECOMMUNITY = 127;
    private static final int LAYOUT_FRAGMENTPROFILEEDIT = 128;
    private static final int LAYOUT_FRAGMENTPUBLISHARTICLESTEP1 = 129;
    private static final int LAYOUT_FRAGMENTPUBLISHARTICLESTEP2 = 130;
    private static final int LAYOUT_FRAGMENTRECOMMEND = 131;
    private static final int LAYOUT_FRAGMENTRELATIONSHIPCONTAINER = 132;
    private static final int LAYOUT_FRAGMENTRELATIONSHIPLIST = 133;
    private static final int LAYOUT_FRAGMENTSEARCH = 134;
    private static final int LAYOUT_FRAGMENTSEARCHRESULTCONTAINER = 135;
    private static final int LAYOUT_FRAGMENTSEARCHRESULTSUB = 136;
    private static final int LAYOUT_FRAGMENTSHAREBOTTOMSHEET = 137;
    private static final int LAYOUT_FRAGMENTSHOP = 138;
    private static final int LAYOUT_FRAGMENTSHOP2 = 139;
    private static final int LAYOUT_FRAGMENTTESLAVERSIONHISTORY = 140;
    private static final int LAYOUT_FRAGMENTTOOLSH5VEHICLE = 141;
    private static final int LAYOUT_FRAGMENTUSERCONTACTS = 142;
    private static final int LAYOUT_FRAGMENTVEHICLECHARGINGRECORDDETAILFORWARDACTION = 143;
    private static final int LAYOUT_FRAGMENTVEHICLECLIMATESCHEDULE = 144;
    private static final int LAYOUT_FRAGMENTVEHICLECLIMATESEATHEATER = 145;
    private static final int LAYOUT_FRAGMENTVEHICLECLIMATETEMPCONTROL = 146;
    private static final int LAYOUT_FRAGMENTVEHICLECONTAINER = 147;
    private static final int LAYOUT_FRAGMENTVEHICLECONTROLPANEL = 148;
    private static final int LAYOUT_FRAGMENTVEHICLEDASHBOARD = 149;
    /**
     * Last id for createFragmentBinder: (150 - 1) / 50 = 2.
     */
    private static final int LAYOUT_FRAGMENTVEHICLEDASHBOARD2 = 150;
    /**
     * (151 - 1) / 50 = 3, so the ids from here to 200 go to createVehicleBinder, whatever prefix
     * their layout names carry.
     */
    private static final int LAYOUT_FRAGMENTVEHICLEDEFAULT = 151;
    private static final int LAYOUT_FRAGMENTVEHICLEDETAIL = 152;
    private static final int LAYOUT_FRAGMENTVEHICLEDETAILITEM = 153;
    private static final int LAYOUT_FRAGMENTVEHICLEDETAILTITLE = 154;
    private static final int LAYOUT_FRAGMENTVEHICLENOPERMISSION = 155;
    private static final int LAYOUT_FRAGMENTVEHICLEORDER = 156;
    private static final int LAYOUT_FRAGMENTVEHICLEROUTEHISTORY = 157;
    private static final int LAYOUT_FRAGMENTVEHICLESELECT = 158;
    private static final int LAYOUT_FRAGMENTVERIFYCODE = 159;
    private static final int LAYOUT_FRAGMENTVOTESELECTOR = 160;
    /**
     * Id 161 pairs with the fragment_taldavan_tools resource and tag, not with a layout spelled
     * like the constant.
     */
    private static final int LAYOUT_FRAGMENTXIAOTETOOLS = 161;
    private static final int LAYOUT_INCLUDEACTIONBAR = 162;
    private static final int LAYOUT_INCLUDEUSERPROFILEHEADER = 163;
    private static final int LAYOUT_ITEMARTICLEDRAFT = 164;
    private static final int LAYOUT_ITEMARTICLEREPORT = 165;
    private static final int LAYOUT_ITEMBINDERTITLE = 166;
    private static final int LAYOUT_ITEMCHANNELSELECTOR = 167;
    private static final int LAYOUT_ITEMCHARGEPILE = 168;
    private static final int LAYOUT_ITEMCOMMONTSSIMILARBINDER = 169;
    private static final int LAYOUT_ITEMCOMMUNITY = 170;
    private static final int LAYOUT_ITEMCOMMUNITYCHANNEL = 171;
    private static final int LAYOUT_ITEMCOMMUNITYCOMMENTDETAILREPLY = 172;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILACTION1 = 173;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILCOMMENT = 174;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILCOMMENTCHILD = 175;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILCONTENTARTICLE = 176;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILHEAD = 177;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILHEAD2 = 178;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILINTRODUCTIONCODE = 179;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILTITLE = 180;
    private static final int LAYOUT_ITEMCOMMUNITYDETAILVOTE = 181;
    private static final int LAYOUT_ITEMCOMMUNITYFLEAWEARANDTEAR = 182;
    private static final int LAYOUT_ITEMCOMMUNITYSEARCHACTION = 183;
    private static final int LAYOUT_ITEMCOMMUNITYSIMILARBINDER = 184;
    private static final int LAYOUT_ITEMCUSTOMERVEHICLEKEYICONSELECT = 185;
    private static final int LAYOUT_ITEMCUSTOMERVEHICLEKEYSELECT = 186;
    private static final int LAYOUT_ITEMDIALOGUSERANALYSIS = 187;
    private static final int LAYOUT_ITEMDIALOGVEHICLESELECT = 188;
    private static final int LAYOUT_ITEMDISCOUNT = 189;
    private static final int LAYOUT_ITEMDISCOUNTCHECKHIS = 190;
    private static final int LAYOUT_ITEMDISCOUNTCHECKHISTITLE = 191;
    private static final int LAYOUT_ITEMFLEAMARKETACTION = 192;
    private static final int LAYOUT_ITEMFLEAMARKETPOSTDETAILCOMMENT = 193;
    private static final int LAYOUT_ITEMFLEAMARKETPOSTDETAILCOMMENTSECTION = 194;
    private static final int LAYOUT_ITEMFLEAMARKETPOSTDETAILINFO = 195;
    private static final int LAYOUT_ITEMFLEAMARKETPRICE = 196;
    private static final int LAYOUT_ITEMFLEAMARKETPOST = 197;
    private static final int LAYOUT_ITEMFLEAMARKETPOSTSELF = 198;
    private static final int LAYOUT_ITEMIMAGE = 199;
    /**
     * (200 - 1) / 50 = 3, while 201 would give 4, so 200 closes createVehicleBinder's range.
     */
    private static final int LAYOUT_ITEMLISTDISCOUNT = 200;
    /**
     * Opens block 4, ids 201 to 250, which createItemBinder serves.
     */
    private static final int LAYOUT_ITEMLOCATIONEMPTY = 201;
    private static final int LAYOUT_ITEMLOCATIONSELECTOR = 202;
    private static final int LAYOUT_ITEMMANAGERCHANNEL = 203;
    private static final int LAYOUT_ITEMMAPSEARCHPOI = 204;
    private static final int LAYOUT_ITEMMYCOMMUNITYCOMMENT = 205;
    private static final int LAYOUT_ITEMNOTIFICATIONS = 206;
    private static final int LAYOUT_ITEMRELATIONSHIP = 207;
    private static final int LAYOUT_ITEMREPLYCOMMENT = 208;
    private static final int LAYOUT_ITEMSEARCHALLRESULTUSER = 209;
    private static final int LAYOUT_ITEMSEARCHALLRESULTUSERLIST = 210;
    private static final int LAYOUT_ITEMSEARCHALLRESULTUSERLISTFOOTER = 211;
    private static final int LAYOUT_ITEMSEARCHRESULTARTICLE = 212;
    private static final int LAYOUT_ITEMSEARCHRESULTCOMMUNITY = 213;
    private static final int LAYOUT_ITEMSEARCHRESULTUSER = 214;
    private static final int LAYOUT_ITEMSEARCHSECTIONFLEXBOXITEM = 215;
    private static final int LAYOUT_ITEMSEARCHSECTIONGUIDEHEAD = 216;
    private static final int LAYOUT_ITEMSEARCHSECTIONGUIDEITEM = 217;
    private static final int LAYOUT_ITEMSEARCHSECTIONHISTORY = 218;
    private static final int LAYOUT_ITEMSEARCHSECTIONHOTSEARCH = 219;
    private static final int LAYOUT_ITEMSHAREBOTTOM = 220;
    private static final int LAYOUT_ITEMSTOCKADBINDER = 221;
    private static final int LAYOUT_ITEMSTOCKADDETAILSBINDER = 222;
    private static final int LAYOUT_ITEMTEXT = 223;
    private static final int LAYOUT_ITEMUSERCONTACT = 224;
    private static final int LAYOUT_ITEMVEHICLEDASHSERVICE = 225;
    private static final int LAYOUT_ITEMVEHICLEDASHSTORE = 226;
    private static final int LAYOUT_ITEMVEHICLEDEFAULTKEY = 227;
    private static final int LAYOUT_ITEMVEHICLEDEFAULTKEY2 = 228;
    private static final int LAYOUT_ITEMVEHICLEHISTORYDESC = 229;
    private static final int LAYOUT_ITEMVEHICLELIST = 230;
    private static final int LAYOUT_ITEMVEHICLEORDER = 231;
    private static final int LAYOUT_ITEMVEHICLEORDERSERVICE = 232;
    private static final int LAYOUT_ITEMVEHICLEORDERTRACK = 233;
    private static final int LAYOUT_ITEMVEHICLETESLATOOLBAR = 234;
    private static final int LAYOUT_ITEMVEHICLEUSINGKEY = 235;
    private static final int LAYOUT_LAYOUTCOMMUNITYREPLY = 236;
    private static final int LAYOUT_LAYOUTCOMMUNITYREPLY2 = 237;
    private static final int LAYOUT_LAYOUTMAPROUTE = 238;
    private static final int LAYOUT_LAYOUTMAPSEARCH = 239;
    private static final int LAYOUT_LAYOUTMAPSEARCH2 = 240;
    private static final int LAYOUT_LAYOUTMAPSEARCHRESULT = 241;
    private static final int LAYOUT_LAYOUTSTATIONDETAILSHEET = 242;
    private static final int LAYOUT_LAYOUTTESLAAUTH = 243;
    private static final int LAYOUT_LAYOUTVEHICLECHARGINGLIMITCONFIGURATION = 244;
    private static final int LAYOUT_LAYOUTVEHICLEREGIONPICKER = 245;
    private static final int LAYOUT_LOTTIEMENUITEM = 246;
    private static final int LAYOUT_POPBUBBLE = 247;
    private static final int LAYOUT_POPBUBBLELIST = 248;
    private static final int LAYOUT_PUBLISHSHEET = 249;
    /**
     * Last id of a full block: (250 - 1) / 50 = 4.
     */
    private static final int LAYOUT_PUBLISHSHEET2 = 250;
    /**
     * (251 - 1) / 50 = 5, the block that createMiscBinder covers.
     */
    private static final int LAYOUT_STUBSURFACEVIEW = 251;
    private static final int LAYOUT_UNBINDCARACTIVITY = 252;
    private static final int LAYOUT_VEHICLEAUTHNOTICEDIALOG = 253;
    private static final int LAYOUT_VEHICLEROUTEHISTORYACTIVITY = 254;
    private static final int LAYOUT_VEHICLESETTINGACTIVITY = 255;
    private static final int LAYOUT_VIEWALIYUNPLAY = 256;
    private static final int LAYOUT_VIEWERROR = 257;
    private static final int LAYOUT_VIEWMAPFRAGMENTFILTER = 258;
    private static final int LAYOUT_VIEWSTACKVIEW = 259;
    private static final int LAYOUT_VIEWVOTE = 260;
    private static final int LAYOUT_VIEWVOTESELECTORBUTTON = 261;
    /**
     * Highest local id, and the one out of alphabetical order: fragment_community takes the next
     * free number after the view_ layouts, so ids 1 to 261 keep their values. It equals the count
     * the capacities of layoutIds and LayoutTagMap are sized for.
     */
    private static final int LAYOUT_FRAGMENTCOMMUNITY = 262;

    static {
        // Each put pairs a resource id from R.layout with its local id. The number must equal the
        // LAYOUT_ constant of the same layout, because the create methods switch on the constants,
        // not on these literals; a mismatch would send a view to another layout's case and fail
        // its tag check. If two puts used the same resource id, the later one would replace the
        // earlier.
        layoutIds.put(R.layout.activity_about, 1);
        layoutIds.put(R.layout.activity_article_drafts, 2);
        layoutIds.put(R.layout.activity_article_report, 3);
        layoutIds.put(R.layout.activity_barcode_scanner, 4);
        layoutIds.put(R.layout.activity_base_webview, 5);
        layoutIds.put(R.layout.activity_battery_health, 6);
        layoutIds.put(R.layout.activity_cancellation, 7);
        layoutIds.put(R.layout.activity_cancellation_reason, 8);
        layoutIds.put(R.layout.activity_cancellation_tip, 9);
        layoutIds.put(R.layout.activity_change_cell_phone_number, 10);
        layoutIds.put(R.layout.activity_change_cell_phone_number_send_code, 11);
        layoutIds.put(R.layout.activity_charge_pile_list, 12);
        layoutIds.put(R.layout.activity_chat, 13);
        layoutIds.put(R.layout.activity_chat_list, 14);
        layoutIds.put(R.layout.activity_community_article_preview, 15);
        // Resource activity_community_detail2 is stored under 16, the value of
        // LAYOUT_ACTIVITYCOMMUNITYDETAIL.
        layoutIds.put(R.layout.activity_community_detail2, 16);
        layoutIds.put(R.layout.activity_conversation, 17);
        layoutIds.put(R.layout.activity_crash_recovery, 18);
        layoutIds.put(R.layout.activity_create_moment, 19);
        layoutIds.put(R.layout.activity_developer, 20);
        layoutIds.put(R.layout.activity_discount, 21);
        layoutIds.put(R.layout.activity_discount_check_his, 22);
        layoutIds.put(R.layout.activity_discount_check_result, 23);
        layoutIds.put(R.layout.activity_discount_his, 24);
        layoutIds.put(R.layout.activity_driving_route, 25);
        layoutIds.put(R.layout.activity_feedback, 26);
        layoutIds.put(R.layout.activity_flea_market, 27);
        layoutIds.put(R.layout.activity_flea_market_publish_post, 28);
        layoutIds.put(R.layout.activity_login, 29);
        layoutIds.put(R.layout.activity_login_choose_country, 30);
        layoutIds.put(R.layout.activity_login_interest_car, 31);
        layoutIds.put(R.layout.activity_login_profile, 32);
        layoutIds.put(R.layout.activity_main, 33);
        layoutIds.put(R.layout.activity_mobile_login2, 34);
        layoutIds.put(R.layout.activity_more_setting, 35);
        layoutIds.put(R.layout.activity_notification, 36);
        layoutIds.put(R.layout.activity_personal_charging_station, 37);
        layoutIds.put(R.layout.activity_pile_details, 38);
        layoutIds.put(R.layout.activity_profile, 39);
        layoutIds.put(R.layout.activity_profile_community, 40);
        layoutIds.put(R.layout.activity_profile_edit, 41);
        layoutIds.put(R.layout.activity_publish_article, 42);
        layoutIds.put(R.layout.activity_qrcode, 43);
        layoutIds.put(R.layout.activity_relationship, 44);
        layoutIds.put(R.layout.activity_reply_community_list, 45);
        layoutIds.put(R.layout.activity_reply_flea_market_list, 46);
        layoutIds.put(R.layout.activity_scan_login, 47);
        layoutIds.put(R.layout.activity_scanner, 48);
        layoutIds.put(R.layout.activity_search, 49);
        layoutIds.put(R.layout.activity_send_to_car, 50);
        // Ids up to 50 above this put go to getDataBinderForBaseLayout; from 51 on,
        // getDataBinderForMisc takes over.
        layoutIds.put(R.layout.activity_setting, 51);
        layoutIds.put(R.layout.activity_splash, 52);
        layoutIds.put(R.layout.activity_tesla_auth, 53);
        layoutIds.put(R.layout.activity_tesla_auth_old, 54);
        layoutIds.put(R.layout.activity_tesla_service_center, 55);
        layoutIds.put(R.layout.activity_up_pile, 56);
        layoutIds.put(R.layout.activity_up_pile_before_form, 57);
        layoutIds.put(R.layout.activity_up_pile_form, 58);
        layoutIds.put(R.layout.activity_up_pile_protocol, 59);
        layoutIds.put(R.layout.activity_up_pile_result, 60);
        layoutIds.put(R.layout.activity_up_pile_select_map, 61);
        layoutIds.put(R.layout.activity_user2, 62);
        layoutIds.put(R.layout.activity_vehicle_battery, 63);
        layoutIds.put(R.layout.activity_vehicle_bind_wechat, 64);
        layoutIds.put(R.layout.activity_vehicle_charging_record, 65);
        layoutIds.put(R.layout.activity_vehicle_climate_control, 66);
        layoutIds.put(R.layout.activity_vehicle_driving, 67);
        layoutIds.put(R.layout.activity_vehicle_key_history, 68);
        layoutIds.put(R.layout.activity_vehicle_key_main, 69);
        layoutIds.put(R.layout.activity_vehicle_key_setting, 70);
        layoutIds.put(R.layout.activity_video_full, 71);
        layoutIds.put(R.layout.activity_web, 72);
        layoutIds.put(R.layout.activity_wxentry, 73);
        // Resource activity_taldavan_guide is stored under 74, the value of
        // LAYOUT_ACTIVITYXIAOTEGUIDE.
        layoutIds.put(R.layout.activity_taldavan_guide, 74);
        layoutIds.put(R.layout.activity_youzan, 75);
        layoutIds.put(R.layout.app_update_fragment, 76);
        layoutIds.put(R.layout.bottom_sheet_channel_selector, 77);
        layoutIds.put(R.layout.dialog_community_reply, 78);
        layoutIds.put(R.layout.dialog_create_vehicle_key1, 79);
        layoutIds.put(R.layout.dialog_create_vehicle_key2, 80);
        layoutIds.put(R.layout.dialog_create_vehicle_key3, 81);
        layoutIds.put(R.layout.dialog_default_model_key, 82);
        layoutIds.put(R.layout.dialog_default_model_key2, 83);
        layoutIds.put(R.layout.dialog_msg, 84);
        layoutIds.put(R.layout.dialog_protocol, 85);
        layoutIds.put(R.layout.dialog_select_common, 86);
        layoutIds.put(R.layout.dialog_select_location, 87);
        layoutIds.put(R.layout.dialog_user_analysis, 88);
        layoutIds.put(R.layout.dialog_user_merge, 89);
        layoutIds.put(R.layout.dialog_vehicle_auth_select, 90);
        layoutIds.put(R.layout.dialog_vehicle_created_at, 91);
        layoutIds.put(R.layout.dialog_vehicle_key_password, 92);
        layoutIds.put(R.layout.dialog_vehicle_key_show, 93);
        layoutIds.put(R.layout.dialog_vehicle_know, 94);
        layoutIds.put(R.layout.dialog_vehicle_no_permission, 95);
        layoutIds.put(R.layout.dialog_vehicle_no_public_key, 96);
        layoutIds.put(R.layout.dialog_vehicle_order, 97);
        layoutIds.put(R.layout.dialog_vehicle_tip, 98);
        layoutIds.put(R.layout.display_img_more_info_dialog, 99);
        layoutIds.put(R.layout.fragment_change_cell_phone, 100);
        layoutIds.put(R.layout.fragment_chat_conversation_list, 101);
        layoutIds.put(R.layout.fragment_chat_detail, 102);
        layoutIds.put(R.layout.fragment_community_comment_detail, 103);
        layoutIds.put(R.layout.fragment_community_list, 104);
        layoutIds.put(R.layout.fragment_community_new, 105);
        layoutIds.put(R.layout.fragment_discover, 106);
        layoutIds.put(R.layout.fragment_edit_flea_market, 107);
        layoutIds.put(R.layout.fragment_flea_market, 108);
        layoutIds.put(R.layout.fragment_flea_market_post_detail, 109);
        layoutIds.put(R.layout.fragment_giga_web, 110);
        layoutIds.put(R.layout.fragment_input_phone_number, 111);
        layoutIds.put(R.layout.fragment_list_discount, 112);
        layoutIds.put(R.layout.fragment_location_selector, 113);
        layoutIds.put(R.layout.fragment_map, 114);
        layoutIds.put(R.layout.fragment_me, 115);
        layoutIds.put(R.layout.fragment_me_new, 116);
        layoutIds.put(R.layout.fragment_my_fleamarket, 117);
        layoutIds.put(R.layout.fragment_notification, 118);
        layoutIds.put(R.layout.fragment_notifications_attention, 119);
        layoutIds.put(R.layout.fragment_notifications_comment, 120);
        layoutIds.put(R.layout.fragment_notifications_mention, 121);
        layoutIds.put(R.layout.fragment_notifications_notice, 122);
        layoutIds.put(R.layout.fragment_permission_bottom_sheet, 123);
        layoutIds.put(R.layout.fragment_private_bottom_sheet, 124);
        layoutIds.put(R.layout.fragment_profile_collection, 125);
        layoutIds.put(R.layout.fragment_profile_comment, 126);
        layoutIds.put(R.layout.fragment_profile_community, 127);
        layoutIds.put(R.layout.fragment_profile_edit, 128);
        layoutIds.put(R.layout.fragment_publish_article_step1, 129);
        layoutIds.put(R.layout.fragment_publish_article_step2, 130);
        layoutIds.put(R.layout.fragment_recommend, 131);
        layoutIds.put(R.layout.fragment_relationship_container, 132);
        layoutIds.put(R.layout.fragment_relationship_list, 133);
        layoutIds.put(R.layout.fragment_search, 134);
        layoutIds.put(R.layout.fragment_search_result_container, 135);
        layoutIds.put(R.layout.fragment_search_result_sub, 136);
        layoutIds.put(R.layout.fragment_share_bottom_sheet, 137);
        layoutIds.put(R.layout.fragment_shop, 138);
        layoutIds.put(R.layout.fragment_shop2, 139);
        layoutIds.put(R.layout.fragment_tesla_version_history, 140);
        layoutIds.put(R.layout.fragment_tools_h5_vehicle, 141);
        layoutIds.put(R.layout.fragment_user_contacts, 142);
        layoutIds.put(R.layout.fragment_vehicle_charging_record_detail_forward_action, 143);
        layoutIds.put(R.layout.fragment_vehicle_climate_schedule, 144);
        layoutIds.put(R.layout.fragment_vehicle_climate_seat_heater, 145);
        layoutIds.put(R.layout.fragment_vehicle_climate_temp_control, 146);
        layoutIds.put(R.layout.fragment_vehicle_container, 147);
        layoutIds.put(R.layout.fragment_vehicle_control_panel, 148);
        layoutIds.put(R.layout.fragment_vehicle_dashboard, 149);
        layoutIds.put(R.layout.fragment_vehicle_dashboard2, 150);
        layoutIds.put(R.layout.fragment_vehicle_default, 151);
        layoutIds.put(R.layout.fragment_vehicle_detail, 152);
        layoutIds.put(R.layout.fragment_vehicle_detail_item, 153);
        layoutIds.put(R.layout.fragment_vehicle_detail_title, 154);
        layoutIds.put(R.layout.fragment_vehicle_no_permission, 155);
        layoutIds.put(R.layout.fragment_vehicle_order, 156);
        layoutIds.put(R.layout.fragment_vehicle_route_history, 157);
        layoutIds.put(R.layout.fragment_vehicle_select, 158);
        layoutIds.put(R.layout.fragment_verify_code, 159);
        layoutIds.put(R.layout.fragment_vote_selector, 160);
        // Resource fragment_taldavan_tools is stored under 161, the value of
        // LAYOUT_FRAGMENTXIAOTETOOLS.
        layoutIds.put(R.layout.fragment_taldavan_tools, 161);
        layoutIds.put(R.layout.include_action_bar, 162);
        layoutIds.put(R.layout.include_user_profile_header, 163);
        layoutIds.put(R.layout.item_article_draft, 164);
        layoutIds.put(R.layout.item_article_report, 165);
        layoutIds.put(R.layout.item_binder_title, 166);
        layoutIds.put(R.layout.item_channel_selector, 167);
        layoutIds.put(R.layout.item_charge_pile, 168);
        layoutIds.put(R.layout.item_commonts_similar_binder, 169);
        layoutIds.put(R.layout.item_community, 170);
        layoutIds.put(R.layout.item_community_channel, 171);
        layoutIds.put(R.layout.item_community_comment_detail_reply, 172);
        layoutIds.put(R.layout.item_community_detail_action1, 173);
        layoutIds.put(R.layout.item_community_detail_comment, 174);
        layoutIds.put(R.layout.item_community_detail_comment_child, 175);
        layoutIds.put(R.layout.item_community_detail_content_article, 176);
        layoutIds.put(R.layout.item_community_detail_head, 177);
        layoutIds.put(R.layout.item_community_detail_head2, 178);
        layoutIds.put(R.layout.item_community_detail_introduction_code, 179);
        layoutIds.put(R.layout.item_community_detail_title, 180);
        layoutIds.put(R.layout.item_community_detail_vote, 181);
        layoutIds.put(R.layout.item_community_fleawearandtear, 182);
        layoutIds.put(R.layout.item_community_search_action, 183);
        layoutIds.put(R.layout.item_community_similar_binder, 184);
        layoutIds.put(R.layout.item_customer_vehicle_key_icon_select, 185);
        layoutIds.put(R.layout.item_customer_vehicle_key_select, 186);
        layoutIds.put(R.layout.item_dialog_user_analysis, 187);
        layoutIds.put(R.layout.item_dialog_vehicle_select, 188);
        layoutIds.put(R.layout.item_discount, 189);
        layoutIds.put(R.layout.item_discount_check_his, 190);
        layoutIds.put(R.layout.item_discount_check_his_title, 191);
        layoutIds.put(R.layout.item_flea_market_action, 192);
        layoutIds.put(R.layout.item_flea_market_post_detail_comment, 193);
        layoutIds.put(R.layout.item_flea_market_post_detail_comment_section, 194);
        layoutIds.put(R.layout.item_flea_market_post_detail_info, 195);
        layoutIds.put(R.layout.item_flea_market_price, 196);
        layoutIds.put(R.layout.item_fleamarket_post, 197);
        layoutIds.put(R.layout.item_fleamarket_post_self, 198);
        layoutIds.put(R.layout.item_image, 199);
        layoutIds.put(R.layout.item_list_discount, 200);
        layoutIds.put(R.layout.item_location_empty, 201);
        layoutIds.put(R.layout.item_location_selector, 202);
        layoutIds.put(R.layout.item_manager_channel, 203);
        layoutIds.put(R.layout.item_map_search_poi, 204);
        layoutIds.put(R.layout.item_my_community_comment, 205);
        layoutIds.put(R.layout.item_notifications, 206);
        layoutIds.put(R.layout.item_relationship, 207);
        layoutIds.put(R.layout.item_reply_comment, 208);
        layoutIds.put(R.layout.item_search_all_result_user, 209);
        layoutIds.put(R.layout.item_search_all_result_user_list, 210);
        layoutIds.put(R.layout.item_search_all_result_user_list_footer, 211);
        layoutIds.put(R.layout.item_search_result_article, 212);
        layoutIds.put(R.layout.item_search_result_community, 213);
        layoutIds.put(R.layout.item_search_result_user, 214);
        layoutIds.put(R.layout.item_search_section_flexbox_item, 215);
        layoutIds.put(R.layout.item_search_section_guide_head, 216);
        layoutIds.put(R.layout.item_search_section_guide_item, 217);
        layoutIds.put(R.layout.item_search_section_history, 218);
        layoutIds.put(R.layout.item_search_section_hot_search, 219);
        layoutIds.put(R.layout.item_share_bottom, 220);
        layoutIds.put(R.layout.item_stock_ad_binder, 221);
        layoutIds.put(R.layout.item_stock_ad_details_binder, 222);
        layoutIds.put(R.layout.item_text, 223);
        layoutIds.put(R.layout.item_user_contact, 224);
        layoutIds.put(R.layout.item_vehicle_dash_service, 225);
        layoutIds.put(R.layout.item_vehicle_dash_store, 226);
        layoutIds.put(R.layout.item_vehicle_default_key, 227);
        layoutIds.put(R.layout.item_vehicle_default_key2, 228);
        layoutIds.put(R.layout.item_vehicle_history_desc, 229);
        layoutIds.put(R.layout.item_vehicle_list, 230);
        layoutIds.put(R.layout.item_vehicle_order, 231);
        layoutIds.put(R.layout.item_vehicle_order_service, 232);
        layoutIds.put(R.layout.item_vehicle_order_track, 233);
        layoutIds.put(R.layout.item_vehicle_tesla_toolbar, 234);
        layoutIds.put(R.layout.item_vehicle_using_key, 235);
        layoutIds.put(R.layout.layout_community_reply, 236);
        layoutIds.put(R.layout.layout_community_reply2, 237);
        layoutIds.put(R.layout.layout_map_route, 238);
        layoutIds.put(R.layout.layout_map_search, 239);
        layoutIds.put(R.layout.layout_map_search2, 240);
        layoutIds.put(R.layout.layout_map_search_result, 241);
        layoutIds.put(R.layout.layout_station_detail_sheet, 242);
        layoutIds.put(R.layout.layout_tesla_auth, 243);
        layoutIds.put(R.layout.layout_vehicle_charging_limit_configuration, 244);
        layoutIds.put(R.layout.layout_vehicle_region_picker, 245);
        layoutIds.put(R.layout.lottie_menu_item, 246);
        layoutIds.put(R.layout.pop_bubble, 247);
        layoutIds.put(R.layout.pop_bubble_list, 248);
        layoutIds.put(R.layout.publish_sheet, 249);
        layoutIds.put(R.layout.publish_sheet2, 250);
        layoutIds.put(R.layout.stub_surface_view, 251);
        layoutIds.put(R.layout.unbind_car_activity, 252);
        layoutIds.put(R.layout.vehicle_auth_notice_dialog, 253);
        layoutIds.put(R.layout.vehicle_route_history_activity, 254);
        layoutIds.put(R.layout.vehicle_setting_activity, 255);
        layoutIds.put(R.layout.view_aliyun_play, 256);
        layoutIds.put(R.layout.view_error, 257);
        layoutIds.put(R.layout.view_map_fragment_filter, 258);
        layoutIds.put(R.layout.view_stack_view, 259);
        layoutIds.put(R.layout.view_vote, 260);
        layoutIds.put(R.layout.view_vote_selector_button, 261);
        // Listed last, matching its id of 262. SparseIntArray keeps its keys sorted by resource id
        // whatever the put order and finds them by binary search, so the order of these puts does
        // not change any lookup.
        layoutIds.put(R.layout.fragment_community, 262);
    }

    /**
     * Lists the other mappers whose layouts can be inflated alongside this module's: the data
     * binding base adapters. A layout none of them knows gets no binding.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one mapper added, so the list is never regrown.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A new base-adapter mapper is created on every call, and each caller gets a fresh mutable
        // list; nothing is cached on this mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Name of a BR id, for the data binding debugging messages; null for an id this module does
     * not know.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, which gives the null promised for
        // unknown ids. The first call triggers InnerBrLookup's class initialization, so the
        // reflective scan of BR runs only if a name is ever requested.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class: the JVM initializes it on the first use of sKeys, once and under
     * class-initialization locking. The table is therefore built lazily and never twice, even when
     * two threads make the first call at the same time.
     */
    private static class InnerBrLookup {
        /**
         * Maps each BR field's int value to that field's name.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<>();

        static {
            // getFields returns every public field of BR, inherited ones included, in no
            // guaranteed order. If two fields held the same value, whichever is read last would
            // own that slot.
            for (java.lang.reflect.Field field : BR.class.getFields()) {
                try {
                    // getInt with a null receiver reads a static field. The stored string is the
                    // field name as declared, and convertBrIdToString returns exactly that.
                    sKeys.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException ignored) {
                    // the public static ids of BR are always readable
                }
            }
        }
    }

    /**
     * Resolves one root view to its binding. It returns null when the resource id is not in
     * layoutIds or the local id falls in no block. It throws RuntimeException when the view has no
     * tag, and otherwise delegates. The chosen create method throws IllegalArgumentException when
     * the tag differs from the expected one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss reads 0; for example, a layout from another module gives 0 here and takes the
        // null path.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Checked before the tag, so views of layouts this mapper does not own are declined with
        // null even when they carry no tag.
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once and passed down, so the create method compares the same object that
        // passed the null check.
        Object tag = view.getTag();
        // Only reached for layouts this mapper owns. An untagged root of one of those is treated
        // as an error, not as a miss.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are dispatched in groups of 50
        switch ((localizedLayoutId - 1) / 50) {
            // Ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
            case 0:
                return getDataBinderForBaseLayout(component, view, localizedLayoutId, tag);
            // Ids 51 to 100; for example, 75 gives 74 / 50 = 1.
            case 1:
                return getDataBinderForMisc(component, view, localizedLayoutId, tag);
            // Ids 101 to 150; for example, 128 gives 127 / 50 = 2.
            case 2:
                return createFragmentBinder(component, view, localizedLayoutId, tag);
            // Ids 151 to 200; for example, 199 gives 198 / 50 = 3.
            case 3:
                return createVehicleBinder(component, view, localizedLayoutId, tag);
            // Ids 201 to 250; for example, 250 gives 249 / 50 = 4.
            case 4:
                return createItemBinder(component, view, localizedLayoutId, tag);
            // Ids 251 to 262. This block is not full, so a later id up to 300 would also land
            // here.
            case 5:
                return createMiscBinder(component, view, localizedLayoutId, tag);
            // A local id above 300 would give 6 or more and land here. layoutIds holds no value
            // above 262, and values of 0 or less are filtered out earlier, so with the current
            // table this branch is not taken.
            default:
                return null;
        }
    }

    /**
     * Entry point for a layout whose root is several views. For any arguments it either returns
     * null or throws; it never constructs a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null is returned when there are no views, when the layout is not in layoutIds, or when
        // the first view has a tag. Only an untagged first view of a known layout leads to the
        // exception. The checks short-circuit left to right, so views[0] is read only after the
        // length test.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) return null;
        else throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a root-view tag string to the integer stored for it in LayoutTagMap; 0
     * means no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key in get, but returning early gives 0 for a missing tag
        // without touching the map.
        if (tag == null) return 0;
        // The match is exact and case-sensitive: "layout/activity_about_0" matches, but
        // "layout/activity_about" does not.
        Integer tmpVal = LayoutTagMap.layoutTagIds.get(tag);
        // A missing key yields null, which becomes 0; otherwise the stored Integer is unboxed.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Static holder for the tag table. As a separate nested class it is initialized on the first
     * access to layoutTagIds, not when the outer mapper loads, so code that only binds views never
     * fills this map.
     */
    public static class LayoutTagMap {
        /**
         * Sized for the 262 tags registered below. With HashMap's default load factor the table
         * still resizes once past about 196 entries. The capacity does not limit how many entries
         * it can hold.
         */
        public static final HashMap<String, Integer> layoutTagIds = new HashMap<>(262);

        static {
            // Each call registers four layout tags with their layout ids
            StringUtils.putPairs(R.layout.activity_about, layoutTagIds, "layout/activity_about_0", R.layout.activity_article_drafts, "layout/activity_article_drafts_0", R.layout.activity_article_report, "layout/activity_article_report_0", R.layout.activity_barcode_scanner, "layout/activity_barcode_scanner_0");
            // Ids 5 to 8. Call k, counting from 0, covers ids 4k + 1 to 4k + 4. Each tag here must
            // equal, character for character, the literal that the case for that id compares with,
            // or the two lookups will disagree about the layout.
            StringUtils.putPairs(R.layout.activity_base_webview, layoutTagIds, "layout/activity_base_webview_0", R.layout.activity_battery_health, "layout/activity_battery_health_0", R.layout.activity_cancellation, "layout/activity_cancellation_0", R.layout.activity_cancellation_reason, "layout/activity_cancellation_reason_0");
            StringUtils.putPairs(R.layout.activity_cancellation_tip, layoutTagIds, "layout/activity_cancellation_tip_0", R.layout.activity_change_cell_phone_number, "layout/activity_change_cell_phone_number_0", R.layout.activity_change_cell_phone_number_send_code, "layout/activity_change_cell_phone_number_send_code_0", R.layout.activity_charge_pile_list, "layout/activity_charge_pile_list_0");
            StringUtils.putPairs(R.layout.activity_chat, layoutTagIds, "layout/activity_chat_0", R.layout.activity_chat_list, "layout/activity_chat_list_0", R.layout.activity_community_article_preview, "layout/activity_community_article_preview_0", R.layout.activity_community_detail2, "layout/activity_community_detail2_0");
            StringUtils.putPairs(R.layout.activity_conversation, layoutTagIds, "layout/activity_conversation_0", R.layout.activity_crash_recovery, "layout/activity_crash_recovery_0", R.layout.activity_create_moment, "layout/activity_create_moment_0", R.layout.activity_developer, "layout/activity_developer_0");
            // Ids 21 to 24, the four discount activity tags.
            StringUtils.putPairs(R.layout.activity_discount, layoutTagIds, "layout/activity_discount_0", R.layout.activity_discount_check_his, "layout/activity_discount_check_his_0", R.layout.activity_discount_check_result, "layout/activity_discount_check_result_0", R.layout.activity_discount_his, "layout/activity_discount_his_0");
            StringUtils.putPairs(R.layout.activity_driving_route, layoutTagIds, "layout/activity_driving_route_0", R.layout.activity_feedback, "layout/activity_feedback_0", R.layout.activity_flea_market, "layout/activity_flea_market_0", R.layout.activity_flea_market_publish_post, "layout/activity_flea_market_publish_post_0");
            StringUtils.putPairs(R.layout.activity_login, layoutTagIds, "layout/activity_login_0", R.layout.activity_login_choose_country, "layout/activity_login_choose_country_0", R.layout.activity_login_interest_car, "layout/activity_login_interest_car_0", R.layout.activity_login_profile, "layout/activity_login_profile_0");
            StringUtils.putPairs(R.layout.activity_main, layoutTagIds, "layout/activity_main_0", R.layout.activity_mobile_login2, "layout/activity_mobile_login2_0", R.layout.activity_more_setting, "layout/activity_more_setting_0", R.layout.activity_notification, "layout/activity_notification_0");
            StringUtils.putPairs(R.layout.activity_personal_charging_station, layoutTagIds, "layout/activity_personal_charging_station_0", R.layout.activity_pile_details, "layout/activity_pile_details_0", R.layout.activity_profile, "layout/activity_profile_0", R.layout.activity_profile_community, "layout/activity_profile_community_0");
            StringUtils.putPairs(R.layout.activity_profile_edit, layoutTagIds, "layout/activity_profile_edit_0", R.layout.activity_publish_article, "layout/activity_publish_article_0", R.layout.activity_qrcode, "layout/activity_qrcode_0", R.layout.activity_relationship, "layout/activity_relationship_0");
            StringUtils.putPairs(R.layout.activity_reply_community_list, layoutTagIds, "layout/activity_reply_community_list_0", R.layout.activity_reply_flea_market_list, "layout/activity_reply_flea_market_list_0", R.layout.activity_scan_login, "layout/activity_scan_login_0", R.layout.activity_scanner, "layout/activity_scanner_0");
            // Ids 49 to 52. The groups of four do not follow the dispatch blocks of 50, so this
            // call mixes tags whose layouts getDataBinder sends to two different create methods.
            StringUtils.putPairs(R.layout.activity_search, layoutTagIds, "layout/activity_search_0", R.layout.activity_send_to_car, "layout/activity_send_to_car_0", R.layout.activity_setting, "layout/activity_setting_0", R.layout.activity_splash, "layout/activity_splash_0");
            StringUtils.putPairs(R.layout.activity_tesla_auth, layoutTagIds, "layout/activity_tesla_auth_0", R.layout.activity_tesla_auth_old, "layout/activity_tesla_auth_old_0", R.layout.activity_tesla_service_center, "layout/activity_tesla_service_center_0", R.layout.activity_up_pile, "layout/activity_up_pile_0");
            StringUtils.putPairs(R.layout.activity_up_pile_before_form, layoutTagIds, "layout/activity_up_pile_before_form_0", R.layout.activity_up_pile_form, "layout/activity_up_pile_form_0", R.layout.activity_up_pile_protocol, "layout/activity_up_pile_protocol_0", R.layout.activity_up_pile_result, "layout/activity_up_pile_result_0");
            StringUtils.putPairs(R.layout.activity_up_pile_select_map, layoutTagIds, "layout/activity_up_pile_select_map_0", R.layout.activity_user2, "layout/activity_user2_0", R.layout.activity_vehicle_battery, "layout/activity_vehicle_battery_0", R.layout.activity_vehicle_bind_wechat, "layout/activity_vehicle_bind_wechat_0");
            StringUtils.putPairs(R.layout.activity_vehicle_charging_record, layoutTagIds, "layout/activity_vehicle_charging_record_0", R.layout.activity_vehicle_climate_control, "layout/activity_vehicle_climate_control_0", R.layout.activity_vehicle_driving, "layout/activity_vehicle_driving_0", R.layout.activity_vehicle_key_history, "layout/activity_vehicle_key_history_0");
            StringUtils.putPairs(R.layout.activity_vehicle_key_main, layoutTagIds, "layout/activity_vehicle_key_main_0", R.layout.activity_vehicle_key_setting, "layout/activity_vehicle_key_setting_0", R.layout.activity_video_full, "layout/activity_video_full_0", R.layout.activity_web, "layout/activity_web_0");
            // Ids 73 to 76, including layout/activity_taldavan_guide_0, the tag that the case for
            // 74 expects.
            StringUtils.putPairs(R.layout.activity_wxentry, layoutTagIds, "layout/activity_wxentry_0", R.layout.activity_taldavan_guide, "layout/activity_taldavan_guide_0", R.layout.activity_youzan, "layout/activity_youzan_0", R.layout.app_update_fragment, "layout/app_update_fragment_0");
            StringUtils.putPairs(R.layout.bottom_sheet_channel_selector, layoutTagIds, "layout/bottom_sheet_channel_selector_0", R.layout.dialog_community_reply, "layout/dialog_community_reply_0", R.layout.dialog_create_vehicle_key1, "layout/dialog_create_vehicle_key1_0", R.layout.dialog_create_vehicle_key2, "layout/dialog_create_vehicle_key2_0");
            StringUtils.putPairs(R.layout.dialog_create_vehicle_key3, layoutTagIds, "layout/dialog_create_vehicle_key3_0", R.layout.dialog_default_model_key, "layout/dialog_default_model_key_0", R.layout.dialog_default_model_key2, "layout/dialog_default_model_key2_0", R.layout.dialog_msg, "layout/dialog_msg_0");
            StringUtils.putPairs(R.layout.dialog_protocol, layoutTagIds, "layout/dialog_protocol_0", R.layout.dialog_select_common, "layout/dialog_select_common_0", R.layout.dialog_select_location, "layout/dialog_select_location_0", R.layout.dialog_user_analysis, "layout/dialog_user_analysis_0");
            StringUtils.putPairs(R.layout.dialog_user_merge, layoutTagIds, "layout/dialog_user_merge_0", R.layout.dialog_vehicle_auth_select, "layout/dialog_vehicle_auth_select_0", R.layout.dialog_vehicle_created_at, "layout/dialog_vehicle_created_at_0", R.layout.dialog_vehicle_key_password, "layout/dialog_vehicle_key_password_0");
            StringUtils.putPairs(R.layout.dialog_vehicle_key_show, layoutTagIds, "layout/dialog_vehicle_key_show_0", R.layout.dialog_vehicle_know, "layout/dialog_vehicle_know_0", R.layout.dialog_vehicle_no_permission, "layout/dialog_vehicle_no_permission_0", R.layout.dialog_vehicle_no_public_key, "layout/dialog_vehicle_no_public_key_0");
            // Ids 97 to 100, the end of block 1.
            StringUtils.putPairs(R.layout.dialog_vehicle_order, layoutTagIds, "layout/dialog_vehicle_order_0", R.layout.dialog_vehicle_tip, "layout/dialog_vehicle_tip_0", R.layout.display_img_more_info_dialog, "layout/display_img_more_info_dialog_0", R.layout.fragment_change_cell_phone, "layout/fragment_change_cell_phone_0");
            // Ids 101 to 104. 100 divides by 4, so block 2 begins at the start of a call.
            StringUtils.putPairs(R.layout.fragment_chat_conversation_list, layoutTagIds, "layout/fragment_chat_conversation_list_0", R.layout.fragment_chat_detail, "layout/fragment_chat_detail_0", R.layout.fragment_community_comment_detail, "layout/fragment_community_comment_detail_0", R.layout.fragment_community_list, "layout/fragment_community_list_0");
            StringUtils.putPairs(R.layout.fragment_community_new, layoutTagIds, "layout/fragment_community_new_0", R.layout.fragment_discover, "layout/fragment_discover_0", R.layout.fragment_edit_flea_market, "layout/fragment_edit_flea_market_0", R.layout.fragment_flea_market, "layout/fragment_flea_market_0");
            StringUtils.putPairs(R.layout.fragment_flea_market_post_detail, layoutTagIds, "layout/fragment_flea_market_post_detail_0", R.layout.fragment_giga_web, "layout/fragment_giga_web_0", R.layout.fragment_input_phone_number, "layout/fragment_input_phone_number_0", R.layout.fragment_list_discount, "layout/fragment_list_discount_0");
            StringUtils.putPairs(R.layout.fragment_location_selector, layoutTagIds, "layout/fragment_location_selector_0", R.layout.fragment_map, "layout/fragment_map_0", R.layout.fragment_me, "layout/fragment_me_0", R.layout.fragment_me_new, "layout/fragment_me_new_0");
            StringUtils.putPairs(R.layout.fragment_my_fleamarket, layoutTagIds, "layout/fragment_my_fleamarket_0", R.layout.fragment_notification, "layout/fragment_notification_0", R.layout.fragment_notifications_attention, "layout/fragment_notifications_attention_0", R.layout.fragment_notifications_comment, "layout/fragment_notifications_comment_0");
            StringUtils.putPairs(R.layout.fragment_notifications_mention, layoutTagIds, "layout/fragment_notifications_mention_0", R.layout.fragment_notifications_notice, "layout/fragment_notifications_notice_0", R.layout.fragment_permission_bottom_sheet, "layout/fragment_permission_bottom_sheet_0", R.layout.fragment_private_bottom_sheet, "layout/fragment_private_bottom_sheet_0");
            StringUtils.putPairs(R.layout.fragment_profile_collection, layoutTagIds, "layout/fragment_profile_collection_0", R.layout.fragment_profile_comment, "layout/fragment_profile_comment_0", R.layout.fragment_profile_community, "layout/fragment_profile_community_0", R.layout.fragment_profile_edit, "layout/fragment_profile_edit_0");
            StringUtils.putPairs(R.layout.fragment_publish_article_step1, layoutTagIds, "layout/fragment_publish_article_step1_0", R.layout.fragment_publish_article_step2, "layout/fragment_publish_article_step2_0", R.layout.fragment_recommend, "layout/fragment_recommend_0", R.layout.fragment_relationship_container, "layout/fragment_relationship_container_0");
            StringUtils.putPairs(R.layout.fragment_relationship_list, layoutTagIds, "layout/fragment_relationship_list_0", R.layout.fragment_search, "layout/fragment_search_0", R.layout.fragment_search_result_container, "layout/fragment_search_result_container_0", R.layout.fragment_search_result_sub, "layout/fragment_search_result_sub_0");
            StringUtils.putPairs(R.layout.fragment_share_bottom_sheet, layoutTagIds, "layout/fragment_share_bottom_sheet_0", R.layout.fragment_shop, "layout/fragment_shop_0", R.layout.fragment_shop2, "layout/fragment_shop2_0", R.layout.fragment_tesla_version_history, "layout/fragment_tesla_version_history_0");
            StringUtils.putPairs(R.layout.fragment_tools_h5_vehicle, layoutTagIds, "layout/fragment_tools_h5_vehicle_0", R.layout.fragment_user_contacts, "layout/fragment_user_contacts_0", R.layout.fragment_vehicle_charging_record_detail_forward_action, "layout/fragment_vehicle_charging_record_detail_forward_action_0", R.layout.fragment_vehicle_climate_schedule, "layout/fragment_vehicle_climate_schedule_0");
            StringUtils.putPairs(R.layout.fragment_vehicle_climate_seat_heater, layoutTagIds, "layout/fragment_vehicle_climate_seat_heater_0", R.layout.fragment_vehicle_climate_temp_control, "layout/fragment_vehicle_climate_temp_control_0", R.layout.fragment_vehicle_container, "layout/fragment_vehicle_container_0", R.layout.fragment_vehicle_control_panel, "layout/fragment_vehicle_control_panel_0");
            // Ids 149 to 152, another call that straddles a block boundary, between 150 and 151.
            StringUtils.putPairs(R.layout.fragment_vehicle_dashboard, layoutTagIds, "layout/fragment_vehicle_dashboard_0", R.layout.fragment_vehicle_dashboard2, "layout/fragment_vehicle_dashboard2_0", R.layout.fragment_vehicle_default, "layout/fragment_vehicle_default_0", R.layout.fragment_vehicle_detail, "layout/fragment_vehicle_detail_0");
            StringUtils.putPairs(R.layout.fragment_vehicle_detail_item, layoutTagIds, "layout/fragment_vehicle_detail_item_0", R.layout.fragment_vehicle_detail_title, "layout/fragment_vehicle_detail_title_0", R.layout.fragment_vehicle_no_permission, "layout/fragment_vehicle_no_permission_0", R.layout.fragment_vehicle_order, "layout/fragment_vehicle_order_0");
            StringUtils.putPairs(R.layout.fragment_vehicle_route_history, layoutTagIds, "layout/fragment_vehicle_route_history_0", R.layout.fragment_vehicle_select, "layout/fragment_vehicle_select_0", R.layout.fragment_verify_code, "layout/fragment_verify_code_0", R.layout.fragment_vote_selector, "layout/fragment_vote_selector_0");
            // Ids 161 to 164, including layout/fragment_taldavan_tools_0 for the case at 161.
            StringUtils.putPairs(R.layout.fragment_taldavan_tools, layoutTagIds, "layout/fragment_taldavan_tools_0", R.layout.include_action_bar, "layout/include_action_bar_0", R.layout.include_user_profile_header, "layout/include_user_profile_header_0", R.layout.item_article_draft, "layout/item_article_draft_0");
            StringUtils.putPairs(R.layout.item_article_report, layoutTagIds, "layout/item_article_report_0", R.layout.item_binder_title, "layout/item_binder_title_0", R.layout.item_channel_selector, "layout/item_channel_selector_0", R.layout.item_charge_pile, "layout/item_charge_pile_0");
            StringUtils.putPairs(R.layout.item_commonts_similar_binder, layoutTagIds, "layout/item_commonts_similar_binder_0", R.layout.item_community, "layout/item_community_0", R.layout.item_community_channel, "layout/item_community_channel_0", R.layout.item_community_comment_detail_reply, "layout/item_community_comment_detail_reply_0");
            StringUtils.putPairs(R.layout.item_community_detail_action1, layoutTagIds, "layout/item_community_detail_action1_0", R.layout.item_community_detail_comment, "layout/item_community_detail_comment_0", R.layout.item_community_detail_comment_child, "layout/item_community_detail_comment_child_0", R.layout.item_community_detail_content_article, "layout/item_community_detail_content_article_0");
            StringUtils.putPairs(R.layout.item_community_detail_head, layoutTagIds, "layout/item_community_detail_head_0", R.layout.item_community_detail_head2, "layout/item_community_detail_head2_0", R.layout.item_community_detail_introduction_code, "layout/item_community_detail_introduction_code_0", R.layout.item_community_detail_title, "layout/item_community_detail_title_0");
            StringUtils.putPairs(R.layout.item_community_detail_vote, layoutTagIds, "layout/item_community_detail_vote_0", R.layout.item_community_fleawearandtear, "layout/item_community_fleawearandtear_0", R.layout.item_community_search_action, "layout/item_community_search_action_0", R.layout.item_community_similar_binder, "layout/item_community_similar_binder_0");
            StringUtils.putPairs(R.layout.item_customer_vehicle_key_icon_select, layoutTagIds, "layout/item_customer_vehicle_key_icon_select_0", R.layout.item_customer_vehicle_key_select, "layout/item_customer_vehicle_key_select_0", R.layout.item_dialog_user_analysis, "layout/item_dialog_user_analysis_0", R.layout.item_dialog_vehicle_select, "layout/item_dialog_vehicle_select_0");
            StringUtils.putPairs(R.layout.item_discount, layoutTagIds, "layout/item_discount_0", R.layout.item_discount_check_his, "layout/item_discount_check_his_0", R.layout.item_discount_check_his_title, "layout/item_discount_check_his_title_0", R.layout.item_flea_market_action, "layout/item_flea_market_action_0");
            StringUtils.putPairs(R.layout.item_flea_market_post_detail_comment, layoutTagIds, "layout/item_flea_market_post_detail_comment_0", R.layout.item_flea_market_post_detail_comment_section, "layout/item_flea_market_post_detail_comment_section_0", R.layout.item_flea_market_post_detail_info, "layout/item_flea_market_post_detail_info_0", R.layout.item_flea_market_price, "layout/item_flea_market_price_0");
            StringUtils.putPairs(R.layout.item_fleamarket_post, layoutTagIds, "layout/item_fleamarket_post_0", R.layout.item_fleamarket_post_self, "layout/item_fleamarket_post_self_0", R.layout.item_image, "layout/item_image_0", R.layout.item_list_discount, "layout/item_list_discount_0");
            // Ids 201 to 204. Block 4 opens on a call boundary, since 200 = 4 × 50.
            StringUtils.putPairs(R.layout.item_location_empty, layoutTagIds, "layout/item_location_empty_0", R.layout.item_location_selector, "layout/item_location_selector_0", R.layout.item_manager_channel, "layout/item_manager_channel_0", R.layout.item_map_search_poi, "layout/item_map_search_poi_0");
            StringUtils.putPairs(R.layout.item_my_community_comment, layoutTagIds, "layout/item_my_community_comment_0", R.layout.item_notifications, "layout/item_notifications_0", R.layout.item_relationship, "layout/item_relationship_0", R.layout.item_reply_comment, "layout/item_reply_comment_0");
            StringUtils.putPairs(R.layout.item_search_all_result_user, layoutTagIds, "layout/item_search_all_result_user_0", R.layout.item_search_all_result_user_list, "layout/item_search_all_result_user_list_0", R.layout.item_search_all_result_user_list_footer, "layout/item_search_all_result_user_list_footer_0", R.layout.item_search_result_article, "layout/item_search_result_article_0");
            StringUtils.putPairs(R.layout.item_search_result_community, layoutTagIds, "layout/item_search_result_community_0", R.layout.item_search_result_user, "layout/item_search_result_user_0", R.layout.item_search_section_flexbox_item, "layout/item_search_section_flexbox_item_0", R.layout.item_search_section_guide_head, "layout/item_search_section_guide_head_0");
            StringUtils.putPairs(R.layout.item_search_section_guide_item, layoutTagIds, "layout/item_search_section_guide_item_0", R.layout.item_search_section_history, "layout/item_search_section_history_0", R.layout.item_search_section_hot_search, "layout/item_search_section_hot_search_0", R.layout.item_share_bottom, "layout/item_share_bottom_0");
            StringUtils.putPairs(R.layout.item_stock_ad_binder, layoutTagIds, "layout/item_stock_ad_binder_0", R.layout.item_stock_ad_details_binder, "layout/item_stock_ad_details_binder_0", R.layout.item_text, "layout/item_text_0", R.layout.item_user_contact, "layout/item_user_contact_0");
            StringUtils.putPairs(R.layout.item_vehicle_dash_service, layoutTagIds, "layout/item_vehicle_dash_service_0", R.layout.item_vehicle_dash_store, "layout/item_vehicle_dash_store_0", R.layout.item_vehicle_default_key, "layout/item_vehicle_default_key_0", R.layout.item_vehicle_default_key2, "layout/item_vehicle_default_key2_0");
            StringUtils.putPairs(R.layout.item_vehicle_history_desc, layoutTagIds, "layout/item_vehicle_history_desc_0", R.layout.item_vehicle_list, "layout/item_vehicle_list_0", R.layout.item_vehicle_order, "layout/item_vehicle_order_0", R.layout.item_vehicle_order_service, "layout/item_vehicle_order_service_0");
            StringUtils.putPairs(R.layout.item_vehicle_order_track, layoutTagIds, "layout/item_vehicle_order_track_0", R.layout.item_vehicle_tesla_toolbar, "layout/item_vehicle_tesla_toolbar_0", R.layout.item_vehicle_using_key, "layout/item_vehicle_using_key_0", R.layout.layout_community_reply, "layout/layout_community_reply_0");
            StringUtils.putPairs(R.layout.layout_community_reply2, layoutTagIds, "layout/layout_community_reply2_0", R.layout.layout_map_route, "layout/layout_map_route_0", R.layout.layout_map_search, "layout/layout_map_search_0", R.layout.layout_map_search2, "layout/layout_map_search2_0");
            StringUtils.putPairs(R.layout.layout_map_search_result, layoutTagIds, "layout/layout_map_search_result_0", R.layout.layout_station_detail_sheet, "layout/layout_station_detail_sheet_0", R.layout.layout_tesla_auth, "layout/layout_tesla_auth_0", R.layout.layout_vehicle_charging_limit_configuration, "layout/layout_vehicle_charging_limit_configuration_0");
            StringUtils.putPairs(R.layout.layout_vehicle_region_picker, layoutTagIds, "layout/layout_vehicle_region_picker_0", R.layout.lottie_menu_item, "layout/lottie_menu_item_0", R.layout.pop_bubble, "layout/pop_bubble_0", R.layout.pop_bubble_list, "layout/pop_bubble_list_0");
            // Ids 249 to 252, straddling blocks 4 and 5.
            StringUtils.putPairs(R.layout.publish_sheet, layoutTagIds, "layout/publish_sheet_0", R.layout.publish_sheet2, "layout/publish_sheet2_0", R.layout.stub_surface_view, "layout/stub_surface_view_0", R.layout.unbind_car_activity, "layout/unbind_car_activity_0");
            StringUtils.putPairs(R.layout.vehicle_auth_notice_dialog, layoutTagIds, "layout/vehicle_auth_notice_dialog_0", R.layout.vehicle_route_history_activity, "layout/vehicle_route_history_activity_0", R.layout.vehicle_setting_activity, "layout/vehicle_setting_activity_0", R.layout.view_aliyun_play, "layout/view_aliyun_play_0");
            // Ids 257 to 260, the final call of the grouped registrations.
            StringUtils.putPairs(R.layout.view_error, layoutTagIds, "layout/view_error_0", R.layout.view_map_fragment_filter, "layout/view_map_fragment_filter_0", R.layout.view_stack_view, "layout/view_stack_view_0", R.layout.view_vote, "layout/view_vote_0");
            // 262 layouts do not split evenly into groups of four (65 × 4 = 260), so the last two
            // are added on their own. Unlike the calls above, this passes the tag as the key and the
            // resource id as the value, the same direction getLayoutId reads.
            layoutTagIds.put("layout/view_vote_selector_button_0", R.layout.view_vote_selector_button);
            // Id 262 is registered here, outside the groups of four; its tag is the one the case
            // for 262 in createMiscBinder compares with.
            layoutTagIds.put("layout/fragment_community_0", R.layout.fragment_community);
        }
    }

    /**
     * Handles block 0, local ids 1 to 50. Every id in that range has a case, so for an id that
     * getDataBinder sends here the result is a binding or an exception, never the default null.
     */
    private ViewDataBinding getDataBinderForBaseLayout(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 1, the lowest local id: (1 - 1) / 50 = 0 sends it here. The literal is the
            // receiver of equals, so even a null tag yields false and reaches the throw instead of
            // a NullPointerException.
            case LAYOUT_ACTIVITYABOUT /* 1 */:
                if ("layout/activity_about_0".equals(tag)) {
                    return new AboutBinding2(component, view);
                }
                // StringUtils.concat builds the message from the layout name and the received tag,
                // so the exception shows which tag actually arrived.
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_about is invalid. Received: ", tag));
            // Id 2. Only the exact string for activity_article_drafts passes. A tag for any other
            // layout, even one with a binding of its own, makes this case throw.
            case LAYOUT_ACTIVITYARTICLEDRAFTS /* 2 */:
                if ("layout/activity_article_drafts_0".equals(tag)) {
                    return new ListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_article_drafts is invalid. Received: ", tag));
            // Id 3. The binding is built with a direct constructor call, so its class must exist
            // when this mapper is compiled.
            case LAYOUT_ACTIVITYARTICLEREPORT /* 3 */:
                if ("layout/activity_article_report_0".equals(tag)) {
                    return new ConfirmRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_article_report is invalid. Received: ", tag));
            // Id 4. A tag that is not a String, such as an Integer, never equals the literal and
            // so ends in IllegalArgumentException.
            case LAYOUT_ACTIVITYBARCODESCANNER /* 4 */:
                if ("layout/activity_barcode_scanner_0".equals(tag)) {
                    return new CameraBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_barcode_scanner is invalid. Received: ", tag));
            // Id 5. The tag is compared before construction, so a rejected view never has a
            // binding partly built on it.
            case LAYOUT_ACTIVITYBASEWEBVIEW /* 5 */:
                if ("layout/activity_base_webview_0".equals(tag)) {
                    return new WebPageBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_base_webview is invalid. Received: ", tag));
            // Id 6 goes through newBinding: the class is found by name at run time. A wrong or
            // absent class name still compiles and fails only when this layout is bound, as
            // IllegalStateException.
            case LAYOUT_ACTIVITYBATTERYHEALTH /* 6 */:
                if ("layout/activity_battery_health_0".equals(tag)) {
                    return newBinding("app.databinding.ActivityVehicleBatteryHealthBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_battery_health is invalid. Received: ", tag));
            // Id 7. Ids 8 and 9 share the cancellation prefix, but each has its own full tag, so
            // the three cases never accept each other's views.
            case LAYOUT_ACTIVITYCANCELLATION /* 7 */:
                if ("layout/activity_cancellation_0".equals(tag)) {
                    return new TipsGuideBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_cancellation is invalid. Received: ", tag));
            // Id 8, built by class name. The named class needs a constructor taking exactly
            // (DataBindingComponent, View), or newBinding reports the lookup failure as
            // IllegalStateException.
            case LAYOUT_ACTIVITYCANCELLATIONREASON /* 8 */:
                if ("layout/activity_cancellation_reason_0".equals(tag)) {
                    return newBinding("app.databinding.CancelReasonBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_cancellation_reason is invalid. Received: ", tag));
            // Id 9, also by class name. An exception thrown inside the binding's constructor
            // arrives wrapped, first in InvocationTargetException and then in
            // IllegalStateException.
            case LAYOUT_ACTIVITYCANCELLATIONTIP /* 9 */:
                if ("layout/activity_cancellation_tip_0".equals(tag)) {
                    return newBinding("app.databinding.WebViewActivityBinding3", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_cancellation_tip is invalid. Received: ", tag));
            // Id 10. Id 11's tag adds _send_code before _0. equals compares whole strings, so
            // neither case accepts the other's tag.
            case LAYOUT_ACTIVITYCHANGECELLPHONENUMBER /* 10 */:
                if ("layout/activity_change_cell_phone_number_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_change_cell_phone_number is invalid. Received: ", tag));
            // Id 11, built directly; compare id 10 above, whose tag shares everything before
            // _send_code.
            case LAYOUT_ACTIVITYCHANGECELLPHONENUMBERSENDCODE /* 11 */:
                if ("layout/activity_change_cell_phone_number_send_code_0".equals(tag)) {
                    return new PhoneInputBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_change_cell_phone_number_send_code is invalid. Received: ", tag));
            // Id 12, built by class name. newBinding uses Class.forName, so this class is looked
            // up only when this case runs, not when the mapper loads.
            case LAYOUT_ACTIVITYCHARGEPILELIST /* 12 */:
                if ("layout/activity_charge_pile_list_0".equals(tag)) {
                    return newBinding("app.databinding.GarteVexListBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_charge_pile_list is invalid. Received: ", tag));
            // Id 13. Ids 13 and 14 both start with activity_chat, and only the exact tag decides
            // between them.
            case LAYOUT_ACTIVITYCHAT /* 13 */:
                if ("layout/activity_chat_0".equals(tag)) {
                    return new ConversationBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_chat is invalid. Received: ", tag));
            // Id 14, built directly. The thrown message names activity_chat_list, so a rejection
            // here can be told apart from one at id 13.
            case LAYOUT_ACTIVITYCHATLIST /* 14 */:
                if ("layout/activity_chat_list_0".equals(tag)) {
                    return new TitleBarContainerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_chat_list is invalid. Received: ", tag));
            // Id 15, direct construction. A mismatch throws rather than returning null, so this
            // switch's default never answers for a known id.
            case LAYOUT_ACTIVITYCOMMUNITYARTICLEPREVIEW /* 15 */:
                if ("layout/activity_community_article_preview_0".equals(tag)) {
                    return new ArticleDetailBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_community_article_preview is invalid. Received: ", tag));
            // Id 16 expects the tag with the trailing 2, activity_community_detail2_0, although
            // the constant name ends without it. The binding is built by class name.
            case LAYOUT_ACTIVITYCOMMUNITYDETAIL /* 16 */:
                if ("layout/activity_community_detail2_0".equals(tag)) {
                    return newBinding("app.databinding.CommunityDetailBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_community_detail2 is invalid. Received: ", tag));
            // Id 17. Once the tag matches, the binding is built directly, with no further check.
            case LAYOUT_ACTIVITYCONVERSATION /* 17 */:
                if ("layout/activity_conversation_0".equals(tag)) {
                    return new TitleContainerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_conversation is invalid. Received: ", tag));
            // Id 18, built by class name. newBinding looks the class up afresh on each call, so
            // binding this layout many times repeats the reflective lookup.
            case LAYOUT_ACTIVITYCRASHRECOVERY /* 18 */:
                if ("layout/activity_crash_recovery_0".equals(tag)) {
                    return newBinding("app.databinding.CrashRecoveryBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_crash_recovery is invalid. Received: ", tag));
            // Id 19, by class name. The class name is a fixed string, so renaming the binding
            // class means editing this literal; the compiler will not flag it.
            case LAYOUT_ACTIVITYCREATEMOMENT /* 19 */:
                if ("layout/activity_create_moment_0".equals(tag)) {
                    return newBinding("app.databinding.ActivityCreateMomentBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_create_moment is invalid. Received: ", tag));
            // Id 20, built by name through newBinding, like ids 18 and 19 before it.
            case LAYOUT_ACTIVITYDEVELOPER /* 20 */:
                if ("layout/activity_developer_0".equals(tag)) {
                    return newBinding("app.databinding.DeveloperActivityBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_developer is invalid. Received: ", tag));
            // Id 21. Ids 21 to 24 share the activity_discount prefix; each has its own tag and
            // case.
            case LAYOUT_ACTIVITYDISCOUNT /* 21 */:
                if ("layout/activity_discount_0".equals(tag)) {
                    return new HistoryTabBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_discount is invalid. Received: ", tag));
            // Id 22, direct. This tag ends _check_his_0, and id 24's ends _his_0 without check_,
            // so neither matches the other.
            case LAYOUT_ACTIVITYDISCOUNTCHECKHIS /* 22 */:
                if ("layout/activity_discount_check_his_0".equals(tag)) {
                    return new RecyclerRefreshBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_discount_check_his is invalid. Received: ", tag));
            // Id 23, resolved by class name. A class that is not a ViewDataBinding would fail the
            // cast in newBinding with ClassCastException, which its catch does not cover.
            case LAYOUT_ACTIVITYDISCOUNTCHECKRESULT /* 23 */:
                if ("layout/activity_discount_check_result_0".equals(tag)) {
                    return newBinding("app.databinding.DiscountResultBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_discount_check_result is invalid. Received: ", tag));
            // Id 24, direct. Since (24 - 1) / 50 = 0, it never reaches the other create methods.
            case LAYOUT_ACTIVITYDISCOUNTHIS /* 24 */:
                if ("layout/activity_discount_his_0".equals(tag)) {
                    return new TabPagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_discount_his is invalid. Received: ", tag));
            // Id 25, by class name. Each bind repeats Class.forName and getDeclaredConstructor,
            // because newBinding keeps no cache.
            case LAYOUT_ACTIVITYDRIVINGROUTE /* 25 */:
                if ("layout/activity_driving_route_0".equals(tag)) {
                    return newBinding("app.databinding.DrivingRouteBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_driving_route is invalid. Received: ", tag));
            // Id 26, direct construction after an exact tag match. A tag ending in any suffix
            // other than _0 is rejected here.
            case LAYOUT_ACTIVITYFEEDBACK /* 26 */:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackActivityBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_feedback is invalid. Received: ", tag));
            // Id 27, direct. Id 28 shares the flea_market prefix, but its tag continues with
            // _publish_post, so exact comparison keeps them apart.
            case LAYOUT_ACTIVITYFLEAMARKET /* 27 */:
                if ("layout/activity_flea_market_0".equals(tag)) {
                    return new ProfilePageBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_flea_market is invalid. Received: ", tag));
            // Id 28, direct. The shared prefix with id 27 does not matter, because only the whole
            // tag is compared.
            case LAYOUT_ACTIVITYFLEAMARKETPUBLISHPOST /* 28 */:
                if ("layout/activity_flea_market_publish_post_0".equals(tag)) {
                    return new PublishBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_flea_market_publish_post is invalid. Received: ", tag));
            // Id 29, by class name. Ids 29 to 32 all start with activity_login, and each is
            // checked by its own full tag.
            case LAYOUT_ACTIVITYLOGIN /* 29 */:
                if ("layout/activity_login_0".equals(tag)) {
                    return newBinding("app.databinding.LoginBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login is invalid. Received: ", tag));
            // Id 30, built directly. A view tagged for id 29 that arrives here throws, and the
            // message names activity_login_choose_country.
            case LAYOUT_ACTIVITYLOGINCHOOSECOUNTRY /* 30 */:
                if ("layout/activity_login_choose_country_0".equals(tag)) {
                    return new RecyclerPageBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login_choose_country is invalid. Received: ", tag));
            // Id 31, by class name. A failure to find or construct the class surfaces as
            // IllegalStateException carrying the cause.
            case LAYOUT_ACTIVITYLOGININTERESTCAR /* 31 */:
                if ("layout/activity_login_interest_car_0".equals(tag)) {
                    return newBinding("app.databinding.InterestCarBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login_interest_car is invalid. Received: ", tag));
            // Id 32, by class name, the last of the activity_login group.
            case LAYOUT_ACTIVITYLOGINPROFILE /* 32 */:
                if ("layout/activity_login_profile_0".equals(tag)) {
                    return newBinding("app.databinding.LoginProfileBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_login_profile is invalid. Received: ", tag));
            // Id 33. The direct constructor call means a missing class breaks the build, unlike
            // the cases that go through newBinding.
            case LAYOUT_ACTIVITYMAIN /* 33 */:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main is invalid. Received: ", tag));
            // Id 34. The constant keeps the 2 of activity_mobile_login2, and the tag is
            // layout/activity_mobile_login2_0; the binding is built by class name.
            case LAYOUT_ACTIVITYMOBILELOGIN2 /* 34 */:
                if ("layout/activity_mobile_login2_0".equals(tag)) {
                    return newBinding("app.databinding.MobileLoginBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_mobile_login2 is invalid. Received: ", tag));
            // Id 35, direct. Id 51 is a separate settings layout with its own resource, tag and
            // case.
            case LAYOUT_ACTIVITYMORESETTING /* 35 */:
                if ("layout/activity_more_setting_0".equals(tag)) {
                    return new RecyclerActivityBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_more_setting is invalid. Received: ", tag));
            // Id 36. Its tag is activity_notification_0, singular. The fragment layouts with
            // notification in the name use ids 118 to 122 and other tags.
            case LAYOUT_ACTIVITYNOTIFICATION /* 36 */:
                if ("layout/activity_notification_0".equals(tag)) {
                    return new NotificationsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_notification is invalid. Received: ", tag));
            // Id 37, direct. A matched tag leads straight to the constructor, which receives the
            // same component and view that getDataBinder received.
            case LAYOUT_ACTIVITYPERSONALCHARGINGSTATION /* 37 */:
                if ("layout/activity_personal_charging_station_0".equals(tag)) {
                    return new AppBarRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_personal_charging_station is invalid. Received: ", tag));
            // Id 38, by class name. getDeclaredConstructor finds the constructor even if it is not
            // public, though newInstance still enforces access and a refusal surfaces through
            // newBinding's catch.
            case LAYOUT_ACTIVITYPILEDETAILS /* 38 */:
                if ("layout/activity_pile_details_0".equals(tag)) {
                    return newBinding("app.databinding.GarteVexFormBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_pile_details is invalid. Received: ", tag));
            // Id 39, by class name. Ids 39 to 41 share the activity_profile prefix and are told
            // apart only by the full tag.
            case LAYOUT_ACTIVITYPROFILE /* 39 */:
                if ("layout/activity_profile_0".equals(tag)) {
                    return newBinding("app.databinding.UserActivityBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_profile is invalid. Received: ", tag));
            // Id 40, direct. Like every case, it returns from inside the if, so the throw below
            // runs only on a mismatch.
            case LAYOUT_ACTIVITYPROFILECOMMUNITY /* 40 */:
                if ("layout/activity_profile_community_0".equals(tag)) {
                    return new CommunityBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_profile_community is invalid. Received: ", tag));
            // Id 41, direct. Id 128, fragment_profile_edit, is a different layout with its own tag
            // and a binding built by class name.
            case LAYOUT_ACTIVITYPROFILEEDIT /* 41 */:
                if ("layout/activity_profile_edit_0".equals(tag)) {
                    return new ProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_profile_edit is invalid. Received: ", tag));
            // Id 42, direct construction. The publish-article step fragments at 129 and 130 have
            // their own tags.
            case LAYOUT_ACTIVITYPUBLISHARTICLE /* 42 */:
                if ("layout/activity_publish_article_0".equals(tag)) {
                    return new PublishArticleBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_publish_article is invalid. Received: ", tag));
            // Id 43. The expected tag is layout/activity_qrcode_0, with no underscore inside
            // qrcode.
            case LAYOUT_ACTIVITYQRCODE /* 43 */:
                if ("layout/activity_qrcode_0".equals(tag)) {
                    return new QrCodeBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_qrcode is invalid. Received: ", tag));
            // Id 44, direct. The fragment ids 132 and 133 share the relationship word but not this
            // tag.
            case LAYOUT_ACTIVITYRELATIONSHIP /* 44 */:
                if ("layout/activity_relationship_0".equals(tag)) {
                    return new RelationshipPageBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_relationship is invalid. Received: ", tag));
            // Id 45, by class name. Ids 45 and 46 both begin with activity_reply_ and differ after
            // it.
            case LAYOUT_ACTIVITYREPLYCOMMUNITYLIST /* 45 */:
                if ("layout/activity_reply_community_list_0".equals(tag)) {
                    return newBinding("app.databinding.CommentItemBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_reply_community_list is invalid. Received: ", tag));
            // Id 46, by class name; its tag differs from id 45's after activity_reply_.
            case LAYOUT_ACTIVITYREPLYFLEAMARKETLIST /* 46 */:
                if ("layout/activity_reply_flea_market_list_0".equals(tag)) {
                    return newBinding("app.databinding.CommunityCommentBinding3", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_reply_flea_market_list is invalid. Received: ", tag));
            // Id 47, by class name. Id 48's tag, activity_scanner_0, is a different string, and
            // equals rejects it here.
            case LAYOUT_ACTIVITYSCANLOGIN /* 47 */:
                if ("layout/activity_scan_login_0".equals(tag)) {
                    return newBinding("app.databinding.ScanLoginBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_scan_login is invalid. Received: ", tag));
            // Id 48, direct. The scanner layouts at ids 4 and 48 have unrelated tags and separate
            // cases.
            case LAYOUT_ACTIVITYSCANNER /* 48 */:
                if ("layout/activity_scanner_0".equals(tag)) {
                    return new ScannerActivityBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_scanner is invalid. Received: ", tag));
            // Id 49, by class name. fragment_search at id 134 is a separate layout and tag.
            case LAYOUT_ACTIVITYSEARCH /* 49 */:
                if ("layout/activity_search_0".equals(tag)) {
                    return newBinding("app.databinding.SearchBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_search is invalid. Received: ", tag));
            // Id 50, the last id this method serves: (50 - 1) / 50 = 0, while 51 would give 1.
            case LAYOUT_ACTIVITYSENDTOCAR /* 50 */:
                if ("layout/activity_send_to_car_0".equals(tag)) {
                    return newBinding("app.databinding.SendToCarBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_send_to_car is invalid. Received: ", tag));
            // Only reached for ids outside 1 to 50, which getDataBinder never passes here, since
            // it computes the block first.
            default:
                return null;
        }
    }

    /**
     * Handles block 1, local ids 51 to 100, whatever the method name suggests. Every id in that
     * range has a case, so for an id from getDataBinder the result is a binding or an exception.
     */
    private ViewDataBinding getDataBinderForMisc(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 51, the first of this block: (51 - 1) / 50 = 1.
            case LAYOUT_ACTIVITYSETTING /* 51 */:
                if ("layout/activity_setting_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_setting is invalid. Received: ", tag));
            // Id 52, direct construction after the tag matches; the view passed in is the root
            // that carried the tag.
            case LAYOUT_ACTIVITYSPLASH /* 52 */:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new SplashAdBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_splash is invalid. Received: ", tag));
            // Id 53, by class name. Ids 53 and 54 differ only by the _old part before _0.
            case LAYOUT_ACTIVITYTESLAAUTH /* 53 */:
                if ("layout/activity_tesla_auth_0".equals(tag)) {
                    return newBinding("app.databinding.WebViewBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_tesla_auth is invalid. Received: ", tag));
            // Id 54, by class name. Its tag ends _old_0, so a view tagged for id 53 fails here.
            case LAYOUT_ACTIVITYTESLAAUTHOLD /* 54 */:
                if ("layout/activity_tesla_auth_old_0".equals(tag)) {
                    return newBinding("app.databinding.WebViewBinding3", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_tesla_auth_old is invalid. Received: ", tag));
            // Id 55, built directly, closing the group of three that starts at 53.
            case LAYOUT_ACTIVITYTESLASERVICECENTER /* 55 */:
                if ("layout/activity_tesla_service_center_0".equals(tag)) {
                    return new MapBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_tesla_service_center is invalid. Received: ", tag));
            // Id 56, by class name. Ids 56 to 61 share the activity_up_pile prefix, and each full
            // tag is distinct.
            case LAYOUT_ACTIVITYUPPILE /* 56 */:
                if ("layout/activity_up_pile_0".equals(tag)) {
                    return newBinding("app.databinding.UpPileBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_up_pile is invalid. Received: ", tag));
            // Id 57, by class name. Its tag has _before_form_0 where id 58's has _form_0, and
            // whole-string comparison keeps them apart.
            case LAYOUT_ACTIVITYUPPILEBEFOREFORM /* 57 */:
                if ("layout/activity_up_pile_before_form_0".equals(tag)) {
                    return newBinding("app.databinding.UpPileBeforeFormBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_up_pile_before_form is invalid. Received: ", tag));
            // Id 58, by class name; a tag for 57 is rejected here for the same reason.
            case LAYOUT_ACTIVITYUPPILEFORM /* 58 */:
                if ("layout/activity_up_pile_form_0".equals(tag)) {
                    return newBinding("app.databinding.UpPileFormBinding3", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_up_pile_form is invalid. Received: ", tag));
            // Id 59, by class name. A class that cannot be instantiated gives
            // InstantiationException, which newBinding catches as a ReflectiveOperationException.
            case LAYOUT_ACTIVITYUPPILEPROTOCOL /* 59 */:
                if ("layout/activity_up_pile_protocol_0".equals(tag)) {
                    return newBinding("app.databinding.ChargingProtocolBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_up_pile_protocol is invalid. Received: ", tag));
            // Id 60, by class name, like most of the up_pile group.
            case LAYOUT_ACTIVITYUPPILERESULT /* 60 */:
                if ("layout/activity_up_pile_result_0".equals(tag)) {
                    return newBinding("app.databinding.UpPileResultBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_up_pile_result is invalid. Received: ", tag));
            // Id 61, the one up_pile case built directly, so its class is checked at compile time.
            case LAYOUT_ACTIVITYUPPILESELECTMAP /* 61 */:
                if ("layout/activity_up_pile_select_map_0".equals(tag)) {
                    return new VehicleMapBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_up_pile_select_map is invalid. Received: ", tag));
            // Id 62. The constant and the tag both keep the 2 of activity_user2.
            case LAYOUT_ACTIVITYUSER2 /* 62 */:
                if ("layout/activity_user2_0".equals(tag)) {
                    return new UserProfileBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_user2 is invalid. Received: ", tag));
            // Id 63, by class name. Ids 63 to 70 share the activity_vehicle prefix and are checked
            // one full tag at a time.
            case LAYOUT_ACTIVITYVEHICLEBATTERY /* 63 */:
                if ("layout/activity_vehicle_battery_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleBatteryActivityBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_battery is invalid. Received: ", tag));
            // Id 64, direct: (64 - 1) / 50 = 1.
            case LAYOUT_ACTIVITYVEHICLEBINDWECHAT /* 64 */:
                if ("layout/activity_vehicle_bind_wechat_0".equals(tag)) {
                    return new SendLocationBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_bind_wechat is invalid. Received: ", tag));
            // Id 65, by class name. Fragment id 143 has a longer tag built on the same
            // charging-record words and is handled in another block.
            case LAYOUT_ACTIVITYVEHICLECHARGINGRECORD /* 65 */:
                if ("layout/activity_vehicle_charging_record_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleChargingRecordDetailBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_charging_record is invalid. Received: ", tag));
            // Id 66, by class name. The climate fragments at 144 to 146 are separate layouts
            // routed to createFragmentBinder.
            case LAYOUT_ACTIVITYVEHICLECLIMATECONTROL /* 66 */:
                if ("layout/activity_vehicle_climate_control_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleClimateControlBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_climate_control is invalid. Received: ", tag));
            // Id 67, direct construction. A tag from any other activity_vehicle layout throws
            // here.
            case LAYOUT_ACTIVITYVEHICLEDRIVING /* 67 */:
                if ("layout/activity_vehicle_driving_0".equals(tag)) {
                    return new MapDetailBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_driving is invalid. Received: ", tag));
            // Id 68, direct. Ids 68 to 70 all contain vehicle_key, followed by history, main and
            // setting.
            case LAYOUT_ACTIVITYVEHICLEKEYHISTORY /* 68 */:
                if ("layout/activity_vehicle_key_history_0".equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_key_history is invalid. Received: ", tag));
            // Id 69, direct; a tag ending _history_0 or _setting_0 is rejected here.
            case LAYOUT_ACTIVITYVEHICLEKEYMAIN /* 69 */:
                if ("layout/activity_vehicle_key_main_0".equals(tag)) {
                    return new KeySettingBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_key_main is invalid. Received: ", tag));
            // Id 70, direct. A mismatch reports activity_vehicle_key_setting together with the
            // received tag.
            case LAYOUT_ACTIVITYVEHICLEKEYSETTING /* 70 */:
                if ("layout/activity_vehicle_key_setting_0".equals(tag)) {
                    return new ChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_vehicle_key_setting is invalid. Received: ", tag));
            // Id 71, direct construction after the tag check: (71 - 1) / 50 = 1.
            case LAYOUT_ACTIVITYVIDEOFULL /* 71 */:
                if ("layout/activity_video_full_0".equals(tag)) {
                    return new PlayerControlBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_video_full is invalid. Received: ", tag));
            // Id 72. The tag layout/activity_web_0 is short, and with equals no longer tag that
            // merely starts with it can match.
            case LAYOUT_ACTIVITYWEB /* 72 */:
                if ("layout/activity_web_0".equals(tag)) {
                    return new WebViewActivityBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_web is invalid. Received: ", tag));
            // Id 73, direct. Its tag spells the layout name as a single word, and only that
            // spelling matches.
            case LAYOUT_ACTIVITYWXENTRY /* 73 */:
                if ("layout/activity_wxentry_0".equals(tag)) {
                    return new ProgressBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_wxentry is invalid. Received: ", tag));
            // Id 74. The case constant is LAYOUT_ACTIVITYXIAOTEGUIDE, but the accepted tag is
            // layout/activity_taldavan_guide_0; the value 74 is what links them.
            case LAYOUT_ACTIVITYXIAOTEGUIDE /* 74 */:
                if ("layout/activity_taldavan_guide_0".equals(tag)) {
                    return new ToolbarRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_taldavan_guide is invalid. Received: ", tag));
            // Id 75, direct construction, the last activity_ layout in this block; from 76 on, the
            // names take other prefixes.
            case LAYOUT_ACTIVITYYOUZAN /* 75 */:
                if ("layout/activity_youzan_0".equals(tag)) {
                    return new WebBrowserBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for activity_youzan is invalid. Received: ", tag));
            // Id 76, by class name. The layout name ends in _fragment, but only the tag is
            // checked, not the naming pattern.
            case LAYOUT_APPUPDATEFRAGMENT /* 76 */:
                if ("layout/app_update_fragment_0".equals(tag)) {
                    return newBinding("app.databinding.DownloadDialogBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for app_update_fragment is invalid. Received: ", tag));
            // Id 77, by class name. Its tag starts with bottom_sheet_, while id 167,
            // item_channel_selector, is a different resource.
            case LAYOUT_BOTTOMSHEETCHANNELSELECTOR /* 77 */:
                if ("layout/bottom_sheet_channel_selector_0".equals(tag)) {
                    return newBinding("app.databinding.ChannelSelectorBinding3", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_channel_selector is invalid. Received: ", tag));
            // Id 78, by class name; the dialog_ layouts run from here to 98.
            case LAYOUT_DIALOGCOMMUNITYREPLY /* 78 */:
                if ("layout/dialog_community_reply_0".equals(tag)) {
                    return newBinding("app.databinding.CommentInputDialogBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_community_reply is invalid. Received: ", tag));
            // Id 79. Ids 79 to 81 differ only in the digit before _0, so each accepts just one of
            // the three tags.
            case LAYOUT_DIALOGCREATEVEHICLEKEY1 /* 79 */:
                if ("layout/dialog_create_vehicle_key1_0".equals(tag)) {
                    return new CarSelectBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_create_vehicle_key1 is invalid. Received: ", tag));
            // Id 80, direct. A tag ending key1_0 or key3_0 throws here.
            case LAYOUT_DIALOGCREATEVEHICLEKEY2 /* 80 */:
                if ("layout/dialog_create_vehicle_key2_0".equals(tag)) {
                    return new PageListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_create_vehicle_key2 is invalid. Received: ", tag));
            // Id 81, direct, the last of the three numbered key dialogs.
            case LAYOUT_DIALOGCREATEVEHICLEKEY3 /* 81 */:
                if ("layout/dialog_create_vehicle_key3_0".equals(tag)) {
                    return new PhoneSubmitBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_create_vehicle_key3 is invalid. Received: ", tag));
            // Id 82, direct. Id 83's tag inserts a 2 before _0, so only the exact string for 82
            // passes here.
            case LAYOUT_DIALOGDEFAULTMODELKEY /* 82 */:
                if ("layout/dialog_default_model_key_0".equals(tag)) {
                    return new PhoneKeyBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_default_model_key is invalid. Received: ", tag));
            // Id 83, direct. The constant and the tag both carry the trailing 2.
            case LAYOUT_DIALOGDEFAULTMODELKEY2 /* 83 */:
                if ("layout/dialog_default_model_key2_0".equals(tag)) {
                    return new CarShareBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_default_model_key2 is invalid. Received: ", tag));
            // Id 84, direct: (84 - 1) / 50 = 1.
            case LAYOUT_DIALOGMSG /* 84 */:
                if ("layout/dialog_msg_0".equals(tag)) {
                    return new MsgDialogBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_msg is invalid. Received: ", tag));
            // Id 85, direct. Id 59 also has protocol in its layout name, yet has its own tag and a
            // binding built by class name.
            case LAYOUT_DIALOGPROTOCOL /* 85 */:
                if ("layout/dialog_protocol_0".equals(tag)) {
                    return new WebCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_protocol is invalid. Received: ", tag));
            // Id 86, direct construction. A rejected tag leaves the view without any binding
            // object created.
            case LAYOUT_DIALOGSELECTCOMMON /* 86 */:
                if ("layout/dialog_select_common_0".equals(tag)) {
                    return new CardRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_select_common is invalid. Received: ", tag));
            // Id 87, direct. dialog_select_location here and fragment_location_selector at 113 are
            // separate layouts.
            case LAYOUT_DIALOGSELECTLOCATION /* 87 */:
                if ("layout/dialog_select_location_0".equals(tag)) {
                    return new MapListBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_select_location is invalid. Received: ", tag));
            // Id 88, direct. Item id 187 has a similar name but its own tag.
            case LAYOUT_DIALOGUSERANALYSIS /* 88 */:
                if ("layout/dialog_user_analysis_0".equals(tag)) {
                    return new BottomSheetRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_user_analysis is invalid. Received: ", tag));
            // Id 89, by class name, the only other dialog_user_ layout besides 88.
            case LAYOUT_DIALOGUSERMERGE /* 89 */:
                if ("layout/dialog_user_merge_0".equals(tag)) {
                    return newBinding("app.databinding.UserMergeDialogBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_user_merge is invalid. Received: ", tag));
            // Id 90, direct. Ids 90 to 98 share the dialog_vehicle prefix, and each is its own
            // case.
            case LAYOUT_DIALOGVEHICLEAUTHSELECT /* 90 */:
                if ("layout/dialog_vehicle_auth_select_0".equals(tag)) {
                    return new TipListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_auth_select is invalid. Received: ", tag));
            // Id 91, direct construction: (91 - 1) / 50 = 1.
            case LAYOUT_DIALOGVEHICLECREATEDAT /* 91 */:
                if ("layout/dialog_vehicle_created_at_0".equals(tag)) {
                    return new DatePickerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_created_at is invalid. Received: ", tag));
            // Id 92, direct. Ids 92 and 93 both start with dialog_vehicle_key_ and differ in the
            // last word.
            case LAYOUT_DIALOGVEHICLEKEYPASSWORD /* 92 */:
                if ("layout/dialog_vehicle_key_password_0".equals(tag)) {
                    return new PasswordDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_key_password is invalid. Received: ", tag));
            // Id 93, direct; a tag ending _password_0 is rejected here.
            case LAYOUT_DIALOGVEHICLEKEYSHOW /* 93 */:
                if ("layout/dialog_vehicle_key_show_0".equals(tag)) {
                    return new VinCodeBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_key_show is invalid. Received: ", tag));
            // Id 94. A tag for 95 or 96 would be rejected here, since each dialog_vehicle_ case
            // tests a single string.
            case LAYOUT_DIALOGVEHICLEKNOW /* 94 */:
                if ("layout/dialog_vehicle_know_0".equals(tag)) {
                    return new AgreementDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_know is invalid. Received: ", tag));
            // Id 95, direct. Fragment id 155 is a different no_permission layout with its own tag.
            case LAYOUT_DIALOGVEHICLENOPERMISSION /* 95 */:
                if ("layout/dialog_vehicle_no_permission_0".equals(tag)) {
                    return new TipDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_no_permission is invalid. Received: ", tag));
            // Id 96, direct. The tag continues past no_ with public_key, which distinguishes it
            // from id 95.
            case LAYOUT_DIALOGVEHICLENOPUBLICKEY /* 96 */:
                if ("layout/dialog_vehicle_no_public_key_0".equals(tag)) {
                    return new TipDialogBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_no_public_key is invalid. Received: ", tag));
            // Id 97, by class name. The vehicle order layouts at 156 and 231 are separate cases in
            // other blocks.
            case LAYOUT_DIALOGVEHICLEORDER /* 97 */:
                if ("layout/dialog_vehicle_order_0".equals(tag)) {
                    return newBinding("app.databinding.TipListBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_order is invalid. Received: ", tag));
            // Id 98, direct, the last dialog_vehicle_ case.
            case LAYOUT_DIALOGVEHICLETIP /* 98 */:
                if ("layout/dialog_vehicle_tip_0".equals(tag)) {
                    return new TipCountBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_vehicle_tip is invalid. Received: ", tag));
            // Id 99. The layout name ends with _dialog rather than starting with dialog_; the tag
            // decides, not the naming pattern.
            case LAYOUT_DISPLAYIMGMOREINFODIALOG /* 99 */:
                if ("layout/display_img_more_info_dialog_0".equals(tag)) {
                    return new ShareDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for display_img_more_info_dialog is invalid. Received: ", tag));
            // Id 100, the last of the block: (100 - 1) / 50 = 1. Built by class name.
            case LAYOUT_FRAGMENTCHANGECELLPHONE /* 100 */:
                if ("layout/fragment_change_cell_phone_0".equals(tag)) {
                    return newBinding("app.databinding.ChangePhoneBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_change_cell_phone is invalid. Received: ", tag));
            // Not reached through getDataBinder, which only sends ids 51 to 100 here.
            default:
                return null;
        }
    }

    /**
     * Handles block 2, local ids 101 to 150. Being public, it can be called without
     * getDataBinder's guards: a null tag then fails every equals and throws
     * IllegalArgumentException for a covered id, and an id outside the range returns null.
     */
    public final ViewDataBinding createFragmentBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 101, the first of this block: (101 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTCHATCONVERSATIONLIST /* 101 */:
                if ("layout/fragment_chat_conversation_list_0".equals(tag)) {
                    return new SwipeListBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_chat_conversation_list is invalid. Received: ", tag));
            // Id 102, direct. Ids 101 and 102 both start with fragment_chat_; the activity ids 13
            // and 14 are other layouts.
            case LAYOUT_FRAGMENTCHATDETAIL /* 102 */:
                if ("layout/fragment_chat_detail_0".equals(tag)) {
                    return new SearchListBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_chat_detail is invalid. Received: ", tag));
            // Id 103, direct. Item id 172 has a longer tag that begins
            // item_community_comment_detail.
            case LAYOUT_FRAGMENTCOMMUNITYCOMMENTDETAIL /* 103 */:
                if ("layout/fragment_community_comment_detail_0".equals(tag)) {
                    return new CommunityCommentBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_community_comment_detail is invalid. Received: ", tag));
            // Id 104, direct construction once the tag matches: (104 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTCOMMUNITYLIST /* 104 */:
                if ("layout/fragment_community_list_0".equals(tag)) {
                    return new SwipeListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_community_list is invalid. Received: ", tag));
            // Id 105, by class name. Id 262, fragment_community, is a separate tag that goes to
            // createMiscBinder.
            case LAYOUT_FRAGMENTCOMMUNITYNEW /* 105 */:
                if ("layout/fragment_community_new_0".equals(tag)) {
                    return newBinding("app.databinding.CommunityBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_community_new is invalid. Received: ", tag));
            // Id 106, by class name. The string is the only link between this case and the binding
            // class, so a rename must update it.
            case LAYOUT_FRAGMENTDISCOVER /* 106 */:
                if ("layout/fragment_discover_0".equals(tag)) {
                    return newBinding("app.databinding.DiscoverBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_discover is invalid. Received: ", tag));
            // Id 107, direct. Ids 107 to 109 have flea_market with an underscore in the tag, while
            // id 117 spells it fleamarket.
            case LAYOUT_FRAGMENTEDITFLEAMARKET /* 107 */:
                if ("layout/fragment_edit_flea_market_0".equals(tag)) {
                    return new OutOfShelfBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_edit_flea_market is invalid. Received: ", tag));
            // Id 108, direct. Its tag shares the start of id 109's, and equals still rejects the
            // longer one here.
            case LAYOUT_FRAGMENTFLEAMARKET /* 108 */:
                if ("layout/fragment_flea_market_0".equals(tag)) {
                    return new ChannelListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_flea_market is invalid. Received: ", tag));
            // Id 109, by class name. A view tagged for 108 gets IllegalArgumentException here.
            case LAYOUT_FRAGMENTFLEAMARKETPOSTDETAIL /* 109 */:
                if ("layout/fragment_flea_market_post_detail_0".equals(tag)) {
                    return newBinding("app.databinding.FleaMarketPostDetailBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_flea_market_post_detail is invalid. Received: ", tag));
            // Id 110, by class name. newBinding keeps the reflective exception attached as the
            // cause of its error.
            case LAYOUT_FRAGMENTGIGAWEB /* 110 */:
                if ("layout/fragment_giga_web_0".equals(tag)) {
                    return newBinding("app.databinding.GigaWebBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_giga_web is invalid. Received: ", tag));
            // Id 111, by class name. The phone-number screens also use ids 10, 11 and 100, each
            // with its own tag.
            case LAYOUT_FRAGMENTINPUTPHONENUMBER /* 111 */:
                if ("layout/fragment_input_phone_number_0".equals(tag)) {
                    return newBinding("app.databinding.InputPhoneNumberBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_input_phone_number is invalid. Received: ", tag));
            // Id 112, direct. Item id 200, item_list_discount, has a similar name but is a
            // different layout.
            case LAYOUT_FRAGMENTLISTDISCOUNT /* 112 */:
                if ("layout/fragment_list_discount_0".equals(tag)) {
                    return new RefreshRecyclerBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_list_discount is invalid. Received: ", tag));
            // Id 113, by class name. Item id 202 has a similar name and a different tag.
            case LAYOUT_FRAGMENTLOCATIONSELECTOR /* 113 */:
                if ("layout/fragment_location_selector_0".equals(tag)) {
                    return newBinding("app.databinding.LocationSelectorBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_location_selector is invalid. Received: ", tag));
            // Id 114, by class name. The tag layout/fragment_map_0 is exact, and map-related item_
            // and layout_ resources use other ids.
            case LAYOUT_FRAGMENTMAP /* 114 */:
                if ("layout/fragment_map_0".equals(tag)) {
                    return newBinding("app.databinding.MapFragmentBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_map is invalid. Received: ", tag));
            // Id 115, by class name. Id 116's tag adds _new, so the two never match each other.
            case LAYOUT_FRAGMENTME /* 115 */:
                if ("layout/fragment_me_0".equals(tag)) {
                    return newBinding("app.databinding.MeFragmentBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_me is invalid. Received: ", tag));
            // Id 116, built directly, unlike 115 just above, which goes through newBinding.
            case LAYOUT_FRAGMENTMENEW /* 116 */:
                if ("layout/fragment_me_new_0".equals(tag)) {
                    return new MeFragmentBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_me_new is invalid. Received: ", tag));
            // Id 117. The tag spells fleamarket as one word, unlike ids 107 to 109.
            case LAYOUT_FRAGMENTMYFLEAMARKET /* 117 */:
                if ("layout/fragment_my_fleamarket_0".equals(tag)) {
                    return new ArticleListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_my_fleamarket is invalid. Received: ", tag));
            // Id 118, direct. Ids 118 to 122 are fragment_notification layouts: one singular, and
            // four plural with a suffix.
            case LAYOUT_FRAGMENTNOTIFICATION /* 118 */:
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new AppBarBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notification is invalid. Received: ", tag));
            // Id 119, direct: (119 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTNOTIFICATIONSATTENTION /* 119 */:
                if ("layout/fragment_notifications_attention_0".equals(tag)) {
                    return new RecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notifications_attention is invalid. Received: ", tag));
            // Id 120, direct. The profile comment fragment at 126 and the item comment layouts
            // have their own tags.
            case LAYOUT_FRAGMENTNOTIFICATIONSCOMMENT /* 120 */:
                if ("layout/fragment_notifications_comment_0".equals(tag)) {
                    return new SimpleListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notifications_comment is invalid. Received: ", tag));
            // Id 121, direct. Like every case here, it never falls through to the next, since each
            // branch ends in return or throw.
            case LAYOUT_FRAGMENTNOTIFICATIONSMENTION /* 121 */:
                if ("layout/fragment_notifications_mention_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notifications_mention is invalid. Received: ", tag));
            // Id 122, direct, the last of the notification fragments.
            case LAYOUT_FRAGMENTNOTIFICATIONSNOTICE /* 122 */:
                if ("layout/fragment_notifications_notice_0".equals(tag)) {
                    return new ListBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notifications_notice is invalid. Received: ", tag));
            // Id 123, direct. Ids 123, 124 and 137 all end in bottom_sheet and are told apart by
            // the word before it.
            case LAYOUT_FRAGMENTPERMISSIONBOTTOMSHEET /* 123 */:
                if ("layout/fragment_permission_bottom_sheet_0".equals(tag)) {
                    return new PermissionGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_permission_bottom_sheet is invalid. Received: ", tag));
            // Id 124, direct; a tag for 123 or 137 is rejected here.
            case LAYOUT_FRAGMENTPRIVATEBOTTOMSHEET /* 124 */:
                if ("layout/fragment_private_bottom_sheet_0".equals(tag)) {
                    return new TipDialogBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_private_bottom_sheet is invalid. Received: ", tag));
            // Id 125, direct. Ids 125 to 128 share fragment_profile_.
            case LAYOUT_FRAGMENTPROFILECOLLECTION /* 125 */:
                if ("layout/fragment_profile_collection_0".equals(tag)) {
                    return new AppBarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_profile_collection is invalid. Received: ", tag));
            // Id 126, direct: (126 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTPROFILECOMMENT /* 126 */:
                if ("layout/fragment_profile_comment_0".equals(tag)) {
                    return new SwipeRefreshBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_profile_comment is invalid. Received: ", tag));
            // Id 127, direct. Activity id 40 has the same ending but the activity_ prefix, so a
            // different tag.
            case LAYOUT_FRAGMENTPROFILECOMMUNITY /* 127 */:
                if ("layout/fragment_profile_community_0".equals(tag)) {
                    return new RecyclerBinding6(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_profile_community is invalid. Received: ", tag));
            // Id 128, by class name, unlike activity id 41 with the same ending, which is built
            // directly.
            case LAYOUT_FRAGMENTPROFILEEDIT /* 128 */:
                if ("layout/fragment_profile_edit_0".equals(tag)) {
                    return newBinding("app.databinding.ProfileEditBindingImpl", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_profile_edit is invalid. Received: ", tag));
            // Id 129, by class name. The two step tags differ only in the final digit before _0.
            case LAYOUT_FRAGMENTPUBLISHARTICLESTEP1 /* 129 */:
                if ("layout/fragment_publish_article_step1_0".equals(tag)) {
                    return newBinding("app.databinding.PublishArticleStep1Binding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_publish_article_step1 is invalid. Received: ", tag));
            // Id 130, by class name; a tag ending step1_0 is rejected here.
            case LAYOUT_FRAGMENTPUBLISHARTICLESTEP2 /* 130 */:
                if ("layout/fragment_publish_article_step2_0".equals(tag)) {
                    return newBinding("app.databinding.PublishArticleStep2Binding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_publish_article_step2 is invalid. Received: ", tag));
            // Id 131, by class name: (131 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTRECOMMEND /* 131 */:
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return newBinding("app.databinding.RefreshListBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_recommend is invalid. Received: ", tag));
            // Id 132, direct. Ids 132 and 133 share fragment_relationship_.
            case LAYOUT_FRAGMENTRELATIONSHIPCONTAINER /* 132 */:
                if ("layout/fragment_relationship_container_0".equals(tag)) {
                    return new HomeTabsBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_relationship_container is invalid. Received: ", tag));
            // Id 133, direct. Item id 207 is a separate relationship layout.
            case LAYOUT_FRAGMENTRELATIONSHIPLIST /* 133 */:
                if ("layout/fragment_relationship_list_0".equals(tag)) {
                    return new SearchListBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_relationship_list is invalid. Received: ", tag));
            // Id 134, direct. Ids 135 and 136 begin with the same fragment_search but continue, so
            // this exact tag belongs to 134 alone.
            case LAYOUT_FRAGMENTSEARCH /* 134 */:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new JoinTeamBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_search is invalid. Received: ", tag));
            // Id 135, direct. Its tag shares the fragment_search_result_ start with 136 but ends
            // differently.
            case LAYOUT_FRAGMENTSEARCHRESULTCONTAINER /* 135 */:
                if ("layout/fragment_search_result_container_0".equals(tag)) {
                    return new TabPagerBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_search_result_container is invalid. Received: ", tag));
            // Id 136, direct. A rejected tag throws, with fragment_search_result_sub named in the
            // message.
            case LAYOUT_FRAGMENTSEARCHRESULTSUB /* 136 */:
                if ("layout/fragment_search_result_sub_0".equals(tag)) {
                    return new RefreshListBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_search_result_sub is invalid. Received: ", tag));
            // Id 137, direct. Item id 220 is a share layout with another tag.
            case LAYOUT_FRAGMENTSHAREBOTTOMSHEET /* 137 */:
                if ("layout/fragment_share_bottom_sheet_0".equals(tag)) {
                    return new GuidelineRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_share_bottom_sheet is invalid. Received: ", tag));
            // Id 138, direct. Id 139's tag adds a 2, so each case accepts only its own.
            case LAYOUT_FRAGMENTSHOP /* 138 */:
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new WebViewBinding6(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop is invalid. Received: ", tag));
            // Id 139, direct: (139 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTSHOP2 /* 139 */:
                if ("layout/fragment_shop2_0".equals(tag)) {
                    return new WebShopBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shop2 is invalid. Received: ", tag));
            // Id 140, direct. The thrown message for this id embeds the layout name, so log output
            // shows which case rejected the view.
            case LAYOUT_FRAGMENTTESLAVERSIONHISTORY /* 140 */:
                if ("layout/fragment_tesla_version_history_0".equals(tag)) {
                    return new WebPageBinding5(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tesla_version_history is invalid. Received: ", tag));
            // Id 141, by class name. The tag contains h5 between tools_ and _vehicle and must be
            // copied exactly.
            case LAYOUT_FRAGMENTTOOLSH5VEHICLE /* 141 */:
                if ("layout/fragment_tools_h5_vehicle_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleToolsWebBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_tools_h5_vehicle is invalid. Received: ", tag));
            // Id 142, by class name. Item id 224 has a similar name and its own tag.
            case LAYOUT_FRAGMENTUSERCONTACTS /* 142 */:
                if ("layout/fragment_user_contacts_0".equals(tag)) {
                    return newBinding("app.databinding.UserContactsDialogBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_user_contacts is invalid. Received: ", tag));
            // Id 143 has the longest tag in this block; a truncated tag fails the exact comparison
            // and throws.
            case LAYOUT_FRAGMENTVEHICLECHARGINGRECORDDETAILFORWARDACTION /* 143 */:
                if ("layout/fragment_vehicle_charging_record_detail_forward_action_0".equals(tag)) {
                    return new ChannelSelectorBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_charging_record_detail_forward_action is invalid. Received: ", tag));
            // Id 144, direct. Ids 144 to 146 share fragment_vehicle_climate_.
            case LAYOUT_FRAGMENTVEHICLECLIMATESCHEDULE /* 144 */:
                if ("layout/fragment_vehicle_climate_schedule_0".equals(tag)) {
                    return new SchedulePlanBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_climate_schedule is invalid. Received: ", tag));
            // Id 145, by class name. An error in its constructor is reported as
            // IllegalStateException.
            case LAYOUT_FRAGMENTVEHICLECLIMATESEATHEATER /* 145 */:
                if ("layout/fragment_vehicle_climate_seat_heater_0".equals(tag)) {
                    return newBinding("app.databinding.SeatHeaterBindingImpl", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_climate_seat_heater is invalid. Received: ", tag));
            // Id 146, by class name, the last of the climate fragments.
            case LAYOUT_FRAGMENTVEHICLECLIMATETEMPCONTROL /* 146 */:
                if ("layout/fragment_vehicle_climate_temp_control_0".equals(tag)) {
                    return newBinding("app.databinding.ClimateTempControlBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_climate_temp_control is invalid. Received: ", tag));
            // Id 147, by class name. Ids 147 to 158 all begin with fragment_vehicle_, but from 151
            // on they fall into block 3.
            case LAYOUT_FRAGMENTVEHICLECONTAINER /* 147 */:
                if ("layout/fragment_vehicle_container_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleContainerFragmentBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_container is invalid. Received: ", tag));
            // Id 148, direct: (148 - 1) / 50 = 2.
            case LAYOUT_FRAGMENTVEHICLECONTROLPANEL /* 148 */:
                if ("layout/fragment_vehicle_control_panel_0".equals(tag)) {
                    return new VehicleControlPanelBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_control_panel is invalid. Received: ", tag));
            // Id 149, direct. Id 150's tag adds a 2 before _0.
            case LAYOUT_FRAGMENTVEHICLEDASHBOARD /* 149 */:
                if ("layout/fragment_vehicle_dashboard_0".equals(tag)) {
                    return new VehicleDashboardBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_dashboard is invalid. Received: ", tag));
            // Id 150, the last of this block: (150 - 1) / 50 = 2. Its neighbour 151 is in
            // createVehicleBinder.
            case LAYOUT_FRAGMENTVEHICLEDASHBOARD2 /* 150 */:
                if ("layout/fragment_vehicle_dashboard2_0".equals(tag)) {
                    return new CoordinatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_dashboard2 is invalid. Received: ", tag));
            // Not reachable from getDataBinder, which sends only 101 to 150 here; a direct caller
            // passing another id gets null.
            default:
                return null;
        }
    }

    /**
     * Handles block 3, ids 151 to 200, which run from the last fragment_vehicle_ layouts through
     * the include_ layouts and into the item_ layouts; the method name does not limit what it
     * covers. It is public, so direct callers skip the guards in getDataBinder.
     */
    public final ViewDataBinding createVehicleBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 151: (151 - 1) / 50 = 3. Built by class name.
            case LAYOUT_FRAGMENTVEHICLEDEFAULT /* 151 */:
                if ("layout/fragment_vehicle_default_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleWebBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_default is invalid. Received: ", tag));
            // Id 152, direct. Ids 152 to 154 share fragment_vehicle_detail, each tag with a
            // different ending.
            case LAYOUT_FRAGMENTVEHICLEDETAIL /* 152 */:
                if ("layout/fragment_vehicle_detail_0".equals(tag)) {
                    return new ShareScrollBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_detail is invalid. Received: ", tag));
            // Id 153, direct. A view tagged for 152 fails here, because equals needs the _item
            // part.
            case LAYOUT_FRAGMENTVEHICLEDETAILITEM /* 153 */:
                if ("layout/fragment_vehicle_detail_item_0".equals(tag)) {
                    return new ValueItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_detail_item is invalid. Received: ", tag));
            // Id 154, direct; tags for 152 and 153 are rejected here.
            case LAYOUT_FRAGMENTVEHICLEDETAILTITLE /* 154 */:
                if ("layout/fragment_vehicle_detail_title_0".equals(tag)) {
                    return new TitleConstraintBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_detail_title is invalid. Received: ", tag));
            // Id 155, direct. Dialog id 95 shares the no_permission ending but is another layout.
            case LAYOUT_FRAGMENTVEHICLENOPERMISSION /* 155 */:
                if ("layout/fragment_vehicle_no_permission_0".equals(tag)) {
                    return new ButtonLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_no_permission is invalid. Received: ", tag));
            // Id 156, direct. Dialog id 97 and item id 231 are other vehicle order layouts.
            case LAYOUT_FRAGMENTVEHICLEORDER /* 156 */:
                if ("layout/fragment_vehicle_order_0".equals(tag)) {
                    return new FragmentVehicleOrderBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_order is invalid. Received: ", tag));
            // Id 157, direct. Id 254 is a vehicle route history layout with a different tag and
            // case.
            case LAYOUT_FRAGMENTVEHICLEROUTEHISTORY /* 157 */:
                if ("layout/fragment_vehicle_route_history_0".equals(tag)) {
                    return new RefreshRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_route_history is invalid. Received: ", tag));
            // Id 158, direct, the last fragment_vehicle_ case.
            case LAYOUT_FRAGMENTVEHICLESELECT /* 158 */:
                if ("layout/fragment_vehicle_select_0".equals(tag)) {
                    return new ViewPagerDialogBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vehicle_select is invalid. Received: ", tag));
            // Id 159, by class name: (159 - 1) / 50 = 3.
            case LAYOUT_FRAGMENTVERIFYCODE /* 159 */:
                if ("layout/fragment_verify_code_0".equals(tag)) {
                    return newBinding("app.databinding.VerifyCodeBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_verify_code is invalid. Received: ", tag));
            // Id 160, direct. View id 261 is a separate vote selector layout.
            case LAYOUT_FRAGMENTVOTESELECTOR /* 160 */:
                if ("layout/fragment_vote_selector_0".equals(tag)) {
                    return new VoteSelectorFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_vote_selector is invalid. Received: ", tag));
            // Id 161. The constant is LAYOUT_FRAGMENTXIAOTETOOLS and the tag is
            // layout/fragment_taldavan_tools_0; the value 161 is the link.
            case LAYOUT_FRAGMENTXIAOTETOOLS /* 161 */:
                if ("layout/fragment_taldavan_tools_0".equals(tag)) {
                    return new TitleRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_taldavan_tools is invalid. Received: ", tag));
            // Id 162. include_ layouts are registered like any other, with their own local id and
            // tag.
            case LAYOUT_INCLUDEACTIONBAR /* 162 */:
                if ("layout/include_action_bar_0".equals(tag)) {
                    return new ClickableTextBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_action_bar is invalid. Received: ", tag));
            // Id 163, direct, the second of the two include_ layouts.
            case LAYOUT_INCLUDEUSERPROFILEHEADER /* 163 */:
                if ("layout/include_user_profile_header_0".equals(tag)) {
                    return new UserCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for include_user_profile_header is invalid. Received: ", tag));
            // Id 164, direct. The item_ layouts start here and continue to 235.
            case LAYOUT_ITEMARTICLEDRAFT /* 164 */:
                if ("layout/item_article_draft_0".equals(tag)) {
                    return new DraftItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_article_draft is invalid. Received: ", tag));
            // Id 165, by class name. Activity id 3 is the screen-level article report layout, with
            // a different tag.
            case LAYOUT_ITEMARTICLEREPORT /* 165 */:
                if ("layout/item_article_report_0".equals(tag)) {
                    return newBinding("app.databinding.ReportItemBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_article_report is invalid. Received: ", tag));
            // Id 166, direct: (166 - 1) / 50 = 3.
            case LAYOUT_ITEMBINDERTITLE /* 166 */:
                if ("layout/item_binder_title_0".equals(tag)) {
                    return new TitleItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_binder_title is invalid. Received: ", tag));
            // Id 167, direct. Bottom-sheet id 77 also has channel_selector in its tag.
            case LAYOUT_ITEMCHANNELSELECTOR /* 167 */:
                if ("layout/item_channel_selector_0".equals(tag)) {
                    return new CommunityTagItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_channel_selector is invalid. Received: ", tag));
            // Id 168, direct. Activity id 12 is the charge pile list layout, with another tag.
            case LAYOUT_ITEMCHARGEPILE /* 168 */:
                if ("layout/item_charge_pile_0".equals(tag)) {
                    return new ShareStationItemBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_charge_pile is invalid. Received: ", tag));
            // Id 169. The tag keeps the spelling commonts; a tag spelled comments would not match.
            case LAYOUT_ITEMCOMMONTSSIMILARBINDER /* 169 */:
                if ("layout/item_commonts_similar_binder_0".equals(tag)) {
                    return new GoodsItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_commonts_similar_binder is invalid. Received: ", tag));
            // Id 170, direct. Its tag item_community_0 differs from the many longer
            // item_community_ tags, and each is matched in full.
            case LAYOUT_ITEMCOMMUNITY /* 170 */:
                if ("layout/item_community_0".equals(tag)) {
                    return new CommunityItemBinding5(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community is invalid. Received: ", tag));
            // Id 171, direct; only item_community_channel_0 passes.
            case LAYOUT_ITEMCOMMUNITYCHANNEL /* 171 */:
                if ("layout/item_community_channel_0".equals(tag)) {
                    return new CommunityTagBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_channel is invalid. Received: ", tag));
            // Id 172, direct: (172 - 1) / 50 = 3.
            case LAYOUT_ITEMCOMMUNITYCOMMENTDETAILREPLY /* 172 */:
                if ("layout/item_community_comment_detail_reply_0".equals(tag)) {
                    return new AuthorTagBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_comment_detail_reply is invalid. Received: ", tag));
            // Id 173, direct. Ids 173 to 181 share item_community_detail_.
            case LAYOUT_ITEMCOMMUNITYDETAILACTION1 /* 173 */:
                if ("layout/item_community_detail_action1_0".equals(tag)) {
                    return new CommunityItemBinding6(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_action1 is invalid. Received: ", tag));
            // Id 174, direct. Id 175's tag adds _child, so the two stay apart.
            case LAYOUT_ITEMCOMMUNITYDETAILCOMMENT /* 174 */:
                if ("layout/item_community_detail_comment_0".equals(tag)) {
                    return new CommentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_comment is invalid. Received: ", tag));
            // Id 175, direct; a tag without _child is rejected here.
            case LAYOUT_ITEMCOMMUNITYDETAILCOMMENTCHILD /* 175 */:
                if ("layout/item_community_detail_comment_child_0".equals(tag)) {
                    return new ReplyItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_comment_child is invalid. Received: ", tag));
            // Id 176, direct. The group of community detail items continues to 181.
            case LAYOUT_ITEMCOMMUNITYDETAILCONTENTARTICLE /* 176 */:
                if ("layout/item_community_detail_content_article_0".equals(tag)) {
                    return new WebViewContainerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_content_article is invalid. Received: ", tag));
            // Id 177, direct. Id 178 adds a 2, and each is built with a different binding class.
            case LAYOUT_ITEMCOMMUNITYDETAILHEAD /* 177 */:
                if ("layout/item_community_detail_head_0".equals(tag)) {
                    return new CommunityItemBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_head is invalid. Received: ", tag));
            // Id 178, direct. The constant and the tag both end in head2.
            case LAYOUT_ITEMCOMMUNITYDETAILHEAD2 /* 178 */:
                if ("layout/item_community_detail_head2_0".equals(tag)) {
                    return new CommunityDetailHead2Binding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_head2 is invalid. Received: ", tag));
            // Id 179, direct: (179 - 1) / 50 = 3.
            case LAYOUT_ITEMCOMMUNITYDETAILINTRODUCTIONCODE /* 179 */:
                if ("layout/item_community_detail_introduction_code_0".equals(tag)) {
                    return new CardDescBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_introduction_code is invalid. Received: ", tag));
            // Id 180, direct. Fragment id 154 also ends in detail_title, but with the
            // fragment_vehicle prefix.
            case LAYOUT_ITEMCOMMUNITYDETAILTITLE /* 180 */:
                if ("layout/item_community_detail_title_0".equals(tag)) {
                    return new CommunityItemBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_title is invalid. Received: ", tag));
            // Id 181, direct. View id 260 is a separate vote layout with its own tag.
            case LAYOUT_ITEMCOMMUNITYDETAILVOTE /* 181 */:
                if ("layout/item_community_detail_vote_0".equals(tag)) {
                    return new VoteViewBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_detail_vote is invalid. Received: ", tag));
            // Id 182. The tag spells fleawearandtear as one word, as the constant does.
            case LAYOUT_ITEMCOMMUNITYFLEAWEARANDTEAR /* 182 */:
                if ("layout/item_community_fleawearandtear_0".equals(tag)) {
                    return new SingleButtonBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_fleawearandtear is invalid. Received: ", tag));
            // Id 183, direct: (183 - 1) / 50 = 3.
            case LAYOUT_ITEMCOMMUNITYSEARCHACTION /* 183 */:
                if ("layout/item_community_search_action_0".equals(tag)) {
                    return new ShortcutItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_search_action is invalid. Received: ", tag));
            // Id 184, direct. Compare id 169, whose tag reads commonts_similar_binder.
            case LAYOUT_ITEMCOMMUNITYSIMILARBINDER /* 184 */:
                if ("layout/item_community_similar_binder_0".equals(tag)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_community_similar_binder is invalid. Received: ", tag));
            // Id 185, direct. Ids 185 and 186 share item_customer_vehicle_key_.
            case LAYOUT_ITEMCUSTOMERVEHICLEKEYICONSELECT /* 185 */:
                if ("layout/item_customer_vehicle_key_icon_select_0".equals(tag)) {
                    return new IconCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_customer_vehicle_key_icon_select is invalid. Received: ", tag));
            // Id 186, direct. Its tag lacks the _icon part of 185's.
            case LAYOUT_ITEMCUSTOMERVEHICLEKEYSELECT /* 186 */:
                if ("layout/item_customer_vehicle_key_select_0".equals(tag)) {
                    return new ItemCheckBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_customer_vehicle_key_select is invalid. Received: ", tag));
            // Id 187, direct. Ids 187 and 188 share item_dialog_.
            case LAYOUT_ITEMDIALOGUSERANALYSIS /* 187 */:
                if ("layout/item_dialog_user_analysis_0".equals(tag)) {
                    return new TitleBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_user_analysis is invalid. Received: ", tag));
            // Id 188, direct: (188 - 1) / 50 = 3.
            case LAYOUT_ITEMDIALOGVEHICLESELECT /* 188 */:
                if ("layout/item_dialog_vehicle_select_0".equals(tag)) {
                    return new TitleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_dialog_vehicle_select is invalid. Received: ", tag));
            // Id 189, by class name. Ids 189 to 191 share item_discount.
            case LAYOUT_ITEMDISCOUNT /* 189 */:
                if ("layout/item_discount_0".equals(tag)) {
                    return newBinding("app.databinding.ExpandableCardBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_discount is invalid. Received: ", tag));
            // Id 190, by class name. Id 191's tag adds _title.
            case LAYOUT_ITEMDISCOUNTCHECKHIS /* 190 */:
                if ("layout/item_discount_check_his_0".equals(tag)) {
                    return newBinding("app.databinding.DiscountCheckHisBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_discount_check_his is invalid. Received: ", tag));
            // Id 191, built directly, unlike 189 and 190 before it.
            case LAYOUT_ITEMDISCOUNTCHECKHISTITLE /* 191 */:
                if ("layout/item_discount_check_his_title_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_discount_check_his_title is invalid. Received: ", tag));
            // Id 192, direct. Ids 192 to 196 write item_flea_market_ with underscores, while 197
            // and 198 use fleamarket.
            case LAYOUT_ITEMFLEAMARKETACTION /* 192 */:
                if ("layout/item_flea_market_action_0".equals(tag)) {
                    return new ReportItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_flea_market_action is invalid. Received: ", tag));
            // Id 193, direct. Id 194's tag adds _section.
            case LAYOUT_ITEMFLEAMARKETPOSTDETAILCOMMENT /* 193 */:
                if ("layout/item_flea_market_post_detail_comment_0".equals(tag)) {
                    return new ImageCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_flea_market_post_detail_comment is invalid. Received: ", tag));
            // Id 194, direct: (194 - 1) / 50 = 3.
            case LAYOUT_ITEMFLEAMARKETPOSTDETAILCOMMENTSECTION /* 194 */:
                if ("layout/item_flea_market_post_detail_comment_section_0".equals(tag)) {
                    return new TimeItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_flea_market_post_detail_comment_section is invalid. Received: ", tag));
            // Id 195, direct, the last of the post_detail items.
            case LAYOUT_ITEMFLEAMARKETPOSTDETAILINFO /* 195 */:
                if ("layout/item_flea_market_post_detail_info_0".equals(tag)) {
                    return new ReportDetailBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_flea_market_post_detail_info is invalid. Received: ", tag));
            // Id 196, the only item_flea_market_ case built through newBinding.
            case LAYOUT_ITEMFLEAMARKETPRICE /* 196 */:
                if ("layout/item_flea_market_price_0".equals(tag)) {
                    return newBinding("app.databinding.StockPriceBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_flea_market_price is invalid. Received: ", tag));
            // Id 197. The constant reads FLEAMARKET with no underscore, unlike 192 to 196, and the
            // tag is layout/item_fleamarket_post_0.
            case LAYOUT_ITEMFLEAMARKETPOST /* 197 */:
                if ("layout/item_fleamarket_post_0".equals(tag)) {
                    return new GoodsItemBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_fleamarket_post is invalid. Received: ", tag));
            // Id 198, direct. 197's tag lacks _self, so each accepts only its own.
            case LAYOUT_ITEMFLEAMARKETPOSTSELF /* 198 */:
                if ("layout/item_fleamarket_post_self_0".equals(tag)) {
                    return new ProductCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_fleamarket_post_self is invalid. Received: ", tag));
            // Id 199, direct. The short tag layout/item_image_0 must match in full.
            case LAYOUT_ITEMIMAGE /* 199 */:
                if ("layout/item_image_0".equals(tag)) {
                    return new PlaceholderImageBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_image is invalid. Received: ", tag));
            // Id 200, the last of block 3: (200 - 1) / 50 = 3.
            case LAYOUT_ITEMLISTDISCOUNT /* 200 */:
                if ("layout/item_list_discount_0".equals(tag)) {
                    return new DiscountBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_list_discount is invalid. Received: ", tag));
            // Not reached from getDataBinder, which sends only 151 to 200 here.
            default:
                return null;
        }
    }

    /**
     * Handles block 4, ids 201 to 250: the remaining item_ layouts and the other named layouts up
     * to publish_sheet2. It is public, and a direct caller with an id outside that range gets
     * null.
     */
    public final ViewDataBinding createItemBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Id 201: (201 - 1) / 50 = 4.
            case LAYOUT_ITEMLOCATIONEMPTY /* 201 */:
                if ("layout/item_location_empty_0".equals(tag)) {
                    return new LocationPoiItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_location_empty is invalid. Received: ", tag));
            // Id 202, direct. Ids 201 and 202 share item_location_.
            case LAYOUT_ITEMLOCATIONSELECTOR /* 202 */:
                if ("layout/item_location_selector_0".equals(tag)) {
                    return new PoiItemBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_location_selector is invalid. Received: ", tag));
            // Id 203, direct. Channel layouts also appear at 167 and 171, with other tags.
            case LAYOUT_ITEMMANAGERCHANNEL /* 203 */:
                if ("layout/item_manager_channel_0".equals(tag)) {
                    return new PlaceholderItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_manager_channel is invalid. Received: ", tag));
            // Id 204, direct. The map search layouts at 239 to 241 are layout_ resources, not
            // items.
            case LAYOUT_ITEMMAPSEARCHPOI /* 204 */:
                if ("layout/item_map_search_poi_0".equals(tag)) {
                    return new AddressItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_map_search_poi is invalid. Received: ", tag));
            // Id 205, direct. Item id 208 and fragment id 126 handle other comment layouts.
            case LAYOUT_ITEMMYCOMMUNITYCOMMENT /* 205 */:
                if ("layout/item_my_community_comment_0".equals(tag)) {
                    return new CommunityCommentBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_my_community_comment is invalid. Received: ", tag));
            // Id 206, direct. The plural item_notifications_0 is unrelated to the fragment ids 118
            // to 122.
            case LAYOUT_ITEMNOTIFICATIONS /* 206 */:
                if ("layout/item_notifications_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_notifications is invalid. Received: ", tag));
            // Id 207, direct: (207 - 1) / 50 = 4.
            case LAYOUT_ITEMRELATIONSHIP /* 207 */:
                if ("layout/item_relationship_0".equals(tag)) {
                    return new RelationshipItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_relationship is invalid. Received: ", tag));
            // Id 208, direct; a tag from id 205 is rejected here.
            case LAYOUT_ITEMREPLYCOMMENT /* 208 */:
                if ("layout/item_reply_comment_0".equals(tag)) {
                    return new CommunityCommentBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_reply_comment is invalid. Received: ", tag));
            // Id 209, direct. Ids 209 to 211 build on item_search_all_result_user, each tag longer
            // than the last.
            case LAYOUT_ITEMSEARCHALLRESULTUSER /* 209 */:
                if ("layout/item_search_all_result_user_0".equals(tag)) {
                    return new UserInfoBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_all_result_user is invalid. Received: ", tag));
            // Id 210, direct. It adds _list to 209's tag.
            case LAYOUT_ITEMSEARCHALLRESULTUSERLIST /* 210 */:
                if ("layout/item_search_all_result_user_list_0".equals(tag)) {
                    return new RecyclerHostBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_all_result_user_list is invalid. Received: ", tag));
            // Id 211, direct. It adds _footer to 210's tag.
            case LAYOUT_ITEMSEARCHALLRESULTUSERLISTFOOTER /* 211 */:
                if ("layout/item_search_all_result_user_list_footer_0".equals(tag)) {
                    return new AvatarItemBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_all_result_user_list_footer is invalid. Received: ", tag));
            // Id 212, direct. Ids 212 to 214 share item_search_result_.
            case LAYOUT_ITEMSEARCHRESULTARTICLE /* 212 */:
                if ("layout/item_search_result_article_0".equals(tag)) {
                    return new ImageCardBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_result_article is invalid. Received: ", tag));
            // Id 213, direct: (213 - 1) / 50 = 4.
            case LAYOUT_ITEMSEARCHRESULTCOMMUNITY /* 213 */:
                if ("layout/item_search_result_community_0".equals(tag)) {
                    return new AliyunPlayBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_result_community is invalid. Received: ", tag));
            // Id 214, the one search-result item built by class name.
            case LAYOUT_ITEMSEARCHRESULTUSER /* 214 */:
                if ("layout/item_search_result_user_0".equals(tag)) {
                    return newBinding("app.databinding.UserInfoItemBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_result_user is invalid. Received: ", tag));
            // Id 215, direct. Ids 215 to 219 share item_search_section_.
            case LAYOUT_ITEMSEARCHSECTIONFLEXBOXITEM /* 215 */:
                if ("layout/item_search_section_flexbox_item_0".equals(tag)) {
                    return new MaterialButtonBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_section_flexbox_item is invalid. Received: ", tag));
            // Id 216, direct. Id 217 ends _guide_item instead of _guide_head.
            case LAYOUT_ITEMSEARCHSECTIONGUIDEHEAD /* 216 */:
                if ("layout/item_search_section_guide_head_0".equals(tag)) {
                    return new GuideHeaderBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_section_guide_head is invalid. Received: ", tag));
            // Id 217, direct: (217 - 1) / 50 = 4.
            case LAYOUT_ITEMSEARCHSECTIONGUIDEITEM /* 217 */:
                if ("layout/item_search_section_guide_item_0".equals(tag)) {
                    return new CommunityCardBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_section_guide_item is invalid. Received: ", tag));
            // Id 218, direct. A mismatch message names item_search_section_history.
            case LAYOUT_ITEMSEARCHSECTIONHISTORY /* 218 */:
                if ("layout/item_search_section_history_0".equals(tag)) {
                    return new RecyclerPageBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_section_history is invalid. Received: ", tag));
            // Id 219, direct, the last search-section item.
            case LAYOUT_ITEMSEARCHSECTIONHOTSEARCH /* 219 */:
                if ("layout/item_search_section_hot_search_0".equals(tag)) {
                    return new GuidedListBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_search_section_hot_search is invalid. Received: ", tag));
            // Id 220, direct. Fragment id 137 is the share sheet layout, with another tag.
            case LAYOUT_ITEMSHAREBOTTOM /* 220 */:
                if ("layout/item_share_bottom_0".equals(tag)) {
                    return new ShareItemBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_share_bottom is invalid. Received: ", tag));
            // Id 221, direct. Id 222 inserts _details before _binder.
            case LAYOUT_ITEMSTOCKADBINDER /* 221 */:
                if ("layout/item_stock_ad_binder_0".equals(tag)) {
                    return new StockCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_stock_ad_binder is invalid. Received: ", tag));
            // Id 222, direct; a tag without _details is rejected here.
            case LAYOUT_ITEMSTOCKADDETAILSBINDER /* 222 */:
                if ("layout/item_stock_ad_details_binder_0".equals(tag)) {
                    return new PriceCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_stock_ad_details_binder is invalid. Received: ", tag));
            // Id 223, direct. The short tag layout/item_text_0 is matched in full.
            case LAYOUT_ITEMTEXT /* 223 */:
                if ("layout/item_text_0".equals(tag)) {
                    return new TextBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_text is invalid. Received: ", tag));
            // Id 224, direct: (224 - 1) / 50 = 4.
            case LAYOUT_ITEMUSERCONTACT /* 224 */:
                if ("layout/item_user_contact_0".equals(tag)) {
                    return new UserInfoBinding5(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_user_contact is invalid. Received: ", tag));
            // Id 225, direct. Ids 225 to 235 share item_vehicle_.
            case LAYOUT_ITEMVEHICLEDASHSERVICE /* 225 */:
                if ("layout/item_vehicle_dash_service_0".equals(tag)) {
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_dash_service is invalid. Received: ", tag));
            // Id 226, direct. Its tag differs from 225's only in the last word.
            case LAYOUT_ITEMVEHICLEDASHSTORE /* 226 */:
                if ("layout/item_vehicle_dash_store_0".equals(tag)) {
                    return new LocationCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_dash_store is invalid. Received: ", tag));
            // Id 227, direct. Id 228 adds a 2 before _0.
            case LAYOUT_ITEMVEHICLEDEFAULTKEY /* 227 */:
                if ("layout/item_vehicle_default_key_0".equals(tag)) {
                    return new IconNoteTimeBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_default_key is invalid. Received: ", tag));
            // Id 228, direct. Dialog ids 82 and 83 have a similar pair of names.
            case LAYOUT_ITEMVEHICLEDEFAULTKEY2 /* 228 */:
                if ("layout/item_vehicle_default_key2_0".equals(tag)) {
                    return new CardItemBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_default_key2 is invalid. Received: ", tag));
            // Id 229, direct; only the history_desc tag is accepted among the item_vehicle_ cases.
            case LAYOUT_ITEMVEHICLEHISTORYDESC /* 229 */:
                if ("layout/item_vehicle_history_desc_0".equals(tag)) {
                    return new ShapeImageBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_history_desc is invalid. Received: ", tag));
            // Id 230, direct: (230 - 1) / 50 = 4.
            case LAYOUT_ITEMVEHICLELIST /* 230 */:
                if ("layout/item_vehicle_list_0".equals(tag)) {
                    return new VehicleInfoBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_list is invalid. Received: ", tag));
            // Id 231, direct. Ids 231 to 233 share item_vehicle_order.
            case LAYOUT_ITEMVEHICLEORDER /* 231 */:
                if ("layout/item_vehicle_order_0".equals(tag)) {
                    return new EditableItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_order is invalid. Received: ", tag));
            // Id 232, direct. It adds _service to 231's tag.
            case LAYOUT_ITEMVEHICLEORDERSERVICE /* 232 */:
                if ("layout/item_vehicle_order_service_0".equals(tag)) {
                    return new TitleBarBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_order_service is invalid. Received: ", tag));
            // Id 233, direct. It adds _track to 231's tag.
            case LAYOUT_ITEMVEHICLEORDERTRACK /* 233 */:
                if ("layout/item_vehicle_order_track_0".equals(tag)) {
                    return new TripItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_order_track is invalid. Received: ", tag));
            // Id 234, direct. The toolbar tag here is an item_ layout, unrelated to
            // include_action_bar at 162.
            case LAYOUT_ITEMVEHICLETESLATOOLBAR /* 234 */:
                if ("layout/item_vehicle_tesla_toolbar_0".equals(tag)) {
                    return new NewsItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_tesla_toolbar is invalid. Received: ", tag));
            // Id 235, direct, the last item_ layout in the table.
            case LAYOUT_ITEMVEHICLEUSINGKEY /* 235 */:
                if ("layout/item_vehicle_using_key_0".equals(tag)) {
                    return new ImageCardBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for item_vehicle_using_key is invalid. Received: ", tag));
            // Id 236, by class name. Id 237's tag adds a 2; both go through newBinding.
            case LAYOUT_LAYOUTCOMMUNITYREPLY /* 236 */:
                if ("layout/layout_community_reply_0".equals(tag)) {
                    return newBinding("app.databinding.CommunityCommentBinding7", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_community_reply is invalid. Received: ", tag));
            // Id 237, by class name. Dialog id 78 is another community reply layout, with a
            // dialog_ tag.
            case LAYOUT_LAYOUTCOMMUNITYREPLY2 /* 237 */:
                if ("layout/layout_community_reply2_0".equals(tag)) {
                    return newBinding("app.databinding.CommentDialogBindingImpl", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_community_reply2 is invalid. Received: ", tag));
            // Id 238, by class name: (238 - 1) / 50 = 4.
            case LAYOUT_LAYOUTMAPROUTE /* 238 */:
                if ("layout/layout_map_route_0".equals(tag)) {
                    return newBinding("app.databinding.MapRouteBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_map_route is invalid. Received: ", tag));
            // Id 239, direct. Ids 239 to 241 share layout_map_search.
            case LAYOUT_LAYOUTMAPSEARCH /* 239 */:
                if ("layout/layout_map_search_0".equals(tag)) {
                    return new SearchFavoritesBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_map_search is invalid. Received: ", tag));
            // Id 240, direct. Its tag ends search2_0.
            case LAYOUT_LAYOUTMAPSEARCH2 /* 240 */:
                if ("layout/layout_map_search2_0".equals(tag)) {
                    return new SearchListBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_map_search2 is invalid. Received: ", tag));
            // Id 241, direct. Its tag adds _result.
            case LAYOUT_LAYOUTMAPSEARCHRESULT /* 241 */:
                if ("layout/layout_map_search_result_0".equals(tag)) {
                    return new ConstraintRootBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_map_search_result is invalid. Received: ", tag));
            // Id 242, by class name; each bind repeats the lookup in newBinding.
            case LAYOUT_LAYOUTSTATIONDETAILSHEET /* 242 */:
                if ("layout/layout_station_detail_sheet_0".equals(tag)) {
                    return newBinding("app.databinding.StationDetailSheetBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_station_detail_sheet is invalid. Received: ", tag));
            // Id 243, direct. Activity ids 53 and 54 have related names but activity_ tags.
            case LAYOUT_LAYOUTTESLAAUTH /* 243 */:
                if ("layout/layout_tesla_auth_0".equals(tag)) {
                    return new WebPageBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_tesla_auth is invalid. Received: ", tag));
            // Id 244, by class name, with one of the longer tags; it must match in full.
            case LAYOUT_LAYOUTVEHICLECHARGINGLIMITCONFIGURATION /* 244 */:
                if ("layout/layout_vehicle_charging_limit_configuration_0".equals(tag)) {
                    return newBinding("app.databinding.BatteryDialogBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_vehicle_charging_limit_configuration is invalid. Received: ", tag));
            // Id 245, direct. It is the only layout_vehicle_ case built directly, since 244 goes
            // through newBinding.
            case LAYOUT_LAYOUTVEHICLEREGIONPICKER /* 245 */:
                if ("layout/layout_vehicle_region_picker_0".equals(tag)) {
                    return new LocationPickerBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for layout_vehicle_region_picker is invalid. Received: ", tag));
            // Id 246, direct. The tag begins with this layout's own name, not with layout_ or
            // item_.
            case LAYOUT_LOTTIEMENUITEM /* 246 */:
                if ("layout/lottie_menu_item_0".equals(tag)) {
                    return new MenuItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for lottie_menu_item is invalid. Received: ", tag));
            // Id 247, direct. Id 248's tag adds _list.
            case LAYOUT_POPBUBBLE /* 247 */:
                if ("layout/pop_bubble_0".equals(tag)) {
                    return new ContentCardBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for pop_bubble is invalid. Received: ", tag));
            // Id 248, direct; a tag for 247 is rejected here.
            case LAYOUT_POPBUBBLELIST /* 248 */:
                if ("layout/pop_bubble_list_0".equals(tag)) {
                    return new CardRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for pop_bubble_list is invalid. Received: ", tag));
            // Id 249, direct. Id 250's tag adds a 2, and that one is built by class name.
            case LAYOUT_PUBLISHSHEET /* 249 */:
                if ("layout/publish_sheet_0".equals(tag)) {
                    return new ButtonGroupBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for publish_sheet is invalid. Received: ", tag));
            // Id 250, the last of block 4: (250 - 1) / 50 = 4.
            case LAYOUT_PUBLISHSHEET2 /* 250 */:
                if ("layout/publish_sheet2_0".equals(tag)) {
                    return newBinding("app.databinding.PublishSheetBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for publish_sheet2 is invalid. Received: ", tag));
            // Reached only by direct callers with an id outside 201 to 250.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for local ids 251 to 262, the last and only partly filled block. New layouts
     * numbered 263 to 300 would also be routed here by the dispatcher and need a case added.
     */
    public final ViewDataBinding createMiscBinder(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Every case returns or throws inside its own body, so the order of the cases does not
        // matter.
        switch (localizedLayoutId) {
            // Id 251: (251 - 1) / 50 = 5.
            case LAYOUT_STUBSURFACEVIEW /* 251 */:
                if ("layout/stub_surface_view_0".equals(tag)) {
                    return new AliyunPlayViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for stub_surface_view is invalid. Received: ", tag));
            // Id 252, direct. The layout name ends in _activity rather than starting with
            // activity_.
            case LAYOUT_UNBINDCARACTIVITY /* 252 */:
                if ("layout/unbind_car_activity_0".equals(tag)) {
                    return new VehicleInfoBinding3(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for unbind_car_activity is invalid. Received: ", tag));
            // Id 253, direct. The layout name ends in _dialog, like id 99, and only the tag is
            // checked.
            case LAYOUT_VEHICLEAUTHNOTICEDIALOG /* 253 */:
                if ("layout/vehicle_auth_notice_dialog_0".equals(tag)) {
                    return new TipDialogBinding4(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for vehicle_auth_notice_dialog is invalid. Received: ", tag));
            // Id 254, direct. Fragment id 157 is the route history fragment, with its own tag.
            case LAYOUT_VEHICLEROUTEHISTORYACTIVITY /* 254 */:
                if ("layout/vehicle_route_history_activity_0".equals(tag)) {
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for vehicle_route_history_activity is invalid. Received: ", tag));
            // Id 255, by class name: (255 - 1) / 50 = 5.
            case LAYOUT_VEHICLESETTINGACTIVITY /* 255 */:
                if ("layout/vehicle_setting_activity_0".equals(tag)) {
                    return newBinding("app.databinding.VehicleSettingBinding2", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for vehicle_setting_activity is invalid. Received: ", tag));
            // Id 256, by class name; ids 213 and 251 are built directly with other classes.
            case LAYOUT_VIEWALIYUNPLAY /* 256 */:
                if ("layout/view_aliyun_play_0".equals(tag)) {
                    return newBinding("app.databinding.AliyunPlayViewBinding", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_aliyun_play is invalid. Received: ", tag));
            // Id 257, direct; the short tag layout/view_error_0 must match in full.
            case LAYOUT_VIEWERROR /* 257 */:
                if ("layout/view_error_0".equals(tag)) {
                    return new ErrorStateBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_error is invalid. Received: ", tag));
            // Id 258, direct; only the view_map_fragment_filter tag passes.
            case LAYOUT_VIEWMAPFRAGMENTFILTER /* 258 */:
                if ("layout/view_map_fragment_filter_0".equals(tag)) {
                    return new MapFilterBinding2(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_map_fragment_filter is invalid. Received: ", tag));
            // Id 259, direct; a tag for any other view_ layout is rejected here.
            case LAYOUT_VIEWSTACKVIEW /* 259 */:
                if ("layout/view_stack_view_0".equals(tag)) {
                    return new StateViewBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_stack_view is invalid. Received: ", tag));
            // Id 260, direct. Item id 181 is a separate vote layout.
            case LAYOUT_VIEWVOTE /* 260 */:
                if ("layout/view_vote_0".equals(tag)) {
                    return new VoteItemBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_vote is invalid. Received: ", tag));
            // Id 261. Its tag is registered in LayoutTagMap by a direct put rather than a putPairs
            // call.
            case LAYOUT_VIEWVOTESELECTORBUTTON /* 261 */:
                if ("layout/view_vote_selector_button_0".equals(tag)) {
                    return new VoteSelectorButtonBinding(component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for view_vote_selector_button is invalid. Received: ", tag));
            // Id 262, by class name, the highest id. Like 261, its tag entry is added by a direct
            // put.
            case LAYOUT_FRAGMENTCOMMUNITY /* 262 */:
                if ("layout/fragment_community_0".equals(tag)) {
                    return newBinding("app.databinding.CommunityFragmentBindingImpl", component, view);
                }
                throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_community is invalid. Received: ", tag));
            // Returned for ids outside 251 to 262, including any id from 263 to 300 that has a
            // dispatcher route but no case yet.
            default:
                return null;
        }
    }

    /**
     * Builds the binding of a layout by its class name, for the bindings whose classes are not in
     * this build yet (they wait for the screens and models they bind). A missing class surfaces as
     * the same error a missing layout binding gives.
     */
    private static ViewDataBinding newBinding(String className, DataBindingComponent component, View view) {
        // Any ReflectiveOperationException from the lookup or from construction is caught below;
        // other runtime exceptions pass through unchanged.
        try {
            // Class.forName uses this class's loader and initializes the named class.
            // getDeclaredConstructor needs the exact (DataBindingComponent, View) signature and
            // finds it whether or not it is public.
            java.lang.reflect.Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(DataBindingComponent.class, View.class);
            // The cast is not checked at compile time. A class that is not a ViewDataBinding fails
            // it with ClassCastException, which the catch does not cover.
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // The message reads view.getTag() again at the moment of failure, and the original
            // exception is kept as the cause.
            throw new IllegalStateException("No binding " + className + " for " + view.getTag(), e);
        }
    }
}
