// Stand-in for AndroidX recyclerview: a ViewGroup that creates and binds one item view per adapter item through its Adapter and ViewHolders, places them through its LayoutManager (all items, no recycling window), scrolls by its scroll offset and tells its scroll, touch and decoration listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int INVALID_TYPE = -1;

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    /** The holders of the adapter's items, by position. */
    final List<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<>();
    private OnItemTouchListener mInterceptingOnItemTouchListener;
    final State mState = new State();
    private final RecyclerViewDataObserver mObserver = new RecyclerViewDataObserver();
    private boolean mUpdating;
    private boolean mPendingUpdate;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private int mContentWidth;
    private int mContentHeight;
    private final int mTouchSlop;
    private float mLastTouchX;
    private float mLastTouchY;
    private float mInitialTouchX;
    private float mInitialTouchY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- adapter and layout manager ----

    @SuppressWarnings("unchecked")
    /** Describes this list for error messages (StringHelpers.appendExceptionLabel). */
    public String exceptionLabel() {
        return " " + super.toString() + ", adapter:" + mAdapter + ", layout:" + mLayout + ", context:" + getContext();
    }

    /**
     * The library also calls onDetachedFromRecyclerView on the old adapter and
     * onAttachedToRecyclerView on the new one; this stub calls neither.
     */
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        recycleAll();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        updateChildren();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) {
            return;
        }
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        recycleAll();
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout
                        + " is already attached to a RecyclerView: " + layout.mRecyclerView);
            }
            layout.mRecyclerView = this;
        }
        updateChildren();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    @SuppressWarnings("unchecked")
    private void recycleAll() {
        for (ViewHolder holder : mHolders) {
            releaseHolder(holder);
        }
        mHolders.clear();
        removeAllViews();
    }

    @SuppressWarnings("unchecked")
    private void releaseHolder(ViewHolder holder) {
        holder.mPosition = NO_POSITION;
        holder.mOwnerRecyclerView = null;
    }

    /**
     * Makes one bound holder per adapter item, reusing the holders of the same view type in order,
     * and puts their item views in adapter order as this view's children.
     */
    @SuppressWarnings("unchecked")
    void updateChildren() {
        // Rebuilds synchronously inside each notify call, while the library defers adapter changes
        // to the next layout pass. A notify made during binding only sets mPendingUpdate and is
        // redone, up to 10 rebuilds per call; the library instead throws IllegalStateException
        // when notified during layout.
        if (mUpdating) {
            mPendingUpdate = true;
            return;
        }
        if (mAdapter == null || mLayout == null) {
            recycleAll();
            requestLayout();
            return;
        }
        mUpdating = true;
        try {
            int rounds = 0;
            do {
                mPendingUpdate = false;
                rebuild();
            } while (mPendingUpdate && ++rounds < 10);
        } finally {
            mUpdating = false;
            mPendingUpdate = false;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        int count = mAdapter.getItemCount();
        Map<Integer, ArrayDeque<ViewHolder>> pool = new HashMap<>();
        for (ViewHolder holder : mHolders) {
            pool.computeIfAbsent(holder.mItemViewType, k -> new ArrayDeque<>()).add(holder);
        }
        List<ViewHolder> next = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ArrayDeque<ViewHolder> same = pool.get(type);
            ViewHolder holder = same != null ? same.poll() : null;
            if (holder == null) {
                holder = mAdapter.createViewHolder(this, type);
            }
            holder.mOwnerRecyclerView = this;
            next.add(holder);
            mAdapter.bindViewHolder(holder, i);
        }
        for (ArrayDeque<ViewHolder> left : pool.values()) {
            for (ViewHolder holder : left) {
                releaseHolder(holder);
                if (holder.itemView.getParent() == this) {
                    removeViewInLayout(holder.itemView);
                }
            }
        }
        mHolders.clear();
        mHolders.addAll(next);
        for (int i = 0; i < next.size(); i++) {
            ViewHolder holder = next.get(i);
            View view = holder.itemView;
            if (i < getChildCount() && getChildAt(i) == view) {
                continue;
            }
            boolean wasChild = view.getParent() == this;
            if (wasChild) {
                removeViewInLayout(view);
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addViewInLayout(view, i, layoutParamsFor(view, holder), true);
        }
        while (getChildCount() > next.size()) {
            removeViewInLayout(getChildAt(getChildCount() - 1));
        }
    }

    /** Binds the holders of the given range again; the full rebuild when the view types changed. */
    @SuppressWarnings("unchecked")
    void rebindRange(int positionStart, int itemCount) {
        if (mUpdating || mAdapter == null || mLayout == null) {
            updateChildren();
            return;
        }
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            if (i < 0 || i >= mHolders.size() || mAdapter.getItemViewType(i) != mHolders.get(i).mItemViewType) {
                updateChildren();
                return;
            }
        }
        mUpdating = true;
        try {
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                mAdapter.bindViewHolder(mHolders.get(i), i);
            }
        } finally {
            mUpdating = false;
        }
        if (mPendingUpdate) {
            mPendingUpdate = false;
            updateChildren();
            return;
        }
        requestLayout();
        invalidate();
    }

    private LayoutParams layoutParamsFor(View view, ViewHolder holder) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams rvLp;
        if (lp == null) {
            rvLp = (LayoutParams) generateDefaultLayoutParams();
        } else if (!(lp instanceof LayoutParams)) {
            rvLp = (LayoutParams) generateLayoutParams(lp);
        } else {
            rvLp = (LayoutParams) lp;
        }
        rvLp.mViewHolder = holder;
        view.setLayoutParams(rvLp);
        return rvLp;
    }

    // ---- looking up children ----

    public ViewHolder getChildViewHolder(View child) {
        ViewParent parent = child.getParent();
        if (parent != null && parent != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Returns a holder for any position in range, since every item has one; the library
        // returns null for items not currently laid out.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    // ---- decorations ----

    public void addItemDecoration(ItemDecoration decor) {
        // Decorations here only add offsets; this stub never calls their onDraw or onDrawOver as
        // the library does.
        mItemDecorations.add(decor);
        requestLayout();
    }

    Rect getItemDecorInsetsForChild(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        Rect insets = lp.mDecorInsets;
        // Recomputed on every call; the library caches the insets and recomputes them only after
        // they are marked dirty.
        insets.set(0, 0, 0, 0);
        Rect tmp = new Rect();
        for (ItemDecoration decoration : mItemDecorations) {
            tmp.set(0, 0, 0, 0);
            decoration.getItemOffsets(tmp, child, this, mState);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        mLayout.setMeasureSpecs(widthSpec, heightSpec);
        int[] content = mLayout.fillItems();
        mContentWidth = content[0];
        mContentHeight = content[1];
        int width = resolve(widthSpec, content[0] + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        int height = resolve(heightSpec, content[1] + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            // measure again against the size now known, as match_parent children need it
            mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            content = mLayout.fillItems();
            mContentWidth = content[0];
            mContentHeight = content[1];
        }
    }

    private static int resolve(int spec, int desired, int min) {
        int size = MeasureSpec.getSize(spec);
        desired = Math.max(desired, min);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(size, desired);
            default:
                return desired;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mLayout.setMeasureSpecs(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            Rect frame = ((LayoutParams) child.getLayoutParams()).mFrame;
            // Children are placed here from the frames recorded by layoutDecoratedWithMargins, not
            // by the layout manager itself as in the library.
            child.layout(frame.left, frame.top, frame.right, frame.bottom);
        }
        mLayout.onLayoutCompleted(mState);
        if (mPendingScrollPosition != NO_POSITION) {
            int position = mPendingScrollPosition;
            mPendingScrollPosition = NO_POSITION;
            scrollToPositionWithOffset(position, mPendingScrollOffset);
        } else {
            scrollByInternal(0, 0);
        }
    }

    // ---- scrolling ----

    private int maxScrollX() {
        return Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxScrollY() {
        return Math.max(0, mContentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    /** Scrolls by the given amounts within the content; tells the scroll listeners what moved. */
    void scrollByInternal(int dx, int dy) {
        boolean horizontal = mLayout != null && mLayout.canScrollHorizontally();
        boolean vertical = mLayout != null && mLayout.canScrollVertically();
        int newX = horizontal ? Math.max(0, Math.min(getScrollX() + dx, maxScrollX())) : 0;
        int newY = vertical ? Math.max(0, Math.min(getScrollY() + dy, maxScrollY())) : 0;
        int movedX = newX - getScrollX();
        int movedY = newY - getScrollY();
        if (movedX != 0 || movedY != 0) {
            // Scrolls the whole view with View.scrollTo, so getScrollX and getScrollY hold the
            // offset; the library keeps them at 0, ignores scrollTo and moves its children
            // instead.
            super.scrollTo(newX, newY);
            dispatchOnScrolled(movedX, movedY);
        }
    }

    /** Brings the item at position to offset pixels from the start edge (as far as the content allows). */
    void scrollToPositionWithOffset(int position, int offset) {
        if (mLayout == null) {
            return;
        }
        if (isLayoutRequested() || getWidth() == 0 && getHeight() == 0) {
            mPendingScrollPosition = position;
            mPendingScrollOffset = offset;
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        Rect frame = ((LayoutParams) holder.itemView.getLayoutParams()).mFrame;
        Rect insets = ((LayoutParams) holder.itemView.getLayoutParams()).mDecorInsets;
        if (mLayout.canScrollVertically()) {
            int target = frame.top - insets.top - getPaddingTop() - offset;
            scrollByInternal(0, target - getScrollY());
        } else if (mLayout.canScrollHorizontally()) {
            int target = frame.left - insets.left - getPaddingLeft() - offset;
            scrollByInternal(target - getScrollX(), 0);
        }
    }

    public void scrollToPosition(int position) {
        if (mLayout != null) {
            mLayout.scrollToPosition(position);
        }
    }

    void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    // ---- touch ----

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mOnItemTouchListeners.add(listener);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private boolean canScrollAny() {
        return mLayout != null && (mLayout.canScrollVertically() || mLayout.canScrollHorizontally());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        mInterceptingOnItemTouchListener = null;
        for (OnItemTouchListener listener : new ArrayList<>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = listener;
                return true;
            }
        }
        if (!canScrollAny()) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer's coordinates are used; the library tracks the active
                // pointer id and handles ACTION_POINTER_DOWN and ACTION_POINTER_UP.
                mInitialTouchX = mLastTouchX = e.getX();
                mInitialTouchY = mLastTouchY = e.getY();
                if (mScrollState == SCROLL_STATE_SETTLING) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startsDrag(e)) {
                    mLastTouchX = e.getX();
                    mLastTouchY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    private boolean startsDrag(MotionEvent e) {
        float dx = e.getX() - mInitialTouchX;
        float dy = e.getY() - mInitialTouchY;
        return mLayout.canScrollVertically() && Math.abs(dy) > mTouchSlop
                || mLayout.canScrollHorizontally() && Math.abs(dx) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mInterceptingOnItemTouchListener != null) {
            mInterceptingOnItemTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mInterceptingOnItemTouchListener = null;
            }
            return true;
        }
        if (!canScrollAny()) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialTouchX = mLastTouchX = e.getX();
                mInitialTouchY = mLastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && startsDrag(e)) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    // The first drag step keeps the full distance since the last event; the
                    // library subtracts the touch slop from it so the content does not jump.
                    int dx = Math.round(mLastTouchX - e.getX());
                    int dy = Math.round(mLastTouchY - e.getY());
                    // No nested scrolling is dispatched to parents, unlike the library.
                    scrollByInternal(mLayout.canScrollHorizontally() ? dx : 0, mLayout.canScrollVertically() ? dy : 0);
                }
                mLastTouchX = e.getX();
                mLastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No fling is started, so this stub does not enter SCROLL_STATE_SETTLING on
                // release as the library does after a fling.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    // ---- layout params ----

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (mLayout != null) {
            return mLayout.generateDefaultLayoutParams();
        }
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ---- nested types ----

    /** What a layout pass knows. */
    public static class State {
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. "
                        + "Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer + " is already registered.");
            }
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) {
                o.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : observers()) {
                o.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) {
                o.onItemRangeInserted(positionStart, itemCount);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }
    }

    private class RecyclerViewDataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            updateChildren();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // The payload is dropped: holders are bound through the two-argument onBindViewHolder,
            // while the library passes payloads to its three-argument overload.
            rebindRange(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Any insertion rebuilds and rebinds every item here; the library shifts the existing
            // holders' positions and binds only the inserted ones.
            updateChildren();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        /** Where the layout manager placed the child, in this view's content coordinates. */
        final Rect mFrame = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
            leftMargin = source.leftMargin;
            topMargin = source.topMargin;
            rightMargin = source.rightMargin;
            bottomMargin = source.bottomMargin;
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }
    }

    public abstract static class ItemDecoration {
        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /**
     * Places the item views of a RecyclerView. Subclasses say how in fillItems: measure each child with
     * measureChildWithMargins and place it with layoutDecoratedWithMargins, then return the content size.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private int mWidth;
        private int mHeight;
        private int mWidthMode;
        private int mHeightMode;

        public abstract RecyclerView.LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        /** Measures and places every child; returns {contentWidth, contentHeight} without this view's padding. */
        protected abstract int[] fillItems();

        void setMeasureSpecs(int widthSpec, int heightSpec) {
            mWidth = View.MeasureSpec.getSize(widthSpec);
            mWidthMode = View.MeasureSpec.getMode(widthSpec);
            mHeight = View.MeasureSpec.getSize(heightSpec);
            mHeightMode = View.MeasureSpec.getMode(heightSpec);
        }

        public void onLayoutCompleted(State state) {
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        /**
         * The library's base LayoutManager does nothing here and leaves scrolling to subclasses;
         * this one scrolls with offset 0 for any layout manager.
         */
        public void scrollToPosition(int position) {
            if (mRecyclerView != null) {
                mRecyclerView.scrollToPositionWithOffset(position, 0);
            }
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        public int getChildCount() {
            return mRecyclerView != null ? mRecyclerView.getChildCount() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }

        public int getPosition(View view) {
            return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) {
                return null;
            }
            ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder != null ? holder.itemView : null;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        public int getWidthMode() {
            return mWidthMode;
        }

        public int getHeightMode() {
            return mHeightMode;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }

        /** Measures the child within this view less its padding, margins, decorations and the space used. */
        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = mRecyclerView.getItemDecorInsetsForChild(child);
            widthUsed += insets.left + insets.right;
            heightUsed += insets.top + insets.bottom;
            int widthSpec = getChildMeasureSpec(getWidth(), getWidthMode(),
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width,
                    canScrollHorizontally());
            int heightSpec = getChildMeasureSpec(getHeight(), getHeightMode(),
                    getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height,
                    canScrollVertically());
            child.measure(widthSpec, heightSpec);
        }

        public static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
                boolean canScroll) {
            int size = Math.max(0, parentSize - padding);
            int resultSize = 0;
            int resultMode = View.MeasureSpec.UNSPECIFIED;
            if (canScroll) {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    if (parentMode == View.MeasureSpec.AT_MOST || parentMode == View.MeasureSpec.EXACTLY) {
                        resultSize = size;
                        resultMode = parentMode;
                    }
                }
            } else {
                if (childDimension >= 0) {
                    resultSize = childDimension;
                    resultMode = View.MeasureSpec.EXACTLY;
                } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
                    resultSize = size;
                    resultMode = parentMode;
                } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    resultSize = size;
                    resultMode = parentMode == View.MeasureSpec.AT_MOST || parentMode == View.MeasureSpec.EXACTLY
                            ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED;
                }
            }
            return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
        }

        /** The child's measured width plus its decorations (margins not included). */
        public int getDecoratedMeasuredWidth(View child) {
            Rect insets = ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredWidth() + insets.left + insets.right;
        }

        public int getDecoratedMeasuredHeight(View child) {
            Rect insets = ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets;
            return child.getMeasuredHeight() + insets.top + insets.bottom;
        }

        /** Places the child so that its margins and decorations fill the given box. */
        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            // Only records the frame; the library lays the child out at once, so here
            // getDecoratedTop and the like keep the old position until onLayout runs.
            lp.mFrame.set(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
                    right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
        }

        public int getDecoratedLeft(View child) {
            return child.getLeft() - ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.left;
        }

        public int getDecoratedTop(View child) {
            return child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.top;
        }

        public int getDecoratedRight(View child) {
            return child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.right;
        }

        public int getDecoratedBottom(View child) {
            return child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).mDecorInsets.bottom;
        }

        /** The children in adapter order, skipping gone ones. */
        List<View> itemViews() {
            List<View> views = new ArrayList<>();
            if (mRecyclerView != null) {
                for (ViewHolder holder : mRecyclerView.mHolders) {
                    if (holder.itemView.getVisibility() != View.GONE && holder.itemView.getParent() == mRecyclerView) {
                        views.add(holder.itemView);
                    }
                }
            }
            return views;
        }

        /** Adapter positions of the first and last child whose box shows (wholly if completely) in the viewport. */
        int findVisible(boolean first, boolean completely) {
            if (mRecyclerView == null) {
                return NO_POSITION;
            }
            RecyclerView rv = mRecyclerView;
            boolean vertical = canScrollVertically() || !canScrollHorizontally();
            int start = vertical ? rv.getScrollY() + rv.getPaddingTop() : rv.getScrollX() + rv.getPaddingLeft();
            int end = vertical ? rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom()
                    : rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
            int found = NO_POSITION;
            for (ViewHolder holder : rv.mHolders) {
                View child = holder.itemView;
                if (child.getParent() != rv || child.getVisibility() == View.GONE) {
                    continue;
                }
                int childStart = vertical ? getDecoratedTop(child) : getDecoratedLeft(child);
                int childEnd = vertical ? getDecoratedBottom(child) : getDecoratedRight(child);
                boolean shows = completely ? childStart >= start && childEnd <= end
                        : childStart < end && childEnd > start;
                if (shows) {
                    found = holder.getLayoutPosition();
                    if (first) {
                        return found;
                    }
                }
            }
            return found;
        }
    }
}
