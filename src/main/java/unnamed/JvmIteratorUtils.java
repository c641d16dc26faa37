package unnamed;

/** JVM part of the iterator helpers of IteratorUtilsKt. */
public class JvmIteratorUtils {}
