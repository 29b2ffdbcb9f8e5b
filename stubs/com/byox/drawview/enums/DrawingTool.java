/* Stand-in for DrawView's DrawingTool (com.byox:drawview is not served), in the library's order. */
package com.byox.drawview.enums;

public enum DrawingTool {
    PEN, LINE, ARROW, RECTANGLE, CIRCLE, ELLIPSE
}
