/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes that wrap
 * already inflated views, for the layouts listed here. getDataBinder turns an R.layout id into a
 * dense internal number from 1 to 145 through INTERNAL_LAYOUT_ID_LOOKUP and picks one of three
 * internalGetViewDataBinding helpers from that number. The helper then reads the root view's tag
 * to choose which variant class to construct: default, landscape, sw400dp, sw600dp or sw720dp.
 * getLayoutId goes the other way, from a tag string to the R.layout id through
 * InnerLayoutIdLookup, and convertBrIdToString reads the one-entry InnerBrLookup. All tables are
 * static and filled once by static initializers, so the LAYOUT_ constants, the id table, the
 * switch cases and the tag table must be changed together whenever a layout is added, renamed or
 * given another variant file.
 */
package com.caldebex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldebex.databinding.ActivityAudioPlayerBindingImpl;
import com.caldebex.databinding.ActivityBasicIntroCoinBindingImpl;
import com.caldebex.databinding.ActivityDashboardBaseViewBindingImpl;
import com.caldebex.databinding.ActivityFollowingFriendsBaseViewBindingImpl;
import com.caldebex.databinding.ActivityForgetPasswordBindingImpl;
import com.caldebex.databinding.ActivityListPlayerBindingImpl;
import com.caldebex.databinding.ActivityLiveStreamingBindingImpl;
import com.caldebex.databinding.ActivityLoginBottomBindingImpl;
import com.caldebex.databinding.ActivityLoginBottomBindingLandImpl;
import com.caldebex.databinding.ActivityLoginSingleWayBindingImpl;
import com.caldebex.databinding.ActivityMultiProfileBindingImpl;
import com.caldebex.databinding.ActivityNewSignupBindingImpl;
import com.caldebex.databinding.ActivityOrderDetailsBaseViewBindingImpl;
import com.caldebex.databinding.ActivityOrderDetailsBindingImpl;
import com.caldebex.databinding.ActivityOrderDetailsBindingLandImpl;
import com.caldebex.databinding.ActivityOtpBindingImpl;
import com.caldebex.databinding.ActivityOtpBindingSw720dpImpl;
import com.caldebex.databinding.ActivityPaymentBindingImpl;
import com.caldebex.databinding.ActivityPaymentBindingLandImpl;
import com.caldebex.databinding.ActivityPaymentTransparentBindingImpl;
import com.caldebex.databinding.ActivityPhoneBaseViewBindingImpl;
import com.caldebex.databinding.ActivityPlayerBindingImpl;
import com.caldebex.databinding.ActivityPlayerSettingsBindingImpl;
import com.caldebex.databinding.ActivityPromoPlayerBindingImpl;
import com.caldebex.databinding.ActivityRazorPayWebViewBindingImpl;
import com.caldebex.databinding.ActivityResetPasswordBindingImpl;
import com.caldebex.databinding.ActivitySeriesPlayerBindingImpl;
import com.caldebex.databinding.ActivitySignUpNewBaseViewBindingImpl;
import com.caldebex.databinding.ActivityStandardcheckoutBindingImpl;
import com.caldebex.databinding.ActivityWalkthroughBindingImpl;
import com.caldebex.databinding.AdapterDetailPageSeriesBindingImpl;
import com.caldebex.databinding.AdapterOfflineeDownloadSeriesBindingImpl;
import com.caldebex.databinding.AdapterStudioBindingImpl;
import com.caldebex.databinding.BottomSheetAudioPlayerBindingImpl;
import com.caldebex.databinding.BottomSheetAudioSubTitleBindingImpl;
import com.caldebex.databinding.BottomSheetCastingBindingImpl;
import com.caldebex.databinding.BottomSheetDeviceListBindingImpl;
import com.caldebex.databinding.BottomSheetLangSubtitleBindingImpl;
import com.caldebex.databinding.BottomSheetOrderDetailsBindingImpl;
import com.caldebex.databinding.BottomSheetOrderDetailsBindingLandImpl;
import com.caldebex.databinding.BottomSheetSelectEpisodeDialogBindingImpl;
import com.caldebex.databinding.BottomSheetSettingsBindingImpl;
import com.caldebex.databinding.BottomSheetStopCastingBindingImpl;
import com.caldebex.databinding.BottomSheetSupportUsBindingImpl;
import com.caldebex.databinding.CommonToolbarBindingImpl;
import com.caldebex.databinding.DisconnectCastDialogBindingImpl;
import com.caldebex.databinding.DobBottomSheetBindingImpl;
import com.caldebex.databinding.FragmentAddProfileViewBindingImpl;
import com.caldebex.databinding.FragmentAppSettingsBindingImpl;
import com.caldebex.databinding.FragmentAudioBindingImpl;
import com.caldebex.databinding.FragmentAudioPlayerBindingImpl;
import com.caldebex.databinding.FragmentBulkPurchaseBindingImpl;
import com.caldebex.databinding.FragmentBulkPurchaseSeeAllBindingImpl;
import com.caldebex.databinding.FragmentCastingFullScreenBindingImpl;
import com.caldebex.databinding.FragmentChangePasswordBindingImpl;
import com.caldebex.databinding.FragmentContinueWatchingSeeAllBindingImpl;
import com.caldebex.databinding.FragmentDashboardBindingImpl;
import com.caldebex.databinding.FragmentDeleteAccountBindingImpl;
import com.caldebex.databinding.FragmentDeletepauseBottomBindingImpl;
import com.caldebex.databinding.FragmentDetailLiveStreamingBindingImpl;
import com.caldebex.databinding.FragmentDetailPageBaseViewBindingImpl;
import com.caldebex.databinding.FragmentDownloadsBindingImpl;
import com.caldebex.databinding.FragmentEditProfileViewBindingImpl;
import com.caldebex.databinding.FragmentFeelersBindingImpl;
import com.caldebex.databinding.FragmentFriendsBaseViewBindingImpl;
import com.caldebex.databinding.FragmentFriendsRatingBindingImpl;
import com.caldebex.databinding.FragmentGudshoUrlBindingImpl;
import com.caldebex.databinding.FragmentHomeBindingImpl;
import com.caldebex.databinding.FragmentInternetConnectionBindingImpl;
import com.caldebex.databinding.FragmentInviteFriendsBindingImpl;
import com.caldebex.databinding.FragmentInvitesBindingImpl;
import com.caldebex.databinding.FragmentLanguageBindingImpl;
import com.caldebex.databinding.FragmentLiveSeeAllBindingImpl;
import com.caldebex.databinding.FragmentLiveStreamingBindingImpl;
import com.caldebex.databinding.FragmentLoginNewBottomSheetBindingImpl;
import com.caldebex.databinding.FragmentLoginNewBottomSheetBindingLandImpl;
import com.caldebex.databinding.FragmentLogoutUsersBindingImpl;
import com.caldebex.databinding.FragmentManageDeviceBindingImpl;
import com.caldebex.databinding.FragmentMaturityBottomSheetBindingImpl;
import com.caldebex.databinding.FragmentMeBindingImpl;
import com.caldebex.databinding.FragmentMoreBindingImpl;
import com.caldebex.databinding.FragmentMoreLikeThisBindingImpl;
import com.caldebex.databinding.FragmentMoviesBindingImpl;
import com.caldebex.databinding.FragmentMultiprofileBaseViewBindingImpl;
import com.caldebex.databinding.FragmentMyFriendsBindingImpl;
import com.caldebex.databinding.FragmentMyGudPromosBaseViewBindingImpl;
import com.caldebex.databinding.FragmentMyHistoryBindingImpl;
import com.caldebex.databinding.FragmentNotificationBindingImpl;
import com.caldebex.databinding.FragmentOfflineDownloadSeriesBindingImpl;
import com.caldebex.databinding.FragmentOfflinedownloadBottomBindingImpl;
import com.caldebex.databinding.FragmentOtpBottomSheetBindingImpl;
import com.caldebex.databinding.FragmentPasswordViewBindingImpl;
import com.caldebex.databinding.FragmentPaymentBindingImpl;
import com.caldebex.databinding.FragmentPaymentCheckoutBindingImpl;
import com.caldebex.databinding.FragmentPaymentHistoryBindingImpl;
import com.caldebex.databinding.FragmentPaymentHistoryFragmentsBindingImpl;
import com.caldebex.databinding.FragmentPaytmBindingImpl;
import com.caldebex.databinding.FragmentPinBottomSheetBindingImpl;
import com.caldebex.databinding.FragmentPlayerFragmentBindingImpl;
import com.caldebex.databinding.FragmentPremiumBindingImpl;
import com.caldebex.databinding.FragmentPrivacyAndPolicyBindingImpl;
import com.caldebex.databinding.FragmentPrivateScreeningSeeAllBindingImpl;
import com.caldebex.databinding.FragmentProfileBaseViewBindingImpl;
import com.caldebex.databinding.FragmentProfilePicViewBindingImpl;
import com.caldebex.databinding.FragmentPromoBindingImpl;
import com.caldebex.databinding.FragmentPromoExoPlayerBindingImpl;
import com.caldebex.databinding.FragmentPromoListBindingImpl;
import com.caldebex.databinding.FragmentPromoSubtabBindingImpl;
import com.caldebex.databinding.FragmentPromosBindingImpl;
import com.caldebex.databinding.FragmentRatingCommentsBindingImpl;
import com.caldebex.databinding.FragmentRazorpayBindingImpl;
import com.caldebex.databinding.FragmentRetrofitFailureBindingImpl;
import com.caldebex.databinding.FragmentSampleBindingImpl;
import com.caldebex.databinding.FragmentSearchBindingImpl;
import com.caldebex.databinding.FragmentSeasonListBindingImpl;
import com.caldebex.databinding.FragmentSeeAllBindingImpl;
import com.caldebex.databinding.FragmentSelectPlanBindingImpl;
import com.caldebex.databinding.FragmentShoDetailAboutBindingImpl;
import com.caldebex.databinding.FragmentShocialBindingImpl;
import com.caldebex.databinding.FragmentStreamingBindingImpl;
import com.caldebex.databinding.FragmentStudioDetailBaseViewBindingImpl;
import com.caldebex.databinding.FragmentStudioDetailBaseViewBindingSw400dpImpl;
import com.caldebex.databinding.FragmentStudioDetailBaseViewBindingSw600dpImpl;
import com.caldebex.databinding.FragmentStudioGenreBindingImpl;
import com.caldebex.databinding.FragmentStudiosBindingImpl;
import com.caldebex.databinding.FragmentTermsOfServiceBindingImpl;
import com.caldebex.databinding.FragmentUpiBindingImpl;
import com.caldebex.databinding.FragmentViewAllShocialBindingImpl;
import com.caldebex.databinding.FragmentWatchListBaseViewBindingImpl;
import com.caldebex.databinding.FragmentWishListBindingImpl;
import com.caldebex.databinding.GenderBottomSheetBindingImpl;
import com.caldebex.databinding.HomePageBannerBindingImpl;
import com.caldebex.databinding.LayoutAddRatingBindingImpl;
import com.caldebex.databinding.LayoutCommonBottomSheetBindingImpl;
import com.caldebex.databinding.LayoutCouponCodeBindingImpl;
import com.caldebex.databinding.LayoutEmailInviteBindingImpl;
import com.caldebex.databinding.LayoutFriendsListRatingBindingImpl;
import com.caldebex.databinding.LayoutFriendsRatingReviewBindingImpl;
import com.caldebex.databinding.LayoutFriendsbottomsheetBindingImpl;
import com.caldebex.databinding.LayoutOverAllPercentageBindingImpl;
import com.caldebex.databinding.LayoutPaymentCheckoutBindingImpl;
import com.caldebex.databinding.LayoutPaymentCheckoutBindingLandImpl;
import com.caldebex.databinding.LayoutPaymentTransactionBindingImpl;
import com.caldebex.databinding.LayoutPaymentWebviewBindingImpl;
import com.caldebex.databinding.LayoutProceedToPayBindingImpl;
import com.caldebex.databinding.LayoutProceedToPayBindingLandImpl;
import com.caldebex.databinding.LayoutRemoveBottomSheetBindingImpl;
import com.caldebex.databinding.LayoutReportStudioBindingImpl;
import com.caldebex.databinding.LayoutThankYouBindingImpl;
import com.caldebex.databinding.LoginBottomSheetBindingImpl;
import com.caldebex.databinding.MyFollowingStudioFragmentBindingImpl;
import com.caldebex.databinding.RedeemCoinDialogBindingImpl;
import com.caldebex.databinding.RemoveDialogBindingImpl;
import com.caldebex.databinding.SheetSelectProfilePictureBindingImpl;
import com.caldebex.databinding.StudioBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Behaviour lives only in the overridden methods and the three internalGetViewDataBinding helpers;
 * everything else is lookup data built in static initializers. Creating an instance therefore does
 * no work, and every instance shares the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing
     * key, and getDataBinder treats a result that is not above 0 as a layout this mapper does not
     * handle. The numbers run without gaps to 145, following the alphabetical order of the layout
     * names. The gap-free run is what lets getDataBinder choose a helper by plain division instead
     * of another table.
     */
    private static final int LAYOUT_ACTIVITYAUDIOPLAYER = 1;

    private static final int LAYOUT_ACTIVITYBASICINTROCOIN = 2;

    private static final int LAYOUT_ACTIVITYDASHBOARDBASEVIEW = 3;

    private static final int LAYOUT_ACTIVITYFOLLOWINGFRIENDSBASEVIEW = 4;

    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 5;

    private static final int LAYOUT_ACTIVITYLISTPLAYER = 6;

    private static final int LAYOUT_ACTIVITYLIVESTREAMING = 7;

    /**
     * Number 8 stands for activity_login_bottom in both its default and its landscape file. The
     * number itself does not record the orientation; internalGetViewDataBinding0 recovers it from
     * the root view's tag.
     */
    private static final int LAYOUT_ACTIVITYLOGINBOTTOM = 8;

    private static final int LAYOUT_ACTIVITYLOGINSINGLEWAY = 9;

    private static final int LAYOUT_ACTIVITYMULTIPROFILE = 10;

    private static final int LAYOUT_ACTIVITYNEWSIGNUP = 11;

    /**
     * Number 12, activity_order_details, also has a landscape file. Its neighbour 13 is a separate
     * layout whose name merely starts the same way, and that layout has one file only.
     */
    private static final int LAYOUT_ACTIVITYORDERDETAILS = 12;

    private static final int LAYOUT_ACTIVITYORDERDETAILSBASEVIEW = 13;

    /**
     * Number 14 covers activity_otp, whose second file sits in a folder limited to screens with a
     * smallest width of at least 720dp.
     */
    private static final int LAYOUT_ACTIVITYOTP = 14;

    /**
     * Number 15, activity_payment, is another layout whose default and landscape files share this
     * one number.
     */
    private static final int LAYOUT_ACTIVITYPAYMENT = 15;

    private static final int LAYOUT_ACTIVITYPAYMENTTRANSPARENT = 16;

    private static final int LAYOUT_ACTIVITYPHONEBASEVIEW = 17;

    private static final int LAYOUT_ACTIVITYPLAYER = 18;

    private static final int LAYOUT_ACTIVITYPLAYERSETTINGS = 19;

    private static final int LAYOUT_ACTIVITYPROMOPLAYER = 20;

    private static final int LAYOUT_ACTIVITYRAZORPAYWEBVIEW = 21;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 22;

    private static final int LAYOUT_ACTIVITYSERIESPLAYER = 23;

    private static final int LAYOUT_ACTIVITYSIGNUPNEWBASEVIEW = 24;

    private static final int LAYOUT_ACTIVITYSTANDARDCHECKOUT = 25;

    private static final int LAYOUT_ACTIVITYWALKTHROUGH = 26;

    private static final int LAYOUT_ADAPTERDETAILPAGESERIES = 27;

    private static final int LAYOUT_ADAPTEROFFLINEEDOWNLOADSERIES = 28;

    private static final int LAYOUT_ADAPTERSTUDIO = 29;

    private static final int LAYOUT_BOTTOMSHEETAUDIOPLAYER = 30;

    private static final int LAYOUT_BOTTOMSHEETAUDIOSUBTITLE = 31;

    private static final int LAYOUT_BOTTOMSHEETCASTING = 32;

    private static final int LAYOUT_BOTTOMSHEETDEVICELIST = 33;

    private static final int LAYOUT_BOTTOMSHEETLANGSUBTITLE = 34;

    /**
     * Number 35, bottom_sheet_order_details, is the third layout in the first block with default
     * and landscape files under one number.
     */
    private static final int LAYOUT_BOTTOMSHEETORDERDETAILS = 35;

    private static final int LAYOUT_BOTTOMSHEETSELECTEPISODEDIALOG = 36;

    private static final int LAYOUT_BOTTOMSHEETSETTINGS = 37;

    private static final int LAYOUT_BOTTOMSHEETSTOPCASTING = 38;

    private static final int LAYOUT_BOTTOMSHEETSUPPORTUS = 39;

    private static final int LAYOUT_COMMONTOOLBAR = 40;

    private static final int LAYOUT_DISCONNECTCASTDIALOG = 41;

    private static final int LAYOUT_DOBBOTTOMSHEET = 42;

    private static final int LAYOUT_FRAGMENTADDPROFILEVIEW = 43;

    private static final int LAYOUT_FRAGMENTAPPSETTINGS = 44;

    private static final int LAYOUT_FRAGMENTAUDIO = 45;

    private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 46;

    private static final int LAYOUT_FRAGMENTBULKPURCHASE = 47;

    private static final int LAYOUT_FRAGMENTBULKPURCHASESEEALL = 48;

    private static final int LAYOUT_FRAGMENTCASTINGFULLSCREEN = 49;

    /**
     * Number 50 is the last of the first block: (50 - 1) / 50 = 0, so getDataBinder still routes
     * it to internalGetViewDataBinding0. Renumbering that pushed it to 51 would also require
     * moving its case into the next helper, or it would come back as null.
     */
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 50;

    /**
     * Number 51 opens the second block, since (51 - 1) / 50 = 1. Its case therefore lives in
     * internalGetViewDataBinding1 and not in the first helper.
     */
    private static final int LAYOUT_FRAGMENTCONTINUEWATCHINGSEEALL = 51;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 52;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 53;

    private static final int LAYOUT_FRAGMENTDELETEPAUSEBOTTOM = 54;

    private static final int LAYOUT_FRAGMENTDETAILLIVESTREAMING = 55;

    private static final int LAYOUT_FRAGMENTDETAILPAGEBASEVIEW = 56;

    private static final int LAYOUT_FRAGMENTDOWNLOADS = 57;

    private static final int LAYOUT_FRAGMENTEDITPROFILEVIEW = 58;

    private static final int LAYOUT_FRAGMENTFEELERS = 59;

    private static final int LAYOUT_FRAGMENTFRIENDSBASEVIEW = 60;

    private static final int LAYOUT_FRAGMENTFRIENDSRATING = 61;

    private static final int LAYOUT_FRAGMENTGUDSHOURL = 62;

    private static final int LAYOUT_FRAGMENTHOME = 63;

    private static final int LAYOUT_FRAGMENTINTERNETCONNECTION = 64;

    private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 65;

    private static final int LAYOUT_FRAGMENTINVITES = 66;

    private static final int LAYOUT_FRAGMENTLANGUAGE = 67;

    private static final int LAYOUT_FRAGMENTLIVESEEALL = 68;

    private static final int LAYOUT_FRAGMENTLIVESTREAMING = 69;

    /**
     * Number 70, fragment_login_new_bottom_sheet, is the only layout in the 51 to 100 block with a
     * landscape file next to its default one.
     */
    private static final int LAYOUT_FRAGMENTLOGINNEWBOTTOMSHEET = 70;

    private static final int LAYOUT_FRAGMENTLOGOUTUSERS = 71;

    private static final int LAYOUT_FRAGMENTMANAGEDEVICE = 72;

    private static final int LAYOUT_FRAGMENTMATURITYBOTTOMSHEET = 73;

    private static final int LAYOUT_FRAGMENTME = 74;

    private static final int LAYOUT_FRAGMENTMORE = 75;

    private static final int LAYOUT_FRAGMENTMORELIKETHIS = 76;

    private static final int LAYOUT_FRAGMENTMOVIES = 77;

    private static final int LAYOUT_FRAGMENTMULTIPROFILEBASEVIEW = 78;

    private static final int LAYOUT_FRAGMENTMYFRIENDS = 79;

    private static final int LAYOUT_FRAGMENTMYGUDPROMOSBASEVIEW = 80;

    private static final int LAYOUT_FRAGMENTMYHISTORY = 81;

    private static final int LAYOUT_FRAGMENTNOTIFICATION = 82;

    private static final int LAYOUT_FRAGMENTOFFLINEDOWNLOADSERIES = 83;

    private static final int LAYOUT_FRAGMENTOFFLINEDOWNLOADBOTTOM = 84;

    private static final int LAYOUT_FRAGMENTOTPBOTTOMSHEET = 85;

    private static final int LAYOUT_FRAGMENTPASSWORDVIEW = 86;

    private static final int LAYOUT_FRAGMENTPAYMENT = 87;

    private static final int LAYOUT_FRAGMENTPAYMENTCHECKOUT = 88;

    private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 89;

    private static final int LAYOUT_FRAGMENTPAYMENTHISTORYFRAGMENTS = 90;

    private static final int LAYOUT_FRAGMENTPAYTM = 91;

    private static final int LAYOUT_FRAGMENTPINBOTTOMSHEET = 92;

    private static final int LAYOUT_FRAGMENTPLAYERFRAGMENT = 93;

    private static final int LAYOUT_FRAGMENTPREMIUM = 94;

    private static final int LAYOUT_FRAGMENTPRIVACYANDPOLICY = 95;

    private static final int LAYOUT_FRAGMENTPRIVATESCREENINGSEEALL = 96;

    private static final int LAYOUT_FRAGMENTPROFILEBASEVIEW = 97;

    private static final int LAYOUT_FRAGMENTPROFILEPICVIEW = 98;

    private static final int LAYOUT_FRAGMENTPROMO = 99;

    /**
     * Number 100 closes the second block: (100 - 1) / 50 = 1, still internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTPROMOEXOPLAYER = 100;

    /**
     * Number 101 begins the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2
     * handles it.
     */
    private static final int LAYOUT_FRAGMENTPROMOLIST = 101;

    private static final int LAYOUT_FRAGMENTPROMOSUBTAB = 102;

    private static final int LAYOUT_FRAGMENTPROMOS = 103;

    private static final int LAYOUT_FRAGMENTRATINGCOMMENTS = 104;

    private static final int LAYOUT_FRAGMENTRAZORPAY = 105;

    private static final int LAYOUT_FRAGMENTRETROFITFAILURE = 106;

    private static final int LAYOUT_FRAGMENTSAMPLE = 107;

    private static final int LAYOUT_FRAGMENTSEARCH = 108;

    private static final int LAYOUT_FRAGMENTSEASONLIST = 109;

    private static final int LAYOUT_FRAGMENTSEEALL = 110;

    private static final int LAYOUT_FRAGMENTSELECTPLAN = 111;

    private static final int LAYOUT_FRAGMENTSHODETAILABOUT = 112;

    private static final int LAYOUT_FRAGMENTSHOCIAL = 113;

    private static final int LAYOUT_FRAGMENTSTREAMING = 114;

    /**
     * Number 115 is the only number here shared by three files, the default, sw400dp and sw600dp
     * ones, all told apart by tag inside a single case.
     */
    private static final int LAYOUT_FRAGMENTSTUDIODETAILBASEVIEW = 115;

    private static final int LAYOUT_FRAGMENTSTUDIOGENRE = 116;

    private static final int LAYOUT_FRAGMENTSTUDIOS = 117;

    private static final int LAYOUT_FRAGMENTTERMSOFSERVICE = 118;

    private static final int LAYOUT_FRAGMENTUPI = 119;

    private static final int LAYOUT_FRAGMENTVIEWALLSHOCIAL = 120;

    private static final int LAYOUT_FRAGMENTWATCHLISTBASEVIEW = 121;

    private static final int LAYOUT_FRAGMENTWISHLIST = 122;

    private static final int LAYOUT_GENDERBOTTOMSHEET = 123;

    private static final int LAYOUT_HOMEPAGEBANNER = 124;

    private static final int LAYOUT_LAYOUTADDRATING = 125;

    private static final int LAYOUT_LAYOUTCOMMONBOTTOMSHEET = 126;

    private static final int LAYOUT_LAYOUTCOUPONCODE = 127;

    private static final int LAYOUT_LAYOUTEMAILINVITE = 128;

    private static final int LAYOUT_LAYOUTFRIENDSLISTRATING = 129;

    private static final int LAYOUT_LAYOUTFRIENDSRATINGREVIEW = 130;

    private static final int LAYOUT_LAYOUTFRIENDSBOTTOMSHEET = 131;

    private static final int LAYOUT_LAYOUTOVERALLPERCENTAGE = 132;

    /**
     * Number 133, layout_payment_checkout, has a landscape file as well, and so does number 136 a
     * few lines below.
     */
    private static final int LAYOUT_LAYOUTPAYMENTCHECKOUT = 133;

    private static final int LAYOUT_LAYOUTPAYMENTTRANSACTION = 134;

    private static final int LAYOUT_LAYOUTPAYMENTWEBVIEW = 135;

    private static final int LAYOUT_LAYOUTPROCEEDTOPAY = 136;

    private static final int LAYOUT_LAYOUTREMOVEBOTTOMSHEET = 137;

    private static final int LAYOUT_LAYOUTREPORTSTUDIO = 138;

    private static final int LAYOUT_LAYOUTTHANKYOU = 139;

    private static final int LAYOUT_LOGINBOTTOMSHEET = 140;

    private static final int LAYOUT_MYFOLLOWINGSTUDIOFRAGMENT = 141;

    private static final int LAYOUT_REDEEMCOINDIALOG = 142;

    private static final int LAYOUT_REMOVEDIALOG = 143;

    private static final int LAYOUT_SHEETSELECTPROFILEPICTURE = 144;

    /**
     * Number 145 is the highest in use. Its block index is (145 - 1) / 50 = 2, and the third
     * helper has room for five more numbers, up to 150. Number 151 would give index 3, which needs
     * a fourth helper and a new case in getDataBinder's switch.
     */
    private static final int LAYOUT_STUDIOBANNER = 145;

    /**
     * Sized for the 145 entries put below. Keys are the R.layout resource ids the binding library
     * passes in, and values are the dense numbers 1 to 145 used by the switch statements. A key
     * that was never put reads back as 0, which both getDataBinder overloads treat as not handled
     * here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

    static {
        // Each put pairs a layout's resource id with its internal number. A layout with several
        // configuration variants still needs only one put, because on Android every variant file
        // of a layout shares one R.layout id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_basic_intro_coin, LAYOUT_ACTIVITYBASICINTROCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_base_view, LAYOUT_ACTIVITYDASHBOARDBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_friends_base_view, LAYOUT_ACTIVITYFOLLOWINGFRIENDSBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_player, LAYOUT_ACTIVITYLISTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_streaming, LAYOUT_ACTIVITYLIVESTREAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bottom, LAYOUT_ACTIVITYLOGINBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_single_way, LAYOUT_ACTIVITYLOGINSINGLEWAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_profile, LAYOUT_ACTIVITYMULTIPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_signup, LAYOUT_ACTIVITYNEWSIGNUP);
        // activity_order_details maps to 12 once, although two tags belong to it. A further
        // variant file would need no new put here, only a new tag test in its case and a new entry
        // in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details_base_view, LAYOUT_ACTIVITYORDERDETAILSBASEVIEW);
        // activity_otp follows the same pattern: one resource id and one number here, with its two
        // tags separated later in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_transparent, LAYOUT_ACTIVITYPAYMENTTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_base_view, LAYOUT_ACTIVITYPHONEBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_settings, LAYOUT_ACTIVITYPLAYERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promo_player, LAYOUT_ACTIVITYPROMOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_razor_pay_web_view, LAYOUT_ACTIVITYRAZORPAYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series_player, LAYOUT_ACTIVITYSERIESPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_new_base_view, LAYOUT_ACTIVITYSIGNUPNEWBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standardcheckout, LAYOUT_ACTIVITYSTANDARDCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_detail_page_series, LAYOUT_ADAPTERDETAILPAGESERIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_offlinee_download_series, LAYOUT_ADAPTEROFFLINEEDOWNLOADSERIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_studio, LAYOUT_ADAPTERSTUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_audio_player, LAYOUT_BOTTOMSHEETAUDIOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_audio_sub_title, LAYOUT_BOTTOMSHEETAUDIOSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_casting, LAYOUT_BOTTOMSHEETCASTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_device_list, LAYOUT_BOTTOMSHEETDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_lang_subtitle, LAYOUT_BOTTOMSHEETLANGSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_order_details, LAYOUT_BOTTOMSHEETORDERDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_episode_dialog, LAYOUT_BOTTOMSHEETSELECTEPISODEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_settings, LAYOUT_BOTTOMSHEETSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_stop_casting, LAYOUT_BOTTOMSHEETSTOPCASTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_support_us, LAYOUT_BOTTOMSHEETSUPPORTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disconnect_cast_dialog, LAYOUT_DISCONNECTCASTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dob_bottom_sheet, LAYOUT_DOBBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_profile_view, LAYOUT_FRAGMENTADDPROFILEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_purchase, LAYOUT_FRAGMENTBULKPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bulk_purchase_see_all, LAYOUT_FRAGMENTBULKPURCHASESEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_casting_full_screen, LAYOUT_FRAGMENTCASTINGFULLSCREEN);
        // Last put of the first block: R.layout.fragment_change_password becomes 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        // fragment_continue_watching_see_all becomes 51, the first number handed to
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_continue_watching_see_all, LAYOUT_FRAGMENTCONTINUEWATCHINGSEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deletepause_bottom, LAYOUT_FRAGMENTDELETEPAUSEBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_live_streaming, LAYOUT_FRAGMENTDETAILLIVESTREAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_page_base_view, LAYOUT_FRAGMENTDETAILPAGEBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_view, LAYOUT_FRAGMENTEDITPROFILEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feelers, LAYOUT_FRAGMENTFEELERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_base_view, LAYOUT_FRAGMENTFRIENDSBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_rating, LAYOUT_FRAGMENTFRIENDSRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gudsho_url, LAYOUT_FRAGMENTGUDSHOURL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_connection, LAYOUT_FRAGMENTINTERNETCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invites, LAYOUT_FRAGMENTINVITES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_see_all, LAYOUT_FRAGMENTLIVESEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_streaming, LAYOUT_FRAGMENTLIVESTREAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_new_bottom_sheet, LAYOUT_FRAGMENTLOGINNEWBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_users, LAYOUT_FRAGMENTLOGOUTUSERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_device, LAYOUT_FRAGMENTMANAGEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maturity_bottom_sheet, LAYOUT_FRAGMENTMATURITYBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_like_this, LAYOUT_FRAGMENTMORELIKETHIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiprofile_base_view, LAYOUT_FRAGMENTMULTIPROFILEBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_friends, LAYOUT_FRAGMENTMYFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gud_promos_base_view, LAYOUT_FRAGMENTMYGUDPROMOSBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_history, LAYOUT_FRAGMENTMYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_download_series, LAYOUT_FRAGMENTOFFLINEDOWNLOADSERIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offlinedownload_bottom, LAYOUT_FRAGMENTOFFLINEDOWNLOADBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_bottom_sheet, LAYOUT_FRAGMENTOTPBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_view, LAYOUT_FRAGMENTPASSWORDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_checkout, LAYOUT_FRAGMENTPAYMENTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history_fragments, LAYOUT_FRAGMENTPAYMENTHISTORYFRAGMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paytm, LAYOUT_FRAGMENTPAYTM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_bottom_sheet, LAYOUT_FRAGMENTPINBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_fragment, LAYOUT_FRAGMENTPLAYERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_policy, LAYOUT_FRAGMENTPRIVACYANDPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_screening_see_all, LAYOUT_FRAGMENTPRIVATESCREENINGSEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_base_view, LAYOUT_FRAGMENTPROFILEBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_pic_view, LAYOUT_FRAGMENTPROFILEPICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
        // The put for number 100, the top of the second block.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_exo_player, LAYOUT_FRAGMENTPROMOEXOPLAYER);
        // fragment_promo_list gets 101, so the third helper takes it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_list, LAYOUT_FRAGMENTPROMOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_subtab, LAYOUT_FRAGMENTPROMOSUBTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promos, LAYOUT_FRAGMENTPROMOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_comments, LAYOUT_FRAGMENTRATINGCOMMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_razorpay, LAYOUT_FRAGMENTRAZORPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retrofit_failure, LAYOUT_FRAGMENTRETROFITFAILURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_list, LAYOUT_FRAGMENTSEASONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_see_all, LAYOUT_FRAGMENTSEEALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_plan, LAYOUT_FRAGMENTSELECTPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sho_detail_about, LAYOUT_FRAGMENTSHODETAILABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shocial, LAYOUT_FRAGMENTSHOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_streaming, LAYOUT_FRAGMENTSTREAMING);
        // fragment_studio_detail_base_view needs only this one put for its three layout files;
        // internalGetViewDataBinding2 separates their different tags.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_detail_base_view, LAYOUT_FRAGMENTSTUDIODETAILBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studio_genre, LAYOUT_FRAGMENTSTUDIOGENRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studios, LAYOUT_FRAGMENTSTUDIOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_service, LAYOUT_FRAGMENTTERMSOFSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upi, LAYOUT_FRAGMENTUPI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_shocial, LAYOUT_FRAGMENTVIEWALLSHOCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list_base_view, LAYOUT_FRAGMENTWATCHLISTBASEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_bottom_sheet, LAYOUT_GENDERBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_banner, LAYOUT_HOMEPAGEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_rating, LAYOUT_LAYOUTADDRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_bottom_sheet, LAYOUT_LAYOUTCOMMONBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_coupon_code, LAYOUT_LAYOUTCOUPONCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_invite, LAYOUT_LAYOUTEMAILINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friends_list_rating, LAYOUT_LAYOUTFRIENDSLISTRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friends_rating_review, LAYOUT_LAYOUTFRIENDSRATINGREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_friendsbottomsheet, LAYOUT_LAYOUTFRIENDSBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_over_all_percentage, LAYOUT_LAYOUTOVERALLPERCENTAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_checkout, LAYOUT_LAYOUTPAYMENTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_transaction, LAYOUT_LAYOUTPAYMENTTRANSACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_webview, LAYOUT_LAYOUTPAYMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proceed_to_pay, LAYOUT_LAYOUTPROCEEDTOPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_remove_bottom_sheet, LAYOUT_LAYOUTREMOVEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_report_studio, LAYOUT_LAYOUTREPORTSTUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thank_you, LAYOUT_LAYOUTTHANKYOU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bottom_sheet, LAYOUT_LOGINBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_following_studio_fragment, LAYOUT_MYFOLLOWINGSTUDIOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_coin_dialog, LAYOUT_REDEEMCOINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_dialog, LAYOUT_REMOVEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_select_profile_picture, LAYOUT_SHEETSELECTPROFILEPICTURE);
        // The final put, for number 145. SparseIntArray.put replaces the value of an existing key,
        // so a resource id listed twice would silently keep only the later number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.studio_banner, LAYOUT_STUDIOBANNER);
    }

    /**
     * Builds the binding for internal numbers 1 to 50, the block getDataBinder sends here when
     * (number - 1) / 50 is 0. Each case compares the root view's tag with the exact tag strings
     * accepted for that layout and constructs the matching class. A known number with an
     * unaccepted tag throws IllegalArgumentException naming the layout and the tag received. A
     * number outside this block matches no case and yields null.
     */
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
        // The switch has cases for 1 to 50 only; any other value skips them all and reaches the
        // return null at the end.
        switch(internalId) {
            // A single-file layout: the only tag accepted is the one from the default layout
            // folder.
            case  LAYOUT_ACTIVITYAUDIOPLAYER: {
                // The literal sits on the left of equals, so a null tag would simply fail the test
                // instead of throwing NullPointerException. getDataBinder has already rejected
                // null tags before calling here, though.
                if ("layout/activity_audio_player_0".equals(tag)) {
                    // The binding is built over the view that already exists, using the component
                    // passed in; this mapper inflates nothing itself.
                    return new ActivityAudioPlayerBindingImpl(component, view);
                }
                // Reached when the number says activity_audio_player but the tag names a different
                // file, so this case never pairs the binding class with a view tree it does not
                // accept.
                throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASICINTROCOIN: {
                if ("layout/activity_basic_intro_coin_0".equals(tag)) {
                    return new ActivityBasicIntroCoinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_basic_intro_coin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDASHBOARDBASEVIEW: {
                if ("layout/activity_dashboard_base_view_0".equals(tag)) {
                    return new ActivityDashboardBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFOLLOWINGFRIENDSBASEVIEW: {
                if ("layout/activity_following_friends_base_view_0".equals(tag)) {
                    return new ActivityFollowingFriendsBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_following_friends_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                if ("layout/activity_forget_password_0".equals(tag)) {
                    return new ActivityForgetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLISTPLAYER: {
                if ("layout/activity_list_player_0".equals(tag)) {
                    return new ActivityListPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_list_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIVESTREAMING: {
                if ("layout/activity_live_streaming_0".equals(tag)) {
                    return new ActivityLiveStreamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_streaming is invalid. Received: " + tag);
            }
            // Two files share number 8, and the tag decides which class wraps the view.
            case  LAYOUT_ACTIVITYLOGINBOTTOM: {
                // A view inflated from the default folder carries "layout/activity_login_bottom_0"
                // and gets the portrait binding class.
                if ("layout/activity_login_bottom_0".equals(tag)) {
                    return new ActivityLoginBottomBindingImpl(component, view);
                }
                // A view from the layout-land folder carries this tag instead and gets the
                // separate landscape binding class. The two classes can hold different view fields
                // because the two files can contain different views.
                if ("layout-land/activity_login_bottom_0".equals(tag)) {
                    return new ActivityLoginBottomBindingLandImpl(component, view);
                }
                // Only a tag matching neither folder reaches here; for example
                // "layout-sw720dp/activity_login_bottom_0" is accepted by no test in this case.
                throw new IllegalArgumentException("The tag for activity_login_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINSINGLEWAY: {
                if ("layout/activity_login_single_way_0".equals(tag)) {
                    return new ActivityLoginSingleWayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_single_way is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMULTIPROFILE: {
                if ("layout/activity_multi_profile_0".equals(tag)) {
                    return new ActivityMultiProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_multi_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWSIGNUP: {
                if ("layout/activity_new_signup_0".equals(tag)) {
                    return new ActivityNewSignupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_signup is invalid. Received: " + tag);
            }
            // Here the landscape string is tested before the default one. The tests use exact
            // equality and the two strings differ, so the order does not change which class is
            // built.
            case  LAYOUT_ACTIVITYORDERDETAILS: {
                // The landscape tag yields ActivityOrderDetailsBindingLandImpl.
                if ("layout-land/activity_order_details_0".equals(tag)) {
                    return new ActivityOrderDetailsBindingLandImpl(component, view);
                }
                // The default-folder tag yields ActivityOrderDetailsBindingImpl.
                if ("layout/activity_order_details_0".equals(tag)) {
                    return new ActivityOrderDetailsBindingImpl(component, view);
                }
                // The message names only the layout, not the folder, so the received tag printed
                // after it is what tells which variant was expected but missing.
                throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYORDERDETAILSBASEVIEW: {
                if ("layout/activity_order_details_base_view_0".equals(tag)) {
                    return new ActivityOrderDetailsBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_details_base_view is invalid. Received: " + tag);
            }
            // Number 14 splits by screen width rather than orientation, choosing between the
            // sw720dp file and the default one.
            case  LAYOUT_ACTIVITYOTP: {
                // Views inflated on screens where the platform picked the sw720dp folder carry
                // this prefix and get their own binding class.
                if ("layout-sw720dp/activity_otp_0".equals(tag)) {
                    return new ActivityOtpBindingSw720dpImpl(component, view);
                }
                // Every other screen size gets the default-folder file, whose tag leads to the
                // plain binding class.
                if ("layout/activity_otp_0".equals(tag)) {
                    return new ActivityOtpBindingImpl(component, view);
                }
                // Reached when the tag names neither the sw720dp file nor the default file of
                // activity_otp.
                throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
            }
            // activity_payment again tests default first and landscape second; each string can
            // match only one test.
            case  LAYOUT_ACTIVITYPAYMENT: {
                if ("layout/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBindingImpl(component, view);
                }
                // Accepting "layout-land/activity_payment_0" builds
                // ActivityPaymentBindingLandImpl.
                if ("layout-land/activity_payment_0".equals(tag)) {
                    return new ActivityPaymentBindingLandImpl(component, view);
                }
                // A tag from any other folder, or with another layout name, ends in this
                // exception.
                throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPAYMENTTRANSPARENT: {
                if ("layout/activity_payment_transparent_0".equals(tag)) {
                    return new ActivityPaymentTransparentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_transparent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPHONEBASEVIEW: {
                if ("layout/activity_phone_base_view_0".equals(tag)) {
                    return new ActivityPhoneBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYER: {
                if ("layout/activity_player_0".equals(tag)) {
                    return new ActivityPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPLAYERSETTINGS: {
                if ("layout/activity_player_settings_0".equals(tag)) {
                    return new ActivityPlayerSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPROMOPLAYER: {
                if ("layout/activity_promo_player_0".equals(tag)) {
                    return new ActivityPromoPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_promo_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRAZORPAYWEBVIEW: {
                if ("layout/activity_razor_pay_web_view_0".equals(tag)) {
                    return new ActivityRazorPayWebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_razor_pay_web_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETPASSWORD: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSERIESPLAYER: {
                if ("layout/activity_series_player_0".equals(tag)) {
                    return new ActivitySeriesPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_series_player is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNUPNEWBASEVIEW: {
                if ("layout/activity_sign_up_new_base_view_0".equals(tag)) {
                    return new ActivitySignUpNewBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up_new_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSTANDARDCHECKOUT: {
                if ("layout/activity_standardcheckout_0".equals(tag)) {
                    return new ActivityStandardcheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_standardcheckout is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALKTHROUGH: {
                if ("layout/activity_walkthrough_0".equals(tag)) {
                    return new ActivityWalkthroughBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_walkthrough is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERDETAILPAGESERIES: {
                if ("layout/adapter_detail_page_series_0".equals(tag)) {
                    return new AdapterDetailPageSeriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_detail_page_series is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTEROFFLINEEDOWNLOADSERIES: {
                if ("layout/adapter_offlinee_download_series_0".equals(tag)) {
                    return new AdapterOfflineeDownloadSeriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_offlinee_download_series is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSTUDIO: {
                if ("layout/adapter_studio_0".equals(tag)) {
                    return new AdapterStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_studio is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETAUDIOPLAYER: {
                if ("layout/bottom_sheet_audio_player_0".equals(tag)) {
                    return new BottomSheetAudioPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_audio_player is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETAUDIOSUBTITLE: {
                if ("layout/bottom_sheet_audio_sub_title_0".equals(tag)) {
                    return new BottomSheetAudioSubTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_audio_sub_title is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETCASTING: {
                if ("layout/bottom_sheet_casting_0".equals(tag)) {
                    return new BottomSheetCastingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_casting is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETDEVICELIST: {
                if ("layout/bottom_sheet_device_list_0".equals(tag)) {
                    return new BottomSheetDeviceListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_device_list is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETLANGSUBTITLE: {
                if ("layout/bottom_sheet_lang_subtitle_0".equals(tag)) {
                    return new BottomSheetLangSubtitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_lang_subtitle is invalid. Received: " + tag);
            }
            // bottom_sheet_order_details, number 35, is the last two-file layout in this helper,
            // and its landscape test comes first.
            case  LAYOUT_BOTTOMSHEETORDERDETAILS: {
                // The landscape string leads to BottomSheetOrderDetailsBindingLandImpl.
                if ("layout-land/bottom_sheet_order_details_0".equals(tag)) {
                    return new BottomSheetOrderDetailsBindingLandImpl(component, view);
                }
                // The default string leads to BottomSheetOrderDetailsBindingImpl.
                if ("layout/bottom_sheet_order_details_0".equals(tag)) {
                    return new BottomSheetOrderDetailsBindingImpl(component, view);
                }
                // For example "layout/bottom_sheet_settings_0" would fail both tests here and be
                // reported with this message, even though that tag belongs to number 37.
                throw new IllegalArgumentException("The tag for bottom_sheet_order_details is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSELECTEPISODEDIALOG: {
                if ("layout/bottom_sheet_select_episode_dialog_0".equals(tag)) {
                    return new BottomSheetSelectEpisodeDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_select_episode_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSETTINGS: {
                if ("layout/bottom_sheet_settings_0".equals(tag)) {
                    return new BottomSheetSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSTOPCASTING: {
                if ("layout/bottom_sheet_stop_casting_0".equals(tag)) {
                    return new BottomSheetStopCastingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_stop_casting is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETSUPPORTUS: {
                if ("layout/bottom_sheet_support_us_0".equals(tag)) {
                    return new BottomSheetSupportUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_support_us is invalid. Received: " + tag);
            }
            // Number 40, common_toolbar: (40 - 1) / 50 = 0 is why its case sits in this first
            // helper.
            case  LAYOUT_COMMONTOOLBAR: {
                if ("layout/common_toolbar_0".equals(tag)) {
                    return new CommonToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_DISCONNECTCASTDIALOG: {
                if ("layout/disconnect_cast_dialog_0".equals(tag)) {
                    return new DisconnectCastDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for disconnect_cast_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_DOBBOTTOMSHEET: {
                if ("layout/dob_bottom_sheet_0".equals(tag)) {
                    return new DobBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dob_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTADDPROFILEVIEW: {
                if ("layout/fragment_add_profile_view_0".equals(tag)) {
                    return new FragmentAddProfileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_profile_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAPPSETTINGS: {
                if ("layout/fragment_app_settings_0".equals(tag)) {
                    return new FragmentAppSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUDIO: {
                if ("layout/fragment_audio_0".equals(tag)) {
                    return new FragmentAudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTAUDIOPLAYER: {
                if ("layout/fragment_audio_player_0".equals(tag)) {
                    return new FragmentAudioPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBULKPURCHASE: {
                if ("layout/fragment_bulk_purchase_0".equals(tag)) {
                    return new FragmentBulkPurchaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bulk_purchase is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBULKPURCHASESEEALL: {
                if ("layout/fragment_bulk_purchase_see_all_0".equals(tag)) {
                    return new FragmentBulkPurchaseSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bulk_purchase_see_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCASTINGFULLSCREEN: {
                if ("layout/fragment_casting_full_screen_0".equals(tag)) {
                    return new FragmentCastingFullScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_casting_full_screen is invalid. Received: " + tag);
            }
            // Number 50 is the last value getDataBinder can reach this helper with.
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingImpl(component, view);
                }
                // With a tag such as "layout-land/fragment_change_password_0", which this case
                // does not accept, the message reads "The tag for fragment_change_password is
                // invalid. Received: layout-land/fragment_change_password_0".
                throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
        }
        // Reached only for numbers that have no case above. getDataBinder never sends such a
        // number here, since it chooses the helper with the same block arithmetic, but a direct
        // caller passing 51 or more gets null.
        return null;
    }

    /**
     * Builds the binding for internal numbers 51 to 100. Both ends check out: (51 - 1) / 50 = 1
     * and (100 - 1) / 50 = 1. The tag rules match those of the first helper: exact string equality
     * picks the class, an unaccepted tag throws, and an unlisted number yields null.
     */
    public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
        // Cases run from 51 to 100; values from the other blocks fall through to null.
        switch(internalId) {
            // Number 51 is the first case here; moving it back below 51 would make getDataBinder
            // look for it in the first helper.
            case  LAYOUT_FRAGMENTCONTINUEWATCHINGSEEALL: {
                if ("layout/fragment_continue_watching_see_all_0".equals(tag)) {
                    return new FragmentContinueWatchingSeeAllBindingImpl(component, view);
                }
                // Thrown when a view mapped to number 51 carries a tag other than the single
                // default-folder string.
                throw new IllegalArgumentException("The tag for fragment_continue_watching_see_all is invalid. Received: " + tag);
            }
            // Number 52: (52 - 1) / 50 = 1, so the dashboard fragment's case belongs in this
            // helper.
            case  LAYOUT_FRAGMENTDASHBOARD: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new FragmentDashboardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNT: {
                if ("layout/fragment_delete_account_0".equals(tag)) {
                    return new FragmentDeleteAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDELETEPAUSEBOTTOM: {
                if ("layout/fragment_deletepause_bottom_0".equals(tag)) {
                    return new FragmentDeletepauseBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deletepause_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAILLIVESTREAMING: {
                if ("layout/fragment_detail_live_streaming_0".equals(tag)) {
                    return new FragmentDetailLiveStreamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_live_streaming is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDETAILPAGEBASEVIEW: {
                if ("layout/fragment_detail_page_base_view_0".equals(tag)) {
                    return new FragmentDetailPageBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_detail_page_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDOWNLOADS: {
                if ("layout/fragment_downloads_0".equals(tag)) {
                    return new FragmentDownloadsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEDITPROFILEVIEW: {
                if ("layout/fragment_edit_profile_view_0".equals(tag)) {
                    return new FragmentEditProfileViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFEELERS: {
                if ("layout/fragment_feelers_0".equals(tag)) {
                    return new FragmentFeelersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feelers is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFRIENDSBASEVIEW: {
                if ("layout/fragment_friends_base_view_0".equals(tag)) {
                    return new FragmentFriendsBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friends_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFRIENDSRATING: {
                if ("layout/fragment_friends_rating_0".equals(tag)) {
                    return new FragmentFriendsRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friends_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGUDSHOURL: {
                if ("layout/fragment_gudsho_url_0".equals(tag)) {
                    return new FragmentGudshoUrlBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_gudsho_url is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTERNETCONNECTION: {
                if ("layout/fragment_internet_connection_0".equals(tag)) {
                    return new FragmentInternetConnectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_internet_connection is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITEFRIENDS: {
                if ("layout/fragment_invite_friends_0".equals(tag)) {
                    return new FragmentInviteFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITES: {
                if ("layout/fragment_invites_0".equals(tag)) {
                    return new FragmentInvitesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invites is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLANGUAGE: {
                if ("layout/fragment_language_0".equals(tag)) {
                    return new FragmentLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVESEEALL: {
                if ("layout/fragment_live_see_all_0".equals(tag)) {
                    return new FragmentLiveSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_see_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLIVESTREAMING: {
                if ("layout/fragment_live_streaming_0".equals(tag)) {
                    return new FragmentLiveStreamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_streaming is invalid. Received: " + tag);
            }
            // The only two-file layout in this helper. Here the default string is tested first and
            // the landscape string second.
            case  LAYOUT_FRAGMENTLOGINNEWBOTTOMSHEET: {
                // The default-folder tag builds FragmentLoginNewBottomSheetBindingImpl.
                if ("layout/fragment_login_new_bottom_sheet_0".equals(tag)) {
                    return new FragmentLoginNewBottomSheetBindingImpl(component, view);
                }
                // The landscape tag builds the separate Land class, which holds the fields
                // generated for the landscape file.
                if ("layout-land/fragment_login_new_bottom_sheet_0".equals(tag)) {
                    return new FragmentLoginNewBottomSheetBindingLandImpl(component, view);
                }
                // Reached when neither of the two accepted strings matches the tag of a view
                // mapped to number 70.
                throw new IllegalArgumentException("The tag for fragment_login_new_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGOUTUSERS: {
                if ("layout/fragment_logout_users_0".equals(tag)) {
                    return new FragmentLogoutUsersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logout_users is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMANAGEDEVICE: {
                if ("layout/fragment_manage_device_0".equals(tag)) {
                    return new FragmentManageDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_device is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMATURITYBOTTOMSHEET: {
                if ("layout/fragment_maturity_bottom_sheet_0".equals(tag)) {
                    return new FragmentMaturityBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_maturity_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTME: {
                if ("layout/fragment_me_0".equals(tag)) {
                    return new FragmentMeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORELIKETHIS: {
                if ("layout/fragment_more_like_this_0".equals(tag)) {
                    return new FragmentMoreLikeThisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_like_this is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOVIES: {
                if ("layout/fragment_movies_0".equals(tag)) {
                    return new FragmentMoviesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMULTIPROFILEBASEVIEW: {
                if ("layout/fragment_multiprofile_base_view_0".equals(tag)) {
                    return new FragmentMultiprofileBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_multiprofile_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYFRIENDS: {
                if ("layout/fragment_my_friends_0".equals(tag)) {
                    return new FragmentMyFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_friends is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYGUDPROMOSBASEVIEW: {
                if ("layout/fragment_my_gud_promos_base_view_0".equals(tag)) {
                    return new FragmentMyGudPromosBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_gud_promos_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYHISTORY: {
                if ("layout/fragment_my_history_0".equals(tag)) {
                    return new FragmentMyHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTNOTIFICATION: {
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new FragmentNotificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            // Number 83. It is distinct from 84 just below, whose layout name differs only by an
            // underscore; each has its own tag string and class.
            case  LAYOUT_FRAGMENTOFFLINEDOWNLOADSERIES: {
                if ("layout/fragment_offline_download_series_0".equals(tag)) {
                    return new FragmentOfflineDownloadSeriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offline_download_series is invalid. Received: " + tag);
            }
            // Number 84, the layout without the underscore after "offline", accepts only its own
            // exact tag.
            case  LAYOUT_FRAGMENTOFFLINEDOWNLOADBOTTOM: {
                if ("layout/fragment_offlinedownload_bottom_0".equals(tag)) {
                    return new FragmentOfflinedownloadBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_offlinedownload_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOTPBOTTOMSHEET: {
                if ("layout/fragment_otp_bottom_sheet_0".equals(tag)) {
                    return new FragmentOtpBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASSWORDVIEW: {
                if ("layout/fragment_password_view_0".equals(tag)) {
                    return new FragmentPasswordViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENT: {
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new FragmentPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENTCHECKOUT: {
                if ("layout/fragment_payment_checkout_0".equals(tag)) {
                    return new FragmentPaymentCheckoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENTHISTORY: {
                if ("layout/fragment_payment_history_0".equals(tag)) {
                    return new FragmentPaymentHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYMENTHISTORYFRAGMENTS: {
                if ("layout/fragment_payment_history_fragments_0".equals(tag)) {
                    return new FragmentPaymentHistoryFragmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_history_fragments is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPAYTM: {
                if ("layout/fragment_paytm_0".equals(tag)) {
                    return new FragmentPaytmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_paytm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPINBOTTOMSHEET: {
                if ("layout/fragment_pin_bottom_sheet_0".equals(tag)) {
                    return new FragmentPinBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pin_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPLAYERFRAGMENT: {
                if ("layout/fragment_player_fragment_0".equals(tag)) {
                    return new FragmentPlayerFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_player_fragment is invalid. Received: " + tag);
            }
            // Number 94 has a single accepted tag. A layout that gains a landscape file later
            // would need a second test here as well as a new InnerLayoutIdLookup entry.
            case  LAYOUT_FRAGMENTPREMIUM: {
                if ("layout/fragment_premium_0".equals(tag)) {
                    return new FragmentPremiumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIVACYANDPOLICY: {
                if ("layout/fragment_privacy_and_policy_0".equals(tag)) {
                    return new FragmentPrivacyAndPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_privacy_and_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPRIVATESCREENINGSEEALL: {
                if ("layout/fragment_private_screening_see_all_0".equals(tag)) {
                    return new FragmentPrivateScreeningSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_private_screening_see_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEBASEVIEW: {
                if ("layout/fragment_profile_base_view_0".equals(tag)) {
                    return new FragmentProfileBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROFILEPICVIEW: {
                if ("layout/fragment_profile_pic_view_0".equals(tag)) {
                    return new FragmentProfilePicViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pic_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMO: {
                if ("layout/fragment_promo_0".equals(tag)) {
                    return new FragmentPromoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
            }
            // Number 100, the last case reachable in this helper through getDataBinder.
            case  LAYOUT_FRAGMENTPROMOEXOPLAYER: {
                if ("layout/fragment_promo_exo_player_0".equals(tag)) {
                    return new FragmentPromoExoPlayerBindingImpl(component, view);
                }
                // As in every case, the failure is an IllegalArgumentException carrying the
                // unmatched tag, not a null return.
                throw new IllegalArgumentException("The tag for fragment_promo_exo_player is invalid. Received: " + tag);
            }
        }
        // Null here means only that the number lies outside 51 to 100.
        return null;
    }

    /**
     * Builds the binding for internal numbers 101 to 145, which give (number - 1) / 50 = 2. This
     * block could take numbers up to 150 before another helper is needed. It holds the one
     * three-file layout and two more two-file layouts, all chosen by exact tag comparison as in
     * the other helpers.
     */
    public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Cases run from 101 to 145; numbers 146 to 150 would also be routed here by getDataBinder
        // but would reach the null at the end.
        switch(internalId) {
            // Number 101, the first case of the third block.
            case  LAYOUT_FRAGMENTPROMOLIST: {
                if ("layout/fragment_promo_list_0".equals(tag)) {
                    return new FragmentPromoListBindingImpl(component, view);
                }
                // A view mapped to number 101 whose tag is not the default-folder string ends
                // here.
                throw new IllegalArgumentException("The tag for fragment_promo_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOSUBTAB: {
                if ("layout/fragment_promo_subtab_0".equals(tag)) {
                    return new FragmentPromoSubtabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promo_subtab is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOS: {
                if ("layout/fragment_promos_0".equals(tag)) {
                    return new FragmentPromosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promos is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRATINGCOMMENTS: {
                if ("layout/fragment_rating_comments_0".equals(tag)) {
                    return new FragmentRatingCommentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rating_comments is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRAZORPAY: {
                if ("layout/fragment_razorpay_0".equals(tag)) {
                    return new FragmentRazorpayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_razorpay is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTRETROFITFAILURE: {
                if ("layout/fragment_retrofit_failure_0".equals(tag)) {
                    return new FragmentRetrofitFailureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retrofit_failure is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAMPLE: {
                if ("layout/fragment_sample_0".equals(tag)) {
                    return new FragmentSampleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCH: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEASONLIST: {
                if ("layout/fragment_season_list_0".equals(tag)) {
                    return new FragmentSeasonListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_season_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEEALL: {
                if ("layout/fragment_see_all_0".equals(tag)) {
                    return new FragmentSeeAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_see_all is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSELECTPLAN: {
                if ("layout/fragment_select_plan_0".equals(tag)) {
                    return new FragmentSelectPlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_plan is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHODETAILABOUT: {
                if ("layout/fragment_sho_detail_about_0".equals(tag)) {
                    return new FragmentShoDetailAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sho_detail_about is invalid. Received: " + tag);
            }
            // Number 113 and number 112 just above have names that share a prefix, but each case
            // accepts only its own full tag, so the two never mix.
            case  LAYOUT_FRAGMENTSHOCIAL: {
                if ("layout/fragment_shocial_0".equals(tag)) {
                    return new FragmentShocialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shocial is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTREAMING: {
                if ("layout/fragment_streaming_0".equals(tag)) {
                    return new FragmentStreamingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_streaming is invalid. Received: " + tag);
            }
            // Number 115 has three files: the default one and the sw400dp and sw600dp ones, each
            // with its own binding class.
            case  LAYOUT_FRAGMENTSTUDIODETAILBASEVIEW: {
                // The default-folder tag, used where neither width qualifier applies, builds the
                // plain class.
                if ("layout/fragment_studio_detail_base_view_0".equals(tag)) {
                    return new FragmentStudioDetailBaseViewBindingImpl(component, view);
                }
                // Views inflated from the sw400dp folder carry this prefix and get the Sw400dp
                // class.
                if ("layout-sw400dp/fragment_studio_detail_base_view_0".equals(tag)) {
                    return new FragmentStudioDetailBaseViewBindingSw400dpImpl(component, view);
                }
                // Views from the sw600dp folder get the Sw600dp class. The platform chooses the
                // folder, and this code just follows the tag the view carries.
                if ("layout-sw600dp/fragment_studio_detail_base_view_0".equals(tag)) {
                    return new FragmentStudioDetailBaseViewBindingSw600dpImpl(component, view);
                }
                // Reached only when the tag matches none of the three folder strings for this
                // layout.
                throw new IllegalArgumentException("The tag for fragment_studio_detail_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDIOGENRE: {
                if ("layout/fragment_studio_genre_0".equals(tag)) {
                    return new FragmentStudioGenreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_studio_genre is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTUDIOS: {
                if ("layout/fragment_studios_0".equals(tag)) {
                    return new FragmentStudiosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_studios is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTERMSOFSERVICE: {
                if ("layout/fragment_terms_of_service_0".equals(tag)) {
                    return new FragmentTermsOfServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_terms_of_service is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUPI: {
                if ("layout/fragment_upi_0".equals(tag)) {
                    return new FragmentUpiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_upi is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTVIEWALLSHOCIAL: {
                if ("layout/fragment_view_all_shocial_0".equals(tag)) {
                    return new FragmentViewAllShocialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_view_all_shocial is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWATCHLISTBASEVIEW: {
                if ("layout/fragment_watch_list_base_view_0".equals(tag)) {
                    return new FragmentWatchListBaseViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_watch_list_base_view is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWISHLIST: {
                if ("layout/fragment_wish_list_0".equals(tag)) {
                    return new FragmentWishListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
            }
            case  LAYOUT_GENDERBOTTOMSHEET: {
                if ("layout/gender_bottom_sheet_0".equals(tag)) {
                    return new GenderBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for gender_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_HOMEPAGEBANNER: {
                if ("layout/home_page_banner_0".equals(tag)) {
                    return new HomePageBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_page_banner is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTADDRATING: {
                if ("layout/layout_add_rating_0".equals(tag)) {
                    return new LayoutAddRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCOMMONBOTTOMSHEET: {
                if ("layout/layout_common_bottom_sheet_0".equals(tag)) {
                    return new LayoutCommonBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCOUPONCODE: {
                if ("layout/layout_coupon_code_0".equals(tag)) {
                    return new LayoutCouponCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_coupon_code is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTEMAILINVITE: {
                if ("layout/layout_email_invite_0".equals(tag)) {
                    return new LayoutEmailInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_email_invite is invalid. Received: " + tag);
            }
            // Number 129. Its name is close to numbers 130 and 131, but the tags differ, so the
            // exact comparisons keep them apart.
            case  LAYOUT_LAYOUTFRIENDSLISTRATING: {
                if ("layout/layout_friends_list_rating_0".equals(tag)) {
                    return new LayoutFriendsListRatingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_friends_list_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFRIENDSRATINGREVIEW: {
                if ("layout/layout_friends_rating_review_0".equals(tag)) {
                    return new LayoutFriendsRatingReviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_friends_rating_review is invalid. Received: " + tag);
            }
            // Number 131, whose name has no separator after "friends"; only
            // "layout/layout_friendsbottomsheet_0" is accepted.
            case  LAYOUT_LAYOUTFRIENDSBOTTOMSHEET: {
                if ("layout/layout_friendsbottomsheet_0".equals(tag)) {
                    return new LayoutFriendsbottomsheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_friendsbottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTOVERALLPERCENTAGE: {
                if ("layout/layout_over_all_percentage_0".equals(tag)) {
                    return new LayoutOverAllPercentageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_over_all_percentage is invalid. Received: " + tag);
            }
            // Number 133, layout_payment_checkout, tests the default string first, then the
            // landscape one.
            case  LAYOUT_LAYOUTPAYMENTCHECKOUT: {
                if ("layout/layout_payment_checkout_0".equals(tag)) {
                    return new LayoutPaymentCheckoutBindingImpl(component, view);
                }
                // The landscape tag yields LayoutPaymentCheckoutBindingLandImpl.
                if ("layout-land/layout_payment_checkout_0".equals(tag)) {
                    return new LayoutPaymentCheckoutBindingLandImpl(component, view);
                }
                // Thrown for a tag from any folder other than the two tested above.
                throw new IllegalArgumentException("The tag for layout_payment_checkout is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYMENTTRANSACTION: {
                if ("layout/layout_payment_transaction_0".equals(tag)) {
                    return new LayoutPaymentTransactionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_transaction is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYMENTWEBVIEW: {
                if ("layout/layout_payment_webview_0".equals(tag)) {
                    return new LayoutPaymentWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_webview is invalid. Received: " + tag);
            }
            // Number 136, layout_proceed_to_pay, is the last two-file layout in this mapper.
            case  LAYOUT_LAYOUTPROCEEDTOPAY: {
                if ("layout/layout_proceed_to_pay_0".equals(tag)) {
                    return new LayoutProceedToPayBindingImpl(component, view);
                }
                // The landscape tag builds LayoutProceedToPayBindingLandImpl.
                if ("layout-land/layout_proceed_to_pay_0".equals(tag)) {
                    return new LayoutProceedToPayBindingLandImpl(component, view);
                }
                // A tag such as "layout-sw600dp/layout_proceed_to_pay_0" matches neither test and
                // is reported here.
                throw new IllegalArgumentException("The tag for layout_proceed_to_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREMOVEBOTTOMSHEET: {
                if ("layout/layout_remove_bottom_sheet_0".equals(tag)) {
                    return new LayoutRemoveBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_remove_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREPORTSTUDIO: {
                if ("layout/layout_report_studio_0".equals(tag)) {
                    return new LayoutReportStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_report_studio is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTHANKYOU: {
                if ("layout/layout_thank_you_0".equals(tag)) {
                    return new LayoutThankYouBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_thank_you is invalid. Received: " + tag);
            }
            case  LAYOUT_LOGINBOTTOMSHEET: {
                if ("layout/login_bottom_sheet_0".equals(tag)) {
                    return new LoginBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for login_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_MYFOLLOWINGSTUDIOFRAGMENT: {
                if ("layout/my_following_studio_fragment_0".equals(tag)) {
                    return new MyFollowingStudioFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for my_following_studio_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_REDEEMCOINDIALOG: {
                if ("layout/redeem_coin_dialog_0".equals(tag)) {
                    return new RedeemCoinDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for redeem_coin_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_REMOVEDIALOG: {
                if ("layout/remove_dialog_0".equals(tag)) {
                    return new RemoveDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for remove_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_SHEETSELECTPROFILEPICTURE: {
                if ("layout/sheet_select_profile_picture_0".equals(tag)) {
                    return new SheetSelectProfilePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_select_profile_picture is invalid. Received: " + tag);
            }
            // Number 145, the last case of the last helper.
            case  LAYOUT_STUDIOBANNER: {
                if ("layout/studio_banner_0".equals(tag)) {
                    return new StudioBannerBindingImpl(component, view);
                }
                // Reached when a view mapped to number 145 carries a tag other than
                // "layout/studio_banner_0".
                throw new IllegalArgumentException("The tag for studio_banner is invalid. Received: " + tag);
            }
        }
        // Reached for numbers outside 101 to 145, including 146 to 150, which getDataBinder would
        // still send here.
        return null;
    }

    /**
     * Binds a single root view. It returns null when the layout id is not in
     * INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the id is known but the view has no
     * tag, and otherwise returns whatever the chosen helper builds or throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For ids this mapper never registered, SparseIntArray.get returns its default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero, or any non-positive value, means the layout is not handled here, so the method
        // skips to the null at the end without touching the view.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so untagged views of unrelated layouts
            // pass through as null instead of throwing.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a variant, so this is
            // treated as an error rather than a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // With localizedLayoutId 87, (87 - 1) / 50 = 1, so the second helper handles it. 50
            // gives 49 / 50 = 0 and 51 gives 1, so each block starts one above a multiple of 50.
            // An index of 3 or more has no case here and would end in the null below.
            switch(methodIndex) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Null here means either the id is unknown or the block index had no helper.
        return null;
    }

    /**
     * Overload for layouts given as several root views. For every layout in this mapper it returns
     * null; its only effect is to throw when the first view of a registered layout has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same id table as the single-view overload, so unregistered ids give 0 and skip
        // the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached on every path that does not throw, including registered layouts whose first view
        // is tagged.
        return null;
    }

    /**
     * Translates a root-view tag string into its R.layout id, returning 0 when the tag is null or
     * unknown. Two variant tags of one layout give the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 before the lookup, so a null tag gives the same answer as an unknown one.
        if (tag == null) {
            return 0;
        }
        // The lookup reads the static InnerLayoutIdLookup table; the first access to it runs that
        // class's static initializer and fills the table.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing tag gives null from HashMap.get, which is turned into 0 rather than unboxed.
        // For example "layout-land/activity_payment_0" and "layout/activity_payment_0" both return
        // R.layout.activity_payment.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding-variable id. Only id 0 is registered, giving "_all";
     * SparseArray.get returns null for any other id, so callers receive null for them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The value is passed back unchanged, null included.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new one-element list on each call, holding a fresh instance of the mapper from the
     * data-binding library's baseAdapters package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the binding-variable id to name table used by convertBrIdToString. As a nested static
     * class, its table is built the first time sKeys is touched, not when the outer class loads.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put in the initializer.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is paired with "_all", the only name this table returns.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holds the tag-to-resource-id table read by getLayoutId. Its static block runs on the first
     * access to sKeys, so the 155 string keys are created only when a tag is first translated.
     */
    public static class InnerLayoutIdLookup {
        /**
         * 155 entries: one tag for each of the 145 layouts plus ten more for the extra variant
         * files. HashMap rounds the capacity of 155 up to a 256-slot table that can hold 192
         * entries, so filling it causes no resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

        static {
            // Keys are the full tag strings, folder prefix included; values are R.layout ids, not
            // the internal 1 to 145 numbers used by the switches.
            sKeys.put("layout/activity_audio_player_0", com.caldebex.R.layout.activity_audio_player);
            sKeys.put("layout/activity_basic_intro_coin_0", com.caldebex.R.layout.activity_basic_intro_coin);
            sKeys.put("layout/activity_dashboard_base_view_0", com.caldebex.R.layout.activity_dashboard_base_view);
            sKeys.put("layout/activity_following_friends_base_view_0", com.caldebex.R.layout.activity_following_friends_base_view);
            sKeys.put("layout/activity_forget_password_0", com.caldebex.R.layout.activity_forget_password);
            sKeys.put("layout/activity_list_player_0", com.caldebex.R.layout.activity_list_player);
            sKeys.put("layout/activity_live_streaming_0", com.caldebex.R.layout.activity_live_streaming);
            // activity_login_bottom has two keys, this default one and the landscape one on the
            // next line, both mapping to the same resource id.
            sKeys.put("layout/activity_login_bottom_0", com.caldebex.R.layout.activity_login_bottom);
            // The landscape key resolves to the same id as the default key, so getLayoutId cannot
            // tell the two files apart; only the switch in internalGetViewDataBinding0 does.
            sKeys.put("layout-land/activity_login_bottom_0", com.caldebex.R.layout.activity_login_bottom);
            sKeys.put("layout/activity_login_single_way_0", com.caldebex.R.layout.activity_login_single_way);
            sKeys.put("layout/activity_multi_profile_0", com.caldebex.R.layout.activity_multi_profile);
            sKeys.put("layout/activity_new_signup_0", com.caldebex.R.layout.activity_new_signup);
            // The order of puts does not matter for these pairs, because each key is a distinct
            // string and a HashMap keeps no order.
            sKeys.put("layout-land/activity_order_details_0", com.caldebex.R.layout.activity_order_details);
            // Default-folder key for activity_order_details, the partner of the landscape key just
            // above.
            sKeys.put("layout/activity_order_details_0", com.caldebex.R.layout.activity_order_details);
            sKeys.put("layout/activity_order_details_base_view_0", com.caldebex.R.layout.activity_order_details_base_view);
            // The sw720dp key for activity_otp; like the default key below it, it yields
            // R.layout.activity_otp.
            sKeys.put("layout-sw720dp/activity_otp_0", com.caldebex.R.layout.activity_otp);
            sKeys.put("layout/activity_otp_0", com.caldebex.R.layout.activity_otp);
            // activity_payment lists its default key first here, just as its case in the switch
            // tests the default string first.
            sKeys.put("layout/activity_payment_0", com.caldebex.R.layout.activity_payment);
            // The landscape key for activity_payment, again yielding the same resource id.
            sKeys.put("layout-land/activity_payment_0", com.caldebex.R.layout.activity_payment);
            sKeys.put("layout/activity_payment_transparent_0", com.caldebex.R.layout.activity_payment_transparent);
            sKeys.put("layout/activity_phone_base_view_0", com.caldebex.R.layout.activity_phone_base_view);
            sKeys.put("layout/activity_player_0", com.caldebex.R.layout.activity_player);
            sKeys.put("layout/activity_player_settings_0", com.caldebex.R.layout.activity_player_settings);
            sKeys.put("layout/activity_promo_player_0", com.caldebex.R.layout.activity_promo_player);
            sKeys.put("layout/activity_razor_pay_web_view_0", com.caldebex.R.layout.activity_razor_pay_web_view);
            sKeys.put("layout/activity_reset_password_0", com.caldebex.R.layout.activity_reset_password);
            sKeys.put("layout/activity_series_player_0", com.caldebex.R.layout.activity_series_player);
            sKeys.put("layout/activity_sign_up_new_base_view_0", com.caldebex.R.layout.activity_sign_up_new_base_view);
            sKeys.put("layout/activity_standardcheckout_0", com.caldebex.R.layout.activity_standardcheckout);
            sKeys.put("layout/activity_walkthrough_0", com.caldebex.R.layout.activity_walkthrough);
            sKeys.put("layout/adapter_detail_page_series_0", com.caldebex.R.layout.adapter_detail_page_series);
            sKeys.put("layout/adapter_offlinee_download_series_0", com.caldebex.R.layout.adapter_offlinee_download_series);
            sKeys.put("layout/adapter_studio_0", com.caldebex.R.layout.adapter_studio);
            sKeys.put("layout/bottom_sheet_audio_player_0", com.caldebex.R.layout.bottom_sheet_audio_player);
            sKeys.put("layout/bottom_sheet_audio_sub_title_0", com.caldebex.R.layout.bottom_sheet_audio_sub_title);
            sKeys.put("layout/bottom_sheet_casting_0", com.caldebex.R.layout.bottom_sheet_casting);
            sKeys.put("layout/bottom_sheet_device_list_0", com.caldebex.R.layout.bottom_sheet_device_list);
            sKeys.put("layout/bottom_sheet_lang_subtitle_0", com.caldebex.R.layout.bottom_sheet_lang_subtitle);
            // bottom_sheet_order_details contributes two keys, landscape then default, mirroring
            // the order of its tests in the switch.
            sKeys.put("layout-land/bottom_sheet_order_details_0", com.caldebex.R.layout.bottom_sheet_order_details);
            sKeys.put("layout/bottom_sheet_order_details_0", com.caldebex.R.layout.bottom_sheet_order_details);
            sKeys.put("layout/bottom_sheet_select_episode_dialog_0", com.caldebex.R.layout.bottom_sheet_select_episode_dialog);
            sKeys.put("layout/bottom_sheet_settings_0", com.caldebex.R.layout.bottom_sheet_settings);
            sKeys.put("layout/bottom_sheet_stop_casting_0", com.caldebex.R.layout.bottom_sheet_stop_casting);
            sKeys.put("layout/bottom_sheet_support_us_0", com.caldebex.R.layout.bottom_sheet_support_us);
            sKeys.put("layout/common_toolbar_0", com.caldebex.R.layout.common_toolbar);
            sKeys.put("layout/disconnect_cast_dialog_0", com.caldebex.R.layout.disconnect_cast_dialog);
            sKeys.put("layout/dob_bottom_sheet_0", com.caldebex.R.layout.dob_bottom_sheet);
            sKeys.put("layout/fragment_add_profile_view_0", com.caldebex.R.layout.fragment_add_profile_view);
            sKeys.put("layout/fragment_app_settings_0", com.caldebex.R.layout.fragment_app_settings);
            sKeys.put("layout/fragment_audio_0", com.caldebex.R.layout.fragment_audio);
            sKeys.put("layout/fragment_audio_player_0", com.caldebex.R.layout.fragment_audio_player);
            sKeys.put("layout/fragment_bulk_purchase_0", com.caldebex.R.layout.fragment_bulk_purchase);
            sKeys.put("layout/fragment_bulk_purchase_see_all_0", com.caldebex.R.layout.fragment_bulk_purchase_see_all);
            sKeys.put("layout/fragment_casting_full_screen_0", com.caldebex.R.layout.fragment_casting_full_screen);
            sKeys.put("layout/fragment_change_password_0", com.caldebex.R.layout.fragment_change_password);
            sKeys.put("layout/fragment_continue_watching_see_all_0", com.caldebex.R.layout.fragment_continue_watching_see_all);
            sKeys.put("layout/fragment_dashboard_0", com.caldebex.R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_delete_account_0", com.caldebex.R.layout.fragment_delete_account);
            sKeys.put("layout/fragment_deletepause_bottom_0", com.caldebex.R.layout.fragment_deletepause_bottom);
            sKeys.put("layout/fragment_detail_live_streaming_0", com.caldebex.R.layout.fragment_detail_live_streaming);
            sKeys.put("layout/fragment_detail_page_base_view_0", com.caldebex.R.layout.fragment_detail_page_base_view);
            sKeys.put("layout/fragment_downloads_0", com.caldebex.R.layout.fragment_downloads);
            sKeys.put("layout/fragment_edit_profile_view_0", com.caldebex.R.layout.fragment_edit_profile_view);
            sKeys.put("layout/fragment_feelers_0", com.caldebex.R.layout.fragment_feelers);
            sKeys.put("layout/fragment_friends_base_view_0", com.caldebex.R.layout.fragment_friends_base_view);
            sKeys.put("layout/fragment_friends_rating_0", com.caldebex.R.layout.fragment_friends_rating);
            sKeys.put("layout/fragment_gudsho_url_0", com.caldebex.R.layout.fragment_gudsho_url);
            sKeys.put("layout/fragment_home_0", com.caldebex.R.layout.fragment_home);
            sKeys.put("layout/fragment_internet_connection_0", com.caldebex.R.layout.fragment_internet_connection);
            sKeys.put("layout/fragment_invite_friends_0", com.caldebex.R.layout.fragment_invite_friends);
            sKeys.put("layout/fragment_invites_0", com.caldebex.R.layout.fragment_invites);
            sKeys.put("layout/fragment_language_0", com.caldebex.R.layout.fragment_language);
            sKeys.put("layout/fragment_live_see_all_0", com.caldebex.R.layout.fragment_live_see_all);
            sKeys.put("layout/fragment_live_streaming_0", com.caldebex.R.layout.fragment_live_streaming);
            // fragment_login_new_bottom_sheet's default key; its landscape key follows.
            sKeys.put("layout/fragment_login_new_bottom_sheet_0", com.caldebex.R.layout.fragment_login_new_bottom_sheet);
            // The landscape key for fragment_login_new_bottom_sheet, the only extra key among the
            // layouts numbered 51 to 100.
            sKeys.put("layout-land/fragment_login_new_bottom_sheet_0", com.caldebex.R.layout.fragment_login_new_bottom_sheet);
            sKeys.put("layout/fragment_logout_users_0", com.caldebex.R.layout.fragment_logout_users);
            sKeys.put("layout/fragment_manage_device_0", com.caldebex.R.layout.fragment_manage_device);
            sKeys.put("layout/fragment_maturity_bottom_sheet_0", com.caldebex.R.layout.fragment_maturity_bottom_sheet);
            sKeys.put("layout/fragment_me_0", com.caldebex.R.layout.fragment_me);
            sKeys.put("layout/fragment_more_0", com.caldebex.R.layout.fragment_more);
            sKeys.put("layout/fragment_more_like_this_0", com.caldebex.R.layout.fragment_more_like_this);
            sKeys.put("layout/fragment_movies_0", com.caldebex.R.layout.fragment_movies);
            sKeys.put("layout/fragment_multiprofile_base_view_0", com.caldebex.R.layout.fragment_multiprofile_base_view);
            sKeys.put("layout/fragment_my_friends_0", com.caldebex.R.layout.fragment_my_friends);
            sKeys.put("layout/fragment_my_gud_promos_base_view_0", com.caldebex.R.layout.fragment_my_gud_promos_base_view);
            sKeys.put("layout/fragment_my_history_0", com.caldebex.R.layout.fragment_my_history);
            sKeys.put("layout/fragment_notification_0", com.caldebex.R.layout.fragment_notification);
            sKeys.put("layout/fragment_offline_download_series_0", com.caldebex.R.layout.fragment_offline_download_series);
            sKeys.put("layout/fragment_offlinedownload_bottom_0", com.caldebex.R.layout.fragment_offlinedownload_bottom);
            sKeys.put("layout/fragment_otp_bottom_sheet_0", com.caldebex.R.layout.fragment_otp_bottom_sheet);
            sKeys.put("layout/fragment_password_view_0", com.caldebex.R.layout.fragment_password_view);
            sKeys.put("layout/fragment_payment_0", com.caldebex.R.layout.fragment_payment);
            sKeys.put("layout/fragment_payment_checkout_0", com.caldebex.R.layout.fragment_payment_checkout);
            sKeys.put("layout/fragment_payment_history_0", com.caldebex.R.layout.fragment_payment_history);
            sKeys.put("layout/fragment_payment_history_fragments_0", com.caldebex.R.layout.fragment_payment_history_fragments);
            sKeys.put("layout/fragment_paytm_0", com.caldebex.R.layout.fragment_paytm);
            sKeys.put("layout/fragment_pin_bottom_sheet_0", com.caldebex.R.layout.fragment_pin_bottom_sheet);
            sKeys.put("layout/fragment_player_fragment_0", com.caldebex.R.layout.fragment_player_fragment);
            sKeys.put("layout/fragment_premium_0", com.caldebex.R.layout.fragment_premium);
            sKeys.put("layout/fragment_privacy_and_policy_0", com.caldebex.R.layout.fragment_privacy_and_policy);
            sKeys.put("layout/fragment_private_screening_see_all_0", com.caldebex.R.layout.fragment_private_screening_see_all);
            sKeys.put("layout/fragment_profile_base_view_0", com.caldebex.R.layout.fragment_profile_base_view);
            sKeys.put("layout/fragment_profile_pic_view_0", com.caldebex.R.layout.fragment_profile_pic_view);
            sKeys.put("layout/fragment_promo_0", com.caldebex.R.layout.fragment_promo);
            sKeys.put("layout/fragment_promo_exo_player_0", com.caldebex.R.layout.fragment_promo_exo_player);
            sKeys.put("layout/fragment_promo_list_0", com.caldebex.R.layout.fragment_promo_list);
            sKeys.put("layout/fragment_promo_subtab_0", com.caldebex.R.layout.fragment_promo_subtab);
            sKeys.put("layout/fragment_promos_0", com.caldebex.R.layout.fragment_promos);
            sKeys.put("layout/fragment_rating_comments_0", com.caldebex.R.layout.fragment_rating_comments);
            sKeys.put("layout/fragment_razorpay_0", com.caldebex.R.layout.fragment_razorpay);
            sKeys.put("layout/fragment_retrofit_failure_0", com.caldebex.R.layout.fragment_retrofit_failure);
            sKeys.put("layout/fragment_sample_0", com.caldebex.R.layout.fragment_sample);
            sKeys.put("layout/fragment_search_0", com.caldebex.R.layout.fragment_search);
            sKeys.put("layout/fragment_season_list_0", com.caldebex.R.layout.fragment_season_list);
            sKeys.put("layout/fragment_see_all_0", com.caldebex.R.layout.fragment_see_all);
            sKeys.put("layout/fragment_select_plan_0", com.caldebex.R.layout.fragment_select_plan);
            sKeys.put("layout/fragment_sho_detail_about_0", com.caldebex.R.layout.fragment_sho_detail_about);
            sKeys.put("layout/fragment_shocial_0", com.caldebex.R.layout.fragment_shocial);
            sKeys.put("layout/fragment_streaming_0", com.caldebex.R.layout.fragment_streaming);
            // fragment_studio_detail_base_view contributes three keys, the most of any layout, and
            // all three map to one resource id.
            sKeys.put("layout/fragment_studio_detail_base_view_0", com.caldebex.R.layout.fragment_studio_detail_base_view);
            // The sw400dp key yields the same id as the default key above.
            sKeys.put("layout-sw400dp/fragment_studio_detail_base_view_0", com.caldebex.R.layout.fragment_studio_detail_base_view);
            // The sw600dp key, the third for this layout; a new width variant would need a line
            // here and a matching test in internalGetViewDataBinding2.
            sKeys.put("layout-sw600dp/fragment_studio_detail_base_view_0", com.caldebex.R.layout.fragment_studio_detail_base_view);
            sKeys.put("layout/fragment_studio_genre_0", com.caldebex.R.layout.fragment_studio_genre);
            sKeys.put("layout/fragment_studios_0", com.caldebex.R.layout.fragment_studios);
            sKeys.put("layout/fragment_terms_of_service_0", com.caldebex.R.layout.fragment_terms_of_service);
            sKeys.put("layout/fragment_upi_0", com.caldebex.R.layout.fragment_upi);
            sKeys.put("layout/fragment_view_all_shocial_0", com.caldebex.R.layout.fragment_view_all_shocial);
            sKeys.put("layout/fragment_watch_list_base_view_0", com.caldebex.R.layout.fragment_watch_list_base_view);
            sKeys.put("layout/fragment_wish_list_0", com.caldebex.R.layout.fragment_wish_list);
            sKeys.put("layout/gender_bottom_sheet_0", com.caldebex.R.layout.gender_bottom_sheet);
            sKeys.put("layout/home_page_banner_0", com.caldebex.R.layout.home_page_banner);
            sKeys.put("layout/layout_add_rating_0", com.caldebex.R.layout.layout_add_rating);
            sKeys.put("layout/layout_common_bottom_sheet_0", com.caldebex.R.layout.layout_common_bottom_sheet);
            sKeys.put("layout/layout_coupon_code_0", com.caldebex.R.layout.layout_coupon_code);
            sKeys.put("layout/layout_email_invite_0", com.caldebex.R.layout.layout_email_invite);
            sKeys.put("layout/layout_friends_list_rating_0", com.caldebex.R.layout.layout_friends_list_rating);
            sKeys.put("layout/layout_friends_rating_review_0", com.caldebex.R.layout.layout_friends_rating_review);
            sKeys.put("layout/layout_friendsbottomsheet_0", com.caldebex.R.layout.layout_friendsbottomsheet);
            sKeys.put("layout/layout_over_all_percentage_0", com.caldebex.R.layout.layout_over_all_percentage);
            // layout_payment_checkout's default key; its landscape partner is on the next line.
            sKeys.put("layout/layout_payment_checkout_0", com.caldebex.R.layout.layout_payment_checkout);
            // The landscape key for layout_payment_checkout, mapping to the same resource id.
            sKeys.put("layout-land/layout_payment_checkout_0", com.caldebex.R.layout.layout_payment_checkout);
            sKeys.put("layout/layout_payment_transaction_0", com.caldebex.R.layout.layout_payment_transaction);
            sKeys.put("layout/layout_payment_webview_0", com.caldebex.R.layout.layout_payment_webview);
            // layout_proceed_to_pay, the last layout with two keys.
            sKeys.put("layout/layout_proceed_to_pay_0", com.caldebex.R.layout.layout_proceed_to_pay);
            // Its landscape key, again pointing at the shared resource id.
            sKeys.put("layout-land/layout_proceed_to_pay_0", com.caldebex.R.layout.layout_proceed_to_pay);
            sKeys.put("layout/layout_remove_bottom_sheet_0", com.caldebex.R.layout.layout_remove_bottom_sheet);
            sKeys.put("layout/layout_report_studio_0", com.caldebex.R.layout.layout_report_studio);
            sKeys.put("layout/layout_thank_you_0", com.caldebex.R.layout.layout_thank_you);
            sKeys.put("layout/login_bottom_sheet_0", com.caldebex.R.layout.login_bottom_sheet);
            sKeys.put("layout/my_following_studio_fragment_0", com.caldebex.R.layout.my_following_studio_fragment);
            sKeys.put("layout/redeem_coin_dialog_0", com.caldebex.R.layout.redeem_coin_dialog);
            sKeys.put("layout/remove_dialog_0", com.caldebex.R.layout.remove_dialog);
            sKeys.put("layout/sheet_select_profile_picture_0", com.caldebex.R.layout.sheet_select_profile_picture);
            // The last key put, for studio_banner. A HashMap put with an existing key replaces its
            // value, so a repeated tag here would silently change what getLayoutId returns for it.
            sKeys.put("layout/studio_banner_0", com.caldebex.R.layout.studio_banner);
        }
    }
}
