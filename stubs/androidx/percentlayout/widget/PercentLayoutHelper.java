package androidx.percentlayout.widget;

/**
 * Stand-in for androidx.percentlayout's PercentLayoutHelper (percentlayout is not served by
 * Maven Central): the percent sizes a percent layout's child params carry. A percent is a
 * fraction of the parent's size (0.5 is half); -1 means not set.
 */
public class PercentLayoutHelper {

    /** Layout params of a percent layout's child. */
    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
        /**
         * The library's PercentLayoutInfo has more percent fields than these three.
         */
        public float topMarginPercent = -1f;
    }
}
