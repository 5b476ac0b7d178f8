/*
 * Gives one fragment screen typed, non-null handles to its views, so callers can reach each view
 * through a field instead of looking it up by id. The abstract class only declares the fields and
 * a constructor that fills them; a concrete subclass has to find the views and pass them in.
 * ViewDataBinding, the AndroidX data binding base class, gets the binding component, root view and
 * local field count through super. After construction every field is final, so the set of views a
 * binding exposes is fixed for its whole life.
 */
package com.caldebex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout cvPremium;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View dividerChannel;

  @NonNull
  public final View dividerDownloads;

  @NonNull
  public final View dividerFriends;

  @NonNull
  public final View dividerLanguage;

  @NonNull
  public final View dividerLiveStreaming;

  @NonNull
  public final View dividerLogout;

  @NonNull
  public final View dividerMore;

  @NonNull
  public final View dividerMovies;

  @NonNull
  public final View dividerMyHistory;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final View dividerPrivacy;

  @NonNull
  public final View dividerRateUs;

  @NonNull
  public final View dividerSettings;

  @NonNull
  public final View dividerWebSeries;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivChangePassword;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivDownloads;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivFriends;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLiveStreaming;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivManageDevice;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMovies;

  @NonNull
  public final ImageView ivPaymentHistory;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivProfileImage;

  @NonNull
  public final ImageView ivRateUs;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivWatchHistory;

  @NonNull
  public final ImageView ivWebSeries;

  @NonNull
  public final View manageDeviceSettings;

  @NonNull
  public final LinearLayout multiProfileView;

  @NonNull
  public final ConstraintLayout navLayout;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final RelativeLayout rlCategorySection;

  @NonNull
  public final RelativeLayout rlChannelSection;

  @NonNull
  public final RelativeLayout rlDownloadsSection;

  @NonNull
  public final RelativeLayout rlFriendsSection;

  @NonNull
  public final RelativeLayout rlHeaderProfile;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlLiveStreaming;

  @NonNull
  public final RelativeLayout rlLogoutSection;

  @NonNull
  public final RelativeLayout rlManageDevice;

  @NonNull
  public final RelativeLayout rlMoreSection;

  @NonNull
  public final RelativeLayout rlMyHistorySection;

  @NonNull
  public final RelativeLayout rlPasswordSection;

  @NonNull
  public final RelativeLayout rlPaymentHistorySection;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlPromoSection;

  @NonNull
  public final RelativeLayout rlRateUs;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlWebSeriesSection;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvChangePassword;

  @NonNull
  public final MaterialTextView tvChannel;

  @NonNull
  public final MaterialTextView tvDownloads;

  @NonNull
  public final MaterialTextView tvFollowingStudio;

  @NonNull
  public final MaterialTextView tvFriends;

  @NonNull
  public final MaterialTextView tvHeaderCategory;

  @NonNull
  public final MaterialTextView tvHeaderMyUpdate;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final MaterialTextView tvLanguage;

  @NonNull
  public final MaterialTextView tvLiveStreaming;

  @NonNull
  public final MaterialTextView tvLogout;

  @NonNull
  public final MaterialTextView tvManageDevice;

  @NonNull
  public final MaterialTextView tvMore;

  @NonNull
  public final MaterialTextView tvMovies;

  @NonNull
  public final MaterialTextView tvMyHistory;

  @NonNull
  public final MaterialTextView tvMyWatchList;

  @NonNull
  public final MaterialTextView tvOthers;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvPromo;

  @NonNull
  public final MaterialTextView tvRateUs;

  @NonNull
  public final MaterialTextView tvSettings;

  @NonNull
  public final MaterialTextView tvSocialConnect;

  @NonNull
  public final MaterialTextView tvSubChannel;

  @NonNull
  public final MaterialTextView tvSubDownloads;

  @NonNull
  public final MaterialTextView tvSubFriends;

  @NonNull
  public final MaterialTextView tvSubLanguage;

  @NonNull
  public final MaterialTextView tvSubLiveStreaming;

  @NonNull
  public final MaterialTextView tvSubLogout;

  @NonNull
  public final MaterialTextView tvSubManageDevice;

  @NonNull
  public final MaterialTextView tvSubMore;

  @NonNull
  public final MaterialTextView tvSubMovies;

  @NonNull
  public final MaterialTextView tvSubMyHistory;

  @NonNull
  public final MaterialTextView tvSubPassword;

  @NonNull
  public final MaterialTextView tvSubPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvSubRateUs;

  @NonNull
  public final MaterialTextView tvSubSettings;

  @NonNull
  public final MaterialTextView tvSubTransactionHistory;

  @NonNull
  public final MaterialTextView tvSubWebSeries;

  @NonNull
  public final MaterialTextView tvTransactionHistory;

  @NonNull
  public final MaterialTextView tvUpdateApp;

  @NonNull
  public final MaterialTextView tvUpdateEdit;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvWebSeries;

  /**
   * Parameters arrive in a fixed order that matches the field list; a concrete subclass must pass
   * each view in the matching slot, and because many parameters share a type (View, ImageView,
   * RelativeLayout, MaterialTextView), swapped arguments still compile but bind the wrong views.
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding.
   */
  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout cvPremium, CardView cvProfile, View divider2,
      View divider3, View divider4, View dividerChannel, View dividerDownloads, View dividerFriends,
      View dividerLanguage, View dividerLiveStreaming, View dividerLogout, View dividerMore,
      View dividerMovies, View dividerMyHistory, View dividerPassword, View dividerPrivacy,
      View dividerRateUs, View dividerSettings, View dividerWebSeries, ImageView imageView11,
      ImageView ivChangePassword, ImageView ivChannel, ImageView ivDownloads,
      ImageView ivEditProfile, ImageView ivFriends, ImageView ivLanguage, ImageView ivLiveStreaming,
      ImageView ivLogout, ImageView ivManageDevice, ImageView ivMore, ImageView ivMovies,
      ImageView ivPaymentHistory, ImageView ivPrivacyPolicy, AppCompatImageView ivProfileImage,
      ImageView ivRateUs, ImageView ivSettings, ImageView ivWatchHistory, ImageView ivWebSeries,
      View manageDeviceSettings, LinearLayout multiProfileView, ConstraintLayout navLayout,
      LinearLayout profileView, RelativeLayout rlCategorySection, RelativeLayout rlChannelSection,
      RelativeLayout rlDownloadsSection, RelativeLayout rlFriendsSection,
      RelativeLayout rlHeaderProfile, RelativeLayout rlLanguage, RelativeLayout rlLiveStreaming,
      RelativeLayout rlLogoutSection, RelativeLayout rlManageDevice, RelativeLayout rlMoreSection,
      RelativeLayout rlMyHistorySection, RelativeLayout rlPasswordSection,
      RelativeLayout rlPaymentHistorySection, RelativeLayout rlPrivacyPolicy,
      RelativeLayout rlPromoSection, RelativeLayout rlRateUs, RelativeLayout rlSettings,
      RelativeLayout rlWebSeriesSection, NestedScrollView scroll, TextView textView4,
      MaterialTextView tvAppVersion, MaterialTextView tvChangePassword, MaterialTextView tvChannel,
      MaterialTextView tvDownloads, MaterialTextView tvFollowingStudio, MaterialTextView tvFriends,
      MaterialTextView tvHeaderCategory, MaterialTextView tvHeaderMyUpdate, ImageView tvIcon,
      MaterialTextView tvLanguage, MaterialTextView tvLiveStreaming, MaterialTextView tvLogout,
      MaterialTextView tvManageDevice, MaterialTextView tvMore, MaterialTextView tvMovies,
      MaterialTextView tvMyHistory, MaterialTextView tvMyWatchList, MaterialTextView tvOthers,
      MaterialTextView tvPrivacyPolicy, MaterialTextView tvPromo, MaterialTextView tvRateUs,
      MaterialTextView tvSettings, MaterialTextView tvSocialConnect, MaterialTextView tvSubChannel,
      MaterialTextView tvSubDownloads, MaterialTextView tvSubFriends, MaterialTextView tvSubLanguage,
      MaterialTextView tvSubLiveStreaming, MaterialTextView tvSubLogout,
      MaterialTextView tvSubManageDevice, MaterialTextView tvSubMore, MaterialTextView tvSubMovies,
      MaterialTextView tvSubMyHistory, MaterialTextView tvSubPassword,
      MaterialTextView tvSubPrivacyPolicy, MaterialTextView tvSubRateUs,
      MaterialTextView tvSubSettings, MaterialTextView tvSubTransactionHistory,
      MaterialTextView tvSubWebSeries, MaterialTextView tvTransactionHistory,
      MaterialTextView tvUpdateApp, MaterialTextView tvUpdateEdit, MaterialTextView tvUserName,
      MaterialTextView tvWebSeries) {
    // Java requires the super call first; ViewDataBinding records the root view and uses the local
    // field count to size its tracking of observed variables before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in the constructor or compilation fails, so
    // adding a view to this binding takes a new field, a new parameter, an assignment here and an
    // updated subclass call, all in agreement.
    this.appBarLayout = appBarLayout;
    this.cvPremium = cvPremium;
    this.cvProfile = cvProfile;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dividerChannel = dividerChannel;
    this.dividerDownloads = dividerDownloads;
    this.dividerFriends = dividerFriends;
    this.dividerLanguage = dividerLanguage;
    this.dividerLiveStreaming = dividerLiveStreaming;
    this.dividerLogout = dividerLogout;
    this.dividerMore = dividerMore;
    this.dividerMovies = dividerMovies;
    this.dividerMyHistory = dividerMyHistory;
    this.dividerPassword = dividerPassword;
    this.dividerPrivacy = dividerPrivacy;
    this.dividerRateUs = dividerRateUs;
    this.dividerSettings = dividerSettings;
    this.dividerWebSeries = dividerWebSeries;
    // Plain one-to-one copies with no validation or transformation; the field ends up holding
    // whatever reference the subclass passed.
    this.imageView11 = imageView11;
    this.ivChangePassword = ivChangePassword;
    this.ivChannel = ivChannel;
    this.ivDownloads = ivDownloads;
    this.ivEditProfile = ivEditProfile;
    this.ivFriends = ivFriends;
    this.ivLanguage = ivLanguage;
    this.ivLiveStreaming = ivLiveStreaming;
    this.ivLogout = ivLogout;
    this.ivManageDevice = ivManageDevice;
    this.ivMore = ivMore;
    this.ivMovies = ivMovies;
    this.ivPaymentHistory = ivPaymentHistory;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivProfileImage = ivProfileImage;
    this.ivRateUs = ivRateUs;
    this.ivSettings = ivSettings;
    this.ivWatchHistory = ivWatchHistory;
    this.ivWebSeries = ivWebSeries;
    this.manageDeviceSettings = manageDeviceSettings;
    this.multiProfileView = multiProfileView;
    this.navLayout = navLayout;
    this.profileView = profileView;
    this.rlCategorySection = rlCategorySection;
    this.rlChannelSection = rlChannelSection;
    this.rlDownloadsSection = rlDownloadsSection;
    this.rlFriendsSection = rlFriendsSection;
    this.rlHeaderProfile = rlHeaderProfile;
    this.rlLanguage = rlLanguage;
    this.rlLiveStreaming = rlLiveStreaming;
    this.rlLogoutSection = rlLogoutSection;
    this.rlManageDevice = rlManageDevice;
    this.rlMoreSection = rlMoreSection;
    this.rlMyHistorySection = rlMyHistorySection;
    this.rlPasswordSection = rlPasswordSection;
    this.rlPaymentHistorySection = rlPaymentHistorySection;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlPromoSection = rlPromoSection;
    this.rlRateUs = rlRateUs;
    this.rlSettings = rlSettings;
    this.rlWebSeriesSection = rlWebSeriesSection;
    this.scroll = scroll;
    // Stored in the TextView-typed field; assigning a MaterialTextView here would also compile,
    // since it is a TextView subclass.
    this.textView4 = textView4;
    this.tvAppVersion = tvAppVersion;
    this.tvChangePassword = tvChangePassword;
    this.tvChannel = tvChannel;
    this.tvDownloads = tvDownloads;
    this.tvFollowingStudio = tvFollowingStudio;
    this.tvFriends = tvFriends;
    this.tvHeaderCategory = tvHeaderCategory;
    this.tvHeaderMyUpdate = tvHeaderMyUpdate;
    // Receives an ImageView even though it sits among the text view assignments; the parameter
    // type, not its position, decides what may be passed.
    this.tvIcon = tvIcon;
    this.tvLanguage = tvLanguage;
    this.tvLiveStreaming = tvLiveStreaming;
    this.tvLogout = tvLogout;
    this.tvManageDevice = tvManageDevice;
    this.tvMore = tvMore;
    this.tvMovies = tvMovies;
    this.tvMyHistory = tvMyHistory;
    this.tvMyWatchList = tvMyWatchList;
    this.tvOthers = tvOthers;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPromo = tvPromo;
    this.tvRateUs = tvRateUs;
    this.tvSettings = tvSettings;
    this.tvSocialConnect = tvSocialConnect;
    this.tvSubChannel = tvSubChannel;
    this.tvSubDownloads = tvSubDownloads;
    this.tvSubFriends = tvSubFriends;
    this.tvSubLanguage = tvSubLanguage;
    this.tvSubLiveStreaming = tvSubLiveStreaming;
    this.tvSubLogout = tvSubLogout;
    this.tvSubManageDevice = tvSubManageDevice;
    this.tvSubMore = tvSubMore;
    this.tvSubMovies = tvSubMovies;
    this.tvSubMyHistory = tvSubMyHistory;
    this.tvSubPassword = tvSubPassword;
    this.tvSubPrivacyPolicy = tvSubPrivacyPolicy;
    this.tvSubRateUs = tvSubRateUs;
    this.tvSubSettings = tvSubSettings;
    this.tvSubTransactionHistory = tvSubTransactionHistory;
    this.tvSubWebSeries = tvSubWebSeries;
    this.tvTransactionHistory = tvTransactionHistory;
    this.tvUpdateApp = tvUpdateApp;
    this.tvUpdateEdit = tvUpdateEdit;
    this.tvUserName = tvUserName;
    // Last assignment; once the constructor returns every field is set and can never be changed,
    // so a binding can't be repointed at other views and a new layout needs a new binding
    // instance.
    this.tvWebSeries = tvWebSeries;
  }
}
