/*
 * Exercises SignIn_Activity from both ends. Users.answerSignIn taps the button and feeds the
 * requested sign-in a result. The tests check which activity starts next, the Firebase user and
 * the toasts. They also sign out through the drawer and tap the screen's icon and question text.
 * CAPTIONS and ICONS hold, index by index, the caption and drawable the screen must show for its
 * vitri field.
 */
package com.valtetra.pkkq.arduinobasic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in and out, and the sign-in screen's icon and question. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Index i of CAPTIONS goes with index i of ICONS; both hold 10 entries, which matches the 10
     * distinct positions iconTapShowsTheMatchingCaption waits for.
     */
    private static final List<String> CAPTIONS = Arrays.asList("Đây là con 'Thạch Anh'", "Đây là con 'Tụ điện'",
            "Đây là con 'Điện trở'", "Đây là con 'LED'", "Đây là thằng 'Công tắc bập bênh'",
            "Đây là thằng 'Động cơ Servo'", "Đây là thằng 'Quang trở'", "Đây là con 'Test Board'",
            "Đây là con 'IC nào đó'", "Đây là con 'LED 7 đoạn'");
    private static final int[] ICONS = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4,
            R.drawable.icon5, R.drawable.icon6, R.drawable.icon7, R.drawable.icon8, R.drawable.icon9, R.drawable.icon10};

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signInOpensHomeWithTheAccountName() {
        // Signs in the account whose id and display name are both "Lan"; the test then expects the
        // screen to finish and hand over to MainActivity.
        SignIn_Activity signIn = Users.signIn("Lan");
        assertTrue(signIn.isFinishing());
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Marks the app as launched before, so MainActivity built from next shows home instead of
        // taking the first-launch route StartTest checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("start", Context.MODE_PRIVATE)
                .edit().putBoolean("first", true).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
        assertEquals("Lan", ((TextView) home.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void cancelledOrRefusedSignInStaysOnSignIn() {
        // An empty result carries no account, as when the sign-in is cancelled.
        SignIn_Activity cancelled = Users.answerSignIn(new Intent());
        assertStartedOnlyTheSignInRequest(cancelled);
        assertFalse(cancelled.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // The id token "bad" makes the sign-in fail. The expected toast text keeps its trailing
        // space, and the progress bar must be hidden again afterwards.
        SignIn_Activity refused = Users.answerSignIn(new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "Lan").putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "bad"));
        assertEquals("Lỗi đăng nhập ", ShadowToast.getTextOfLatestToast());
        assertStartedOnlyTheSignInRequest(refused);
        assertFalse(refused.isFinishing());
        assertEquals(View.GONE, refused.findViewById(R.id.progressBar).getVisibility());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /**
     * The first queued intent must be the sign-in request, and the queue must then be empty, so
     * neither a cancelled nor a refused sign-in starts anything else.
     */
    private static void assertStartedOnlyTheSignInRequest(SignIn_Activity activity) {
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void logOutAndDisconnectEndTheSessionAndOpenSignIn() {
        // Log out and disconnect run the same checks, each on a fresh signed-in home screen.
        for (int id : new int[]{R.id.nav_logout, R.id.nav_disconnect}) {
            MainActivity home = Users.home("Hoa");
            NavigationView nav = home.findViewById(R.id.nav_view);
            nav.getMenu().performIdentifierAction(id, 0);
            // Runs the looper so tasks posted by the sign-out finish before the user and the
            // started activity are checked.
            Users.idle();
            assertNull(FirebaseAuth.getInstance().getCurrentUser());
            assertTrue(home.isFinishing());
            assertEquals(SignIn_Activity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void iconTapShowsTheMatchingCaption() {
        SignIn_Activity signIn = Robolectric.buildActivity(SignIn_Activity.class).setup().get();
        ImageView icon = signIn.findViewById(R.id.imageViewIcon1);
        TextView caption = signIn.findViewById(R.id.textViewIcon);
        Set<Integer> seen = new HashSet<>();
        // Tapping stops once all 10 positions have appeared, or after 500 taps. If the cap is hit,
        // the final assertion fails and reports how many were seen.
        for (int taps = 0; taps < 500 && seen.size() < 10; taps++) {
            icon.performClick();
            seen.add(signIn.vitri);
            // vitri is read after each tap, and both the caption and the drawable's source
            // resource must match that same index.
            assertEquals(CAPTIONS.get(signIn.vitri), caption.getText().toString());
            assertEquals(ICONS[signIn.vitri], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(10, seen.size());
    }

    @Test
    public void questionTapsAlternateWithTheirToasts() {
        SignIn_Activity signIn = Robolectric.buildActivity(SignIn_Activity.class).setup().get();
        TextView question = signIn.findViewById(R.id.textSignIn);
        // The first tap shows Question2 in red with its toast, and the second tap restores
        // Question1 in white with a different toast, so taps alternate between the two states.
        question.performClick();
        assertEquals(signIn.getString(R.string.Question2), question.getText().toString());
        assertEquals(Color.RED, question.getCurrentTextColor());
        assertEquals("Người anh em phải Đăng nhập để có thể tham gia bình luận", ShadowToast.getTextOfLatestToast());
        question.performClick();
        assertEquals(signIn.getString(R.string.Question1), question.getText().toString());
        assertEquals(Color.WHITE, question.getCurrentTextColor());
        assertEquals("Tất nhiên là không rồi", ShadowToast.getTextOfLatestToast());
    }
}
