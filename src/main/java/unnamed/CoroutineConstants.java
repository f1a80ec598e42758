/*
 * Holds one shared Marker labelled kotlin.suspend, exposed as a plain static field to Java
 * callers.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class CoroutineConstants {
    @JvmField
    @NotNull
    public static final Marker SUSPEND_MARKER = new Marker("kotlin.suspend");
}
