/*
 * Builds the app's start screen and sends each of its buttons to another screen in the main
 * content frame. onCreateView inflates the layout and sets the background and section title. It
 * adds an optional rounded start image and an optional badge, and shows language buttons when more
 * than one language is configured. It then adds one button for each enabled menu id, in the order
 * AppSettings returns them. A click re-reads the item's target: a target containing '#' opens a
 * web page through showPage, and any other target runs a private show method that replaces this
 * fragment with a native screen. The cached activity field is set at the start of onCreateView,
 * and the handlers and show methods read it later.
 */
package com.ixtadex.aicn.c;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ixtadex.aicn.MainActivity;
import com.ixtadex.aicn.PlanActivity;
import com.ixtadex.aicn.Classes.AppPrefs;
import com.ixtadex.aicn.Classes.BaseFragment;
import com.ixtadex.aicn.Classes.ButtonUtils;
import com.ixtadex.aicn.Classes.ImageUtils;
import com.ixtadex.aicn.Classes.ViewUtils;
import com.ixtadex.aicn.b.AppSettings;
import com.ixtadex.aicn.chatservice.ChatFragment;
import com.ixtadex.aicn.d.MenuItem;
import com.ixtadex.aicn.e.BadgeView;
import com.ixtadex.aicn.e.OrderingFragment;
import com.ixtadex.aicn.f.Config;

import nl.recreatieapps.Brilon.R;

/**
 * Fragment for the start page; it keeps no menu state of its own and reads labels, targets,
 * margins and flags from AppSettings, AppPrefs and Config while the view is built or when a button
 * is clicked.
 */
public class StartFragment extends BaseFragment {
    // region -- fields

    private FragmentActivity activity;

    /**
     * Root of the inflated start layout, assigned in onCreateView together with the activity field
     * above. Every later lookup of the image, badge, language and menu views searches inside this
     * view.
     */
    private RelativeLayout rootView;
    // endregion

    // region -- private methods
    private String getCategoryLabel(String category) {
        // Turns a key such as "category_start" into its localized text through AppSettings. It
        // passes getActivity() rather than the cached activity field.
        return AppSettings.getLocalizedString(this.getActivity(), category);
    }

    private void showActivities() {
        // Every native show method follows this pattern: open a transaction, set the fade
        // animations, remove this fragment, put the new fragment into the main content frame under
        // its MainActivity tag, then commit.
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        // The first resource animates the fragment coming in and the second animates the fragment
        // going out.
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        // Removes the start fragment in the same transaction that brings in the new screen, so
        // both changes commit and animate together.
        transaction.remove(this);

        // The activities screen is built with its no-argument factory and arrives in a fresh state
        // each time the button is used.
        BaseFragment fragment = ActivitiesFragment.create();
        // The tag lets the fragment manager find this fragment again by tag. Each native
        // destination in this class uses its own TAG constant from MainActivity.
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_ACTIVITIES);
        // commit schedules the transaction on the main thread instead of running it at once, so
        // code that runs right after this call still sees the start fragment in place.
        transaction.commit();

    }

    private void showAnimation() {
        // Logs the four configured iframe addresses at debug level before one of them is chosen,
        // so logcat shows which address each start page value would open.
        Log.d("YOUR-TAG-NAME", "id IFrameDEUrl:  " + Config.iframeDeUrl);
        Log.d("YOUR-TAG-NAME", "id IFrameFRUrl:  " + Config.iframeFrUrl);
        Log.d("YOUR-TAG-NAME", "id IFrameENUrl:  " + Config.iframeEnUrl);

        Log.d("YOUR-TAG-NAME", "id IFrameNLUrl:  " + Config.iframeNlUrl);


        // When iframes are enabled, the animation entry opens a web page picked by the stored
        // start page value. Otherwise it falls back to the native events screen in the same way
        // showEvents does.
        if (Config.iframeEnabled) {
            // The value maps as follows: 0 or 1 gives the Dutch address, 2 English, 3 German and 4
            // French. Any other value matches none of the checks below, so no transaction is made
            // and the start screen stays.
            int page = AppPrefs.getStartPage(this.activity);
            if (page == 1 || page == 0) {
                // Unlike the native show methods, these iframe branches do not call remove(this);
                // replace on the content frame removes the fragments already added to that
                // container.
                FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
                // The page is created and added under TAG_PAGE, the same tag showPage uses. A tag
                // lookup therefore finds an iframe page and a '#' target page in the same way.
                WebFragment fragment = WebFragment.create(Config.iframeNlUrl, MainActivity.TAG_PAGE, 0, 0, 0);
                transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_PAGE);
                transaction.commit();

            }
            // The four checks are separate if statements rather than else-if, but page holds a
            // single value, so at most one of them commits a transaction.
            if (page == 2) {
                FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
                WebFragment fragment = WebFragment.create(Config.iframeEnUrl, MainActivity.TAG_PAGE, 0, 0, 0);
                transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_PAGE);
                transaction.commit();
            }
            if (page == 3) {
                FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
                WebFragment fragment = WebFragment.create(Config.iframeDeUrl, MainActivity.TAG_PAGE, 0, 0, 0);
                transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_PAGE);
                transaction.commit();
            }
            // Code 4 always selects the French address here, even for site 515, where onCreateView
            // shows the Danish button for language code 4.
            if (page == 4) {
                FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
                WebFragment fragment = WebFragment.create(Config.iframeFrUrl, MainActivity.TAG_PAGE, 0, 0, 0);
                transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_PAGE);
                transaction.commit();
            }
        } else {
            // Same steps and tag as showEvents, so both paths to the events screen leave the
            // fragment manager in the same state.
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
            transaction.remove(this);

            BaseFragment fragment = EventsFragment.create();
            transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_EVENTS);
            transaction.commit();
        }

    }

    private void showBulletinBoard() {
        // Bulletin board screen, opened with the shared remove-then-replace pattern and tagged
        // TAG_BULLETIN.
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        BaseFragment fragment = BulletinBoardFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_BULLETIN);
        transaction.commit();
    }

    private void showCamera() {
        // Camera screen, opened the same way and tagged TAG_CAMERA so it can be found by tag
        // later.
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        BaseFragment fragment = CameraFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_CAMERA);
        transaction.commit();
    }

    private void showMessageBoard() {
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        // ChatFragment is built with its constructor rather than a create factory. It must still
        // be a BaseFragment for this assignment to compile.
        BaseFragment fragment = new ChatFragment();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_CHAT);
        transaction.commit();
    }

    private void showComplaints() {
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        // Complaints screen, created fresh through its factory on every click and tagged
        // TAG_COMPLAINTS.
        BaseFragment fragment = ComplaintsFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_COMPLAINTS);
        transaction.commit();
    }

    private void showDestinations() {
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        // DestinationsFragment.create takes an int argument. The start screen always passes 0.
        BaseFragment fragment = DestinationsFragment.create(0);
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_DESTINATIONS);
        transaction.commit();
    }

    private void showEvents() {
        // Also reached from showAnimation's fallback branch when Config.iframeEnabled is false.
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        BaseFragment fragment = EventsFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_EVENTS);
        transaction.commit();
    }

    private void showFacilities() {
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        // Facilities screen, opened with the shared pattern under TAG_FACILITIES.
        BaseFragment fragment = FacilitiesFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_FACILITIES);
        transaction.commit();
    }

    private void showOrdering() {
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        // OrderingFragment comes from the com.ixtadex.aicn.e package, unlike the screens in this
        // package, but is opened the same way.
        BaseFragment fragment = OrderingFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_ORDERING);
        transaction.commit();
    }

    private void openPlanActivity() {
        // Starts PlanActivity as a separate activity instead of swapping fragments, so this start
        // fragment stays in the content frame underneath it.
        this.activity.startActivity(new Intent(this.activity, PlanActivity.class));
    }

    private void showVideos() {
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        // Videos screen, opened under TAG_VIDEOS when the video item's target has no '#'.
        BaseFragment fragment = VideosFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_VIDEOS);
        transaction.commit();
    }

    private void showEditoo() {
        // The Editoo page does not call remove(this); replace on the content frame removes the
        // fragments already added to that container.
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);

        String url;
        // Logs the configured park name, which decides which form of album address is built below.
        Log.d("YOUR-TAG-NAME", "id getname:  " + Config.name);


        // These parks use their name as album path, all others use the site id
        if (Config.name.contains("Demo Park Alpha") || Config.name.contains("Demo Park Bravo") || Config.name.contains("Demo Park Charlie") || Config.name.contains("Demo Park Delta") || Config.name.contains("Demo Park Echo") || Config.name.contains("Demo Park Foxtrot") || Config.name.contains("Demo Park Golf") || Config.name.contains("Demo Park Hotel") || Config.name.contains("Demo Park India") || Config.name.contains("Demo Park Juliet") || Config.name.contains("Demo Park Kilo")) {
            // Removes every space from the name and lower-cases it to form the path, e.g. "Demo
            // Park Alpha" becomes "demoparkalpha". Because the test uses contains, a longer name
            // that includes one of these also matches, and its whole name then forms the path.
            url = "https://foto.editoo.nl/" + Config.name.replace(" ", "").toLowerCase();
        } else {
            // Every other park addresses its album by its numeric site id appended to the same
            // base address.
            url = "https://foto.editoo.nl/" + Config.siteId;
            Log.d("YOUR-TAG-NAME", "id url:  " + url);
        }


        // The fragment is created with TAG_EDITOO but added under TAG_EDITOO_PAGE. A lookup
        // through the fragment manager has to use the second tag to find it.
        Fragment fragment = EditooFragment.create(url, MainActivity.TAG_EDITOO, 0, 0, 0);
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_EDITOO_PAGE);
        transaction.commit();
    }

    private void showVariable() {
        // If AppSettings reports native content for the Variable item, VariableFragment opens.
        // Otherwise the item's configured menu URL is shown in a ScreenFragment.
        if (AppSettings.hasNativeContent(this.activity, MenuItem.Variable)) {
            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
            transaction.remove(this);

            BaseFragment fragment = VariableFragment.create();
            transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_VARIABLE);
            transaction.commit();
        } else {
            // Read at click time, so the URL comes from AppSettings as it stands when the button
            // is pressed, not when the start screen was built.
            String url = AppSettings.getMenuUrl(this.activity, MenuItem.Variable);

            FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
            // The ScreenFragment is created with TAG_VARIABLE_PAGE but added under
            // TAG_EDITOO_PAGE, the tag the Editoo page uses. A lookup by that tag finds this
            // fragment as well.
            transaction.replace(R.id.activity_main_content_frame, ScreenFragment.create(url, MainActivity.TAG_VARIABLE_PAGE, 0, 0, 0), MainActivity.TAG_EDITOO_PAGE);
            transaction.commit();
        }
    }

    private void showPage(String url) {
        // Every menu target containing '#' ends up here with the part after the '#'. The address
        // opens in a WebFragment under TAG_PAGE, without an explicit remove(this).
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.replace(R.id.activity_main_content_frame, WebFragment.create(url, MainActivity.TAG_PAGE, 0, 0, 0), MainActivity.TAG_PAGE);
        transaction.commit();
    }

    private void showWelcome() {
        // Opens the native welcome screen, used when the welcome item's target has no '#'.
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_fadein, R.anim.fragment_fadeout);
        transaction.remove(this);

        BaseFragment fragment = WelcomeFragment.create();
        transaction.replace(R.id.activity_main_content_frame, fragment, MainActivity.TAG_WELCOME);
        transaction.commit();
    }
    // endregion

    // region -- static methods
    public static final StartFragment newInstance() {
        // Factory with no arguments; the fragment reads everything it needs from settings when its
        // view is created.
        return new StartFragment();
    }
    // endregion

    // region -- override
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cached here for the click handlers and show methods, which run later and read this field
        // instead of calling getActivity() again.
        activity = this.getActivity();

        // Inflate the layout for this fragment
        rootView = (RelativeLayout) inflater.inflate(R.layout.fragment_start, container, false);

        // Background
        MainActivity.applyBackground(activity, rootView, MenuItem.Start);

        // Section title
        MainActivity.applyCategory(activity, getCategoryLabel("category_start"));

        // Corner radius
        final int radius = ViewUtils.toPixels(activity, this.getResources().getInteger(R.integer.rounded_corner_radius));

        // Alpha
        TypedValue buttonAlpha = new TypedValue();
        // resolveRefs is true, so a dimension that refers to another resource is followed to its
        // final value before getFloat reads it.
        this.getResources().getValue(R.dimen.global_alpha, buttonAlpha, true);
        // The same alpha is applied to the start image and to every menu button.
        final float alpha = buttonAlpha.getFloat();

        // Image
        final String imagePath = AppPrefs.getStartImage(activity);
        // With no stored path, or an empty one, the image view stays as the layout defines it and
        // gets no click handler.
        if (imagePath != null && !imagePath.isEmpty()) {
            ImageView imageView = rootView.findViewById(R.id.activity_start_image);
            if (imageView != null) {
                // A failed load leaves bitmap null. The image is then not replaced or faded, but
                // the click handler below is still attached.
                Bitmap bitmap = ImageUtils.loadBitmap(activity, imagePath);
                if (bitmap != null) {
                    // Rounds the bitmap with the corner radius in pixels. The flag pattern here is
                    // true, true, false, false, the reverse of the pattern given to the last menu
                    // button.
                    imageView.setImageBitmap(ViewUtils.roundCorners(activity, bitmap, radius, true, true, false, false));
                    ViewUtils.setAlpha(imageView, alpha);
                }

                // A tap passes the stored path to MainActivity.openImage. imagePath is final so
                // the anonymous listener can capture it.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.openImage(activity, imagePath);
                    }
                });
            }
        }

        // Badge
        RelativeLayout badgecontainer = rootView.findViewById(R.id.activity_start_badge);
        if (badgecontainer != null) {
            // The badge preference in AppPrefs alone decides whether the badge area is shown.
            if (AppPrefs.isBadgeEnabled(activity)) {
                badgecontainer.setVisibility(View.VISIBLE);

                // The new BadgeView is not stored; it receives the badge container and the
                // localized "global_inrichtapp" label.
                new BadgeView(activity, getCategoryLabel("global_inrichtapp"), badgecontainer, false);
            } else {
                // GONE rather than INVISIBLE, so the hidden badge area takes no space in the
                // layout.
                badgecontainer.setVisibility(View.GONE);
            }
        }

        // Languages
        ImageView languageButton = null;
        // Each entry is a language code. By the button each code reveals below, 1 is Dutch, 2
        // English, 3 German, and 4 French, or Danish for site 515.
        int[] languages = AppSettings.getLanguages(activity);
        // With one language or none, the loop is skipped and every language button stays as the
        // layout defines it.
        if (languages.length > 1) {
            for (int i = 0; i < languages.length; i++) {
                // Codes outside 1 to 4 match no branch and add no button.
                if (languages[i] == 1) {
                    languageButton = rootView.findViewById(R.id.activity_start_language_nl);
                    // If this layout has no button for the code, continue skips it without
                    // stopping the loop, so the remaining languages still get their buttons.
                    if (languageButton == null) {
                        continue;
                    }
                    languageButton.setVisibility(View.VISIBLE);
                    languageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The current language is cleared before the new code is set. Every
                            // language button makes these two calls in this order and differs only
                            // in the code passed.
                            MainActivity.clearLanguage(activity, activity);
                            MainActivity.setLanguage(activity, activity, 1);
                        }
                    });
                } else if (languages[i] == 2) {
                    // Same handling as code 1, with the English button and code 2.
                    languageButton = rootView.findViewById(R.id.activity_start_language_en);
                    if (languageButton == null) {
                        continue;
                    }
                    languageButton.setVisibility(View.VISIBLE);
                    languageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainActivity.clearLanguage(activity, activity);
                            MainActivity.setLanguage(activity, activity, 2);
                        }
                    });
                } else if (languages[i] == 3) {
                    // Same handling as code 1, with the German button and code 3.
                    languageButton = rootView.findViewById(R.id.activity_start_language_de);
                    if (languageButton == null) {
                        continue;
                    }
                    languageButton.setVisibility(View.VISIBLE);
                    languageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MainActivity.clearLanguage(activity, activity);
                            MainActivity.setLanguage(activity, activity, 3);
                        }
                    });
                } else if (languages[i] == 4) {
                    // Site 515 shows Danish as fourth language, all others French
                    if (515 == Config.siteId) {
                        languageButton = rootView.findViewById(R.id.activity_start_language_dk);
                        if (languageButton == null) {
                            continue;
                        }
                        languageButton.setVisibility(View.VISIBLE);
                        languageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MainActivity.clearLanguage(activity, activity);
                                // The Danish button passes code 4, the same code the French button
                                // passes below, so only the visible button differs between the two
                                // branches.
                                MainActivity.setLanguage(activity, activity, 4);
                            }
                        });
                    } else {
                        // Sites other than 515 show the French button for code 4.
                        languageButton = rootView.findViewById(R.id.activity_start_language_fr);

                        if (languageButton == null) {
                            continue;
                        }

                        languageButton.setVisibility(View.VISIBLE);
                        languageButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MainActivity.clearLanguage(activity, activity);
                                MainActivity.setLanguage(activity, activity, 4);
                            }
                        });
                    }
                }
            }
        }

        // Menu
        LinearLayout menuList = rootView.findViewById(R.id.activity_start_menulist);
        // Without a menu list the method returns at once. That also skips the
        // MainActivity.applyLanguage call at the end.
        if (menuList == null) {
            return rootView;
        }

        // Both margins come from AppPrefs and are passed unchanged to every button's
        // ButtonUtils.applyLayout call.
        int sideMargin = AppPrefs.getSideMargin(activity);
        int topMargin = AppPrefs.getTopMargin(activity);
        LayoutInflater menuInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // One params object is shared by all button views, each full width and as tall as its
        // content. A change to this object affects every button.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The array order is the on-screen order, because each enabled item is appended to
        // menuList as the loop reaches it.
        int[] menu = AppSettings.getMenuIds(activity);
        // index is the position of the id in menu, not of the button. It rises for disabled ids
        // too, so the last-item styling goes only to the id at menu.length - 1. For five ids that
        // is index 4, and if that id is disabled or has no case, no button gets the styling.
        int index = 0;
        for (int menuid : menu) {
            MenuItem menuItem = MenuItem.fromId(menuid);

            // Disabled items add nothing to the list but still advance index at the end of the
            // loop.
            if (AppSettings.isMenuItemEnabled(activity, menuItem)) {
                // An enabled item with no case here, such as Start, adds nothing.
                switch (menuItem) {
                    case Welcome:
                        // The view is inflated against container with attachToRoot false only to
                        // build default layout parameters. The next line replaces them with the
                        // LinearLayout params that menuList needs.
                        View view = menuInflater.inflate(R.layout.start_button_welcome, container, false);
                        view.setLayoutParams(layoutParams);

                        // If the button is missing, the inflated view gets no label or handler but
                        // is still added to the list below.
                        Button button_welcome = view.findViewById(R.id.activity_start_button_welcome);
                        if (button_welcome != null) {
                            String welcomeLabel = AppSettings.getMenuLabel(activity, MenuItem.Welcome);
                            // A target containing '#' marks a web page rather than the native
                            // screen.
                            String welcomeui = AppSettings.getMenuTarget(activity, MenuItem.Welcome);

                            // A web target gets the go drawable at the right end of the button.
                            // The left, top and bottom drawables are set to 0, which means none.
                            if (welcomeui.contains("#")) {
                                button_welcome.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);
                            }
                            // A null or empty configured label falls back to the localized
                            // category text.
                            if (welcomeLabel != null && !welcomeLabel.isEmpty()) {
                                button_welcome.setText(welcomeLabel);
                            } else {
                                button_welcome.setText(getCategoryLabel("category_welcome"));
                            }

                            // Setting VISIBLE overrides whatever visibility the inflated layout
                            // gives the button.
                            button_welcome.setVisibility(View.VISIBLE);

                            // The last id gets the applyLayout overload with the corner radius and
                            // the flags false, false, true, true. Every other button gets the
                            // overload without a radius.
                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_welcome, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_welcome, sideMargin, topMargin, alpha);
                            }

                            button_welcome.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The target is read again at click time instead of reusing
                                    // welcomeui, so the handler follows AppSettings as it stands
                                    // when pressed.
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Welcome);
                                    if (url.contains("#")) {
                                        // split cuts at each '#' and only the second piece is
                                        // opened, e.g. "a#b#c" gives a, b, c and opens "b". The
                                        // target needs text after the first '#' for segments[1] to
                                        // exist.
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // Any other target opens the native welcome screen.
                                        showWelcome();
                                    }
                                }
                            });
                        }

                        // Added after setup, so the list order follows the menu array.
                        menuList.addView(view);
                        break;
                    case Destinations:
                        // view was declared in the Welcome case. The switch body is one scope, so
                        // this case and the ones after it reassign view rather than declaring a
                        // new one.
                        view = menuInflater.inflate(R.layout.start_button_destinations, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_destinations = view.findViewById(R.id.activity_start_button_destinations);
                        if (button_destinations != null) {
                            String destinationLabel = AppSettings.getMenuLabel(activity, MenuItem.Destinations);
                            String destinationsUi = AppSettings.getMenuTarget(activity, MenuItem.Destinations);

                            // Same go-icon rule as the welcome button: the icon marks a web
                            // target.
                            if (destinationsUi.contains("#")) {
                                button_destinations.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (destinationLabel != null && !destinationLabel.isEmpty()) {
                                button_destinations.setText(destinationLabel);
                            } else {
                                button_destinations.setText(getCategoryLabel("category_destinations"));
                            }

                            button_destinations.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_destinations, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_destinations, sideMargin, topMargin, alpha);
                            }

                            button_destinations.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Destinations);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // The native destinations screen always opens with
                                        // argument 0.
                                        showDestinations();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Facilities:
                        view = menuInflater.inflate(R.layout.start_button_facilities, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_facilities = view.findViewById(R.id.activity_start_button_facilities);
                        if (button_facilities != null) {
                            String facilitiesLabel = AppSettings.getMenuLabel(activity, MenuItem.Facilities);
                            String facilitiesui = AppSettings.getMenuTarget(activity, MenuItem.Facilities);

                            // Same label, icon and last-item rules as the other buttons.
                            if (facilitiesui.contains("#")) {
                                button_facilities.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (facilitiesLabel != null && !facilitiesLabel.isEmpty()) {
                                button_facilities.setText(facilitiesLabel);
                            } else {
                                button_facilities.setText(getCategoryLabel("category_facilities"));
                            }

                            button_facilities.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_facilities, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_facilities, sideMargin, topMargin, alpha);
                            }

                            button_facilities.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Facilities);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native facilities screen.
                                        showFacilities();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Activities:
                        view = menuInflater.inflate(R.layout.start_button_activities, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_activities = view.findViewById(R.id.activity_start_button_activities);
                        if (button_activities != null) {
                            String activitiesLabel = AppSettings.getMenuLabel(activity, MenuItem.Activities);
                            String activitiesui = AppSettings.getMenuTarget(activity, MenuItem.Activities);

                            if (activitiesui.contains("#")) {
                                button_activities.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (activitiesLabel != null && !activitiesLabel.isEmpty()) {
                                button_activities.setText(activitiesLabel);
                            } else {
                                button_activities.setText(getCategoryLabel("category_activities"));
                            }

                            button_activities.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_activities, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_activities, sideMargin, topMargin, alpha);
                            }

                            button_activities.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Activities);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native activities list.
                                        showActivities();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Events:
                        view = menuInflater.inflate(R.layout.start_button_events, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_events = view.findViewById(R.id.activity_start_button_events);
                        if (button_events != null) {
                            String eventsLabel = AppSettings.getMenuLabel(activity, MenuItem.Events);
                            String eventsUi = AppSettings.getMenuTarget(activity, MenuItem.Events);

                            if (eventsUi.contains("#")) {
                                button_events.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (eventsLabel != null && !eventsLabel.isEmpty()) {
                                button_events.setText(eventsLabel);
                            } else {
                                button_events.setText(getCategoryLabel("category_events"));
                            }

                            button_events.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_events, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_events, sideMargin, topMargin, alpha);
                            }

                            button_events.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Events);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native events screen.
                                        showEvents();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Animatie:
                        view = menuInflater.inflate(R.layout.start_button_animatie, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_animatie = view.findViewById(R.id.activity_start_button_animatie);
                        if (button_animatie != null) {
                            String animatiLabel = AppSettings.getMenuLabel(activity, MenuItem.Animatie);
                            String animatiUi = AppSettings.getMenuTarget(activity, MenuItem.Animatie);

                            if (animatiUi.contains("#")) {
                                button_animatie.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (animatiLabel != null && !animatiLabel.isEmpty()) {
                                button_animatie.setText(animatiLabel);
                            } else {
                                button_animatie.setText(getCategoryLabel("category_animatie"));
                            }

                            button_animatie.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_animatie, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_animatie, sideMargin, topMargin, alpha);
                            }

                            button_animatie.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Animatie);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // The native action is showAnimation. Depending on Config
                                        // and the start page value, it opens one of the iframe
                                        // pages, the events screen, or nothing.
                                        showAnimation();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Complaints:
                        view = menuInflater.inflate(R.layout.start_button_complaints, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_complaints = view.findViewById(R.id.activity_start_button_complaints);
                        if (button_complaints != null) {
                            String complaintsLabel = AppSettings.getMenuLabel(activity, MenuItem.Complaints);
                            String complainsUi = AppSettings.getMenuTarget(activity, MenuItem.Complaints);

                            if (complainsUi.contains("#")) {
                                button_complaints.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (complaintsLabel != null && !complaintsLabel.isEmpty()) {
                                button_complaints.setText(complaintsLabel);
                            } else {
                                button_complaints.setText(getCategoryLabel("category_complaints"));
                            }

                            button_complaints.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_complaints, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_complaints, sideMargin, topMargin, alpha);
                            }

                            button_complaints.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Complaints);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native complaints screen.
                                        showComplaints();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case VideoImpression:
                        view = menuInflater.inflate(R.layout.start_button_videoimpression, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_video_impression = view.findViewById(R.id.activity_start_button_videos);
                        String videoLabel = AppSettings.getMenuLabel(activity, MenuItem.VideoImpression);
                        String videoUi = AppSettings.getMenuTarget(activity, MenuItem.VideoImpression);

                        if (videoUi.contains("#")) {
                            button_video_impression.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                        }

                        if (button_video_impression != null) {
                            if (videoLabel != null && !videoLabel.isEmpty()) {
                                button_video_impression.setText(videoLabel);
                            } else {
                                button_video_impression.setText(getCategoryLabel("category_videos"));
                            }

                            button_video_impression.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_video_impression, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_video_impression, sideMargin, topMargin, alpha);
                            }

                            button_video_impression.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.VideoImpression);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native videos screen.
                                        showVideos();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    // Plans has no target check and no go icon. Its button always starts
                    // PlanActivity.
                    case Plans:
                        view = menuInflater.inflate(R.layout.start_button_plans, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_plans = view.findViewById(R.id.activity_start_button_plans);
                        if (button_plans != null) {
                            String plansLabel = AppSettings.getMenuLabel(activity, MenuItem.Plans);

                            if (plansLabel != null && !plansLabel.isEmpty()) {
                                button_plans.setText(plansLabel);
                            } else {
                                button_plans.setText(getCategoryLabel("category_plans"));
                            }

                            button_plans.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_plans, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_plans, sideMargin, topMargin, alpha);
                            }

                            button_plans.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Starts a separate activity, so the start screen is not
                                    // removed.
                                    openPlanActivity();
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case MessageBoard:
                        view = menuInflater.inflate(R.layout.start_button_messageboard, container, false);
                        view.setLayoutParams(layoutParams);

                        // The message board button is looked up by the id
                        // activity_start_button_chat.
                        Button button_messageboard = view.findViewById(R.id.activity_start_button_chat);
                        String chatLabel = AppSettings.getMenuLabel(activity, MenuItem.MessageBoard);
                        String chatUi = AppSettings.getMenuTarget(activity, MenuItem.MessageBoard);

                        if (chatUi.contains("#")) {
                            button_messageboard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);
                        }

                        if (button_messageboard != null) {
                            if (chatLabel != null && !chatLabel.isEmpty()) {
                                button_messageboard.setText(chatLabel);
                            } else {
                                button_messageboard.setText(getCategoryLabel("category_chat"));
                            }

                            button_messageboard.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_messageboard, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_messageboard, sideMargin, topMargin, alpha);
                            }

                            button_messageboard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.MessageBoard);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens ChatFragment under TAG_CHAT.
                                        showMessageBoard();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Ordering:
                        view = menuInflater.inflate(R.layout.start_button_ordering, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_ordering = view.findViewById(R.id.activity_start_button_ordering);
                        if (button_ordering != null) {
                            String orderingLabel = AppSettings.getMenuLabel(activity, MenuItem.Ordering);
                            String orderingUi = AppSettings.getMenuTarget(activity, MenuItem.Ordering);

                            if (orderingUi.contains("#")) {
                                button_ordering.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);
                            }

                            if (orderingLabel != null && !orderingLabel.isEmpty()) {
                                button_ordering.setText(orderingLabel);
                            } else {
                                button_ordering.setText(getCategoryLabel("category_ordering"));
                            }

                            button_ordering.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_ordering, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_ordering, sideMargin, topMargin, alpha);
                            }

                            button_ordering.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Ordering);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native ordering screen.
                                        showOrdering();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case BulletinBoard:
                        view = menuInflater.inflate(R.layout.start_button_bulletinboard, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_bulletinboard = view.findViewById(R.id.activity_start_button_bulletinboard);

                        if (button_bulletinboard != null) {
                            String bulletinLabel = AppSettings.getMenuLabel(activity, MenuItem.BulletinBoard);
                            String bulletinboardUi = AppSettings.getMenuTarget(activity, MenuItem.BulletinBoard);

                            if (bulletinboardUi.contains("#")) {
                                button_bulletinboard.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (bulletinLabel != null && !bulletinLabel.isEmpty()) {
                                button_bulletinboard.setText(bulletinLabel);
                            } else {
                                button_bulletinboard.setText(getCategoryLabel("category_bulletinboard"));
                            }

                            button_bulletinboard.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_bulletinboard, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_bulletinboard, sideMargin, topMargin, alpha);
                            }

                            button_bulletinboard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.BulletinBoard);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native bulletin board
                                        // screen.
                                        showBulletinBoard();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Camera:
                        view = menuInflater.inflate(R.layout.start_button_camera, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_camera = view.findViewById(R.id.activity_start_button_camera);
                        if (button_camera != null) {
                            String cameraLabel = AppSettings.getMenuLabel(activity, MenuItem.Camera);
                            String cameraUi = AppSettings.getMenuTarget(activity, MenuItem.Camera);

                            if (cameraUi.contains("#")) {
                                button_camera.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (cameraLabel != null && !cameraLabel.isEmpty()) {
                                button_camera.setText(cameraLabel);
                            } else {
                                button_camera.setText(getCategoryLabel("category_camera"));
                            }

                            button_camera.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_camera, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_camera, sideMargin, topMargin, alpha);
                            }

                            button_camera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Camera);
                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' opens the native camera screen.
                                        showCamera();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Editoo:
                        view = menuInflater.inflate(R.layout.start_button_editoo, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_editoo = view.findViewById(R.id.activity_start_button_editoo);
                        if (button_editoo != null) {
                            String editooLabel = AppSettings.getMenuLabel(activity, MenuItem.Editoo);
                            String editooUi = AppSettings.getMenuTarget(activity, MenuItem.Editoo);

                            if (editooUi.contains("#")) {
                                button_editoo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.go, 0);

                            }

                            if (editooLabel != null && !editooLabel.isEmpty()) {
                                button_editoo.setText(editooLabel);
                            } else {
                                button_editoo.setText(getCategoryLabel("category_editoo"));
                            }

                            button_editoo.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_editoo, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_editoo, sideMargin, topMargin, alpha);
                            }

                            button_editoo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String url = AppSettings.getMenuTarget(activity, MenuItem.Editoo);

                                    if (url.contains("#")) {
                                        String[] segments = url.split("#");
                                        showPage(segments[1]);
                                    } else {
                                        // A target without '#' builds the Editoo album address
                                        // from Config and opens it.
                                        showEditoo();
                                    }
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                    case Variable:
                        view = menuInflater.inflate(R.layout.start_button_editoo, container, false);
                        view.setLayoutParams(layoutParams);

                        Button button_variable = view.findViewById(R.id.activity_start_button_variable);
                        if (button_variable != null) {
                            // The Variable label is used as configured, with no category fallback,
                            // and no '#' check or go icon is applied.
                            button_variable.setText(AppSettings.getMenuLabel(activity, MenuItem.Variable));
                            button_variable.setVisibility(View.VISIBLE);

                            if (index == menu.length - 1) {
                                ButtonUtils.applyLayout(button_variable, sideMargin, topMargin, radius, alpha, false, false, true, true);
                            } else {
                                ButtonUtils.applyLayout(button_variable, sideMargin, topMargin, alpha);
                            }

                            button_variable.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // showVariable chooses between the native screen and the
                                    // configured URL itself, at click time.
                                    showVariable();
                                }
                            });
                        }

                        menuList.addView(view);
                        break;
                }
            }

            // Advances for every id, including disabled ones and ids with no case, so it always
            // equals the id's position in menu.
            index++;
        }

        // Runs only when the menu list exists, after every button has been added.
        MainActivity.applyLanguage(activity, activity);

        return rootView;
    }
    // endregion
}
