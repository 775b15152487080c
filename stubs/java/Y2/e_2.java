// Stand-in (stubs/) for Kotlin's Unit: only the members the first commit names; no job reaches it.
package Y2;

public final class e_2 {
    public static final e_2 c = new e_2();
}
