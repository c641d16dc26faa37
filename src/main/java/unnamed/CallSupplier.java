/*
 * Supplies a TreeNode on request, or null when there is none.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface CallSupplier {
    @Nullable
    TreeNode supplyCall();
}
