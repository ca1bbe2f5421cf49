/*
 * Assigns a fixed int to each drawable name, so code can refer to an entry by name instead of by a
 * raw number. All 79 fields are public static final ints with constant initializers, so the Java
 * compiler copies their values into any class that reads them. A changed value reaches such a
 * class only after that class is recompiled. Values start at 2130837504 and rise by exactly one
 * per declaration, so declaration order and numeric order match and no two names share a number.
 * The class has no methods and no state beyond these constants.
 */
package com.google.example.games.mainlibproj;

public final class DrawableIds
{
    /**
     * Lowest value in the run. Every later field equals this value plus its position, e.g.
     * com_facebook_button_blue is 2130837504 + 1 = 2130837505.
     */
    public static final int app_icon = 2130837504;
    public static final int com_facebook_button_blue = 2130837505;
    public static final int com_facebook_button_blue_focused = 2130837506;
    public static final int com_facebook_button_blue_normal = 2130837507;
    public static final int com_facebook_button_blue_pressed = 2130837508;
    public static final int com_facebook_button_check = 2130837509;
    public static final int com_facebook_button_check_off = 2130837510;
    public static final int com_facebook_button_check_on = 2130837511;
    /**
     * The grey button entries continue the same run at 2130837512. There is no grey counterpart to
     * button_blue itself, so the grey block has three entries, not four.
     */
    public static final int com_facebook_button_grey_focused = 2130837512;
    public static final int com_facebook_button_grey_normal = 2130837513;
    public static final int com_facebook_button_grey_pressed = 2130837514;
    public static final int com_facebook_close = 2130837515;
    public static final int com_facebook_inverse_icon = 2130837516;
    public static final int com_facebook_list_divider = 2130837517;
    public static final int com_facebook_list_section_header_background = 2130837518;
    public static final int com_facebook_loginbutton_silver = 2130837519;
    public static final int com_facebook_logo = 2130837520;
    public static final int com_facebook_picker_item_background = 2130837521;
    public static final int com_facebook_picker_list_focused = 2130837522;
    public static final int com_facebook_picker_list_longpressed = 2130837523;
    public static final int com_facebook_picker_list_pressed = 2130837524;
    public static final int com_facebook_picker_list_selector = 2130837525;
    public static final int com_facebook_picker_list_selector_background_transition = 2130837526;
    public static final int com_facebook_picker_list_selector_disabled = 2130837527;
    public static final int com_facebook_picker_magnifier = 2130837528;
    public static final int com_facebook_picker_top_button = 2130837529;
    public static final int com_facebook_place_default_icon = 2130837530;
    public static final int com_facebook_profile_default_icon = 2130837531;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837532;
    public static final int com_facebook_profile_picture_blank_square = 2130837533;
    public static final int com_facebook_top_background = 2130837534;
    public static final int com_facebook_top_button = 2130837535;
    public static final int com_facebook_usersettingsfragment_background_gradient = 2130837536;
    /**
     * The common_signin_btn_ block fills 2130837537 to 2130837560, 24 consecutive values, with
     * every icon entry before every text entry.
     */
    public static final int common_signin_btn_icon_dark = 2130837537;
    public static final int common_signin_btn_icon_disabled_dark = 2130837538;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837539;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837540;
    public static final int common_signin_btn_icon_disabled_light = 2130837541;
    public static final int common_signin_btn_icon_focus_dark = 2130837542;
    public static final int common_signin_btn_icon_focus_light = 2130837543;
    public static final int common_signin_btn_icon_light = 2130837544;
    public static final int common_signin_btn_icon_normal_dark = 2130837545;
    public static final int common_signin_btn_icon_normal_light = 2130837546;
    public static final int common_signin_btn_icon_pressed_dark = 2130837547;
    public static final int common_signin_btn_icon_pressed_light = 2130837548;
    public static final int common_signin_btn_text_dark = 2130837549;
    public static final int common_signin_btn_text_disabled_dark = 2130837550;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837551;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837552;
    public static final int common_signin_btn_text_disabled_light = 2130837553;
    public static final int common_signin_btn_text_focus_dark = 2130837554;
    public static final int common_signin_btn_text_focus_light = 2130837555;
    public static final int common_signin_btn_text_light = 2130837556;
    public static final int common_signin_btn_text_normal_dark = 2130837557;
    public static final int common_signin_btn_text_normal_light = 2130837558;
    public static final int common_signin_btn_text_pressed_dark = 2130837559;
    public static final int common_signin_btn_text_pressed_light = 2130837560;
    public static final int gc_overlay_spinner = 2130837561;
    /**
     * The four ic_plusone_ entries take 2130837562 to 2130837565, in alphabetical order of their
     * size word: medium, small, standard, tall.
     */
    public static final int ic_plusone_medium_off_client = 2130837562;
    public static final int ic_plusone_small_off_client = 2130837563;
    public static final int ic_plusone_standard_off_client = 2130837564;
    public static final int ic_plusone_tall_off_client = 2130837565;
    public static final int powered_by_google_dark = 2130837566;
    public static final int powered_by_google_light = 2130837567;
    public static final int rounded_corners = 2130837568;
    /**
     * The spinner_ names follow text sort order rather than numeric order. spinner_10 to
     * spinner_12 sit between spinner_1 and spinner_2 and take 2130837570 to 2130837572, so
     * spinner_2 is 2130837573, not 2130837570.
     */
    public static final int spinner_1 = 2130837569;
    public static final int spinner_10 = 2130837570;
    public static final int spinner_11 = 2130837571;
    public static final int spinner_12 = 2130837572;
    public static final int spinner_2 = 2130837573;
    public static final int spinner_3 = 2130837574;
    public static final int spinner_4 = 2130837575;
    public static final int spinner_5 = 2130837576;
    public static final int spinner_6 = 2130837577;
    public static final int spinner_7 = 2130837578;
    public static final int spinner_8 = 2130837579;
    public static final int spinner_9 = 2130837580;
    public static final int trigger_fail_image = 2130837581;
    /**
     * This entry breaks the alphabetical order of the com_facebook_ block but still takes the next
     * number, 2130837582, the highest in the class. A field appended after it with any value other
     * than 2130837583 would break the one-step run that every other field follows.
     */
    public static final int com_facebook_picker_default_separator_color = 2130837582;
}
