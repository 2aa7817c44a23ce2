/*
 * Robolectric tests drive the app as a user would: start it from the launcher intent, tap a row of
 * the index, follow the intent that tap starts into SimpleActivity, then click its buttons and
 * menu items. Each page is checked against the asset files set<N>title.txt and set<N>fact.txt, one
 * quote per line. launch feeds choose, assertPage reads both files through lines, and assertWalk
 * repeats assertPage over a whole set. Toast checks read only the latest toast, so each check
 * follows the action that should show it.
 */
package com.prileno.sports.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class SportsQuotesTest {

    // The app as Android starts it: the launcher intent's activity
    static Dungeons launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher class is not an Activity, and the cast below fails
        // unless the launcher opens Dungeons, so this also checks which activity starts the app.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate and resume, so the list and its adapter exist
        // when the caller reads them.
        return (Dungeons) Robolectric.buildActivity(start, launcher).setup().get();
    }

    // Choose a row of the index and follow the intent it starts
    static ActivityController<SimpleActivity> choose(Dungeons index, int row) {
        // The click reaches Dungeons.onListItemClick with this row as position, which starts
        // SimpleActivity.
        shadowOf(index.getListView()).performItemClick(row);
        // getNextStartedActivity returns null if nothing was started, and the next line then
        // throws.
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SimpleActivity.class, next).setup();
    }

    static List<String> lines(String asset) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            // The \A delimiter makes Scanner return the whole stream as one token; split drops
            // trailing empty strings, so a final newline adds no quote, and line k is quote k,
            // counted from 0.
            return Arrays.asList(new Scanner(in, "UTF-8").useDelimiter("\\A").next().split("\n"));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean enabled(Activity a, int id) {
        return a.findViewById(id).isEnabled();
    }

    // Asserts the page shows quote k of the set, and the Next/Previous states
    static void assertPage(Activity a, int set, int k, boolean next, boolean prev) throws Exception {
        // set is counted from 1, as in the asset names, while k is counted from 0.
        assertEquals(lines("set" + set + "title.txt").get(k), text(a, R.id.textviewt));
        assertEquals(lines("set" + set + "fact.txt").get(k), text(a, R.id.textview1));
        assertEquals("Next", next, enabled(a, R.id.Next));
        assertEquals("Previous", prev, enabled(a, R.id.Previous));
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    // From quote k of an n-quote set, Next shows each following quote up to the last, then
    // Previous each one before it down to the first
    static void assertWalk(Activity a, int set, int k, int n) throws Exception {
        // Example with k=0 and n=7: Next goes to quotes 1 to 6, and Next is disabled only on 6;
        // Previous then goes from 5 down to 0, and Previous is disabled only on 0.
        for (int i = k + 1; i < n; i++) {
            click(a, R.id.Next);
            assertPage(a, set, i, i < n - 1, true);
        }
        // Starts at n-2 because the first loop always ends on the last quote, n-1; if k is already
        // n-1, the first loop is skipped.
        for (int i = n - 2; i >= 0; i--) {
            click(a, R.id.Previous);
            assertPage(a, set, i, true, i > 0);
        }
    }

    @Test
    public void startShowsTheIndexOfFiveSets() throws Exception {
        ListView list = launch().getListView();
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++)
            assertEquals("Set " + (i + 1), list.getAdapter().getItem(i));
    }

    @Test
    public void choosingASetShowsItsFirstQuote() throws Exception {
        // Row 2 holds "Set 3", so its pages come from the set3 assets.
        SimpleActivity page = choose(launch(), 2).get();
        assertEquals("Set 3", page.getIntent().getStringExtra("Selection"));
        assertPage(page, 3, 0, true, false);
    }

    @Test
    public void nextWalksToTheLastQuoteAndPreviousBackToTheFirst() throws Exception {
        SimpleActivity page = choose(launch(), 3).get();
        assertWalk(page, 4, 0, lines("set4fact.txt").size());
        // Only the latest toast is read, after the walk has come back to the first quote.
        assertEquals("Tap Menu-->Index to Select Other Topics", ShadowToast.getTextOfLatestToast());
    }

    // SimpleActivity's menu items, in the order it adds them
    static final int INDEX = 1, HELP = 2, BOOKMARK = 3, GOTO = 4;

    static void menu(Activity a, int item) {
        // The item is found by id, so these constants must match the ids SimpleActivity gives its
        // menu items.
        shadowOf(a).clickMenuItem(item);
    }

    @Test
    public void menuIndexOpensTheIndexWhereAnotherSetCanBeChosen() throws Exception {
        SimpleActivity page = choose(launch(), 2).get();
        menu(page, INDEX);
        assertEquals("You Selected Index", ShadowToast.getTextOfLatestToast());
        Intent index = shadowOf(page).getNextStartedActivity();
        assertEquals(Dungeons.class.getName(), index.getComponent().getClassName());
        // Dungeons passes this extra to setSelection, so the index opens on row 0.
        assertEquals(0, index.getIntExtra("index", -1));
        Dungeons list = (Dungeons) Robolectric.buildActivity(Dungeons.class, index).setup().get();
        assertPage(choose(list, 0).get(), 1, 0, true, false);
    }

    @Test
    public void helpRefusesBookMarkUntilOkOrGoToBringsThePageBack() throws Exception {
        SimpleActivity page = choose(launch(), 1).get();
        click(page, R.id.Next);
        menu(page, BOOKMARK);
        assertEquals("Page Bookmarked", ShadowToast.getTextOfLatestToast());
        menu(page, HELP);
        // Help replaces the page layout: OK is present and Next is gone.
        assertTrue(page.findViewById(R.id.OK) != null && page.findViewById(R.id.Next) == null);
        menu(page, BOOKMARK);
        assertEquals("Scroll Down & click OK", ShadowToast.getTextOfLatestToast());
        click(page, R.id.OK);
        // OK brings back the quote shown before Help (quote 1 of set 2), with both buttons
        // enabled.
        assertPage(page, 2, 1, true, true);
        click(page, R.id.Next);
        menu(page, HELP);
        click(page, R.id.OK);
        assertPage(page, 2, 2, false, true);
        menu(page, HELP);
        // GoTo from Help shows the bookmarked quote 1, not quote 2, which was on screen before
        // Help.
        menu(page, GOTO);
        assertPage(page, 2, 1, true, true);
        assertWalk(page, 2, 1, 3);
        menu(page, BOOKMARK);
        assertEquals("Page Bookmarked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goToWithoutABookmarkStaysOnThePage() throws Exception {
        SimpleActivity page = choose(launch(), 0).get();
        menu(page, GOTO);
        assertEquals("No Bookmark found. Leaving you in the same screen", ShadowToast.getTextOfLatestToast());
        assertPage(page, 1, 0, true, false);
    }

    @Test
    public void backMovesTheAppToTheBackground() throws Exception {
        SimpleActivity page = choose(launch(), 0).get();
        // Back moves the task to the background and does not finish the activity.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(page).isTaskMovedToBack());
        assertFalse(page.isFinishing());
    }

    // Bookmarks on set 4 (7 quotes): the first quote of the set just opened, the first reached
    // with Previous, a middle one reached with Previous, and the last. After pauses, and again
    // after the app is started on set 2 (3 quotes), GoTo BookMark shows that quote, and Next
    // and Previous walk set 4 from it, one quote a tap, to its own ends.
    @Test
    public void bookmarkSurvivesPausesAndARestartOnAnotherSet() throws Exception {
        int n = lines("set4fact.txt").size();
        List<String> titles = lines("set4title.txt");
        // {1,1} marks quote 0 reached with Previous, {3,1} marks quote 2, and {n-1,0} marks the
        // last quote.
        int[][] marks = { { 0, 0 }, { 1, 1 }, { 3, 1 }, { n - 1, 0 } };	// Next taps, then Previous taps
        for (int[] mark : marks) {
            ActivityController<SimpleActivity> controller = choose(launch(), 3);
            SimpleActivity page = controller.get();
            for (int i = 0; i < mark[0]; i++) click(page, R.id.Next);
            for (int i = 0; i < mark[1]; i++) click(page, R.id.Previous);
            // This assumes the titles of set 4 are distinct, so indexOf finds the quote shown.
            int shown = titles.indexOf(text(page, R.id.textviewt));
            // The button states are read before bookmarking, so GoTo must also restore which
            // buttons are enabled.
            boolean next = enabled(page, R.id.Next), prev = enabled(page, R.id.Previous);
            menu(page, BOOKMARK);
            controller.pause().resume().pause().resume();
            menu(page, GOTO);
            assertPage(page, 4, shown, next, prev);

            // The first page is paused before a new launch, as when the user leaves the app; set 2
            // is then opened, yet GoTo must show the set 4 quote.
            controller.pause();
            SimpleActivity other = choose(launch(), 1).get();
            menu(other, GOTO);
            assertPage(other, 4, shown, next, prev);
            assertWalk(other, 4, shown, n);
        }
    }
}
