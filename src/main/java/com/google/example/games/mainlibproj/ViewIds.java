/*
 * Assigns a fixed int to each view or option name, with no methods or mutable state. Its 48 public
 * static final int fields run from 2131361792 for hybrid to 2131361839 for
 * modal_overlay_container, rising by one per declaration. Declaration order therefore equals
 * numeric order, and every value is unique. As compile-time constants, these values are inlined
 * into any class that reads them, so a class built against old values keeps them until it is
 * recompiled.
 */
package com.google.example.games.mainlibproj;

public final class ViewIds
{
    /**
     * First value of the run. Each later field is this value plus its position, e.g. sandbox is
     * 2131361792 + 8 = 2131361800.
     */
    public static final int hybrid = 2131361792;
    public static final int none = 2131361793;
    public static final int normal = 2131361794;
    public static final int satellite = 2131361795;
    public static final int terrain = 2131361796;
    public static final int holo_dark = 2131361797;
    public static final int holo_light = 2131361798;
    public static final int production = 2131361799;
    public static final int sandbox = 2131361800; 
    public static final int strict_sandbox = 2131361801;
    public static final int buyButton = 2131361802;
    public static final int selectionDetails = 2131361803; 
    public static final int match_parent = 2131361804; 
    public static final int wrap_content = 2131361805; 
    public static final int book_now = 2131361806; 
    public static final int buy_now = 2131361807; 
    public static final int buy_with_google = 2131361808; 
    public static final int classic = 2131361809; 
    public static final int grayscale = 2131361810; 
    public static final int monochrome = 2131361811; 
    public static final int large = 2131361812; 
    public static final int small = 2131361813; 
    /**
     * ap_adview and the three pop_ fields take 2131361814 to 2131361817.
     */
    public static final int ap_adview = 2131361814;
    public static final int pop_txtview = 2131361815;
    public static final int pop_btn1 = 2131361816;
    public static final int pop_btn2 = 2131361817;
    /**
     * The com_facebook_ entries, together with picker_subtitle, fill 2131361818 to 2131361838.
     * picker_subtitle lacks the prefix but still sits inside this run at 2131361833.
     */
    public static final int com_facebook_picker_list_view = 2131361818; 
    public static final int com_facebook_picker_activity_circle = 2131361819; 
    public static final int com_facebook_login_activity_progress_bar = 2131361820;
    public static final int com_facebook_picker_row_activity_circle = 2131361821; 
    public static final int com_facebook_picker_checkbox = 2131361822; 
    public static final int com_facebook_picker_image = 2131361823; 
    public static final int com_facebook_picker_profile_pic_stub = 2131361824; 
    public static final int com_facebook_picker_title = 2131361825; 
    public static final int com_facebook_picker_checkbox_stub = 2131361826; 
    public static final int com_facebook_picker_list_section_header = 2131361827; 
    public static final int com_facebook_picker_top_bar = 2131361828; 
    public static final int com_facebook_picker_done_button = 2131361829; 
    public static final int com_facebook_picker_divider = 2131361830; 
    public static final int com_facebook_picker_title_bar_stub = 2131361831; 
    public static final int com_facebook_picker_title_bar = 2131361832; 
    public static final int picker_subtitle = 2131361833; 
    public static final int com_facebook_search_bar_view = 2131361834; 
    public static final int com_facebook_picker_search_text = 2131361835; 
    public static final int com_facebook_usersettingsfragment_logo_image = 2131361836;
    public static final int com_facebook_usersettingsfragment_profile_name = 2131361837; 
    public static final int com_facebook_usersettingsfragment_login_button = 2131361838;
    /**
     * Highest value in the class, 2131361839. A field appended after it keeps the one-per-line run
     * only if it takes 2131361840.
     */
    public static final int modal_overlay_container = 2131361839;
}
