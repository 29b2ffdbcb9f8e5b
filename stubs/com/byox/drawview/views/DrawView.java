/* Stand-in for DrawView (com.byox:drawview is not served): a small real canvas view. A touch draws
 * one move with the current paint and tool on a white ground; the eraser paints the ground colour
 * and TEXT mode draws nothing. Moves can be undone, redone and cleared. */
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View {

    public interface OnDrawViewListener {
        void onStartDrawing();

        void onEndDrawing();
    }

    private static class Move {
        Paint paint;
        DrawingTool tool;
        Path path = new Path();
        float startX, startY, endX, endY;
    }

    private final List<Move> moves = new ArrayList<>();
    private int shownMoves;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawingMode drawingMode = DrawingMode.DRAW;
    private DrawingTool drawingTool = DrawingTool.PEN;
    private OnDrawViewListener listener;

    /**
     * The attribute set is only passed on to View here, so the drawing colour and width set in
     * layout XML have no effect, while the library's view reads them from its own attributes.
     */
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public DrawView setDrawingMode(DrawingMode drawingMode) {
        this.drawingMode = drawingMode;
        return this;
    }

    public DrawView setDrawingTool(DrawingTool drawingTool) {
        this.drawingTool = drawingTool;
        return this;
    }

    public Paint getCurrentPaintParams() {
        return new Paint(paint);
    }

    public void refreshAttributes(Paint newPaint) {
        paint = new Paint(newPaint);
    }

    public void setOnDrawViewListener(OnDrawViewListener listener) {
        this.listener = listener;
    }

    public boolean canUndo() {
        return shownMoves > 0;
    }

    public boolean canRedo() {
        return shownMoves < moves.size();
    }

    public boolean undo() {
        if (!canUndo()) {
            return false;
        }
        shownMoves--;
        invalidate();
        return true;
    }

    public boolean redo() {
        if (!canRedo()) {
            return false;
        }
        shownMoves++;
        invalidate();
        return true;
    }

    public void restartDrawing() {
        moves.clear();
        shownMoves = 0;
        invalidate();
    }

    public boolean isDrawViewEmpty() {
        return shownMoves == 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In TEXT mode this stub takes no touch and places no text, while the library's view
        // places text in this mode.
        if (drawingMode == DrawingMode.TEXT) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moves.subList(shownMoves, moves.size()).clear();
                Move move = new Move();
                move.paint = new Paint(paint);
                move.tool = drawingTool;
                if (drawingMode == DrawingMode.ERASER) {
                    move.paint.setColor(Color.WHITE);
                    move.tool = DrawingTool.PEN;
                }
                move.startX = move.endX = x;
                move.startY = move.endY = y;
                move.path.moveTo(x, y);
                moves.add(move);
                shownMoves++;
                if (listener != null) {
                    listener.onStartDrawing();
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                Move last = moves.get(shownMoves - 1);
                last.endX = x;
                last.endY = y;
                last.path.lineTo(x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onEndDrawing();
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < shownMoves; i++) {
            Move move = moves.get(i);
            float left = Math.min(move.startX, move.endX), right = Math.max(move.startX, move.endX);
            float top = Math.min(move.startY, move.endY), bottom = Math.max(move.startY, move.endY);
            switch (move.tool) {
                case PEN:
                    canvas.drawPath(move.path, move.paint);
                    break;
                case ARROW:
                    double angle = Math.atan2(move.endY - move.startY, move.endX - move.startX);
                    float head = 6 * move.paint.getStrokeWidth();
                    for (double side : new double[]{-Math.PI / 6, Math.PI / 6}) {
                        canvas.drawLine(move.endX, move.endY, move.endX - head * (float) Math.cos(angle + side),
                                move.endY - head * (float) Math.sin(angle + side), move.paint);
                    }
                    // the shaft is drawn as a line
                case LINE:
                    canvas.drawLine(move.startX, move.startY, move.endX, move.endY, move.paint);
                    break;
                case RECTANGLE:
                    canvas.drawRect(left, top, right, bottom, move.paint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(move.startX, move.startY,
                            (float) Math.hypot(move.endX - move.startX, move.endY - move.startY), move.paint);
                    break;
                case ELLIPSE:
                    canvas.drawOval(new RectF(left, top, right, bottom), move.paint);
                    break;
            }
        }
    }
}
