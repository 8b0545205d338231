/*
 * Drives the home screen as a signed-in user and checks what each control starts. Every test first
 * gets a home screen from Users.home. It then taps a FAB button, a drawer item, a bottom-bar item,
 * the back key or a toolbar item. Finally it inspects the intents Robolectric records for the
 * activity, or the toast and finishing state. The start queue is consumed in order, so each check
 * reads the intent its own tap produced.
 */
package com.valtetra.pkkq.arduinobasic;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.auth.FirebaseAuth;
import com.valtetra.pkkq.arduinobasic.AboutProgram.About;
import com.valtetra.pkkq.arduinobasic.CalculateResistor.CalculatorResistor;
import com.valtetra.pkkq.arduinobasic.Donate.Donate;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs: the FAB menu, share, back and the options menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * FirebaseAuth.getInstance() is shared across tests in the process, so signing out here keeps
     * a session from an earlier test from reaching this one before Users.home signs in again.
     */
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the recorded queue, so calling
     * this after each click reads that click's start and not an earlier one.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fabMenuOpensCalculatorDonateAndAbout() {
        MainActivity home = Users.home("Tuấn");
        ((FloatingActionMenu) home.findViewById(R.id.fab)).open(false);
        // fab1, fab2 and fab3 are checked in this order because each startedClass call consumes
        // one intent; a tap that started nothing would shift every later comparison.
        home.findViewById(R.id.fab1).performClick();
        assertEquals(CalculatorResistor.class.getName(), startedClass(home));
        home.findViewById(R.id.fab2).performClick();
        assertEquals(Donate.class.getName(), startedClass(home));
        home.findViewById(R.id.fab3).performClick();
        assertEquals(About.class.getName(), startedClass(home));
    }

    /**
     * The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT, so the type, subject and
     * text are read from that inner intent. Subject and text are compared with the resources of
     * the activity passed in, which is either the home screen or the lesson.
     */
    private static void assertShareChooser(Intent chooser, Activity activity) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.ShareNamApp), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.shareText), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void drawerAndLessonBarShareTheApp() {
        MainActivity home = Users.home("Tuấn");
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Flags 0 runs the item's handler as a plain tap would.
        drawer.performIdentifierAction(R.id.nav_share, 0);
        assertShareChooser(shadowOf(home).getNextStartedActivity(), home);

        drawer.performIdentifierAction(R.id.nav_dongxoaychieu, 0);
        // The lesson is built from the intent the drawer recorded, so it gets whatever extras the
        // home screen put on it.
        ElectricBasic3 lesson = Robolectric.buildActivity(ElectricBasic3.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs tasks the lesson posted during setup before its bottom bar is tapped.
        Users.idle();
        BottomNavigationView bar = lesson.findViewById(R.id.navigationElectric3);
        bar.findViewById(R.id.share).performClick();
        assertShareChooser(shadowOf(lesson).getNextStartedActivity(), lesson);
    }

    @Test
    @Config(instrumentedPackages = "com.valtetra.pkkq.arduinobasic")
    public void backTwiceWithinASecondLeaves() {
        MainActivity home = Users.home("Tuấn");
        // back_pressed is static and System.currentTimeMillis follows the simulated clock only in instrumented
        // classes (hence @Config): press a day after any earlier press, as every test's clock starts alike.
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        home.onBackPressed();
        assertEquals("Nhấn thêm để thoát", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 1500 ms after the first press is outside the one-second window, so this press is treated
        // as a new first press: it shows the toast again and the screen stays open.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        // Clears the first toast, so the next assertion can only pass on a toast raised by this
        // press.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals("Nhấn thêm để thoát", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 500 ms after the second press is inside the window, so the third press finishes the
        // activity.
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void optionsMenuShowsSettingsAndConsumesIt() {
        MainActivity home = Users.home("Tuấn");
        Menu options = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(options.findItem(R.id.action_settings));
        // performIdentifierAction returns true only when the selection was handled, so this checks
        // that the settings item is consumed, not merely present.
        assertTrue(options.performIdentifierAction(R.id.action_settings, 0));
    }
}
