// Stands for the polygon image view's shape settings (a third-party view copied into the product;
// see PolygonImageView): a "paper" sheet drawn behind the polygon, turned by rotation degrees, at
// alphaPercent opacity. PolygonShape(0, 0) is the plain polygon.
package app.couple.main.views.polygon.shapes;

public class PolygonShape {
    public final int rotation;
    public final int alphaPercent;

    public PolygonShape(int rotation, int alphaPercent) {
        this.rotation = rotation;
        this.alphaPercent = alphaPercent;
    }
}
