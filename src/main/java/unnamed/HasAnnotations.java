package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * An object that has annotations.
 */
public interface HasAnnotations {
  /**
   * Never returns null.
   */
  @NotNull AnnotationSet getAnnotations();
}
