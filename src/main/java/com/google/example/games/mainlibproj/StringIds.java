/*
 * Assigns a fixed int to each string name, with the fields grouped by name prefix rather than by
 * value. Its 58 public static final int fields take every value from 2131099648 to 2131099705
 * exactly once, so no two names collide and the range has no gaps. Because the fields are
 * compile-time constants, the compiler inlines their values into the classes that read them, and
 * those classes must be recompiled to see a change. The class has no methods and no mutable state.
 */
package com.google.example.games.mainlibproj;

public final class StringIds
{
   /**
    * Declared first but holds the highest value in the class, 2131099705. Declaration order here
    * does not follow numeric order, so the next free value cannot be read off the last field.
    */
   public static final int app_name = 2131099705;

   /**
    * The auth_client_ block spans 2131099648 to 2131099653. auth_client_using_bad_version_title is
    * listed last but holds the lowest value, 2131099648, so values are unsorted even within a
    * block.
    */
   public static final int auth_client_needs_enabling_title = 2131099649;
   public static final int auth_client_needs_installation_title = 2131099650;
   public static final int auth_client_needs_update_title = 2131099651;
   public static final int auth_client_play_services_err_notification_msg = 2131099652;
   public static final int auth_client_requested_by_msg = 2131099653;
   public static final int auth_client_using_bad_version_title = 2131099648;
   
   /**
    * These 25 common_ fields cover 2131099654 to 2131099678 with no gaps. The block's lowest
    * value, 2131099654, belongs to common_google_play_services_notification_ticker, and its
    * highest, 2131099678, belongs to common_signin_button_text_long.
    */
   public static final int common_google_play_services_enable_button = 2131099665;
   public static final int common_google_play_services_enable_text = 2131099664;
   public static final int common_google_play_services_enable_title = 2131099663;
   public static final int common_google_play_services_error_notification_requested_by_msg = 2131099658;
   public static final int common_google_play_services_install_button = 2131099662;
   public static final int common_google_play_services_install_text_phone = 2131099660;
   public static final int common_google_play_services_install_text_tablet = 2131099661;
   public static final int common_google_play_services_install_title = 2131099659;
   public static final int common_google_play_services_invalid_account_text = 2131099671;
   public static final int common_google_play_services_invalid_account_title = 2131099670;
   public static final int common_google_play_services_needs_enabling_title = 2131099657;
   public static final int common_google_play_services_network_error_text = 2131099669;
   public static final int common_google_play_services_network_error_title = 2131099668;
   public static final int common_google_play_services_notification_needs_installation_title = 2131099655;
   public static final int common_google_play_services_notification_needs_update_title = 2131099656;
   public static final int common_google_play_services_notification_ticker = 2131099654;
   public static final int common_google_play_services_unknown_issue = 2131099672;
   public static final int common_google_play_services_unsupported_date_text = 2131099675;
   public static final int common_google_play_services_unsupported_text = 2131099674;
   public static final int common_google_play_services_unsupported_title = 2131099673;
   public static final int common_google_play_services_update_button = 2131099676;
   public static final int common_google_play_services_update_text = 2131099667;
   public static final int common_google_play_services_update_title = 2131099666;
   public static final int common_signin_button_text = 2131099677;
   public static final int common_signin_button_text_long = 2131099678;
   
   /**
    * The single value 2131099679 links the common_ block, which ends at 2131099678, to the
    * com_facebook_ block, which starts at 2131099680.
    */
   public static final int wallet_buy_button_place_holder = 2131099679;

   /**
    * The com_facebook_ fields, including the three declared further down, fill 2131099680 to
    * 2131099704. This field's 2131099695 falls in the middle of that run.
    */
   public static final int com_facebook_choose_friends = 2131099695;
   public static final int com_facebook_dialogloginactivity_ok_button = 2131099680;
   public static final int com_facebook_loginview_cancel_action = 2131099686;
   public static final int com_facebook_loginview_log_in_button = 2131099682;
   public static final int com_facebook_loginview_log_out_action = 2131099685;
   public static final int com_facebook_loginview_log_out_button = 2131099681;
   public static final int com_facebook_loginview_logged_in_as = 2131099683;
   public static final int com_facebook_loginview_logged_in_using_facebook = 2131099684;
   public static final int com_facebook_logo_content_description = 2131099687;
   public static final int com_facebook_nearby = 2131099696;
   public static final int com_facebook_picker_done_button_text = 2131099694;
   public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131099692;
   public static final int com_facebook_placepicker_subtitle_format = 2131099691;
   public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131099693;
   public static final int com_facebook_requesterror_password_changed = 2131099702;
   public static final int com_facebook_requesterror_permissions = 2131099704;
   public static final int com_facebook_requesterror_reconnect = 2131099703;
   public static final int com_facebook_requesterror_relogin = 2131099701;
   public static final int com_facebook_requesterror_web_login = 2131099700;
   public static final int com_facebook_usersettingsfragment_log_in_button = 2131099688;
   public static final int com_facebook_usersettingsfragment_logged_in = 2131099689;
   public static final int com_facebook_usersettingsfragment_not_logged_in = 2131099690;
   
   /**
    * This pair, 2131099698 and 2131099699, sits inside the com_facebook_ run even though it is
    * declared apart from it.
    */
   public static final int com_facebook_internet_permission_error_title = 2131099698;
   public static final int com_facebook_internet_permission_error_message = 2131099699;
    
   /**
    * com_facebook_loading is declared last, yet its value, 2131099697, falls between
    * com_facebook_nearby at 2131099696 and the internet permission pair at 2131099698.
    */
   public static final int com_facebook_loading = 2131099697;
}
