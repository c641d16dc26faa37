/*
 * Draws a circular progress ring with centered text. It paints a full background circle, then a
 * clockwise arc from the top whose sweep is progress times 360 degrees, then the content string in
 * the middle. Colors, progress and text are kept in fields that the setters change before calling
 * invalidate. onDraw reads those fields on each frame to size and color the paints.
 */
package com.sysavel.efssnyypva.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sysavel.efssnyypva.R;
import androidx.annotation.Nullable;


public class CPBar extends View {
    private Paint textPaint;
    private Paint progressPaint;
    private Paint backgroundPaint;

    /**
     * Fraction of a full turn: 1 draws a complete circle and 0.25 draws a quarter.
     */
    private float progress;

    private int progressColor;
    private int backgroundColor;
    private int textColor;

    private String content;
    private Rect textBounds;

    public CPBar(Context context) {
        this(context, null);
    }

    public CPBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CPBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Called from the three-argument constructor, which the other two constructors chain to, so
     * every instance has its paints and colors set before the first draw.
     */
    private void initPaints() {
        progressColor = getResources().getColor(R.color.i1iiiiiIiii11i);
        backgroundColor = getResources().getColor(R.color.iiIiIiiiIii11iI);
        textColor = getResources().getColor(R.color.llLlL1ll1lL1l1l);
        progress = 0;
        // content starts out empty so that onDraw has a string to measure before setContent is
        // called.
        content = "";

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);

        textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2; int centerY = getHeight() / 2;
        // The radius is 80% of the smaller half-size. For example, a 200x100 view gives center
        // (100,50) and radius 40, which makes the stroke 4 and the text size 24.
        float radius = Math.min(centerX, centerY) * 0.8f;
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStrokeWidth(0.1F * radius);
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(0.1F * radius);
        // -90 starts the arc at twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius,
                -90, progress* 360, false, progressPaint
        );
        textPaint.setTextSize(radius * 0.6f);
        textPaint.getTextBounds(content, 0, content.length(), textBounds);
        // drawText places the text by its baseline, so subtracting the bounds' exact center puts
        // the middle of the measured text on the view center.
        canvas.drawText(content, centerX - textBounds.exactCenterX(), centerY - textBounds.exactCenterY(), textPaint);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        invalidate();
    }

    public void setContent(String content) {
        this.content = content;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        // The text paint's color is set here directly because onDraw sets colors only on the two
        // ring paints.
        this.textPaint.setColor(color);
        invalidate();
    }
}
