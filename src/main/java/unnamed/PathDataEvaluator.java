/*
 * Animator evaluator that blends two arrays of path segments point by point. It writes into one
 * reused buffer and returns that same buffer, so a result is overwritten by the next evaluate
 * call.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class PathDataEvaluator implements TypeEvaluator<PathSegment[]> {
    /**
     * Reused output buffer. It is replaced by a deep copy of the start array whenever
     * canInterpolate reports the two as incompatible.
     */
    public PathSegment[] lastPoints;

    /**
     * Throws IllegalArgumentException when canInterpolate rejects start and end. Each output
     * segment takes its type from the start segment.
     */
    public PathSegment[] evaluate(float f, PathSegment[] pathSegmentArr, PathSegment[] pathSegmentArr2) {
        if (FontUtils.canInterpolate(pathSegmentArr, pathSegmentArr2)) {
            if (!FontUtils.canInterpolate(this.lastPoints, pathSegmentArr)) {
                this.lastPoints = FontUtils.deepCopyNodes(pathSegmentArr);
            }
            for (int i = 0; i < pathSegmentArr.length; i++) {
                PathSegment pathSegment = this.lastPoints[i];
                PathSegment pathSegment2 = pathSegmentArr[i];
                PathSegment pathSegment3 = pathSegmentArr2[i];
                if (pathSegment != null) {
                    pathSegment.type = pathSegment2.type;
                    for (int i2 = 0; i2 < pathSegment2.points.length; i2++) {
                        float[] fArr = pathSegment.points;
                        float f2 = 1.0f - f;
                        // Linear blend, start*(1-f) + end*f: with f 0.25, start 0 and end 8 the
                        // point becomes 2.
                        fArr[i2] = (pathSegment2.points[i2] * f2) + (pathSegment3.points[i2] * f);
                    }
                } else {
                    throw null;
                }
            }
            return this.lastPoints;
        }
        throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
    }
}
