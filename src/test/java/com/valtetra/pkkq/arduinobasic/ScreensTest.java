/*
 * Walks the screens reachable from the home screen and checks that each one opens with real
 * content. The drawer test taps every item in turn and waits for the drawer to close. It then
 * follows the recorded intent with Users.follow and gathers the visible text through shown. The
 * boards test repeats this for each row of the boards list and also checks that the link TextViews
 * carry clickable URL spans. The step-list test compares the adapter's rows with the string arrays
 * and their text colours.
 */
package com.valtetra.pkkq.arduinobasic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoDue;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoLeonardo;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoMega;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoNano;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoProMicro;
import com.valtetra.pkkq.arduinobasic.AboutArduino.ArduinoProMini;
import com.valtetra.pkkq.arduinobasic.AboutProgram.About;
import com.valtetra.pkkq.arduinobasic.ActivitySlide.SlideMain;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.*;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.StepByStep.Activity_ListView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens a user reaches from the home screen: the drawer's items, the boards list and the step list. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Lets the drawer's slide run to its end: time passes and the screen is drawn, as on a device. */
    private static void settle(Activity activity) {
        // The draw calls need a canvas to draw into, so a 320×480 bitmap gives them one. Ten
        // rounds of 100 ms add up to one second of simulated time, with a frame drawn after each
        // step so the drawer's slide advances.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
        Users.idle();
    }

    /** The text of every shown TextView under view. */
    private static String shown(View view) {
        // A shown TextView yields its text plus a newline, a ViewGroup yields its children's text
        // in child order, and any other view yields "". A TextView that is not shown therefore
        // adds nothing.
        if (view instanceof TextView && view.isShown()) return ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    @Test
    public void eachDrawerItemOpensItsScreenAndClosesTheDrawer() {
        MainActivity home = Users.home("Lan Chi");
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        NavigationView nav = home.findViewById(R.id.nav_view);
        // items and screens are parallel arrays of 15 entries: the item at index i must open the
        // class at the same index, and adding an item means adding its class at the same position.
        int[] items = {R.id.nav_home, R.id.nav_AboutArduino, R.id.nav_hamcoban, R.id.nav_nguon1chieu,
                R.id.nav_dientutruong, R.id.nav_dongxoaychieu, R.id.nav_dientro, R.id.nav_tudien, R.id.nav_cuoncam,
                R.id.nav_bandan, R.id.nav_tranbjt, R.id.nav_fet, R.id.nav_thyristor, R.id.nav_step, R.id.nav_read};
        Class<?>[] screens = {MainActivity.class, SlideMain.class, FuncBasic.class, ElectricBasic1.class,
                ElectricBasic2.class, ElectricBasic3.class, ElectricBasic4.class, ElectricBasic5.class,
                ElectricBasic6.class, ElectricBasic7.class, ElectricBasic8.class, ElectricBasic9.class,
                ElectricBasic10.class, Activity_ListView.class, About.class};
        for (int i = 0; i < items.length; i++) {
            // Opened without animation, so isDrawerOpen is already true before the item is
            // selected.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            assertTrue(home.onNavigationItemSelected(nav.getMenu().findItem(items[i])));
            settle(home);
            // Checked after settle, because closing the drawer is animated and only ends once
            // simulated time has passed.
            assertFalse(screens[i].getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
            if (i == 0) {
                // peekNextStartedActivity leaves the intent in the queue, so Users.follow below
                // still finds it. The home item is expected to carry exactly
                // FLAG_ACTIVITY_CLEAR_TOP and no other flag.
                assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, shadowOf(home).peekNextStartedActivity().getFlags());
            }
            // follow consumes the recorded intent, checks its class and builds that screen, so the
            // next round starts with an empty queue.
            Activity screen = Users.follow(home, screens[i]);
            String text = shown(screen.findViewById(android.R.id.content));
            // More than 40 characters of visible text, after trimming, is taken as the sign that
            // the screen filled its content; the failure message includes the text that was found.
            assertTrue(screens[i].getSimpleName() + " shows " + text, text.trim().length() > 40);
        }
    }

    /** Each board of the list opens its page, whose links respond to taps. */
    @Test
    public void eachBoardOfTheListOpensItsPage() {
        MainActivity home = Users.home("Quang Huy");
        Activity slide = Users.page(home, R.id.nav_AboutArduino, null, SlideMain.class);
        ListView list = slide.findViewById(R.id.listBoard);
        // names, boards and links are parallel by index. Each links row lists the link TextView
        // ids of that board's page, so the rows differ in length.
        String[] names = {"Arduino Due", "Arduino Leonardo", "Arduino Mega", "Arduino Nano", "Arduino Pro Micro", "Arduino Pro Mini"};
        Class<?>[] boards = {ArduinoDue.class, ArduinoLeonardo.class, ArduinoMega.class, ArduinoNano.class,
                ArduinoProMicro.class, ArduinoProMini.class};
        int[][] links = {{R.id.TVlinkDue1, R.id.TVlinkDue2, R.id.TVlinkDue3},
                {R.id.TVlinkLenonardo1, R.id.TVlinkLenonardo2, R.id.TVlinkLenonardo3, R.id.TVlinkLenonardo4},
                {R.id.TVlinkMega1, R.id.TVlinkMega2, R.id.TVlinkMega3, R.id.TVlinkMega4, R.id.TVlinkMega5},
                {R.id.TVlink1, R.id.TVlink2, R.id.TVlink3, R.id.TVlink5},
                {R.id.TVlinkProMicro1, R.id.TVlinkProMicro2, R.id.TVlinkProMicro3},
                {R.id.TVlinkPro1, R.id.TVlinkPro2}};
        for (int i = 0; i < names.length; i++) {
            // The row is found by its text, not its position, so reordering the list does not
            // break the test. performItemClick returns false when no item-click listener took the
            // click.
            assertTrue(names[i], shadowOf(list).performItemClick(shadowOf(list).findIndexOfItemContainingText(names[i])));
            Activity board = Users.follow(slide, boards[i]);
            assertTrue(shown(board.findViewById(android.R.id.content)).length() > 40);
            for (int id : links[i]) {
                TextView link = board.findViewById(id);
                String at = names[i] + " " + board.getResources().getResourceEntryName(id);
                // A link needs both LinkMovementMethod, so taps reach the spans, and at least one
                // URLSpan in its text. at names the board and the view's resource entry, so a
                // failure shows which link broke.
                assertTrue(at, link.getMovementMethod() instanceof LinkMovementMethod);
                Spanned text = (Spanned) link.getText();
                assertTrue(at, text.getSpans(0, text.length(), URLSpan.class).length > 0);
            }
        }
    }

    @Test
    public void stepListShowsEachStepWithItsDescriptionInTheRowsColour() {
        MainActivity home = Users.home("Bao Ngoc");
        Activity steps = Users.page(home, R.id.nav_step, null, Activity_ListView.class);
        ListView list = steps.findViewById(R.id.listStep);
        String[] names = steps.getResources().getStringArray(R.array.step_names);
        String[] descriptions = steps.getResources().getStringArray(R.array.step_discrises);
        assertEquals(names.length, list.getCount());
        // getChildCount above zero shows that rows were actually laid out, not only counted by the
        // adapter.
        assertTrue(list.getChildCount() > 0);
        int previous = 0;
        for (int i = 0; i < names.length; i++) {
            // Passing null as convertView makes the adapter build a fresh row for each index, so
            // no recycled row can carry over a colour.
            View row = list.getAdapter().getView(i, null, list);
            TextView name = row.findViewById(R.id.textName);
            TextView description = row.findViewById(R.id.textDiscrise);
            assertEquals(names[i], name.getText().toString());
            assertEquals(descriptions[i], description.getText().toString());
            // Name and description in one row must share a colour, while neighbouring rows must
            // differ. Because previous starts at 0, the first row's colour must also not be 0,
            // which is fully transparent black.
            assertEquals(name.getCurrentTextColor(), description.getCurrentTextColor());
            assertNotEquals(previous, name.getCurrentTextColor());
            previous = name.getCurrentTextColor();
        }
    }
}
