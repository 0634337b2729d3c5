package androidx.databinding;

/**
 * Stand-in for the data binding runtime's ObservableBoolean (androidx.databinding runtime is not
 * served by Maven Central): a boolean that tells its callbacks when it changes.
 */
public class ObservableBoolean extends BaseObservable {
    /**
     * Unlike the library class, neither Parcelable nor Serializable.
     */
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyPropertyChanged(0);
        }
    }
}
