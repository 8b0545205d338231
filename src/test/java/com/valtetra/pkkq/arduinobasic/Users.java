package com.valtetra.pkkq.arduinobasic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.valtetra.pkkq.arduinobasic.ActivitySlide.SlideMain;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Steps the tests share: a user who signs in through SignIn_Activity, the main looper run, and the way to a screen. */
final class Users {
    private Users() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the sign-in button and answers the sign-in intent with this result, as the chooser would. */
    static SignIn_Activity answerSignIn(Intent result) {
        SignIn_Activity activity = Robolectric.buildActivity(SignIn_Activity.class).setup().get();
        // The tap lands on the button inside SignInButton, which hands it on to the app's listener.
        ((ViewGroup) activity.findViewById(R.id.SignInBtn)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        return activity;
    }

    /** Signs in the account whose id is its name. */
    static SignIn_Activity signIn(String name) {
        return signIn(name, name);
    }

    static SignIn_Activity signIn(String id, String name) {
        return answerSignIn(new Intent().putExtra(GoogleSignIn.EXTRA_ID, id).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name));
    }

    /** The home screen of a user who has launched the app before and is signed in as name. */
    static MainActivity home(String name) {
        return home(name, name);
    }

    static MainActivity home(String id, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("start", Context.MODE_PRIVATE)
                .edit().putBoolean("first", true).commit();
        signIn(id, name);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Builds the screen last started by from, as Android would, and runs its looper. */
    static Activity follow(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Activity screen = Robolectric.buildActivity((Class<Activity>) expected, next).setup().get();
        idle();
        assertFalse(expected.getSimpleName(), screen.isFinishing());
        return screen;
    }

    /** Opens a page from the home screen: its drawer item, then on the boards list the board's row. */
    static Activity page(MainActivity home, int navItem, String board, Class<?> expected) {
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(navItem));
        if (board == null) return follow(home, expected);
        Activity slide = follow(home, SlideMain.class);
        ListView list = slide.findViewById(R.id.listBoard);
        shadowOf(list).performItemClick(shadowOf(list).findIndexOfItemContainingText(board));
        return follow(slide, expected);
    }
}
