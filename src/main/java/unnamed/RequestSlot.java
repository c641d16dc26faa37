package unnamed;

import androidx.annotation.Nullable;

@InternalApi
public interface RequestSlot {
   int getIndex();

   void setIndex(int i);

   @Nullable
   Request<?> getRequest();

   void setRequest(@Nullable Request<?> obj);
}
