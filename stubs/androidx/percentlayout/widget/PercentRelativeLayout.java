package androidx.percentlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.percentlayout.R;

/**
 * Stand-in for androidx.percentlayout's PercentRelativeLayout (percentlayout is not served by
 * Maven Central): a RelativeLayout whose children may take a fraction of its width or height
 * (app:layout_widthPercent, or set from code through their PercentLayoutInfo) before they are
 * measured.
 */
public class PercentRelativeLayout extends RelativeLayout {
    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = params.getPercentLayoutInfo();
            if (info.widthPercent >= 0 && width > 0) {
                // The library writes the percent sizes only for the measure pass and puts back the
                // child's original width, height and margins in onLayout. This stub leaves the
                // computed values on the params.
                params.width = Math.round(width * info.widthPercent);
            }
            if (info.heightPercent >= 0 && height > 0) {
                params.height = Math.round(height * info.heightPercent);
            }
            if (info.topMarginPercent >= 0 && height > 0) {
                params.topMargin = Math.round(height * info.topMarginPercent);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A child's params: RelativeLayout's, with the percent sizes. */
    public static class LayoutParams extends RelativeLayout.LayoutParams
            implements PercentLayoutHelper.PercentLayoutParams {
        private final PercentLayoutHelper.PercentLayoutInfo info =
                new PercentLayoutHelper.PercentLayoutInfo();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
            // Only layout_widthPercent is read from XML in this stub. The library also reads the
            // height and margin percents from a child's attributes.
            info.widthPercent = a.getFraction(
                    R.styleable.PercentLayout_Layout_layout_widthPercent, 1, 1, -1f);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        public PercentLayoutHelper.PercentLayoutInfo getPercentLayoutInfo() {
            return info;
        }
    }
}
