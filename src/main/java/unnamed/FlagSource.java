/*
 * Defines a source of three boolean flags: enabled, visible and ready. DisabledFlags is a shared
 * singleton for which all three return false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface FlagSource {
    boolean isEnabled();
    boolean isVisible();
    boolean isReady();

    /**
     * Lets callers pass DISABLED wherever a FlagSource is required but no flag should be on.
     */
    final class DisabledFlags implements FlagSource {
        @NotNull
        public static final DisabledFlags DISABLED = new DisabledFlags();

        @Override
        public boolean isEnabled() {
            return false;
        }
        @Override
        public boolean isVisible() {
            return false;
        }
        @Override
        public boolean isReady() {
            return false;
        }
    }
}
