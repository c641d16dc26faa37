/*
 * Bridges a coroutine Job to a Java Future: when the job's handler fires, invoke casts its
 * argument to the cause Throwable and hands it to onCancellation, which cancels the future without
 * interrupting a thread already running it.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

import java.util.concurrent.Future;

public final class CancelFutureOnCompletion extends JobNode<Job> {
   public final Future<?> future;

   public CancelFutureOnCompletion(@NotNull Job job, @NotNull Future<?> future) {
      super(job);
      this.future = future;
   }

   @Override
   public void onCancellation(@Nullable Throwable cause) {
      this.future.cancel(false);
   }

   @Override
   public Object invoke(Object value) {
      this.onCancellation((Throwable)value);
      return Unit.INSTANCE;
   }

   @NotNull
   @Override
   public String toString() {
      return "CancelFutureOnCompletion[" + this.future + "]";
   }
}
