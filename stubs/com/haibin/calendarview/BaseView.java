/*
 * Stand-in for com.haibin.calendarview: the day-cell view that the month and week views share.
 * It lays its days out in rows of seven, lets the subclass draw each cell and selects a day on tap.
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
    protected Paint mCurMonthTextPaint = paint(0xFF333333);
    protected Paint mOtherMonthTextPaint = paint(0xFFBBBBBB);
    protected Paint mCurMonthLunarTextPaint = paint(0xFF999999);
    protected Paint mOtherMonthLunarTextPaint = paint(0xFFDDDDDD);
    protected Paint mSchemeTextPaint = paint(0xFF333333);
    protected Paint mSelectTextPaint = paint(Color.WHITE);
    protected Paint mSelectedLunarTextPaint = paint(Color.WHITE);
    protected Paint mSelectedPaint = paint(0xFF7B61FF);
    protected Paint mCurDayTextPaint = paint(0xFF7B61FF);
    protected Paint mCurDayLunarTextPaint = paint(0xFF7B61FF);
    protected int mItemWidth;
    protected int mItemHeight;
    protected int mTextBaseLine;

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

    protected boolean isInRange(Calendar calendar) {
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
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows();
        mTextBaseLine = mItemHeight / 2;
        for (int i = 0; i < days.size(); i++) {
            Calendar calendar = days.get(i);
            drawCell(canvas, calendar, (i % 7) * mItemWidth, (i / 7) * mItemHeight, calendar.sameDay(calendarView.selected));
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
