/*
 * Combines Classifier and ExtendedMarker with a getter for a non-null Projection.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ProjectionProvider extends Classifier, ExtendedMarker {

    @NotNull
    Projection getProjection();

}
