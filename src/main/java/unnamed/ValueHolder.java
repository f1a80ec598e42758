package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Holds a value and records the start and end values passed to {@link #interpolate}.
 *
 * @param <T> the type of the held value
 */
public class ValueHolder<T> {
    public final PairValue<T> pair = new PairValue<>();
    @Nullable
    public T value = null;

    public ValueHolder(@Nullable T value) {
        this.value = value;
    }


    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolate(float startValue, float endValue, T startFrame, T endFrame, float linearKeyframeProgress,
                  float interpolatedKeyframeProgress, float overallProgress) {
        pair.first = startFrame;
        pair.second = endFrame;

        return value;
    }
}
