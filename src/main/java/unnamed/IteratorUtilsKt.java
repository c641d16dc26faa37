package unnamed;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

import androidx.annotation.NonNull;

import java.util.Iterator;

public class IteratorUtilsKt extends JvmIteratorUtils {

    public static final <T> void forEach(@NonNull Iterator<? extends T> $receiver,
                                         @NonNull Function1<? super T, Unit> operation) {
        Preconditions.checkNotNullParameter($receiver, "<this>");
        Preconditions.checkNotNullParameter(operation, "operation");
        while ($receiver.hasNext())
            operation.invoke($receiver.next());
    }

    @InlineOnly
    public static final <T> Iterator<T> castIterator(Iterator<? extends T>
                                                             $receiver) {
        Preconditions.checkNotNullParameter($receiver, "<this>");
        return (Iterator<T>) $receiver;
    }

    @NonNull
    public static final <T> Iterator<IndexedValue<T>> withIndex(@NonNull Iterator<? extends T>
                                                                           $receiver) {
        Preconditions.checkNotNullParameter($receiver, "<this>");
        return new IndexedIterator<>($receiver);
    }
}
