package unnamed;

import kotlin.SinceKotlin;

@ContractDslMarker
@SinceKotlin(
        version = "1.3"
)
@ExperimentalMarker
public interface ContractScope {
    @ContractDslMarker
    @NonNull2
    <R> CallsEffect callsInPlace(@NonNull2 FunctionRef<? extends R> lambda, @NonNull2 CallKind kind);

    @ContractDslMarker
    @NonNull2
    ReturnsEffect getReturns();

    @ContractDslMarker
    @NonNull2
    ContractInfo getContractInfo();

    @ContractDslMarker
    @NonNull2
    ContractInfo verify(@Nullable2 Object value);

    public final class DefaultImpls {
        // Applies the default kind when bit 2 of the mask is set.
        public static CallsEffect callsInPlace$default(ContractScope scope, FunctionRef lambda, CallKind kind, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            } else {
                if ((mask & 2) != 0) {
                    kind = CallKind.UNKNOWN;
                }

                return scope.callsInPlace(lambda, kind);
            }
        }
    }
}
