package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * Stores potentially multiple {@link Option}s of any types together with their values.
 */
public final class Options implements Key {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateDigest(
          @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    //noinspection unchecked
    option.update((T) value, messageDigest);


  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  public void putAll(@NonNull Options other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  public Options remove(@NonNull Option<?> m){
    values.remove(m);
    return this;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDigest(key, value, messageDigest);
    }
  }

  /**
   * Store a typed option and its value. Replaces any previous value if one was already set for this
   * option.
   *
   * @param option Typed {@link Option} to set.
   * @param value  Value for this option.
   * @param <T>    Type of the option's value.
   * @return Returns this object.
   */
  @NonNull
  public <T> Options put(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  /**
   * Get the value set for the given typed {@link Option}.
   *
   * @param <T> Type of this option.
   * @return {@link Option#getDefaultValue()} if no value was previously set.
   * @see Options#put(Option, Object)
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> Option) {
    return values.containsKey(Option)
        ? (T) values.get(Option)
        : Option.getDefaultValue();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }


}
