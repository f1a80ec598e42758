/*
 * Declares mutable settings for rendering Kotlin reflection descriptors as text. They cover flags
 * for verbosity, annotations, debug mode, super types, receiver placement and companion object
 * names, plus the parameter-name policy, output format, modifier set and excluded annotations.
 * Only three members read a value back: getExcludedAnnotations, isDebugMode and
 * getIncludeEmptyPropertyAccessors.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

import org.jetbrains.annotations.NotNull;

public interface RendererOptions {
    void setVerbose(boolean value);

    void setIncludeAnnotations(boolean value);

    void setRenderPolicy(@NotNull RenderPolicy value);

    void setExcludedAnnotations(@NotNull Set<ExcludedAnnotation> value);

    @NotNull
    Set<ExcludedAnnotation> getExcludedAnnotations();

    boolean isDebugMode();

    void setDebugMode(boolean value);

    void fileList(boolean value);

    boolean getIncludeEmptyPropertyAccessors();

    void setWithoutSuperTypes(boolean value);

    void setParameterNamePolicy(@NotNull ParameterNameRenderingPolicy value);

    void setReceiverAfterName(boolean value);

    void setRenderCompanionObjectName(boolean value);

    void setRenderingFormat(@NotNull RenderingFormat value);

    void setModifiers(@NotNull Set<? extends DescriptorRendererModifier> value);
}
