/* Stand-in for com.xujiaji.happybubble.BubbleLayout: a frame that draws a rounded bubble with an arrow ("look") on
 * one side and lays its child out inside the bubble. setLook takes the side (the code's own enum of LEFT, TOP,
 * RIGHT, BOTTOM), setLookPosition moves the arrow along that side, b() = initPadding (room for the arrow), and a
 * tap outside the bubble body reaches the OnClickEdgeListener. */
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    /** BubbleLayout.OnClickEdgeListener */
    public interface OnClickEdgeListener {
        void edge();
    }

    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final int lookWidth;
    private final int lookLength;
    private final int radius;
    private final int bubblePadding;
    private int look = BOTTOM;
    private int lookPosition;
    private OnClickEdgeListener edgeListener;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        lookWidth = (int) (13 * density);
        lookLength = (int) (12 * density);
        radius = (int) (8 * density);
        bubblePadding = (int) (8 * density);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        setWillNotDraw(false);
        b();
    }

    /** setLook: the side the arrow is on, given as an enum constant named LEFT, TOP, RIGHT or BOTTOM. */
    public void setLook(Enum<?> side) {
        switch (side.name()) {
            case "LEFT":
                look = LEFT;
                break;
            case "TOP":
                look = TOP;
                break;
            case "RIGHT":
                look = RIGHT;
                break;
            default:
                look = BOTTOM;
                break;
        }
        b();
    }

    public void setLookPosition(int position) {
        lookPosition = position;
        invalidate();
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setOnClickEdgeListener(OnClickEdgeListener listener) {
        edgeListener = listener;
    }

    /** initPadding: the child sits inside the bubble, clear of the arrow's side. */
    public void b() {
        int p = bubblePadding;
        setPadding(p + (look == LEFT ? lookLength : 0), p + (look == TOP ? lookLength : 0),
                p + (look == RIGHT ? lookLength : 0), p + (look == BOTTOM ? lookLength : 0));
        invalidate();
    }

    /** The bubble's body: the whole view less the arrow's side. */
    private void updateBody() {
        body.set(look == LEFT ? lookLength : 0, look == TOP ? lookLength : 0,
                getWidth() - (look == RIGHT ? lookLength : 0), getHeight() - (look == BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        updateBody();
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        boolean vertical = look == LEFT || look == RIGHT;
        float along = Math.max(radius, Math.min(lookPosition, (vertical ? h : w) - radius - lookWidth));
        Path arrow = new Path();
        switch (look) {
            case LEFT:
                arrow.moveTo(body.left, along);
                arrow.lineTo(0, along + lookWidth / 2f);
                arrow.lineTo(body.left, along + lookWidth);
                break;
            case TOP:
                arrow.moveTo(along, body.top);
                arrow.lineTo(along + lookWidth / 2f, 0);
                arrow.lineTo(along + lookWidth, body.top);
                break;
            case RIGHT:
                arrow.moveTo(body.right, along);
                arrow.lineTo(w, along + lookWidth / 2f);
                arrow.lineTo(body.right, along + lookWidth);
                break;
            default:
                arrow.moveTo(along, body.bottom);
                arrow.lineTo(along + lookWidth / 2f, h);
                arrow.lineTo(along + lookWidth, body.bottom);
                break;
        }
        arrow.close();
        path.addPath(arrow);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        updateBody();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && edgeListener != null
                && !body.contains(event.getX(), event.getY())) {
            edgeListener.edge();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
