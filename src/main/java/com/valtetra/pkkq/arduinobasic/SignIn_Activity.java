/*
 * Signs the user in with a Google account and exchanges its ID token for a Firebase session. The
 * button calls signIn, which starts the Google chooser under RC_SIGN_IN. onActivityResult unpacks
 * the account, and firebaseAuthWithGoogle signs into Firebase, opening MainActivity on success. A
 * randomly picked component icon is shown with a caption from Thong_Tin, both keyed by the shared
 * vitri index, and tapping the image picks again. Tapping the prompt text alternates between two
 * strings and colours based on whether clickCount is odd or even.
 */
package com.valtetra.pkkq.arduinobasic;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.Random;

public class SignIn_Activity extends AppCompatActivity {

    /**
     * Request code that lets onActivityResult match the returned result to the Google sign-in
     * launch.
     */
    private int RC_SIGN_IN = 123;
    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;
    private int clickCount;
    private ImageView imageView;
    private TextView textView2;
    /**
     * Index of the icon on screen, shared between the random draw and Thong_Tin.
     */
    public int vitri;
    private ProgressBar progress;
    ArrayList<Integer> arrayIcon;
    public TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // The ID token request is required because firebaseAuthWithGoogle builds its credential
        // from acct.getIdToken(), which is null when no token was requested.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id))
                        .requestEmail()
                        .build());
        SignInButton Bt= (SignInButton) findViewById(R.id.SignInBtn);
        Bt.setSize(SignInButton.SIZE_STANDARD);
        mAuth = FirebaseAuth.getInstance();
        Bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                signIn();
            }
        });

        textView = (TextView) findViewById(R.id.textSignIn);
        //icon
        textView2= (TextView) findViewById(R.id.textViewIcon);
        imageView = (ImageView) findViewById(R.id.imageViewIcon1);
        progress = (ProgressBar) findViewById(R.id.progressBar);
        // Order matters here: the index into this list is also the case Thong_Tin uses to pick the
        // caption, so captions 0 to 9 follow this order.
        arrayIcon = new ArrayList<>();
        arrayIcon.add(R.drawable.icon1);
        arrayIcon.add(R.drawable.icon2);
        arrayIcon.add(R.drawable.icon3);
        arrayIcon.add(R.drawable.icon4);
        arrayIcon.add(R.drawable.icon5);
        arrayIcon.add(R.drawable.icon6);
        arrayIcon.add(R.drawable.icon7);
        arrayIcon.add(R.drawable.icon8);
        arrayIcon.add(R.drawable.icon9);
        arrayIcon.add(R.drawable.icon10);

        Random random = new Random();
        // nextInt(size) yields 0 to 9 for ten icons. For example, 3 selects icon4 and the vitri ==
        // 3 caption in Thong_Tin.
        vitri = random.nextInt(arrayIcon.size());
        Resources res = this.getResources();
        Drawable dra = res.getDrawable(arrayIcon.get(vitri));
        imageView.setImageDrawable(dra);
        Thong_Tin();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Random random = new Random();
                // A new draw can repeat the icon already on screen, since nothing excludes the
                // previous index.
                vitri = random.nextInt(arrayIcon.size());
                Resources res           = SignIn_Activity.this.getResources();
                Drawable dra = res.getDrawable(arrayIcon.get(vitri));
                imageView.setImageDrawable(dra);
                Thong_Tin();
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickCount starts at 0. The first tap makes it 1, which is odd, giving red text,
                // Question2 and a fade-out. The second tap makes it 2, which is even, giving white
                // text and Question1, and the two states keep alternating.
                clickCount++;
                if(clickCount %2 ==0){
                    Toast.makeText(SignIn_Activity.this,"Tất nhiên là không rồi", Toast.LENGTH_SHORT).show();
                    textView.setText(R.string.Question1);
                    textView.setTextColor(Color.rgb(255, 255, 255));
                }else{
                    textView.setTextColor(Color.rgb(255, 0, 0));
                    textView.setText(R.string.Question2);
                    Toast.makeText(SignIn_Activity.this,"Người anh em phải Đăng nhập để có thể tham gia bình luận", Toast.LENGTH_SHORT).show();
                    textView.setAnimation(AnimationUtils.loadAnimation(SignIn_Activity.this,android.R.anim.fade_out));
                }
            }
        });

    }

    /**
     * Sets the caption for the current vitri and attaches a slide-out animation to it. The ten
     * checks are independent, so an index outside 0 to 9 leaves the caption unchanged.
     */
    private void Thong_Tin() {

if(vitri == 0){
    textView2.setText("Đây là con 'Thạch Anh'");
    textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
}
        if(vitri == 1){
            textView2.setText("Đây là con 'Tụ điện'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 2){
            textView2.setText("Đây là con 'Điện trở'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 3){
            textView2.setText("Đây là con 'LED'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 4){
            textView2.setText("Đây là thằng 'Công tắc bập bênh'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 5){
            textView2.setText("Đây là thằng 'Động cơ Servo'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 6){
            textView2.setText("Đây là thằng 'Quang trở'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 7){
            textView2.setText("Đây là con 'Test Board'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 8){
            textView2.setText("Đây là con 'IC nào đó'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
        if(vitri == 9){
            textView2.setText("Đây là con 'LED 7 đoạn'");
            textView2.setAnimation(AnimationUtils.loadAnimation(this,android.R.anim.slide_out_right));
        }
    }

    /**
     * The result comes back through onActivityResult tagged with RC_SIGN_IN.
     */
    private void signIn(){
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == RC_SIGN_IN) {
            // The returned task is already complete, so getResult below returns or throws at once
            // without waiting.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
            } catch (ApiException e) {
                // Google Sign In failed or was cancelled; the user can tap the button again
                Toast.makeText(this, "Lỗi đăng nhập ", Toast.LENGTH_LONG).show();
            }

        }
    }
    private void firebaseAuthWithGoogle( final GoogleSignInAccount acct) {
        // The progress bar stays visible until the Firebase call completes and is hidden on both
        // success and failure.
        progress.setVisibility(View.VISIBLE);
        // Only the ID token is passed; the access-token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(),null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // On success MainActivity opens and this screen finishes, so Back does not
                        // return here. On failure the user stays on this screen to try again.
                        if (task.isSuccessful()) {
                                startActivity(new Intent(SignIn_Activity.this, MainActivity.class));
                                finish();
                        } else {
                            Toast.makeText(SignIn_Activity.this, "Lỗi đăng nhập ", Toast.LENGTH_LONG).show();

                        }
                        progress.setVisibility(View.GONE);
                    }
                });
    }
}
