/*
 * Maps Android layout resources to the data binding classes that bind them, and maps in the other
 * direction too. getDataBinder turns an R.layout id into a dense local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and compares the root view's tag
 * string to choose and construct the matching binding; for layouts that also have a layout-sw600dp
 * folder, the tag decides between the wide-screen class and the default class. getLayoutId goes
 * the other way, from a tag string to the R.layout id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. All three lookup tables are filled in static initializers
 * and are only read afterwards, while collectDependencies names one further mapper from the base
 * adapters library.
 */
package com.melvatix.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melvatix.app.databinding.ActivityHomeBindingImpl;
import com.melvatix.app.databinding.ActivityPersonalizationBindingImpl;
import com.melvatix.app.databinding.ActivityPersonalizationBindingSw600dpImpl;
import com.melvatix.app.databinding.ActivitySettingsBindingImpl;
import com.melvatix.app.databinding.ActivityUserProfileBindingImpl;
import com.melvatix.app.databinding.BaseFeedViewholderBindingImpl;
import com.melvatix.app.databinding.FeedImagePlusTitleBindingImpl;
import com.melvatix.app.databinding.FeedPlaylistCreatedBindingImpl;
import com.melvatix.app.databinding.FeedVideoRatedBindingImpl;
import com.melvatix.app.databinding.FragmentAccountBindingImpl;
import com.melvatix.app.databinding.FragmentAccountFeedBindingImpl;
import com.melvatix.app.databinding.FragmentAccountFollowersFollowingBindingImpl;
import com.melvatix.app.databinding.FragmentAccountInfoBindingImpl;
import com.melvatix.app.databinding.FragmentAccountRatingsBindingImpl;
import com.melvatix.app.databinding.FragmentAccountWatchedBindingImpl;
import com.melvatix.app.databinding.FragmentCategoriesPageBindingImpl;
import com.melvatix.app.databinding.FragmentCategoriesPeopleBindingImpl;
import com.melvatix.app.databinding.FragmentCategorySelectBindingImpl;
import com.melvatix.app.databinding.FragmentChangePasswordBindingImpl;
import com.melvatix.app.databinding.FragmentConnectAppleTvBindingImpl;
import com.melvatix.app.databinding.FragmentConnectionsBindingImpl;
import com.melvatix.app.databinding.FragmentDialogAddPlaylistBindingImpl;
import com.melvatix.app.databinding.FragmentDialogContactBindingImpl;
import com.melvatix.app.databinding.FragmentDialogPeopleSortByBindingImpl;
import com.melvatix.app.databinding.FragmentDialogSearchSortByBindingImpl;
import com.melvatix.app.databinding.FragmentDialogSearchSortByBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentDialogSeriesPickerBindingImpl;
import com.melvatix.app.databinding.FragmentDialogSubtitlesPickerBindingImpl;
import com.melvatix.app.databinding.FragmentEditProfileBindingImpl;
import com.melvatix.app.databinding.FragmentHomeBindingImpl;
import com.melvatix.app.databinding.FragmentHomeTutorialBindingImpl;
import com.melvatix.app.databinding.FragmentLoginByPhoneBindingImpl;
import com.melvatix.app.databinding.FragmentLoginRegisterBindingImpl;
import com.melvatix.app.databinding.FragmentLoginRegisterBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentMoodBindingImpl;
import com.melvatix.app.databinding.FragmentMoodBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentNewProfileBindingImpl;
import com.melvatix.app.databinding.FragmentNewProfileInfoBindingImpl;
import com.melvatix.app.databinding.FragmentNotificationsBindingImpl;
import com.melvatix.app.databinding.FragmentPersonDetailsBindingImpl;
import com.melvatix.app.databinding.FragmentPersonalizationBaseBindingImpl;
import com.melvatix.app.databinding.FragmentPersonalizationBaseBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentPhotoSourceChooserBindingImpl;
import com.melvatix.app.databinding.FragmentPlayerBindingImpl;
import com.melvatix.app.databinding.FragmentPlayerTutorialBindingImpl;
import com.melvatix.app.databinding.FragmentPlaylistDetailsBindingImpl;
import com.melvatix.app.databinding.FragmentRandomVideoBindingImpl;
import com.melvatix.app.databinding.FragmentRandomVideoBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentRecyclerWithEmptyBindingImpl;
import com.melvatix.app.databinding.FragmentRegisterByPhoneBindingImpl;
import com.melvatix.app.databinding.FragmentRemoveFromDownloadsBindingImpl;
import com.melvatix.app.databinding.FragmentRemoveFromDownloadsPopupBindingImpl;
import com.melvatix.app.databinding.FragmentSearchBindingImpl;
import com.melvatix.app.databinding.FragmentSearchBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentSearchTutorialBindingImpl;
import com.melvatix.app.databinding.FragmentSerieModeBindingImpl;
import com.melvatix.app.databinding.FragmentSeriesListBindingImpl;
import com.melvatix.app.databinding.FragmentSettingsBindingImpl;
import com.melvatix.app.databinding.FragmentShakeBindingImpl;
import com.melvatix.app.databinding.FragmentSplashBindingImpl;
import com.melvatix.app.databinding.FragmentSplashBindingSw600dpImpl;
import com.melvatix.app.databinding.FragmentSplashVideoBindingImpl;
import com.melvatix.app.databinding.FragmentTabbedBindingImpl;
import com.melvatix.app.databinding.FragmentTestBindingImpl;
import com.melvatix.app.databinding.FragmentUpNextRootBindingImpl;
import com.melvatix.app.databinding.FragmentUserFollowersFollowingBindingImpl;
import com.melvatix.app.databinding.FragmentVideoDetailsBindingImpl;
import com.melvatix.app.databinding.FragmentVideoFocusedBindingImpl;
import com.melvatix.app.databinding.FragmentVideoModeBindingImpl;
import com.melvatix.app.databinding.FragmentVideosListBindingImpl;
import com.melvatix.app.databinding.LayoutBasicVideoBindingImpl;
import com.melvatix.app.databinding.LayoutCategoryBindingImpl;
import com.melvatix.app.databinding.LayoutCategorySelectBindingImpl;
import com.melvatix.app.databinding.LayoutCategoryTopicBindingImpl;
import com.melvatix.app.databinding.LayoutChannelBindingImpl;
import com.melvatix.app.databinding.LayoutDownloadsBindingImpl;
import com.melvatix.app.databinding.LayoutDownloadsInfoBindingImpl;
import com.melvatix.app.databinding.LayoutEditorBindingImpl;
import com.melvatix.app.databinding.LayoutFeedBindingImpl;
import com.melvatix.app.databinding.LayoutFiltersCheckboxBindingImpl;
import com.melvatix.app.databinding.LayoutFiltersCheckboxBindingSw600dpImpl;
import com.melvatix.app.databinding.LayoutFiltersRadioBindingImpl;
import com.melvatix.app.databinding.LayoutFiltersRadioBindingSw600dpImpl;
import com.melvatix.app.databinding.LayoutFollowerFollowingUserBindingImpl;
import com.melvatix.app.databinding.LayoutHomeFeaturedVideosBindingImpl;
import com.melvatix.app.databinding.LayoutHomeNavigationBarBindingImpl;
import com.melvatix.app.databinding.LayoutHomeVideoBindingImpl;
import com.melvatix.app.databinding.LayoutHomeVideoBindingSw600dpImpl;
import com.melvatix.app.databinding.LayoutLinkBindingImpl;
import com.melvatix.app.databinding.LayoutLoginRegisterHeaderBindingImpl;
import com.melvatix.app.databinding.LayoutLoginRegisterPasswordBindingImpl;
import com.melvatix.app.databinding.LayoutLoginRegisterPasswordBindingSw600dpImpl;
import com.melvatix.app.databinding.LayoutPersonBindingImpl;
import com.melvatix.app.databinding.LayoutPersonVideoBindingImpl;
import com.melvatix.app.databinding.LayoutPickerValueBindingImpl;
import com.melvatix.app.databinding.LayoutPlaylistBindingImpl;
import com.melvatix.app.databinding.LayoutPlaylistVideoBindingImpl;
import com.melvatix.app.databinding.LayoutRadioBindingImpl;
import com.melvatix.app.databinding.LayoutRatedVideoBindingImpl;
import com.melvatix.app.databinding.LayoutRatedWatchedVideoBindingImpl;
import com.melvatix.app.databinding.LayoutRatingBindingImpl;
import com.melvatix.app.databinding.LayoutSearchSerieBindingImpl;
import com.melvatix.app.databinding.LayoutSeriesBindingImpl;
import com.melvatix.app.databinding.LayoutSeriesBindingSw600dpImpl;
import com.melvatix.app.databinding.LayoutSuggestionBindingImpl;
import com.melvatix.app.databinding.LayoutSuggestionBindingSw600dpImpl;
import com.melvatix.app.databinding.LayoutTopicBindingImpl;
import com.melvatix.app.databinding.LayoutVideoBindingImpl;
import com.melvatix.app.databinding.PlayerControlsBindingImpl;
import com.melvatix.app.databinding.ViewCategoryBindingImpl;
import com.melvatix.app.databinding.ViewDownloadButtonBindingImpl;
import com.melvatix.app.databinding.ViewErrorBindingImpl;
import com.melvatix.app.databinding.ViewLoginRegisterEmailBindingImpl;
import com.melvatix.app.databinding.ViewLoginRegisterRegularTextBindingImpl;
import com.melvatix.app.databinding.ViewSearchBindingImpl;
import com.melvatix.app.databinding.ViewSearchWithFilteringBindingImpl;
import com.melvatix.app.databinding.ViewTabIndicatorAccountBindingImpl;
import com.melvatix.app.databinding.ViewTabIndicatorAccountBindingSw600dpImpl;
import com.melvatix.app.databinding.ViewTabIndicatorBindingImpl;
import com.melvatix.app.databinding.ViewTabIndicatorBindingSw600dpImpl;
import com.melvatix.app.databinding.ViewTabIndicatorPlayerBindingImpl;
import com.melvatix.app.databinding.ViewTabIndicatorPlayerBindingSw600dpImpl;
import com.melvatix.app.databinding.ViewVideoActionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and keeps no instance fields, so any instance answers every call the
 * same way. Three structures must stay in agreement: the LAYOUT_ constants with their
 * INTERNAL_LAYOUT_ID_LOOKUP entries, the case labels of the getDataBinder switch, and the tag keys
 * of InnerLayoutIdLookup. If a layout has a case but no lookup entry, getDataBinder returns null
 * for it. If a tag string differs by one character between the switch and InnerLayoutIdLookup,
 * getLayoutId accepts that tag but getDataBinder throws for a view carrying it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 106 with no gaps, and 0 is left unused because
   * SparseIntArray.get returns 0 for a key it lacks. getDataBinder treats anything not above 0 as
   * an unknown layout. A new constant must therefore be positive and distinct from the others.
   * Otherwise its layout would either be hidden behind the 0 test or repeat another case label,
   * which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  /**
   * One of the layouts with a wide-screen twin: its switch case accepts either a layout-sw600dp
   * tag or a plain layout tag and builds a different class for each, and InnerLayoutIdLookup lists
   * both tags under the same R.layout id.
   */
  private static final int LAYOUT_ACTIVITYPERSONALIZATION = 2;

  private static final int LAYOUT_ACTIVITYSETTINGS = 3;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 4;

  private static final int LAYOUT_BASEFEEDVIEWHOLDER = 5;

  private static final int LAYOUT_FEEDIMAGEPLUSTITLE = 6;

  private static final int LAYOUT_FEEDPLAYLISTCREATED = 7;

  private static final int LAYOUT_FEEDVIDEORATED = 8;

  private static final int LAYOUT_FRAGMENTACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTACCOUNTFEED = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTFOLLOWERSFOLLOWING = 11;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 12;

  private static final int LAYOUT_FRAGMENTACCOUNTRATINGS = 13;

  private static final int LAYOUT_FRAGMENTACCOUNTWATCHED = 14;

  private static final int LAYOUT_FRAGMENTCATEGORIESPAGE = 15;

  private static final int LAYOUT_FRAGMENTCATEGORIESPEOPLE = 16;

  private static final int LAYOUT_FRAGMENTCATEGORYSELECT = 17;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTCONNECTAPPLETV = 19;

  private static final int LAYOUT_FRAGMENTCONNECTIONS = 20;

  private static final int LAYOUT_FRAGMENTDIALOGADDPLAYLIST = 21;

  private static final int LAYOUT_FRAGMENTDIALOGCONTACT = 22;

  private static final int LAYOUT_FRAGMENTDIALOGPEOPLESORTBY = 23;

  /**
   * Has a layout-sw600dp variant as well as the default one; the local number 24 serves both,
   * since INTERNAL_LAYOUT_ID_LOOKUP is keyed by the R.layout id and the two variants share that
   * id.
   */
  private static final int LAYOUT_FRAGMENTDIALOGSEARCHSORTBY = 24;

  private static final int LAYOUT_FRAGMENTDIALOGSERIESPICKER = 25;

  private static final int LAYOUT_FRAGMENTDIALOGSUBTITLESPICKER = 26;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 27;

  private static final int LAYOUT_FRAGMENTHOME = 28;

  private static final int LAYOUT_FRAGMENTHOMETUTORIAL = 29;

  private static final int LAYOUT_FRAGMENTLOGINBYPHONE = 30;

  /**
   * Shared by two binding classes, FragmentLoginRegisterBindingImpl and its Sw600dp counterpart;
   * the view tag decides which one is built, not this number.
   */
  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 31;

  /**
   * Also a two-variant layout. Its switch case tests the default tag before the layout-sw600dp
   * tag, the reverse of most two-variant cases, and this has no effect on the result because the
   * two strings can never both match.
   */
  private static final int LAYOUT_FRAGMENTMOOD = 32;

  private static final int LAYOUT_FRAGMENTNEWPROFILE = 33;

  private static final int LAYOUT_FRAGMENTNEWPROFILEINFO = 34;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 35;

  private static final int LAYOUT_FRAGMENTPERSONDETAILS = 36;

  /**
   * Two-variant layout whose case, like the one for fragment_mood, tests the default tag first.
   */
  private static final int LAYOUT_FRAGMENTPERSONALIZATIONBASE = 37;

  private static final int LAYOUT_FRAGMENTPHOTOSOURCECHOOSER = 38;

  private static final int LAYOUT_FRAGMENTPLAYER = 39;

  private static final int LAYOUT_FRAGMENTPLAYERTUTORIAL = 40;

  private static final int LAYOUT_FRAGMENTPLAYLISTDETAILS = 41;

  /**
   * Two-variant layout: a tag from either folder is accepted and mapped to its own class, and
   * getLayoutId returns R.layout.fragment_random_video for both tags.
   */
  private static final int LAYOUT_FRAGMENTRANDOMVIDEO = 42;

  private static final int LAYOUT_FRAGMENTRECYCLERWITHEMPTY = 43;

  private static final int LAYOUT_FRAGMENTREGISTERBYPHONE = 44;

  private static final int LAYOUT_FRAGMENTREMOVEFROMDOWNLOADS = 45;

  private static final int LAYOUT_FRAGMENTREMOVEFROMDOWNLOADSPOPUP = 46;

  /**
   * Number 47, traced in the worked example at its switch case; both a layout-sw600dp tag and a
   * default tag are valid for it.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 47;

  private static final int LAYOUT_FRAGMENTSEARCHTUTORIAL = 48;

  private static final int LAYOUT_FRAGMENTSERIEMODE = 49;

  private static final int LAYOUT_FRAGMENTSERIESLIST = 50;

  private static final int LAYOUT_FRAGMENTSETTINGS = 51;

  private static final int LAYOUT_FRAGMENTSHAKE = 52;

  /**
   * Two-variant layout; its case checks for the wide-screen class FragmentSplashBindingSw600dpImpl
   * first.
   */
  private static final int LAYOUT_FRAGMENTSPLASH = 53;

  private static final int LAYOUT_FRAGMENTSPLASHVIDEO = 54;

  private static final int LAYOUT_FRAGMENTTABBED = 55;

  private static final int LAYOUT_FRAGMENTTEST = 56;

  private static final int LAYOUT_FRAGMENTUPNEXTROOT = 57;

  private static final int LAYOUT_FRAGMENTUSERFOLLOWERSFOLLOWING = 58;

  private static final int LAYOUT_FRAGMENTVIDEODETAILS = 59;

  private static final int LAYOUT_FRAGMENTVIDEOFOCUSED = 60;

  private static final int LAYOUT_FRAGMENTVIDEOMODE = 61;

  private static final int LAYOUT_FRAGMENTVIDEOSLIST = 62;

  private static final int LAYOUT_LAYOUTBASICVIDEO = 63;

  private static final int LAYOUT_LAYOUTCATEGORY = 64;

  private static final int LAYOUT_LAYOUTCATEGORYSELECT = 65;

  private static final int LAYOUT_LAYOUTCATEGORYTOPIC = 66;

  private static final int LAYOUT_LAYOUTCHANNEL = 67;

  private static final int LAYOUT_LAYOUTDOWNLOADS = 68;

  private static final int LAYOUT_LAYOUTDOWNLOADSINFO = 69;

  private static final int LAYOUT_LAYOUTEDITOR = 70;

  private static final int LAYOUT_LAYOUTFEED = 71;

  /**
   * Layout with a layout-sw600dp twin, and so is the next one; the two take consecutive numbers 72
   * and 73 but test their tags in opposite orders.
   */
  private static final int LAYOUT_LAYOUTFILTERSCHECKBOX = 72;

  /**
   * Two-variant layout whose case tests the default tag before the layout-sw600dp tag.
   */
  private static final int LAYOUT_LAYOUTFILTERSRADIO = 73;

  private static final int LAYOUT_LAYOUTFOLLOWERFOLLOWINGUSER = 74;

  private static final int LAYOUT_LAYOUTHOMEFEATUREDVIDEOS = 75;

  private static final int LAYOUT_LAYOUTHOMENAVIGATIONBAR = 76;

  /**
   * Two-variant layout: the case for 77 returns LayoutHomeVideoBindingImpl for the default tag and
   * LayoutHomeVideoBindingSw600dpImpl for the wide-screen tag.
   */
  private static final int LAYOUT_LAYOUTHOMEVIDEO = 77;

  private static final int LAYOUT_LAYOUTLINK = 78;

  private static final int LAYOUT_LAYOUTLOGINREGISTERHEADER = 79;

  /**
   * Two-variant layout whose case checks the wide-screen tag first.
   */
  private static final int LAYOUT_LAYOUTLOGINREGISTERPASSWORD = 80;

  private static final int LAYOUT_LAYOUTPERSON = 81;

  private static final int LAYOUT_LAYOUTPERSONVIDEO = 82;

  private static final int LAYOUT_LAYOUTPICKERVALUE = 83;

  private static final int LAYOUT_LAYOUTPLAYLIST = 84;

  private static final int LAYOUT_LAYOUTPLAYLISTVIDEO = 85;

  private static final int LAYOUT_LAYOUTRADIO = 86;

  private static final int LAYOUT_LAYOUTRATEDVIDEO = 87;

  private static final int LAYOUT_LAYOUTRATEDWATCHEDVIDEO = 88;

  private static final int LAYOUT_LAYOUTRATING = 89;

  private static final int LAYOUT_LAYOUTSEARCHSERIE = 90;

  /**
   * Two-variant layout; 91 and 92 are adjacent numbers that both have a layout-sw600dp version.
   */
  private static final int LAYOUT_LAYOUTSERIES = 91;

  /**
   * Second of the adjacent two-variant pair. A root for this layout that has no tag, or a tag
   * other than the two accepted ones, makes getDataBinder throw; there is no fallback to a default
   * class.
   */
  private static final int LAYOUT_LAYOUTSUGGESTION = 92;

  private static final int LAYOUT_LAYOUTTOPIC = 93;

  private static final int LAYOUT_LAYOUTVIDEO = 94;

  /**
   * The one layout whose binding is also built by the View[] overload of getDataBinder; its
   * binding constructor takes a View array even when only a single root is given.
   */
  private static final int LAYOUT_PLAYERCONTROLS = 95;

  private static final int LAYOUT_VIEWCATEGORY = 96;

  private static final int LAYOUT_VIEWDOWNLOADBUTTON = 97;

  private static final int LAYOUT_VIEWERROR = 98;

  private static final int LAYOUT_VIEWLOGINREGISTEREMAIL = 99;

  private static final int LAYOUT_VIEWLOGINREGISTERREGULARTEXT = 100;

  private static final int LAYOUT_VIEWSEARCH = 101;

  private static final int LAYOUT_VIEWSEARCHWITHFILTERING = 102;

  /**
   * The three tab-indicator numbers, 103 to 105, all have layout-sw600dp twins, so each of their
   * cases accepts two tags.
   */
  private static final int LAYOUT_VIEWTABINDICATOR = 103;

  /**
   * Its case tests the default tag first, unlike the cases for its neighbours 103 and 105.
   */
  private static final int LAYOUT_VIEWTABINDICATORACCOUNT = 104;

  private static final int LAYOUT_VIEWTABINDICATORPLAYER = 105;

  /**
   * Highest local number, equal to the initial capacity of 106 given to INTERNAL_LAYOUT_ID_LOOKUP.
   * A new layout would take 107. The capacity is only a sizing hint and does not limit how many
   * entries the array can hold.
   */
  private static final int LAYOUT_VIEWVIDEOACTIONS = 106;

  /**
   * Translates a platform R.layout id into one of the local numbers 1 to 106 that the
   * getDataBinder switch uses as case labels. SparseIntArray stores int keys and values without
   * boxing. Its get answers 0 for any absent key, and 0 is the value both getDataBinder overloads
   * test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(106);

  static {
    // Each put pairs one R.layout resource with its local constant. A layout has exactly one entry
    // here even when it has a layout-sw600dp folder, because both folders share the R.layout id
    // and only the tag tells them apart later. Putting the same R.layout id twice would keep only
    // the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalization, LAYOUT_ACTIVITYPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_feed_viewholder, LAYOUT_BASEFEEDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_image_plus_title, LAYOUT_FEEDIMAGEPLUSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_playlist_created, LAYOUT_FEEDPLAYLISTCREATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_video_rated, LAYOUT_FEEDVIDEORATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_feed, LAYOUT_FRAGMENTACCOUNTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_followers_following, LAYOUT_FRAGMENTACCOUNTFOLLOWERSFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_ratings, LAYOUT_FRAGMENTACCOUNTRATINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_watched, LAYOUT_FRAGMENTACCOUNTWATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_page, LAYOUT_FRAGMENTCATEGORIESPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_people, LAYOUT_FRAGMENTCATEGORIESPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_select, LAYOUT_FRAGMENTCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_apple_tv, LAYOUT_FRAGMENTCONNECTAPPLETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connections, LAYOUT_FRAGMENTCONNECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_add_playlist, LAYOUT_FRAGMENTDIALOGADDPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_contact, LAYOUT_FRAGMENTDIALOGCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_people_sort_by, LAYOUT_FRAGMENTDIALOGPEOPLESORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_search_sort_by, LAYOUT_FRAGMENTDIALOGSEARCHSORTBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_series_picker, LAYOUT_FRAGMENTDIALOGSERIESPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_subtitles_picker, LAYOUT_FRAGMENTDIALOGSUBTITLESPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tutorial, LAYOUT_FRAGMENTHOMETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_phone, LAYOUT_FRAGMENTLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_register, LAYOUT_FRAGMENTLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mood, LAYOUT_FRAGMENTMOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_profile, LAYOUT_FRAGMENTNEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_profile_info, LAYOUT_FRAGMENTNEWPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_details, LAYOUT_FRAGMENTPERSONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalization_base, LAYOUT_FRAGMENTPERSONALIZATIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_source_chooser, LAYOUT_FRAGMENTPHOTOSOURCECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_tutorial, LAYOUT_FRAGMENTPLAYERTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_details, LAYOUT_FRAGMENTPLAYLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_random_video, LAYOUT_FRAGMENTRANDOMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_with_empty, LAYOUT_FRAGMENTRECYCLERWITHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_by_phone, LAYOUT_FRAGMENTREGISTERBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_from_downloads, LAYOUT_FRAGMENTREMOVEFROMDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_from_downloads_popup, LAYOUT_FRAGMENTREMOVEFROMDOWNLOADSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_tutorial, LAYOUT_FRAGMENTSEARCHTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serie_mode, LAYOUT_FRAGMENTSERIEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_list, LAYOUT_FRAGMENTSERIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shake, LAYOUT_FRAGMENTSHAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_video, LAYOUT_FRAGMENTSPLASHVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabbed, LAYOUT_FRAGMENTTABBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_up_next_root, LAYOUT_FRAGMENTUPNEXTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_followers_following, LAYOUT_FRAGMENTUSERFOLLOWERSFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details, LAYOUT_FRAGMENTVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_focused, LAYOUT_FRAGMENTVIDEOFOCUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_mode, LAYOUT_FRAGMENTVIDEOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos_list, LAYOUT_FRAGMENTVIDEOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basic_video, LAYOUT_LAYOUTBASICVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category, LAYOUT_LAYOUTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_select, LAYOUT_LAYOUTCATEGORYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_topic, LAYOUT_LAYOUTCATEGORYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_channel, LAYOUT_LAYOUTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_downloads, LAYOUT_LAYOUTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_downloads_info, LAYOUT_LAYOUTDOWNLOADSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_editor, LAYOUT_LAYOUTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed, LAYOUT_LAYOUTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_checkbox, LAYOUT_LAYOUTFILTERSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filters_radio, LAYOUT_LAYOUTFILTERSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_follower_following_user, LAYOUT_LAYOUTFOLLOWERFOLLOWINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_featured_videos, LAYOUT_LAYOUTHOMEFEATUREDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_navigation_bar, LAYOUT_LAYOUTHOMENAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_video, LAYOUT_LAYOUTHOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_link, LAYOUT_LAYOUTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_register_header, LAYOUT_LAYOUTLOGINREGISTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_register_password, LAYOUT_LAYOUTLOGINREGISTERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person, LAYOUT_LAYOUTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_video, LAYOUT_LAYOUTPERSONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_picker_value, LAYOUT_LAYOUTPICKERVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlist, LAYOUT_LAYOUTPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_playlist_video, LAYOUT_LAYOUTPLAYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radio, LAYOUT_LAYOUTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rated_video, LAYOUT_LAYOUTRATEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rated_watched_video, LAYOUT_LAYOUTRATEDWATCHEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating, LAYOUT_LAYOUTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_serie, LAYOUT_LAYOUTSEARCHSERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_series, LAYOUT_LAYOUTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_suggestion, LAYOUT_LAYOUTSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic, LAYOUT_LAYOUTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
    // player_controls maps to 95, the only local number that the View[] overload of getDataBinder
    // also handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_controls, LAYOUT_PLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category, LAYOUT_VIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_download_button, LAYOUT_VIEWDOWNLOADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_register_email, LAYOUT_VIEWLOGINREGISTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login_register_regular_text, LAYOUT_VIEWLOGINREGISTERREGULARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search, LAYOUT_VIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_with_filtering, LAYOUT_VIEWSEARCHWITHFILTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_indicator, LAYOUT_VIEWTABINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_indicator_account, LAYOUT_VIEWTABINDICATORACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tab_indicator_player, LAYOUT_VIEWTABINDICATORPLAYER);
    // Last of 106 entries, one for each LAYOUT_ constant. A constant with no put here is never
    // returned by the lookup, so getDataBinder could never reach its switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_actions, LAYOUT_VIEWVIDEOACTIONS);
  }

  /**
   * Builds the binding for one inflated root view. It resolves layoutId through
   * INTERNAL_LAYOUT_ID_LOOKUP, reads the root's tag, and in the case for that layout compares the
   * tag with the one or two accepted strings. On a match it constructs that binding class with the
   * given component and view. It returns null only when layoutId is unknown here. A known layout
   * throws RuntimeException when the tag is missing and IllegalArgumentException when the tag is
   * unexpected, so the caller never receives a binding of the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_search becomes 47 and R.layout.player_controls becomes 95, while
    // any id that no put registered becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For 0 the whole body is skipped, so the view is never touched for an unknown layout; even a
    // null view then reaches the return of null without an exception.
    if(localizedLayoutId > 0) {
      // The switch expects a tag of the form folder/name_0, for example layout/fragment_search_0
      // or layout-sw600dp/fragment_search_0.
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to any variant, so it fails here, with a message
      // that does not name the layout. The test runs once before the switch, so no case has to
      // repeat it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for every number from 1 to 106, and each case ends in a return or a
      // throw, so control never falls out of the switch for a known layout.
      switch(localizedLayoutId) {
        // Single-variant layouts all follow this pattern: accept exactly one tag, otherwise throw.
        case  LAYOUT_ACTIVITYHOME: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply fails to match and reaches the throw instead of raising a ClassCastException.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // The message joins the tag by string concatenation, which uses the tag's toString, so a
          // wrong folder or file suffix is visible in the exception text.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Worked example for a two-variant case. A root tagged
        // layout-sw600dp/activity_personalization_0 matches the first test and yields
        // ActivityPersonalizationBindingSw600dpImpl. A root tagged
        // layout/activity_personalization_0 fails that test, matches the second and yields
        // ActivityPersonalizationBindingImpl. A root tagged layout/activity_personalization_1
        // matches neither and throws.
        case  LAYOUT_ACTIVITYPERSONALIZATION: {
          // This tag is checked first, but the two accepted tags never equal each other, so
          // swapping the two tests would not change which class is built.
          if ("layout-sw600dp/activity_personalization_0".equals(tag)) {
            return new ActivityPersonalizationBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_personalization_0".equals(tag)) {
            return new ActivityPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFEEDVIEWHOLDER: {
          if ("layout/base_feed_viewholder_0".equals(tag)) {
            return new BaseFeedViewholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_feed_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDIMAGEPLUSTITLE: {
          if ("layout/feed_image_plus_title_0".equals(tag)) {
            return new FeedImagePlusTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_image_plus_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDPLAYLISTCREATED: {
          if ("layout/feed_playlist_created_0".equals(tag)) {
            return new FeedPlaylistCreatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_playlist_created is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDVIDEORATED: {
          if ("layout/feed_video_rated_0".equals(tag)) {
            return new FeedVideoRatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_video_rated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTFEED: {
          if ("layout/fragment_account_feed_0".equals(tag)) {
            return new FragmentAccountFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTFOLLOWERSFOLLOWING: {
          if ("layout/fragment_account_followers_following_0".equals(tag)) {
            return new FragmentAccountFollowersFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_followers_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTINFO: {
          if ("layout/fragment_account_info_0".equals(tag)) {
            return new FragmentAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTRATINGS: {
          if ("layout/fragment_account_ratings_0".equals(tag)) {
            return new FragmentAccountRatingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_ratings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTWATCHED: {
          if ("layout/fragment_account_watched_0".equals(tag)) {
            return new FragmentAccountWatchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_watched is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESPAGE: {
          if ("layout/fragment_categories_page_0".equals(tag)) {
            return new FragmentCategoriesPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESPEOPLE: {
          if ("layout/fragment_categories_people_0".equals(tag)) {
            return new FragmentCategoriesPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYSELECT: {
          if ("layout/fragment_category_select_0".equals(tag)) {
            return new FragmentCategorySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTAPPLETV: {
          if ("layout/fragment_connect_apple_tv_0".equals(tag)) {
            return new FragmentConnectAppleTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_apple_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONS: {
          if ("layout/fragment_connections_0".equals(tag)) {
            return new FragmentConnectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADDPLAYLIST: {
          if ("layout/fragment_dialog_add_playlist_0".equals(tag)) {
            return new FragmentDialogAddPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_add_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONTACT: {
          if ("layout/fragment_dialog_contact_0".equals(tag)) {
            return new FragmentDialogContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGPEOPLESORTBY: {
          if ("layout/fragment_dialog_people_sort_by_0".equals(tag)) {
            return new FragmentDialogPeopleSortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_people_sort_by is invalid. Received: " + tag);
        }
        // Wide-screen tag checked first: layout-sw600dp yields
        // FragmentDialogSearchSortByBindingSw600dpImpl and the plain layout folder yields
        // FragmentDialogSearchSortByBindingImpl.
        case  LAYOUT_FRAGMENTDIALOGSEARCHSORTBY: {
          if ("layout-sw600dp/fragment_dialog_search_sort_by_0".equals(tag)) {
            return new FragmentDialogSearchSortByBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_dialog_search_sort_by_0".equals(tag)) {
            return new FragmentDialogSearchSortByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_search_sort_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSERIESPICKER: {
          if ("layout/fragment_dialog_series_picker_0".equals(tag)) {
            return new FragmentDialogSeriesPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_series_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSUBTITLESPICKER: {
          if ("layout/fragment_dialog_subtitles_picker_0".equals(tag)) {
            return new FragmentDialogSubtitlesPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_subtitles_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETUTORIAL: {
          if ("layout/fragment_home_tutorial_0".equals(tag)) {
            return new FragmentHomeTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYPHONE: {
          if ("layout/fragment_login_by_phone_0".equals(tag)) {
            return new FragmentLoginByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_phone is invalid. Received: " + tag);
        }
        // The choice depends only on the tag. A view inflated from the wide-screen folder
        // therefore gets its own binding class even though layoutId is the same
        // R.layout.fragment_login_register.
        case  LAYOUT_FRAGMENTLOGINREGISTER: {
          if ("layout-sw600dp/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_login_register_0".equals(tag)) {
            return new FragmentLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the wide-screen tag; the outcome is the same as
        // with the opposite order.
        case  LAYOUT_FRAGMENTMOOD: {
          if ("layout/fragment_mood_0".equals(tag)) {
            return new FragmentMoodBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_mood_0".equals(tag)) {
            return new FragmentMoodBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mood is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPROFILE: {
          if ("layout/fragment_new_profile_0".equals(tag)) {
            return new FragmentNewProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPROFILEINFO: {
          if ("layout/fragment_new_profile_info_0".equals(tag)) {
            return new FragmentNewProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONDETAILS: {
          if ("layout/fragment_person_details_0".equals(tag)) {
            return new FragmentPersonDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_details is invalid. Received: " + tag);
        }
        // A tag of layout/fragment_personalization_base_0 returns
        // FragmentPersonalizationBaseBindingImpl, and a tag of
        // layout-sw600dp/fragment_personalization_base_0 returns the Sw600dp class.
        case  LAYOUT_FRAGMENTPERSONALIZATIONBASE: {
          if ("layout/fragment_personalization_base_0".equals(tag)) {
            return new FragmentPersonalizationBaseBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_personalization_base_0".equals(tag)) {
            return new FragmentPersonalizationBaseBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalization_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOSOURCECHOOSER: {
          if ("layout/fragment_photo_source_chooser_0".equals(tag)) {
            return new FragmentPhotoSourceChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_source_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERTUTORIAL: {
          if ("layout/fragment_player_tutorial_0".equals(tag)) {
            return new FragmentPlayerTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTDETAILS: {
          if ("layout/fragment_playlist_details_0".equals(tag)) {
            return new FragmentPlaylistDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_details is invalid. Received: " + tag);
        }
        // The default tag is tested first here as well; either accepted tag ends the case with a
        // return.
        case  LAYOUT_FRAGMENTRANDOMVIDEO: {
          if ("layout/fragment_random_video_0".equals(tag)) {
            return new FragmentRandomVideoBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_random_video_0".equals(tag)) {
            return new FragmentRandomVideoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_random_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERWITHEMPTY: {
          if ("layout/fragment_recycler_with_empty_0".equals(tag)) {
            return new FragmentRecyclerWithEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recycler_with_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBYPHONE: {
          if ("layout/fragment_register_by_phone_0".equals(tag)) {
            return new FragmentRegisterByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_by_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEFROMDOWNLOADS: {
          if ("layout/fragment_remove_from_downloads_0".equals(tag)) {
            return new FragmentRemoveFromDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_from_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEFROMDOWNLOADSPOPUP: {
          if ("layout/fragment_remove_from_downloads_popup_0".equals(tag)) {
            return new FragmentRemoveFromDownloadsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_from_downloads_popup is invalid. Received: " + tag);
        }
        // Trace with number 47: layoutId R.layout.fragment_search gives 47 at the lookup, so this
        // case is taken. The tag layout-sw600dp/fragment_search_0 then returns
        // FragmentSearchBindingSw600dpImpl, while layout/fragment_search_0 returns
        // FragmentSearchBindingImpl.
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout-sw600dp/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHTUTORIAL: {
          if ("layout/fragment_search_tutorial_0".equals(tag)) {
            return new FragmentSearchTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIEMODE: {
          if ("layout/fragment_serie_mode_0".equals(tag)) {
            return new FragmentSerieModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serie_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIESLIST: {
          if ("layout/fragment_series_list_0".equals(tag)) {
            return new FragmentSeriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_series_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAKE: {
          if ("layout/fragment_shake_0".equals(tag)) {
            return new FragmentShakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shake is invalid. Received: " + tag);
        }
        // The wide-screen splash class is tested first; any third tag throws.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout-sw600dp/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHVIDEO: {
          if ("layout/fragment_splash_video_0".equals(tag)) {
            return new FragmentSplashVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBED: {
          if ("layout/fragment_tabbed_0".equals(tag)) {
            return new FragmentTabbedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabbed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEST: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new FragmentTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPNEXTROOT: {
          if ("layout/fragment_up_next_root_0".equals(tag)) {
            return new FragmentUpNextRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_up_next_root is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERFOLLOWERSFOLLOWING: {
          if ("layout/fragment_user_followers_following_0".equals(tag)) {
            return new FragmentUserFollowersFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_followers_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILS: {
          if ("layout/fragment_video_details_0".equals(tag)) {
            return new FragmentVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFOCUSED: {
          if ("layout/fragment_video_focused_0".equals(tag)) {
            return new FragmentVideoFocusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_focused is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOMODE: {
          if ("layout/fragment_video_mode_0".equals(tag)) {
            return new FragmentVideoModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSLIST: {
          if ("layout/fragment_videos_list_0".equals(tag)) {
            return new FragmentVideosListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_videos_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASICVIDEO: {
          if ("layout/layout_basic_video_0".equals(tag)) {
            return new LayoutBasicVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_basic_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORY: {
          if ("layout/layout_category_0".equals(tag)) {
            return new LayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYSELECT: {
          if ("layout/layout_category_select_0".equals(tag)) {
            return new LayoutCategorySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEGORYTOPIC: {
          if ("layout/layout_category_topic_0".equals(tag)) {
            return new LayoutCategoryTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANNEL: {
          if ("layout/layout_channel_0".equals(tag)) {
            return new LayoutChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADS: {
          if ("layout/layout_downloads_0".equals(tag)) {
            return new LayoutDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADSINFO: {
          if ("layout/layout_downloads_info_0".equals(tag)) {
            return new LayoutDownloadsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_downloads_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITOR: {
          if ("layout/layout_editor_0".equals(tag)) {
            return new LayoutEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEED: {
          if ("layout/layout_feed_0".equals(tag)) {
            return new LayoutFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed is invalid. Received: " + tag);
        }
        // The checkbox filter case tests the wide-screen tag first, while the radio filter case
        // below tests the default tag first.
        case  LAYOUT_LAYOUTFILTERSCHECKBOX: {
          if ("layout-sw600dp/layout_filters_checkbox_0".equals(tag)) {
            return new LayoutFiltersCheckboxBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_filters_checkbox_0".equals(tag)) {
            return new LayoutFiltersCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_checkbox is invalid. Received: " + tag);
        }
        // Default tag first; a layout-sw600dp/layout_filters_radio_0 tag fails the first test and
        // matches the second.
        case  LAYOUT_LAYOUTFILTERSRADIO: {
          if ("layout/layout_filters_radio_0".equals(tag)) {
            return new LayoutFiltersRadioBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_filters_radio_0".equals(tag)) {
            return new LayoutFiltersRadioBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_filters_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFOLLOWERFOLLOWINGUSER: {
          if ("layout/layout_follower_following_user_0".equals(tag)) {
            return new LayoutFollowerFollowingUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_follower_following_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEFEATUREDVIDEOS: {
          if ("layout/layout_home_featured_videos_0".equals(tag)) {
            return new LayoutHomeFeaturedVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_featured_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENAVIGATIONBAR: {
          if ("layout/layout_home_navigation_bar_0".equals(tag)) {
            return new LayoutHomeNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_navigation_bar is invalid. Received: " + tag);
        }
        // Default tag first, then the wide-screen tag; both lead to a different constructor.
        case  LAYOUT_LAYOUTHOMEVIDEO: {
          if ("layout/layout_home_video_0".equals(tag)) {
            return new LayoutHomeVideoBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_home_video_0".equals(tag)) {
            return new LayoutHomeVideoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINK: {
          if ("layout/layout_link_0".equals(tag)) {
            return new LayoutLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGINREGISTERHEADER: {
          if ("layout/layout_login_register_header_0".equals(tag)) {
            return new LayoutLoginRegisterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_register_header is invalid. Received: " + tag);
        }
        // The wide-screen password class is checked first; the plain layout tag falls through to
        // the default class.
        case  LAYOUT_LAYOUTLOGINREGISTERPASSWORD: {
          if ("layout-sw600dp/layout_login_register_password_0".equals(tag)) {
            return new LayoutLoginRegisterPasswordBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_login_register_password_0".equals(tag)) {
            return new LayoutLoginRegisterPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_register_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSON: {
          if ("layout/layout_person_0".equals(tag)) {
            return new LayoutPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERSONVIDEO: {
          if ("layout/layout_person_video_0".equals(tag)) {
            return new LayoutPersonVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_person_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICKERVALUE: {
          if ("layout/layout_picker_value_0".equals(tag)) {
            return new LayoutPickerValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picker_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYLIST: {
          if ("layout/layout_playlist_0".equals(tag)) {
            return new LayoutPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYLISTVIDEO: {
          if ("layout/layout_playlist_video_0".equals(tag)) {
            return new LayoutPlaylistVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_playlist_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRADIO: {
          if ("layout/layout_radio_0".equals(tag)) {
            return new LayoutRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEDVIDEO: {
          if ("layout/layout_rated_video_0".equals(tag)) {
            return new LayoutRatedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rated_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEDWATCHEDVIDEO: {
          if ("layout/layout_rated_watched_video_0".equals(tag)) {
            return new LayoutRatedWatchedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rated_watched_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATING: {
          if ("layout/layout_rating_0".equals(tag)) {
            return new LayoutRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHSERIE: {
          if ("layout/layout_search_serie_0".equals(tag)) {
            return new LayoutSearchSerieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_serie is invalid. Received: " + tag);
        }
        // Two-variant case for number 91, wide-screen tag first.
        case  LAYOUT_LAYOUTSERIES: {
          if ("layout-sw600dp/layout_series_0".equals(tag)) {
            return new LayoutSeriesBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_series_0".equals(tag)) {
            return new LayoutSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_series is invalid. Received: " + tag);
        }
        // Two-variant case for number 92, wide-screen tag first, like the case above.
        case  LAYOUT_LAYOUTSUGGESTION: {
          if ("layout-sw600dp/layout_suggestion_0".equals(tag)) {
            return new LayoutSuggestionBindingSw600dpImpl(component, view);
          }
          if ("layout/layout_suggestion_0".equals(tag)) {
            return new LayoutSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOPIC: {
          if ("layout/layout_topic_0".equals(tag)) {
            return new LayoutTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEO: {
          if ("layout/layout_video_0".equals(tag)) {
            return new LayoutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
        }
        // player_controls can also be reached through this single-view overload.
        case  LAYOUT_PLAYERCONTROLS: {
          if ("layout/player_controls_0".equals(tag)) {
            // The root is wrapped in a one-element array because PlayerControlsBindingImpl is
            // constructed from a View array, the same constructor that the View[] overload calls.
            return new PlayerControlsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORY: {
          if ("layout/view_category_0".equals(tag)) {
            return new ViewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDOWNLOADBUTTON: {
          if ("layout/view_download_button_0".equals(tag)) {
            return new ViewDownloadButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_download_button is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new ViewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINREGISTEREMAIL: {
          if ("layout/view_login_register_email_0".equals(tag)) {
            return new ViewLoginRegisterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_register_email is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINREGISTERREGULARTEXT: {
          if ("layout/view_login_register_regular_text_0".equals(tag)) {
            return new ViewLoginRegisterRegularTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_register_regular_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCH: {
          if ("layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHWITHFILTERING: {
          if ("layout/view_search_with_filtering_0".equals(tag)) {
            return new ViewSearchWithFilteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_with_filtering is invalid. Received: " + tag);
        }
        // Cases 103 to 105 each accept two tags. Here and in case 105 the wide-screen tag is
        // tested first, while case 104 tests the default tag first.
        case  LAYOUT_VIEWTABINDICATOR: {
          if ("layout-sw600dp/view_tab_indicator_0".equals(tag)) {
            return new ViewTabIndicatorBindingSw600dpImpl(component, view);
          }
          if ("layout/view_tab_indicator_0".equals(tag)) {
            return new ViewTabIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABINDICATORACCOUNT: {
          if ("layout/view_tab_indicator_account_0".equals(tag)) {
            return new ViewTabIndicatorAccountBindingImpl(component, view);
          }
          if ("layout-sw600dp/view_tab_indicator_account_0".equals(tag)) {
            return new ViewTabIndicatorAccountBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_indicator_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABINDICATORPLAYER: {
          if ("layout-sw600dp/view_tab_indicator_player_0".equals(tag)) {
            return new ViewTabIndicatorPlayerBindingSw600dpImpl(component, view);
          }
          if ("layout/view_tab_indicator_player_0".equals(tag)) {
            return new ViewTabIndicatorPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_indicator_player is invalid. Received: " + tag);
        }
        // Last case, number 106. A layout added after it needs a case here as well as a constant
        // and a put; if the case is missing, getDataBinder checks the tag and then falls through
        // to null for that layout.
        case  LAYOUT_VIEWVIDEOACTIONS: {
          if ("layout/view_video_actions_0".equals(tag)) {
            return new ViewVideoActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_actions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, since every known number returns or
    // throws inside the switch. The null tells the caller that this mapper has no binding for
    // layoutId.
    return null;
  }

  /**
   * Array variant for bindings built from several root views. Only player_controls is handled, and
   * its binding receives the whole array. For any other layout known here, the tag of views[0] is
   * still checked, but the switch has no matching case and the method returns null. A request for
   * fragment_home with an array therefore yields null rather than a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown id goes straight to the final
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and views[0] must be non-null; the later views in the
      // array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, any known layout fails here when the first view has no
      // tag, even a layout that this switch does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds a single case and has no default, so every other local number falls out
      // of it.
      switch(localizedLayoutId) {
        case  LAYOUT_PLAYERCONTROLS: {
          // Same tag as in the single-view case for player_controls; this layout has no
          // layout-sw600dp variant.
          if ("layout/player_controls_0".equals(tag)) {
            // The caller's array is passed on as given, with all of its views.
            return new PlayerControlsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for player_controls is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for every known layout other than player_controls.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Two tags can give the same answer:
   * layout/fragment_mood_0 and layout-sw600dp/fragment_mood_0 both return R.layout.fragment_mood.
   * Any tag that is not listed returns 0, including one with a different suffix such as
   * layout/fragment_mood_1.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this test a null tag would be looked up instead of
    // being rejected. Returning 0 here gives the same result that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 123-entry map is
    // built on the first getLayoutId call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer; the null test comes first so that a missing entry gives 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 to 49 are listed; for
   * example 29 returns video and 0 returns _all. Any other id, negative or 50 and above, returns
   * null, because SparseArray.get yields null for an absent key, and that null is passed to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here is what builds its table, on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, here only the mapper from the data binding
   * library's base adapters package. A new list and a new mapper instance are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name, DataBinderMapperImpl, is the same as the name of
    // this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table for bindable properties in a nested class, so the table is
   * initialized only when convertBrIdToString first reads it. The ids run consecutively from 0,
   * which lets SparseArray store them compactly without boxing the keys.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the entries put below; the capacity does not limit how many entries may be added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0 is named _all; in the data binding library it stands for a change to every property
      // of an object rather than to one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "qqConnected");
      // Each entry pairs one id with one property name, and both ids and names are unique, so no
      // put overwrites another.
      sKeys.put(2, "resultCount");
      sKeys.put(3, "isDownloaded");
      sKeys.put(4, "rating");
      sKeys.put(5, "downloadProgress");
      sKeys.put(6, "hasPassword");
      sKeys.put(7, "isChinese");
      sKeys.put(8, "mode");
      sKeys.put(9, "download");
      sKeys.put(10, "upNextEnabled");
      sKeys.put(11, "isSeriesTypePlaying");
      sKeys.put(12, "sortBy");
      sKeys.put(13, "text");
      sKeys.put(14, "constants");
      sKeys.put(15, "state");
      sKeys.put(16, "profile");
      sKeys.put(17, "currentTime");
      sKeys.put(18, "feed");
      sKeys.put(19, "seriesSort");
      sKeys.put(20, "wechatConnected");
      sKeys.put(21, "person");
      sKeys.put(22, "editMode");
      sKeys.put(23, "name");
      sKeys.put(24, "position");
      sKeys.put(25, "screenUtils");
      sKeys.put(26, "mood");
      sKeys.put(27, "link");
      sKeys.put(28, "filtersExpanded");
      sKeys.put(29, "video");
      sKeys.put(30, "enabled");
      sKeys.put(31, "videoCount");
      sKeys.put(32, "downloadState");
      sKeys.put(33, "playlist");
      sKeys.put(34, "editModeEnabled");
      sKeys.put(35, "showCloseButton");
      sKeys.put(36, "value");
      sKeys.put(37, "doubanConnected");
      sKeys.put(38, "suggestion");
      sKeys.put(39, "isEmpty");
      sKeys.put(40, "label");
      sKeys.put(41, "categorySelectEnabled");
      sKeys.put(42, "showEditors");
      sKeys.put(43, "weiboConnected");
      sKeys.put(44, "serie");
      sKeys.put(45, "numberOfCurrentVideoPlaying");
      sKeys.put(46, "step");
      sKeys.put(47, "endTime");
      sKeys.put(48, "darkMode");
      // Id 49 is the highest. Fifty ids, 0 to 49, are listed, and convertBrIdToString returns null
      // for any id above 49.
      sKeys.put(49, "splashVisualInfo");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, kept in a nested class so that it is built on first
   * use. It holds 123 entries: one plain layout tag for each of the 106 layouts, plus a
   * layout-sw600dp tag for each of the 17 layouts that also have a wide-screen version. These tag
   * strings must equal the ones compared in getDataBinder character for character, or a view
   * accepted here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integer because HashMap cannot hold primitives; the initial capacity of 123
     * equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Keys have the form folder/name_0, and each value is the R.layout id for name; the folder
      // part of the key does not affect the value.
      sKeys.put("layout/activity_home_0", com.melvatix.app.R.layout.activity_home);
      // Two keys, one under layout-sw600dp and one under layout, map to the same
      // R.layout.activity_personalization. getLayoutId therefore cannot tell the variants apart;
      // only getDataBinder separates them, by comparing the tag.
      sKeys.put("layout-sw600dp/activity_personalization_0", com.melvatix.app.R.layout.activity_personalization);
      sKeys.put("layout/activity_personalization_0", com.melvatix.app.R.layout.activity_personalization);
      sKeys.put("layout/activity_settings_0", com.melvatix.app.R.layout.activity_settings);
      sKeys.put("layout/activity_user_profile_0", com.melvatix.app.R.layout.activity_user_profile);
      sKeys.put("layout/base_feed_viewholder_0", com.melvatix.app.R.layout.base_feed_viewholder);
      sKeys.put("layout/feed_image_plus_title_0", com.melvatix.app.R.layout.feed_image_plus_title);
      sKeys.put("layout/feed_playlist_created_0", com.melvatix.app.R.layout.feed_playlist_created);
      sKeys.put("layout/feed_video_rated_0", com.melvatix.app.R.layout.feed_video_rated);
      sKeys.put("layout/fragment_account_0", com.melvatix.app.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_feed_0", com.melvatix.app.R.layout.fragment_account_feed);
      sKeys.put("layout/fragment_account_followers_following_0", com.melvatix.app.R.layout.fragment_account_followers_following);
      sKeys.put("layout/fragment_account_info_0", com.melvatix.app.R.layout.fragment_account_info);
      sKeys.put("layout/fragment_account_ratings_0", com.melvatix.app.R.layout.fragment_account_ratings);
      sKeys.put("layout/fragment_account_watched_0", com.melvatix.app.R.layout.fragment_account_watched);
      sKeys.put("layout/fragment_categories_page_0", com.melvatix.app.R.layout.fragment_categories_page);
      sKeys.put("layout/fragment_categories_people_0", com.melvatix.app.R.layout.fragment_categories_people);
      sKeys.put("layout/fragment_category_select_0", com.melvatix.app.R.layout.fragment_category_select);
      sKeys.put("layout/fragment_change_password_0", com.melvatix.app.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_connect_apple_tv_0", com.melvatix.app.R.layout.fragment_connect_apple_tv);
      sKeys.put("layout/fragment_connections_0", com.melvatix.app.R.layout.fragment_connections);
      sKeys.put("layout/fragment_dialog_add_playlist_0", com.melvatix.app.R.layout.fragment_dialog_add_playlist);
      sKeys.put("layout/fragment_dialog_contact_0", com.melvatix.app.R.layout.fragment_dialog_contact);
      sKeys.put("layout/fragment_dialog_people_sort_by_0", com.melvatix.app.R.layout.fragment_dialog_people_sort_by);
      sKeys.put("layout-sw600dp/fragment_dialog_search_sort_by_0", com.melvatix.app.R.layout.fragment_dialog_search_sort_by);
      sKeys.put("layout/fragment_dialog_search_sort_by_0", com.melvatix.app.R.layout.fragment_dialog_search_sort_by);
      sKeys.put("layout/fragment_dialog_series_picker_0", com.melvatix.app.R.layout.fragment_dialog_series_picker);
      sKeys.put("layout/fragment_dialog_subtitles_picker_0", com.melvatix.app.R.layout.fragment_dialog_subtitles_picker);
      sKeys.put("layout/fragment_edit_profile_0", com.melvatix.app.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_home_0", com.melvatix.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_tutorial_0", com.melvatix.app.R.layout.fragment_home_tutorial);
      sKeys.put("layout/fragment_login_by_phone_0", com.melvatix.app.R.layout.fragment_login_by_phone);
      sKeys.put("layout-sw600dp/fragment_login_register_0", com.melvatix.app.R.layout.fragment_login_register);
      sKeys.put("layout/fragment_login_register_0", com.melvatix.app.R.layout.fragment_login_register);
      // Default and wide-screen keys for fragment_mood appear in the same order as the tests in
      // its switch case; the order of puts does not matter, since the keys differ.
      sKeys.put("layout/fragment_mood_0", com.melvatix.app.R.layout.fragment_mood);
      sKeys.put("layout-sw600dp/fragment_mood_0", com.melvatix.app.R.layout.fragment_mood);
      sKeys.put("layout/fragment_new_profile_0", com.melvatix.app.R.layout.fragment_new_profile);
      sKeys.put("layout/fragment_new_profile_info_0", com.melvatix.app.R.layout.fragment_new_profile_info);
      sKeys.put("layout/fragment_notifications_0", com.melvatix.app.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_person_details_0", com.melvatix.app.R.layout.fragment_person_details);
      sKeys.put("layout/fragment_personalization_base_0", com.melvatix.app.R.layout.fragment_personalization_base);
      sKeys.put("layout-sw600dp/fragment_personalization_base_0", com.melvatix.app.R.layout.fragment_personalization_base);
      sKeys.put("layout/fragment_photo_source_chooser_0", com.melvatix.app.R.layout.fragment_photo_source_chooser);
      sKeys.put("layout/fragment_player_0", com.melvatix.app.R.layout.fragment_player);
      sKeys.put("layout/fragment_player_tutorial_0", com.melvatix.app.R.layout.fragment_player_tutorial);
      sKeys.put("layout/fragment_playlist_details_0", com.melvatix.app.R.layout.fragment_playlist_details);
      sKeys.put("layout/fragment_random_video_0", com.melvatix.app.R.layout.fragment_random_video);
      sKeys.put("layout-sw600dp/fragment_random_video_0", com.melvatix.app.R.layout.fragment_random_video);
      sKeys.put("layout/fragment_recycler_with_empty_0", com.melvatix.app.R.layout.fragment_recycler_with_empty);
      sKeys.put("layout/fragment_register_by_phone_0", com.melvatix.app.R.layout.fragment_register_by_phone);
      sKeys.put("layout/fragment_remove_from_downloads_0", com.melvatix.app.R.layout.fragment_remove_from_downloads);
      sKeys.put("layout/fragment_remove_from_downloads_popup_0", com.melvatix.app.R.layout.fragment_remove_from_downloads_popup);
      sKeys.put("layout-sw600dp/fragment_search_0", com.melvatix.app.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_0", com.melvatix.app.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_tutorial_0", com.melvatix.app.R.layout.fragment_search_tutorial);
      sKeys.put("layout/fragment_serie_mode_0", com.melvatix.app.R.layout.fragment_serie_mode);
      sKeys.put("layout/fragment_series_list_0", com.melvatix.app.R.layout.fragment_series_list);
      sKeys.put("layout/fragment_settings_0", com.melvatix.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_shake_0", com.melvatix.app.R.layout.fragment_shake);
      sKeys.put("layout-sw600dp/fragment_splash_0", com.melvatix.app.R.layout.fragment_splash);
      sKeys.put("layout/fragment_splash_0", com.melvatix.app.R.layout.fragment_splash);
      sKeys.put("layout/fragment_splash_video_0", com.melvatix.app.R.layout.fragment_splash_video);
      sKeys.put("layout/fragment_tabbed_0", com.melvatix.app.R.layout.fragment_tabbed);
      sKeys.put("layout/fragment_test_0", com.melvatix.app.R.layout.fragment_test);
      sKeys.put("layout/fragment_up_next_root_0", com.melvatix.app.R.layout.fragment_up_next_root);
      sKeys.put("layout/fragment_user_followers_following_0", com.melvatix.app.R.layout.fragment_user_followers_following);
      sKeys.put("layout/fragment_video_details_0", com.melvatix.app.R.layout.fragment_video_details);
      sKeys.put("layout/fragment_video_focused_0", com.melvatix.app.R.layout.fragment_video_focused);
      sKeys.put("layout/fragment_video_mode_0", com.melvatix.app.R.layout.fragment_video_mode);
      sKeys.put("layout/fragment_videos_list_0", com.melvatix.app.R.layout.fragment_videos_list);
      sKeys.put("layout/layout_basic_video_0", com.melvatix.app.R.layout.layout_basic_video);
      sKeys.put("layout/layout_category_0", com.melvatix.app.R.layout.layout_category);
      sKeys.put("layout/layout_category_select_0", com.melvatix.app.R.layout.layout_category_select);
      sKeys.put("layout/layout_category_topic_0", com.melvatix.app.R.layout.layout_category_topic);
      sKeys.put("layout/layout_channel_0", com.melvatix.app.R.layout.layout_channel);
      sKeys.put("layout/layout_downloads_0", com.melvatix.app.R.layout.layout_downloads);
      sKeys.put("layout/layout_downloads_info_0", com.melvatix.app.R.layout.layout_downloads_info);
      sKeys.put("layout/layout_editor_0", com.melvatix.app.R.layout.layout_editor);
      sKeys.put("layout/layout_feed_0", com.melvatix.app.R.layout.layout_feed);
      sKeys.put("layout-sw600dp/layout_filters_checkbox_0", com.melvatix.app.R.layout.layout_filters_checkbox);
      sKeys.put("layout/layout_filters_checkbox_0", com.melvatix.app.R.layout.layout_filters_checkbox);
      sKeys.put("layout/layout_filters_radio_0", com.melvatix.app.R.layout.layout_filters_radio);
      sKeys.put("layout-sw600dp/layout_filters_radio_0", com.melvatix.app.R.layout.layout_filters_radio);
      sKeys.put("layout/layout_follower_following_user_0", com.melvatix.app.R.layout.layout_follower_following_user);
      sKeys.put("layout/layout_home_featured_videos_0", com.melvatix.app.R.layout.layout_home_featured_videos);
      sKeys.put("layout/layout_home_navigation_bar_0", com.melvatix.app.R.layout.layout_home_navigation_bar);
      sKeys.put("layout/layout_home_video_0", com.melvatix.app.R.layout.layout_home_video);
      sKeys.put("layout-sw600dp/layout_home_video_0", com.melvatix.app.R.layout.layout_home_video);
      sKeys.put("layout/layout_link_0", com.melvatix.app.R.layout.layout_link);
      sKeys.put("layout/layout_login_register_header_0", com.melvatix.app.R.layout.layout_login_register_header);
      sKeys.put("layout-sw600dp/layout_login_register_password_0", com.melvatix.app.R.layout.layout_login_register_password);
      sKeys.put("layout/layout_login_register_password_0", com.melvatix.app.R.layout.layout_login_register_password);
      sKeys.put("layout/layout_person_0", com.melvatix.app.R.layout.layout_person);
      sKeys.put("layout/layout_person_video_0", com.melvatix.app.R.layout.layout_person_video);
      sKeys.put("layout/layout_picker_value_0", com.melvatix.app.R.layout.layout_picker_value);
      sKeys.put("layout/layout_playlist_0", com.melvatix.app.R.layout.layout_playlist);
      sKeys.put("layout/layout_playlist_video_0", com.melvatix.app.R.layout.layout_playlist_video);
      sKeys.put("layout/layout_radio_0", com.melvatix.app.R.layout.layout_radio);
      sKeys.put("layout/layout_rated_video_0", com.melvatix.app.R.layout.layout_rated_video);
      sKeys.put("layout/layout_rated_watched_video_0", com.melvatix.app.R.layout.layout_rated_watched_video);
      sKeys.put("layout/layout_rating_0", com.melvatix.app.R.layout.layout_rating);
      sKeys.put("layout/layout_search_serie_0", com.melvatix.app.R.layout.layout_search_serie);
      sKeys.put("layout-sw600dp/layout_series_0", com.melvatix.app.R.layout.layout_series);
      sKeys.put("layout/layout_series_0", com.melvatix.app.R.layout.layout_series);
      sKeys.put("layout-sw600dp/layout_suggestion_0", com.melvatix.app.R.layout.layout_suggestion);
      sKeys.put("layout/layout_suggestion_0", com.melvatix.app.R.layout.layout_suggestion);
      sKeys.put("layout/layout_topic_0", com.melvatix.app.R.layout.layout_topic);
      sKeys.put("layout/layout_video_0", com.melvatix.app.R.layout.layout_video);
      // player_controls has only the plain layout tag, which is the single tag accepted by both
      // getDataBinder overloads.
      sKeys.put("layout/player_controls_0", com.melvatix.app.R.layout.player_controls);
      sKeys.put("layout/view_category_0", com.melvatix.app.R.layout.view_category);
      sKeys.put("layout/view_download_button_0", com.melvatix.app.R.layout.view_download_button);
      sKeys.put("layout/view_error_0", com.melvatix.app.R.layout.view_error);
      sKeys.put("layout/view_login_register_email_0", com.melvatix.app.R.layout.view_login_register_email);
      sKeys.put("layout/view_login_register_regular_text_0", com.melvatix.app.R.layout.view_login_register_regular_text);
      sKeys.put("layout/view_search_0", com.melvatix.app.R.layout.view_search);
      sKeys.put("layout/view_search_with_filtering_0", com.melvatix.app.R.layout.view_search_with_filtering);
      sKeys.put("layout-sw600dp/view_tab_indicator_0", com.melvatix.app.R.layout.view_tab_indicator);
      sKeys.put("layout/view_tab_indicator_0", com.melvatix.app.R.layout.view_tab_indicator);
      sKeys.put("layout/view_tab_indicator_account_0", com.melvatix.app.R.layout.view_tab_indicator_account);
      sKeys.put("layout-sw600dp/view_tab_indicator_account_0", com.melvatix.app.R.layout.view_tab_indicator_account);
      sKeys.put("layout-sw600dp/view_tab_indicator_player_0", com.melvatix.app.R.layout.view_tab_indicator_player);
      sKeys.put("layout/view_tab_indicator_player_0", com.melvatix.app.R.layout.view_tab_indicator_player);
      // Last of the 123 entries.
      sKeys.put("layout/view_video_actions_0", com.melvatix.app.R.layout.view_video_actions);
    }
  }
}
