package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding runtime is not
 * served by Maven Central). Only the members the checked-in *BindingImpl classes and the app call.
 *
 * A change (a setter, invalidateAll, an observed property) calls requestRebind, which posts one
 * executePendingBindings to the next frame of the main thread's Choreographer; an earlier
 * executePendingBindings() call runs it at once. Bindings of included layouts hand their rebinds
 * to the binding that contains them. With a lifecycle owner set, rebinds wait until it is started.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final int SDK_INT = Build.VERSION.SDK_INT;

    /** Tag prefix of bound views without an id: "binding_<slot>". */
    public static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /**
     * Key of the root view's tag that holds its binding. The real runtime uses its own resource id
     * R.id.dataBinding; this one is in the application range (0x7f) under a type id aapt never
     * gives out, so it cannot clash with an app id.
     */
    static final int BINDING_TAG_KEY = 0x7fff0001;

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library class also clears listeners of collected bindings from a reference queue
            // at this point; in this stub a dead PropertyListener is dropped only when its target
            // next notifies.
            if (!mRoot.isAttachedToWindow()) {
                // Bind once the root is attached again.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private final View mRoot;
    private final PropertyListener[] mLocalFieldObservers;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback = frameTimeNanos -> mRebindRunnable.run();
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    /**
     * bindingComponent must be null or a DataBindingComponent; localFieldCount is the number of
     * observable slots the subclass registers through updateRegistration.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mLocalFieldObservers = new PropertyListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mChoreographer = Choreographer.getInstance();
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    static ViewDataBinding getBinding(View v) {
        return v == null ? null : (ViewDataBinding) v.getTag(BINDING_TAG_KEY);
    }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Included bindings rebind through the binding that contains them. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * The library class also has unbind(), which drops every field listener at once; this stub has
     * none, so updateRegistration with a null observable is the only way to stop observing a slot.
     */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Rebinds pending changes now, on the calling (main) thread. An included binding asks the
     * binding that contains it.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    /**
     * Unlike the library class, no OnRebindCallback is asked before or told after binding (this
     * stub has no addOnRebindCallback), so a pending rebind can never be cancelled.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Used by a containing binding's executeBindings to bind an included one. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's ON_START runs executePendingBindings
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    /**
     * With an owner, rebinds wait until it is started; it starting binds what is pending.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The library class also hands the owner to every field listener so LiveData fields
        // observe with it; here the owner only holds back rebinds until it is started.
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Observes observable in slot localFieldId (null stops observing). Its property changes go to
     * onFieldChange and, when that reports a change, to requestRebind. Returns true when the
     * observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.mTarget.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new PropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Walks the inflated tree from root and returns numBindings slots: the root tagged
     * "layout/name_N" goes to slot N, a view tagged "binding_N" to slot N, a view whose id is in
     * viewsWithIds to its slot there. A child of a bound view i whose tag is "layout/name_0" and
     * whose name is in includes for i becomes the binding of that included layout, made by the
     * mapper, in the slot includes gives for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_NUMBER_START)) {
            int index = Integer.parseInt(tag.substring(BINDING_NUMBER_START));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int includeIndex = childTag.startsWith("layout") && childTag.endsWith("_0")
                        && childTag.indexOf('/') > 0
                        ? findIncludeIndex(childTag, minInclude, includes.layouts[indexInIncludes])
                        : -1;
                // Only a single root view per include is bound here; the library class also
                // gathers consecutive siblings tagged with the same layout (an included merge
                // layout) and binds them together as a View[], which this stub does not.
                if (includeIndex >= 0) {
                    minInclude = includeIndex + 1;
                    bindings[includes.indexes[indexInIncludes][includeIndex]] = DataBindingUtil.bind(
                            bindingComponent, child,
                            includes.layoutIds[indexInIncludes][includeIndex]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The position, from minInclude on, of the layout named by tag "layout/name_0", or -1. */
    private static int findIncludeIndex(String tag, int minInclude, String[] layouts) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    protected static int getBuildSdkInt() {
        return SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Always calls Context.getColor, which exists from API 23; the library class falls back to
        // Resources.getColor on older releases.
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        // Always calls Context.getDrawable, which exists from API 21; the library class falls back
        // to Resources.getDrawable on older releases.
        return view.getContext().getDrawable(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Slots of included layouts of one bound view: layouts[i] are the included layout names,
     * indexes[i] the slots of their bindings, layoutIds[i] their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Forwards an observed object's property changes; holds the binding weakly. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> mBinding;
        final int mLocalFieldId;
        final Observable mTarget;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                mTarget.removeOnPropertyChangedCallback(this);
            } else if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    /** Binds what is pending when the lifecycle owner starts; holds the binding weakly. */
    private static final class OnStartListener implements LifecycleEventObserver {
        final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (event == Lifecycle.Event.ON_START && binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
