/*
 * Draws five vertical bars, each 25 pixels wide with its own Paint, at fractions of the static
 * width and height kept in CalculatorResistor rather than this view's own size. All paints start
 * transparent, so nothing shows until callers assign colors through the five setters, and each
 * setter requests a redraw. Every constructor runs init, so the paints exist however the view is
 * built.
 */
package com.valtetra.pkkq.arduinobasic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.valtetra.pkkq.arduinobasic.CalculateResistor.CalculatorResistor;

public class CustomeView extends View {
    public CustomeView(Context context) {
        super(context);
        init(null);
    }

    public CustomeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The paints are public, so callers can change one directly, but that change does not trigger
     * the redraw the setters request.
     */
    public Paint mPaint;
    public Paint mPaint2;
    public Paint mPaint3;
    public Paint mPaint4;
    public Paint mPaint5;

    private void init(@Nullable AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starting transparent keeps every bar invisible until a color is supplied.
        mPaint.setColor(Color.TRANSPARENT);
        mPaint2.setColor(Color.TRANSPARENT);
        mPaint3.setColor(Color.TRANSPARENT);
        mPaint4.setColor(Color.TRANSPARENT);
        mPaint5.setColor(Color.TRANSPARENT);
        mPaint.setStrokeWidth(25);
        mPaint2.setStrokeWidth(25);
        mPaint3.setStrokeWidth(25);
        mPaint4.setStrokeWidth(25);
        mPaint5.setStrokeWidth(25);

    }

    /**
     * Each setter changes one paint and calls invalidate, so onDraw runs again with the new color.
     */
    public void setColormPaint(int color) {
        this.mPaint.setColor(color);
        invalidate();
    }

    public void setColormPaint2(int color) {
        this.mPaint2.setColor(color);
        invalidate();
    }

    public void setColormPaint3(int color) {
        this.mPaint3.setColor(color);
        invalidate();
    }

    public void setColormPaint4(int color) {
        this.mPaint4.setColor(color);
        invalidate();
    }

    public void setColormPaint5(int color) {
        this.mPaint5.setColor(color);
        invalidate();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Outer bars span H/10.5 to 0.85H and the inner three span H/7.5 to 0.81H; with W=1000 and
        // H=1050 the bars sit at x=250, about 357, 500, about 643 and 750, outer ones from y=100
        // to 892.5, inner from 140 to 850.5.
        canvas.drawLine(CalculatorResistor.mWidth / 4.0F, (float) (CalculatorResistor.mHight / 10.5), CalculatorResistor.mWidth / 4.0F, (float) (CalculatorResistor.mHight * 0.85), mPaint);
        canvas.drawLine((float) (CalculatorResistor.mWidth / 2.8), (float) (CalculatorResistor.mHight / 7.5), (float) (CalculatorResistor.mWidth / 2.8), (float) (CalculatorResistor.mHight * 0.81), mPaint2);
        // mPaint4 mirrors mPaint2 about the center, so paint numbers run left to right even though
        // this bar is drawn before the middle one.
        canvas.drawLine((float) (CalculatorResistor.mWidth - CalculatorResistor.mWidth / 2.8), (float) (CalculatorResistor.mHight / 7.5), (float) (CalculatorResistor.mWidth - CalculatorResistor.mWidth / 2.8), (float) (CalculatorResistor.mHight * 0.81), mPaint4);
        canvas.drawLine(CalculatorResistor.mWidth / 2.0F, (float) (CalculatorResistor.mHight / 7.5), CalculatorResistor.mWidth / 2.0F, (float) (CalculatorResistor.mHight * 0.81), mPaint3);
        canvas.drawLine(CalculatorResistor.mWidth - CalculatorResistor.mWidth / 4.0F, (float) (CalculatorResistor.mHight / 10.5), CalculatorResistor.mWidth - CalculatorResistor.mWidth / 4.0F, (float) (CalculatorResistor.mHight * 0.85), mPaint5);
    }
}
