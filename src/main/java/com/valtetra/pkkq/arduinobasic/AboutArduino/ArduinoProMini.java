package com.valtetra.pkkq.arduinobasic.AboutArduino;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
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
import com.valtetra.pkkq.arduinobasic.AboutArduino.CommentArduino.CommentPromini;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Detail screen for the Pro Mini board. Likes are stored under ARDUINO/Arduino Promini/like, one
 * document per user id, with like, comment and share tabs.
 */
public class ArduinoProMini extends AppCompatActivity {
    /**
     * Set by the startup match on user id or by a like refresh. It is read only for the liked
     * toast.
     */
    private boolean bLiked;
    public int CountLike;
    private AdView mAdView;
    /**
     * Like menu item showing the count. It is set before the like queries start.
     */
    private MenuItem item;
    FirebaseFirestore db;
    FirebaseUser user;
    /**
     * Written on a like and by CheckLike. It holds the display name and liked=true and is filled
     * before either write.
     */
    public final Map<String, Object> datalike = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a signed-in user. getCurrentUser returns null without one, and the display name
        // and id reads would throw.
        user = FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_arduino_pro_mini);
        adView();
        // Called after setContentView so the link views exist.
        getlink();
        // If the display name is null, the string "null" is stored.
        datalike.put("name",""+user.getDisplayName());
        datalike.put("liked",true);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigationArduinoPromini);
        item = navigation.getMenu().findItem(R.id.like);
        db = FirebaseFirestore.getInstance();
        // Asynchronously looks for a liked document whose id equals the user's id. It finishes
        // in no fixed order relative to CheckLike.
        db.collection("ARDUINO").document("Arduino Promini").collection("like")
                .whereEqualTo("liked",true)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (DocumentSnapshot document : task.getResult()) {
                                if(Objects.equals(user.getUid(), document.getId()))//so sanh giá trị
                                    bLiked=true;
                            }
                        }

                    }
                });

        // Must follow the assignments of item and datalike, which its callbacks use.
        CheckLike();
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.like:
                        // The user's id is the document id, so a second like replaces the first
                        // rather than adding one.
                        db.collection("ARDUINO").document("Arduino Promini").collection("like")
                                .document(user.getUid())
                                .set(datalike)
                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        // The count is read only after the write succeeds. Unlike
                                        // the startup query, it counts every document regardless
                                        // of liked.
                                        db.collection("ARDUINO").document("Arduino Promini").collection("like") //tạo lại tác vụ get
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task2) {        //tạo tác vụ lấy dj rồi thì tác vụ
                                                        if (task2.isSuccessful()) {
                                                            int Temp=0;
                                                            for (DocumentSnapshot document : task2.getResult()) {
                                                                Temp+=1;
                                                                // The parameter item shadows the field here; for the
                                                                // like case both are the like item. For example, 2
                                                                // documents give a title of 2 followed directly by
                                                                // the like string.
                                                                item.setTitle(Temp + getString(R.string.like));
                                                                // Set by any document in the result, so the liked
                                                                // toast appears whenever the collection is
                                                                // non-empty.
                                                                bLiked=true;
                                                            }
                                                        } else {
                                                            Toast.makeText(ArduinoProMini.this, "Error: " + task2.getException(), Toast.LENGTH_SHORT).show();
                                                        }

                                                        if(bLiked==true)
                                                            Toast.makeText(ArduinoProMini.this, R.string.liked, Toast.LENGTH_SHORT).show();

                                                    }

                                                });
                                    }

                                });
                        // Reaches return false, so the like tab is not shown as selected.
                        break;
                    case R.id.cmt:
                        Intent intent = new Intent(ArduinoProMini.this, CommentPromini.class);
                        startActivity(intent);
                        return true;
                    case R.id.share:
                        // The static share intent is replaced on each tap before use.
                        FuncBasic.ShareIntent = new Intent(Intent.ACTION_SEND);
                        FuncBasic.ShareIntent.setType("text/plain");
                        FuncBasic.ShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ShareNamApp));
                        FuncBasic.ShareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareText));
                        startActivity(Intent.createChooser(FuncBasic.ShareIntent, "Share"));
                        return true;
                }
                return false;
            }
        });
    }
    /**
     * Writes datalike to ARDUINO/CheckLike, a document shared with the other board screens. After
     * that write succeeds, it counts this board's like documents into CountLike and the title. A
     * failed write skips the count.
     */
    public void CheckLike()
    {
        db.collection("ARDUINO").document("CheckLike").set(datalike)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        db.collection("ARDUINO").document("Arduino Promini").collection("like") //tạo lại tác vụ get
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            int Temp = 0;
                                            for (DocumentSnapshot document : task.getResult()) {
                                                Temp += 1;              //kiểm tra về đó thành cộng liên tục     << -  cần phải để ở đây
                                                CountLike = Temp;
                                                // Refreshed each pass, so the final title is the
                                                // total. No documents means the title keeps its
                                                // layout text.
                                                item.setTitle(CountLike + getString(R.string.like));
                                            }
                                        } else {
                                            Toast.makeText(ArduinoProMini.this, "Error" , Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }

                });
    }
    /**
     * Lets the two link texts respond to taps. It needs the layout set first so the views are
     * found.
     */
    public void getlink() {
        TextView link1, link2;
        link1 = (TextView) findViewById(R.id.TVlinkPro1);
        link2 = (TextView) findViewById(R.id.TVlinkPro2);

        link1.setMovementMethod(LinkMovementMethod.getInstance());
        link2.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * Loads the banner in adViewresmini. The listener callbacks are empty, so ad events have no
     * effect.
     */
    public void adView() {
        mAdView = (AdView) findViewById(R.id.adViewresmini);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }
        });

    }
}
