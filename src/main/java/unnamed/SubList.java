/*
 * Random-access view onto a window of another list; setRange chooses the window, and get shifts
 * each index by offset.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;
import androidx.annotation.NonNull;

public final class SubList<E> extends AbstractList<E> implements RandomAccess {
    @NonNull
    public final List<E> backingList;
    public int offset;
    public int subSize;

    public SubList(@NonNull List<? extends E> list) {
        Preconditions.checkNotNullParameter(list, "list");
        this.backingList = (List<E>) list;
    }

    @Override
    public E get(int index) {
        // Until setRange is called, the size is zero, so every get fails this check.
        AbstractList.Companion.checkElementIndex(index, this.subSize);
        return this.backingList.get(this.offset + index);
    }

    @Override
    public int size() {
        return this.subSize;
    }

    public final void setRange(int fromIndex, int toIndex) {
        // setRange(2, 5) gives offset 2 and size 3; bounds are checked against the backing list's
        // size at the time of the call.
        AbstractList.Companion.checkRangeIndexes(fromIndex, toIndex, this.backingList.size());
        this.offset = fromIndex;
        this.subSize = toIndex - fromIndex;
    }
}
