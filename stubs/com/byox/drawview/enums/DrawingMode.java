/* Stand-in for DrawView's DrawingMode (com.byox:drawview is not served), in the library's order. */
package com.byox.drawview.enums;

public enum DrawingMode {
    DRAW, TEXT, ERASER
}
