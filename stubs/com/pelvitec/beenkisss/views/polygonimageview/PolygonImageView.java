// Stands for a third-party polygon image view copied into the product's package: a small working
// replacement with only the members the app calls. It draws its image cropped to a circle
// (0 vertices), a square (2) or a regular polygon (3 or more corners, one at the top), with an
// optional coloured glow and, for polygons only, the "paper" sheet of its PolygonShape. The vertex
// count can also come from the layout, as the integer attribute "vertices" (declared in the app's
// attrs).
package com.pelvitec.beenkisss.views.polygonimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.couple.main.views.polygon.shapes.PolygonShape;

public class PolygonImageView extends ImageView {
    private int vertices;
    private PolygonShape shape = new PolygonShape(0, 0);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float shadowRadius;
    private final Path path = new Path();

    public PolygonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        int attr = context.getResources().getIdentifier("vertices", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            vertices = a.getInt(0, 0);
            a.recycle();
        }
    }

    public void setVertices(int vertices) {
        this.vertices = vertices;
        invalidate();
    }

    public void setPolygonShape(PolygonShape shape) {
        this.shape = shape;
        invalidate();
    }

    /** A glow of the given colour around the shape, blurred by radius and moved by (dx, dy). */
    public void addShadow(float radius, float dx, float dy, int color) {
        shadowRadius = radius;
        shadowPaint.setColor(color);
        shadowPaint.setShadowLayer(radius, dx, dy, color);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        invalidate();
    }

    private void buildPath(float cx, float cy, float r) {
        path.reset();
        if (vertices == 0) {
            path.addCircle(cx, cy, r, Path.Direction.CW);
            return;
        }
        int corners = vertices == 2 ? 4 : vertices;
        // a square stands on a side; other polygons stand on a corner at the top
        double start = vertices == 2 ? -Math.PI * 3 / 4 : -Math.PI / 2;
        for (int i = 0; i < corners; i++) {
            double angle = start + 2 * Math.PI * i / corners;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
    }

    /** Never opaque: the corners outside the shape stay see-through, even for an opaque picture. */
    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - shadowRadius;
        if (r <= 0) return;
        buildPath(cx, cy, r);
        if (shape.alphaPercent > 0 && vertices > 2) {
            paperPaint.setColor(Color.WHITE);
            paperPaint.setAlpha(shape.alphaPercent * 255 / 100);
            canvas.save();
            canvas.rotate(shape.rotation, cx, cy);
            canvas.drawPath(path, paperPaint);
            canvas.restore();
        }
        if (shadowRadius > 0) canvas.drawPath(path, shadowPaint);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
