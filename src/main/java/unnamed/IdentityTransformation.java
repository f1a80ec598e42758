/*
 * A transformation that hands back the given resource unchanged and ignores the options. It holds
 * no state, so the shared IDENTITY instance can serve any type.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityTransformation<Z> implements ValueTransformation<Z, Z> {
  public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation<>();

  @Nullable
  @Override
  public Resource<Z> transform(@NonNull Resource<Z> resource, @NonNull TransformOptions options) {
    return resource;
  }
}
