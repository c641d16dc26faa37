/*
 * Declares a contract-building scope: it can state that a lambda runs in place with a given
 * invocation kind, expose a returns effect and contract info, and verify any value, possibly null.
 * The nested helper fills in the invocation kind when a caller leaves it out.
 */
package unnamed;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.CallsInPlace;
import kotlin.contracts.ExperimentalContracts;
import kotlin.contracts.InvocationKind;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ContractDslMarker
@SinceKotlin(
        version = "1.3"
)
@ExperimentalContracts
public interface ContractScope {
    @ContractDslMarker
    @NonNull
    <R> CallsInPlace callsInPlace(@NonNull Function<? extends R> lambda, @NonNull InvocationKind kind);

    @ContractDslMarker
    @NonNull
    ReturnsEffect getReturns();

    @ContractDslMarker
    @NonNull
    ContractInfo getContractInfo();

    @ContractDslMarker
    @NonNull
    ContractInfo verify(@Nullable Object value);

    public final class DefaultImpls {
        // Applies the default kind when bit 2 of the mask is set.
        public static CallsInPlace callsInPlace$default(ContractScope scope, Function lambda, InvocationKind kind, int mask, Object superCall) {
            // A non-null superCall means the call came through a super reference, which this
            // helper does not handle.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            } else {
                // Bit value 2 marks an omitted kind argument: mask 2 replaces kind with UNKNOWN,
                // while mask 0 keeps the kind that was passed.
                if ((mask & 2) != 0) {
                    kind = InvocationKind.UNKNOWN;
                }

                return scope.callsInPlace(lambda, kind);
            }
        }
    }
}
