/*
 * Supplies a piece of text on demand; implementations may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 描述: 数据源
 */
public interface TextSource {

    @Nullable
    String getText();
}
