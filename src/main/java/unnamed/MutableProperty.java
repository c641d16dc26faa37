package unnamed;

import kotlin.SinceKotlin;

public class MutableProperty extends PropertyReference {
    /**
     * Creates a new unbound property; its flags are 1 unless the owner is a package.
     *
     * @param owner     the owner in which the property is declared
     * @param name      the name of the property
     * @param signature the signature of the property
     */
    public MutableProperty(Owner owner, String name, String signature) {
        super(
                ReceiverConstants.NO_RECEIVER,
                ((OwnerImpl) owner).getJavaClass(),
                name,
                signature,
                !(owner instanceof PackageOwner) ? 1 : 0
        );
    }

    /**
     * Creates a new unbound property.
     *
     * @param owner     the class in which the property is declared
     * @param name      the name of the property
     * @param signature the signature of the property
     * @param flags     flags passed on to the property reference
     */
    @SinceKotlin(version = "1.4")
    public MutableProperty(Class owner, String name, String signature, int flags) {
        super(
                ReceiverConstants.NO_RECEIVER,
                owner,
                name,
                signature,
                flags
        );
    }


    /**
     * Creates a new property with the given receiver.
     *
     * @param receiver  the receiver of this property or {@link ReceiverConstants#NO_RECEIVER}
     * @param owner     the class in which the property is declared
     * @param name      the name of the property
     * @param signature the signature of the property
     * @param flags     flags passed on to the property reference
     */
    @SinceKotlin(version = "1.4")
    public MutableProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return getter().call();
    }

    @Override
    public void set(Object value) {
        setter().call(value);
    }
}
