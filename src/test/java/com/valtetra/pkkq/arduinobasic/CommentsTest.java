/*
 * Checks the comment screens end to end against Firestore. A comment posted from a page's cmt tab
 * shows in the list with the writer's name, clears the editor, is still listed when the screen is
 * opened again, and is stored under that page's own collection and document. A table of ten pages
 * checks that no page lists another page's note, and a blank comment is refused. Texts carry
 * System.nanoTime so that each run's notes differ from any already stored.
 */
package com.valtetra.pkkq.arduinobasic;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valtetra.pkkq.arduinobasic.AboutArduino.*;
import com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino.*;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.*;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.CommentElectric.*;
import com.valtetra.pkkq.arduinobasic.FuncBasic.CommentFunc;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The comment screens behind the cmt tab of the function reference, the six boards and lessons 3 to 5. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Each test starts with no user signed in; the name passed to Users.home is the one the tests
     * then expect on their rows.
     */
    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    /** Taps the page's cmt tab and opens the comment screen it starts. */
    private static Activity comments(Activity page, Class<?> expected) {
        page.findViewById(R.id.cmt).performClick();
        Users.idle();
        return Users.follow(page, expected);
    }

    private static void post(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.editComment)).setText(text);
        screen.findViewById(R.id.btnSend).performClick();
        Users.idle();
    }

    /** The listed comments, each as "name: text". */
    private static List<String> rows(Activity screen) {
        ListView list = screen.findViewById(R.id.listComment);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is built fresh with no recycled view, reading the two lines of
            // simple_list_item_2 that CommentActivity fills with the name and the text.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + ": "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    /** The texts stored under collection/document/comment. */
    private static List<String> stored(String collection, String document) {
        List<String> texts = new ArrayList<>();
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection(collection).document(document)
                .collection("comment").get().getResult()) {
            texts.add(doc.getString("text"));
        }
        return texts;
    }

    @Test
    public void postedCommentsAreListedOldestFirstWithTheWritersNameAndStay() {
        MainActivity home = Users.home("Thu Ha");
        Activity func = Users.page(home, R.id.nav_hamcoban, null, FuncBasic.class);
        Activity screen = comments(func, CommentFunc.class);
        // Starts from the rows already listed, since comments from earlier runs may be stored
        // under the same document.
        List<String> expected = rows(screen);
        String first = "setup() chạy một lần " + System.nanoTime();
        String second = "loop() chạy mãi " + System.nanoTime();
        post(screen, first);
        post(screen, second);
        expected.add("Thu Ha: " + first);
        expected.add("Thu Ha: " + second);
        // Both posts must appear after the earlier rows, in the order they were posted.
        assertEquals(expected, rows(screen));
        assertEquals("", ((EditText) screen.findViewById(R.id.editComment)).getText().toString());
        // Opening the tab again reads from storage, so this shows the comments were kept and not
        // only listed.
        assertEquals(expected, rows(comments(func, CommentFunc.class)));
    }

    @Test
    public void eachPagesCmtTabKeepsItsCommentsUnderThatPagesDocument() {
        MainActivity home = Users.home("Van Khoa");
        // Columns: drawer item, board name to pick or null, page class, comment screen class,
        // collection, document. A board's list name and its document name can differ: "Arduino Pro
        // Micro" is stored under "Arduino Promicro".
        Object[][] pages = {
                {R.id.nav_hamcoban, null, FuncBasic.class, CommentFunc.class, "ARDUINO", "CommentFunc"},
                {R.id.nav_AboutArduino, "Arduino Due", ArduinoDue.class, CommentDue.class, "ARDUINO", "Arduino Due"},
                {R.id.nav_AboutArduino, "Arduino Leonardo", ArduinoLeonardo.class, CommentLeonardo.class, "ARDUINO", "Arduino Leonardo"},
                {R.id.nav_AboutArduino, "Arduino Mega", ArduinoMega.class, CommentMega.class, "ARDUINO", "Arduino Mega"},
                {R.id.nav_AboutArduino, "Arduino Nano", ArduinoNano.class, CommentNano.class, "ARDUINO", "Arduino Nano"},
                {R.id.nav_AboutArduino, "Arduino Pro Micro", ArduinoProMicro.class, CommentPromicro.class, "ARDUINO", "Arduino Promicro"},
                {R.id.nav_AboutArduino, "Arduino Pro Mini", ArduinoProMini.class, CommentPromini.class, "ARDUINO", "Arduino Promini"},
                {R.id.nav_dongxoaychieu, null, ElectricBasic3.class, CommentElectric3.class, "ELECTRIC", "CommentElectric3"},
                {R.id.nav_dientro, null, ElectricBasic4.class, CommentElectric4.class, "ELECTRIC", "CommentElectric4"},
                {R.id.nav_tudien, null, ElectricBasic5.class, CommentElectric5.class, "ELECTRIC", "CommentElectric5"}};
        // One suffix serves the whole run; adding the document name makes each note unique per
        // page as well.
        String run = " " + System.nanoTime();
        List<String> posted = new ArrayList<>();
        for (Object[] p : pages) {
            Activity screen = comments(Users.page(home, (Integer) p[0], (String) p[1], (Class<?>) p[2]), (Class<?>) p[3]);
            // None of the notes posted on earlier pages in this run may show here, so each page
            // reads only its own document.
            for (String earlier : posted) assertFalse(p[5] + " lists " + earlier, rows(screen).contains(earlier));
            String note = "Ghi chú " + p[5] + run;
            post(screen, note);
            assertTrue(rows(screen).contains("Van Khoa: " + note));
            // Read straight from Firestore at the path the table names, not through the screen.
            assertTrue(stored((String) p[4], (String) p[5]).contains(note));
            posted.add("Van Khoa: " + note);
        }
    }

    @Test
    public void anEmptyCommentIsRefused() {
        MainActivity home = Users.home("Kim Oanh");
        Activity screen = comments(Users.page(home, R.id.nav_tudien, null, ElectricBasic5.class), CommentElectric5.class);
        List<String> listed = rows(screen);
        List<String> kept = stored("ELECTRIC", "CommentElectric5");
        // Three spaces trim to nothing.
        post(screen, "   ");
        assertEquals(screen.getString(R.string.comment_empty), ShadowToast.getTextOfLatestToast());
        // Neither the list nor the stored texts may change.
        assertEquals(listed, rows(screen));
        assertEquals(kept, stored("ELECTRIC", "CommentElectric5"));
    }
}
