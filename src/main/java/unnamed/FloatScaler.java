package unnamed;

import java.io.IOException;

/**
 * Specialisation of ValueScaler that returns Float value.
 */
public class FloatScaler implements ValueScaler<Float> {
    public static final FloatScaler INSTANCE = new FloatScaler();

    @Override
    public Float scale(ValueReader reader, float power) throws IOException {
        return MeterReader.read(reader) * power;
    }
}
