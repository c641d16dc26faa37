/*
 * Draws the calendar's day cells. The constructor sets up three paints: dark text, white text and
 * a green fill. onDrawSelected paints a circle behind the selected day, then onDrawText draws the
 * day number centred in the cell with the paint that suits the selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.yes.calendarview.MonthView;

/** The calendar's month view: each day's number centred in its cell, the selected day on a filled circle. */
public class CustomMonthView extends MonthView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomMonthView(Context context) {
        super(context);
        // 16 sp in pixels: with a scaledDensity of 2.0 the text is 32 px, and it follows the
        // user's font size setting.
        float textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFF1B1B1B);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setTextSize(textSize);
        selectedTextPaint.setColor(Color.WHITE);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(0xFF2E7D32);
    }

    @Override
    protected void onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y) {
        int width = getItemWidth();
        int height = getItemHeight();
        // A radius of 0.4 of the cell's shorter side leaves a margin; in a 100 by 80 cell it is
        // 32.
        canvas.drawCircle(x + width / 2f, y + height / 2f, Math.min(width, height) * 0.4f, selectedPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean isSelected) {
        Paint paint = isSelected ? selectedTextPaint : textPaint;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically. With ascent -30 and descent 8, the baseline sits 11 px below the cell's
        // middle.
        float baseline = y + getItemHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(String.valueOf(calendar.getDay()), x + getItemWidth() / 2f, baseline, paint);
    }
}
