/*
 * Opens FuncBasic from the home screen's drawer and picks topics by spinner position, checking
 * which text views (T1 to T5) and code views are filled. Position 5 fills all five texts and all
 * four code views from interleaved dt_for strings. Position 6 fills only T1 and the first code
 * view. Positions 45, 59 and 60 check that the code view holds the call and none of T1's lines.
 */
package com.valtetra.pkkq.arduinobasic;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The function reference, opened from the home screen's drawer: a topic fills the texts and code views it uses. */
@RunWith(RobolectricTestRunner.class)
public class FuncBasicTest {
    /**
     * Code views and text views in screen order; the loops pair index i with the i-th string of
     * each topic.
     */
    private static final int[] CODE = {R.id.highlight_view, R.id.highlight_view2, R.id.highlight_view3, R.id.highlight_view4};
    private static final int[] TEXT = {R.id.T1, R.id.T2, R.id.T3, R.id.T4, R.id.T5};

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static String text(FuncBasic page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The code view shows every line of the code (its own format around them may vary). */
    private static void assertShowsCode(FuncBasic page, int id, int code) {
        assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        String shown = text(page, id);
        // Each line of the resource must appear somewhere in the shown text; the order of the
        // lines is not checked.
        for (String line : page.getString(code).split("\n")) {
            assertTrue(line + " in " + shown, shown.contains(line));
        }
    }

    @Test
    public void topicFillsTheViewsItUsesAndHidesTheOthers() {
        MainActivity home = Users.home("Thu Func");
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_hamcoban, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FuncBasic.class.getName(), intent.getComponent().getClassName());
        FuncBasic page = Robolectric.buildActivity(FuncBasic.class, intent).setup().get();
        Users.idle();
        Spinner spinner = page.findViewById(R.id.spinner);

        // Positions index the spinner's entries, so reordering the entries changes which topic
        // each number picks.
        spinner.setSelection(5);
        Users.idle();
        // The for topic alternates text and code strings: dt_for, dt_for2, dt_for4 and on go to T1
        // to T5, while dt_for1, dt_for3 and on go to the four code views.
        int[] forTexts = {R.string.dt_for, R.string.dt_for2, R.string.dt_for4, R.string.dt_for6, R.string.dt_for8};
        int[] forCode = {R.string.dt_for1, R.string.dt_for3, R.string.dt_for5, R.string.dt_for7};
        for (int i = 0; i < TEXT.length; i++) {
            assertEquals(page.getString(forTexts[i]), text(page, TEXT[i]));
        }
        for (int i = 0; i < CODE.length; i++) {
            assertShowsCode(page, CODE[i], forCode[i]);
        }

        spinner.setSelection(6);
        Users.idle();
        assertEquals(page.getString(R.string.dt_while), text(page, R.id.T1));
        // Texts that a topic doesn't use must be emptied, not left over from the for topic shown
        // before.
        for (int i = 1; i < TEXT.length; i++) {
            assertEquals("", text(page, TEXT[i]));
        }
        assertShowsCode(page, R.id.highlight_view, R.string.dt_while1);
        for (int i = 1; i < CODE.length; i++) {
            // Unused code views are INVISIBLE, so they keep their space, rather than GONE.
            assertEquals(View.INVISIBLE, page.findViewById(CODE[i]).getVisibility());
        }

        // analogWrite(), randomSeed() and random() each show their own code, apart from their text.
        Object[][] topics = {{45, "analogWrite("}, {59, "randomSeed("}, {60, "random("}};
        for (Object[] topic : topics) {
            spinner.setSelection((Integer) topic[0]);
            Users.idle();
            String code = text(page, R.id.highlight_view);
            assertTrue(code, code.contains((String) topic[1]));
            // No line of T1's text may appear in the code view, so the text and the code stay
            // apart.
            for (String line : text(page, R.id.T1).split("\n")) {
                assertFalse(line, code.contains(line));
            }
        }
    }
}
