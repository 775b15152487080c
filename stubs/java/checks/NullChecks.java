// Stand-in (stubs/) for Kotlin's internal parameter checks: only the members the first commit names; no job reaches it.
package checks;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
