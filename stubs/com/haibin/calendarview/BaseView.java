/*
 * Stand-in for com.haibin.calendarview: the day-cell view that the month and week views share.
 * It lays its days out in rows of seven, lets the subclass draw each cell and selects a day on tap.
 * Its paints and sizes have the names the app's views use: l/m current/other month text, n/p their
 * lunar text, t scheme text, u/o selected text and lunar text, s selection, v/w today's text and
 * lunar text; A/z cell width/height, B text baseline.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

abstract class BaseView extends View {
    protected Paint l = paint(0xFF333333);
    protected Paint m = paint(0xFFBBBBBB);
    protected Paint n = paint(0xFF999999);
    protected Paint p = paint(0xFFDDDDDD);
    protected Paint t = paint(0xFF333333);
    protected Paint u = paint(Color.WHITE);
    protected Paint o = paint(Color.WHITE);
    protected Paint s = paint(0xFF7B61FF);
    protected Paint v = paint(0xFF7B61FF);
    protected Paint w = paint(0xFF7B61FF);
    protected int A;
    protected int z;
    protected int B;

    CalendarView calendarView;
    List<Calendar> days;

    BaseView(Context context) {
        super(context);
    }

    private Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getContext().getResources().getDisplayMetrics().density);
        return paint;
    }

    /** Whether the day is in the calendar's range. */
    protected boolean b(Calendar calendar) {
        return calendar.year >= CalendarView.MIN_YEAR && calendar.year <= CalendarView.MAX_YEAR;
    }

    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean selected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (52 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, rowHeight * rows());
    }

    private int rows() {
        return days == null ? 1 : Math.max(1, days.size() / 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (days == null) return;
        A = getWidth() / 7;
        z = getHeight() / rows();
        B = z / 2;
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            drawCell(canvas, calendar, (i % 7) * A, (i / 7) * z, calendar.sameDay(calendarView.selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP || days == null || getWidth() == 0) return false;
        int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
        int row = Math.min(rows() - 1, (int) (event.getY() * rows() / getHeight()));
        Calendar calendar = days.get(row * 7 + column);
        calendarView.select(calendar.year, calendar.month, calendar.day, true);
        return true;
    }
}
