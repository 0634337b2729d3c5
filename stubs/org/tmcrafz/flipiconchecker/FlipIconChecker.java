package org.tmcrafz.flipiconchecker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for TmCrafz's FlipIconChecker (not served by Maven Central): a checker with a front
 * face shown while unchecked, and a back face with a check face over it shown while checked. A
 * tap changes the state, then tells the listener. The faces are the layouts named by
 * app:frontView, app:backView and app:checkView when the app declares those attributes;
 * otherwise a red circle, a grey circle and nothing.
 */
public class FlipIconChecker extends FrameLayout implements View.OnClickListener {

    public interface OnFlipIconCheckerClickedListener {
        void onFlipIconCheckerClicked();
    }

    private final FrameLayout parentFront;
    private final FrameLayout parentBack;
    private final FrameLayout parentCheck;
    private View viewFront;
    private View viewBack;
    private View viewCheck;
    private boolean checked;
    private OnFlipIconCheckerClickedListener listener;

    public FlipIconChecker(Context context) {
        this(context, null);
    }

    public FlipIconChecker(Context context, AttributeSet attrs) {
        super(context, attrs);
        parentFront = addParent();
        parentBack = addParent();
        parentCheck = addParent();
        viewFront = face(attrs, "frontView", Color.rgb(0xE5, 0x39, 0x35));
        viewBack = face(attrs, "backView", Color.GRAY);
        viewCheck = face(attrs, "checkView", Color.TRANSPARENT);
        parentFront.addView(viewFront);
        parentBack.addView(viewBack);
        parentCheck.addView(viewCheck);
        showState();
        setOnClickListener(this);
    }

    private FrameLayout addParent() {
        FrameLayout parent = new FrameLayout(getContext());
        addView(parent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return parent;
    }

    /** Inflates the layout the attribute names, or makes a plain circle of the given colour. */
    private View face(AttributeSet attrs, String attrName, int color) {
        int attr = getResources().getIdentifier(attrName, "attr", getContext().getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{attr});
            int layoutId = a.getResourceId(0, 0);
            a.recycle();
            if (layoutId != 0) {
                return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            }
        }
        View view = new View(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        view.setBackground(circle);
        return view;
    }

    public void setOnFlipIconCheckerClickedListener(OnFlipIconCheckerClickedListener listener) {
        this.listener = listener;
    }

    public void setFrontView(View frontView) {
        viewFront = frontView;
        parentFront.removeAllViews();
        parentFront.addView(viewFront);
    }

    public View getFrontView() {
        return viewFront;
    }

    public View getBackView() {
        return viewBack;
    }

    public View getCheckView() {
        return viewCheck;
    }

    public boolean isChecked() {
        return checked;
    }

    public void changeState() {
        checked = !checked;
        showState();
    }

    /**
     * Faces change at once with no flip animation, unlike the library checker, which animates the
     * turn.
     */
    private void showState() {
        parentFront.setVisibility(checked ? GONE : VISIBLE);
        parentBack.setVisibility(checked ? VISIBLE : GONE);
        parentCheck.setVisibility(checked ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        changeState();
        if (listener != null) {
            listener.onFlipIconCheckerClicked();
        }
    }
}
