package shapemodel;

import shape.OffsetEdgeTreatment;

/**
 * The edges of a shape, as a value: toBuilder and build each give a copy, so a model already in
 * use does not change when a builder made from it is edited. A null edge is a straight one.
 */
public final class ShapeModelBuilder {
    public OffsetEdgeTreatment bottomEdge;

    public ShapeModelBuilder toBuilder() {
        return build();
    }

    public ShapeModelBuilder build() {
        ShapeModelBuilder copy = new ShapeModelBuilder();
        copy.bottomEdge = bottomEdge;
        return copy;
    }
}
