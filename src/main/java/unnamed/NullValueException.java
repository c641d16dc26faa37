package unnamed;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(@Nullable2 String str) {
        super(str);
    }
}
