package unnamed;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.CallsInPlace;
import kotlin.contracts.ExperimentalContracts;
import kotlin.contracts.InvocationKind;

@ContractDslMarker
@SinceKotlin(
        version = "1.3"
)
@ExperimentalContracts
public interface ContractScope {
    @ContractDslMarker
    @NonNull2
    <R> CallsInPlace callsInPlace(@NonNull2 Function<? extends R> lambda, @NonNull2 InvocationKind kind);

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
        public static CallsInPlace callsInPlace$default(ContractScope scope, Function lambda, InvocationKind kind, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            } else {
                if ((mask & 2) != 0) {
                    kind = InvocationKind.UNKNOWN;
                }

                return scope.callsInPlace(lambda, kind);
            }
        }
    }
}
