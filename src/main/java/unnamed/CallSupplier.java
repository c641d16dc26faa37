package unnamed;

public interface CallSupplier {
    @Nullable
    TreeNode supplyCall();
}
