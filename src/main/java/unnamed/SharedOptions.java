package unnamed;

public final class SharedOptions {

	@NonNull2
	public static final SharedOptions INSTANCE = new SharedOptions();

	@Hidden
	@NonNull2
	public static final Version getDefaultVersion() {
		return new Version(1, 7, 10);
	}
}
