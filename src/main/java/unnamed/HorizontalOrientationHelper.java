/*
 * Maps the axis-neutral queries of an orientation helper onto the horizontal axis of a
 * RecyclerView layout manager: start and end become left and right, the main size is width, and
 * the other axis is height. Decorated positions and sizes widen the layout manager's decorated
 * bounds by the child's margins, while the transformed variants write the bounding box into the
 * shared scratch rectangle mTmpRect and read one edge back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalOrientationHelper extends OrientationHelper {
    public HorizontalOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Subtracting the margin puts the start at the margin's outer edge, e.g. decorated left 10
        // with left margin 4 gives 6.
        return mLayoutManager.getDecoratedLeft(view) - lp.leftMargin;
    }

    @Override
    public int getTransformedEndWithDecoration(View view) {
        // This overwrites the shared mTmpRect, so the edge is read straight away, before any other
        // call reuses it.
        mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
        return mTmpRect.right;
    }

    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mLayoutManager.getDecoratedRight(view) + lp.rightMargin;
    }

    @Override
    public int getTransformedStartWithDecoration(View view) {
        mLayoutManager.getTransformedBoundingBox(view, true, mTmpRect);
        return mTmpRect.left;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Width plus both horizontal margins, e.g. decorated width 50 with margins 4 and 6 gives
        // 60.
        return mLayoutManager.getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public void offsetChildren(int amount) {
        this.mLayoutManager.offsetChildrenHorizontal(amount);
    }

    @Override
    public int getEndAfterPadding() {
        return this.mLayoutManager.mWidth - this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getEndPadding() {
        return this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getModeInOther() {
        // For the horizontal helper the cross axis is vertical, so its mode is the height mode.
        return this.mLayoutManager.mHeightMode;
    }

    @Override
    public int getEnd() {
        return this.mLayoutManager.mWidth;
    }

    @Override
    public int getStartAfterPadding() {
        return this.mLayoutManager.getPaddingLeft();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return mLayoutManager.getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public int getTotalSpace() {
        // Width minus both horizontal paddings, e.g. width 100 with paddings 8 and 12 leaves 80.
        return this.mLayoutManager.mWidth - this.mLayoutManager.getPaddingLeft() - this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getMode() {
        return this.mLayoutManager.mWidthMode;
    }
}
