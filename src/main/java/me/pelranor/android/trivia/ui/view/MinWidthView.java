package me.pelranor.android.trivia.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view that keeps its measured width at least getMinimumWidth(), even when the parent's
 * spec is smaller. Height follows the spec and is never raised.
 */
public class MinWidthView extends View {

    public MinWidthView(Context context) {
        super(context);
    }

    public MinWidthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MinWidthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public MinWidthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calculate desired dimensions
        int desiredWidth = getMinimumWidth() + getPaddingLeft() + getPaddingRight();
        int desiredHeight = getMinimumHeight() + getPaddingTop() + getPaddingBottom();

        // Measure current dimensions
        int width = measureDimension(desiredWidth, widthMeasureSpec);
        int height = measureDimension(desiredHeight, heightMeasureSpec);

        // Correct if layout is wrong ;-)
        // The width is raised to getMinimumWidth() without padding, so it can exceed an EXACTLY or
        // AT_MOST limit. For example, a minimum of 100 under EXACTLY 60 measures 100.
        width = width < getMinimumWidth() ? getMinimumWidth() : width;

        // MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * Mesaures dimension
     *
     * @param measuredDimension measured dimensions
     * @param measureSpec       spec
     * @return dimension
     */
    private int measureDimension(int measuredDimension, int measureSpec) {
        int result = measuredDimension;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // EXACTLY takes the parent's size, and AT_MOST caps the desired size (desired 120, AT_MOST
        // 80 gives 80). UNSPECIFIED keeps the desired size.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(measuredDimension, specSize);
        }

        return result;
    }

}
