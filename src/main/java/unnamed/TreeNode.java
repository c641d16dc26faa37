/*
 * Abstract tree node that exposes its children; getChildren may return null, so callers must
 * check.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class TreeNode {

    public abstract @Nullable List<TreeNode> getChildren();

}
