/*
 * Represents JVM types as subclasses of one abstract base: an object type held by internal name, a
 * wrapper holding an element type, and primitive types wrapping Kotlin's JvmPrimitiveType, with
 * one shared constant per primitive. toString hands each instance to JvmTypeRenderer for its text
 * form.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JvmType {
    public JvmType() {
    }

    /**
     * Subclass constructors call super(null), which can only resolve to this overload because the
     * other constructor takes no arguments; the marker is ignored.
     */
    public JvmType(ConstructorMarker marker) {
    }

    @Override
    @NotNull
    public String toString() {
        return JvmTypeRenderer.INSTANCE.render(this);
    }

    /**
     * The internal name is stored exactly as passed, with no checks on its form.
     */
    public static final class Object extends JvmType {
        @NotNull
        public final String internalName;

        public Object(@NotNull String str) {
            super(null);
            this.internalName = str;
        }
    }

    /**
     * NONE holds null, so reading it yields no instance to render or inspect.
     */
    @NotNull
    public static final JvmType NONE = null;
    /**
     * The eight primitive constants run from BOOLEAN to DOUBLE, each built once, so every user of
     * a given constant shares the same instance.
     */
    @NotNull
    public static final JvmType.WeatherSpacer BOOLEAN = new JvmType.WeatherSpacer(JvmPrimitiveType.BOOLEAN);
    @NotNull
    public static final JvmType.WeatherSpacer CHAR = new JvmType.WeatherSpacer(JvmPrimitiveType.CHAR);
    @NotNull
    public static final JvmType.WeatherSpacer BYTE = new JvmType.WeatherSpacer(JvmPrimitiveType.BYTE);
    @NotNull
    public static final JvmType.WeatherSpacer SHORT = new JvmType.WeatherSpacer(JvmPrimitiveType.SHORT);
    @NotNull
    public static final JvmType.WeatherSpacer INT = new JvmType.WeatherSpacer(JvmPrimitiveType.INT);
    @NotNull
    public static final JvmType.WeatherSpacer FLOAT = new JvmType.WeatherSpacer(JvmPrimitiveType.FLOAT);
    @NotNull
    public static final JvmType.WeatherSpacer LONG = new JvmType.WeatherSpacer(JvmPrimitiveType.LONG);
    @NotNull
    public static final JvmType.WeatherSpacer DOUBLE = new JvmType.WeatherSpacer(JvmPrimitiveType.DOUBLE);

    public static final class AppContext extends JvmType {
        @NotNull
        public final JvmType elementType;

        public AppContext(@NotNull JvmType jvmType) {
            super(null);
            this.elementType = jvmType;
        }
    }

    /**
     * The wrapped primitive may be null, though each constant above passes a non-null value.
     */
    public static final class WeatherSpacer extends JvmType {
        @Nullable
        public final JvmPrimitiveType jvmPrimitiveType;

        public WeatherSpacer(@Nullable JvmPrimitiveType jvmPrimitiveType) {
            super(null);
            this.jvmPrimitiveType = jvmPrimitiveType;
        }
    }
}
