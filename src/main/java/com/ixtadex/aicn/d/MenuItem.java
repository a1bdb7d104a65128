/*
 * Lists the menu items, each with the string resource key of its fallback title. Ids are ordinals,
 * and the settings document's numeric keys and menu lists are matched to items through getId and
 * fromId. Inserting or reordering constants therefore changes ids and breaks that match with
 * existing documents.
 */
package com.ixtadex.aicn.d;

/**
 * The park's menu items. The id of an item is its position here: Start is 0, the menu items run
 * from 1 to 15 in the order of StartFragment's switch, as the settings number them.
 */
public enum MenuItem {
    Start("category_start"),
    Welcome("category_welcome"),
    Destinations("category_destinations"),
    Facilities("category_facilities"),
    Activities("category_activities"),
    Events("category_events"),
    Animatie("category_animatie"),
    Complaints("category_complaints"),
    VideoImpression("category_videos"),
    Plans("category_plans"),
    MessageBoard("category_chat"),
    Ordering("category_ordering"),
    BulletinBoard("category_bulletinboard"),
    Camera("category_camera"),
    Editoo("category_editoo"),
    // Its label is used as it stands, so it has no category text to fall back on.
    Variable(null);

    // region -- fields
    private final String category;
    // endregion

    MenuItem(String category) {
        this.category = category;
    }

    // region -- public methods
    public int getId() {
        return ordinal();
    }

    /**
     * The key of the item's localized category string, or null when it has none.
     */
    public String getCategory() {
        return category;
    }
    // endregion

    // region -- static methods
    /**
     * The item with this id, or null when the id names no item.
     */
    public static MenuItem fromId(int id) {
        MenuItem[] items = values();
        // A caller must check the result for null. For example, fromId(13) is Camera, while
        // fromId(99) and fromId(-1) are null.
        return id >= 0 && id < items.length ? items[id] : null;
    }
    // endregion
}
