/*
 * Drives MainActivity under Robolectric by clicking RadioGroup children, then checks the four tab
 * fragments through their WebView shadows. The checks cover which page view is visible, which
 * address was loaded last, and the history steps taken. Shadow calls push history entries and call
 * WebViewClient callbacks directly, so no real network load is needed. Each test starts from a
 * fresh, resumed activity built in start.
 */
package com.example.znjt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * PAGES[i] is the address expected for tabs()[i] and for the i-th button.
     */
    private static final String[] PAGES = {Constans.MAIN_ONE, Constans.MAIN_TWO, Constans.MAIN_THREE, Constans.MAIN_FOUR};
    /**
     * Differs from every tab page, so a later load of a tab page is seen as a reload and not a
     * stale value.
     */
    private static final String OTHER = "http://m.mall.example/other";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs the lifecycle up to resume, so the first tab is already showing when a test
        // begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void tappingATabShowsItsPageAndHidesTheOneBefore() {
        WebView first = tabs()[0].mWebView;
        assertEquals(0, shownTab());
        for (int i : new int[] {1, 2, 3, 0}) {
            tap(i);
            assertEquals(i, shownTab());
        }
        // The same WebView after a full round of taps shows the tab was hidden and shown, not
        // rebuilt.
        assertSame(first, tabs()[0].mWebView);
    }

    @Test
    public void aRecreateKeepsTheTabAndBackActsOnIt() {
        tap(1);
        tap(2);
        // Rebuilds the activity and its fragments. The test expects the restored check on the
        // third button to show tab 2, and back to act on the new fragment's WebView.
        controller.recreate();
        activity = controller.get();
        assertEquals(R.id.rb_three, ((RadioGroup) activity.findViewById(R.id.rb_rg)).getCheckedRadioButtonId());
        assertEquals(2, shownTab());
        WebView page = tabs()[2].mWebView;
        // Two entries give the page a step back, so back must be consumed by exactly one goBack.
        shadowOf(page).pushEntryToHistory(PAGES[2]);
        shadowOf(page).pushEntryToHistory(OTHER);
        assertTrue(pressBack());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }

    @Test
    public void eachTabLoadsItsOwnPageWithJavaScript() {
        assertEquals(PAGES[0], loadedUrl(0));
        for (int i = 1; i < 4; i++) {
            tap(i);
            assertEquals(PAGES[i], loadedUrl(i));
        }
        for (WapFragment tab : tabs()) {
            assertTrue(tab.mWebView.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void laterTapsLoadTheTabsPageAgain() {
        tap(1);
        for (int i : new int[] {0, 1}) {
            // Loading OTHER first means only a tap that loads the tab's page again can make the
            // next assertion pass. Tab 0 is tapped while tab 1 is showing, then tab 1 while tab 0
            // is showing.
            tabs()[i].mWebView.loadUrl(OTHER);
            tap(i);
            assertEquals(PAGES[i], loadedUrl(i));
        }
    }

    @Test
    public void backStepsThroughTheCurrentTabsHistoryThenMovesTheAppToTheBackground() {
        tap(1);
        WebView page = tabs()[1].mWebView;
        shadowOf(page).pushEntryToHistory(PAGES[1]);
        shadowOf(page).pushEntryToHistory(OTHER);
        assertTrue(pressBack());
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(shadowOf(activity).isTaskMovedToBack());

        // The one step back is used up, so this press must not call goBack again. It should move
        // the task to the back without finishing the activity.
        pressBack();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loadingDialogShowsWhileAPageLoads() {
        WebView page = tabs()[0].mWebView;
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The client's callbacks are called directly to stand for a page starting and finishing.
        client.onPageStarted(page, PAGES[0], null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While a dialog is showing, createDialog is expected to return that same dialog.
        assertSame(dialog, MyProgressDialog.createDialog(activity));
        // The back key must not cancel the loading dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        client.onPageFinished(page, PAGES[0]);
        assertFalse(dialog.isShowing());
        // After the dismiss, a new dialog is expected.
        assertNotSame(dialog, MyProgressDialog.createDialog(activity));
    }

    private WapFragment[] tabs() {
        return new WapFragment[] {activity.mFirstFragment, activity.mSecondFragment, activity.mThirdFragment, activity.mFourthFragment};
    }

    private void tap(int index) {
        ((RadioGroup) activity.findViewById(R.id.rb_rg)).getChildAt(index).performClick();
    }

    private String loadedUrl(int index) {
        return shadowOf(tabs()[index].mWebView).getLastLoadedUrl();
    }

    /** The tab whose page is the only one showing in the content frame. */
    private int shownTab() {
        ViewGroup content = activity.findViewById(R.id.fl_content);
        List<View> pages = new ArrayList<View>();
        for (WapFragment tab : tabs()) {
            // A tab that was never shown has no view, and its entry here is null.
            pages.add(tab.getView());
        }
        int shown = -1;
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A visible child that belongs to no tab gives -1.
                shown = pages.indexOf(content.getChildAt(i));
                count++;
            }
        }
        // Fails if hiding left two pages visible, or none.
        assertEquals("pages showing", 1, count);
        return shown;
    }

    /** Presses and releases the back key; tells whether the press was consumed. */
    private boolean pressBack() {
        boolean consumed = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Only the down event's result is returned, since that is the event the activity consumes.
        return consumed;
    }
}
