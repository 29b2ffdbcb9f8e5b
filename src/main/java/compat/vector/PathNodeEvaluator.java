/*
 * Returns a new node array on each call: start is deep copied, then each copy is set between
 * start[i] and end[i] by fraction, so neither input array is changed.
 */
package compat.vector;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

/**
 * Interpolates between two path data node lists of the same shape.
 */
public class PathNodeEvaluator implements TypeEvaluator<PathParser.PathDataNode[]> {

    @Override
    public PathParser.PathDataNode[] evaluate(float fraction, PathParser.PathDataNode[] start,
                                              PathParser.PathDataNode[] end) {
        PathParser.PathDataNode[] nodes = PathParser.deepCopyNodes(start);
        // end needs at least start.length nodes, or this loop throws.
        for (int i = 0; i < start.length; i++) {
            nodes[i].interpolatePathDataNode(start[i], end[i], fraction);
        }
        return nodes;
    }
}
