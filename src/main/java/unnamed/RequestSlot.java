/*
 * A mutable pairing of an integer index with an optional request of any type.
 */
package unnamed;

import androidx.annotation.Nullable;

@InternalApi
public interface RequestSlot {
   int getIndex();

   void setIndex(int index);

   @Nullable
   Request<?> getRequest();

   void setRequest(@Nullable Request<?> request);
}
