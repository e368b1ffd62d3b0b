// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every getter here always returns 0 and offsetChildren does nothing, while RecyclerView's
 * OrientationHelper computes them from its layout manager.
 */
public class OrientationHelper {
    public OrientationHelper(RecyclerView.LayoutManager a, Object b) {}
    public int getDecoratedStart(View a) { return 0; }
    public int getTransformedEndWithDecoration(View a) { return 0; }
    public Rect mTmpRect;
    public int getDecoratedEnd(View a) { return 0; }
    public int getTransformedStartWithDecoration(View a) { return 0; }
    public int getDecoratedMeasurement(View a) { return 0; }
    public void offsetChildren(int a) {}
    public int getEndAfterPadding() { return 0; }
    public int getEndPadding() { return 0; }
    public int getModeInOther() { return 0; }
    public int getEnd() { return 0; }
    public int getStartAfterPadding() { return 0; }
    public int getDecoratedMeasurementInOther(View a) { return 0; }
    public int getTotalSpace() { return 0; }
    public int getMode() { return 0; }
    public LayoutManagerInternals mLayoutManager;
}
