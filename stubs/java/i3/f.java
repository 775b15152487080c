// Stand-in (stubs/) for Kotlin's lambda base class: only the members the first commit names; no job reaches it.
package i3;

public abstract class f {
    public final int arity;

    public f(int arity) {
        this.arity = arity;
    }
}
