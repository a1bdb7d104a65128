/*
 * Assigns each name a fixed int identifier as an inlined compile-time constant, in increasing
 * order so that no two names share a value.
 */
package app.resources;

/**
 * Covers 2131492867 to 2131493135, above every value in DrawableIds and LayoutIds, so values from
 * the three classes never coincide.
 */
public final class StringIds {
    /**
     * Rises by one per field for 27 entries, ending at 2131492893 on
     * abc_toolbar_collapse_description.
     */
    public final static int abc_action_bar_home_description = 2131492867;
    public final static int abc_action_bar_up_description = 2131492868;
    public final static int abc_action_menu_overflow_description = 2131492869;
    public final static int abc_action_mode_done = 2131492870;
    public final static int abc_activity_chooser_view_see_all = 2131492871;
    public final static int abc_activitychooserview_choose_application = 2131492872;
    public final static int abc_capital_off = 2131492873;
    public final static int abc_capital_on = 2131492874;
    public final static int abc_menu_alt_shortcut_label = 2131492875;
    public final static int abc_menu_ctrl_shortcut_label = 2131492876;
    public final static int abc_menu_delete_shortcut_label = 2131492877;
    public final static int abc_menu_enter_shortcut_label = 2131492878;
    public final static int abc_menu_function_shortcut_label = 2131492879;
    public final static int abc_menu_meta_shortcut_label = 2131492880;
    public final static int abc_menu_shift_shortcut_label = 2131492881;
    public final static int abc_menu_space_shortcut_label = 2131492882;
    public final static int abc_menu_sym_shortcut_label = 2131492883;
    public final static int abc_prepend_shortcut_label = 2131492884;
    public final static int abc_search_hint = 2131492885;
    public final static int abc_searchview_description_clear = 2131492886;
    public final static int abc_searchview_description_query = 2131492887;
    public final static int abc_searchview_description_search = 2131492888;
    public final static int abc_searchview_description_submit = 2131492889;
    public final static int abc_searchview_description_voice = 2131492890;
    public final static int abc_shareactionprovider_share_with = 2131492891;
    public final static int abc_shareactionprovider_share_with_application = 2131492892;
    public final static int abc_toolbar_collapse_description = 2131492893;
    /**
     * The last two fields break the sequence: 2131493121 follows a jump of 228 from 2131492893,
     * and 2131493135 follows a further jump of 14. The class keeps its increasing order, so each
     * of its 29 fields still has its own value.
     */
    public final static int search_menu_title = 2131493121;
    public final static int status_bar_notification_info_overflow = 2131493135;
}
