package com.prileno.sports.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (Dungeons) Robolectric.buildActivity(start, launcher).setup().get();
    }

    // Choose a row of the index and follow the intent it starts
    static ActivityController<SimpleActivity> choose(Dungeons index, int row) {
        shadowOf(index.getListView()).performItemClick(row);
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SimpleActivity.class, next).setup();
    }

    static List<String> lines(String asset) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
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
        assertEquals(lines("set" + set + "title.txt").get(k), text(a, R.id.textviewt));
        assertEquals(lines("set" + set + "fact.txt").get(k), text(a, R.id.textview1));
        assertEquals("Next", next, enabled(a, R.id.Next));
        assertEquals("Previous", prev, enabled(a, R.id.Previous));
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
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
        SimpleActivity page = choose(launch(), 2).get();
        assertEquals("Set 3", page.getIntent().getStringExtra("Selection"));
        assertPage(page, 3, 0, true, false);
    }

    @Test
    public void nextWalksToTheLastQuoteAndPreviousBackToTheFirst() throws Exception {
        SimpleActivity page = choose(launch(), 3).get();
        int n = lines("set4fact.txt").size();
        for (int k = 1; k < n; k++) {
            click(page, R.id.Next);
            assertPage(page, 4, k, k < n - 1, true);
        }
        assertEquals("Tap Menu-->Index to Select Other Topics", ShadowToast.getTextOfLatestToast());
        while (enabled(page, R.id.Previous))
            click(page, R.id.Previous);
        assertPage(page, 4, 0, true, false);
    }
}
