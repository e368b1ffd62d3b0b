// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Every getter returns 0; offsetting and bounding-box calls change nothing.
 */
public class LayoutManagerInternals {
    public int getDecoratedLeft(View a) { return 0; }
    public void getTransformedBoundingBox(View a, boolean b, Rect c) {}
    public int getDecoratedRight(View a) { return 0; }
    public int getDecoratedMeasuredWidth(View a) { return 0; }
    public void offsetChildrenHorizontal(int a) {}
    public int mWidth;
    public int getPaddingRight() { return 0; }
    public int mHeightMode;
    public int getPaddingLeft() { return 0; }
    public int getDecoratedMeasuredHeight(View a) { return 0; }
    public int mWidthMode;
}
