/*
 * Holds parallel arrays of gradient stop positions and colors; blendWith overwrites both arrays in
 * place with a per-stop mix of two other gradients.
 */
package unnamed;

public class ColorGradient {
    public final float[] fractions;
    public final int[] colors;

    public ColorGradient(float[] fractions, int[] colors) {
        this.fractions = fractions;
        this.colors = colors;
    }

    /**
     * Stops are matched by index, and only the color lengths of a and b are compared, yet this
     * gradient's arrays and both fraction arrays are also indexed up to a.colors.length.
     */
    public void blendWith(ColorGradient a, ColorGradient b, float ratio) {

        if (a.colors.length != b.colors.length)
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + a.colors.length + "" + b.colors.length + ")");

        for (int i = 0; i < a.colors.length; i++) {
            fractions[i] = MathUtil.lerp(a.fractions[i], b.fractions[i], ratio);
            colors[i] = ColorUtils.blendColors(ratio, a.colors[i], b.colors[i]);
        }
    }

    /**
     * Returns the field's own array, so writes by callers change this gradient.
     */
    public float[] getFractions() {
        return fractions;
    }

    public int[] getColors() {
        return colors;
    }

    public int getColorCount() {
        return colors.length;
    }
}
