/*
 * Runs an Android screen that teaches Arduino language topics. A spinner lists bankNames, and
 * picking one fills five text views and up to four syntax-highlighted code panels from string
 * resources, hiding any panel the topic does not use. onCreate inflates the layout, loads a banner
 * ad, builds the signed-in user's like record, starts a Firestore query for an earlier like, and
 * then calls CheckLike, which starts the like count and wires the text views and spinner. A bottom
 * bar writes a like, opens the comment screen or shares. Firestore callbacks update the like
 * entry's title and the bLiked flag that the like handler reads.
 */
package com.valtetra.pkkq.arduinobasic.FuncBasic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.valtetra.pkkq.arduinobasic.R;
import com.pddstudio.highlightjs.HighlightJsView;
import com.pddstudio.highlightjs.models.Language;
import com.pddstudio.highlightjs.models.Theme;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The activity is its own spinner listener and its own theme listener for the code panels. That is
 * why CheckLike passes this to the spinner and onItemSelected passes this to each panel.
 */
public class FuncBasic extends AppCompatActivity implements AdapterView.OnItemSelectedListener, HighlightJsView.OnThemeChangedListener {
    /**
     * The four code panels. They are looked up and configured again on every spinner selection, so
     * they stay null until onItemSelected first runs.
     */
    HighlightJsView highlightJsView, highlightJsView2, highlightJsView3, highlightJsView4;
    /**
     * The five prose slots, found in CheckLike. Any slot a topic does not fill is set to the empty
     * string, so text from the previous topic does not remain on screen.
     */
    TextView T1, T2,T3,T4,T5;
    /**
     * Banner ad view, bound by adView during onCreate and loaded there once.
     */
    private AdView mAdView;
    /**
     * Scroll container for the topic content. It is found in CheckLike, and every case of
     * onItemSelected scrolls it back before new content is shown.
     */
    ScrollView sv;
    Menu menu;
    /**
     * The like entry of the bottom bar, looked up in onCreate. CheckLike's callback overwrites its
     * title with the like count followed by the like string.
     */
    private MenuItem item;
    /**
     * Spinner labels in display order. The position a user picks is both the index into this array
     * and the case label in onItemSelected. The 66 entries line up with cases 0 through 65, so
     * inserting or reordering a label shifts every later topic unless the switch is renumbered to
     * match.
     */
    String [] bankNames= {"setup()","loop()","if","if...else","switch / case","for","while","break","continue","return"
            ,"goto","Cú pháp mở rộng","Toán tử số học","Toán tử so sánh","Toán tử logic","Phép toán hợp nhất",
            "HIGH","LOW","INPUT , OUTPUT","LED_BUILTIN","true - false","void",
            "boolean","char - unsigned char","byte","int - unsigned int","word",
            "long - unsigned long","short","float","double","array","string ( array)",
            "String (object)","Chuyển đổi kiểu dữ liệu","Phạm vi của biến","static - biến tĩnh","const - biến hằng","volatile",
            "sizeof()","pinMode()","digitalWrite()","digitalRead()","analogReference()","analogRead()","analogWrite() - PWM - PPM",
            "millis()","micros()","delay()","delayMicroseconds()","min()","max()","abs()","map()","pow()","sqrt()","sq()","isnan()","constrain()",
            "randomSeed()","random()","tone()","noTone()","shiftOut()","shiftIn()","pulseIn()"};

    /**
     * Signed-in account read once in onCreate. Its display name goes into datalike and its uid
     * names the user's like document.
     */
    FirebaseUser user;
    /**
     * Firestore handle. It must be assigned before CheckLike runs, because CheckLike issues a
     * write on it immediately.
     */
    FirebaseFirestore db;
    /**
     * This field is static, so one value is shared by all instances of the class and by any other
     * code that reads it. It is replaced with a fresh ACTION_SEND intent on each share tap.
     */
    public static Intent ShareIntent;
    /**
     * Last count of documents in the like collection, written only by CheckLike's callback. It
     * stays 0 if that read fails, if the write before it fails, or if no documents are found.
     */
    public int CountLike;
    /**
     * The like record. onCreate fills it with the keys name and liked, and it is then written
     * unchanged both as the user's own like document and as the single CheckLike document.
     */
    public final Map<String, Object> datalike = new HashMap<>();
    /**
     * Becomes true when the onCreate query finds a liked document whose id is the user's uid, or
     * when the like handler's reread returns any document. It is never reset to false, and its
     * only reader is the liked-toast check in the like handler.
     */
    private boolean bLiked;
    /**
     * Builds the screen. The order of steps matters: setContentView must come before adView and
     * CheckLike, because both look views up by id. db and item must be set before CheckLike is
     * called, because its callback reads both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a signed-in user: getDisplayName and getUid are called on this value in onCreate,
        // and getUid again in the like handler.
        user=FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_func_basic);
        setTitle("Các hàm cơ bản");

        // Needs the inflated layout, since it finds the ad view by id.
        adView();
        // String concatenation turns a null display name into the text "null", so the map never
        // holds a null name.
        datalike.put("name",""+user.getDisplayName());
        // The value true here is what the onCreate query filters on with whereEqualTo. A document
        // written from this map is therefore matched by that query when the screen next opens.
        datalike.put("liked",true);
        // The like entry is taken from this bar's menu and stored in the item field, so the count
        // callbacks can rename it later.
        BottomNavigationView Btn= findViewById(R.id.navigationFunc);
        item=Btn.getMenu().findItem(R.id.like);
        db=FirebaseFirestore.getInstance();
        // This read is asynchronous. Its result arrives after onCreate returns, so bLiked is still
        // false when CheckLike runs just below. Only documents with liked equal to true are
        // matched, and each document id is compared with the current user's id.
        db.collection("ARDUINO").document("CommentFunc").collection("like").whereEqualTo("liked",true).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    // Runs once the query finishes, whether it succeeded or failed.
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // A failed query is dropped without a message, and bLiked keeps its
                        // current value.
                        if (task.isSuccessful()){
                            // Every matched document is checked. Several matches would all set the
                            // same flag, so the outcome is the same as a single match.
                            for (DocumentSnapshot document : task.getResult()) {
                                // Objects.equals does not throw when the id is null; it just
                                // reports no match.
                                if (Objects.equals(user.getUid(), document.getId())) {
                                    bLiked = true;
                                }
                            }
                        }
                    }
                });
        // Runs before the bottom bar listener is attached. It starts the like count as soon as the
        // screen is built, and it also wires the spinner that drives onItemSelected.
        CheckLike();
        // Handles the three bottom bar entries. Any other id skips every case and returns false.
        Btn.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    // The like flow is two chained asynchronous steps. The user's document is
                    // written first, and the collection is reread only after that write reports
                    // success.
                    case R.id.like: {
                        // The user's id is the document id, so set() overwrites instead of
                        // adding. Repeated likes by the same user leave the count unchanged. Only
                        // the success path is handled; a failed write shows nothing.
                        db.collection("ARDUINO").document("CommentFunc").collection("like").document(user.getUid()).set(datalike).addOnSuccessListener(new OnSuccessListener<Void>() {
                            // Runs only after the write to the user's document succeeds. Nothing
                            // further happens if the write fails.
                            @Override
                            public void onSuccess(Void aVoid) {
                                // Rereads the whole like collection without the liked filter used
                                // in onCreate, so every document counts, whatever its liked value.
                                db.collection("ARDUINO").document("CommentFunc").collection("like")
                                        .get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                if (task.isSuccessful()) {
                                                    // The count comes from iterating the result, and i
                                                    // ends equal to the number of returned documents.
                                                    int i = 0;
                                                    for (DocumentSnapshot document : task.getResult()) {
                                                        i = i + 1;
                                                        // The title is rewritten on every pass, so only the
                                                        // last value stays. With three documents it becomes
                                                        // 1, then 2, then 3, each followed by the like
                                                        // string. Here item is the menu item passed to
                                                        // onNavigationItemSelected, which in this case is
                                                        // the like entry. An empty result leaves the old
                                                        // title.
                                                        item.setTitle(i + getString(R.string.like));
                                                        // Set inside the loop, so the reread itself makes
                                                        // the flag true only when at least one document came
                                                        // back.
                                                        bLiked = true;
                                                    }
                                                } else {
                                                    // Concatenation prints the exception's toString
                                                    // text, or the word null when the task holds no
                                                    // exception.
                                                    Toast.makeText(FuncBasic.this, "Error: " + task.getException(), Toast.LENGTH_SHORT).show();
                                                }
                                                // Checked after both branches. A failed reread still
                                                // shows the liked toast if the onCreate query had
                                                // already set the flag.
                                                if (bLiked) {
                                                    Toast.makeText(FuncBasic.this, R.string.liked, Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        });
                        // Leaves the switch and reaches return false. The bottom bar therefore
                        // does not mark like as the selected entry, while the comment and share
                        // entries return true and are marked.
                        break;
                    }case R.id.cmt: {
                        // Opens CommentFunc on top of this screen, and this screen stays on the
                        // back stack beneath it.
                        Intent intent= new Intent(FuncBasic.this,CommentFunc.class);
                        startActivity(intent);
                        return true;
                    }case R.id.share:{
                        // Builds a plain-text send intent whose subject and body both come from
                        // string resources.
                        ShareIntent = new Intent(Intent.ACTION_SEND);
                        ShareIntent.setType("text/plain");
                        ShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ShareNamApp));
                        ShareIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.shareText));
                        // Wraps the intent in a chooser, so the system shows the app picker,
                        // titled Share, on each tap instead of reusing a default app.
                        startActivity(Intent.createChooser(ShareIntent, "Share"));
                        return true;
                    }
                }
                // Reached by the like entry after its break, and by any id not listed above.
                return false;
            }
        });
    }
    /**
     * Starts the like count and then does the screen's view setup. The Firestore write and read
     * finish after this method returns. The findViewById calls and spinner wiring below run at
     * once, so the text views and scroll view exist before any selection event uses them.
     */
    public void CheckLike(){
        // Writes datalike to one fixed document, not one per user, so each call replaces its
        // content with the current user's name and liked flag. The count read is chained to this
        // write's success. If the write fails, no count is shown and no message appears.
        db.collection("ARDUINO").document("CheckLike")
                .set(datalike)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Counts every document in the like collection, whatever its liked field
                        // holds.
                        db.collection("ARDUINO").document("CommentFunc").collection("like")
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        // Only this read's failure shows a message. Unlike the
                                        // like handler's message, it does not include the
                                        // exception.
                                        if (task.isSuccessful()) {
                                            int i = 0;
                                            // Same counting loop as the like handler. CountLike
                                            // and the title follow i on each pass, so after n
                                            // documents both end at n. With no documents,
                                            // CountLike keeps its old value and the title is left
                                            // unchanged.
                                            for (DocumentSnapshot document : task.getResult()) {
                                                i = i + 1;
                                                CountLike=i;
                                                // item is the field holding the like entry, looked
                                                // up in onCreate before this method is called.
                                                item.setTitle(CountLike + getString(R.string.like));
                                            }
                                        } else {
                                            Toast.makeText(FuncBasic.this, "Error", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                });
        // These lookups run immediately, not inside the callbacks above. They fill the fields that
        // every case of onItemSelected uses.
        sv= findViewById(R.id.scroll);
        T1 =(TextView) findViewById(R.id.T1);
        T2 =(TextView) findViewById(R.id.T2);
        T3 =(TextView) findViewById(R.id.T3);
        T4 =(TextView) findViewById(R.id.T4);
        T5 =(TextView) findViewById(R.id.T5);
        Spinner spin = findViewById(R.id.spinner);
        // The listener is set before the adapter, so any selection the spinner reports once it has
        // data reaches this activity.
        spin.setOnItemSelectedListener(this);
        // Raw ArrayAdapter over bankNames. Each label's index is the position later passed to
        // onItemSelected.
        ArrayAdapter aa = new ArrayAdapter(this, R.layout.spinner_layout, bankNames);
        // Set layout for drop down menu
        aa.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        // From here the spinner has its data, and the chosen row's index is the value
        // onItemSelected switches on.
        spin.setAdapter(aa);
    }


    /**
     * Shows the topic at the given position. First it looks up all four code panels and sets each
     * to the light Arduino theme, automatic language detection and line numbers. Then it makes all
     * four visible. Finally the switch fills the text slots and panel sources for the topic and
     * hides the panels that topic does not use.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Looked up and configured on every call rather than once, so each selection starts from
        // the same panel settings.
        highlightJsView = (HighlightJsView) findViewById(R.id.highlight_view);
        // Registers this activity, so theme changes on this panel reach onThemeChanged.
        highlightJsView.setOnThemeChangedListener(this);
        highlightJsView.setTheme(Theme.ARDUINO_LIGHT);
        // AUTO_DETECT leaves the highlighter to pick the language from the source text itself.
        highlightJsView.setHighlightLanguage(Language.AUTO_DETECT);
        highlightJsView.setShowLineNumbers(true);

        highlightJsView2 = (HighlightJsView) findViewById(R.id.highlight_view2);
        highlightJsView2.setOnThemeChangedListener(this);
        highlightJsView2.setTheme(Theme.ARDUINO_LIGHT);
        highlightJsView2.setHighlightLanguage(Language.AUTO_DETECT);
        highlightJsView2.setShowLineNumbers(true);

        highlightJsView3 = (HighlightJsView) findViewById(R.id.highlight_view3);
        highlightJsView3.setOnThemeChangedListener(this);
        highlightJsView3.setTheme(Theme.ARDUINO_LIGHT);
        highlightJsView3.setHighlightLanguage(Language.AUTO_DETECT);
        highlightJsView3.setShowLineNumbers(true);

        highlightJsView4 = (HighlightJsView) findViewById(R.id.highlight_view4);
        highlightJsView4.setOnThemeChangedListener(this);
        highlightJsView4.setTheme(Theme.ARDUINO_LIGHT);
        highlightJsView4.setHighlightLanguage(Language.AUTO_DETECT);
        highlightJsView4.setShowLineNumbers(true);

        // All four panels are made visible before the switch because an earlier topic may have
        // hidden some. Without this reset, a hidden panel would stay hidden for a later topic that
        // sets its source. INVISIBLE, used below, keeps the panel's space in the layout, unlike
        // GONE.
        highlightJsView.setVisibility(View.VISIBLE);
        highlightJsView2.setVisibility(View.VISIBLE);
        highlightJsView3.setVisibility(View.VISIBLE);
        highlightJsView4.setVisibility(View.VISIBLE);
        // Each case fills T1 to T5 and the panel sources from string resources. Names with no
        // suffix or an even suffix go to text slots, and odd suffixes go to panels; for example,
        // the for topic puts suffixes 0, 2, 4, 6, 8 in text and 1, 3, 5, 7 in panels. No default
        // case is needed, because each of the 66 spinner positions has its own case.
        switch (position){
            // Positions 0 and 1, setup() and loop(), show identical content. Both load the
            // dt_setup_loop strings into two text slots and two panels.
            case 0:
                // scrollTo is given a y offset equal to the scroll view's own top within its
                // parent. Every case does this first.
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_setup_loop0);
                T2.setText(R.string.dt_setup_loop2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_setup_loop1));
                highlightJsView2.setSource(getString(R.string.dt_setup_loop3));
                // Panels 3 and 4 are hidden, not cleared, so while invisible they still hold
                // whatever source an earlier topic gave them.
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 1:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_setup_loop0);
                T2.setText(R.string.dt_setup_loop2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_setup_loop1));
                highlightJsView2.setSource(getString(R.string.dt_setup_loop3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Positions 2 and 3, if and if...else, also share one set of strings: three text slots
            // and two panels.
            case 2:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_if_else);
                T2.setText(R.string.dt_if_else2);
                T3.setText(R.string.dt_if_else4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_if_else1));
                highlightJsView2.setSource(getString(R.string.dt_if_else3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 3:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_if_else);
                T2.setText(R.string.dt_if_else2);
                T3.setText(R.string.dt_if_else4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_if_else1));
                highlightJsView2.setSource(getString(R.string.dt_if_else3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // switch / case has two text slots and one code panel, so panels 2 to 4 are hidden.
            case 4:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_swich_case);
                T2.setText(R.string.dt_swich_case2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_swich_case1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // for is the only topic that fills all five text slots and all four panels, so no
            // panel is hidden.
            case 5:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_for);
                T2.setText(R.string.dt_for2);
                T3.setText(R.string.dt_for4);
                T4.setText(R.string.dt_for6);
                T5.setText(R.string.dt_for8);
                highlightJsView.setSource(getString(R.string.dt_for1));
                highlightJsView2.setSource(getString(R.string.dt_for3));
                highlightJsView3.setSource(getString(R.string.dt_for5));
                highlightJsView4.setSource(getString(R.string.dt_for7));
                break;
            // Cases 6 through 10 (while, break, continue, return, goto) share one pattern. T1
            // holds the text, panel 1 holds the code, the other slots are blanked, and the other
            // panels are hidden.
            case 6:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_while);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_while1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 7:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_break);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_break1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 8:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_continue);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_continue1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 9:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_return);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_return1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 10:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_goto);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_goto1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // The extended-syntax topic uses two text slots but only one panel.
            case 11:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_morong);
                T2.setText(R.string.dt_morong2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_morong1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Arithmetic operators use three text slots and two panels.
            case 12:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_sohoc);
                T2.setText(R.string.dt_sohoc2);
                T3.setText(R.string.dt_sohoc4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_sohoc1));
                highlightJsView2.setSource(getString(R.string.dt_sohoc3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 13, 14 and 15, the comparison, logical and compound operator topics, are text
            // only. All four panels are hidden, and panel 1's source is not replaced.
            case 13:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_toantusosanh);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 14:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_toantulogic);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 15:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_toantuhopnhat);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // HIGH and LOW, positions 16 and 17, each use three text slots and two panels.
            case 16:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_high);
                T2.setText(R.string.dt_high2);
                T3.setText(R.string.dt_high4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_high1));
                highlightJsView2.setSource(getString(R.string.dt_high3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 17:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_low);
                T2.setText(R.string.dt_low2);
                T3.setText(R.string.dt_low4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_low1));
                highlightJsView2.setSource(getString(R.string.dt_low3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 18, 19 and 20 are text only, with all panels hidden.
            case 18:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_input);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 19:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_ledbuildin);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 20:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_truefalse);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 21:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_void);
                T2.setText(R.string.dt_void2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_void1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // boolean has a single text slot and one panel.
            case 22:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_boolean);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_boolean1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 23:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_char);
                T2.setText(R.string.dt_char2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_char1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 24:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_byte);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // int uses three text slots and three panels, so only panel 4 is hidden.
            case 25:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_int);
                T2.setText(R.string.dt_int2);
                T3.setText(R.string.dt_int4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_int1));
                highlightJsView2.setSource(getString(R.string.dt_int3));
                highlightJsView3.setSource(getString(R.string.dt_int5));
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 26:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_word);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // long fills two text slots and two panels, and T3 is cleared.
            case 27:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_long);
                T2.setText(R.string.dt_long2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_long1));
                highlightJsView2.setSource(getString(R.string.dt_long3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 28:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_short);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 29:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_float);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_float1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 30:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_double);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // array and string ( array), positions 31 and 32, each use two text slots and two
            // panels.
            case 31:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_array);
                T2.setText(R.string.dt_array2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_array1));
                highlightJsView2.setSource(getString(R.string.dt_array3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 32:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_stringArray);
                T2.setText(R.string.dt_stringArray2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_stringArray1));
                highlightJsView2.setSource(getString(R.string.dt_stringArray3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 33 and 34 are text only.
            case 33:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_stringObject);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 34:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_chuyendoidulieu);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 35:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_phamvibien);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_phamvibien1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 36:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_Static);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_Static1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // const has two text slots and one panel.
            case 37:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_const);
                T2.setText(R.string.dt_const2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_const1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 38:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_volatile);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_volatile1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // sizeof() follows the same two-text, one-panel shape as const.
            case 39:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_sizeof);
                T2.setText(R.string.dt_sizeof2);
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_sizeof1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 40 to 42, the digital pin functions, each show one text slot and one panel.
            case 40:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_pinmode);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_pinmode1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 41:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_digitalwrite);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_digitalwrite1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 42:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_digitalread);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_digitalread1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 43 and 44 are text only, while case 45 brings panel 1 back.
            case 43:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_analogref);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 44:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_analogread);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 45:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_analogwrite);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_analogwrite1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // millis() uses three text slots and two panels.
            case 46:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_millis);
                T2.setText(R.string.dt_millis2);
                T3.setText(R.string.dt_millis4);
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_millis1));
                highlightJsView2.setSource(getString(R.string.dt_millis3));
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 47:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_micro);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_micro1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // delay() is text only, while delayMicroseconds() just after it has one panel.
            case 48:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_delay);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 49:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_delaymicro);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_delaymicro1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 50 to 53 (min, max, abs, map) are text only.
            case 50:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_min);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 51:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_max);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 52:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_abs);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 53:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_map);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 54 to 60 each show one text slot and one panel, except randomSeed at 59.
            case 54:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_pow);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_pow1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 55:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_sqrt);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_sqrt1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 56:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_sq);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_sq1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 57:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_isnan);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_isnan1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 58:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_constrain);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_constrain1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // randomSeed() uses four text slots and three panels, the most of any topic after for.
            case 59:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_randomseed);
                T2.setText(R.string.dt_randomseed2);
                T3.setText(R.string.dt_randomseed4);
                T4.setText(R.string.dt_randomseed6);
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_randomseed1));
                highlightJsView2.setSource(getString(R.string.dt_randomseed3));
                highlightJsView3.setSource(getString(R.string.dt_randomseed5));
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 60:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_random);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_random1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Cases 61 to 64 (tone, noTone, shiftOut, shiftIn) are text only.
            case 61:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_tone);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 62:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_notone);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 63:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_shiftout);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            case 64:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_shiftin);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setVisibility(View.INVISIBLE);
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
            // Last position, pulseIn(), matching the final label of bankNames at index 65.
            case 65:
                sv.scrollTo(0,sv.getTop());
                T1.setText(R.string.dt_pulsein);
                T2.setText("");
                T3.setText("");
                T4.setText("");
                T5.setText("");
                highlightJsView.setSource(getString(R.string.dt_pulsein1));
                highlightJsView2.setVisibility(View.INVISIBLE);
                highlightJsView3.setVisibility(View.INVISIBLE);
                highlightJsView4.setVisibility(View.INVISIBLE);
                break;
        }
    }
    /**
     * Nothing changes when the selection is cleared, and the views keep showing the last topic.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Required by the listener interface that onItemSelected registers on every panel. A theme
     * change triggers no action here.
     */
    @Override
    public void onThemeChanged(@NonNull Theme theme) {

    }

    /**
     * Binds the banner and requests an ad. It is called from onCreate after setContentView, so
     * findViewById can find the view.
     */
    public void adView(){
        mAdView = findViewById(R.id.adViewresfunc);
        // A default request with no extra options set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd has already been called. Every callback is empty,
        // so this screen takes no action on ad loads, failures, opens or closes.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            // No action is taken when the ad's overlay closes.
            @Override
            public void onAdClosed() {

            }

        });

    }

}
