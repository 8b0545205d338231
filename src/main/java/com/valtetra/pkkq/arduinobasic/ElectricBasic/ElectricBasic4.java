/*
 * Shows one lesson screen with a banner ad and a bottom bar whose like entry stores the signed-in
 * user's like in Firestore and shows the like count as its title. onCreate builds the like
 * payload, starts a query that checks whether this user already liked, then calls CheckLike to
 * fill in the count; a like tap writes the payload and counts again. All Firestore results arrive
 * through asynchronous callbacks, so they can finish in any order after onCreate returns.
 */
package com.valtetra.pkkq.arduinobasic.ElectricBasic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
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
import com.valtetra.pkkq.arduinobasic.ElectricBasic.CommentElectric.CommentElectric4;
import com.valtetra.pkkq.arduinobasic.FuncBasic.FuncBasic;
import com.valtetra.pkkq.arduinobasic.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Screen for one lesson. Its likes are stored under ELECTRIC/CommentElectric4/like, one document
 * per user id. The bottom bar offers like, comment and share.
 */
public class ElectricBasic4 extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Payload for every like write: "name" holds the display name and "liked" is always true;
     * filled once in onCreate and reused unchanged.
     */
    public final Map<String, Object> datalike = new HashMap<>();
    FirebaseFirestore db;
    FirebaseUser user;
    /**
     * The like entry of the bottom bar; its title carries the count, e.g. 3 followed by the like
     * string.
     */
    private MenuItem item;
    /**
     * Set when this user's id is among the liked documents at startup, or inside the count loop
     * after a like write; read only to decide on the liked toast.
     */
    private boolean bLiked;
    /**
     * Last count found by CheckLike; keeps its previous value, starting at 0, when the collection
     * is empty or the query fails.
     */
    public int CountLike;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCurrentUser() returns null when nobody is signed in, and the user calls below would
        // then throw, so this screen needs a signed-in user.
        user = FirebaseAuth.getInstance().getCurrentUser();
        setContentView(R.layout.activity_electric_basic4);
        adView();
        // Concatenation turns a null display name into the text "null".
        datalike.put("name",""+user.getDisplayName());
        datalike.put("liked",true);
        BottomNavigationView navigationView = findViewById(R.id.navigationElectric4);
        item = navigationView.getMenu().findItem(R.id.like);
        db = FirebaseFirestore.getInstance();
        // Like documents are keyed by user id, so a liked document whose id equals this uid means
        // the user already liked; a failed query leaves bLiked false with no message.
        db.collection("ELECTRIC").document("CommentElectric4").collection("like").whereEqualTo("liked",true).get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (DocumentSnapshot document : task.getResult()) {
                        if(Objects.equals(user.getUid(), document.getId())){
                            bLiked=true;
                        }
                    }
                }
            }
        });
        // Starts while the query above may still be running, so the count and the liked check
        // proceed in parallel.
        CheckLike();
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.like:
                        // set() overwrites the document keyed by the user's id, so repeated taps
                        // by one user never add a second like. Here item is the tapped entry,
                        // which in this case is the like button.
                        db.collection("ELECTRIC").document("CommentElectric4").collection("like").document(user.getUid()).set(datalike).addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                // Counting starts only once the write succeeds; a failed set()
                                // updates nothing and shows no toast.
                                db.collection("ELECTRIC").document("CommentElectric4").collection("like").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            int i = 0;
                                            // Each pass rewrites the title, so three documents
                                            // give 1, 2, then 3 followed by the like string; an
                                            // empty result leaves the title unchanged.
                                            for (DocumentSnapshot document : task.getResult()) {
                                                i++;
                                                item.setTitle(i+getString(R.string.like));
                                                bLiked=true;
                                            }
                                        } else {
                                            Toast.makeText(ElectricBasic4.this, "Error: " + task.getException(), Toast.LENGTH_SHORT).show();
                                        }
                                        if (bLiked)
                                            Toast.makeText(ElectricBasic4.this, R.string.liked, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                        // Returning false keeps the like entry from being shown as selected, while
                        // comment and share return true.
                        return false;
                    case R.id.cmt:
                        final Intent CMT = new Intent(ElectricBasic4.this, CommentElectric4.class);
                        startActivity(CMT);
                        return true;
                    case R.id.share:
                        // ShareIntent is a static field on FuncBasic, so each share tap replaces
                        // the value held there before the chooser opens it.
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
    // Ghi tài liệu CheckLike rồi đếm số lượt thích để hiển thị trên nút like
    public void CheckLike(){
        // Each call overwrites the single ELECTRIC/CheckLike document with this user's payload,
        // and the count is read only after that write succeeds; a failed write leaves the title as
        // it was.
        db.collection("ELECTRIC").document("CheckLike").set(datalike).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                db.collection("ELECTRIC").document("CommentElectric4").collection("like").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if(task.isSuccessful()){
                            int i=0;
                            // Counts every document in the collection whatever its liked value;
                            // the last pass leaves CountLike and the title at that total.
                            for(DocumentSnapshot document : task.getResult()) {
                                i++;
                                CountLike=i;
                                item.setTitle(CountLike+getString(R.string.like));
                            }
                        }
                        else{
                            Toast.makeText(ElectricBasic4.this,"Error",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }


    /**
     * Loads a banner with a default request; all listener overrides are empty, so ad events change
     * nothing on this screen.
     */
    public void adView() {

        mAdView = findViewById(R.id.adViewelectric4);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() { //load quảng cáo thành công

            }

            @Override
            public void onAdFailedToLoad(int i) { //load quảng cáo ko thành công

            }

            @Override
            public void onAdOpened() { //người dùng ấn vào quảng cáo

            }

            @Override
            public void onAdLeftApplication() { //người dùng rời khỏi ứng dụng

            }

            @Override
            public void onAdClosed() { //người dùng đóng quảng cáo

            }
        });
    }

}
