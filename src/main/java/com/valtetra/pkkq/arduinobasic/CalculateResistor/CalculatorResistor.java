/*
 * Runs a resistor colour-code calculator screen with two layouts, a four-band resistor and a
 * five-band resistor, and the user swaps between them by tapping the resistor image. Most colour
 * buttons store one value in fields that both layouts share: a digit already scaled to its place
 * value, a power-of-ten multiplier or a tolerance percentage. They then tint the matching band on
 * that layout's custom view and call Calculator. Calculator adds the digit fields, applies the
 * multiplier, and writes the value with an SI prefix and its tolerance range to the readouts of
 * both layouts. onCreate binds the views before Res4Band and hideButtonRes4 run, and the five-band
 * buttons are bound only when the first switch to that layout calls Res5Band. Each layout loads
 * its own banner ad.
 */
package com.valtetra.pkkq.arduinobasic.CalculateResistor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valtetra.pkkq.arduinobasic.ElectricBasic.ElectricBasic4;
import com.valtetra.pkkq.arduinobasic.R;
import com.valtetra.pkkq.arduinobasic.view.CustomeView;

import java.util.Locale;

public class CalculatorResistor extends AppCompatActivity {
    /**
     * Band drawings for the four-band and five-band layouts. Each button listener passes its
     * colour to the setColormPaint method for its position: setColormPaint with no number for
     * position 1, and setColormPaint2 to setColormPaint5 for positions 2 to 5.
     */
    public CustomeView customeView, customeView5band;
    /**
     * Resistor images that act as the layout toggles when tapped. Their measured sizes are copied
     * into mWidth and mHight on the first draw pass after layout.
     */
    private ImageView imageView, imageView5band;

    /**
     * Each button is named by colour plus position. In the four-band set, suffixes 1 and 2 are
     * digits, 3 is the multiplier and 4 is the tolerance. In the five-band set, 15band, 25band and
     * 35band are digits, 45band is the multiplier and a bare 5band is the tolerance. Some are
     * hidden right after binding by hideButtonRes4 or hideButtonRes5.
     */
    Button btnblack1,
            btnblack2,
            btnblack3,
            btnblack4,
            btnbrow1,
            btnbrow2,
            btnbrow3,
            btnbrow4,
            btnred1,
            btnred2,
            btnred3,
            btnred4,
            btnorange1,
            btnorange2,
            btnorange3,
            btnorange4,
            btnyellow1,
            btnyellow2,
            btnyellow3,
            btnyellow4,
            btngreen1,
            btngreen2,
            btngreen3,
            btngreen4,
            btnblue1,
            btnblue2,
            btnblue3,
            btnblue4,
            btnviolet1,
            btnviolet2,
            btnviolet3,
            btnviolet4,
            btngray1,
            btngray2,
            btngray3,
            btngray4,
            btnwhite1,
            btnwhite2,
            btnwhite3,
            btnwhite4,
            btngold1,
            btngold2,
            btngold3,
            btngold4,
            btnsilver1,
            btnsilver2,
            btnsilver3,
            btnsilver4,
            // button in 5 band
            btnblack15band,
            btnblack25band,
            btnblack35band,
            btnblack45band,
            btnblack5band,
            btnbrow15band,
            btnbrow25band,
            btnbrow35band,
            btnbrow45band,
            btnbrow5band,
            btnred15band,
            btnred25band,
            btnred35band,
            btnred45band,
            btnred5band,
            btnorange15band,
            btnorange25band,
            btnorange35band,
            btnorange45band,
            btnorange5band,
            btnyellow15band,
            btnyellow25band,
            btnyellow35band,
            btnyellow45band,
            btnyellow5band,
            btngreen15band,
            btngreen25band,
            btngreen35band,
            btngreen45band,
            btngreen5band,
            btnblue15band,
            btnblue25band,
            btnblue35band,
            btnblue45band,
            btnblue5band,
            btnviolet15band,
            btnviolet25band,
            btnviolet35band,
            btnviolet45band,
            btnviolet5band,
            btngray15band,
            btngray25band,
            btngray35band,
            btngray45band,
            btngray5band,
            btnwhite15band,
            btnwhite25band,
            btnwhite35band,
            btnwhite45band,
            btnwhite5band,
            btngold15band,
            btngold25band,
            btngold35band,
            btngold45band,
            btngold5band,
            btnsilver15band,
            btnsilver25band,
            btnsilver35band,
            btnsilver45band,
            btnsilver5band;
    /**
     * Band inputs shared by both layouts, all starting at 0. Digits are stored pre-scaled by place
     * value so Calculator can simply add them. In four-band mode, firstBandDigit holds ten times
     * its digit and secondBandDigit holds the digit itself. In five-band mode they hold one
     * hundred and ten times their digits, and thirdBandDigit holds the units. multiplier is a
     * power of ten, and tolerancePercent is a plain percentage such as 5.
     */
    double firstBandDigit, secondBandDigit, multiplier,
            tolerancePercent, thirdBandDigit;
    /**
     * res is the nominal resistance in ohms. res2 and res3 are its lower and upper tolerance
     * bounds, which Calculator rescales in place into the unit it records in ohm and ohm2.
     */
    double res, res2, res3;
    /**
     * Unit suffixes chosen for res2 and res3: Ω alone or with an m, k, M or G prefix.
     */
    String ohm, ohm2;
    /**
     * textView and textView5band show each layout's nominal value, and textView2 and
     * textView25band show its tolerance range. textTouch is a hint that is hidden after the first
     * interaction. whatisres opens ElectricBasic4 when tapped.
     */
    TextView textView, textView2, textView5band, textView25band, textTouch, whatisres, practicres;
    /**
     * Observer of the five-band image, fetched again on every switch to that layout so a fresh
     * one-shot listener can be attached.
     */
    ViewTreeObserver viewTreeObserver5band;

    /**
     * Containers for the two layouts. The two image tap handlers each show one container and hide
     * the other.
     */
    RelativeLayout res4band, res5band;
    /**
     * Measured size of whichever resistor image was measured most recently. The fields are static,
     * so every instance of this activity shares them, and this class only ever writes them.
     */
    public static float mWidth, mHight;
    /**
     * Banner views for the four-band and five-band layouts, looked up and loaded by adView and
     * adView2.
     */
    public AdView mAdView, mAdView2;
    /**
     * True while five-band mode applies, which makes Calculator include thirdBandDigit. It starts
     * true while the four-band layout is on screen, but thirdBandDigit is still 0 at that point,
     * so the sum equals the four-band formula.
     */
    boolean status = true;

    /**
     * Binds the readouts, containers, images and drawings, wires the two toggles and the hint
     * animations, and then sets up the four-band buttons and their ad. The lookups must come first
     * because Res4Band calls into customeView at once, and the listeners read the other view
     * fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_resistor);
        textView = (TextView) findViewById(R.id.textResistor);
        textView2 = (TextView) findViewById(R.id.saiso);
        textView5band = (TextView) findViewById(R.id.textResistor5band);
        textView25band = (TextView) findViewById(R.id.saiso5band);

        res4band = (RelativeLayout) findViewById(R.id.res4);
        res5band = (RelativeLayout) findViewById(R.id.res5);
        // Only the four-band container is forced visible here. The five-band one keeps the
        // visibility given in the layout resource until the first toggle.
        res4band.setVisibility(View.VISIBLE);
        textTouch = (TextView) findViewById(R.id.textTouch);
        imageView = (ImageView) findViewById(R.id.resistor);
        imageView5band = (ImageView) findViewById(R.id.resistor5band);
        customeView = (CustomeView) findViewById(R.id.graphic);
        customeView5band = (CustomeView) findViewById(R.id.graphic5band);

        whatisres = (TextView) findViewById(R.id.whatisres);

        // Attaches the shake animation from the app's animation resources to the hint and the
        // blink animation to whatisres.
        Animation animation = AnimationUtils.loadAnimation(CalculatorResistor.this, R.anim.shake);
        textTouch.setAnimation(animation);

        Animation animation1 = AnimationUtils.loadAnimation(CalculatorResistor.this, R.anim.blink);
        whatisres.setAnimation(animation1);

        whatisres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ElectricBasic4 on top of this screen without finishing it, so the Back
                // button returns here with the band fields intact.
                Intent intent = new Intent(CalculatorResistor.this, ElectricBasic4.class);
                startActivity(intent);
            }
        });

        // Reads the four-band image's size on the first draw pass after layout, when measured
        // sizes are valid. The listener removes itself so later frames skip it, and returning true
        // lets that frame draw.
        ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                mHight = imageView.getMeasuredHeight();
                mWidth = imageView.getMeasuredWidth();
                return true;
            }
        });


        // Switches to the five-band layout, rescales the shared digits and binds the five-band
        // buttons.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                res5band.setVisibility(View.VISIBLE);
                res4band.setVisibility(View.INVISIBLE);
                // Marks five-band mode so that Calculator adds thirdBandDigit into the sum.
                status = true;
                // The shared digits move to the 5-band place values: hundreds and tens.
                firstBandDigit *= 10;
                // Example: red then violet in four-band mode give 20 and 7, which become 200 and
                // 70 after the switch. Calculator then sums 270 plus any third digit.
                secondBandDigit *= 10;
                // Issues a new banner request on every tap, not only the first one.
                adView2();
                textTouch.setVisibility(View.INVISIBLE);

                // Adds a one-shot pre-draw listener so that, once the five-band image is laid out
                // after becoming visible, its size overwrites the static size fields.
                viewTreeObserver5band = imageView5band.getViewTreeObserver();
                viewTreeObserver5band.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        imageView5band.getViewTreeObserver().removeOnPreDrawListener(this);
                        mHight = imageView5band.getMeasuredHeight();
                        mWidth = imageView5band.getMeasuredWidth();
                        return true;
                    }
                });
                // Res5Band must run before hideButtonRes5, because the hide method reads button
                // fields that stay null until Res5Band binds them. Each tap repeats both calls, so
                // the listeners are replaced with equivalent new ones.
                Res5Band();
                hideButtonRes5();
            }
        });

        imageView5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the 5-band image switches back to the 4-band layout. The band fields are
                // shared and keep their digits across the switch, moved back to tens and units.
                res5band.setVisibility(View.INVISIBLE);
                res4band.setVisibility(View.VISIBLE);
                // Clearing status makes Calculator zero thirdBandDigit on its next call, so a
                // third digit from five-band mode does not carry into the four-band sum.
                status = false;
                // Example: 200 and 70 become 20 and 7 again. Neither toggle recomputes the
                // readouts, so they keep their old text until the next band press.
                firstBandDigit /= 10;
                secondBandDigit /= 10;
                // Replaces the blink animation on whatisres with the platform's slide-in-from-left
                // animation.
                whatisres.setAnimation(AnimationUtils.loadAnimation(CalculatorResistor.this, android.R.anim.slide_in_left));
            }
        });

        // The four-band buttons are bound once, here. hideButtonRes4 must follow Res4Band for the
        // same null-field reason as the five-band pair.
        Res4Band();
        hideButtonRes4();
        adView();
    }

    /**
     * Hides seven four-band buttons right after Res4Band binds them: black, orange and white at
     * the tolerance position, and gold and silver at both digit positions. Their listeners stay
     * attached but cannot be tapped while hidden. Buttons not listed keep the visibility from the
     * layout resource.
     */
    public void hideButtonRes4() {
        btnblack4.setVisibility(View.INVISIBLE);
        btnorange4.setVisibility(View.INVISIBLE);
        btnwhite4.setVisibility(View.INVISIBLE);
        btngold1.setVisibility(View.INVISIBLE);
        btngold2.setVisibility(View.INVISIBLE);
        btnsilver1.setVisibility(View.INVISIBLE);
        btnsilver2.setVisibility(View.INVISIBLE);
    }

    /**
     * Does the same for the five-band set, hiding nine buttons: black, orange and white at the
     * tolerance position, and gold and silver at all three digit positions.
     */
    public void hideButtonRes5() {
        btnblack5band.setVisibility(View.INVISIBLE);
        btnorange5band.setVisibility(View.INVISIBLE);
        btnwhite5band.setVisibility(View.INVISIBLE);
        btngold15band.setVisibility(View.INVISIBLE);
        btngold25band.setVisibility(View.INVISIBLE);
        btnsilver15band.setVisibility(View.INVISIBLE);
        btnsilver25band.setVisibility(View.INVISIBLE);
        btngold35band.setVisibility(View.INVISIBLE);
        btnsilver35band.setVisibility(View.INVISIBLE);
    }

    /**
     * Recomputes the resistance from the shared band fields and writes it to both layouts'
     * readouts at once, so the hidden layout's text stays in step. Every band handler that changes
     * a field calls it. It reads the fields as they stand, so a position never pressed counts as
     * 0, and an unset multiplier of 0 gives 0 ohms.
     */
    public void Calculator() {
        // The hint is hidden again on every calculation, which also covers the case where the
        // layout was never toggled.
        textTouch.setVisibility(View.INVISIBLE);
        if (status) {
            // Example, five-band brown-black-black-red: 100 + 0 + 0 = 100, and 100 times 100 gives
            // 10000 ohms.
            res = (firstBandDigit + secondBandDigit + thirdBandDigit) * multiplier;
        } else {
            // This writes the field to 0 rather than just leaving it out of the sum, so a later
            // switch to five-band mode starts with no third digit.
            thirdBandDigit = 0;
            res = (firstBandDigit + secondBandDigit) * multiplier;
        }
        // Picks the unit by range, and each range divides by its power of 1000. The four-band
        // readout uses one decimal and the five-band readout two. Example: 10000 ohms falls in the
        // k range and shows 10.0kΩ and 10.00kΩ. Values below 1 are scaled up to milliohms, so 0
        // ohms shows 0.0mΩ.
        if (res < 1.0) {
            // Locale.US keeps the decimal separator a point whatever the device locale is.
            textView.setText(String.format(Locale.US, "%.1fm\u03A9", res * 1000));
            textView5band.setText(String.format(Locale.US, "%.2fm\u03A9", res * 1000));
        }
        if (res >= 1.0 && res < 1000.0) {
            textView.setText(String.format(Locale.US, "%.1f\u03A9", res));
            textView5band.setText(String.format(Locale.US, "%.2f\u03A9", res));
        }
        if (res >= 1000.0 && res < 1000000.0) {
            textView.setText(String.format(Locale.US, "%.1fk\u03A9", res / 1000));
            textView5band.setText(String.format(Locale.US, "%.2fk\u03A9", res / 1000));
        }
        if (res >= 1000000.0 && res < 1000000000.0) {
            textView.setText(String.format(Locale.US, "%.1fM\u03A9", res / 1000000));
            textView5band.setText(String.format(Locale.US, "%.2fM\u03A9", res / 1000000));
        }
        // Everything at or above 10^9 stays in the G range. The largest five-band input, 999 times
        // 10^9 ohms, reads 999.00GΩ on the five-band readout.
        if (res >= 1000000000.0) {
            textView.setText(String.format(Locale.US, "%.1fG\u03A9", res / 1000000000));
            textView5band.setText(String.format(Locale.US, "%.2fG\u03A9", res / 1000000000));
        }
        // The tolerance bounds are the nominal value minus and plus tolerancePercent percent of
        // itself. Example: 2700 ohms at 10 percent gives 2430 and 2970. No button sets more than
        // 10 percent, so the lower bound stays at or above 90 percent of res and is never
        // negative.
        res2 = res - tolerancePercent * res / 100.0;
        res3 = res + tolerancePercent * res / 100.0;
        // Rescales res2 in place and records its unit. The milliohm branch leaves a value below
        // 1000, so none of the later ifs fire after it. A value of 1 or more passes through
        // exactly one of the remaining ranges. Example: 2430 becomes 2.43 with the unit kΩ.
        if (res2 < 1.0) {
            res2 *= 1000.0;
            ohm = "m\u03A9";
        } else if (res2 >= 1.0 && res2 < 1000.0) {
            ohm = "\u03A9";
        }
        if (res2 >= 1000.0 && res2 < 1000000.0) {
            res2 /= 1000.0;
            ohm = "k\u03A9";
        }
        if (res2 >= 1000000.0 && res2 < 1000000000.0) {
            res2 /= 1000000.0;
            ohm = "M\u03A9";
        }
        if (res2 >= 1000000000.0) {
            res2 /= 1000000000.0;
            ohm = "G\u03A9";
        }
        // Applies the same rescaling to the upper bound and records its unit in ohm2. The two
        // bounds can land in different units: 1000 ohms at 5 percent gives 950 with Ω and 1.05
        // with kΩ.
        if (res3 < 1.0) {
            res3 *= 1000.0;
            ohm2 = "m\u03A9";
        } else if (res3 >= 1.0 && res3 < 1000.0) {
            ohm2 = "\u03A9";
        }
        if (res3 >= 1000.0 && res3 < 1000000.0) {
            res3 /= 1000.0;
            ohm2 = "k\u03A9";
        }
        if (res3 >= 1000000.0 && res3 < 1000000000.0) {
            res3 /= 1000000.0;
            ohm2 = "M\u03A9";
        }
        if (res3 >= 1000000000.0) {
            res3 /= 1000000000.0;
            ohm2 = "G\u03A9";
        }
        // Builds the range as the lower bound, a division sign and the upper bound, each with two
        // decimals, for example (2.43kΩ ÷ 2.97kΩ). The outer format has no locale but only inserts
        // strings, so the numbers keep the decimal point from the inner Locale.US calls.
        textView2.setText(String.format("(%s%s \u00F7 %s%s)", String.format(Locale.US, "%.2f", res2), ohm, String.format(Locale.US, "%.2f", res3), ohm2));
        // The five-band readout gets the same range text as the four-band one.
        textView25band.setText(String.format("(%s%s \u00F7 %s%s)", String.format(Locale.US, "%.2f", res2), ohm, String.format(Locale.US, "%.2f", res3), ohm2));
    }

    /**
     * Binds the forty-eight four-band buttons and sets their labels, text colours and listeners,
     * one colour row at a time. A typical listener stores one shared field, tints band 1 to 4 on
     * customeView and calls Calculator. Position 1 stores ten times its digit because the
     * four-band value is the tens digit plus the units digit.
     */
    public void Res4Band() {

        // black part
        btnblack1 = (Button) findViewById(R.id.btnBlack1);
        btnblack2 = (Button) findViewById(R.id.btnBlack2);
        btnblack3 = (Button) findViewById(R.id.btnBlack3);
        btnblack4 = (Button) findViewById(R.id.btnBlack4);

        // The four-band drawing uses paints 1 to 4 for the bands, so paint 5 is set to transparent
        // once here.
        customeView.setColormPaint5(Color.TRANSPARENT);

        btnblack1.setText("0");
        btnblack2.setText("0");
        // Html.fromHtml renders the sup tag, so each multiplier button shows x10 with a raised
        // exponent.
        btnblack3.setText(Html.fromHtml("x10<sup>0</sup>"));
        btnblack4.setText("0");

        btnblack1.setTextColor(Color.WHITE);
        btnblack2.setTextColor(Color.WHITE);
        btnblack3.setTextColor(Color.WHITE);
        btnblack4.setTextColor(Color.WHITE);
        btnblack1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.BLACK);
                // Example: black, red, red gives (0 + 2) times 100 = 200 ohms.
                firstBandDigit = 0;
                Calculator();
            }
        });
        btnblack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.BLACK);
                secondBandDigit = 0;
                Calculator();
            }
        });
        btnblack3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.BLACK);
                // The black multiplier is 10^0, which is 1.
                multiplier = 1;
                Calculator();
            }
        });
        btnblack4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.BLACK);
                tolerancePercent = 0;
                Calculator();
            }
        });


        // brow part
        btnbrow1 = (Button) findViewById(R.id.btnBrow1);
        btnbrow2 = (Button) findViewById(R.id.btnBrow2);
        btnbrow3 = (Button) findViewById(R.id.btnBrow3);
        btnbrow4 = (Button) findViewById(R.id.btnBrow4);

        btnbrow1.setText("1");
        btnbrow2.setText("1");
        btnbrow3.setText(Html.fromHtml("x10<sup>1</sup>"));
        btnbrow4.setText("\u00B1" + "1%");

        btnbrow1.setTextColor(Color.WHITE);
        btnbrow2.setTextColor(Color.WHITE);
        btnbrow3.setTextColor(Color.WHITE);
        btnbrow4.setTextColor(Color.WHITE);

        btnbrow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.parseColor("#8B4513"));
                // Stores ten times the digit because position 1 is the tens place in four-band
                // mode. Brown then black gives 10 + 0.
                firstBandDigit = 10;
                Calculator();
            }
        });
        btnbrow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.parseColor("#8B4513"));
                secondBandDigit = 1;
                Calculator();
            }
        });
        btnbrow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.parseColor("#8B4513"));
                multiplier = 10;
                Calculator();
            }
        });
        btnbrow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.parseColor("#8B4513"));
                tolerancePercent = 1;
                Calculator();
            }
        });

        // red part

        btnred1 = (Button) findViewById(R.id.btnRed1);
        btnred2 = (Button) findViewById(R.id.btnRed2);
        btnred3 = (Button) findViewById(R.id.btnRed3);
        btnred4 = (Button) findViewById(R.id.btnRed4);

        btnred1.setText("2");
        btnred2.setText("2");
        btnred3.setText(Html.fromHtml("x10<sup>2</sup>"));
        btnred4.setText("\u00B1" + "2%");

        btnred1.setTextColor(Color.WHITE);
        btnred2.setTextColor(Color.WHITE);
        btnred3.setTextColor(Color.WHITE);
        btnred4.setTextColor(Color.WHITE);

        btnred1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.RED);
                // Digit 2 in the tens place is stored as 20.
                firstBandDigit = 20;
                Calculator();
            }
        });
        btnred2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.RED);
                secondBandDigit = 2;
                Calculator();
            }
        });
        btnred3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.RED);
                multiplier = 100;
                Calculator();
            }
        });
        btnred4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.RED);
                tolerancePercent = 2;
                Calculator();
            }
        });

        // ora band

        btnorange1 = (Button) findViewById(R.id.btnOra1);
        btnorange2 = (Button) findViewById(R.id.btnOra2);
        btnorange3 = (Button) findViewById(R.id.btnOra3);
        btnorange4 = (Button) findViewById(R.id.btnOra4);

        btnorange1.setText("3");
        btnorange2.setText("3");
        btnorange3.setText(Html.fromHtml("x10<sup>3</sup>"));
        btnorange4.setText("3");

        btnorange3.setTextColor(Color.WHITE);
        btnorange4.setTextColor(Color.WHITE);
        btnorange2.setTextColor(Color.WHITE);
        btnorange1.setTextColor(Color.WHITE);


        btnorange1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.parseColor("#EE9A00"));
                firstBandDigit = 30;
                Calculator();
            }
        });
        btnorange2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.parseColor("#EE9A00"));
                secondBandDigit = 3;
                Calculator();
            }
        });
        btnorange3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.parseColor("#EE9A00"));
                // The multiplier is 10^3. Example red-red-orange: (20 + 2) times 1000 = 22000
                // ohms, shown as 22.0kΩ.
                multiplier = 1000;
                Calculator();
            }
        });
        btnorange4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.parseColor("#EE9A00"));
                tolerancePercent = 0;
                Calculator();
            }
        });

        // yellow band

        btnyellow1 = (Button) findViewById(R.id.btnYellow1);
        btnyellow2 = (Button) findViewById(R.id.btnYellow2);
        btnyellow3 = (Button) findViewById(R.id.btnYellow3);
        btnyellow4 = (Button) findViewById(R.id.btnYellow4);

        btnyellow1.setText("4");
        btnyellow2.setText("4");
        btnyellow3.setText(Html.fromHtml("x10<sup>4</sup>"));
        btnyellow4.setText("\u00B1" + "5%");

        btnyellow1.setTextColor(Color.BLACK);
        btnyellow2.setTextColor(Color.BLACK);
        btnyellow3.setTextColor(Color.BLACK);
        btnyellow4.setTextColor(Color.BLACK);

        btnyellow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.YELLOW);
                firstBandDigit = 40;
                Calculator();
            }
        });
        btnyellow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.YELLOW);
                secondBandDigit = 4;
                Calculator();
            }
        });
        btnyellow3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.YELLOW);
                multiplier = 10000;
                Calculator();
            }
        });
        btnyellow4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.YELLOW);
                // Example: 2700 ohms at 5 percent gives bounds of 2565 and 2835 ohms.
                tolerancePercent = 5;
                Calculator();
            }
        });

        // green band
        btngreen1 = (Button) findViewById(R.id.btnGreen1);
        btngreen2 = (Button) findViewById(R.id.btnGreen2);
        btngreen3 = (Button) findViewById(R.id.btnGreen3);
        btngreen4 = (Button) findViewById(R.id.btnGreen4);

        btngreen1.setText("5");
        btngreen2.setText("5");
        btngreen3.setText(Html.fromHtml("x10<sup>5</sup>"));
        btngreen4.setText("\u00B1" + "0.5%");

        btngreen1.setTextColor(Color.BLACK);
        btngreen2.setTextColor(Color.BLACK);
        btngreen3.setTextColor(Color.BLACK);
        btngreen4.setTextColor(Color.BLACK);
        btngreen1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.GREEN);
                firstBandDigit = 50;
                Calculator();
            }
        });
        btngreen2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.GREEN);
                secondBandDigit = 5;
                Calculator();
            }
        });
        btngreen3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.GREEN);
                multiplier = 100000;
                Calculator();
            }
        });
        btngreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.GREEN);
                // Fractional tolerances work because tolerancePercent is a double. Half a percent
                // of 1000 ohms gives bounds of 995 and 1005.
                tolerancePercent = 0.5;
                Calculator();
            }
        });

        // blue band
        btnblue1 = (Button) findViewById(R.id.btnBlue1);
        btnblue2 = (Button) findViewById(R.id.btnBlue2);
        btnblue3 = (Button) findViewById(R.id.btnBlue3);
        btnblue4 = (Button) findViewById(R.id.btnBlue4);

        btnblue1.setText("6");
        btnblue2.setText("6");
        btnblue3.setText(Html.fromHtml("x10<sup>6</sup>"));
        btnblue4.setText("\u00B1" + "0.25%");

        btnblue1.setTextColor(Color.WHITE);
        btnblue2.setTextColor(Color.WHITE);
        btnblue3.setTextColor(Color.WHITE);
        btnblue4.setTextColor(Color.WHITE);

        btnblue1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.BLUE);
                firstBandDigit = 60;
                Calculator();
            }
        });
        btnblue2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.BLUE);
                secondBandDigit = 6;
                Calculator();
            }
        });
        btnblue3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.BLUE);
                // A multiplier of 10^6 moves results into Calculator's M range. Yellow-violet-blue
                // gives (40 + 7) times 10^6 and shows 47.0MΩ.
                multiplier = 1000000;
                Calculator();
            }
        });
        btnblue4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.BLUE);
                tolerancePercent = 0.25;
                Calculator();
            }
        });

        // violet band
        btnviolet1 = (Button) findViewById(R.id.btnViolet1);
        btnviolet2 = (Button) findViewById(R.id.btnViolet2);
        btnviolet3 = (Button) findViewById(R.id.btnViolet3);
        btnviolet4 = (Button) findViewById(R.id.btnViolet4);

        btnviolet1.setText("7");
        btnviolet2.setText("7");
        btnviolet3.setText(Html.fromHtml("x10<sup>7</sup>"));
        btnviolet4.setText("\u00B1" + "0.1%");

        btnviolet1.setTextColor(Color.WHITE);
        btnviolet2.setTextColor(Color.WHITE);
        btnviolet3.setTextColor(Color.WHITE);
        btnviolet4.setTextColor(Color.WHITE);

        btnviolet1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.parseColor("#9400D3"));
                firstBandDigit = 70;
                Calculator();
            }
        });
        btnviolet2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.parseColor("#9400D3"));
                secondBandDigit = 7;
                Calculator();
            }
        });
        btnviolet3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.parseColor("#9400D3"));
                multiplier = 10000000;
                Calculator();
            }
        });
        btnviolet4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.parseColor("#9400D3"));
                tolerancePercent = 0.1;
                Calculator();
            }
        });

        // grey band
        btngray1 = (Button) findViewById(R.id.btnGray1);
        btngray2 = (Button) findViewById(R.id.btnGray2);
        btngray3 = (Button) findViewById(R.id.btnGray3);
        btngray4 = (Button) findViewById(R.id.btnGray4);

        btngray1.setText("8");
        btngray2.setText("8");
        btngray3.setText(Html.fromHtml("x10<sup>8</sup>"));
        btngray4.setText("\u00B1" + "0.05%");

        btngray1.setTextColor(Color.WHITE);
        btngray2.setTextColor(Color.WHITE);
        btngray3.setTextColor(Color.WHITE);
        btngray4.setTextColor(Color.WHITE);

        btngray1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.GRAY);
                firstBandDigit = 80;
                Calculator();
            }
        });
        btngray2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.GRAY);
                secondBandDigit = 8;
                Calculator();
            }
        });
        btngray3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.GRAY);
                // With stored digits of 90 and 9, this multiplier gives 9.9 times 10^9 ohms, which
                // Calculator shows in the G range as 9.9GΩ.
                multiplier = 100000000;
                Calculator();
            }
        });
        btngray4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.GRAY);
                tolerancePercent = 0.05;
                Calculator();
            }
        });

        // white band
        btnwhite1 = (Button) findViewById(R.id.btnWhite1);
        btnwhite2 = (Button) findViewById(R.id.btnWhite2);
        btnwhite3 = (Button) findViewById(R.id.btnWhite3);
        btnwhite4 = (Button) findViewById(R.id.btnWhite4);

        btnwhite1.setText("9");
        btnwhite2.setText("9");
        btnwhite3.setText(Html.fromHtml("x10<sup>9</sup>"));
        btnwhite4.setText("9");

        btnwhite1.setTextColor(Color.BLACK);
        btnwhite2.setTextColor(Color.BLACK);
        btnwhite3.setTextColor(Color.BLACK);
        btnwhite4.setTextColor(Color.BLACK);

        btnwhite1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.WHITE);
                firstBandDigit = 90;
                Calculator();
            }
        });
        btnwhite2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.WHITE);
                secondBandDigit = 9;
                Calculator();
            }
        });
        btnwhite3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.WHITE);
                // The literal 1000000000 fits in an int and is widened to double on assignment, so
                // the value is exact.
                multiplier = 1000000000;
                Calculator();
            }
        });
        btnwhite4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.WHITE);
                tolerancePercent = 0.1;
                Calculator();
            }
        });

        // gold band
        btngold1 = (Button) findViewById(R.id.btnGold1);
        btngold2 = (Button) findViewById(R.id.btnGold2);
        btngold3 = (Button) findViewById(R.id.btnGold3);
        btngold4 = (Button) findViewById(R.id.btnGold4);

        btngold1.setText("10");
        btngold2.setText("10");
        btngold3.setText(Html.fromHtml("x10<sup>-1</sup>"));
        btngold4.setText("\u00B1" + "5%");

        btngold1.setTextColor(Color.BLACK);
        btngold2.setTextColor(Color.BLACK);
        btngold3.setTextColor(Color.BLACK);
        btngold4.setTextColor(Color.BLACK);

        btngold1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.parseColor("#8B7500"));
            }
        });
        btngold2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.parseColor("#8B7500"));
            }
        });
        btngold3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.parseColor("#8B7500"));
                // A fractional multiplier can push a value below 1 ohm. For example, (0 + 5) times
                // 0.1 = 0.5 ohms shows as 500.0mΩ.
                multiplier = 0.1;
                Calculator();
            }
        });
        btngold4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.parseColor("#8B7500"));
                tolerancePercent = 5;
                Calculator();
            }
        });

        // sliver band
        btnsilver1 = (Button) findViewById(R.id.btnSilver1);
        btnsilver2 = (Button) findViewById(R.id.btnSilver2);
        btnsilver3 = (Button) findViewById(R.id.btnSilver3);
        btnsilver4 = (Button) findViewById(R.id.btnSilver4);

        btnsilver1.setText("11");
        btnsilver2.setText("11");
        btnsilver3.setText(Html.fromHtml("x10<sup>-2</sup>"));
        btnsilver4.setText("\u00B1" + "10%");

        btnsilver1.setTextColor(Color.BLACK);
        btnsilver2.setTextColor(Color.BLACK);
        btnsilver3.setTextColor(Color.BLACK);
        btnsilver4.setTextColor(Color.BLACK);

        btnsilver1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint(Color.parseColor("#C0C0C0"));
            }
        });
        btnsilver2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint2(Color.parseColor("#C0C0C0"));
            }
        });
        btnsilver3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint3(Color.parseColor("#C0C0C0"));
                // 0.01 has no exact binary form, so products can carry tiny errors. The
                // fixed-decimal formats in Calculator round these away on screen.
                multiplier = 0.01;
                Calculator();
            }
        });
        btnsilver4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView.setColormPaint4(Color.parseColor("#C0C0C0"));
                // Ten percent is the widest tolerance any button sets, which limits how far res2
                // can fall below res.
                tolerancePercent = 10;
                Calculator();
            }
        });

    }

    /**
     * Binds the sixty five-band buttons the same way Res4Band does, but with five positions and
     * customeView5band. Positions 1 to 3 store the digit times 100, 10 and 1, so Calculator adds
     * them into a three-digit number. Position 4 is the multiplier and position 5 is the
     * tolerance. Only the four-band image's tap handler calls this method, so these fields stay
     * null until the first switch.
     */
    public void Res5Band() {
        // black part
        btnblack15band = (Button) findViewById(R.id.btnBlack15band);
        btnblack25band = (Button) findViewById(R.id.btnBlack25band);
        btnblack35band = (Button) findViewById(R.id.btnBlack35band);
        btnblack45band = (Button) findViewById(R.id.btnBlack45band);
        btnblack5band = (Button) findViewById(R.id.btnBlack5band);

        btnblack15band.setText("0");
        btnblack25band.setText("0");
        btnblack45band.setText(Html.fromHtml("x10<sup>0</sup>"));
        btnblack5band.setText("0");
        btnblack35band.setText("0");

        btnblack15band.setTextColor(Color.WHITE);
        btnblack25band.setTextColor(Color.WHITE);
        btnblack35band.setTextColor(Color.WHITE);
        btnblack45band.setTextColor(Color.WHITE);
        btnblack5band.setTextColor(Color.WHITE);
        btnblack15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.BLACK);
                // Example: black at all three digit positions sums to 0, so any multiplier gives 0
                // ohms, shown as 0.0mΩ.
                firstBandDigit = 0;
                Calculator();
            }
        });

        btnblack25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.BLACK);
                secondBandDigit = 0;
                Calculator();
            }
        });
        btnblack35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.BLACK);
                // thirdBandDigit is only set by this five-band set of handlers, and the four-band
                // branch of Calculator clears it.
                thirdBandDigit = 0;
                Calculator();
            }
        });
        btnblack45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.BLACK);
                multiplier = 1;
                Calculator();
            }
        });
        btnblack5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.BLACK);
                tolerancePercent = 0;
                Calculator();
            }
        });

        // brow part
        btnbrow15band = (Button) findViewById(R.id.btnBrow15band);
        btnbrow25band = (Button) findViewById(R.id.btnBrow25band);
        btnbrow35band = (Button) findViewById(R.id.btnBrow35band);
        btnbrow45band = (Button) findViewById(R.id.btnBrow45band);
        btnbrow5band = (Button) findViewById(R.id.btnBrow5band);

        btnbrow15band.setText("1");
        btnbrow25band.setText("1");
        btnbrow45band.setText(Html.fromHtml("x10<sup>1</sup>"));
        btnbrow5band.setText("\u00B1" + "1%");
        btnbrow35band.setText("1");

        btnbrow15band.setTextColor(Color.WHITE);
        btnbrow25band.setTextColor(Color.WHITE);
        btnbrow35band.setTextColor(Color.WHITE);
        btnbrow45band.setTextColor(Color.WHITE);
        btnbrow5band.setTextColor(Color.WHITE);

        btnbrow15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.parseColor("#8B4513"));
                // Digit 1 in the hundreds place is stored as 100. Brown-black-black with a brown
                // multiplier gives (100 + 0 + 0) times 10 = 1000 ohms, shown as 1.00kΩ.
                firstBandDigit = 100;
                Calculator();
            }
        });
        btnbrow25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.parseColor("#8B4513"));
                // Digit 1 in the tens place is stored as 10.
                secondBandDigit = 10;
                Calculator();
            }
        });
        btnbrow35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.parseColor("#8B4513"));
                // The units place stores the digit itself.
                thirdBandDigit = 1;
                Calculator();
            }
        });
        btnbrow45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.parseColor("#8B4513"));
                multiplier = 10;
                Calculator();
            }
        });
        btnbrow5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.parseColor("#8B4513"));
                tolerancePercent = 1;
                Calculator();
            }
        });

        // red part

        btnred15band = (Button) findViewById(R.id.btnRed15band);
        btnred25band = (Button) findViewById(R.id.btnRed25band);
        btnred35band = (Button) findViewById(R.id.btnRed35band);
        btnred45band = (Button) findViewById(R.id.btnRed45band);
        btnred5band = (Button) findViewById(R.id.btnRed5band);

        btnred15band.setText("2");
        btnred25band.setText("2");
        btnred35band.setText("2");
        btnred45band.setText(Html.fromHtml("x10<sup>2</sup>"));
        btnred5band.setText("\u00B1" + "2%");

        btnred15band.setTextColor(Color.WHITE);
        btnred25band.setTextColor(Color.WHITE);
        btnred35band.setTextColor(Color.WHITE);
        btnred45band.setTextColor(Color.WHITE);
        btnred5band.setTextColor(Color.WHITE);

        btnred15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.RED);
                firstBandDigit = 200;
                Calculator();
            }
        });

        btnred25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.RED);
                secondBandDigit = 20;
                Calculator();
            }
        });
        btnred35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.RED);
                // Example: red at all three digit positions with a black multiplier gives 200 + 20
                // + 2 = 222 ohms, shown as 222.00Ω on the five-band readout.
                thirdBandDigit = 2;
                Calculator();
            }
        });
        btnred45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.RED);
                multiplier = 100;
                Calculator();
            }
        });
        btnred5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.RED);
                tolerancePercent = 2;
                Calculator();
            }
        });

        // ora band

        btnorange15band = (Button) findViewById(R.id.btnOra15band);
        btnorange25band = (Button) findViewById(R.id.btnOra25band);
        btnorange35band = (Button) findViewById(R.id.btnOra35band);
        btnorange45band = (Button) findViewById(R.id.btnOra45band);
        btnorange5band = (Button) findViewById(R.id.btnOra5band);

        btnorange15band.setText("3");
        btnorange25band.setText("3");
        btnorange5band.setText("3");
        btnorange45band.setText(Html.fromHtml("x10<sup>3</sup>"));
        btnorange35band.setText("3");

        btnorange35band.setTextColor(Color.WHITE);
        btnorange45band.setTextColor(Color.WHITE);
        btnorange25band.setTextColor(Color.WHITE);
        btnorange15band.setTextColor(Color.WHITE);
        btnorange5band.setTextColor(Color.WHITE);


        btnorange15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.parseColor("#EE9A00"));
                firstBandDigit = 300;
                Calculator();
            }
        });
        btnorange25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.parseColor("#EE9A00"));
                secondBandDigit = 30;
                Calculator();
            }
        });
        btnorange35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.parseColor("#EE9A00"));
                thirdBandDigit = 3;
                Calculator();
            }
        });
        btnorange45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.parseColor("#EE9A00"));
                // Example: orange-orange-black with an orange multiplier gives (300 + 30 + 0)
                // times 1000 = 330000 ohms, shown as 330.00kΩ.
                multiplier = 1000;
                Calculator();
            }
        });
        btnorange5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.parseColor("#EE9A00"));
            }
        });

        // yellow band

        btnyellow15band = (Button) findViewById(R.id.btnYellow15band);
        btnyellow25band = (Button) findViewById(R.id.btnYellow25band);
        btnyellow35band = (Button) findViewById(R.id.btnYellow35band);
        btnyellow45band = (Button) findViewById(R.id.btnYellow45band);
        btnyellow5band = (Button) findViewById(R.id.btnYellow5band);

        btnyellow15band.setText("4");
        btnyellow25band.setText("4");
        btnyellow35band.setText("4");
        btnyellow45band.setText(Html.fromHtml("x10<sup>4</sup>"));
        btnyellow5band.setText("\u00B1" + "5%");

        btnyellow15band.setTextColor(Color.BLACK);
        btnyellow25band.setTextColor(Color.BLACK);
        btnyellow35band.setTextColor(Color.BLACK);
        btnyellow45band.setTextColor(Color.BLACK);
        btnyellow5band.setTextColor(Color.BLACK);

        btnyellow15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.YELLOW);
                firstBandDigit = 400;
                Calculator();
            }
        });
        btnyellow25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.YELLOW);
                // Digit 4 in the tens place is stored as 40 in five-band mode, compared with 4 at
                // the four-band second position.
                secondBandDigit = 40;
                Calculator();
            }
        });
        btnyellow35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.YELLOW);
                thirdBandDigit = 4;
                Calculator();
            }
        });
        btnyellow45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.YELLOW);
                multiplier = 10000;
                Calculator();
            }
        });
        btnyellow5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.YELLOW);
                tolerancePercent = 5;
                Calculator();
            }
        });

        // green band
        btngreen15band = (Button) findViewById(R.id.btnGreen15band);
        btngreen25band = (Button) findViewById(R.id.btnGreen25band);
        btngreen35band = (Button) findViewById(R.id.btnGreen35band);
        btngreen45band = (Button) findViewById(R.id.btnGreen45band);
        btngreen5band = (Button) findViewById(R.id.btnGreen5band);

        btngreen15band.setText("5");
        btngreen25band.setText("5");
        btngreen35band.setText("5");
        btngreen45band.setText(Html.fromHtml("x10<sup>5</sup>"));
        btngreen5band.setText("\u00B1" + "0.5%");

        btngreen15band.setTextColor(Color.BLACK);
        btngreen25band.setTextColor(Color.BLACK);
        btngreen35band.setTextColor(Color.BLACK);
        btngreen45band.setTextColor(Color.BLACK);
        btngreen5band.setTextColor(Color.BLACK);
        btngreen15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.GREEN);
                firstBandDigit = 500;
                Calculator();
            }
        });
        btngreen25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.GREEN);
                secondBandDigit = 50;
                Calculator();
            }
        });
        btngreen35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.GREEN);
                // Units digit 5. Green-green-green with a black multiplier gives 555 ohms.
                thirdBandDigit = 5;
                Calculator();
            }
        });
        btngreen45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.GREEN);
                multiplier = 100000;
                Calculator();
            }
        });
        btngreen5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.GREEN);
                tolerancePercent = 0.5;
                Calculator();
            }
        });

        // blue band
        btnblue15band = (Button) findViewById(R.id.btnBlue15band);
        btnblue25band = (Button) findViewById(R.id.btnBlue25band);
        btnblue35band = (Button) findViewById(R.id.btnBlue35band);
        btnblue45band = (Button) findViewById(R.id.btnBlue45band);
        btnblue5band = (Button) findViewById(R.id.btnBlue5band);

        btnblue15band.setText("6");
        btnblue25band.setText("6");
        btnblue35band.setText("6");
        btnblue45band.setText(Html.fromHtml("x10<sup>6</sup>"));
        btnblue5band.setText("\u00B1" + "0.25%");

        btnblue15band.setTextColor(Color.WHITE);
        btnblue25band.setTextColor(Color.WHITE);
        btnblue35band.setTextColor(Color.WHITE);
        btnblue45band.setTextColor(Color.WHITE);
        btnblue5band.setTextColor(Color.WHITE);

        btnblue15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.BLUE);
                firstBandDigit = 600;
                Calculator();
            }
        });
        btnblue25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.BLUE);
                secondBandDigit = 60;
                Calculator();
            }
        });
        btnblue35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.BLUE);
                thirdBandDigit = 6;
                Calculator();
            }
        });
        btnblue45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.BLUE);
                multiplier = 1000000;
                Calculator();
            }
        });
        btnblue5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.BLUE);
                tolerancePercent = 0.25;
                Calculator();
            }
        });

        // violet band
        btnviolet15band = (Button) findViewById(R.id.btnViolet15band);
        btnviolet25band = (Button) findViewById(R.id.btnViolet25band);
        btnviolet35band = (Button) findViewById(R.id.btnViolet35band);
        btnviolet45band = (Button) findViewById(R.id.btnViolet45band);
        btnviolet5band = (Button) findViewById(R.id.btnViolet5band);

        btnviolet15band.setText("7");
        btnviolet25band.setText("7");
        btnviolet35band.setText("7");
        btnviolet45band.setText(Html.fromHtml("x10<sup>7</sup>"));
        btnviolet5band.setText("\u00B1" + "0.1%");

        btnviolet15band.setTextColor(Color.WHITE);
        btnviolet25band.setTextColor(Color.WHITE);
        btnviolet35band.setTextColor(Color.WHITE);
        btnviolet45band.setTextColor(Color.WHITE);
        btnviolet5band.setTextColor(Color.WHITE);

        btnviolet15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.parseColor("#9400D3"));
                firstBandDigit = 700;
                Calculator();
            }
        });
        btnviolet25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.parseColor("#9400D3"));
                secondBandDigit = 70;
                Calculator();
            }
        });
        btnviolet35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.parseColor("#9400D3"));
                thirdBandDigit = 7;
                Calculator();
            }
        });
        btnviolet45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.parseColor("#9400D3"));
                multiplier = 10000000;
                Calculator();
            }
        });
        btnviolet5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.parseColor("#9400D3"));
                tolerancePercent = 0.1;
                Calculator();
            }
        });

        // grey band
        btngray15band = (Button) findViewById(R.id.btnGray15band);
        btngray25band = (Button) findViewById(R.id.btnGray25band);
        btngray35band = (Button) findViewById(R.id.btnGray35band);
        btngray45band = (Button) findViewById(R.id.btnGray45band);
        btngray5band = (Button) findViewById(R.id.btnGray5band);

        btngray15band.setText("8");
        btngray25band.setText("8");
        btngray35band.setText("8");
        btngray45band.setText(Html.fromHtml("x10<sup>8</sup>"));
        btngray5band.setText("\u00B1" + "0.05%");

        btngray15band.setTextColor(Color.WHITE);
        btngray25band.setTextColor(Color.WHITE);
        btngray35band.setTextColor(Color.WHITE);
        btngray45band.setTextColor(Color.WHITE);
        btngray5band.setTextColor(Color.WHITE);

        btngray15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.GRAY);
                firstBandDigit = 800;
                Calculator();
            }
        });
        btngray25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.GRAY);
                secondBandDigit = 80;
                Calculator();
            }
        });
        btngray35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.GRAY);
                thirdBandDigit = 8;
                Calculator();
            }
        });
        btngray45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.GRAY);
                // With the largest digits, 900 + 90 + 9 = 999, times 10^8 gives 9.99 times 10^10
                // ohms, shown as 99.90GΩ.
                multiplier = 100000000;
                Calculator();
            }
        });
        btngray5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.GRAY);
                tolerancePercent = 0.05;
                Calculator();
            }
        });

        // white band
        btnwhite15band = (Button) findViewById(R.id.btnWhite15band);
        btnwhite25band = (Button) findViewById(R.id.btnWhite25band);
        btnwhite35band = (Button) findViewById(R.id.btnWhite35band);
        btnwhite45band = (Button) findViewById(R.id.btnWhite45band);
        btnwhite5band = (Button) findViewById(R.id.btnWhite5band);

        btnwhite15band.setText("9");
        btnwhite25band.setText("9");
        btnwhite35band.setText("9");
        btnwhite45band.setText(Html.fromHtml("x10<sup>9</sup>"));
        btnwhite5band.setText("9");

        btnwhite15band.setTextColor(Color.BLACK);
        btnwhite25band.setTextColor(Color.BLACK);
        btnwhite35band.setTextColor(Color.BLACK);
        btnwhite45band.setTextColor(Color.BLACK);
        btnwhite5band.setTextColor(Color.BLACK);

        btnwhite15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.WHITE);
                firstBandDigit = 900;
                Calculator();
            }
        });
        btnwhite25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.WHITE);
                secondBandDigit = 90;
                Calculator();
            }
        });
        btnwhite35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.WHITE);
                thirdBandDigit = 9;
                Calculator();
            }
        });
        btnwhite45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.WHITE);
                multiplier = 1000000000;
                Calculator();
            }
        });
        btnwhite5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.WHITE);
            }
        });

        // gold band
        btngold15band = (Button) findViewById(R.id.btnGold15band);
        btngold25band = (Button) findViewById(R.id.btnGold25band);
        btngold35band = (Button) findViewById(R.id.btnGold35band);
        btngold45band = (Button) findViewById(R.id.btnGold45band);
        btngold5band = (Button) findViewById(R.id.btnGold5band);

        btngold15band.setText("10");
        btngold25band.setText("10");
        btngold35band.setText("10");
        btngold45band.setText(Html.fromHtml("x10<sup>-1</sup>"));
        btngold5band.setText("\u00B1" + "5%");

        btngold15band.setTextColor(Color.BLACK);
        btngold25band.setTextColor(Color.BLACK);
        btngold35band.setTextColor(Color.BLACK);
        btngold45band.setTextColor(Color.BLACK);
        btngold5band.setTextColor(Color.BLACK);

        btngold15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.parseColor("#8B7500"));
            }
        });
        btngold25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.parseColor("#8B7500"));
            }
        });
        btngold35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.parseColor("#8B7500"));
            }
        });
        btngold45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.parseColor("#8B7500"));
                // Example: brown-black-black with a gold multiplier gives (100 + 0 + 0) times 0.1
                // = 10 ohms, shown as 10.00Ω.
                multiplier = 0.1;
                Calculator();
            }
        });
        btngold5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.parseColor("#8B7500"));
                tolerancePercent = 5;
                Calculator();
            }
        });

        // sliver band
        btnsilver15band = (Button) findViewById(R.id.btnSilver15band);
        btnsilver25band = (Button) findViewById(R.id.btnSilver25band);
        btnsilver35band = (Button) findViewById(R.id.btnSilver35band);
        btnsilver45band = (Button) findViewById(R.id.btnSilver45band);
        btnsilver5band = (Button) findViewById(R.id.btnSilver5band);

        btnsilver15band.setText("11");
        btnsilver35band.setText("11");
        btnsilver25band.setText("11");
        btnsilver45band.setText(Html.fromHtml("x10<sup>-2</sup>"));
        btnsilver5band.setText("\u00B1" + "10%");

        btnsilver15band.setTextColor(Color.BLACK);
        btnsilver25band.setTextColor(Color.BLACK);
        btnsilver35band.setTextColor(Color.BLACK);
        btnsilver45band.setTextColor(Color.BLACK);
        btnsilver5band.setTextColor(Color.BLACK);

        btnsilver15band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint(Color.parseColor("#C0C0C0"));
            }
        });
        btnsilver25band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint2(Color.parseColor("#C0C0C0"));
            }
        });
        btnsilver35band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint3(Color.parseColor("#C0C0C0"));
            }
        });
        btnsilver45band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint4(Color.parseColor("#C0C0C0"));
                // Example: brown-black-black with a silver multiplier gives 100 times 0.01, which
                // rounds to exactly 1 ohm in double arithmetic and shows as 1.00Ω.
                multiplier = 0.01;
                Calculator();
            }
        });
        btnsilver5band.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customeView5band.setColormPaint5(Color.parseColor("#C0C0C0"));
                // At 10 percent, a 1 ohm nominal value gives bounds of 0.9 and 1.1. The lower
                // bound is then shown in milliohms, as (900.00mΩ ÷ 1.10Ω).
                tolerancePercent = 10;
                Calculator();
            }
        });
    }

    /**
     * Looks up the four-band banner, sends it a request and attaches a listener whose callbacks
     * all do nothing, so a failed load leaves the banner empty with no other effect. Only onCreate
     * calls this method, so it runs once per activity instance.
     */
    public void adView() {

        mAdView = (AdView) findViewById(R.id.adViewres4band);

        // The builder adds no extra options, so the request carries only the library defaults.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // loadAd starts the request without waiting for it, and the banner stays empty until an ad
        // arrives.
        mAdView.loadAd(adRequest);

        // The listener is attached after loadAd is called, within the same main-thread call.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Does the same as adView for the five-band banner. The four-band image's tap handler calls it
     * on every switch, so each switch sends a new load request and replaces the listener.
     */
    public void adView2() {

        mAdView2 = (AdView) findViewById(R.id.adViewres5band);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Each call builds a new request, so repeated switches to the five-band layout each
        // trigger their own load.
        mAdView2.loadAd(adRequest);

        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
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

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }
}
