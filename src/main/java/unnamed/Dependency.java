/*
 * Describes a dependency on an interface class with a type code and a direct code, and gives it
 * value equality and a readable form. Type 0 means optional, 1 required and 2 set. The two
 * factories only make type 0 or 1, always with direct 0.
 */
package unnamed;

public final class Dependency {

    public final Class<?> anInterface;
    public final int direct;
    public final int type;

    public static Dependency optional(Class<?> anInterface) {
        return new Dependency(anInterface, 0, 0);
    }

    public static Dependency required(Class<?> anInterface) {
        return new Dependency(anInterface, 1, 0);
    }

    /**
     * Type comes before direct here, so required(cls) builds (cls, 1, 0).
     */
    public Dependency(Class<?> anInterface, int type, int direct) {
        NetworkUtils.checkNotNull(anInterface, "Null dependency anInterface.");
        this.anInterface = anInterface;
        this.type = type;
        this.direct = direct;
    }

    public boolean isSet() {
        return this.type == 2;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Dependency)) {
            return false;
        } else {
            Dependency other = (Dependency) obj;
            // Class objects are compared by identity, and any differing field makes two
            // dependencies unequal.
            return this.anInterface == other.anInterface && this.type == other.type && this.direct == other.direct;
        }
    }

    @Override
    public int hashCode() {
        // Mixes all three fields with the multiplier 1000003, so dependencies that are equal under
        // equals also hash alike.
        return (1000003 * (this.type ^ (1000003 * (this.anInterface.hashCode() ^ 1000003)))) ^ this.direct;
    }

    @Override
    public String toString() {
        Object[] args = new Object[3];
        args[0] = this.anInterface;
        byte anInt = 1;
        boolean matches;
        if (this.type == anInt) {
            matches = true;
        } else {
            matches = false;
        }

        Object typeName;
        if (matches) {
            typeName = "required";
        } else {
            if (this.type == 0) {
                typeName = "optional";
            } else {
                // Any type other than 0 or 1 is shown as set, not just 2.
                typeName = "set";
            }
        }

        args[anInt] = typeName;
        if (this.direct == 0) {
            matches = true;
        } else {
            matches = false;
        }

        args[2] = matches;
        return String.format("Dependency{anInterface=%s, type=%s, direct=%s}", args);
    }

}
