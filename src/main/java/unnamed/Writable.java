/*
 * Abstract type that writes itself to an Output, with a shared mutable static instance that starts
 * out null.
 */
package unnamed;

import java.io.IOException;

public abstract class Writable {

  public static Writable INSTANCE;

  public abstract void write(Output out) throws IOException;

}
